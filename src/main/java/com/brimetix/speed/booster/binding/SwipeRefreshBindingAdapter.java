/*
 * Two-way data binding for SwipeRefreshLayout's refreshing state. The model value comes in through
 * setRefreshingState. A user pull flows back through the single OnRefreshListener installed by
 * bindRefreshListener. That listener calls the app's callback and then the inverse listener, which
 * makes the binding read isRefreshing() into the model.
 */
package com.brimetix.speed.booster.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brimetix.speed.booster.R;

@InverseBindingMethods(value = @InverseBindingMethod(
        type = SwipeRefreshLayout.class,
        attribute = "refreshing",
        event = "refreshingAttrChanged",
        method = "isRefreshing"
))
public class SwipeRefreshBindingAdapter {

    @InverseBindingAdapter(attribute = "refreshing", event = "refreshingAttrChanged")
    public static boolean isRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        return swipeRefreshLayout.isRefreshing();
    }

    @BindingAdapter(value = "refreshing")
    public static void setRefreshingState(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        // Setting only on a change breaks the loop. After a pull writes true into the model, the
        // binding pushes true back and this check skips the redundant call. Example: with the
        // model false and the layout true, the spinner is hidden.
        if (refreshing != swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @BindingAdapter(value = {"onRefreshListener", "refreshingAttrChanged"}, requireAll = false)
    public static void bindRefreshListener(SwipeRefreshLayout swipeRefreshLayout,
                                           final SwipeRefreshLayout.OnRefreshListener refreshListener,
                                           final InverseBindingListener inverseRefreshListener) {
        // A listener is installed even when both arguments are null; it then does nothing on
        // refresh.
        SwipeRefreshLayout.OnRefreshListener newListener = () -> notifyRefresh(refreshListener, inverseRefreshListener);
        // trackListener stores the new listener under the view tag R.id.on_refresh_listener and
        // returns the one stored by the previous bind, if any.
        SwipeRefreshLayout.OnRefreshListener oldListener = ListenerUtil.trackListener(
                swipeRefreshLayout, newListener, R.id.on_refresh_listener);
        if (oldListener != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }

        swipeRefreshLayout.setOnRefreshListener(newListener);
    }

    private static void notifyRefresh(final SwipeRefreshLayout.OnRefreshListener refreshListener,
                                      final InverseBindingListener inverseRefreshListener) {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        // Runs after the app callback, so if that callback stops refreshing at once, the model
        // receives false.
        if (inverseRefreshListener != null) {
            inverseRefreshListener.onChange();
        }
    }
}
