/*
 * Builds the fragment_photo_browser binding and connects its delete button to the view model. The
 * constructor maps views into a six-slot array and creates one click listener with this binding as
 * its callback. It then invalidates everything so the first executeBindings attaches that
 * listener. Clicks arrive in onItemClick, which reads the current model at that moment. For that
 * reason, replacing the model never requires rewiring the button.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoFragment.CleanPhotoViewModel;
import com.brimetix.speed.booster.view.CustomTextView;

public class FragmentPhotoBrowserBindingImpl extends FragmentPhotoBrowserBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with ids are listed here. Slot 0 is the root, and slot 1, the delete button,
        // is filled by mapBindings from the binding tag the layout gives views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tv_index, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.tv_photo_size, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener deleteClickListener;

    public FragmentPhotoBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the delete button and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (Toolbar) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[5]
            , (ViewPager) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find the delete button in slot 1.
        this.deleteButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.deleteClickListener = new PositionClickListener(this, 1);
        // The listener field is assigned before this call, so the rebind that follows has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which executeBindings tests before attaching
                // the listener.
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
        // Id 2 is the viewModel variable. Any other id is rejected with false, and mViewModel is
        // left as it was.
        if (2 == variableId) {
            setViewModel((CleanPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CleanPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 and then schedules a rebind for the 0x1 bit it just
        // set.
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
        CleanPhotoViewModel viewModel = mViewModel;
        // The listener is attached only when the invalidate-all bit is set. For example, after the
        // constructor the flags are 0x2, so the listener is attached. A later setViewModel leaves
        // only 0x1, so the test fails and the same listener stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        boolean viewModelJavaLangObjectNull = false;
        CleanPhotoViewModel viewModel = mViewModel;

        // The model is read at click time rather than at bind time. If it is still null, the click
        // does nothing. Otherwise the click calls onDeleteBtnClicked, whatever position the
        // listener reports.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDeleteBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): viewModel changed
       flag 1 (0x2L): invalidate all */
}
