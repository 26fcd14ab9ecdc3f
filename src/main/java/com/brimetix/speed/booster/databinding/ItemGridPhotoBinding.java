/*
 * Gives typed access to the check-mark image and the ratio photo view of the item_grid_photo
 * layout, plus a nullable MediaInfoModel slot that subclasses fill in setModel. Each static
 * factory uses R.layout.item_grid_photo, either inflating it through DataBindingUtil or attaching
 * to an existing view, and casts the result to this class. So the binding made for that layout
 * must extend it. getModel only reads back what setModel stored.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.map.MediaInfoModel;
import com.brimetix.speed.booster.view.RatioImageView;

public abstract class ItemGridPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final RatioImageView imgPhoto;

    /**
     * Holds the model last passed to setModel; it is null until then, and the subclass reads it
     * when binding.
     */
    @Bindable
    protected MediaInfoModel mModel;

    /**
     * The subclass locates both views before calling this; the constructor only stores them.
     */
    protected ItemGridPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCheck
        , RatioImageView imgPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgPhoto = imgPhoto;
    }
    public abstract void setModel(@Nullable MediaInfoModel model);

    @Nullable
    public MediaInfoModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the current default component, which may be null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_grid_photo under root. If attachToRoot is true the view is also added to
        // root.
        return (ItemGridPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.item_grid_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached, and attachToRoot is fixed to false.
        return (ItemGridPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.item_grid_photo, null, false, bindingComponent);
    }
    public static ItemGridPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGridPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for an already inflated view under item_grid_photo's
        // layout id, then casts it.
        return (ItemGridPhotoBinding)bind(bindingComponent, view, R.layout.item_grid_photo);
    }
}
