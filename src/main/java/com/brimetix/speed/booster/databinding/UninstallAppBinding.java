/*
 * Gives typed access to the icon, two linear layouts and two texts in the fragment_uninstall_app
 * layout and holds a bindable UninstallListener called viewModel. The static factories inflate or
 * bind through that layout id and cast the result to this type. The concrete subclass implements
 * setViewModel and reads viewModel when the user clicks, so one can be swapped in after the views
 * exist.
 */
package com.brimetix.speed.booster.databinding;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.ui.main.UninstallFragment;

public abstract class UninstallAppBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can assign it; it stays null until setViewModel runs, and its
     * click handlers then call nothing.
     */
    @androidx.databinding.Bindable protected UninstallFragment.UninstallListener viewModel;
    /**
     * The subclass passes dialogLayout from slot 3 and buttonsLayout from slot 7, in a different
     * order from the slots, so argument positions must stay aligned with these fields.
     */
    protected UninstallAppBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView iconImage, android.widget.LinearLayout buttonsLayout, android.widget.LinearLayout dialogLayout, com.brimetix.speed.booster.view.CustomTextView descText, com.brimetix.speed.booster.view.CustomTextView titleText) {
        super(bindingComponent, root_, localFieldCount);
        this.iconImage = iconImage;
        this.buttonsLayout = buttonsLayout;
        this.dialogLayout = dialogLayout;
        this.descText = descText;
        this.titleText = titleText;
    }
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonsLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout dialogLayout;
    @androidx.annotation.NonNull
    public final com.brimetix.speed.booster.view.CustomTextView descText;
    @androidx.annotation.NonNull
    public final com.brimetix.speed.booster.view.CustomTextView titleText;
    @androidx.annotation.Nullable
    public UninstallFragment.UninstallListener getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable UninstallFragment.UninstallListener viewModel);

    @androidx.annotation.NonNull
    public static UninstallAppBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static UninstallAppBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return (UninstallAppBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.brimetix.speed.booster.R.layout.fragment_uninstall_app, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static UninstallAppBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static UninstallAppBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Creates a detached root view with no parent, which the caller must place in a hierarchy.
        return (UninstallAppBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.brimetix.speed.booster.R.layout.fragment_uninstall_app, null, false, bindingComponent);
    }
    public static UninstallAppBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UninstallAppBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds over a view already inflated from fragment_uninstall_app; the cast relies on that
        // layout id.
        return (UninstallAppBinding)bind(bindingComponent, view, com.brimetix.speed.booster.R.layout.fragment_uninstall_app);
    }
}
