/*
 * Binds a fragment layout that holds two clickable items (an image and a text), an icon, a size
 * text and a RecyclerView. It also holds one bindable variable, listener, which the subclass calls
 * on clicks. setListener is abstract, left for the subclass to store the value and request a
 * rebind, and getListener returns the stored field. Static inflate and bind overloads create the
 * binding from the layout or from an existing view, supplying DataBindingUtil's default component
 * when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.appmanager.ApkFilesFragment;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentApkFilesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final CustomTextView textFirst;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView textSize;
    @Bindable
    protected ApkFilesFragment.ApkFilesActionListener listener;

    /**
     * The five views are stored once in final fields and never reassigned.
     */
    protected FragmentApkFilesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageFirst, CustomTextView textFirst, ImageView imageIcon, RecyclerView recyclerView, CustomTextView textSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.textFirst = textFirst;
        this.imageIcon = imageIcon;
        this.recyclerView = recyclerView;
        this.textSize = textSize;
    }

    /**
     * Implementations have to update listener and trigger a rebind.
     */
    public abstract void setListener(@Nullable ApkFilesFragment.ApkFilesActionListener listener);

    @Nullable
    public ApkFilesFragment.ApkFilesActionListener getListener() {
        return listener;
    }

    @NonNull
    public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Root may be null; with attachToRoot false it only provides layout parameters.
        return (FragmentApkFilesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_apk_files, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Returns a detached root, since no parent is given.
        return (FragmentApkFilesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_apk_files, null, false, component);
    }

    public static FragmentApkFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentApkFilesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Reuses a view already inflated from this layout.
        return (FragmentApkFilesBinding)bind(component, view, R.layout.fragment_apk_files);
    }
}
