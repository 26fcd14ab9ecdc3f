/*
 * Declares the typed binding for the backup APK info dialog layout. It holds six public view
 * references, which a concrete subclass fills, and one bindable variable for the listener that
 * receives the dialog's clicks. Every static inflate and bind overload ends in DataBindingUtil
 * with R.layout.dialog_backup_apk_info. The overloads without a component fall back to the default
 * binding component, and each result is cast to this type. getData only reads the field; storing
 * the value and rebinding happen in the subclass's setData.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.appmanager.AppFilterFragment.BackupApkActionListener;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class DialogBackupApkInfoBinding extends ViewDataBinding {

  /**
   * The subclass reads this at click time, so a null value makes taps do nothing instead of
   * failing.
   */
  @androidx.databinding.Bindable
  protected BackupApkActionListener mData;


  @androidx.annotation.NonNull
  public final LinearLayout lyContainer;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final CustomTextView nameText;

  @androidx.annotation.NonNull
  public final CustomTextView dateText;

  @androidx.annotation.NonNull
  public final CustomTextView pathText;

  @androidx.annotation.NonNull
  public final CustomTextView installButton;

  /**
   * The parameters arrive in a fixed order that differs from the field order below, so a subclass
   * must pass views in exactly this sequence. Swapping two CustomTextView arguments still compiles
   * but wires each view to the wrong field.
   */
  protected DialogBackupApkInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconImage, LinearLayout lyContainer
      , CustomTextView pathText, CustomTextView dateText, CustomTextView installButton, CustomTextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.lyContainer = lyContainer;
    this.pathText = pathText;
    this.dateText = dateText;
    this.installButton = installButton;
    this.nameText = nameText;
  }

  /**
   * The implementation stores the listener, sets a dirty bit, notifies property id 2 and requests
   * a rebind.
   */
  public abstract void setData(@androidx.annotation.Nullable BackupApkActionListener data);

  @androidx.annotation.Nullable
  public BackupApkActionListener getData() {
    return mData;
  }

  @androidx.annotation.NonNull
  public static DialogBackupApkInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static DialogBackupApkInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (DialogBackupApkInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_backup_apk_info, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static DialogBackupApkInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static DialogBackupApkInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the layout's root view receives no parent layout parameters.
    return (DialogBackupApkInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_backup_apk_info, null, false, bindingComponent);
  }
  public static DialogBackupApkInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static DialogBackupApkInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogBackupApkInfoBinding)bind(bindingComponent, view, R.layout.dialog_backup_apk_info);
  }
}
