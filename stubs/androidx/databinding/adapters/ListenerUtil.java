// Stand-in for androidx.databinding.adapters.ListenerUtil of the data-binding runtime (not served
// here): trackListener, as the binding adapters call it.
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {

    /** Keeps the listener a binding adapter set on the view under the id, returning the previous one. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T oldListener = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldListener;
    }
}
