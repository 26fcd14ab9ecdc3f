/*
 * Concrete binding for the one-tap boost layout that turns two view clicks into calls on the
 * BoostListener variable. The constructor maps a 10-slot view array and builds two
 * PositionClickListener objects, numbered 1 and 2, with this as callback. invalidateAll then
 * schedules a pass in which executeBindings attaches them to viewBackground and ivCleanBg. Each
 * click lands in onItemClick, which reads mViewModel at that moment, so swapping the listener
 * later needs no reattaching of click handlers.
 */
package com.brimetix.speed.booster.databinding;

import android.view.View;

import com.brimetix.speed.booster.R;

public class OneTapBoostBindingImpl extends OneTapBoostBinding implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are absent because rootLayout, viewBackground and ivCleanBg are found
        // by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.result_view, 4);
        sViewsWithIds.put(R.id.result_text, 5);
        sViewsWithIds.put(R.id.nativeAdContainer, 6);
        sViewsWithIds.put(R.id.native_view, 7);
        sViewsWithIds.put(R.id.clean_view, 8);
        sViewsWithIds.put(R.id.clean_fan, 9);
    }
    /**
     * Bit 0x1 marks a view model change and 0x2 the listener setup. The initial -1 sets every bit
     * until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OneTapBoostBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the highest slot, 9 for the clean fan image, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OneTapBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.vellaria.ad.view.NativeView) bindings[7]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // These three views were located by tag, so their tags are cleared once the slots are
        // filled.
        this.rootLayout.setTag(null);
        this.ivCleanBg.setTag(null);
        this.viewBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 2);
        mCallback1 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        // Called after both listeners exist, since the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, so the scheduled pass installs the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the property id this binding uses for viewModel, the same id given to
        // notifyPropertyChanged below; any other id returns false.
        if (2 == variableId) {
            // The cast throws ClassCastException if the object is not a BoostListener.
            setViewModel((com.brimetix.speed.booster.ui.main.BoostFragment.BoostListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.brimetix.speed.booster.ui.main.BoostFragment.BoostListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is raised, so executeBindings skips listener setup because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setViewModel from another thread keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimetix.speed.booster.ui.main.BoostFragment.BoostListener viewModel = mViewModel;
        // True after invalidateAll, for example with flags 0x2 or 0x3, and false for 0x1 alone, so
        // a view model change does not reattach the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCleanBg.setOnClickListener(mCallback2);
            this.viewBackground.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the listener on viewBackground and leads to onSkip.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimetix.speed.booster.ui.main.BoostFragment.BoostListener viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set, or after it is set to null, does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSkip();
                }
                break;
            }
            // Source 2 is the listener on ivCleanBg and leads to onFinish.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimetix.speed.booster.ui.main.BoostFragment.BoostListener viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFinish();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
