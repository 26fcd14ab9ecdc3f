/*
 * Declares the typed binding for the battery usage dialog: a RecyclerView list and a header
 * TextView, with no bindable variables. The constructor only stores the two views that a subclass
 * resolves. The static overloads send inflating and binding through DataBindingUtil with
 * R.layout.dialog_battery_usage, using the default component when none is given, and cast the
 * result to this type.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;

public abstract class DialogBatteryUsageBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RecyclerView rvList;

  @androidx.annotation.NonNull
  public final TextView tvHeader;

  /**
   * The views arrive list first, then header; their types differ, so passing them in the wrong
   * order does not compile.
   */
  protected DialogBatteryUsageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvList, TextView tvHeader) {
    super(bindingComponent, root, localFieldCount);
    this.rvList = rvList;
    this.tvHeader = tvHeader;
  }


  @androidx.annotation.NonNull
  public static DialogBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static DialogBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (DialogBatteryUsageBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_battery_usage, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static DialogBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static DialogBatteryUsageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so attachToRoot is fixed to false and the root gets no parent layout
    // parameters.
    return (DialogBatteryUsageBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_battery_usage, null, false, bindingComponent);
  }
  public static DialogBatteryUsageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static DialogBatteryUsageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout rather than creating one.
    return (DialogBatteryUsageBinding)bind(bindingComponent, view, R.layout.dialog_battery_usage);
  }
}
