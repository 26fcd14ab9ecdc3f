/*
 * Gives typed access to the icon image, tag image and name text views of the item_game_edit
 * layout, plus a nullable AppDataModel slot that subclasses fill in setModel. Every static factory
 * ends in a DataBindingUtil or ViewDataBinding call keyed by R.layout.item_game_edit and casts the
 * result to this class, so the binding made for that layout must extend it. The inflate overloads
 * differ only in parent handling and binding component, and bind attaches to a view that is
 * already inflated.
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

public abstract class ItemGameEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final CustomTextView tvName;

    /**
     * Written by the subclass's setModel and read back by getModel; it stays null until a model is
     * set.
     */
    @Bindable
    protected AppDataModel mModel;

    /**
     * The view arguments arrive already located by the subclass, so this constructor only stores
     * them; _localFieldCount is passed through to the base binding unchanged.
     */
    protected ItemGameEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgIcon
        , ImageView imgTag
        , CustomTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable AppDataModel model);

    @Nullable
    public AppDataModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemGameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null if
        // none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new view is added to root, but the binding for the layout
        // itself is still returned.
        return (ItemGameEditBinding)DataBindingUtil.inflate(inflater, R.layout.item_game_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGameEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parented form, but with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated detached, so layout
        // params meant for a parent are not applied to the root.
        return (ItemGameEditBinding)DataBindingUtil.inflate(inflater, R.layout.item_game_edit, null, false, bindingComponent);
    }
    public static ItemGameEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or creates the binding for the given view under item_game_edit's layout id, then
        // casts it to this class.
        return (ItemGameEditBinding)bind(bindingComponent, view, R.layout.item_game_edit);
    }
}
