/*
 * Gives typed access to the views of the fragment_app_manager layout and to one bindable
 * presenter, plus static factories that inflate or attach that layout. Each inflate and bind
 * overload ends in DataBindingUtil and casts the result to this type, and overloads without a
 * binding component use the default one. The constructor sets the eight view fields once.
 * setPresenter is abstract so the subclass can record the change and schedule a rebind.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.appmanager.AppListFragment;
import com.brimetix.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentAppManagerBinding extends ViewDataBinding {
  /**
   * Handles click events when they happen. It is null until setPresenter is called, and
   * getPresenter returns whatever was last set, including null.
   */
  @androidx.databinding.Bindable
  protected AppListFragment.AppManagerPresenter presenter;

  @androidx.annotation.NonNull
  public final CustomTextView tvLeft;

  @androidx.annotation.NonNull
  public final CustomTextView tvRight;

  @androidx.annotation.NonNull
  public final EditText searchEdit;

  @androidx.annotation.NonNull
  public final AVLoadingIndicatorView loadingView;

  @androidx.annotation.NonNull
  public final LinearLayout searchLayout;

  @androidx.annotation.NonNull
  public final FrameLayout titleLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final AppCompatSpinner sortSpinner;

  /**
   * Subclasses pass the views already found, in field order. Several share the CustomTextView
   * type, so a swapped argument would still compile.
   */
  protected FragmentAppManagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int localFieldId, CustomTextView tvLeft, CustomTextView tvRight, EditText searchEdit,
      AVLoadingIndicatorView loadingView, LinearLayout searchLayout, FrameLayout titleLayout,
      RecyclerView recyclerView, AppCompatSpinner sortSpinner) {
    super(bindingComponent, view, localFieldId);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.searchEdit = searchEdit;
    this.loadingView = loadingView;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.sortSpinner = sortSpinner;
  }

  @androidx.annotation.Nullable
  public AppListFragment.AppManagerPresenter getPresenter() {
    return presenter;
  }

  /**
   * Implementations store the value and request a rebind. Null is allowed, and with null the
   * implementation beside this class ignores clicks.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable AppListFragment.AppManagerPresenter presenter);

  @androidx.annotation.NonNull
  public static FragmentAppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentAppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and the caller adds the view itself.
    return (FragmentAppManagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_app_manager, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static FragmentAppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentAppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Passes a null root and false, so the view comes back detached and has no parent layout
    // parameters.
    return (FragmentAppManagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_app_manager, null, false, bindingComponent);
  }

  public static FragmentAppManagerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppManagerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (FragmentAppManagerBinding)bind(bindingComponent, view, R.layout.fragment_app_manager);
  }
}
