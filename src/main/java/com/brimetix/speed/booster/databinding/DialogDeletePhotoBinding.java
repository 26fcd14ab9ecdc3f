/*
 * Declares the typed binding for the photo deletion dialog: a RecyclerView list, a title view and
 * a bindable DeleteDialogListener that the concrete subclass calls on cancel and delete taps.
 * setData is abstract so the subclass can record the change and rebind, while getData only reads
 * the field. Every static inflate and bind overload resolves R.layout.dialog_delete_photo through
 * DataBindingUtil, using the default component when none is given, and casts the result to this
 * type.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.cleanphoto.DeletePhotoDialog.DeleteDialogListener;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class DialogDeletePhotoBinding extends ViewDataBinding {

  /**
   * The subclass reads this at tap time; null means taps are ignored.
   */
  @androidx.databinding.Bindable
  protected DeleteDialogListener mData;


  @androidx.annotation.NonNull
  public final RecyclerView rvList;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  /**
   * The order is list, then title; the subclass passes slots 4 and 3 in that order.
   */
  protected DialogDeletePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvList, CustomTextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies property id 2 and requests a
   * rebind.
   */
  public abstract void setData(@androidx.annotation.Nullable DeleteDialogListener data);

  @androidx.annotation.Nullable
  public DeleteDialogListener getData() {
    return mData;
  }

  @androidx.annotation.NonNull
  public static DialogDeletePhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static DialogDeletePhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (DialogDeletePhotoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_delete_photo, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static DialogDeletePhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static DialogDeletePhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the layout's root receives no parent layout parameters.
    return (DialogDeletePhotoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_delete_photo, null, false, bindingComponent);
  }
  public static DialogDeletePhotoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static DialogDeletePhotoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (DialogDeletePhotoBinding)bind(bindingComponent, view, R.layout.dialog_delete_photo);
  }
}
