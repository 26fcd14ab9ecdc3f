/*
 * Exposes the views of fragment_optimize_finish as public final fields. These are a result
 * container, an animation page with translate, rotation and twinkle light views, title and
 * description texts, and a close button. The static inflate and bind methods ask the Data Binding
 * library for the binding of that layout, and its concrete subclass passes the found views to the
 * protected constructor. There are no binding variables, so any animation or text on these views
 * comes from the code that holds the binding.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class OptimizeFinishBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView btnClose;

  @androidx.annotation.NonNull
  public final LinearLayout lyResultContainer;

  @androidx.annotation.NonNull
  public final LinearLayout resultAnimationPage;

  @androidx.annotation.NonNull
  public final FrameLayout resultContainer;

  @androidx.annotation.NonNull
  public final CustomTextView tvDesc;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  /**
   * The three light views are typed as plain View, and nothing in this binding animates them.
   */
  @androidx.annotation.NonNull
  public final View viewRotationLight;

  @androidx.annotation.NonNull
  public final View viewTranslateLight;

  @androidx.annotation.NonNull
  public final View viewTwinkle;

  /**
   * Order must stay aligned with the slot order the subclass passes, since the three View and two
   * CustomTextView parameters would accept each other's arguments.
   */
  protected OptimizeFinishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView btnClose, LinearLayout lyResultContainer, LinearLayout resultAnimationPage,
      FrameLayout resultContainer, CustomTextView tvDesc, CustomTextView tvTitle, View viewRotationLight,
      View viewTranslateLight, View viewTwinkle) {
    super(bindingComponent, root, localFieldCount);
    this.btnClose = btnClose;
    this.lyResultContainer = lyResultContainer;
    this.resultAnimationPage = resultAnimationPage;
    this.resultContainer = resultContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewRotationLight = viewRotationLight;
    this.viewTranslateLight = viewTranslateLight;
    this.viewTwinkle = viewTwinkle;
  }

  @androidx.annotation.NonNull
  public static OptimizeFinishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OptimizeFinishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only given layout params
    // by it.
    return (OptimizeFinishBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_optimize_finish, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static OptimizeFinishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OptimizeFinishBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return (OptimizeFinishBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_optimize_finish, null, false, bindingComponent);
  }

  public static OptimizeFinishBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static OptimizeFinishBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Expects a view already inflated from fragment_optimize_finish.
    return (OptimizeFinishBinding)bind(bindingComponent, view, R.layout.fragment_optimize_finish);
  }
}
