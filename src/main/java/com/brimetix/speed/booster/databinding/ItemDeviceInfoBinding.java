/*
 * Holds the two custom text views, desc and title, of a device-info row, with no bound variable,
 * so callers fill the text themselves. Each overload without a component uses DataBindingUtil's
 * default component. The fuller overloads inflate or bind R.layout.item_device_info and cast the
 * result to this type, and the two-argument inflate uses no parent and never attaches.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ItemDeviceInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull public final CustomTextView desc;

  @androidx.annotation.NonNull public final CustomTextView title;

  /**
   * Both views are final and located by the subclass; localFieldCount is the number of observable
   * fields it tracks.
   */
  protected ItemDeviceInfoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CustomTextView desc, CustomTextView title) {
    super(bindingComponent, root_, localFieldCount);
    this.desc = desc;
    this.title = title;
  }

  @androidx.annotation.NonNull
  public static ItemDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Passing item_device_info is what makes DataBindingUtil return a binding that this cast
    // accepts.
    return (ItemDeviceInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_device_info, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The row is inflated with no parent, so it gets no layout params until the caller adds it to
    // a container.
    return (ItemDeviceInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_device_info, null, false, bindingComponent);
  }

  public static ItemDeviceInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeviceInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_device_info, or the cast fails.
    return (ItemDeviceInfoBinding)bind(bindingComponent, view, R.layout.item_device_info);
  }
}
