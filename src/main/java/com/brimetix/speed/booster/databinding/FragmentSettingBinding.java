/*
 * Holds the views of the fragment_setting layout, nine CustomTextViews and two LinearLayouts,
 * together with a bindable SettingListener. It also supplies static factories that inflate the
 * layout or find an existing binding. The constructor only assigns view references that a subclass
 * has already looked up. The listener is kept in a protected field that the subclass writes
 * through setViewModel. All factories pass R.layout.fragment_setting to DataBindingUtil or
 * ViewDataBinding, and use the default component unless one is given.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.setting.SettingFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView optimizeSettingText;

  @NonNull
  public final CustomTextView newIntentText;

  @NonNull
  public final CustomTextView notificationText;

  @NonNull
  public final CustomTextView startupText;

  @NonNull
  public final CustomTextView darkText;

  @NonNull
  public final LinearLayout privateLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final CustomTextView privacyText;

  @NonNull
  public final CustomTextView rateAppText;

  @NonNull
  public final CustomTextView aboutText;

  @NonNull
  public final CustomTextView rateText;

  @Bindable
  protected SettingFragment.SettingListener viewModel;

  /**
   * Many parameters share the CustomTextView type. A caller that passes them out of order still
   * compiles but binds the wrong text views, so the order must match this signature.
   */
  protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView optimizeSettingText, CustomTextView newIntentText,
      CustomTextView notificationText, CustomTextView startupText, CustomTextView darkText,
      LinearLayout privateLayout, LinearLayout notificationLayout, CustomTextView privacyText,
      CustomTextView rateAppText, CustomTextView aboutText, CustomTextView rateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optimizeSettingText = optimizeSettingText;
    this.newIntentText = newIntentText;
    this.notificationText = notificationText;
    this.startupText = startupText;
    this.darkText = darkText;
    this.privateLayout = privateLayout;
    this.notificationLayout = notificationLayout;
    this.privacyText = privacyText;
    this.rateAppText = rateAppText;
    this.aboutText = aboutText;
    this.rateText = rateText;
  }

  /**
   * Abstract because storing the listener has to be paired with dirty tracking and a rebind
   * request, which only the generated subclass knows how to do.
   */
  public abstract void setViewModel(@Nullable SettingFragment.SettingListener viewModel);

  @Nullable
  public SettingFragment.SettingListener getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom adapters are used only through the overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates fragment_setting into the given parent. DataBindingUtil returns the generated
    // binding registered for that layout.
    return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent, forwarding a null root and attachToRoot false through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Not attached, so the caller must add the returned root to a container itself.
    return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // For an existing view tree; applies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for the existing view. A view whose binding is of a different type makes
    // the cast throw ClassCastException.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
