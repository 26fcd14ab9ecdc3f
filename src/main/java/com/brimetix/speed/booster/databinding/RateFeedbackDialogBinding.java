/*
 * Gives typed access to the sixteen id-bearing views of the rate_feedback_dialog layout, so
 * callers reach them as fields instead of looking them up. There are no layout variables: once an
 * instance comes from an inflate or bind factory, it only hands out views. Every factory passes
 * R.layout.rate_feedback_dialog to DataBindingUtil or ViewDataBinding.bind. The concrete subclass
 * resolves the views and hands them to the protected constructor in its fixed parameter order.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;

public abstract class RateFeedbackDialogBinding extends ViewDataBinding {

    /**
     * Each field below is final and NonNull, so every one of the sixteen ids has to be found in
     * the inflated layout.
     */
    @androidx.annotation.NonNull
    public final TextView feedbackCancel;
    @androidx.annotation.NonNull
    public final TextView feedbackOk;
    @androidx.annotation.NonNull
    public final TextView fiveCancel;
    @androidx.annotation.NonNull
    public final TextView fiveOk;
    @androidx.annotation.NonNull
    public final RelativeLayout otherActions;
    @androidx.annotation.NonNull
    public final ImageView rateClose;
    /**
     * rateDialogStar1 to rateDialogStar5 are separate fields; the subclass fills them from slots 5
     * to 9 of its bindings array.
     */
    @androidx.annotation.NonNull
    public final TextView rateDialogStar1;
    @androidx.annotation.NonNull
    public final TextView rateDialogStar2;
    @androidx.annotation.NonNull
    public final TextView rateDialogStar3;
    @androidx.annotation.NonNull
    public final TextView rateDialogStar4;
    @androidx.annotation.NonNull
    public final TextView rateDialogStar5;
    @androidx.annotation.NonNull
    public final LinearLayout rateDialogStarLayout;
    @androidx.annotation.NonNull
    public final LinearLayout rateFirst;
    @androidx.annotation.NonNull
    public final TextView rateResult;
    @androidx.annotation.NonNull
    public final TextView rateTitle;
    @androidx.annotation.NonNull
    public final LinearLayout rateToStore;

    /**
     * Parameters come in alphabetical order of field name, not layout order. A subclass has to
     * pass its views in exactly this order, because the types alone do not tell one TextView from
     * another.
     */
    protected RateFeedbackDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView feedbackCancel, TextView feedbackOk, TextView fiveCancel, TextView fiveOk
        , RelativeLayout otherActions, ImageView rateClose, TextView rateDialogStar1
        , TextView rateDialogStar2, TextView rateDialogStar3, TextView rateDialogStar4
        , TextView rateDialogStar5, LinearLayout rateDialogStarLayout, LinearLayout rateFirst
        , TextView rateResult, TextView rateTitle, LinearLayout rateToStore
    ) {
        // The base constructor runs first and records the root and the field count before any view
        // is assigned.
        super(bindingComponent, root_, localFieldCount);
        this.feedbackCancel = feedbackCancel;
        this.feedbackOk = feedbackOk;
        this.fiveCancel = fiveCancel;
        this.fiveOk = fiveOk;
        this.otherActions = otherActions;
        this.rateClose = rateClose;
        this.rateDialogStar1 = rateDialogStar1;
        this.rateDialogStar2 = rateDialogStar2;
        this.rateDialogStar3 = rateDialogStar3;
        this.rateDialogStar4 = rateDialogStar4;
        this.rateDialogStar5 = rateDialogStar5;
        this.rateDialogStarLayout = rateDialogStarLayout;
        this.rateFirst = rateFirst;
        this.rateResult = rateResult;
        this.rateTitle = rateTitle;
        this.rateToStore = rateToStore;
    }

    @androidx.annotation.NonNull
    public static RateFeedbackDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RateFeedbackDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
            ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // root may be null. The view is added to root only when attachToRoot is true and root is
        // not null.
        return androidx.databinding.DataBindingUtil.<RateFeedbackDialogBinding>inflate(inflater, R.layout.rate_feedback_dialog, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static RateFeedbackDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RateFeedbackDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates detached, with no parent, so no parent layout params are applied. The caller
        // must add the returned root itself.
        return androidx.databinding.DataBindingUtil.<RateFeedbackDialogBinding>inflate(inflater, R.layout.rate_feedback_dialog, null, false, component);
    }

    public static RateFeedbackDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Same as the two-argument bind, but with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RateFeedbackDialogBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The view has to come from rate_feedback_dialog for the cast to this type to succeed.
        return (RateFeedbackDialogBinding)bind(component, view, R.layout.rate_feedback_dialog);
    }

}
