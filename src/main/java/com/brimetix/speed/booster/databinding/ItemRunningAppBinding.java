/*
 * Holds typed references to the icon, tag image and name text of one item_running_app row, plus a
 * bindable RunningAppItem. Static factories inflate the row or bind an existing row view, all
 * through DataBindingUtil with one layout id. The concrete subclass created there implements
 * setModel, and getModel reads back the stored model.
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
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ItemRunningAppBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected RunningAppItem mModel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final CustomTextView tvAppName;

  /**
   * The three views arrive already resolved, so each lookup happens once per row.
   */
  protected ItemRunningAppBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgTag, CustomTextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.tvAppName = tvAppName;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setModel(@Nullable RunningAppItem Model);

  @Nullable
  public RunningAppItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the row is attached while it is inflated.
    return DataBindingUtil.inflate(inflater, R.layout.item_running_app, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRunningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller adds the returned root.
    return DataBindingUtil.inflate(inflater, R.layout.item_running_app, null, false, bindingComponent);
  }

  public static ItemRunningAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRunningAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only for a view inflated from item_running_app.
    return (ItemRunningAppBinding)bind(bindingComponent, view, R.layout.item_running_app);
  }
}
