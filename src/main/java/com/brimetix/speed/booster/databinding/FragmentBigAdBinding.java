/*
 * Holds typed references to nine views of the fragment_big_ad layout: ad icon, title, cover image,
 * star, close button, container, native ad view, and action and body texts. Static factories
 * inflate or attach the layout through DataBindingUtil. Unlike the other bindings here it has no
 * bindable variable and carries only view references. Overloads without a binding component use
 * the default one.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public abstract class FragmentBigAdBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivAdIcon;

  @androidx.annotation.NonNull
  public final CustomTextView tvAdTitle;

  @androidx.annotation.NonNull
  public final ImageView ivAdCover;

  @androidx.annotation.NonNull
  public final ImageView ivAdStar;

  @androidx.annotation.NonNull
  public final ImageView ivAdClose;

  @androidx.annotation.NonNull
  public final LinearLayout lyAdContainer;

  /**
   * The native ad view from the ad library. It is declared with its concrete class, so callers can
   * use that class's own methods without a cast.
   */
  @androidx.annotation.NonNull
  public final NativeView nativeAdView;

  @androidx.annotation.NonNull
  public final CustomTextView tvAdAction;

  @androidx.annotation.NonNull
  public final CustomTextView tvAdBody;

  /**
   * The nine views arrive in field order. Several share the ImageView or CustomTextView type, so a
   * swapped argument would still compile.
   */
  protected FragmentBigAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int localFieldId, ImageView ivAdIcon, CustomTextView tvAdTitle, ImageView ivAdCover,
      ImageView ivAdStar, ImageView ivAdClose, LinearLayout lyAdContainer, NativeView nativeAdView,
      CustomTextView tvAdAction, CustomTextView tvAdBody) {
    super(bindingComponent, view, localFieldId);
    this.ivAdIcon = ivAdIcon;
    this.tvAdTitle = tvAdTitle;
    this.ivAdCover = ivAdCover;
    this.ivAdStar = ivAdStar;
    this.ivAdClose = ivAdClose;
    this.lyAdContainer = lyAdContainer;
    this.nativeAdView = nativeAdView;
    this.tvAdAction = tvAdAction;
    this.tvAdBody = tvAdBody;
  }

  @androidx.annotation.NonNull
  public static FragmentBigAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentBigAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root. With false, root is used only for layout
    // parameters and the caller adds the view.
    return (FragmentBigAdBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_big_ad, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static FragmentBigAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentBigAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // A null root and false return a detached view with no parent layout parameters.
    return (FragmentBigAdBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_big_ad, null, false, bindingComponent);
  }

  public static FragmentBigAdBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBigAdBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view of this layout. The cast assumes the layout maps to this
    // binding class.
    return (FragmentBigAdBinding)bind(bindingComponent, view, R.layout.fragment_big_ad);
  }
}
