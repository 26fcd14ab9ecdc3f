/*
 * Data binding glue for the AppCompat SearchView. Focus change, search click and close map
 * directly to their setters. The submit and text-change attributes are merged into one listener,
 * and so are the suggestion select and click attributes, because SearchView holds only one query
 * listener and one suggestion listener. Each bind call replaces the earlier listener, and binding
 * both attributes of a pair to null removes it. The four nested interfaces each have one method,
 * so layout expressions can supply them as lambdas or method references.
 */
package com.brimetix.speed.booster.binding;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(value = RestrictTo.Scope.LIBRARY)
@BindingMethods(value = {
        @BindingMethod(
                type = SearchView.class,
                attribute = "android:onQueryTextFocusChange",
                method = "setOnQueryTextFocusChangeListener"),
        @BindingMethod(
                type = SearchView.class,
                attribute = "android:onSearchClick",
                method = "setOnSearchClickListener"),
        @BindingMethod(
                type = SearchView.class,
                attribute = "android:onClose",
                method = "setOnCloseListener")
})
public class SearchViewBindingAdapter {

    // Either attribute may be bound alone; this is not required, since requireAll = false. A missing one
    // makes its callback return false.
    @BindingAdapter(value = {"android:onQueryTextSubmit", "android:onQueryTextChange"}, requireAll = false)
    public static void bindQueryListeners(SearchView searchView,
                                          final QueryTextSubmitListener queryTextSubmitListener,
                                          final QueryTextChangeListener onQueryTextChangeListener) {
        // The body runs only on API 11 and above; below that, nothing is bound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // With neither attribute bound, the listener is cleared rather than replaced by one
            // that always returns false.
            if (queryTextSubmitListener == null && onQueryTextChangeListener == null) {
                searchView.setOnQueryTextListener(null);
            } else {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false lets SearchView perform its default handling of the
                        // submitted query.
                        return queryTextSubmitListener != null && queryTextSubmitListener.onQueryTextSubmit(query);
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        return onQueryTextChangeListener != null
                                && onQueryTextChangeListener.onQueryTextChange(newText);
                    }
                });
            }
        }
    }

    @BindingAdapter(value = {"android:onSuggestionSelect", "android:onSuggestionClick"}, requireAll = false)
    public static void bindSuggestionListeners(SearchView searchView,
                                               final SuggestionSelectListener onSuggestionSelectListener,
                                               final SuggestionClickListener onSuggestionClickListener) {
        // Uses the same API gate and null handling as bindQueryListeners, here for the suggestion
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (onSuggestionSelectListener == null && onSuggestionClickListener == null) {
                searchView.setOnSuggestionListener(null);
            } else {
                searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {

                    @Override
                    public boolean onSuggestionSelect(int position) {
                        // The position is the row in the suggestions adapter. Returning false
                        // leaves the default handling to SearchView.
                        return onSuggestionSelectListener != null
                                && onSuggestionSelectListener.onSuggestionSelect(position);
                    }

                    @Override
                    public boolean onSuggestionClick(int position) {
                        // Returning false lets SearchView run its default action for the clicked
                        // suggestion.
                        return onSuggestionClickListener != null
                                && onSuggestionClickListener.onSuggestionClick(position);
                    }
                });
            }
        }
    }

    // TargetApi only tells lint that these types are used on API 11 and above.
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
