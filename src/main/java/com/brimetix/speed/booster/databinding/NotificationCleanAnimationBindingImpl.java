/*
 * Concrete binding for the notification clean animation layout. A static table gives each view
 * with an id a fixed slot. The public constructor has mapBindings walk the view tree into a
 * 23-slot array, and the private constructor casts those slots into the parent's fields. With no
 * variables or observed fields, the dirty flag only tracks whether a pass is pending, and
 * executeBindings just clears it.
 */
package com.brimetix.speed.booster.databinding;

import android.view.View;

import com.brimetix.speed.booster.R;

public class NotificationCleanAnimationBindingImpl extends NotificationCleanAnimationBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 22 belong to views found by id. Slots 0 and 1 are left for the root
        // RelativeLayout and an inner LinearLayout, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_1, 2);
        sViewsWithIds.put(R.id.item_2, 3);
        sViewsWithIds.put(R.id.item_3, 4);
        sViewsWithIds.put(R.id.item_4, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.new_function, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.tv_guide, 10);
        sViewsWithIds.put(R.id.img_guide_phone, 11);
        sViewsWithIds.put(R.id.container_lighting, 12);
        sViewsWithIds.put(R.id.view_lighting_trans, 13);
        sViewsWithIds.put(R.id.view_header_bg, 14);
        sViewsWithIds.put(R.id.img_logo, 15);
        sViewsWithIds.put(R.id.tv_app_name, 16);
        sViewsWithIds.put(R.id.tv_junk_num, 17);
        sViewsWithIds.put(R.id.diamonds4, 18);
        sViewsWithIds.put(R.id.diamonds3, 19);
        sViewsWithIds.put(R.id.diamonds2, 20);
        sViewsWithIds.put(R.id.diamonds1, 21);
        sViewsWithIds.put(R.id.btn_apply, 22);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public NotificationCleanAnimationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 23 is the largest slot, 22, plus one. A new slot in the table needs this size raised, or
        // the lookup runs past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NotificationCleanAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.brimetix.speed.booster.view.CustomTextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root and slot 1 the inner LinearLayout; they are held here because the
        // parent class has no field for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the library used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Schedules the first binding pass, which here only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; assigning it replaces the initial -1 so later checks see
                // just this one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still queued, for example 0x1 after invalidateAll
            // and before executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock keeps an invalidateAll from another thread
            // from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever turned into a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
