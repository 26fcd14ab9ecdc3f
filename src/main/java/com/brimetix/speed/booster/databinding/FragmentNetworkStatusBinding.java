/*
 * Gives typed access to the six views of the network status layout. Static factories inflate
 * R.layout.fragment_network_status or bind to a tree already inflated from it. The overloads
 * chain: those without a component use DataBindingUtil's default, and those without a parent pass
 * null with attachToRoot false. No bindable variable is declared, so calling code updates these
 * views directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentNetworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvRxSpeed;

  @NonNull
  public final CustomTextView tvTxSpeed;

  @NonNull
  public final CustomTextView tvWifiName;

  /**
   * Only the subclass calls this, passing views it has already cast; every field is annotated
   * non-null.
   */
  protected FragmentNetworkStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView loadingView, NativeView nativeView,
      RecyclerView recyclerView, CustomTextView tvRxSpeed, CustomTextView tvTxSpeed,
      CustomTextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.tvRxSpeed = tvRxSpeed;
    this.tvTxSpeed = tvTxSpeed;
    this.tvWifiName = tvWifiName;
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that all inflation with a parent goes through one call that carries the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentNetworkStatusBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_network_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned binding's root has no parent yet; the caller must add it to a container.
    return (FragmentNetworkStatusBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_network_status, null, false, component);
  }

  public static FragmentNetworkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNetworkStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Creates no views; the argument must be the root of a tree inflated from
    // fragment_network_status.
    return (FragmentNetworkStatusBinding)bind(component, view, R.layout.fragment_network_status);
  }
}
