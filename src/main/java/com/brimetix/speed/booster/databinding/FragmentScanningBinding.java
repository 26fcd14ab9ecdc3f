/*
 * Holds the three views of the fragment_scanning layout (an image, a description text and a plain
 * View) and supplies static factories to inflate or bind it. It declares no bindable variables, so
 * a caller only uses the view fields. Every factory passes R.layout.fragment_scanning, and the
 * overloads without a component use DataBindingUtil's default.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentScanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageScanning;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final View viewScan;

  /**
   * Receives views the subclass has already cast from its slot array; local field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentScanningBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageScanning, CustomTextView descText, View viewScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageScanning = imageScanning;
    this.descText = descText;
    this.viewScan = viewScan;
  }

  @NonNull
  public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentScanningBinding>inflate(inflater, R.layout.fragment_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Has no parent, so the returned root is not attached and its layout params are not resolved
    // against a container.
    return DataBindingUtil.<FragmentScanningBinding>inflate(inflater, R.layout.fragment_scanning, null, false, component);
  }

  public static FragmentScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanningBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works only on a view whose binding for fragment_scanning is of this type; otherwise the cast
    // throws ClassCastException.
    return (FragmentScanningBinding)bind(component, view, R.layout.fragment_scanning);
  }
}
