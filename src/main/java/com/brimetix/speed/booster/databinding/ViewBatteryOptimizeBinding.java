/*
 * Gives typed access to four views of the view_battery_optimize layout: a CircleProgressBar, an
 * ImageView and two CustomTextViews. There are no layout variables. The static factories inflate
 * or bind R.layout.view_battery_optimize through DataBindingUtil or ViewDataBinding.bind and
 * return this type. The concrete subclass locates the views and passes them through the protected
 * constructor in its fixed order.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ViewBatteryOptimizeBinding extends ViewDataBinding {

    /**
     * Each field is final and NonNull, so every one of these views has to be present in the
     * layout.
     */
    @androidx.annotation.NonNull
    public final CircleProgressBar circleProgressBar;
    @androidx.annotation.NonNull
    public final ImageView imgIcon;
    @androidx.annotation.NonNull
    public final CustomTextView txtCurrentNum;
    @androidx.annotation.NonNull
    public final CustomTextView txtTotalNum;

    /**
     * Parameters are in alphabetical order of field name: circleProgressBar, imgIcon,
     * txtCurrentNum, txtTotalNum. txtCurrentNum and txtTotalNum share a type, so swapping them
     * would not fail to compile.
     */
    protected ViewBatteryOptimizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CircleProgressBar circleProgressBar, ImageView imgIcon, CustomTextView txtCurrentNum
        , CustomTextView txtTotalNum
    ) {
        // The base constructor runs before the view fields are assigned.
        super(bindingComponent, root_, localFieldCount);
        this.circleProgressBar = circleProgressBar;
        this.imgIcon = imgIcon;
        this.txtCurrentNum = txtCurrentNum;
        this.txtTotalNum = txtTotalNum;
    }

    @androidx.annotation.NonNull
    public static ViewBatteryOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewBatteryOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Attaches to root only when attachToRoot is true and root is non-null.
        return androidx.databinding.DataBindingUtil.<ViewBatteryOptimizeBinding>inflate(inflater, R.layout.view_battery_optimize, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ViewBatteryOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewBatteryOptimizeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with a null parent and no attachment; no parent layout params are applied.
        return androidx.databinding.DataBindingUtil.<ViewBatteryOptimizeBinding>inflate(inflater, R.layout.view_battery_optimize, null, false, component);
    }

    public static ViewBatteryOptimizeBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewBatteryOptimizeBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The view must have come from view_battery_optimize for this cast to succeed.
        return (ViewBatteryOptimizeBinding)bind(component, view, R.layout.view_battery_optimize);
    }

}
