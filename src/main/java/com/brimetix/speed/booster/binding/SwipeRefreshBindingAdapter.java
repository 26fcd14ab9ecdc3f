package com.brimetix.speed.booster.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brimetix.speed.booster.R;

@InverseBindingMethods(a = @InverseBindingMethod(
        a = SwipeRefreshLayout.class,
        b = "refreshing",
        c = "refreshingAttrChanged",
        d = "isRefreshing"
))
public class SwipeRefreshBindingAdapter {

    /**
     * Reports the current refreshing state back to two-way binding.
     */
    @InverseBindingAdapter(a = "refreshing", b = "refreshingAttrChanged")
    public static boolean isRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        return swipeRefreshLayout.b();
    }

    @BindingAdapter(a = "refreshing")
    public static void setRefreshingState(SwipeRefreshLayout swipeRefreshLayout, boolean refreshing) {
        // Only sets the state when it differs. This avoids redundant updates and feedback loops
        // with the inverse binding.
        if (refreshing != swipeRefreshLayout.b()) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @BindingAdapter(a = {"onRefreshListener", "refreshingAttrChanged"}, b = false)
    public static void bindRefreshListener(SwipeRefreshLayout swipeRefreshLayout,
                                           final SwipeRefreshLayout.OnRefreshListener refreshListener,
                                           final InverseBindingListener inverseRefreshListener) {
        // One listener serves both the user callback and the two-way binding notification.
        SwipeRefreshLayout.OnRefreshListener newListener = () -> notifyRefresh(refreshListener, inverseRefreshListener);
        // The listener is stored in a view tag so a later rebind can find and replace it.
        SwipeRefreshLayout.OnRefreshListener oldListener = ListenerUtil.a(
                swipeRefreshLayout, newListener, R.id.on_refresh_listener);
        if (oldListener != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }

        swipeRefreshLayout.setOnRefreshListener(newListener);
    }

    private static void notifyRefresh(final SwipeRefreshLayout.OnRefreshListener refreshListener,
                                      final InverseBindingListener inverseRefreshListener) {
        // The user callback runs before binding is told the value changed.
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        if (inverseRefreshListener != null) {
            inverseRefreshListener.a();
        }
    }
}
