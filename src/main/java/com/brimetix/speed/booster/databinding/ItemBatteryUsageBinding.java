/*
 * Holds the views of a battery-usage list row: an icon, a RoundCornerProgressBar, and name and
 * percent text views. It has no bound variable, so callers set these views directly. Each inflate
 * or bind overload without a component uses DataBindingUtil's default one. Each fuller overload
 * inflates or binds R.layout.item_battery_usage and casts the result, and the two-argument inflate
 * uses no parent and does not attach.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.RoundCornerProgressBar;

public abstract class ItemBatteryUsageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull public final ImageView icon;

  @androidx.annotation.NonNull public final RoundCornerProgressBar progressBar;

  @androidx.annotation.NonNull public final TextView name;

  @androidx.annotation.NonNull public final TextView percent;

  /**
   * The four views are final and come from the subclass, which finds them in the inflated layout;
   * localFieldCount is the number of observable fields it tracks.
   */
  protected ItemBatteryUsageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView icon, RoundCornerProgressBar progressBar, TextView name, TextView percent) {
    super(bindingComponent, root_, localFieldCount);
    this.icon = icon;
    this.progressBar = progressBar;
    this.name = name;
    this.percent = percent;
  }

  @androidx.annotation.NonNull
  public static ItemBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class DataBindingUtil returns, and that class matches
    // this cast.
    return (ItemBatteryUsageBinding)DataBindingUtil.inflate(inflater, R.layout.item_battery_usage, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // With no parent, the row gets no layout params from a container until the caller adds it to
    // one.
    return (ItemBatteryUsageBinding)DataBindingUtil.inflate(inflater, R.layout.item_battery_usage, null, false, bindingComponent);
  }

  public static ItemBatteryUsageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBatteryUsageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_battery_usage, or the cast fails.
    return (ItemBatteryUsageBinding)bind(bindingComponent, view, R.layout.item_battery_usage);
  }
}
