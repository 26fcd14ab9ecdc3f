/*
 * Gives typed access to the two views of the view_clean_optimize layout, a DashSpinner and an
 * ImageView, as final fields on a ViewDataBinding. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and both bind overloads end in the ViewDataBinding
 * bind helper. When the caller passes no component, DataBindingUtil.getDefaultComponent() is used
 * instead. Each result is cast down to this type.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.DashSpinner;

public abstract class CleanOptimizeBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final DashSpinner dashSpinner;

    @androidx.annotation.NonNull

    public final ImageView fan;


    /**
     * Views arrive already found by the subclass. Because the fields are final, each binding keeps
     * the same view objects for its whole lifetime.
     */
    protected CleanOptimizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , DashSpinner dashSpinner
            , ImageView fan
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dashSpinner = dashSpinner;
        this.fan = fan;
    }



    @androidx.annotation.NonNull
    public static CleanOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so callers without a
        // custom component take the same path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CleanOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (CleanOptimizeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_clean_optimize, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CleanOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CleanOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is detached
        // and the caller must add it to a hierarchy.
        return (CleanOptimizeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_clean_optimize, null, false, component);
    }

    public static CleanOptimizeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CleanOptimizeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Reads the binding for a view that is already inflated. The cast assumes the view came
        // from view_clean_optimize.
        return (CleanOptimizeBinding)bind(component, view, R.layout.view_clean_optimize);
    }
}
