/*
 * Exposes the twelve views of the fragment_battery_analyze layout as typed fields, plus a bindable
 * listener. It also offers static factories that inflate or attach that layout through
 * DataBindingUtil. Overloads without a binding component fall back to the default one, and every
 * path ends in a cast to this type. The constructor sets the fields once. setPresenter stays
 * abstract so the subclass can flag the change and schedule a rebind.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentBatteryAnalyzeBinding extends ViewDataBinding {
  /**
   * The subclass calls this listener when ivBack or tvSubtitle is clicked. It may be null, in
   * which case those clicks do nothing.
   */
  @androidx.databinding.Bindable
  protected BatteryAnalyzeFragment.AnalyzeActionListener presenter;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final CustomTextView tvSubtitle;

  @androidx.annotation.NonNull
  public final CircleProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RelativeLayout lyHeader;

  @androidx.annotation.NonNull
  public final LinearLayout lyRunningAppNum;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final Toolbar toolBar;

  @androidx.annotation.NonNull
  public final CustomTextView tvAppsNum;

  @androidx.annotation.NonNull
  public final CustomTextView tvPercent;

  @androidx.annotation.NonNull
  public final CustomTextView tvTimeLeft;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  /**
   * Declared as a plain View, so any view class can fill this slot.
   */
  @androidx.annotation.NonNull
  public final View viewDivide;

  /**
   * The twelve views arrive in field order. Callers must keep that order, because five of them
   * share the CustomTextView type and a swap would still compile.
   */
  protected FragmentBatteryAnalyzeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int localFieldId, ImageView ivBack, CustomTextView tvSubtitle, CircleProgressBar progressBar,
      RelativeLayout lyHeader, LinearLayout lyRunningAppNum, RecyclerView recyclerView,
      Toolbar toolBar, CustomTextView tvAppsNum, CustomTextView tvPercent,
      CustomTextView tvTimeLeft, CustomTextView tvTitle, View viewDivide) {
    super(bindingComponent, view, localFieldId);
    this.ivBack = ivBack;
    this.tvSubtitle = tvSubtitle;
    this.progressBar = progressBar;
    this.lyHeader = lyHeader;
    this.lyRunningAppNum = lyRunningAppNum;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvAppsNum = tvAppsNum;
    this.tvPercent = tvPercent;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTitle = tvTitle;
    this.viewDivide = viewDivide;
  }

  @androidx.annotation.Nullable
  public BatteryAnalyzeFragment.AnalyzeActionListener getPresenter() {
    return presenter;
  }

  /**
   * Implementations store the listener and request a rebind. Null is allowed.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable BatteryAnalyzeFragment.AnalyzeActionListener presenter);

  @androidx.annotation.NonNull
  public static FragmentBatteryAnalyzeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut to the four-argument overload that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentBatteryAnalyzeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root is used only for
    // layout parameters and the caller adds the view.
    return (FragmentBatteryAnalyzeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_battery_analyze, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static FragmentBatteryAnalyzeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentBatteryAnalyzeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // No root is given, so the view is returned unattached and has no parent layout parameters.
    return (FragmentBatteryAnalyzeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_battery_analyze, null, false, bindingComponent);
  }

  public static FragmentBatteryAnalyzeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBatteryAnalyzeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentBatteryAnalyzeBinding)bind(bindingComponent, view, R.layout.fragment_battery_analyze);
  }
}
