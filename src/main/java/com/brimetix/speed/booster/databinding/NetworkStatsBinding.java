/*
 * Exposes a FrameLayout container, a toolbar and a title text view from the activity_network_stats
 * layout as final fields of a ViewDataBinding. The inflate overloads all lead to
 * DataBindingUtil.inflate with that layout id, and the bind overloads lead to the ViewDataBinding
 * bind helper. Overloads without a component parameter pass DataBindingUtil.getDefaultComponent().
 * Each result is cast to this type.
 */
package com.brimetix.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.view.CustomTextView;

public abstract class NetworkStatsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout container;

    @androidx.annotation.NonNull

    public final Toolbar toolBar;

    @androidx.annotation.NonNull

    public final CustomTextView tvTitle;


    /**
     * Stores the three views handed over by a subclass. The fields are final and marked non-null,
     * so a subclass must supply all three.
     */
    protected NetworkStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , Toolbar toolBar
            , CustomTextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }



    @androidx.annotation.NonNull
    public static NetworkStatsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static NetworkStatsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The parent only supplies layout parameters unless attachToRoot is true, in which case
        // the inflated root is also added to it.
        return (NetworkStatsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_network_stats, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static NetworkStatsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static NetworkStatsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, leaving placement of the root to the
        // caller.
        return (NetworkStatsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_network_stats, null, false, component);
    }

    public static NetworkStatsBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NetworkStatsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view came from activity_network_stats.
        return (NetworkStatsBinding)bind(component, view, R.layout.activity_network_stats);
    }
}
