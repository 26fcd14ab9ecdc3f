/*
 * Gives typed access to the dialog_add_game layout through two public view fields, a
 * CustomTextView and a RecyclerView, which a subclass constructor fills once. The inflate
 * overloads build the layout with DataBindingUtil and use the default component when none is
 * given. The bind overloads wrap a view that is already inflated.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class AddGameBinding extends ViewDataBinding {

    /**
     * Final and non-null, so a caller can attach listeners to it right after inflate returns.
     */
    @NonNull
    public final CustomTextView btnOk;

    /**
     * Also final and non-null, so an adapter can be set on it directly after inflating, without
     * looking the view up.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected AddGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomTextView btnOk, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AddGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on the layout resolving to an AddGameBinding subclass such as
        // AddGameBindingImpl.
        return (AddGameBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_add_game, root, attachToRoot, component);
    }

    @NonNull
    public static AddGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false mean the caller gets a detached root view and must add it to a
        // hierarchy itself.
        return (AddGameBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_add_game, null, false, component);
    }

    public static AddGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddGameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from dialog_add_game instead of inflating a new one.
        return (AddGameBinding)bind(component, view, R.layout.dialog_add_game);
    }
}
