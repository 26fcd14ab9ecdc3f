/*
 * Concrete binding that fills ItemMainFunctionBinding from an inflated row and binds one value.
 * The integer speed of an AppSpeedInfo model goes into the tvName text. Setting the model marks
 * dirty flag 0, notifies observers of property 3 and schedules a rebind; executeBindings then
 * reads the model and sets the text. The first pass after construction runs because invalidateAll
 * sets flag 1.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.AppSpeedInfo;
import com.brimetix.speed.booster.view.CustomTextView;

public class ItemSpeedBindingImpl extends ItemMainFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ly_bg to slot 2 and img_icon to slot 3. Slot 1 is still filled with the bound text
     * view, which has no entry here, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ly_bg, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the text view, the background layout and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is icon, background layout, text, so slots 3, 2 and 1 are passed in
        // that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The bound text view's tag is cleared along with the root's before the binding is stored
        // on the root.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces a pass that sets the text even if no model has been set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here the model uses variable id 3; other ids return false, and a wrongly typed value
        // throws ClassCastException.
        if (3 == variableId) {
            setModel((AppSpeedInfo) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AppSpeedInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 (0x1) records that the model changed, so the next executeBindings rewrites
            // the text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, the same id setVariable uses for the model, then
        // schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimetix.speed.booster.model.AppSpeedInfo model = this.mModel;
        int modelSpeed = 0;

        // Mask 0x3 covers a new model (0x1) or a full rebind (0x2). For example, after setModel
        // the flags are 0x1, and 0x1 & 0x3 is 1, so the speed is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelSpeed at 0.
                if (model != null) {
                    // read model.speed
                    modelSpeed = model.speed;
                }
        }
        // The same mask decides whether the text view is written, so the text changes only in
        // passes that re-read the model.
        if ((dirtyFlags & 0x3L) != 0) {
            // the value is a string resource id
            this.tvName.setText(modelSpeed);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
