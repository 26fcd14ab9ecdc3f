/*
 * Concrete binding for view_boost_optimize. It maps the root RelativeLayout and seven id'd views
 * into an 8-slot array and hands the seven views to the base constructor. The only state is a
 * dirty-flag word guarded by the object's lock: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it. With no variables and no observable fields, setVariable and
 * onFieldChange change nothing.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public class ViewBoostOptimizeBindingImpl extends ViewBoostOptimizeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the seven ids in slots 1 to 7, with 0 left for the root. For example, img_rocket is
     * slot 7, the last in the table, yet it is the first argument passed below.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_container, 1);
        sViewsWithIds.put(R.id.ly_down1, 2);
        sViewsWithIds.put(R.id.ly_down2, 3);
        sViewsWithIds.put(R.id.rocket, 4);
        sViewsWithIds.put(R.id.img_rocket_big_fire, 5);
        sViewsWithIds.put(R.id.img_rocket_small_fire, 6);
        sViewsWithIds.put(R.id.img_rocket, 7);
    }
    /**
     * Starts fully set, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    public ViewBoostOptimizeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBoostOptimizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the base parameter order: 7 (img_rocket), then 5 and 6 for the two
        // fire images, then 1 to 4. The three ImageViews share a type, so a wrong index would go
        // unnoticed at runtime.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ScrollView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            );
        // The root is not in the id table and is kept privately.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty state and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending.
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
        // Returns true for any id and stores nothing; this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear share one locked block, so an invalidateAll on another thread is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
