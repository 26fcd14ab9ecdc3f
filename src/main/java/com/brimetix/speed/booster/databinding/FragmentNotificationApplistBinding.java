/*
 * Gives typed access to six views of the notification app list layout and static methods that
 * inflate R.layout.fragment_notification_applist or bind to a tree built from it. Each overload
 * missing a component forwards with DataBindingUtil.getDefaultComponent(), and those missing a
 * parent inflate detached. There is no bindable variable, so calling code updates the views.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentNotificationApplistBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgClose;

  @NonNull
  public final ImageView imgSwitchNotification;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Fields are set once, from views the subclass has already looked up and cast.
   */
  protected FragmentNotificationApplistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View bgClose, ImageView imgSwitchNotification,
      AVLoadingIndicatorView loadingView, RecyclerView recyclerView, Toolbar toolBar,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClose = bgClose;
    this.imgSwitchNotification = imgSwitchNotification;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNotificationApplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationApplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new root to root; false only borrows root's layout parameters.
    return (FragmentNotificationApplistBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_notification_applist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationApplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationApplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent; the caller decides where the root view goes.
    return (FragmentNotificationApplistBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_notification_applist, null, false, component);
  }

  public static FragmentNotificationApplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotificationApplistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_notification_applist tree, or the lookup or cast
    // fails.
    return (FragmentNotificationApplistBinding)bind(component, view, R.layout.fragment_notification_applist);
  }
}
