/*
 * Exposes the views of the install-APK-clean dialog layout, plus a bindable presenter that
 * receives its checkbox and button events. Static inflate and bind methods build instances from
 * R.layout.fragment_install_apk_clean, and each shorter overload supplies DataBindingUtil's
 * default component or a null parent. Storing a presenter is abstract so the subclass can mark
 * itself dirty and notify observers, while reading it is a plain field access.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.main.ApkCleanFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentInstallApkCleanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView imgApkIcon;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout lyButtons;

  @NonNull
  public final LinearLayout lyDesc;

  @NonNull
  public final LinearLayout lyDialog;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * May be null; the subclass checks it on every event and does nothing while it is unset. Write
   * it through setPresenter, not directly, or no change notification is sent.
   */
  @Bindable
  protected ApkCleanFragment.ApkCleanListener presenter;

  protected FragmentInstallApkCleanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, ImageView imgApkIcon, ImageView imgIcon,
      LinearLayout lyButtons, LinearLayout lyDesc, LinearLayout lyDialog, CustomTextView tvDesc,
      CustomTextView tvTitle) {
    // Views are assigned once here and cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.imgApkIcon = imgApkIcon;
    this.imgIcon = imgIcon;
    this.lyButtons = lyButtons;
    this.lyDesc = lyDesc;
    this.lyDialog = lyDialog;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The dialog's buttons and checkbox have no effect until this is called; passing null later
   * disconnects them without detaching the view listeners.
   */
  public abstract void setPresenter(@Nullable ApkCleanFragment.ApkCleanListener presenter);

  @Nullable
  public ApkCleanFragment.ApkCleanListener getPresenter() {
    // Returns the last value passed to setPresenter, or null if none was set.
    return presenter;
  }

  @NonNull
  public static FragmentInstallApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Unlike the overloads without a parent, this one lets the caller attach the dialog root
    // straight to a container.
    return (FragmentInstallApkCleanBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_install_apk_clean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallApkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentInstallApkCleanBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_install_apk_clean, null, false, component);
  }

  public static FragmentInstallApkCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallApkCleanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing tree without inflating; the view must be the root of a
    // fragment_install_apk_clean layout.
    return (FragmentInstallApkCleanBinding)bind(component, view, R.layout.fragment_install_apk_clean);
  }
}
