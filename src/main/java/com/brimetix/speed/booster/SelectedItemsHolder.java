/*
 * Keeps one process-wide list of selected NotificationModel items in a MutableLiveData that
 * screens can observe. publish uses setValue on the main thread and postValue elsewhere. postValue
 * delivers later, so getValue may still return the old list until then.
 */
package com.brimetix.speed.booster;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimetix.speed.booster.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

public final class SelectedItemsHolder {

    private MutableLiveData<List<NotificationModel>> items = new MutableLiveData<>();

    /**
     * setValue must run on the main thread, so the first getInstance call must run there too.
     */
    private SelectedItemsHolder() {
        items.setValue(new ArrayList<>());
    }

    public LiveData<List<NotificationModel>> getItems() {
        return items;
    }

    public void setItems(List<NotificationModel> items) {
        // Copies the list, so later changes to the caller's list do not reach the held one.
        publish(new ArrayList<>(items));
    }

    public void refresh() {
        // Republishes the same list so observers re-run after items changed in place.
        publish(items.getValue());
    }

    private void publish(List<NotificationModel> value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            items.setValue(value);
        } else {
            items.postValue(value);
        }
    }

    public void clear() {
        // Calls setValue directly, so it may only be called on the main thread.
        items.setValue(new ArrayList<>());
    }

    public void removeItem(NotificationModel notificationModel) {
        List<NotificationModel> current = items.getValue();
        if (current != null) {
            // Removes the item from the held list in place; if the item is absent, nothing is
            // published.
            if (current.remove(notificationModel)) {
                setItems(current);
            }
        }
    }

    public static SelectedItemsHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static SelectedItemsHolder INSTANCE = new SelectedItemsHolder();
    }

    public boolean isEmpty() {
        return items.getValue() == null || items.getValue().isEmpty();
    }
}
