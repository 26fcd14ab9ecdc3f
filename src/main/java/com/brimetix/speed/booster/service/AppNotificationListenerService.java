/*
 * Moves clearable notifications from user-chosen apps into one summary notification of its own,
 * removing the originals from the status bar. Settings arrive through LiveData observers attached
 * in onCreate: the clean switch sets serviceEnabled and the app set fills allowedPackages, and
 * isCleanable checks both. On each post while enabled, collectNotification rescans all active
 * notifications and merges them into the shared cachedNotifications list. On any change it
 * rebuilds the summary on a computation thread, posts it on the main thread and publishes the list
 * to SelectedItemsHolder, whose updates come back through updateNotificationList. The summary's
 * clear button sends ACTION_CLEAN_ALL back to this service, which opens NotificationCleanActivity.
 */
package com.brimetix.speed.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.SelectedItemsHolder;
import com.brimetix.speed.booster.model.NotificationModel;
import com.brimetix.speed.booster.rx.SchedulerTransforms;
import com.brimetix.speed.booster.ui.notificationclean.NotificationCleanActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AppNotificationListenerService extends NotificationListenerLifecycleService {

    private static final String ACTION_PREFIX = "com.brimetix.speed.booster.service.AppNotificationListenerService.";

    private static final String CHANNEL_ID = "NOTIFICATION_CLEAN";

    /**
     * One id for the summary, so postNotification replaces the previous summary instead of
     * stacking a new one, and cancelCleanNotification removes it by the same id.
     */
    private static final int NOTIFICATION_ID = 33;

    private static final String ACTION_CLEAN_ALL = ACTION_PREFIX + "ACTION_CLEAN_ALL_NOTIFICATION";

    /**
     * Shared static list, newest first. updateNotificationList can swap in a different list
     * object, and collectNotification then edits that object in place. Both merge paths recreate
     * it when it is null.
     */
    public static List<NotificationModel> cachedNotifications = new ArrayList<>();
    /**
     * Null until the first LiveData value arrives; while null, isCleanable rejects every
     * notification.
     */
    private Set<String> allowedPackages;

    /**
     * Written by the switch observer and read from listener callbacks. It starts false, so nothing
     * is collected before the switch value is delivered.
     */
    private AtomicBoolean serviceEnabled = new AtomicBoolean(false);

    /**
     * Handle of the summary build in flight; it is disposed before each rebuild so an older build
     * cannot post over a newer one.
     */
    private Disposable cleanTask;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before anything is posted on it on Android O and later.
            createNotificationChannel();
        }
        // LiveData delivers to these observers only once this service's lifecycle reaches STARTED,
        // which the base class reports on bind or start.
        SelectedItemsHolder.getInstance().getItems().observe(this, this::updateNotificationList);
        AppSettings.getInstance().observables.getCleanSwitchLiveData().observe(this, this::setServiceEnabled);
        AppSettings.getInstance().observables.getCleanAppsLiveData().observe(this, this::setAllowedPackages);
    }

    private void updateNotificationList(List<NotificationModel> list) {
        // Keeps the caller's list object itself, so later merges edit that same list.
        AppNotificationListenerService.cachedNotifications = list;
        // An empty or null list only cancels the summary and posts nothing.
        showCleanNotification(list);
    }

    private void setServiceEnabled(Boolean enable) {
        serviceEnabled.set(enable);
        // Switching off removes the summary but leaves the cached list as it is.
        if (!enable) {
            cancelCleanNotification();
        }
    }

    private void setAllowedPackages(Set<String> set) {
        allowedPackages = set;
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // Handled before super so the clear-all action runs whatever the base class does with the
        // start.
        handleIntent(intent);
        return super.onStartCommand(intent, i, i2);
    }

    private void handleIntent(Intent intent) {
        // Services restarted by the system can receive a null intent.
        if (intent == null || intent.getAction() == null) return;
        String action = intent.getAction();
        switch (action) {
            case ACTION_CLEAN_ALL: {
                try {
                    Intent gotoCleanActivity = new Intent(this, NotificationCleanActivity.class);
                    // NEW_TASK is required to start an activity from a service context; CLEAR_TOP
                    // with SINGLE_TOP reuses an open NotificationCleanActivity instead of stacking
                    // another.
                    gotoCleanActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Differs from the launch in buildContentIntent only by this extra, which
                    // marks a press on the clear button.
                    gotoCleanActivity.putExtra("KEY_INTENT_CLEAR_IMMEDIATELY", true);
                    gotoCleanActivity.putExtra("KEY_FROM_NOTIFICATION", true);
                    startActivity(gotoCleanActivity);
                    // Closes the shade so the opened activity is visible.
                    NotificationService.collapseStatusBar(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            default:
                break;
        }
    }

    private void cancelCleanNotification() {
        if (cleanTask != null && !cleanTask.isDisposed()) {
            cleanTask.dispose();
        }
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try {
            if (sbn != null) {
                // Ongoing notifications and this app's own ones, including the summary, are
                // skipped so they never enter the cache.
                if (!sbn.isClearable()) return;
                if (ObjectsCompat.equals(sbn.getPackageName(), getPackageName())) return;
                if (!serviceEnabled.get()) return;
                collectNotification(sbn);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
    }

    public void clearAllNotifications() {
        // Asks the system to remove every clearable notification visible to this listener, not
        // only cached ones.
        cancelAllNotifications();
    }

    private void collectNotification(StatusBarNotification sbn) {
        try {
            StatusBarNotification[] systemNotifications = this.getActiveNotifications();
            // When the system gives no active list, only the notification just posted is merged.
            if (systemNotifications == null) {
                addNotification(sbn);
                return;
            }
            if (cachedNotifications == null) {
                cachedNotifications = new ArrayList<>();
            }
            boolean isUpdate = false;
            // Every active notification is merged, so ones posted while the switch was off are
            // picked up when the next one arrives. Example: with cache [A] and active [A2, B],
            // where A2 matches A but has new text, A2 replaces A in place and B goes to the front,
            // giving [B, A2] with isUpdate true.
            for (StatusBarNotification notification : systemNotifications) {
                NotificationModel item = toNotificationItem(notification);
                if (item == null) {
                    continue;
                }
                // toNotificationItem already checks isClearable; this adds the switch and
                // allowed-package checks.
                if (!isCleanable(notification)) {
                    continue;
                }
                // A match uses NotificationModel equality; isSameContent then decides whether the
                // match counts as a change.
                if (this.cachedNotifications.contains(item)) {
                    int i = this.cachedNotifications.indexOf(item);
                    if (!this.cachedNotifications.get(i).isSameContent(item)) {
                        isUpdate = true;
                    }
                    // Replaced even when unchanged, so the cache keeps the newest intent and post
                    // time.
                    this.cachedNotifications.set(i, item);
                } else {
                    isUpdate = true;
                    this.cachedNotifications.add(0, item);
                }
                // Each cleanable notification is removed from the status bar, whether or not it
                // changed.
                dismissOriginal(notification);
            }
            // Identical reposts change nothing, so the summary is not redrawn and the shade is not
            // collapsed.
            if (isUpdate) {
                showCleanNotification(cachedNotifications);
                SelectedItemsHolder.getInstance().setItems(cachedNotifications);
                NotificationService.collapseStatusBar(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Single-notification form of the merge in collectNotification, with the same match rules;
     * unlike that path it does not collapse the status bar.
     */
    private void addNotification(StatusBarNotification sbn) {
        NotificationModel item = toNotificationItem(sbn);
        if (item == null) return;
        if (!isCleanable(sbn)) return;
        boolean isUpdate = false;
        if (cachedNotifications == null) {
            cachedNotifications = new ArrayList<>();
        }
        if (cachedNotifications.contains(item)) {
            int i = cachedNotifications.indexOf(item);
            isUpdate = !cachedNotifications.get(i).isSameContent(item);
            cachedNotifications.set(i, item);
        } else {
            isUpdate = true;
            cachedNotifications.add(0, item);
        }
        dismissOriginal(sbn);
        if (isUpdate) {
            showCleanNotification(cachedNotifications);
            SelectedItemsHolder.getInstance().setItems(cachedNotifications);
        }
    }

    /**
     * Returns true only if the notification is clearable, the switch is on, and its package is in
     * the allowed set; a null set counts as empty.
     */
    private boolean isCleanable(StatusBarNotification sbn) {
        if (!sbn.isClearable()) return false;
        if (!serviceEnabled.get()) return false;
        if (allowedPackages == null) return false;
        if (!allowedPackages.contains(sbn.getPackageName())) return false;

        return true;

    }

    private void dismissOriginal(StatusBarNotification sbn) {
        // On Lollipop and later a notification is removed by its key; older versions need the
        // package, tag and id triple.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cancelNotification(sbn.getKey());
        } else {
            cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
        }
    }

    private void showCleanNotification(List<NotificationModel> notifications) {
        // Cancelling first disposes any pending build and clears the old summary, so an empty list
        // leaves no summary.
        cancelCleanNotification();
        if (notifications == null || notifications.isEmpty()) return;
        // The build runs on a computation thread because the Glide icon loads block, and the
        // result is posted on the main thread. The map lambda gets the same list as both
        // arguments.
        cleanTask = Observable.just(notifications)
                .map((notificationModels -> buildCleanNotification(notifications, notificationModels)))
                .compose(SchedulerTransforms.<Notification>computationToMain())
                .subscribe(this::postNotification);
    }

    private Notification buildCleanNotification(List<NotificationModel> originalList, List<NotificationModel> notifications) throws Exception {
        final RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_clean_apps);
        remoteViews.setOnClickPendingIntent(R.id.btn_clear, buildClearAllIntent());
        // The count shows every cached item while at most 8 icons are drawn: with 12 items the
        // text reads 12 and the first 8 in list order, the newest, get icons.
        remoteViews.setTextViewText(R.id.tv_num, String.valueOf(originalList.size()));
        remoteViews.removeAllViews(R.id.ly_icon_container);
        int iconSize = Math.min(originalList.size(), 8);

        for (int i = 0; i < iconSize; i++) {
            NotificationModel model = originalList.get(i);
            // Made before the lookup: a null view would make addView remove every icon.
            RemoteViews iconRemoteView = new RemoteViews(getPackageName(), R.layout.notification_app_icon);
            try {
                // The model's getChannelId value is used as the package name for the app lookup.
                ApplicationInfo appInfo = getPackageManager().getApplicationInfo(model.getChannelId(), PackageManager.GET_META_DATA);

                // get() blocks until Glide has loaded a 48 by 48 icon, which is why this method
                // must stay off the main thread.
                Drawable drawable = Glide.with(this)
                        .load(appInfo)
                        .submit(48, 48)
                        .get();
                // Drawables that are not bitmaps leave the icon slot as the layout sets it.
                if (drawable instanceof BitmapDrawable) {
                    iconRemoteView.setImageViewBitmap(R.id.img_app_icon, ((BitmapDrawable) drawable).getBitmap());
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            remoteViews.addView(R.id.ly_icon_container, iconRemoteView);
        }

        // Priority 2 is PRIORITY_MAX; sound and vibration are cleared so each redraw stays silent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_quiet_notification_statusbar)
                .setContent(remoteViews)
                .setPriority(2)
                .setContentIntent(buildContentIntent())
                .setSound((Uri) null)
                .setVibrate((long[]) null)
                .setOngoing(false);
        Notification notification = builder.build();

        // FLAG_NO_CLEAR keeps the system's clear-all action from removing the summary;
        // cancelCleanNotification removes it.
        notification.flags |= Notification.FLAG_NO_CLEAR;

        return notification;
    }

    private void postNotification(Notification notification) throws Exception {
        // Posting under the same id replaces any summary already shown.
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification);
    }

    private PendingIntent buildContentIntent() {
        Intent intent = new Intent(this, NotificationCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("KEY_FROM_NOTIFICATION", true);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each build.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent buildClearAllIntent() {
        // Targets this service, so the press arrives through onStartCommand and handleIntent.
        Intent intent = new Intent(this, AppNotificationListenerService.class);
        intent.setAction(ACTION_CLEAN_ALL);
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Created only when missing; user changes to an existing channel are left in place.
            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID, "Notification Cleaner", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                // VISIBILITY_SECRET keeps the summary off the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private NotificationModel toNotificationItem(StatusBarNotification notification) {
        Notification n = notification.getNotification();
        // Returns null for non-clearable notifications or ones without a Notification object;
        // callers skip null items.
        boolean canCommit = notification.isClearable() && (n != null);

        if (canCommit) {
            int id = notification.getId();
            long when = notification.getPostTime();
            String packageName = notification.getPackageName();
            String title = null;
            String text = null;
            String subText = null;
            Icon smallIcon = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                smallIcon = n.getSmallIcon();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (n.extras != null) {
                    // Objects.toString with a null default keeps missing extras null instead of
                    // the text "null".
                    title = Objects.toString(n.extras.getCharSequence(Notification.EXTRA_TITLE), null);
                    text = Objects.toString(n.extras.getCharSequence(Notification.EXTRA_TEXT), null);
                    subText = Objects.toString(n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT), null);
                }
            }
            // The ticker text is used as the title when extras gave none, which also covers
            // releases before KitKat.
            if (title == null && n.tickerText != null) {
                title = n.tickerText.toString();
            }
            PendingIntent intent = n.contentIntent;
            NotificationModel item = new NotificationModel(id, title, text, subText, intent, packageName, when, smallIcon);
            return item;
        }

        return null;
    }


}
