/*
 * Concrete binding for the similar-photo screen: it locates five views, gives the text view and
 * the container click listeners that report back by number, and sends each click to the presenter
 * held at that moment. Tapping textView, id 1, calls onDeleteSelected, and tapping container, id
 * 2, calls onContainerClicked. A dirty-flag word guarded by this object's lock records pending
 * work: invalidateAll sets bit 1 and setPresenter sets bit 0. executeBindings clears both bits but
 * attaches listeners only when bit 1 was set.
 */
package com.brimetix.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimetix.speed.booster.R;

public class SimilarPhotoBindingImpl extends SimilarPhotoBinding implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // recycler_view and indicator have no bindings, so they are placed by id into slots 3 and
        // 4 of the 5-slot array; slots 0 to 2 hold the root, textView and container.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;


    // listeners
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brimetix.speed.booster.ui.cleanphoto.SimilarPhotoFragment.SimilarPhotoPresenter presenter = mPresenter;
        // The presenter was copied to a local first, so a presenter replaced from another thread
        // cannot turn null between the check and the call.
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);

        // These are two separate checks rather than else-if; since the ids differ, at most one
        // matches, and any id other than 1 or 2 does nothing.
        if (sourceId == 2) {
            if (presenterJavaLangObjectNull) {
                // presenter != null
                presenter.onContainerClicked();
            }
        }
        if (sourceId == 1) {
            if (presenterJavaLangObjectNull) {
                // presenter != null
                presenter.onDeleteSelected();
            }
        }
    }

    public SimilarPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 5 slots, which the private constructor casts
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimilarPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.textView.setTag(null);
        this.container.setTag(null);
        // The root is not one of the exposed handles, so it is kept in a private field with its
        // tag cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 2);
        mCallback1 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2, cast to the presenter type; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setPresenter((com.brimetix.speed.booster.ui.cleanphoto.SimilarPhotoFragment.SimilarPhotoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brimetix.speed.booster.ui.cleanphoto.SimilarPhotoFragment.SimilarPhotoPresenter Presenter) {
        // The field is set before bit 0 is raised, so a click after this call already reaches the
        // new presenter even though no pass touches the listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set after this point are left for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.brimetix.speed.booster.ui.cleanphoto.SimilarPhotoFragment.SimilarPhotoPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView.setOnClickListener(mCallback1);
            this.container.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: presenter
        1: invalidateAll
    flag mapping end*/
}
