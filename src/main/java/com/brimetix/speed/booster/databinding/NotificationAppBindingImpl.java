/*
 * Concrete binding for notification_app, where the root view is itself the ImageView and there are
 * no bound expressions. The constructor maps the hierarchy, clears the root tag and calls
 * invalidateAll. invalidateAll sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the same lock that hasPendingBindings reads. setVariable sends id 1
 * to setModel and rejects every other id.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.model.NotificationModel;

public class NotificationAppBindingImpl extends NotificationAppBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds only the root.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so the object counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public NotificationAppBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Requests an array of 1 slot. Index 0 holds the root, which is the ImageView cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // Clears the tag that mapBindings read to locate the view.
        this.appIcon.setTag(null);
        setRootTag(root);
        // Guarantees the first executeBindings call starts from a dirty state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 0x2L is the only value written here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock that invalidateAll and executeBindings also take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ends false for any id other than 1, which tells the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // variable id 1 is the model
        if (1 == variableId) {
            setModel((NotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable NotificationModel Model) {
        // Writes the base-class field that getModel returns.
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. localFieldCount is 0, so no observable fields are registered for change
        // callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked block, so an invalidateAll on another
            // thread cannot slip between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
