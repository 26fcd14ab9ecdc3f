package com.brimetix.speed.booster.binding;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Maps SearchView XML attributes onto listener setters and combines paired attributes into single
 * listeners.
 */
@RestrictTo(a = RestrictTo.Scope.LIBRARY)
@BindingMethods(a = {
        @BindingMethod(
                a = SearchView.class,
                b = "android:onQueryTextFocusChange",
                c = "setOnQueryTextFocusChangeListener"),
        @BindingMethod(
                a = SearchView.class,
                b = "android:onSearchClick",
                c = "setOnSearchClickListener"),
        @BindingMethod(
                a = SearchView.class,
                b = "android:onClose",
                c = "setOnCloseListener")
})
public class SearchViewBindingAdapter {

    // Either attribute may be bound alone; this is not required, since b = false. A missing one
    // makes its callback return false.
    @BindingAdapter(a = {"android:onQueryTextSubmit", "android:onQueryTextChange"},
            b = false)
    public static void bindQueryListeners(SearchView searchView,
                                          final QueryTextSubmitListener queryTextSubmitListener,
                                          final QueryTextChangeListener onQueryTextChangeListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // When both listeners are null, the existing listener is cleared instead of installing
            // one that does nothing.
            if (queryTextSubmitListener == null && onQueryTextChangeListener == null) {
                searchView.setOnQueryTextListener(null);
            } else {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean a(String query) {
                        // Returning false leaves the SearchView's default submit handling in
                        // place.
                        return queryTextSubmitListener != null && queryTextSubmitListener.onQueryTextSubmit(query);
                    }

                    @Override
                    public boolean b(String newText) {
                        return onQueryTextChangeListener != null
                                && onQueryTextChangeListener.onQueryTextChange(newText);
                    }
                });
            }
        }
    }

    // Works the same way as the query pair: either listener may be absent, and a missing one
    // returns false.
    @BindingAdapter(a = {"android:onSuggestionSelect", "android:onSuggestionClick"},
            b = false)
    public static void bindSuggestionListeners(SearchView searchView,
                                               final SuggestionSelectListener onSuggestionSelectListener,
                                               final SuggestionClickListener onSuggestionClickListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // When both are null, the suggestion listener is removed.
            if (onSuggestionSelectListener == null && onSuggestionClickListener == null) {
                searchView.setOnSuggestionListener(null);
            } else {
                searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {

                    @Override
                    public boolean a(int position) {
                        return onSuggestionSelectListener != null
                                && onSuggestionSelectListener.onSuggestionSelect(position);
                    }

                    @Override
                    public boolean b(int position) {
                        return onSuggestionClickListener != null
                                && onSuggestionClickListener.onSuggestionClick(position);
                    }
                });
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public interface QueryTextSubmitListener {
        boolean onQueryTextSubmit(String query);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public interface QueryTextChangeListener {
        boolean onQueryTextChange(String newText);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public interface SuggestionSelectListener {
        boolean onSuggestionSelect(int position);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public interface SuggestionClickListener {
        boolean onSuggestionClick(int position);
    }
}
