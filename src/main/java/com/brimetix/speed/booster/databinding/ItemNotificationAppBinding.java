/*
 * Holds typed references to the icon, switch image and name text of one item_notification_app row,
 * plus a bindable AppDataModel. Static factories inflate that layout or bind an existing row view,
 * always through DataBindingUtil with the same layout id. The concrete subclass created there
 * implements setModel, and getModel reads back what it stored.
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
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ItemNotificationAppBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected AppDataModel mModel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSwitchTag;

  @NonNull
  public final CustomTextView tvAppName;

  /**
   * Receives the three row views already looked up by the subclass, so none of them is searched
   * for again.
   */
  protected ItemNotificationAppBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, ImageView imgSwitchTag,
      CustomTextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgSwitchTag = imgSwitchTag;
    this.tvAppName = tvAppName;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setModel(@Nullable AppDataModel Model);

  @Nullable
  public AppDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the row is added to root as it is inflated.
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_app, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the row with no parent, so the returned root is detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_app, null, false, bindingComponent);
  }

  public static ItemNotificationAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNotificationAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only for a view inflated from item_notification_app.
    return (ItemNotificationAppBinding)bind(bindingComponent, view, R.layout.item_notification_app);
  }
}
