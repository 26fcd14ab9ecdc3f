/*
 * Binds the fragment_photo_browser layout: a delete button, a toolbar, an index text, a photo size
 * text and a view pager. It also holds one bindable variable, a CleanPhotoViewModel. The static
 * factories inflate or bind through DataBindingUtil, which returns the concrete subclass. The
 * subclass implements setViewModel and wires the delete button to call the model. View fields are
 * set once by the constructor, while the model can be replaced at any time through the setter.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoFragment.CleanPhotoViewModel;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentPhotoBrowserBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel in the subclass. The field is protected so that the subclass
   * can read it when a click arrives.
   */
  @Bindable
  protected CleanPhotoViewModel mViewModel;

  @NonNull
  public final CustomTextView deleteButton;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvIndex;

  @NonNull
  public final CustomTextView tvPhotoSize;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies views by array position, so the order of these parameters must stay in
   * step with its super call.
   */
  protected FragmentPhotoBrowserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView deleteButton, Toolbar toolBar, CustomTextView tvIndex,
      CustomTextView tvPhotoSize, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.toolBar = toolBar;
    this.tvIndex = tvIndex;
    this.tvPhotoSize = tvPhotoSize;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is allowed and
   * leaves clicks with no target.
   */
  public abstract void setViewModel(@Nullable CleanPhotoViewModel viewModel);

  @Nullable
  public CleanPhotoViewModel getViewModel() {
    // Returns whatever model was last set, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root with the default component and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentPhotoBrowserBinding>inflate(inflater, R.layout.fragment_photo_browser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and no parent layout params.
    return DataBindingUtil.<FragmentPhotoBrowserBinding>inflate(inflater, R.layout.fragment_photo_browser, null, false, component);
  }

  public static FragmentPhotoBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoBrowserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from fragment_photo_browser, cast to this
    // type.
    return (FragmentPhotoBrowserBinding)bind(component, view, R.layout.fragment_photo_browser);
  }
}
