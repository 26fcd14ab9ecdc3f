/*
 * Gives typed, non-null access to five views of the home fragment layout. It also offers static
 * ways to get an instance, either by inflating R.layout.fragment_home or by wrapping a view tree
 * already inflated from it. Every overload without a DataBindingComponent forwards to its sibling
 * with DataBindingUtil.getDefaultComponent(), and the overloads without a parent pass null and
 * attachToRoot false. A subclass passes its looked-up views to the protected constructor, and the
 * final fields never change after that.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomViewPager;
import com.brimetix.speed.booster.view.RatioImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adSameSizeBox;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RatioImageView nativeAdImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the subclass
   * in this document passes 0.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adSameSizeBox, CircleIndicator indicator, RatioImageView nativeAdImage,
      RecyclerView recyclerView, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSameSizeBox = adSameSizeBox;
    this.indicator = indicator;
    this.nativeAdImage = nativeAdImage;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new view is not added to it.
    return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root has no container layout parameters until the caller
    // adds it somewhere.
    return (FragmentHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Creates no views; the argument must be the root of a tree inflated from fragment_home for
    // the lookup and cast to succeed.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
