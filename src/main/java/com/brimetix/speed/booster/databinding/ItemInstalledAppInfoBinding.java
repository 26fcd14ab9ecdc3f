/*
 * Gives typed access to the icon, tag image, name and size views of the item_installed_app_info
 * layout, plus a nullable AppDataModel slot that subclasses fill in setModel. Each static factory
 * funnels into DataBindingUtil or ViewDataBinding with R.layout.item_installed_app_info and casts
 * the result to this class. So the binding made for that layout must extend it. The inflate
 * overloads differ only in parent handling and binding component, and bind attaches to an existing
 * view.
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
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ItemInstalledAppInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final CustomTextView tvAppName;
    @NonNull
    public final CustomTextView tvSize;

    /**
     * Holds whatever setModel last stored, and null before that; getModel returns it.
     */
    @Bindable
    protected AppDataModel mModel;

    /**
     * The subclass locates the four views before calling; the constructor only keeps the
     * references.
     */
    protected ItemInstalledAppInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , ImageView imgTag
        , CustomTextView tvAppName
        , CustomTextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvAppName = tvAppName;
        this.tvSize = tvSize;
    }
    public abstract void setModel(@Nullable AppDataModel model);

    @Nullable
    public AppDataModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true the view joins root, but the returned binding still belongs to
        // the inflated layout.
        return (ItemInstalledAppInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_installed_app_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root is inflated detached and gets no parent
        // layout params.
        return (ItemInstalledAppInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_installed_app_info, null, false, bindingComponent);
    }
    public static ItemInstalledAppInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInstalledAppInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets or creates the binding for an already inflated view under item_installed_app_info's
        // id and casts it to this class.
        return (ItemInstalledAppInfoBinding)bind(bindingComponent, view, R.layout.item_installed_app_info);
    }
}
