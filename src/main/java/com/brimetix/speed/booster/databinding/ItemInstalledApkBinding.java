/*
 * Gives typed access to the icon, tag image, date, name and size views of the item_installed_apk
 * layout, plus a nullable AppDataModel slot that subclasses fill in setModel. Every static factory
 * uses R.layout.item_installed_apk, either inflating the layout through DataBindingUtil or
 * attaching to an existing view, and casts the result to this class. So the binding made for that
 * layout must extend it. getModel returns only what setModel stored.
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

public abstract class ItemInstalledApkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final CustomTextView tvDate;
    @NonNull
    public final CustomTextView tvAppName;
    @NonNull
    public final CustomTextView tvSize;

    /**
     * Holds the model last given to setModel, or null before any is set; the subclass reads it
     * when binding the date text.
     */
    @Bindable
    protected AppDataModel mModel;

    /**
     * The subclass passes the views in an order set by its own slot table; this constructor only
     * assigns them to the matching fields.
     */
    protected ItemInstalledApkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , ImageView imgTag
        , CustomTextView tvDate
        , CustomTextView tvAppName
        , CustomTextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvDate = tvDate;
        this.tvAppName = tvAppName;
        this.tvSize = tvSize;
    }
    public abstract void setModel(@Nullable AppDataModel model);

    @Nullable
    public AppDataModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the returned binding is
        // still the one for the layout.
        return (ItemInstalledApkBinding)DataBindingUtil.inflate(inflater, R.layout.item_installed_apk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates the view detached, without parent layout
        // params.
        return (ItemInstalledApkBinding)DataBindingUtil.inflate(inflater, R.layout.item_installed_apk, null, false, bindingComponent);
    }
    public static ItemInstalledApkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInstalledApkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fetches or creates the binding for a view that already holds item_installed_apk, cast to
        // this class.
        return (ItemInstalledApkBinding)bind(bindingComponent, view, R.layout.item_installed_apk);
    }
}
