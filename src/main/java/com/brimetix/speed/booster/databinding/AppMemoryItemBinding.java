/*
 * Gives typed access to two images and two texts in the item_app_memory_info layout and holds a
 * bindable RunningAppItem. Each static factory resolves to that layout id through DataBindingUtil
 * or ViewDataBinding.bind and casts the result to this type. The views are fixed at construction,
 * while the item can change at any time through the abstract setItem, which the concrete subclass
 * supplies.
 */
package com.brimetix.speed.booster.databinding;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.model.RunningAppItem;

public abstract class AppMemoryItemBinding extends ViewDataBinding {
    /**
     * Null until setItem is called; the getter returns whatever the subclass last stored.
     */
    @androidx.databinding.Bindable protected RunningAppItem item;
    /**
     * The subclass passes its views in a different order from their slots, for example tagImage
     * from slot 4 and appNameText from slot 2, so each argument position here must stay matched to
     * its field.
     */
    protected AppMemoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView iconImage, android.widget.ImageView tagImage, com.brimetix.speed.booster.view.CustomTextView appNameText, com.brimetix.speed.booster.view.CustomTextView sizeText) {
        super(bindingComponent, root_, localFieldCount);
        this.iconImage = iconImage;
        this.tagImage = tagImage;
        this.appNameText = appNameText;
        this.sizeText = sizeText;
    }
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView tagImage;
    @androidx.annotation.NonNull
    public final com.brimetix.speed.booster.view.CustomTextView appNameText;
    @androidx.annotation.NonNull
    public final com.brimetix.speed.booster.view.CustomTextView sizeText;
    @androidx.annotation.Nullable
    public RunningAppItem getItem() {
        return item;
    }
    public abstract void setItem(@androidx.annotation.Nullable RunningAppItem item);

    @androidx.annotation.NonNull
    public static AppMemoryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so any adapters registered for it apply to this layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AppMemoryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only because the layout id passed here is item_app_memory_info;
        // pairing a different id would break it at runtime.
        return (AppMemoryItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.brimetix.speed.booster.R.layout.item_app_memory_info, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static AppMemoryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static AppMemoryItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller has to attach the returned root view itself.
        return (AppMemoryItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.brimetix.speed.booster.R.layout.item_app_memory_info, null, false, bindingComponent);
    }
    public static AppMemoryItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AppMemoryItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Builds the binding over a view that already exists instead of inflating a new one.
        return (AppMemoryItemBinding)bind(bindingComponent, view, com.brimetix.speed.booster.R.layout.item_app_memory_info);
    }
}
