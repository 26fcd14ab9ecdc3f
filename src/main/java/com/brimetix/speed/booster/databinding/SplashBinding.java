/*
 * Holds typed handles to the splash screen views: a logo area, an ad area with a native view, and
 * a timer with its text. Static helpers inflate fragment_splash or attach to a view already
 * inflated from it. The layout declares no variables, so there is no setter or getter. A subclass
 * passes all eight views to the protected constructor, which stores them in final fields.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CountTimeView;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout logoDescLayout;
    @NonNull
    public final NativeView nativeView;
    @NonNull
    public final CountTimeView timerProgress;
    @NonNull
    public final CustomTextView sloganText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final CustomTextView titleText;

    /**
     * The views must arrive in this fixed order, since each one is stored straight into the field
     * of the same name; the int is passed on unchanged as the local field count.
     */
    protected SplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, FrameLayout adContainer, LinearLayout logoDescLayout
        , NativeView nativeView, CountTimeView timerProgress, CustomTextView sloganText
        , TextView timeText, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.adContainer = adContainer;
        this.logoDescLayout = logoDescLayout;
        this.nativeView = nativeView;
        this.timerProgress = timerProgress;
        this.sloganText = sloganText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplashBinding>inflate(inflater, R.layout.fragment_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates a tree with no parent that is not attached; the caller adds the root.
        return DataBindingUtil.<SplashBinding>inflate(inflater, R.layout.fragment_splash, null, false, bindingComponent);
    }
    public static SplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from fragment_splash, cast to this type.
        return (SplashBinding)bind(bindingComponent, view, R.layout.fragment_splash);
    }
}
