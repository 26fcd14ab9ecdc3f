/*
 * A concrete binding that maps a LinearLayout root and five views with ids into slots: a Toolbar,
 * a title CustomTextView, a TabLayout, a NativeView and a ViewPager. It passes the five views to
 * the CleanPhotoActivityBinding constructor. No variables or observed fields are bound, so the
 * dirty flag only tracks a requested rebind and executeBindings clears it.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public class ToolbarTabsBinding extends CleanPhotoActivityBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts in the private constructor; for example, tab_layout
        // in slot 3 is cast to TabLayout.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.native_view, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    public ToolbarTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, which is slots 4, 3, 1, 2 and then
        // 5.
        super(bindingComponent, root, 0, (NativeView) bindings[4], (TabLayout) bindings[3], (Toolbar) bindings[1], (CustomTextView) bindings[2], (ViewPager) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Tags the root with this binding so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings returns true until executeBindings sets
            // the flags back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 under the lock is all this pass does, since no data is bound.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }


}
