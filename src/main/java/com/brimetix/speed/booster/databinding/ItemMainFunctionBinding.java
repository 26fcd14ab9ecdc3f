/*
 * Gives typed access to the icon image, the RelativeLayout container and the name text of the
 * item_main_function layout, plus a nullable AppSpeedInfo slot that subclasses fill in setModel.
 * Each static factory uses R.layout.item_main_function, either inflating the layout through
 * DataBindingUtil or binding an existing view, and casts the result to this class. So the binding
 * made for that layout must extend it. getModel only returns the stored value.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.AppSpeedInfo;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class ItemMainFunctionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CustomTextView tvName;

    /**
     * Filled by the subclass's setModel; null until a model is set.
     */
    @Bindable
    protected AppSpeedInfo mModel;

    /**
     * The views arrive already located; this only assigns them, while the local field count goes
     * to the base binding.
     */
    protected ItemMainFunctionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , RelativeLayout container
        , CustomTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.container = container;
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable AppSpeedInfo model);

    @Nullable
    public AppSpeedInfo getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; the binding returned is still for
        // item_main_function.
        return (ItemMainFunctionBinding)DataBindingUtil.inflate(inflater, R.layout.item_main_function, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the view is inflated detached, with attachToRoot fixed to false.
        return (ItemMainFunctionBinding)DataBindingUtil.inflate(inflater, R.layout.item_main_function, null, false, bindingComponent);
    }
    public static ItemMainFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainFunctionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fetches or creates the binding of a view that already holds item_main_function and casts
        // it to this class.
        return (ItemMainFunctionBinding)bind(bindingComponent, view, R.layout.item_main_function);
    }
}
