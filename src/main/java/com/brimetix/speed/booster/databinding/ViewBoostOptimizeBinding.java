/*
 * Gives typed access to seven views of the view_boost_optimize layout: three ImageViews, a
 * ScrollView, two LinearLayouts and a RelativeLayout. It declares no layout variables, so an
 * instance only exposes views. The static factories pass R.layout.view_boost_optimize to
 * DataBindingUtil or ViewDataBinding.bind. The concrete subclass supplies the views to the
 * protected constructor in its fixed parameter order.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public abstract class ViewBoostOptimizeBinding extends ViewDataBinding {

    /**
     * Every field is final and NonNull, so each matching id has to exist in the layout.
     */
    @androidx.annotation.NonNull
    public final ImageView imgRocket;
    @androidx.annotation.NonNull
    public final ImageView imgRocketBigFire;
    @androidx.annotation.NonNull
    public final ImageView imgRocketSmallFire;
    /**
     * lyContainer is typed as ScrollView, so the layout element must really be one, or the
     * subclass cast fails.
     */
    @androidx.annotation.NonNull
    public final ScrollView lyContainer;
    @androidx.annotation.NonNull
    public final LinearLayout lyDown1;
    @androidx.annotation.NonNull
    public final LinearLayout lyDown2;
    /**
     * rocket is a RelativeLayout distinct from the root; the subclass takes it from slot 4.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rocket;

    /**
     * Parameters are alphabetical by field name. The three ImageViews come first, in the order
     * imgRocket, imgRocketBigFire, imgRocketSmallFire. Because they share a type, a swapped order
     * would still compile.
     */
    protected ViewBoostOptimizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView imgRocket, ImageView imgRocketBigFire, ImageView imgRocketSmallFire
        , ScrollView lyContainer, LinearLayout lyDown1, LinearLayout lyDown2
        , RelativeLayout rocket
    ) {
        // The base constructor runs before any view field is assigned.
        super(bindingComponent, root_, localFieldCount);
        this.imgRocket = imgRocket;
        this.imgRocketBigFire = imgRocketBigFire;
        this.imgRocketSmallFire = imgRocketSmallFire;
        this.lyContainer = lyContainer;
        this.lyDown1 = lyDown1;
        this.lyDown2 = lyDown2;
        this.rocket = rocket;
    }

    @androidx.annotation.NonNull
    public static ViewBoostOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewBoostOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Adds the view to root only when attachToRoot is true and root is non-null.
        return androidx.databinding.DataBindingUtil.<ViewBoostOptimizeBinding>inflate(inflater, R.layout.view_boost_optimize, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ViewBoostOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the overload with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewBoostOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Null parent and no attachment, so the caller must insert the returned root somewhere.
        return androidx.databinding.DataBindingUtil.<ViewBoostOptimizeBinding>inflate(inflater, R.layout.view_boost_optimize, null, false, component);
    }

    public static ViewBoostOptimizeBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewBoostOptimizeBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Only a view inflated from view_boost_optimize will make this cast hold.
        return (ViewBoostOptimizeBinding)bind(component, view, R.layout.view_boost_optimize);
    }

}
