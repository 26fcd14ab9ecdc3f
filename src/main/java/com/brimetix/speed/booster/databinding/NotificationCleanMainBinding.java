/*
 * Exposes the views of fragment_notification_clean_main as public final fields: a toolbar, title,
 * setting button, clean-all button, RecyclerView, empty-state text and tip container. The static
 * inflate and bind methods route through the Data Binding library, which builds the concrete
 * subclass and passes the found views to the protected constructor. There are no binding
 * variables, so the binding serves only as view lookup.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class NotificationCleanMainBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnCleanAll;

  @androidx.annotation.NonNull
  public final ImageView btnSetting;

  @androidx.annotation.NonNull
  public final FrameLayout containerShowTip;

  /**
   * Nothing in this binding sets an adapter or layout manager on the list; the code holding the
   * binding must attach them.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final Toolbar toolBar;

  @androidx.annotation.NonNull
  public final TextView tvEmpty;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments arrive in the subclass's slot order and must stay aligned with the fields they fill,
   * since same-typed views would be accepted in either position.
   */
  protected NotificationCleanMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView btnCleanAll, ImageView btnSetting, FrameLayout containerShowTip, RecyclerView recyclerView,
      Toolbar toolBar, TextView tvEmpty, CustomTextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnCleanAll = btnCleanAll;
    this.btnSetting = btnSetting;
    this.containerShowTip = containerShowTip;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates using DataBindingUtil's current default component.
   */
  @androidx.annotation.NonNull
  public static NotificationCleanMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated root is added to root only when attachToRoot is true; the cast relies on the
   * layout mapping to this class.
   */
  @androidx.annotation.NonNull
  public static NotificationCleanMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (NotificationCleanMainBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notification_clean_main, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static NotificationCleanMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params until a caller adds it
   * somewhere.
   */
  @androidx.annotation.NonNull
  public static NotificationCleanMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (NotificationCleanMainBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notification_clean_main, null, false, bindingComponent);
  }

  public static NotificationCleanMainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_notification_clean_main instead of inflating anew.
   */
  public static NotificationCleanMainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (NotificationCleanMainBinding)bind(bindingComponent, view, R.layout.fragment_notification_clean_main);
  }
}
