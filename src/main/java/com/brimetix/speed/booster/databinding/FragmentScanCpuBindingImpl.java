/*
 * Binds fragment_scan_cpu: finds its nine views, attaches a click handler to the optimize button,
 * and forwards clicks to whatever OptimizeButtonListener is stored at that moment. mDirtyFlags is
 * read and changed only inside synchronized(this). Bit 0x1 marks a new listener and bit 0x2 marks
 * a full invalidation. executeBindings takes all flags and clears them in one step. Because the
 * click path reads viewModel at click time, the button listener only has to be attached once.
 */
package com.brimetix.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public class FragmentScanCpuBindingImpl extends FragmentScanCpuBinding implements com.brimetix.speed.booster.listener.impl.PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slot 1 is the optimize button, which has no entry here. For example,
        // R.id.recycler_view maps to 8, so the constructor reads the RecyclerView from
        // bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_header, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_temp, 5);
        sViewsWithIds.put(R.id.tv_temp_unit, 6);
        sViewsWithIds.put(R.id.tv_temp_note, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentScanCpuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots (0 to 8) match the highest index used in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScanCpuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes no Observable fields. The casts follow
        // the slot numbers set up in the static block.
        super(bindingComponent, root, 0
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[5]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[7]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[6]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[4]
            );
        // Removes the binding tag left on the button and root during inflation, so the view tags
        // are free for other uses.
        this.optimizeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brimetix.speed.booster.listener.impl.PositionClickListener(this, 1);
        // Schedules the first binding pass, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, any earlier flags. Only bit 0x2 is what makes
                // executeBindings attach the button listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel property; setViewModel notifies that same id. Any other id is
        // reported as not handled.
        if (2 == variableId) {
            setViewModel((com.brimetix.speed.booster.ui.cpu.CpuScanFragment.OptimizeButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimetix.speed.booster.ui.cpu.CpuScanFragment.OptimizeButtonListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1. executeBindings does not re-attach the listener for it, because
            // onItemClick reads the new value when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock, so a setter running at the
            // same time either lands before the copy or sets a flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimetix.speed.booster.ui.cpu.CpuScanFragment.OptimizeButtonListener viewModel = this.viewModel;
        // Runs only after invalidateAll. The button's OnClickListener is set once, and later
        // listener changes need no new attach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.optimizeButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Takes one snapshot of the field, so the null check and the call use the same reference.
        // A click before any listener is set, or after it is cleared to null, does nothing.
        com.brimetix.speed.booster.ui.cpu.CpuScanFragment.OptimizeButtonListener viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onOptimizeBtnClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
