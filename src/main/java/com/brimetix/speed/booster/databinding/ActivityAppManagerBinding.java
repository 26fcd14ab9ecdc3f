/*
 * Holds typed references to the views of the activity_app_manager layout: an ad view, a tab strip,
 * a toolbar, a title text and a pager. Its static factories either inflate that layout or attach
 * to a view already inflated from it. Each inflate and bind overload that lacks a component
 * argument passes DataBindingUtil's default component to its sibling, so every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public abstract class ActivityAppManagerBinding extends ViewDataBinding {
    @NonNull
    public final NativeView adView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass in views already found in the inflated tree, and each field is assigned once
     * here and is final, so the references never change for the life of the binding.
     */
    protected ActivityAppManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, NativeView adView, TabLayout tabLayout, Toolbar toolbar, CustomTextView titleText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityAppManagerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_app_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false for attaching, so the returned root view is detached and
        // the caller must add it to a hierarchy itself.
        return (ActivityAppManagerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_app_manager, null, false, component);
    }

    public static ActivityAppManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from this same layout, so the object returned for
        // it has to be of this class.
        return (ActivityAppManagerBinding)bind(component, view, R.layout.activity_app_manager);
    }
}
