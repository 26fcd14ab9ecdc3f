/*
 * Binds the fragment_cpu_info layout. The constructor resolves twelve views (the root plus eleven
 * children) through mapBindings, passes eleven of them to CpuInfoBindingBase, and keeps the root
 * RelativeLayout itself. The class has no variables and no observable fields, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears the flag and
 * writes nothing to the views.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public class CpuInfoBinding extends CpuInfoBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.ly_cpu_model, 3);
        sViewsWithIds.put(R.id.tv_cpu_title, 4);
        sViewsWithIds.put(R.id.tv_cpu_model, 5);
        sViewsWithIds.put(R.id.ly_cores, 6);
        sViewsWithIds.put(R.id.tv_cores_title, 7);
        sViewsWithIds.put(R.id.tv_cores, 8);
        sViewsWithIds.put(R.id.ly_clock_info, 9);
        sViewsWithIds.put(R.id.tv_clock_range_title, 10);
        sViewsWithIds.put(R.id.tv_clock_range, 11);
    }

    @NonNull
    private final RelativeLayout mRootView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CpuInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CpuInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, slot 2 (img_icon) goes first and slot 1 (tv_title) goes last, so each index and
        // cast must match the id table above.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[9], (RelativeLayout) bindings[6], (RelativeLayout) bindings[3], (CustomTextView) bindings[11],
                (CustomTextView) bindings[10], (CustomTextView) bindings[8], (CustomTextView) bindings[7], (CustomTextView) bindings[5], (CustomTextView) bindings[4],
                (CustomTextView) bindings[1]);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view find it.
        // invalidateAll then queues the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags under the lock, so an invalidateAll that arrives after
            // this point marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change to report.
        return false;
    }
}
