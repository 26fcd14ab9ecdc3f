/*
 * Holds the views and the one bindable variable for the fragment_scan_cpu layout, and offers
 * static factories that create or find that binding. Each view field is set once by the
 * constructor from references a subclass has already looked up. The bindable
 * OptimizeButtonListener lives in a protected field that the subclass writes through setViewModel.
 * Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding, and uses the default
 * DataBindingComponent unless the caller passes one.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.cpu.CpuScanFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentScanCpuBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView optimizeButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tempText;

  @NonNull
  public final CustomTextView tempNoteText;

  @NonNull
  public final CustomTextView tempUnitText;

  @NonNull
  public final CustomTextView titleText;

  @Bindable
  protected CpuScanFragment.OptimizeButtonListener viewModel;

  /**
   * The subclass looks up the views and casts them before calling this, so the fields here are
   * only assigned. _localFieldCount goes to ViewDataBinding and gives the number of observed
   * fields.
   */
  protected FragmentScanCpuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView optimizeButton, RelativeLayout headerLayout,
      RecyclerView recyclerView, Toolbar toolBar, CustomTextView tempText,
      CustomTextView tempNoteText, CustomTextView tempUnitText, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optimizeButton = optimizeButton;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tempText = tempText;
    this.tempNoteText = tempNoteText;
    this.tempUnitText = tempUnitText;
    this.titleText = titleText;
  }

  /**
   * Left abstract because storing the listener must also mark it dirty and schedule a rebind, and
   * that is the subclass's job.
   */
  public abstract void setViewModel(@Nullable CpuScanFragment.OptimizeButtonListener viewModel);

  @Nullable
  public CpuScanFragment.OptimizeButtonListener getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but passes the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates R.layout.fragment_scan_cpu under the given parent. DataBindingUtil creates the
    // matching generated binding, so the cast target has to match this layout.
    return DataBindingUtil.<FragmentScanCpuBinding>inflate(inflater, R.layout.fragment_scan_cpu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the four-argument path below passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentScanCpuBinding>inflate(inflater, R.layout.fragment_scan_cpu, null, false, component);
  }

  public static FragmentScanCpuBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanCpuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast only works if the view's binding for fragment_scan_cpu is of this type. Any other
    // type throws ClassCastException.
    return (FragmentScanCpuBinding)bind(component, view, R.layout.fragment_scan_cpu);
  }
}
