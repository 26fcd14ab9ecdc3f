/*
 * Declares typed view references for fragment_cpu_info and the static entry points that produce a
 * binding for it. The inflate overloads inflate the layout through DataBindingUtil, with or
 * without a parent. The bind overloads attach a binding to a view that is already inflated. In
 * each case the library creates the concrete object, and the subclass constructor fills these
 * final fields exactly once. Overloads without a DataBindingComponent fall back to the default
 * component.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

/**
 * Base binding for the fragment_cpu_info layout.
 */
public abstract class CpuInfoBindingBase extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imgIcon;
  /**
   * Row containers, one for each CPU fact. Their title and value text views are held in separate
   * fields below.
   */
  @NonNull
  public final RelativeLayout clockInfoLayout;
  @NonNull
  public final RelativeLayout coresLayout;
  @NonNull
  public final RelativeLayout cpuModelLayout;
  @NonNull
  public final CustomTextView tvClockRange;
  @NonNull
  public final CustomTextView tvClockRangeTitle;
  @NonNull
  public final CustomTextView tvCores;
  @NonNull
  public final CustomTextView tvCoresTitle;
  @NonNull
  public final CustomTextView tvCpuModel;
  @NonNull
  public final CustomTextView tvCpuTitle;
  @NonNull
  public final CustomTextView tvTitle;

  protected CpuInfoBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               ImageView imgIcon, RelativeLayout clockInfoLayout, RelativeLayout coresLayout,
                               RelativeLayout cpuModelLayout, CustomTextView tvClockRange, CustomTextView tvClockRangeTitle,
                               CustomTextView tvCores, CustomTextView tvCoresTitle, CustomTextView tvCpuModel,
                               CustomTextView tvCpuTitle, CustomTextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.imgIcon = imgIcon;
    this.clockInfoLayout = clockInfoLayout;
    this.coresLayout = coresLayout;
    this.cpuModelLayout = cpuModelLayout;
    this.tvClockRange = tvClockRange;
    this.tvClockRangeTitle = tvClockRangeTitle;
    this.tvCores = tvCores;
    this.tvCoresTitle = tvCoresTitle;
    this.tvCpuModel = tvCpuModel;
    this.tvCpuTitle = tvCpuTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CpuInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default component. When attachToParent is true, the inflated root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpuInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.fragment_cpu_info through DataBindingUtil and returns the binding the
    // library creates for it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_cpu_info, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static CpuInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpuInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root is inflated detached and its declared layout params are not
    // resolved against any parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_cpu_info, null, false, bindingComponent);
  }

  public static CpuInfoBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CpuInfoBindingBase bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for the fragment_cpu_info layout id and casts it. The view
    // is expected to be the root of that layout.
    return (CpuInfoBindingBase)bind(bindingComponent, view, R.layout.fragment_cpu_info);
  }
}
