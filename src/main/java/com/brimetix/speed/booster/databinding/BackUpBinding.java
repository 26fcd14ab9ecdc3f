/*
 * Gives typed access to the dialog_back_up layout through eight public view fields, which a
 * subclass constructor sets once. They include two row layouts, a ProgressBar and several
 * CustomTextViews. It also holds a bindable OkListener. The static inflate overloads inflate the
 * layout with DataBindingUtil and cast the result to this type, supplying the default component
 * when none is given. The bind overloads wrap a view inflated earlier. Subclasses implement
 * setBackUpListener, and getBackUpListener returns the stored field.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.appmanager.BackUpDialogFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class BackUpBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleView;

    @NonNull
    public final LinearLayout backUpRow;

    @NonNull
    public final LinearLayout restoreRow;

    /**
     * A final reference, so whoever holds the binding can update progress on it directly without
     * looking the view up.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final CustomTextView sizeText;

    @NonNull
    public final CustomTextView percentText;

    @NonNull
    public final CustomTextView actionText;
    @Bindable
    protected BackUpDialogFragment.OkListener backUpListener;

    protected BackUpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomTextView titleView, LinearLayout backUpRow, LinearLayout restoreRow, ProgressBar progressBar, CustomTextView statusText, CustomTextView sizeText, CustomTextView percentText, CustomTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.backUpRow = backUpRow;
        this.restoreRow = restoreRow;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.sizeText = sizeText;
        this.percentText = percentText;
        this.actionText = actionText;
    }

    @Nullable
    public BackUpDialogFragment.OkListener getBackUpListener() {
        return this.backUpListener;
    }

    /**
     * Abstract, so each concrete binding decides how storing the listener marks it dirty and
     * schedules a rebind.
     */
    public abstract void setBackUpListener(@Nullable BackUpDialogFragment.OkListener backUpListener);

    @NonNull
    public static BackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast succeeds only when the layout resolves to a BackUpBinding subclass.
        return (BackUpBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_back_up, root, attachToRoot, component);
    }

    @NonNull
    public static BackUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Returns a root with no parent, leaving attachment to the caller.
        return (BackUpBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_back_up, null, false, component);
    }

    public static BackUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BackUpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the layout id to wrap a view already inflated from dialog_back_up.
        return (BackUpBinding)bind(component, view, R.layout.dialog_back_up);
    }
}
