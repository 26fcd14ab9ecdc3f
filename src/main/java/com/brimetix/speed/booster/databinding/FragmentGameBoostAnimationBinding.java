/*
 * Holds the seven view handles of the game-boost animation layout, six images and one text view,
 * and offers static helpers that inflate that layout or bind a view already inflated from it.
 * There is no bindable variable here, so the class only exposes views, and a subclass fills the
 * final fields from the views found in the hierarchy. The overloads without a component use
 * DataBindingUtil's default component. Every overload uses R.layout.fragment_game_boost_animation,
 * so its result can be cast to this type.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class FragmentGameBoostAnimationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAnimationFirst;

    @NonNull
    public final ImageView imgAnimationSecond;

    @NonNull
    public final ImageView imgAnimationThird;

    @NonNull
    public final ImageView imgAnimationFourth;

    @NonNull
    public final ImageView imgAnimationFifth;

    @NonNull
    public final ImageView imgAnimationSixth;

    @NonNull
    public final CustomTextView tvAnimation;

    /**
     * Fields are assigned in parameter order, First through Sixth and then the text view. A
     * subclass that passes views in another order would change which image each field refers to.
     */
    protected FragmentGameBoostAnimationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAnimationFirst
        , ImageView imgAnimationSecond
        , ImageView imgAnimationThird
        , ImageView imgAnimationFourth
        , ImageView imgAnimationFifth
        , ImageView imgAnimationSixth
        , CustomTextView tvAnimation
        ) {
        // The local field count sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAnimationFirst = imgAnimationFirst;
        this.imgAnimationSecond = imgAnimationSecond;
        this.imgAnimationThird = imgAnimationThird;
        this.imgAnimationFourth = imgAnimationFourth;
        this.imgAnimationFifth = imgAnimationFifth;
        this.imgAnimationSixth = imgAnimationSixth;
        this.tvAnimation = tvAnimation;
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root comes back unattached and the
        // caller must add it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentGameBoostAnimationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_game_boost_animation, null, false, component);
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated root is added to root, yet the value returned is the
        // binding for the inflated layout, not the parent.
        return (FragmentGameBoostAnimationBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_game_boost_animation, root, attachToRoot, component);
    }

    public static FragmentGameBoostAnimationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGameBoostAnimationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from
        // R.layout.fragment_game_boost_animation, the layout id passed here.
        return (FragmentGameBoostAnimationBinding)bind(component, view, R.layout.fragment_game_boost_animation);
    }
}
