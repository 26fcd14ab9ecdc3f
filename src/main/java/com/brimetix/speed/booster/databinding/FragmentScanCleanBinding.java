/*
 * Binds the fragment_scan_clean layout, which holds a toolbar and title, an accessibility prompt
 * with icon, tip texts and an enable button, and a notification toggle row with tag image. It also
 * has a list, a sticky header showing a size, size unit and note, and a gradient bar. One bindable
 * variable, typed as CleanButtonListener, receives enable-button clicks through the concrete
 * subclass. The static factories go through DataBindingUtil with R.layout.fragment_scan_clean, and
 * the constructor fixes every view field once.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.clean.CleanScanFragment.CleanButtonListener;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentScanCleanBinding extends ViewDataBinding {
  /**
   * Named viewModel but typed as CleanButtonListener. It is set only through setViewModel and read
   * by the subclass when a click arrives.
   */
  @Bindable
  protected CleanButtonListener mViewModel;

  @NonNull
  public final CustomTextView enableButton;

  @NonNull
  public final CustomTextView enableAccessibilityButton;

  @NonNull
  public final View gradientBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final RelativeLayout accessibilityEnableLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout notificationToggleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout stickyContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView cleanTipDesc;

  @NonNull
  public final CustomTextView cleanTipTitle;

  @NonNull
  public final CustomTextView sizeUnit;

  @NonNull
  public final CustomTextView sumSize;

  @NonNull
  public final CustomTextView sumSizeNote;

  @NonNull
  public final CustomTextView title;

  /**
   * The subclass passes seventeen views by array slot in this exact order. For example,
   * enableButton comes from slot 1 and title from slot 3. Adding or reordering a parameter means
   * changing that super call to match.
   */
  protected FragmentScanCleanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView enableButton, CustomTextView enableAccessibilityButton,
      View gradientBar, ImageView iconImage, ImageView tagImage,
      RelativeLayout accessibilityEnableLayout, RelativeLayout headerLayout,
      LinearLayout notificationToggleLayout, RecyclerView recyclerView,
      FrameLayout stickyContainer, Toolbar toolBar, CustomTextView cleanTipDesc,
      CustomTextView cleanTipTitle, CustomTextView sizeUnit, CustomTextView sumSize,
      CustomTextView sumSizeNote, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableButton = enableButton;
    this.enableAccessibilityButton = enableAccessibilityButton;
    this.gradientBar = gradientBar;
    this.iconImage = iconImage;
    this.tagImage = tagImage;
    this.accessibilityEnableLayout = accessibilityEnableLayout;
    this.headerLayout = headerLayout;
    this.notificationToggleLayout = notificationToggleLayout;
    this.recyclerView = recyclerView;
    this.stickyContainer = stickyContainer;
    this.toolBar = toolBar;
    this.cleanTipDesc = cleanTipDesc;
    this.cleanTipTitle = cleanTipTitle;
    this.sizeUnit = sizeUnit;
    this.sumSize = sumSize;
    this.sumSizeNote = sumSizeNote;
    this.title = title;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind. Null leaves
   * enable-button clicks unhandled.
   */
  public abstract void setViewModel(@Nullable CleanButtonListener viewModel);

  @Nullable
  public CleanButtonListener getViewModel() {
    // Returns the last listener set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root with the default component and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id picks which concrete binding DataBindingUtil builds, and the generic type
    // argument casts the result.
    return DataBindingUtil.<FragmentScanCleanBinding>inflate(inflater, R.layout.fragment_scan_clean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null root, so the caller must add the view to a container.
    return DataBindingUtil.<FragmentScanCleanBinding>inflate(inflater, R.layout.fragment_scan_clean, null, false, component);
  }

  public static FragmentScanCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanCleanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from fragment_scan_clean, cast to this type.
    return (FragmentScanCleanBinding)bind(component, view, R.layout.fragment_scan_clean);
  }
}
