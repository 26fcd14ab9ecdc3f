/*
 * Binds the storage dashboard layout: three ArcProgress views reach slots 1 to 3 through binding
 * tags, and the other views are found by id. The first rebind attaches one PositionClickListener
 * to each progress view, each built with this binding and a fixed index, and this class's
 * onItemClick turns that index into a call on the current presenter. The presenter is read at
 * click time, so replacing it with setPresenter takes effect without reattaching listeners. Dirty
 * bit 0x1 marks the presenter and 0x2 a full invalidation, and only 0x2 makes executeBindings do
 * work.
 */
package com.brimetix.speed.booster.databinding;

import android.view.View;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.main.StorageFragment;

public class DashboardBindingImpl extends StorageCapacityBinding  implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_line_1, 4);
        sViewsWithIds.put(R.id.guide_line_2, 5);
        sViewsWithIds.put(R.id.guide_line_3, 6);
        sViewsWithIds.put(R.id.tv_storage_progress, 7);
        sViewsWithIds.put(R.id.tv_storage_info, 8);
        sViewsWithIds.put(R.id.tv_memory_progress, 9);
        sViewsWithIds.put(R.id.tv_memory_info, 10);
        sViewsWithIds.put(R.id.tv_cpu_progress, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener cleanClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener boostClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener scanClickListener;

    public DashboardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: the root, the three tagged progress views and eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.brimetix.speed.booster.view.ArcProgress) bindings[3]
            , (com.brimetix.speed.booster.view.ArcProgress) bindings[2]
            , (com.brimetix.speed.booster.view.ArcProgress) bindings[1]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[11]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[10]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[9]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[8]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the three tagged views removes the markers mapBindings
        // used to find them.
        this.rootLayout.setTag(null);
        this.storageProgress.setTag(null);
        this.usedProgress.setTag(null);
        this.freeProgress.setTag(null);
        setRootTag(root);
        // listeners
        cleanClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 2);
        boostClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 3);
        scanClickListener = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the invalidate-all bit, so the next executeBindings attaches the
                // listeners; after it runs the presenter bit is zero until setPresenter is called
                // again.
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
        // Only variable id 2 reaches setPresenter, and any other id returns false; a value of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setPresenter((StorageFragment.StorageActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable StorageFragment.StorageActionListener Presenter) {
        // Stores the presenter, sets bit 0x1, notifies property 2 (the same id setVariable
        // accepts) and schedules a rebind; that rebind attaches nothing unless 0x2 is also set,
        // because the listeners already read mPresenter when clicked.
        this.mPresenter = Presenter;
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
        StorageFragment.StorageActionListener presenter = this.mPresenter;
        // Listeners are attached only on a full invalidation, not on presenter changes, since they
        // do not capture the presenter.
        if ((dirtyFlags & 0x2L) != 0) {
            // As wired by the indices: a click on storageProgress calls onCpuClick, on
            // usedProgress calls onMemoryClick, and on freeProgress calls onCleanClick.
            this.storageProgress.setOnClickListener(boostClickListener);
            this.usedProgress.setOnClickListener(cleanClickListener);
            this.freeProgress.setOnClickListener(scanClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // Each case reads mPresenter afresh and calls nothing when it is null, so a click before
        // setPresenter, or after it is set to null, is dropped; an unknown index falls through the
        // switch with no effect.
        switch(index) {
            case 1: {
                com.brimetix.speed.booster.ui.main.StorageFragment.StorageActionListener presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCleanClick();
                }
                break;
            }
            case 2: {
                com.brimetix.speed.booster.ui.main.StorageFragment.StorageActionListener presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onMemoryClick();
                }
                break;
            }
            case 3: {
                com.brimetix.speed.booster.ui.main.StorageFragment.StorageActionListener presenter = this.mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCpuClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
