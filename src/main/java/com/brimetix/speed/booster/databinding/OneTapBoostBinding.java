/*
 * Exposes the views of fragment_one_tap_boost as public final fields and holds one binding
 * variable, a BoostFragment.BoostListener stored as mViewModel. The concrete subclass implements
 * setViewModel and wires click listeners on two of the views that call into that listener, so
 * those clicks do nothing until the variable is set. Instances come from the static inflate and
 * bind methods, which let the Data Binding library choose the subclass for the layout.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.main.BoostFragment;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public abstract class OneTapBoostBinding extends ViewDataBinding {
  /**
   * Marked Bindable so the variable gets a property id for notifyPropertyChanged. It is written by
   * the subclass's setViewModel and read at click time, and it stays null until set.
   */
  @androidx.databinding.Bindable
  protected BoostFragment.BoostListener mViewModel;

  /**
   * Filled from slot 0, the layout's own root, so it is the same view the binding reports as its
   * root.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView ivCleanBg;

  @androidx.annotation.NonNull
  public final ImageView ivCleanFan;

  @androidx.annotation.NonNull
  public final RelativeLayout cleanView;

  @androidx.annotation.NonNull
  public final View viewBackground;

  @androidx.annotation.NonNull
  public final LinearLayout mainLayout;

  @androidx.annotation.NonNull
  public final LinearLayout nativeAdContainer;

  /**
   * Ad view type from outside this app's package; this binding only holds the reference.
   */
  @androidx.annotation.NonNull
  public final NativeView nativeView;

  @androidx.annotation.NonNull
  public final CustomTextView resultText;

  @androidx.annotation.NonNull
  public final ImageView resultView;

  /**
   * Parameter order must track the slot order the subclass passes. Swapping two same-typed views
   * would compile and bind the wrong ones.
   */
  protected OneTapBoostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      RelativeLayout rootLayout, ImageView ivCleanBg, ImageView ivCleanFan, RelativeLayout cleanView, View viewBackground,
      LinearLayout mainLayout, LinearLayout nativeAdContainer, NativeView nativeView, CustomTextView resultText,
      ImageView resultView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.ivCleanBg = ivCleanBg;
    this.ivCleanFan = ivCleanFan;
    this.cleanView = cleanView;
    this.viewBackground = viewBackground;
    this.mainLayout = mainLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeView = nativeView;
    this.resultText = resultText;
    this.resultView = resultView;
  }

  /**
   * The subclass implementation also raises the dirty flag and schedules a rebind; assigning
   * mViewModel directly would skip both.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable BoostFragment.BoostListener viewModel);
  @androidx.annotation.Nullable
  public BoostFragment.BoostListener getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static OneTapBoostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OneTapBoostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (OneTapBoostBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_one_tap_boost, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static OneTapBoostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OneTapBoostBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent layout params; the caller adds the root to a container.
    return (OneTapBoostBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_one_tap_boost, null, false, bindingComponent);
  }

  public static OneTapBoostBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static OneTapBoostBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // For a view already inflated from fragment_one_tap_boost; it does not inflate again.
    return (OneTapBoostBinding)bind(bindingComponent, view, R.layout.fragment_one_tap_boost);
  }
}
