/*
 * Exposes five views of the clean_photo_activity layout as final fields of a ViewDataBinding: a
 * native ad view, a tab strip, a toolbar, a title text and a view pager. Each inflate overload
 * ends in DataBindingUtil.inflate with that layout id, and each bind overload ends in the
 * ViewDataBinding bind helper. Overloads without a component parameter substitute the default
 * component. The returned object is cast to this type, so the layout must map to a subclass of it.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public abstract class CleanPhotoActivityBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final NativeView nativeAdView;

    @androidx.annotation.NonNull

    public final TabLayout tabLayout;

    @androidx.annotation.NonNull

    public final Toolbar toolBar;

    @androidx.annotation.NonNull

    public final CustomTextView tvTitle;

    @androidx.annotation.NonNull

    public final ViewPager viewPager;


    /**
     * Only stores the views handed over by a subclass. No adapter, tab or toolbar setup is done
     * here, so the code holding the binding must configure these views itself.
     */
    protected CleanPhotoActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , NativeView nativeAdView
            , TabLayout tabLayout
            , Toolbar toolBar
            , CustomTextView tvTitle
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nativeAdView = nativeAdView;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }



    @androidx.annotation.NonNull
    public static CleanPhotoActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then follows the same path as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CleanPhotoActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false the parent only supplies layout parameters. With true, the
        // inflated root is also added to the parent.
        return (CleanPhotoActivityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.clean_photo_activity, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CleanPhotoActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CleanPhotoActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // A null parent and attachToRoot false return the root detached and without parent layout
        // parameters.
        return (CleanPhotoActivityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.clean_photo_activity, null, false, component);
    }

    public static CleanPhotoActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view tree that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CleanPhotoActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view's layout is clean_photo_activity.
        return (CleanPhotoActivityBinding)bind(component, view, R.layout.clean_photo_activity);
    }
}
