/*
 * Gives typed access to four views of the fragment_battery_info layout and a bindable click
 * listener. Static factories inflate or attach that layout via DataBindingUtil and cast the result
 * to this type, and overloads lacking a binding component use the default one. The subclass
 * implements setPresenter so the change is flagged for rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.device.BatteryInfoFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentBatteryInfoBinding extends ViewDataBinding {
  /**
   * Called when the view wired for it is clicked. With null, the implementation beside this class
   * ignores those clicks.
   */
  @androidx.databinding.Bindable
  protected BatteryInfoFragment.OnGotoBatteryClickListener presenter;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final ImageView ivIcon;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final CustomTextView tvBody;

  /**
   * The views arrive in field order and are kept for the binding's lifetime.
   */
  protected FragmentBatteryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int localFieldId, TextView tvTitle, ImageView ivIcon, RecyclerView recyclerView,
      CustomTextView tvBody) {
    super(bindingComponent, view, localFieldId);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.tvBody = tvBody;
  }

  @androidx.annotation.Nullable
  public BatteryInfoFragment.OnGotoBatteryClickListener getPresenter() {
    return presenter;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is allowed.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable BatteryInfoFragment.OnGotoBatteryClickListener presenter);

  @androidx.annotation.NonNull
  public static FragmentBatteryInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentBatteryInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root. With false, root is used only for layout
    // parameters.
    return (FragmentBatteryInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_battery_info, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static FragmentBatteryInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentBatteryInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // A null root and false return a detached view.
    return (FragmentBatteryInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_battery_info, null, false, bindingComponent);
  }

  public static FragmentBatteryInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBatteryInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view inflated from this layout rather than creating one.
    return (FragmentBatteryInfoBinding)bind(bindingComponent, view, R.layout.fragment_battery_info);
  }
}
