/*
 * Finds the notification row's root layout and four child views by id, passes them to the parent
 * constructor, and keeps the dirty-flag cycle that ViewDataBinding drives. invalidateAll marks the
 * binding dirty and asks for a rebind, and executeBindings later takes and clears the flags under
 * the instance lock. No view is written from the model, so setInfo only records the value that
 * getInfo returns.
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
import com.brimetix.speed.booster.model.NotificationModel;
import com.brimetix.speed.booster.view.CustomTextView;

public class ItemAppNotificationInfoBindingImpl extends ItemAppNotificationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.img_postTime, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public ItemAppNotificationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is not argument order: desc is read from slot 4 and title from slot 3, as the id
     * table assigns them.
     */
    private ItemAppNotificationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // The root's tag is cleared once it is mapped, and setRootTag then records this binding on
        // the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by now, and this call narrows them
        // to the refresh bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) means refresh everything; bit 0 (0x1) would mark the info variable.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the info variable. Any other id is ignored and reported as not set by returning
        // false.
        if (1 == variableId) {
            setInfo((NotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable NotificationModel Info) {
        // Only the field changes here: no dirty bit is set and no rebind is requested.
        this.info = Info;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a bit set by another thread
            // either lands in this pass or stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (count 0), so no field change is ever acted
        // on.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
