/*
 * Binds fragment_scan_memory: gathers fourteen views into slots, attaches a click handler to the
 * boost button, and sends clicks to the BoostClickListener current at click time. The dirty-flag
 * protocol is the same as in the CPU screen's binding. Bit 0x1 means a new listener and bit 0x2
 * means full invalidation, and both are guarded by synchronized(this). Only the full-invalidation
 * bit leads to work in executeBindings, namely attaching the button's OnClickListener. Listener
 * changes take effect without a rebind because onItemClick reads the field on each click.
 */
package com.brimetix.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public class FragmentScanMemoryBindingImpl extends FragmentScanMemoryBinding implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot index for each view id. Slot 0 is the root RelativeLayout and slot 1 is
        // the boost button, which has no id entry. For example, R.id.gradient_bar maps to 8, so
        // gradientBar is bindings[8] and the image tag is bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_header, 4);
        sViewsWithIds.put(R.id.tv_sum_memory, 5);
        sViewsWithIds.put(R.id.tv_sum_memory_note, 6);
        sViewsWithIds.put(R.id.tv_sum_memory_unit, 7);
        sViewsWithIds.put(R.id.gradient_bar, 8);
        sViewsWithIds.put(R.id.ly_running_app_num, 9);
        sViewsWithIds.put(R.id.tv_apps_num, 10);
        sViewsWithIds.put(R.id.ly_notification_toggle, 11);
        sViewsWithIds.put(R.id.img_tag, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentScanMemoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, covering indices 0 through 13 in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScanMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table. For example, headerLayout comes from slot 4
        // (R.id.ly_header) and appsNumText from slot 10 (R.id.tv_apps_num).
        super(bindingComponent, root, 0
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[10]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[5]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[6]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[7]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[3]
            );
        // Clears the inflation tags from the button and root so those tags are free again after
        // binding.
        this.boostButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Sets the binding's own tag on the root, so bind(view) can find this instance later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        // Marks the binding fully dirty and schedules the pass that attaches the boost-button
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment that throws away bit 0x1 if it was set. This is harmless,
                // because executeBindings does nothing extra for that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value and invalidateAll both make this true until the first
            // binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, viewModel, is accepted. A value of another type for that id throws
        // ClassCastException here.
        if (2 == variableId) {
            setViewModel((com.brimetix.speed.booster.ui.memory.MemoryScanFragment.BoostClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimetix.speed.booster.ui.memory.MemoryScanFragment.BoostClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Changing the listener only marks bit 0x1. The next pass attaches nothing new,
            // because the already attached callback reads the field itself.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 2, the same id setVariable accepts, that the value
        // changed.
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
            // Copying and clearing under one lock means flags set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimetix.speed.booster.ui.memory.MemoryScanFragment.BoostClickListener viewModel = this.viewModel;
        // Skipped when only the listener changed, because the callback attached on the first pass
        // is still in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.boostButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Reads the field once per click. When no listener is set the click is dropped; no
        // exception is thrown.
        com.brimetix.speed.booster.ui.memory.MemoryScanFragment.BoostClickListener viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBoostBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
