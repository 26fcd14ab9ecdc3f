/*
 * Binds fragment_device_overview, a FrameLayout root holding a scroll view, four FrameLayout
 * containers and a shadow view. The constructor resolves seven slots through the id table and
 * passes six views to DeviceOverviewBindingBase, keeping the root itself. With no variables or
 * observable fields, invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public class DeviceOverviewBinding extends DeviceOverviewBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 6. Slot 0 is the root, so mapBindings is asked for 7 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.container_device_info, 2);
        sViewsWithIds.put(R.id.container_cpu_info, 3);
        sViewsWithIds.put(R.id.container_battery_info, 4);
        sViewsWithIds.put(R.id.container_gpu_info, 5);
        sViewsWithIds.put(R.id.toolbar_shadow, 6);
    }
    // views
    @NonNull
    private final FrameLayout mRootView;

    /**
     * Every bit starts set, so hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public DeviceOverviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeviceOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 4
        // (container_battery_info) is passed first and slot 2 (container_device_info) third, so
        // the indices must track the id table above.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (FrameLayout) bindings[3], (FrameLayout) bindings[2], (FrameLayout) bindings[5], (NestedScrollView) bindings[1],
                (View) bindings[6]);
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // The root tag set just before this makes bind on this view return this object.
        // invalidateAll then queues the first pass.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags atomically under the lock, so an invalidation that
            // arrives after this point is kept for the next pass.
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
        // No observable fields are registered, so this never reports a change.
        return false;
    }
}
