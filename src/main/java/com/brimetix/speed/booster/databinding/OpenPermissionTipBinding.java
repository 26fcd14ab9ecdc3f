/*
 * Gives typed access to an ImageView, the root FrameLayout and a Switch from the
 * activity_open_permission_tip layout, as final fields on a ViewDataBinding. Inflate overloads
 * route to DataBindingUtil.inflate with that layout id, and bind overloads route to the
 * ViewDataBinding bind helper. DataBindingUtil.getDefaultComponent() fills in when no component is
 * passed. Results are cast to this type.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public abstract class OpenPermissionTipBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imgFinger;

    /**
     * Filled with the layout's root view, slot 0 of the bindings array, rather than a child.
     */
    @androidx.annotation.NonNull

    public final FrameLayout rootLayout;

    @androidx.annotation.NonNull

    public final Switch switchCompat;


    /**
     * Only stores the views. The switch gets no listener here, so any toggle handling must be
     * wired by whoever holds the binding.
     */
    protected OpenPermissionTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgFinger
            , FrameLayout rootLayout
            , Switch switchCompat
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgFinger = imgFinger;
        this.rootLayout = rootLayout;
        this.switchCompat = switchCompat;
    }



    @androidx.annotation.NonNull
    public static OpenPermissionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static OpenPermissionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // When attachToRoot is false, the parent only lends its layout parameters.
        return (OpenPermissionTipBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_open_permission_tip, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static OpenPermissionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static OpenPermissionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // With no parent and no attach, the root FrameLayout comes back detached.
        return (OpenPermissionTipBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_open_permission_tip, null, false, component);
    }

    public static OpenPermissionTipBinding bind(@androidx.annotation.NonNull View view) {
        // Default-component form of the bind overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OpenPermissionTipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_open_permission_tip.
        return (OpenPermissionTipBinding)bind(component, view, R.layout.activity_open_permission_tip);
    }
}
