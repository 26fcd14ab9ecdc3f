/*
 * Holds the views of a backup-APK list row (an icon, a tag image, and custom text views for app
 * name, title and size) and one nullable BackupEntry variable. Static inflate and bind overloads
 * build an instance. Every shorter overload fills in DataBindingUtil's default component, and
 * where no parent is given it uses none and does not attach. The fuller overloads inflate or bind
 * R.layout.item_back_up_apk and cast the result to this type. A concrete subclass provides the
 * views through the constructor and implements setApp, which is where a new entry can lead to view
 * updates.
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
import com.brimetix.speed.booster.model.BackupEntry;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ItemBackUpApkBinding extends ViewDataBinding {
  @androidx.annotation.NonNull public final ImageView icon;

  @androidx.annotation.NonNull public final ImageView tag;

  @androidx.annotation.NonNull public final CustomTextView appName;

  @androidx.annotation.NonNull public final CustomTextView title;

  @androidx.annotation.NonNull public final CustomTextView size;

  /**
   * Holds the entry last stored by setApp, or null before any is set; getApp returns it as is.
   */
  @androidx.databinding.Bindable
  protected BackupEntry app;

  /**
   * The five views are final, so the subclass must locate all of them before calling this
   * constructor; localFieldCount is the number of observable fields it tracks.
   */
  protected ItemBackUpApkBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView icon, ImageView tag, CustomTextView appName, CustomTextView title,
      CustomTextView size) {
    super(bindingComponent, root_, localFieldCount);
    this.icon = icon;
    this.tag = tag;
    this.appName = appName;
    this.title = title;
    this.size = size;
  }

  /**
   * Implemented by the concrete binding, which stores the entry and decides how the row's views
   * are refreshed from it.
   */
  public abstract void setApp(@androidx.annotation.Nullable BackupEntry app);

  @androidx.annotation.Nullable
  public BackupEntry getApp() {
    return app;
  }

  @androidx.annotation.NonNull
  public static ItemBackUpApkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBackUpApkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // The binding class is picked by layout id, so passing item_back_up_apk is what makes the cast
    // hold.
    return (ItemBackUpApkBinding)DataBindingUtil.inflate(inflater, R.layout.item_back_up_apk, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static ItemBackUpApkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBackUpApkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (ItemBackUpApkBinding)DataBindingUtil.inflate(inflater, R.layout.item_back_up_apk, null, false, bindingComponent);
  }

  public static ItemBackUpApkBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBackUpApkBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Only a view inflated from item_back_up_apk yields this type; any other layout makes the cast
    // throw.
    return (ItemBackUpApkBinding)bind(bindingComponent, view, R.layout.item_back_up_apk);
  }
}
