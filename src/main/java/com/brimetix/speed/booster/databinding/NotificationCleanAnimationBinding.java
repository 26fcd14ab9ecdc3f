/*
 * Gives typed access to the views of the fragment_notification_clean_animation layout through
 * public final fields, with no binding variables or expressions. Callers get an instance from the
 * static inflate or bind methods, which hand the layout id to the Android Data Binding library.
 * The library builds the concrete subclass, which finds each view and passes it up through the
 * protected constructor. After construction the fields keep the same view objects for the life of
 * the binding.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

/**
 * Kept abstract so the concrete subclass supplies the view lookup and the binding lifecycle
 * methods. The static factories return this type, not the subclass.
 */
public abstract class NotificationCleanAnimationBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnApply;

  @androidx.annotation.NonNull
  public final FrameLayout containerLighting;

  /**
   * The four diamond views and the four item views below are typed only as View, so any
   * widget-specific call needs a cast that matches the layout.
   */
  @androidx.annotation.NonNull
  public final View diamonds1;

  @androidx.annotation.NonNull
  public final View diamonds2;

  @androidx.annotation.NonNull
  public final View diamonds3;

  @androidx.annotation.NonNull
  public final View diamonds4;

  @androidx.annotation.NonNull
  public final ImageView imgGuidePhone;

  @androidx.annotation.NonNull
  public final ImageView imgLogo;

  @androidx.annotation.NonNull
  public final View item1;

  @androidx.annotation.NonNull
  public final View item2;

  @androidx.annotation.NonNull
  public final View item3;

  @androidx.annotation.NonNull
  public final View item4;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final RelativeLayout newFunction;

  @androidx.annotation.NonNull
  public final Toolbar toolBar;

  @androidx.annotation.NonNull
  public final TextView tvAppName;

  @androidx.annotation.NonNull
  public final CustomTextView tvGuide;

  @androidx.annotation.NonNull
  public final TextView tvJunkNum;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  @androidx.annotation.NonNull
  public final View viewHeaderBg;

  @androidx.annotation.NonNull
  public final View viewLightingTrans;

  /**
   * Parameter order must match the order in which the subclass passes views by slot. Swapping two
   * arguments of the same type here would still compile but bind the wrong views.
   */
  protected NotificationCleanAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView btnApply, FrameLayout containerLighting, View diamonds1, View diamonds2, View diamonds3,
      View diamonds4, ImageView imgGuidePhone, ImageView imgLogo, View item1, View item2, View item3, View item4,
      ImageView ivClose, RelativeLayout newFunction, Toolbar toolBar, TextView tvAppName, CustomTextView tvGuide,
      TextView tvJunkNum, CustomTextView tvTitle, View viewHeaderBg, View viewLightingTrans) {
    // localFieldCount tells the base class how many observable objects to track. The subclass
    // passes 0 because this layout observes none.
    super(bindingComponent, root, localFieldCount);
    this.btnApply = btnApply;
    this.containerLighting = containerLighting;
    this.diamonds1 = diamonds1;
    this.diamonds2 = diamonds2;
    this.diamonds3 = diamonds3;
    this.diamonds4 = diamonds4;
    this.imgGuidePhone = imgGuidePhone;
    this.imgLogo = imgLogo;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivClose = ivClose;
    this.newFunction = newFunction;
    this.toolBar = toolBar;
    this.tvAppName = tvAppName;
    this.tvGuide = tvGuide;
    this.tvJunkNum = tvJunkNum;
    this.tvTitle = tvTitle;
    this.viewHeaderBg = viewHeaderBg;
    this.viewLightingTrans = viewLightingTrans;
  }

  /**
   * Same as the four-argument form, using whatever DataBindingUtil currently holds as the default
   * component.
   */
  @androidx.annotation.NonNull
  public static NotificationCleanAnimationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
   * params. The cast holds as long as the layout resolves to this binding class.
   */
  @androidx.annotation.NonNull
  public static NotificationCleanAnimationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (NotificationCleanAnimationBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notification_clean_animation, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static NotificationCleanAnimationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and carries no parent layout
   * params. The caller has to add it to a container itself.
   */
  @androidx.annotation.NonNull
  public static NotificationCleanAnimationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (NotificationCleanAnimationBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notification_clean_animation, null, false, bindingComponent);
  }

  public static NotificationCleanAnimationBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this same layout instead of inflating a new one.
   */
  public static NotificationCleanAnimationBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (NotificationCleanAnimationBinding)bind(bindingComponent, view, R.layout.fragment_notification_clean_animation);
  }
}
