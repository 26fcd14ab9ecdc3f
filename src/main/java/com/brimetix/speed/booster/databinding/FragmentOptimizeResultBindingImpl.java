/*
 * Builds the concrete binding for fragment_optimize_result. It finds the nine id-bearing views
 * plus the root, passes them to the abstract parent, and manages a dirty-flag word. The layout has
 * no variables or expressions, so a rebind only clears the flags.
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

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public class FragmentOptimizeResultBindingImpl extends FragmentOptimizeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
        // so the ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_tool_bar_title, 2);
        sViewsWithIds.put(R.id.topInfo, 3);
        sViewsWithIds.put(R.id.ly_optimized_image, 4);
        sViewsWithIds.put(R.id.ly_optimized_txt, 5);
        sViewsWithIds.put(R.id.tv_result_title, 6);
        sViewsWithIds.put(R.id.tv_result_desc, 7);
        sViewsWithIds.put(R.id.img_like, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentOptimizeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 10 because the array needs one slot for the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOptimizeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. The casts read slots
        // in the order the parent constructor expects, for example slot 9 becomes adContainer.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (RelativeLayout) bindings[3]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag used while mapping. setRootTag then records this binding on the
        // root, so a later bind call finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with the single invalidate-all bit and then schedules a
                // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. Taking and zeroing the flags under the lock is all a
        // rebind does, so hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): invalidate all */
}
