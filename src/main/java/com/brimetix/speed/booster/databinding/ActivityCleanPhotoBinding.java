/*
 * Gives typed access to the views of the activity_clean_photo layout: an ad view, a tab strip, a
 * toolbar, a title text and a view pager. Callers get an instance from one of the static inflate
 * or bind factories. Each factory hands the layout id to DataBindingUtil, which creates the
 * concrete binding subclass. The constructor fills the final view fields once, so they stay fixed
 * for the life of the binding.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public abstract class ActivityCleanPhotoBinding extends ViewDataBinding {
  @NonNull
  public final NativeView adView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views already found in the inflated tree and stores each in its field. Callers
   * must pass them in exactly this parameter order, or views land in the wrong fields.
   */
  protected ActivityCleanPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NativeView adView, TabLayout tabLayout, Toolbar toolbar,
      CustomTextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The library inflates R.layout.activity_clean_photo into root and attaches it only when
    // attachToRoot is true.
    return DataBindingUtil.<ActivityCleanPhotoBinding>inflate(inflater, R.layout.activity_clean_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleanPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the new tree is not attached and gets no layout params from a
    // container.
    return DataBindingUtil.<ActivityCleanPhotoBinding>inflate(inflater, R.layout.activity_clean_photo, null, false, component);
  }

  public static ActivityCleanPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCleanPhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view that was already inflated from activity_clean_photo, cast to
    // this type.
    return (ActivityCleanPhotoBinding)bind(component, view, R.layout.activity_clean_photo);
  }
}
