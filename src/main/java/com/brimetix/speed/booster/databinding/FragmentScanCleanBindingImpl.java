/*
 * Builds the fragment_scan_clean binding and connects the enable button to the CleanButtonListener
 * variable. The constructor maps views into an eighteen-slot array, creates a click listener that
 * calls back into this binding, and invalidates everything. The first executeBindings then
 * attaches that listener to the enable button. A click is routed to onItemClick, which looks up
 * the current listener variable at that moment. Setting a new variable later therefore takes
 * effect without rebinding the button.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.listener.impl.PositionClickListener;
import com.brimetix.speed.booster.ui.clean.CleanScanFragment.CleanButtonListener;
import com.brimetix.speed.booster.view.CustomTextView;

public class FragmentScanCleanBindingImpl extends FragmentScanCleanBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists only views with ids in slots 2 to 17. Slot 0 is the root, and slot 1, the enable
        // button, is found by mapBindings through the binding tag the layout gives views with
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_accessibilty_enable, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_clean_tip_title, 6);
        sViewsWithIds.put(R.id.btn_enable_accessiblity, 7);
        sViewsWithIds.put(R.id.tv_clean_tip_desc, 8);
        sViewsWithIds.put(R.id.ly_notification_toggle, 9);
        sViewsWithIds.put(R.id.img_tag, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.sticky_container, 12);
        sViewsWithIds.put(R.id.ly_header, 13);
        sViewsWithIds.put(R.id.tv_sum_size, 14);
        sViewsWithIds.put(R.id.tv_sum_size_note, 15);
        sViewsWithIds.put(R.id.tv_size_unit, 16);
        sViewsWithIds.put(R.id.gradient_bar, 17);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public FragmentScanCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, the enable button and the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentScanCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. The casts follow the
        // parent constructor's parameter order, not slot order, for example slot 17 becomes
        // gradientBar.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[7]
            , (View) bindings[17]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[11]
            , (FrameLayout) bindings[12]
            , (Toolbar) bindings[2]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find the enable button in slot 1.
        this.enableButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // The listener field is assigned before this call, so the rebind that follows has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, which is the bit executeBindings needs
                // before it attaches the listener.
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
        // Id 2 is the viewModel variable. Any other id returns false and leaves mViewModel as it
        // was.
        if (2 == variableId) {
            setViewModel((CleanButtonListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CleanButtonListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then schedules a rebind for the 0x1 bit.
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
        CleanButtonListener viewModel = mViewModel;
        // Only the invalidate-all bit attaches the listener to enableButton.
        // enableAccessibilityButton in slot 7 gets no listener from this binding. For example, a
        // setViewModel call alone sets only 0x1, so this test fails and the listener stays in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.enableButton.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        boolean viewModelJavaLangObjectNull = false;
        CleanButtonListener viewModel = mViewModel;

        // The listener variable is read when the click happens. A null value ignores the click,
        // while any other value gets onCleanBtnClicked, whatever the position.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCleanBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): viewModel changed
       flag 1 (0x2L): invalidate all */
}
