/*
 * Provides the static entry points for fragment_device_home. The inflate overloads inflate the
 * layout through DataBindingUtil, with or without a parent. The bind overloads obtain the binding
 * for a view that is already inflated. The class holds no view fields, so it only forwards to the
 * library and casts the result.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

/**
 * Base binding for the fragment_device_home layout.
 */
public abstract class DeviceHomeBindingBase extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding. DeviceHomeBinding passes 0 observable fields.
   */
  protected DeviceHomeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static DeviceHomeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceHomeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.fragment_device_home and returns the library's binding. When
    // attachToParent is true, the root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_device_home, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DeviceHomeBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceHomeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_device_home, null, false, bindingComponent);
  }

  public static DeviceHomeBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceHomeBindingBase bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Uses the fragment_device_home layout id to look up or create the binding for the given root
    // view, then casts it.
    return (DeviceHomeBindingBase)bind(bindingComponent, view, R.layout.fragment_device_home);
  }
}
