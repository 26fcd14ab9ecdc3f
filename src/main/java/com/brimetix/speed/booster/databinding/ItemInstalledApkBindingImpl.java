/*
 * Binds an AppDataModel to the item_installed_apk layout. The only value written is the date text,
 * filled from TimeUtils.formatTime applied to the model's getCacheSize value. setModel stores the
 * model, raises flag 0x1 and requests a rebind, and invalidateAll raises 0x2. executeBindings
 * takes and clears both flags under the lock and recomputes the text when either is set. The icon,
 * tag, name and size views are only located here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.util.TimeUtils;
import com.brimetix.speed.booster.view.CustomTextView;

public class ItemInstalledApkBindingImpl extends ItemInstalledApkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The date view is not in this table: it fills slot 1 through its layout binding tag, and
        // the root takes slot 0.
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.img_tag, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public ItemInstalledApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the date view and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInstalledApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor order, so the slots are picked as icon 2, tag
        // 5, date 1, name 3 and size 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // The date view was found by its binding tag, so that tag is cleared once the field holds
        // it.
        this.tvDate.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask that executeBindings checks, so this forces the date
                // text to be recomputed.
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
        // Id 1 is the model variable; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setModel((AppDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AppDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any pending 0x2, so a model change never drops a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 1 hear of the change before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDateTimeFormatCacheSizeMMMDdYyyy = null;
        com.brimetix.speed.booster.model.AppDataModel model = mModel;
        long modelCacheSize = 0L;

        // Either flag, model 0x1 or invalidation 0x2, recomputes the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelCacheSize stays 0L, and that 0 is still passed to
                // TimeUtils.formatTime.
                if (model != null) {
                    // read model.cacheSize
                    modelCacheSize = model.getCacheSize();
                }


                // read TimeUtils.formatTime(model.cacheSize, "MMM dd,yyyy")
                tvDateTimeFormatCacheSizeMMMDdYyyy = TimeUtils.formatTime(modelCacheSize, "MMM dd,yyyy");
        }
        // Tests the same mask as the block above, so the text set here is the string just
        // formatted there with the pattern "MMM dd,yyyy".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, tvDateTimeFormatCacheSizeMMMDdYyyy);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
