/*
 * Exposes the views of a dialog layout: a ViewAnimator holding two step panels, a next button
 * layout, a shortcut check box and a start button text. Static inflate and bind overloads create
 * the binding from the layout or from an existing view. Each overload that lacks a component fills
 * in DataBindingUtil's default one and delegates, so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public abstract class DialogGameboxTutorialBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout nextButtonLayout;
    @NonNull
    public final AppCompatCheckBox shortcutCheckBox;
    @NonNull
    public final TextView startButtonText;
    @NonNull
    public final LinearLayout stepOneLayout;
    @NonNull
    public final LinearLayout stepTwoLayout;
    @NonNull
    public final ViewAnimator viewAnimator;

    /**
     * Each view argument is stored once in a final field, and the local field count goes straight
     * to the base class, which uses it to size its observer slots.
     */
    protected DialogGameboxTutorialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout nextButtonLayout, AppCompatCheckBox shortcutCheckBox, TextView startButtonText, LinearLayout stepOneLayout, LinearLayout stepTwoLayout, ViewAnimator viewAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButtonLayout = nextButtonLayout;
        this.shortcutCheckBox = shortcutCheckBox;
        this.startButtonText = startButtonText;
        this.stepOneLayout = stepOneLayout;
        this.stepTwoLayout = stepTwoLayout;
        this.viewAnimator = viewAnimator;
    }

    @NonNull
    public static DialogGameboxTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, and then the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGameboxTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters. Root may be null.
        return (DialogGameboxTutorialBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_gamebox_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGameboxTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGameboxTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return (DialogGameboxTutorialBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_gamebox_tutorial, null, false, component);
    }

    public static DialogGameboxTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGameboxTutorialBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view already inflated from this layout rather than inflating a new one.
        return (DialogGameboxTutorialBinding)bind(component, view, R.layout.dialog_gamebox_tutorial);
    }
}
