/*
 * Gives typed access to the four views of the item_ad_collage layout and holds a bindable
 * AppSpeedInfo item. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the item_ad_collage layout id, and the result is cast to this type. A
 * concrete subclass such as AdCollageItemBindingImpl supplies the views and decides what setItem
 * does. Callers first obtain a binding from a factory, then set the item.
 */
package com.brimetix.speed.booster.databinding;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.model.AppSpeedInfo;

public abstract class AdCollageItemBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can assign it in setItem; getItem returns it as stored, which is
     * null until something is set.
     */
    @androidx.databinding.Bindable protected AppSpeedInfo item;
    /**
     * The views arrive already located by the subclass; localFieldCount goes straight to
     * ViewDataBinding and is 0 in the implementation, so no observable fields are tracked.
     */
    protected AdCollageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.brimetix.speed.booster.view.AnimatedImageView iconImage, android.widget.LinearLayout detailsLayout, com.vellaria.ad.view.NativeView nativeAdView, com.brimetix.speed.booster.view.CustomTextView titleText) {
        super(bindingComponent, root_, localFieldCount);
        this.iconImage = iconImage;
        this.detailsLayout = detailsLayout;
        this.nativeAdView = nativeAdView;
        this.titleText = titleText;
    }
    @androidx.annotation.NonNull
    public final com.brimetix.speed.booster.view.AnimatedImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout detailsLayout;
    @androidx.annotation.NonNull
    public final com.vellaria.ad.view.NativeView nativeAdView;
    @androidx.annotation.NonNull
    public final com.brimetix.speed.booster.view.CustomTextView titleText;
    @androidx.annotation.Nullable
    public AppSpeedInfo getItem() {
        return item;
    }
    public abstract void setItem(@androidx.annotation.Nullable AppSpeedInfo item);

    @androidx.annotation.NonNull
    public static AdCollageItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default DataBindingComponent when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdCollageItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return (AdCollageItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.brimetix.speed.booster.R.layout.item_ad_collage, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static AdCollageItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AdCollageItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the new root gets no parent layout params, and the caller
        // must add it to a hierarchy.
        return (AdCollageItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.brimetix.speed.booster.R.layout.item_ad_collage, null, false, bindingComponent);
    }
    public static AdCollageItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdCollageItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Expects a view that was inflated from item_ad_collage, because the layout id decides
        // which implementation the binding machinery builds.
        return (AdCollageItemBinding)bind(bindingComponent, view, com.brimetix.speed.booster.R.layout.item_ad_collage);
    }
}
