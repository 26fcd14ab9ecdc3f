/*
 * Exposes the single NativeView of fragment_home_ad_pager through a binding type with static
 * factory methods. Each inflate overload forwards to DataBindingUtil.inflate with that layout. It
 * fills in the default DataBindingComponent when none is given and uses no parent in the
 * inflater-only forms. bind wraps a view already inflated from the same layout. The concrete
 * subclass passes the root view to the protected constructor.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.vellaria.ad.view.NativeView;

public abstract class HomeAdPagerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final NativeView nativeView;

    protected HomeAdPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , NativeView nativeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nativeView = nativeView;
    }

    @androidx.annotation.NonNull
    public static HomeAdPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A null component here falls back to the default component of DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
@SuppressWarnings("unchecked") 
    public static HomeAdPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping fragment_home_ad_pager to a
        // HomeAdPagerBinding subtype.
        return (HomeAdPagerBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home_ad_pager, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static HomeAdPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
@SuppressWarnings("unchecked") 
    public static HomeAdPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so the caller must attach it.
        return (HomeAdPagerBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home_ad_pager, null, false, bindingComponent);
    }

    public static HomeAdPagerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@SuppressWarnings("unchecked") 
    public static HomeAdPagerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, so the view must come from
        // fragment_home_ad_pager.
        return (HomeAdPagerBinding)bind(bindingComponent, view, R.layout.fragment_home_ad_pager);
    }
}
