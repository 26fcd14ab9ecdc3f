/*
 * Declares the typed view fields of the fragment_gamebox layout and the static entry points that
 * produce a binding for it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_gamebox and casts the result. The shorter overloads fill in the default
 * DataBindingComponent, and the inflater-only pair inflates with no parent and no attachment. bind
 * wraps a view that is already inflated from this layout. A concrete subclass supplies the views
 * through the protected constructor, which stores them in final fields, and it also provides the
 * rebinding logic.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.vellaria.ad.view.NativeView;

public abstract class GameBoxBinding extends ViewDataBinding {
    /**
     * All fifteen view fields are final and set only in the constructor. They are annotated
     * NonNull, so the subclass must pass a real view for each one.
     */
    @androidx.annotation.NonNull
    public final ImageView oneTapButton;
    @androidx.annotation.NonNull
    public final ImageView lastAddIcon;
    @androidx.annotation.NonNull
    public final ImageView lastGameIcon;
    @androidx.annotation.NonNull
    public final ImageView mostGameIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout lastAddLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout lastGameLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout mostPlayLayout;
    @androidx.annotation.NonNull
    public final NativeView nativeView;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final Toolbar toolBar;
    @androidx.annotation.NonNull
    public final TextView lastAddText;
    @androidx.annotation.NonNull
    public final TextView lastGameNameText;
    @androidx.annotation.NonNull
    public final TextView mostGameNameText;
    @androidx.annotation.NonNull
    public final AppCompatTextView appNameText;
    @androidx.annotation.NonNull
    public final CustomTextView titleText;

    /**
     * localFieldCount goes to ViewDataBinding to size its tracking of observable fields. Several
     * parameters share a type, such as the four ImageViews and the three RelativeLayouts. A
     * swapped argument in the subclass's super call would still compile and would wire the wrong
     * view.
     */
    protected GameBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView oneTapButton
        , ImageView lastAddIcon
        , ImageView lastGameIcon
        , ImageView mostGameIcon
        , RelativeLayout lastAddLayout
        , RelativeLayout lastGameLayout
        , RelativeLayout mostPlayLayout
        , NativeView nativeView
        , RecyclerView recyclerView
        , Toolbar toolBar
        , TextView lastAddText
        , TextView lastGameNameText
        , TextView mostGameNameText
        , AppCompatTextView appNameText
        , CustomTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.oneTapButton = oneTapButton;
        this.lastAddIcon = lastAddIcon;
        this.lastGameIcon = lastGameIcon;
        this.mostGameIcon = mostGameIcon;
        this.lastAddLayout = lastAddLayout;
        this.lastGameLayout = lastGameLayout;
        this.mostPlayLayout = mostPlayLayout;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.lastAddText = lastAddText;
        this.lastGameNameText = lastGameNameText;
        this.mostGameNameText = mostGameNameText;
        this.appNameText = appNameText;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static GameBoxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component held by DataBindingUtil, which is null unless
        // one was set through setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
@SuppressWarnings("unchecked") 
    public static GameBoxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so this cast relies on
        // fragment_gamebox mapping to a GameBoxBinding subtype.
        return (GameBoxBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_gamebox, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static GameBoxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This form has no container, so it delegates to the overload that inflates detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
@SuppressWarnings("unchecked") 
    public static GameBoxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent, so the layout params of the XML root are not
        // resolved against a container. The caller must attach the returned root itself.
        return (GameBoxBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_gamebox, null, false, bindingComponent);
    }

    public static GameBoxBinding bind(@androidx.annotation.NonNull View view) {
        // Use this for a view tree already inflated from fragment_gamebox without going through
        // data binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@SuppressWarnings("unchecked") 
    public static GameBoxBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id chooses the binding class that is cast here, so the view must come from
        // fragment_gamebox.
        return (GameBoxBinding)bind(bindingComponent, view, R.layout.fragment_gamebox);
    }
}
