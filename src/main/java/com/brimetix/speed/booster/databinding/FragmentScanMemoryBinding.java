/*
 * Holds the views and the bindable BoostClickListener for the fragment_scan_memory layout, and
 * supplies static inflate and bind factories. The constructor assigns thirteen final view fields
 * from references that a subclass has already located and cast. The listener sits in a protected
 * field written by the subclass's setViewModel and read back through getViewModel. Each factory
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with the layout resource fixed.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brimetix.speed.booster.ui.memory.MemoryScanFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentScanMemoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView boostButton;

  @NonNull
  public final View gradientBar;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout notificationToggleLayout;

  @NonNull
  public final LinearLayout runningAppsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView appsNumText;

  @NonNull
  public final CustomTextView sumMemoryText;

  @NonNull
  public final CustomTextView sumMemoryNoteText;

  @NonNull
  public final CustomTextView sumMemoryUnitText;

  @NonNull
  public final CustomTextView titleText;

  @Bindable
  protected MemoryScanFragment.BoostClickListener viewModel;

  /**
   * The subclass resolves every view from its slot array before calling this, so the order of the
   * arguments has to match the order of the parameters exactly. Two LinearLayouts and several
   * CustomTextViews share types, so a swap would still compile.
   */
  protected FragmentScanMemoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView boostButton, View gradientBar, ImageView imageTag,
      RelativeLayout headerLayout, LinearLayout notificationToggleLayout,
      LinearLayout runningAppsLayout, RecyclerView recyclerView, Toolbar toolBar,
      CustomTextView appsNumText, CustomTextView sumMemoryText, CustomTextView sumMemoryNoteText,
      CustomTextView sumMemoryUnitText, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostButton = boostButton;
    this.gradientBar = gradientBar;
    this.imageTag = imageTag;
    this.headerLayout = headerLayout;
    this.notificationToggleLayout = notificationToggleLayout;
    this.runningAppsLayout = runningAppsLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.appsNumText = appsNumText;
    this.sumMemoryText = sumMemoryText;
    this.sumMemoryNoteText = sumMemoryNoteText;
    this.sumMemoryUnitText = sumMemoryUnitText;
    this.titleText = titleText;
  }

  /**
   * Abstract so the implementation can pair storing the listener with setting a dirty flag and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable MemoryScanFragment.BoostClickListener viewModel);

  @Nullable
  public MemoryScanFragment.BoostClickListener getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentScanMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters from a supplied component
    // do not apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the generated binding registered for R.layout.fragment_scan_memory.
    // attachToRoot has the same meaning as in LayoutInflater.
    return DataBindingUtil.<FragmentScanMemoryBinding>inflate(inflater, R.layout.fragment_scan_memory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means layout params on the root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is fixed to null and attachToRoot to false, so the caller must add the returned
    // root view to a hierarchy itself.
    return DataBindingUtil.<FragmentScanMemoryBinding>inflate(inflater, R.layout.fragment_scan_memory, null, false, component);
  }

  public static FragmentScanMemoryBinding bind(@NonNull View view) {
    // Used when the view tree already exists; the default component is applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanMemoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for the existing view and layout id. If the view's binding is of a
    // different type, the cast throws ClassCastException.
    return (FragmentScanMemoryBinding)bind(component, view, R.layout.fragment_scan_memory);
  }
}
