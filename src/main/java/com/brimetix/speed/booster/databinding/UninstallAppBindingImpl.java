/*
 * Binds the uninstall dialog layout and forwards clicks on two tagged text views to the current
 * UninstallListener. The constructor maps eight slots, creates two PositionClickListeners with
 * indices 1 and 2, and invalidates, so the first executeBindings attaches them. onItemClick reads
 * viewModel at click time, so setViewModel only needs to store it and request a rebind. Bit 0x1
 * marks the view model and 0x2 a full invalidation; only 0x2 attaches listeners.
 */
package com.brimetix.speed.booster.databinding;

import android.view.View;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.main.UninstallFragment;

public class UninstallAppBindingImpl extends UninstallAppBinding  implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_dialog, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.ly_buttons, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * This text view is separate from titleText, which is found by the tv_title id in slot 5.
     */
    @androidx.annotation.NonNull
    private final com.brimetix.speed.booster.view.CustomTextView titleText2;
    @androidx.annotation.NonNull
    private final com.brimetix.speed.booster.view.CustomTextView descText2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListenerTwo;

    public UninstallAppBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root, two tagged texts and five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UninstallAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[6]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tagged views are cast from slots 1 and 2 and have their tags cleared once
        // mapBindings has found them.
        this.titleText2 = (com.brimetix.speed.booster.view.CustomTextView) bindings[1];
        this.titleText2.setTag(null);
        this.descText2 = (com.brimetix.speed.booster.view.CustomTextView) bindings[2];
        this.descText2.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        clickListenerTwo = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, so listeners are attached on the next rebind.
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
        // Variable id 2 is the only one accepted; it must hold an UninstallListener or the cast
        // throws.
        if (2 == variableId) {
            setViewModel((UninstallFragment.UninstallListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable UninstallFragment.UninstallListener ViewModel) {
        // Stores the listener, sets bit 0x1 and notifies property 2, matching the id checked in
        // setVariable. The rebind attaches nothing unless 0x2 is set, because the click handlers
        // read viewModel themselves.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UninstallFragment.UninstallListener viewModel = this.viewModel;
        // Listeners are attached on a full invalidation only, since they hold no reference to the
        // view model.
        if ((dirtyFlags & 0x2L) != 0) {
            // A click on titleText2 calls onCancel, and a click on descText2 calls onConfirm.
            this.titleText2.setOnClickListener(clickListenerOne);
            this.descText2.setOnClickListener(clickListenerTwo);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // Each case rereads viewModel and calls nothing when it is null; an index other than 1 or
        // 2 does nothing.
        switch(index) {
            case 1: {
                com.brimetix.speed.booster.ui.main.UninstallFragment.UninstallListener viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                com.brimetix.speed.booster.ui.main.UninstallFragment.UninstallListener viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
