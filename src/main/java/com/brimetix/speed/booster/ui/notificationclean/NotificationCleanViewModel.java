/*
 * Exposes the notification list kept by the shared SelectedItemsHolder singleton and adds a
 * placeholder entry for the app until settings record a clean. Dismiss, clear and prompt-setting
 * calls are forwarded to the holder and to AppSettings. Whether the placeholder appears depends on
 * hasCleanedNotification, which markCleanedNotification changes. The holder is then refreshed or
 * cleared so that observers map the list again without the placeholder.
 */
package com.brimetix.speed.booster.ui.notificationclean;

import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.SelectedItemsHolder;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.model.NotificationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NotificationCleanViewModel extends AndroidViewModel {

    private SelectedItemsHolder notificationCleaner;

    private AppSettings repository;

    @Inject
    public NotificationCleanViewModel(App application, AppSettings repository) {
        super(application);

        notificationCleaner = SelectedItemsHolder.getInstance();
        this.repository = repository;
    }

    public LiveData<List<NotificationModel>> getNotifications() {

        // The mapping runs on every holder update and reads the settings flag at that moment.
        return Transformations.map(notificationCleaner.getItems(), this::withSelfEntry);
    }

    private List withSelfEntry(List<NotificationModel> notificationModels) {

        List results = new ArrayList();
        // Placeholder entry for the app itself until notifications have been cleaned once
        if (isSelfEntryNeeded()) {
            // The placeholder uses Integer.MAX_VALUE as its id and the current time as its
            // timestamp.
            results.add(new NotificationModel(Integer.MAX_VALUE, "", "", "", null, "com.example.speed.booster", System.currentTimeMillis(),null));
        }
        results.addAll(notificationModels);

        // Sorting uses NotificationModel's natural order, so the placeholder's position depends on
        // that order rather than being fixed at the top.
        Collections.sort(results);

        return results;
    }

    public void dismissNotification(NotificationModel item) {

        try {
            // A failure to send, including a null intent, is only recorded, and the item is
            // removed from the holder either way.
            item.getIntent().send();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        notificationCleaner.removeItem(item);
    }

    public void handleNotificationClick(NotificationModel item) {

        if (ObjectsCompat.equals(item.getChannelId(), "com.example.speed.booster") || item.getNotificationId() == Integer.MAX_VALUE) {
            // For the placeholder, the clean is marked done and the holder is refreshed, so the
            // mapped list drops the placeholder.
            repository.markCleanedNotification();

            notificationCleaner.refresh();
        } else {
            notificationCleaner.removeItem(item);
        }

    }

    public void clearAll() {

        repository.markCleanedNotification();

        notificationCleaner.clear();
    }


    /**
     * Returns true while settings say removal should still be asked about. The fragment shows its
     * confirm dialog in that case.
     */
    public boolean isAccessGranted() {
        return repository.shouldAskRemoveNotifications();
    }

    public void requestAccess() {
        repository.disableAskRemoveNotifications();
    }


    public boolean isSelfEntryNeeded() {
        return !repository.hasCleanedNotification();
    }
}
