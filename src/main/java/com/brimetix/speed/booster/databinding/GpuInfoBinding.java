/*
 * Holds the typed views of the fragment_gpu_info layout and offers the static ways to obtain a
 * binding for it. The inflate overloads differ only in their defaults. A missing component becomes
 * the default component of DataBindingUtil, and the inflater-only forms inflate without a parent
 * and without attaching. Each path ends in DataBindingUtil with R.layout.fragment_gpu_info and
 * casts the result, while bind wraps an already inflated view. A subclass builds the set of views
 * and passes it to the protected constructor, which stores the views in final fields.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class GpuInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    /**
     * Unlike the other fields, rootLayout is the root of the layout itself. The subclass fills it
     * from slot 0.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout modelLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout vendorLayout;
    @androidx.annotation.NonNull
    public final CustomTextView modelText;
    @androidx.annotation.NonNull
    public final CustomTextView modelTitleText;
    @androidx.annotation.NonNull
    public final CustomTextView titleText;
    @androidx.annotation.NonNull
    public final CustomTextView vendorText;
    @androidx.annotation.NonNull
    public final CustomTextView vendorTitleText;

    /**
     * Five CustomTextView parameters sit side by side. A swap among them in the subclass's super
     * call would compile and would put the vendor or model text in the wrong view.
     */
    protected GpuInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , RelativeLayout rootLayout
        , RelativeLayout modelLayout
        , RelativeLayout vendorLayout
        , CustomTextView modelText
        , CustomTextView modelTitleText
        , CustomTextView titleText
        , CustomTextView vendorText
        , CustomTextView vendorTitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.modelLayout = modelLayout;
        this.vendorLayout = vendorLayout;
        this.modelText = modelText;
        this.modelTitleText = modelTitleText;
        this.titleText = titleText;
        this.vendorText = vendorText;
        this.vendorTitleText = vendorTitleText;
    }

    @androidx.annotation.NonNull
    public static GpuInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A null component here means the default component of DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
@SuppressWarnings("unchecked") 
    public static GpuInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from fragment_gpu_info, and this cast depends
        // on that class extending GpuInfoBinding.
        return (GpuInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_gpu_info, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static GpuInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This form has no container, so it forwards to the detached overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
@SuppressWarnings("unchecked") 
    public static GpuInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the caller must add the returned root to a
        // container.
        return (GpuInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_gpu_info, null, false, bindingComponent);
    }

    public static GpuInfoBinding bind(@androidx.annotation.NonNull View view) {
        // Use this for views already inflated from fragment_gpu_info without data binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@SuppressWarnings("unchecked") 
    public static GpuInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id chooses the binding class, so the view must come from fragment_gpu_info
        // for the cast to hold.
        return (GpuInfoBinding)bind(bindingComponent, view, R.layout.fragment_gpu_info);
    }
}
