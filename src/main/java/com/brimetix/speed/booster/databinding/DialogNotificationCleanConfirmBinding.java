/*
 * Gives typed access to the views of a confirmation dialog layout: a header text, a check box, and
 * cancel and confirm buttons drawn as CustomTextView. Static inflate and bind overloads build the
 * binding either by inflating that layout or by attaching to a view already inflated from it. Each
 * shorter overload supplies DataBindingUtil's default component before delegating.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class DialogNotificationCleanConfirmBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnCancel;
    @NonNull
    public final CustomTextView btnConfirm;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final CustomTextView headerText;

    /**
     * Fields are final and set only here, from the views the subclass found, so callers can read
     * them right after inflate.
     */
    protected DialogNotificationCleanConfirmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomTextView btnCancel, CustomTextView btnConfirm, AppCompatCheckBox checkBox, CustomTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.checkBox = checkBox;
        this.headerText = headerText;
    }

    @NonNull
    public static DialogNotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When root is given but attachToRoot is false, root only supplies layout parameters and
        // the returned view stays detached.
        return (DialogNotificationCleanConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_notification_clean_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Same as passing null and false to the root-taking overload.
        return (DialogNotificationCleanConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_notification_clean_confirm, null, false, component);
    }

    public static DialogNotificationCleanConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNotificationCleanConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view has to come from this layout so that the returned binding casts to this type.
        return (DialogNotificationCleanConfirmBinding)bind(component, view, R.layout.dialog_notification_clean_confirm);
    }
}
