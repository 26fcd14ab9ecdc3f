/*
 * Holds the views of the view_cooler_optimize layout, four ImageViews and a RelativeLayout, as
 * final fields on a ViewDataBinding. All inflate overloads route to DataBindingUtil.inflate with
 * that layout id, and all bind overloads route to the ViewDataBinding bind helper.
 * DataBindingUtil.getDefaultComponent() is used when no component is supplied. Results are cast
 * down to this type.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public abstract class CoolerOptimizeBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imgFanLeaf;

    @androidx.annotation.NonNull

    public final ImageView imgLeafRound;

    @androidx.annotation.NonNull

    public final RelativeLayout lySnow;

    @androidx.annotation.NonNull

    public final ImageView snow1;

    @androidx.annotation.NonNull

    public final ImageView snow2;


    /**
     * Views arrive already found by the subclass. Since the fields are final, each one stays tied
     * to the same view object for the binding's lifetime.
     */
    protected CoolerOptimizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgFanLeaf
            , ImageView imgLeafRound
            , RelativeLayout lySnow
            , ImageView snow1
            , ImageView snow2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgFanLeaf = imgFanLeaf;
        this.imgLeafRound = imgLeafRound;
        this.lySnow = lySnow;
        this.snow1 = snow1;
        this.snow2 = snow2;
    }



    @androidx.annotation.NonNull
    public static CoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Passing a parent lets the inflated root take that parent's layout parameters.
        // attachToRoot decides whether the root is also added to it.
        return (CoolerOptimizeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_cooler_optimize, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so this delegates to the overload that inflates detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CoolerOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The root comes back with no parent, so the caller adds it wherever it is shown.
        return (CoolerOptimizeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_cooler_optimize, null, false, component);
    }

    public static CoolerOptimizeBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CoolerOptimizeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from view_cooler_optimize.
        return (CoolerOptimizeBinding)bind(component, view, R.layout.view_cooler_optimize);
    }
}
