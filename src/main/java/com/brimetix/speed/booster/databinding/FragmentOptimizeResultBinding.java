/*
 * Describes the views of the fragment_optimize_result layout: an ad container, a like image, image
 * and text sections, a toolbar with its title, a top info area, and result title and description
 * texts. The static inflate and bind factories pass R.layout.fragment_optimize_result to
 * DataBindingUtil, which builds the concrete subclass. That subclass finds each view and hands
 * them all to the protected constructor in one call. After that the fields are final, so any code
 * holding the binding reaches the same view instances.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentOptimizeResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RelativeLayout optimizedImageLayout;

  @NonNull
  public final LinearLayout optimizedTextLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RelativeLayout topInfo;

  @NonNull
  public final CustomTextView resultDesc;

  @NonNull
  public final CustomTextView resultTitle;

  @NonNull
  public final CustomTextView toolBarTitle;

  /**
   * The subclass passes these views by position. The order of these parameters must match the
   * order of the arguments in its super call, or each field gets the wrong view. _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected FragmentOptimizeResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, ImageView imgLike,
      RelativeLayout optimizedImageLayout, LinearLayout optimizedTextLayout, Toolbar toolBar,
      RelativeLayout topInfo, CustomTextView resultDesc, CustomTextView resultTitle,
      CustomTextView toolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgLike = imgLike;
    this.optimizedImageLayout = optimizedImageLayout;
    this.optimizedTextLayout = optimizedTextLayout;
    this.toolBar = toolBar;
    this.topInfo = topInfo;
    this.resultDesc = resultDesc;
    this.resultTitle = resultTitle;
    this.toolBarTitle = toolBarTitle;
  }

  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and inflates into root, attaching only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The generic type argument ties the result to this class. The layout id decides which
    // concrete binding DataBindingUtil builds.
    return DataBindingUtil.<FragmentOptimizeResultBinding>inflate(inflater, R.layout.fragment_optimize_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOptimizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root and false, so the view is neither attached nor given a parent's layout
    // params. The caller must add it to a container.
    return DataBindingUtil.<FragmentOptimizeResultBinding>inflate(inflater, R.layout.fragment_optimize_result, null, false, component);
  }

  public static FragmentOptimizeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOptimizeResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or builds the binding for a view already inflated from fragment_optimize_result and
    // casts it to this type.
    return (FragmentOptimizeResultBinding)bind(component, view, R.layout.fragment_optimize_result);
  }
}
