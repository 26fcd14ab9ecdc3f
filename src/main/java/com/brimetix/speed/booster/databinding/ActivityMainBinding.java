/*
 * Holds typed references to the views of the activity_main layout and a bindable handler. Static
 * factories build the binding either by inflating that layout or by binding a view that is already
 * inflated. Every factory ends in DataBindingUtil with the layout id, which creates the concrete
 * subclass. That subclass implements setHandler and decides what the handler does to the views.
 * The view fields are final and set once in the constructor, so callers can read them as soon as
 * inflate or bind returns.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.main.HomeActivity;
import com.brimetix.speed.booster.view.AnimatedImageView;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setHandler and read back by getHandler; it stays null until a
   * handler is set.
   */
  @Bindable
  protected HomeActivity.Handler mHandler;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final AnimatedImageView animatedImage;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass looks up every view before calling this constructor. The root and the count of
   * observed local fields go to ViewDataBinding.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View background, ImageView imgBg, AnimatedImageView animatedImage,
      FrameLayout frameContent, DrawerLayout drawerLayout, ImageView imgTop, ImageView imgNav,
      ImageView imgIcon, FrameLayout frameAd, LinearLayout bottomBar, FrameLayout frameBanner,
      Toolbar toolbar, CustomTextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.imgBg = imgBg;
    this.animatedImage = animatedImage;
    this.frameContent = frameContent;
    this.drawerLayout = drawerLayout;
    this.imgTop = imgTop;
    this.imgNav = imgNav;
    this.imgIcon = imgIcon;
    this.frameAd = frameAd;
    this.bottomBar = bottomBar;
    this.frameBanner = frameBanner;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass; a null handler is allowed.
   */
  public abstract void setHandler(@Nullable HomeActivity.Handler Handler);

  @Nullable
  public HomeActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When root is given and attachToRoot is true, the new view is added to root; with a null root
    // the view is returned detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root gets no layout params from a container and is
    // not attached to one.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // activity_main.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
