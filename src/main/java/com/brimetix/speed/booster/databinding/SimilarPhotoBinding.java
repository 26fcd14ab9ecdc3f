/*
 * Declares the typed view handles and the presenter slot for the similar-photo screen layout, plus
 * static helpers that create a binding for that layout or attach one to an existing view. Each
 * inflate overload ends in DataBindingUtil.inflate with fragment_similar_photo, using the default
 * binding component when none is given. The bind overloads wrap a view already inflated from that
 * layout. A concrete subclass fills the fields through the protected constructor and implements
 * setPresenter.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The view fields are final and set once by the constructor, so they keep pointing at the views
 * found when the binding was created.
 */
public abstract class SimilarPhotoBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView textView;
    @NonNull
    public final AVLoadingIndicatorView indicator;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected com.brimetix.speed.booster.ui.cleanphoto.SimilarPhotoFragment.SimilarPhotoPresenter mPresenter;

    protected SimilarPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomTextView textView, AVLoadingIndicatorView indicator, LinearLayout container
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.indicator = indicator;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(@Nullable com.brimetix.speed.booster.ui.cleanphoto.SimilarPhotoFragment.SimilarPhotoPresenter Presenter);

    @Nullable
    public com.brimetix.speed.booster.ui.cleanphoto.SimilarPhotoFragment.SimilarPhotoPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static SimilarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimilarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SimilarPhotoBinding>inflate(inflater, R.layout.fragment_similar_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimilarPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimilarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return DataBindingUtil.<SimilarPhotoBinding>inflate(inflater, R.layout.fragment_similar_photo, null, false, bindingComponent);
    }
    public static SimilarPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SimilarPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from fragment_similar_photo, and casts the binding found for it
        // to this type.
        return (SimilarPhotoBinding)bind(bindingComponent, view, R.layout.fragment_similar_photo);
    }
}
