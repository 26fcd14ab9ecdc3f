/*
 * Binds a layout whose root is a FrameLayout holding an ad container and its parts. The
 * constructor resolves ten slots (the root plus nine ids) through mapBindings, passes nine views
 * to FragmentBigAdBinding and keeps the root itself. With no variables or observable fields, the
 * dirty-flag cycle only sets and clears one bit and writes nothing to the views.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public class NativeAdBinding extends FragmentBigAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 9. Slot 0 is the root, so the array size passed below is
     * 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.ly_ad_container, 2);
        sViewsWithIds.put(R.id.ad_tag, 3);
        sViewsWithIds.put(R.id.img_ad_icon, 4);
        sViewsWithIds.put(R.id.tv_ad_title, 5);
        sViewsWithIds.put(R.id.tv_ad_desc, 6);
        sViewsWithIds.put(R.id.img_ad_top, 7);
        sViewsWithIds.put(R.id.btn_ad_container, 8);
        sViewsWithIds.put(R.id.img_translate, 9);
    }

    @NonNull
    private final FrameLayout mRootView;

    /**
     * Starts with every bit set, so a pass counts as pending before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's order, not slot order. For example,
        // slot 3 (ad_tag) goes first and slot 1 (native_view) seventh, so each index and cast must
        // match the id table.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CustomTextView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[2],
                (NativeView) bindings[1], (CustomTextView) bindings[6], (CustomTextView) bindings[5]
        );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // Registers this binding on the root so bind calls on this view return it. invalidateAll
        // then queues the first pass.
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
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags under the lock, so a concurrent invalidateAll is not
            // lost.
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
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }
}
