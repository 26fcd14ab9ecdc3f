/*
 * Declares the views of fragment_device_info that code reaches, plus the bindable handler
 * variable, and the static inflate and bind entry points. The constructor fills the final view
 * fields once. The handler field can be read here, but changes go through the abstract setHandler
 * so the subclass can mark itself dirty and queue a rebind. The inflate overloads differ only in
 * whether a parent and a DataBindingComponent are supplied, and the default component fills in
 * when none is given.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.device.DeviceInfoFragment;
import com.brimetix.speed.booster.view.CustomTextView;

/**
 * Base binding for the fragment_device_info layout.
 */
public abstract class DeviceInfoBindingBase extends ViewDataBinding {
  // views
  @NonNull
  public final TextView permissionButton;
  /**
   * The list view and the title text view of the layout. Their content is not bound by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CustomTextView titleView;

  // variables
  @Bindable
  protected DeviceInfoFragment.OnCameraPermissionListener handler;

  /**
   * DeviceInfoBinding passes 0 observable fields along with the three resolved views.
   */
  protected DeviceInfoBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  TextView permissionButton, RecyclerView recyclerView, CustomTextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.permissionButton = permissionButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Returns the last value stored by setHandler, or null if none has been set.
   */
  @Nullable
  public DeviceInfoFragment.OnCameraPermissionListener getHandler() {
    return handler;
  }

  /**
   * DeviceInfoBinding implements this. It also raises the handler dirty bit and notifies
   * observers, which a direct write to the field would skip.
   */
  public abstract void setHandler(@Nullable DeviceInfoFragment.OnCameraPermissionListener handler);

  @NonNull
  public static DeviceInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.fragment_device_info through DataBindingUtil. When attachToParent is true,
    // the root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_device_info, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DeviceInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so the root's layout params are not resolved against a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_device_info, null, false, bindingComponent);
  }

  public static DeviceInfoBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceInfoBindingBase bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for the fragment_device_info layout on the given root view
    // and casts it.
    return (DeviceInfoBindingBase)bind(bindingComponent, view, R.layout.fragment_device_info);
  }
}
