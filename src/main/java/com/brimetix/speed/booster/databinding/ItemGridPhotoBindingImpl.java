/*
 * Binds a MediaInfoModel to the item_grid_photo layout by switching the check image between a
 * checked and an unchecked drawable according to the model's selected state. setModel stores the
 * model, raises flag 0x1 and requests a rebind, and invalidateAll raises 0x2. executeBindings
 * takes and clears the flags under the lock, and if either is set it reads isSelected and pushes
 * the chosen drawable into imgCheck. The photo view is only located here and never written.
 */
package com.brimetix.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.view.RatioImageView;

public class ItemGridPhotoBindingImpl extends ItemGridPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the photo view is found by id, in slot 2; the check image fills slot 1 through its
        // layout binding tag, and the root fills slot 0.
        sViewsWithIds.put(R.id.img_photo, 2);
    }
    // views
    @NonNull
    private final FrameLayout mRoot;

    public ItemGridPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the check image and the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGridPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RatioImageView) bindings[2]
            );
        // The check image was found by its binding tag, so the tag is cleared once the reference
        // is held, as with the root below.
        this.imgCheck.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
                // also recomputes the check drawable.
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
        // Id 1 is the model variable; it is the same id that setModel raises in
        // notifyPropertyChanged.
        if (1 == variableId) {
            setModel((MediaInfoModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MediaInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any 0x2 that is already pending, so a model change never cancels a full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change before the rebind is queued.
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
        boolean modelSelected = false;
        android.graphics.drawable.Drawable imgCheckAndroidCCcCheckedCheckAndroidCCcCheckM = null;
        com.brimetix.speed.booster.model.map.MediaInfoModel model = mModel;
        int modelSelectedImgCheckAndroidCCcCheckedCheckAndroidCCcCheckR = 0;

        // The mask 0x3 covers both the model flag 0x1 and the invalidation flag 0x2, so either one
        // recomputes the drawable.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelSelected false, so the unchecked drawable is chosen.
                // For example, a model whose isSelected() returns true, with flags 0x1, gives
                // R.drawable.checked.
                if (model != null) {
                    // read model.selected
                    modelSelected = model.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.selected ? @drawable/checked : @drawable/check
                modelSelectedImgCheckAndroidCCcCheckedCheckAndroidCCcCheckR = modelSelected ? com.brimetix.speed.booster.R.drawable.checked : com.brimetix.speed.booster.R.drawable.check;


                // The chosen resource id is turned into a Drawable using imgCheck as the source of
                // the context.
                imgCheckAndroidCCcCheckedCheckAndroidCCcCheckM = getDrawableFromResource(imgCheck, modelSelectedImgCheckAndroidCCcCheckedCheckAndroidCCcCheckR);
        }
        // This tests the same mask as the block above, so the drawable is set exactly when it was
        // just computed and is left alone otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgCheck, imgCheckAndroidCCcCheckedCheckAndroidCCcCheckM);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to the base is 0, so no
        // field change is ever handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
