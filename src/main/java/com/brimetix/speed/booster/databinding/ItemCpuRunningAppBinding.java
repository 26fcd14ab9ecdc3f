/*
 * Holds the views of a running-app list row (an icon, a tag image and an app-name custom text
 * view) and one nullable RunningAppItem variable. Static overloads create or wrap an instance.
 * Each shorter overload fills in DataBindingUtil's default component, and the fuller overloads
 * inflate or bind R.layout.item_cpu_running_app and cast the result. The two-argument inflate uses
 * no parent and does not attach. A concrete subclass supplies the views and implements setApp.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ItemCpuRunningAppBinding extends ViewDataBinding {
  @androidx.annotation.NonNull public final ImageView icon;

  @androidx.annotation.NonNull public final ImageView tag;

  @androidx.annotation.NonNull public final CustomTextView appName;

  /**
   * null until setApp stores an item; getApp returns the field directly.
   */
  @androidx.databinding.Bindable
  protected RunningAppItem app;

  /**
   * The three views are final, so they are fixed once the subclass locates them; localFieldCount
   * is how many observable fields it watches.
   */
  protected ItemCpuRunningAppBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView icon, ImageView tag, CustomTextView appName) {
    super(bindingComponent, root_, localFieldCount);
    this.icon = icon;
    this.tag = tag;
    this.appName = appName;
  }

  /**
   * The concrete binding chooses whether storing an item also marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setApp(@androidx.annotation.Nullable RunningAppItem app);

  @androidx.annotation.Nullable
  public RunningAppItem getApp() {
    return app;
  }

  @androidx.annotation.NonNull
  public static ItemCpuRunningAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemCpuRunningAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil returns the binding class tied to this layout id, so the cast matches.
    return (ItemCpuRunningAppBinding)DataBindingUtil.inflate(inflater, R.layout.item_cpu_running_app, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemCpuRunningAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemCpuRunningAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (ItemCpuRunningAppBinding)DataBindingUtil.inflate(inflater, R.layout.item_cpu_running_app, null, false, bindingComponent);
  }

  public static ItemCpuRunningAppBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCpuRunningAppBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Works only for a view from item_cpu_running_app; with any other layout the returned binding
    // is not this type and the cast throws.
    return (ItemCpuRunningAppBinding)bind(bindingComponent, view, R.layout.item_cpu_running_app);
  }
}
