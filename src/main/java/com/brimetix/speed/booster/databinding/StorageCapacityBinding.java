/*
 * Exposes typed handles for the storage capacity layout: three guidelines, three arc progress
 * views and five text views, plus a bindable presenter slot typed as the storage action listener.
 * Static inflate and bind helpers create the binding from fragment_storage_capacity, either
 * freshly inflated or attached to an existing view, with the default binding component when none
 * is given. A subclass supplies the eleven views through the protected constructor and implements
 * setPresenter.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.ArcProgress;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class StorageCapacityBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ArcProgress storageProgress;
    @NonNull
    public final ArcProgress usedProgress;
    @NonNull
    public final ArcProgress freeProgress;
    @NonNull
    public final CustomTextView totalText;
    @NonNull
    public final CustomTextView usedText;
    @NonNull
    public final CustomTextView freeText;
    @NonNull
    public final CustomTextView percentText;
    @NonNull
    public final CustomTextView unitText;

    @Bindable
    protected com.brimetix.speed.booster.ui.main.StorageFragment.StorageActionListener mPresenter;

    /**
     * The eleven views must be passed in the declared order, since each parameter is stored
     * straight into the field of the same name; the int is handed on unchanged as the local field
     * count.
     */
    protected StorageCapacityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd
        , ArcProgress storageProgress, ArcProgress usedProgress, ArcProgress freeProgress
        , CustomTextView totalText, CustomTextView usedText, CustomTextView freeText
        , CustomTextView percentText, CustomTextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.storageProgress = storageProgress;
        this.usedProgress = usedProgress;
        this.freeProgress = freeProgress;
        this.totalText = totalText;
        this.usedText = usedText;
        this.freeText = freeText;
        this.percentText = percentText;
        this.unitText = unitText;
    }

    /**
     * Abstract, so the concrete subclass decides how a new presenter is stored and whether a
     * rebind follows.
     */
    public abstract void setPresenter(@Nullable com.brimetix.speed.booster.ui.main.StorageFragment.StorageActionListener Presenter);

    @Nullable
    public com.brimetix.speed.booster.ui.main.StorageFragment.StorageActionListener getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static StorageCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StorageCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StorageCapacityBinding>inflate(inflater, R.layout.fragment_storage_capacity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StorageCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StorageCapacityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return DataBindingUtil.<StorageCapacityBinding>inflate(inflater, R.layout.fragment_storage_capacity, null, false, bindingComponent);
    }
    public static StorageCapacityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StorageCapacityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from fragment_storage_capacity, and casts the binding found for
        // it to this type.
        return (StorageCapacityBinding)bind(bindingComponent, view, R.layout.fragment_storage_capacity);
    }
}
