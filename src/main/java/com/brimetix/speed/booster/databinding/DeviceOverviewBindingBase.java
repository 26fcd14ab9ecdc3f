/*
 * Holds references to the views of fragment_device_overview and offers the static inflate and bind
 * entry points that obtain a binding for it. The subclass constructor fills each final field once
 * from the resolved views. The inflate overloads differ in whether a parent and a
 * DataBindingComponent are supplied, with the default component used otherwise. The bind overloads
 * wrap a root view that is already inflated.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

/**
 * Base binding for the fragment_device_overview layout.
 */
public abstract class DeviceOverviewBindingBase extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout batteryInfoContainer;
  /**
   * Four FrameLayout containers of the overview layout, each held by its own field.
   */
  @NonNull
  public final FrameLayout cpuInfoContainer;
  @NonNull
  public final FrameLayout deviceInfoContainer;
  @NonNull
  public final FrameLayout gpuInfoContainer;
  /**
   * The scrolling parent of the containers, reachable directly through this field.
   */
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * Held as a plain View because no subtype-specific calls are needed on it.
   */
  @NonNull
  public final View toolbarShadow;

  /**
   * DeviceOverviewBinding passes 0 observable fields and the six views in this parameter order.
   */
  protected DeviceOverviewBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      FrameLayout batteryInfoContainer, FrameLayout cpuInfoContainer, FrameLayout deviceInfoContainer,
                                      FrameLayout gpuInfoContainer, NestedScrollView scrollView, View toolbarShadow) {
    super(bindingComponent, root, localFieldCount);
    this.batteryInfoContainer = batteryInfoContainer;
    this.cpuInfoContainer = cpuInfoContainer;
    this.deviceInfoContainer = deviceInfoContainer;
    this.gpuInfoContainer = gpuInfoContainer;
    this.scrollView = scrollView;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static DeviceOverviewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default component. When attachToParent is true, the root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceOverviewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.fragment_device_overview through DataBindingUtil and returns the binding
    // it creates.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_device_overview, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DeviceOverviewBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceOverviewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root is inflated detached, so its layout params are not resolved against
    // a container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_device_overview, null, false, bindingComponent);
  }

  public static DeviceOverviewBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceOverviewBindingBase bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for the fragment_device_overview layout on the given root
    // view and casts it.
    return (DeviceOverviewBindingBase)bind(bindingComponent, view, R.layout.fragment_device_overview);
  }
}
