/*
 * Holds the single image view of the item_photo_image layout, with static factories that inflate
 * that layout or bind an existing view through DataBindingUtil. The layout has no bindable
 * variable, so the binding only gives typed access to imgPhoto.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

/**
 * Has no model field; the only state is the image view.
 */
public abstract class ItemPhotoImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  /**
   * The image view is handed in by the concrete subclass after it maps the tree.
   */
  protected ItemPhotoImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is true, the image is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_photo_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned view is detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_photo_image, null, false, bindingComponent);
  }

  public static ItemPhotoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPhotoImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from item_photo_image.
    return (ItemPhotoImageBinding)bind(bindingComponent, view, R.layout.item_photo_image);
  }
}
