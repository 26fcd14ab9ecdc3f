/*
 * Declares the views of fragment_grid_photo and one bindable variable, a PhotoActionListener,
 * which the click handlers of the layout invoke. The protected constructor stores six views in
 * final fields. setListener is abstract so that the subclass can record the change in its dirty
 * flags, while getListener simply returns the stored field. The inflate overloads supply the
 * default DataBindingComponent and inflate detached when no parent is given, then cast the result
 * of DataBindingUtil. bind wraps an already inflated view.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoPreviewFragment;
import com.brimetix.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class GridPhotoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final CustomTextView titleText;
    @androidx.annotation.NonNull
    public final AVLoadingIndicatorView loadingIndicator;
    @androidx.annotation.NonNull
    public final RelativeLayout checkAllLayout;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    // variables
    @androidx.databinding.Bindable
    protected CleanPhotoPreviewFragment.PhotoActionListener listener;

    protected GridPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , CustomTextView titleText
        , AVLoadingIndicatorView loadingIndicator
        , RelativeLayout checkAllLayout
        , LinearLayout contentLayout
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.loadingIndicator = loadingIndicator;
        this.checkAllLayout = checkAllLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass must override this to flag the binding dirty and request a rebind. Assigning
     * the field alone would schedule neither.
     */
    public abstract void setListener(@androidx.annotation.Nullable CleanPhotoPreviewFragment.PhotoActionListener listener);
    @androidx.annotation.Nullable
    public CleanPhotoPreviewFragment.PhotoActionListener getListener() {
        return listener;
    }

    @androidx.annotation.NonNull
    public static GridPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
@SuppressWarnings("unchecked") 
    public static GridPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping fragment_grid_photo to a GridPhotoBinding
        // subtype.
        return (GridPhotoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_grid_photo, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static GridPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
@SuppressWarnings("unchecked") 
    public static GridPhotoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root is returned detached, and the caller adds it to a container.
        return (GridPhotoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_grid_photo, null, false, bindingComponent);
    }

    public static GridPhotoBinding bind(@androidx.annotation.NonNull View view) {
        // The default component is passed on, which may be null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@SuppressWarnings("unchecked") 
    public static GridPhotoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, so the view must come from fragment_grid_photo.
        return (GridPhotoBinding)bind(bindingComponent, view, R.layout.fragment_grid_photo);
    }
}
