/*
 * Gives typed access to the dialog_accessibility_tip layout. It holds three public view fields,
 * which a subclass constructor fills, and a bindable tip listener that subclasses store through
 * setTipListener. The inflate overloads inflate the layout through DataBindingUtil and cast the
 * result. The bind overloads wrap a view that is already inflated. Overloads that take no
 * component pass DataBindingUtil's default component.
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
import com.brimetix.speed.booster.ui.common.AccessibilityTipDialog;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class AccessibilityTipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final CustomTextView descText;

    @NonNull
    public final CustomTextView titleText;
    /**
     * AccessibilityTipBindingImpl reads this field each time a click arrives, not when it binds,
     * and treats null as no listener, so the click does nothing.
     */
    @Bindable
    protected AccessibilityTipDialog.TipClickListener tipListener;

    protected AccessibilityTipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView imgIcon, CustomTextView descText, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Nullable
    public AccessibilityTipDialog.TipClickListener getTipListener() {
        return this.tipListener;
    }

    /**
     * AccessibilityTipBindingImpl assigns the field, sets dirty bit 1, notifies property id 2 and
     * requests a rebind. getTipListener only reads the field back.
     */
    public abstract void setTipListener(@Nullable AccessibilityTipDialog.TipClickListener tipListener);

    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only if the layout resolves to an AccessibilityTipBinding subclass. The
        // root and attachToRoot arguments behave as they do in LayoutInflater.inflate.
        return (AccessibilityTipBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_accessibility_tip, root, attachToRoot, component);
    }

    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccessibilityTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the root comes back unattached and the caller must
        // add it to a hierarchy.
        return (AccessibilityTipBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_accessibility_tip, null, false, component);
    }

    public static AccessibilityTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccessibilityTipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passes the layout id to ViewDataBinding.bind, so a view already inflated from
        // dialog_accessibility_tip is wrapped without inflating it again.
        return (AccessibilityTipBinding)bind(component, view, R.layout.dialog_accessibility_tip);
    }
}
