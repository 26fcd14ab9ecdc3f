/*
 * Gives typed access to the dialog_app_info layout through one ImageView and five CustomTextView
 * fields, which a subclass constructor sets once. It also holds a bindable AppInfoActions
 * listener, which AppInfoBindingImpl stores and calls when its views are clicked. The inflate
 * overloads inflate the layout through DataBindingUtil and use the default component when none is
 * passed. The bind overloads wrap a view inflated earlier. AppInfoBindingImpl never sets text on
 * these views, so whoever holds the binding fills them.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.appmanager.AppInfoDialog;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class AppInfoBinding extends ViewDataBinding {

    /**
     * Filled from slot 6 of the implementation's bindings array, which is mapped from img_icon.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Receives slot 10 (tv_date). The constructor's argument order differs from the id order, so
     * the two must be changed together.
     */
    @NonNull
    public final CustomTextView dateText;

    @NonNull
    public final CustomTextView packageText;

    @NonNull
    public final CustomTextView sizeText;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomTextView versionText;
    /**
     * AppInfoBindingImpl.onItemClick reads this on every click and skips the call when it is null.
     */
    @Bindable
    protected AppInfoDialog.AppInfoActions appInfoListener;

    protected AppInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconView, CustomTextView dateText, CustomTextView packageText, CustomTextView sizeText, CustomTextView titleText, CustomTextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.dateText = dateText;
        this.packageText = packageText;
        this.sizeText = sizeText;
        this.titleText = titleText;
        this.versionText = versionText;
    }

    @Nullable
    public AppInfoDialog.AppInfoActions getAppInfoListener() {
        return this.appInfoListener;
    }

    /**
     * The implementation stores the field, sets dirty bit 1, notifies property id 2 and schedules
     * a rebind.
     */
    public abstract void setAppInfoListener(@Nullable AppInfoDialog.AppInfoActions appInfoListener);

    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AppInfoBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_app_info, root, attachToRoot, component);
    }

    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and no attach, so the caller must add the returned root to a hierarchy.
        return (AppInfoBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_app_info, null, false, component);
    }

    public static AppInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated dialog_app_info view instead of inflating a new one.
        return (AppInfoBinding)bind(component, view, R.layout.dialog_app_info);
    }
}
