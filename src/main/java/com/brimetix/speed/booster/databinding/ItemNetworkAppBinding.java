/*
 * Holds typed references to the five views of one item_network_app row, plus a bindable
 * AppCacheItem model. Static factories either inflate the row layout or bind an existing row view.
 * All factories go through DataBindingUtil with the same layout id, which supplies the concrete
 * subclass that implements setModel. getModel returns whatever the subclass last stored, or null
 * before any model is set.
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
import com.brimetix.speed.booster.model.AppCacheItem;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ItemNetworkAppBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected AppCacheItem mModel;

  @NonNull
  public final CustomTextView buttonStop;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvRxSpeed;

  @NonNull
  public final CustomTextView tvTxSpeed;

  /**
   * The views arrive already resolved from the inflated row and stay fixed for the life of the
   * binding.
   */
  protected ItemNetworkAppBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView buttonStop, ImageView imgIcon,
      CustomTextView tvAppName, CustomTextView tvRxSpeed, CustomTextView tvTxSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStop = buttonStop;
    this.imgIcon = imgIcon;
    this.tvAppName = tvAppName;
    this.tvRxSpeed = tvRxSpeed;
    this.tvTxSpeed = tvTxSpeed;
  }

  /**
   * Implemented by the concrete subclass; null clears the model.
   */
  public abstract void setModel(@Nullable AppCacheItem Model);

  @Nullable
  public AppCacheItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNetworkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetworkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_network_app, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemNetworkAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetworkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return DataBindingUtil.inflate(inflater, R.layout.item_network_app, null, false, bindingComponent);
  }

  public static ItemNetworkAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetworkAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from item_network_app.
    return (ItemNetworkAppBinding)bind(bindingComponent, view, R.layout.item_network_app);
  }
}
