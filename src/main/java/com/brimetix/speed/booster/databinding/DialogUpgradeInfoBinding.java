/*
 * Binds the upgrade-info dialog layout, exposing its images, action button, close image, text
 * blocks and top layout. It also carries one bindable variable, info, which holds the listener the
 * subclass calls when a view is clicked. setInfo is left to the subclass, which stores the value
 * and schedules a rebind, while getInfo just returns the stored field. Static inflate and bind
 * overloads build the binding from the layout or from an existing view, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.main.UpgradeInfoDialog;

public abstract class DialogUpgradeInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgBottom;
    @NonNull
    public final ImageView bgTop;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgTitle;
    @NonNull
    public final LinearLayout textFirst;
    @NonNull
    public final LinearLayout textSecond;
    @NonNull
    public final RelativeLayout topLayout;
    @Bindable
    protected UpgradeInfoDialog.UpgradeDialogListener info;

    /**
     * Each of the eight views is stored once in a final field, in the order the subclass passes
     * them.
     */
    protected DialogUpgradeInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView bgBottom, ImageView bgTop, Button actionButton, ImageView imgClose, ImageView imgTitle, LinearLayout textFirst, LinearLayout textSecond, RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBottom = bgBottom;
        this.bgTop = bgTop;
        this.actionButton = actionButton;
        this.imgClose = imgClose;
        this.imgTitle = imgTitle;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.topLayout = topLayout;
    }

    /**
     * Implementations have to update info and request a rebind, because the field is not set here.
     */
    public abstract void setInfo(@Nullable UpgradeInfoDialog.UpgradeDialogListener info);

    @Nullable
    public UpgradeInfoDialog.UpgradeDialogListener getInfo() {
        return info;
    }

    @NonNull
    public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (DialogUpgradeInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching, so this returns a detached root.
        return (DialogUpgradeInfoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, null, false, component);
    }

    public static DialogUpgradeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUpgradeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds to a view already inflated from this layout instead of inflating again.
        return (DialogUpgradeInfoBinding)bind(component, view, R.layout.dialog_upgrade_info);
    }
}
