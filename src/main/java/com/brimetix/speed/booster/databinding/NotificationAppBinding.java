/*
 * Gives typed access to the notification_app layout: one ImageView plus a NotificationModel
 * variable. Every static factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.notification_app. A concrete subclass fills appIcon through the protected constructor
 * and implements setModel. Callers obtain an instance from a factory and then call setModel.
 * getModel returns whatever was last stored, or null before that.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.NotificationModel;

public abstract class NotificationAppBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected NotificationModel model;
    @androidx.annotation.NonNull
    public final ImageView appIcon;

    /**
     * Only subclasses call this. appIcon is the view the subclass pulled out of the inflated
     * hierarchy, and it is declared NonNull.
     */
    protected NotificationAppBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView appIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
    }

    @androidx.annotation.Nullable
    public NotificationModel getModel() {
        return model;
    }

    @androidx.annotation.NonNull
    public static NotificationAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static NotificationAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // When attachToRoot is true, the inflated view is added to root. With a null root, nothing
        // is attached whatever the flag says.
        return androidx.databinding.DataBindingUtil.<NotificationAppBinding>inflate(inflater, R.layout.notification_app, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static NotificationAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static NotificationAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Passes a null parent and false, so the view is never attached, and LayoutInflater
        // applies no parent layout params to it.
        return androidx.databinding.DataBindingUtil.<NotificationAppBinding>inflate(inflater, R.layout.notification_app, null, false, component);
    }

    public static NotificationAppBinding bind(@androidx.annotation.NonNull View view) {
        // Same as the two-argument bind, but uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NotificationAppBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The view must already have been inflated from notification_app for the cast to this type
        // to hold.
        return (NotificationAppBinding)bind(component, view, R.layout.notification_app);
    }

    /**
     * Implemented by the subclass. Passing null clears the stored model.
     */
    public abstract void setModel(@androidx.annotation.Nullable NotificationModel model);

}
