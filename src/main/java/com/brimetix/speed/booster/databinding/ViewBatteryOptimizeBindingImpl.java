/*
 * Concrete binding for view_battery_optimize. It maps the root RelativeLayout and four id'd views
 * into a 5-slot array, keeps the root privately and passes the rest up. Its only state is a
 * dirty-flag word under the object's lock: the constructor sets it through invalidateAll,
 * hasPendingBindings tests it, and executeBindings clears it. No variables or observed fields
 * exist.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public class ViewBatteryOptimizeBindingImpl extends ViewBatteryOptimizeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the four ids to slots 1 to 4, with slot 0 reserved for the root. For example,
     * txtTotalNum lands in slot 4.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circle_progress_bar, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.txtCurrentNum, 3);
        sViewsWithIds.put(R.id.txtTotalNum, 4);
    }
    /**
     * All bits set at creation, so the binding counts as pending immediately.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    public ViewBatteryOptimizeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBatteryOptimizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order 1 to 4 happens to match the base parameter order, so the indices run
        // in sequence.
        super(bindingComponent, root, 0
            , (CircleProgressBar) bindings[1]
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        // The root is not in the id table and is held only here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id; there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since localFieldCount is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
