/*
 * Gives typed access to six views of the view_accessibility_tip layout: three CustomTextViews, an
 * ImageView, a CardView and a Switch. There are no layout variables, so an instance only exposes
 * these views once a factory has created it. Every factory resolves to DataBindingUtil or
 * ViewDataBinding.bind with R.layout.view_accessibility_tip. The concrete subclass supplies the
 * views through the protected constructor.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ViewAccessibilityTipBinding extends ViewDataBinding {

    /**
     * Every view field is final and NonNull, so each one has to exist in the layout.
     */
    @androidx.annotation.NonNull
    public final CustomTextView btnOk;
    @androidx.annotation.NonNull
    public final ImageView imgFinger;
    @androidx.annotation.NonNull
    public final CardView lyCenter;
    @androidx.annotation.NonNull
    public final Switch switchCompat;
    @androidx.annotation.NonNull
    public final CustomTextView tvAppName;
    @androidx.annotation.NonNull
    public final CustomTextView tvDesc;

    /**
     * Parameter order is alphabetical by field name. The subclass must pass its views in the same
     * order: btnOk, imgFinger, lyCenter, switchCompat, tvAppName, tvDesc.
     */
    protected ViewAccessibilityTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CustomTextView btnOk, ImageView imgFinger, CardView lyCenter, Switch switchCompat
        , CustomTextView tvAppName, CustomTextView tvDesc
    ) {
        // The base constructor stores the root and the field count before the views are assigned.
        super(bindingComponent, root_, localFieldCount);
        this.btnOk = btnOk;
        this.imgFinger = imgFinger;
        this.lyCenter = lyCenter;
        this.switchCompat = switchCompat;
        this.tvAppName = tvAppName;
        this.tvDesc = tvDesc;
    }

    @androidx.annotation.NonNull
    public static ViewAccessibilityTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which stays null unless set globally.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewAccessibilityTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The view is added to root only if attachToRoot is true and root is not null.
        return androidx.databinding.DataBindingUtil.<ViewAccessibilityTipBinding>inflate(inflater, R.layout.view_accessibility_tip, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ViewAccessibilityTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the overload without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewAccessibilityTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with a null parent and no attachment, so the caller must place the returned
        // root.
        return androidx.databinding.DataBindingUtil.<ViewAccessibilityTipBinding>inflate(inflater, R.layout.view_accessibility_tip, null, false, component);
    }

    public static ViewAccessibilityTipBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewAccessibilityTipBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The view must come from view_accessibility_tip for the cast to hold.
        return (ViewAccessibilityTipBinding)bind(component, view, R.layout.view_accessibility_tip);
    }

}
