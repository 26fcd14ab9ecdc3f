/*
 * Binds fragment_device_home, where the root LinearLayout is the only view referenced. There is no
 * id table and mapBindings is asked for a single slot. The dirty-flag cycle sets and clears one
 * bit and writes nothing to the views.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceHomeBinding extends DeviceHomeBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view needs a reference, so the binding array holds only slot 0, the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRootView;

    /**
     * Starts with every bit set, so a pass is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public DeviceHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DeviceHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed because the base class declares none.
        super(bindingComponent, root, 0);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Registers this binding on the root so that bind calls on this view return it. The
        // following invalidateAll queues the first pass.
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
            // Clears the flags under the lock so that a concurrent invalidateAll marks a fresh
            // pass.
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
        return false;
    }
}
