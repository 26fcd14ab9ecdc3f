/*
 * Holds the views of a notification-info list row (an icon plus three custom text views for post
 * time, description and title) and one nullable NotificationModel variable, and offers static ways
 * to get an instance. Each inflate overload that takes no component passes DataBindingUtil's
 * default component on to a fuller overload. The fuller overload inflates
 * R.layout.item_app_notification_info and casts the result. The two-argument form inflates with no
 * parent and never attaches. The bind overloads wrap a view already inflated from that layout, and
 * a concrete subclass supplies the located views through the constructor and implements setInfo.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.NotificationModel;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ItemAppNotificationInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull public final ImageView icon;

  @androidx.annotation.NonNull public final CustomTextView postTime;

  @androidx.annotation.NonNull public final CustomTextView desc;

  @androidx.annotation.NonNull public final CustomTextView title;

  /**
   * Starts null and holds whatever the subclass stores in setInfo; getInfo hands it back
   * unchanged, null included.
   */
  @androidx.databinding.Bindable
  protected NotificationModel info;

  /**
   * localFieldCount is how many observable fields the subclass tracks. The four view references
   * are final, so they are fixed for the life of the binding.
   */
  protected ItemAppNotificationInfoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView icon, CustomTextView postTime, CustomTextView desc, CustomTextView title) {
    super(bindingComponent, root_, localFieldCount);
    this.icon = icon;
    this.postTime = postTime;
    this.desc = desc;
    this.title = title;
  }

  /**
   * The concrete binding decides whether storing a model also schedules any view update.
   */
  public abstract void setInfo(@androidx.annotation.Nullable NotificationModel info);

  @androidx.annotation.Nullable
  public NotificationModel getInfo() {
    return info;
  }

  @androidx.annotation.NonNull
  public static ItemAppNotificationInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemAppNotificationInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class from the layout id, so the cast matches because
    // the same layout id is passed in.
    return (ItemAppNotificationInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_app_notification_info, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemAppNotificationInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemAppNotificationInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (ItemAppNotificationInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_app_notification_info, null, false, bindingComponent);
  }

  public static ItemAppNotificationInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAppNotificationInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from item_app_notification_info, otherwise the object
    // returned for it is not this type and the cast throws.
    return (ItemAppNotificationInfoBinding)bind(bindingComponent, view, R.layout.item_app_notification_info);
  }
}
