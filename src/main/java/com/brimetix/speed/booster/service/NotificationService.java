/*
 * Keeps a custom toggle notification in the foreground; its buttons send broadcasts inside this
 * app to a receiver registered by the same service. startIfEnabled starts the service only when
 * the app's toggle setting and the system's notification permission both allow it. The receiver
 * opens a feature activity and collapses the status bar, toggles Wi-Fi, or on connectivity changes
 * rebuilds the notification on a computation thread. Each rebuild then hands startForeground to
 * the main thread, so the Wi-Fi icon follows the connection state. collapseStatusBar is also
 * called by the notification listener service.
 */
package com.brimetix.speed.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.brimetix.speed.booster.ui.clean.CleanActivity;
import com.brimetix.speed.booster.ui.cpu.CpuOptizedActivity;
import com.brimetix.speed.booster.ui.memory.CleanMemoryActivity;
import com.brimetix.speed.booster.ui.network.NetworkStatsActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.SystemUtils;

import java.lang.reflect.Method;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotificationService extends Service {

    private static final String TAG = "NotificationService";
    private static final String CHANNEL_ID = "CLEAN";
    /**
     * Cached from the application context on first use by toggleWifi.
     */
    private static WifiManager wifiManager;
    private static final int NOTIFICATION_ID = 18;
    private static final String ACTION_STOP = "stopNotificationService";
    /**
     * Passed as the registerReceiver flags argument on Tiramisu and later.
     */
    private static final int RECEIVER_NOT_EXPORTED = 0x4;
    /**
     * Null until registerToggleReceiver runs; onDestroy unregisters it only when it was set.
     */
    private ToggleReceiver toggleReceiver;


    public static void startIfEnabled(Context context) {
        try {
            if (!AppSettings.isNotificationToggleOn(context)) {
                return;
            }
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                return;
            }
            Intent i = new Intent(context, NotificationService.class);
            // The toggle setting is checked again in onCreate and showToggleNotification, so
            // turning it off later still drops the foreground state on the next redraw.
            context.startService(i);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void stopNotificationService(Context context) {
        try {
            final Intent intent = new Intent(context, NotificationService.class);
            // stopService stops the service directly; this action only takes effect when such an
            // intent arrives through onStartCommand.
            intent.setAction(ACTION_STOP);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
            }
            // The receiver is registered only if the toggle is on when the service is created;
            // turning it on later does not register it.
            if (AppSettings.isNotificationToggleOn(this)) {
                registerToggleReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(ACTION_STOP)) {
                stopSelf();
            }
        }
        // START_STICKY is passed in place of the flags argument; the return value comes from
        // Service's default.
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (this.toggleReceiver != null) {
                this.unregisterReceiver(toggleReceiver);
            }
            // cancelAll removes every notification this app has posted, including the clean
            // summary, not only the toggle notification.
            NotificationManagerCompat.from(this).cancelAll();
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs on computation workers; when the toggle is off it leaves the foreground state and
     * builds nothing.
     */
    private void showToggleNotification() {
        if (!AppSettings.isNotificationToggleOn(this)) {
            stopForeground(true);
            return;
        }
        // init remote view
        final RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_toggle);

        // boost
        final Intent boostIntent = new Intent().setAction("com.brimetix.speed.booster.notification.toggle.boost").setPackage(getPackageName());
        // All five buttons use request code 0 but different actions, so the intents differ and
        // each gets its own PendingIntent. setPackage limits delivery to this app.
        final PendingIntent boostPendingIntent = PendingIntent.getBroadcast(this, 0, boostIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_boost, boostPendingIntent);

        // clean
        final Intent cleanIntent = new Intent().setAction("com.brimetix.speed.booster.notification.toggle.clean").setPackage(getPackageName());
        final PendingIntent cleanPendingIntent = PendingIntent.getBroadcast(this, 0, cleanIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_clean, cleanPendingIntent);

        // cooling
        final Intent coolingIntent = new Intent().setAction("com.brimetix.speed.booster.notification.toggle.cooling").setPackage(getPackageName());
        final PendingIntent coolingPendingIntent = PendingIntent.getBroadcast(this, 0, coolingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_cooling, coolingPendingIntent);

        // wifi
        final Intent wifiIntent = new Intent().setAction("com.brimetix.speed.booster.notification.toggle.wifi").setPackage(getPackageName());
        final PendingIntent wifiPendingIntent = PendingIntent.getBroadcast(this, 0, wifiIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_wifi, wifiPendingIntent);

        // battery
        final Intent batteryIntent = new Intent().setAction("com.brimetix.speed.booster.notification.toggle.battery").setPackage(getPackageName());
        final PendingIntent batteryPendingIntent = PendingIntent.getBroadcast(this, 0, batteryIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.notification_battery, batteryPendingIntent);

        // The Wi-Fi icon reflects the connection state at the moment of the rebuild.
        if (SystemUtils.isWifiConnected(this)) {
            remoteViews.setImageViewResource(R.id.notification_wifi_icon, R.drawable.ico_wifi_on);
        } else {
            remoteViews.setImageViewResource(R.id.notification_wifi_icon, R.drawable.ico_wifi_off);
        }

        // Opens the app at its launcher screen.
        final Intent gotoIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        gotoIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, gotoIntent, 0);
        final Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ico_notification)
                .setSound((Uri) null).setVibrate((long[]) null).setDefaults(0)
                .setTicker((CharSequence) getResources().getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setContent(remoteViews)
                .build();

        // startForeground is posted to the main thread because this method runs on background
        // workers.
        AndroidSchedulers.mainThread()
                .scheduleDirect(() -> startForegroundNotification(notification));

    }

    private void startForegroundNotification(Notification notification) {
        startForeground(NOTIFICATION_ID, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
            // Created only when missing, so user changes to the channel are kept.
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID, "Clean", NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void registerToggleReceiver() {
        // The null check makes repeated calls a no-op, so the receiver is never registered twice.
        if (toggleReceiver == null) {
            toggleReceiver = new ToggleReceiver();
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.brimetix.speed.booster.notification.toggle.boost");
            intentFilter.addAction("com.brimetix.speed.booster.notification.toggle.clean");
            intentFilter.addAction("com.brimetix.speed.booster.notification.toggle.cooling");
            intentFilter.addAction("com.brimetix.speed.booster.notification.toggle.wifi");
            intentFilter.addAction("com.brimetix.speed.booster.notification.toggle.battery");
            // Also routes a testSpeed action to NetworkStatsActivity, though no button in
            // showToggleNotification sends it.
            intentFilter.addAction("com.brimetix.speed.booster.notification.toggle.testSpeed");
            // Connectivity changes trigger a rebuild so the Wi-Fi icon stays current.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(toggleReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(toggleReceiver, intentFilter);
            }
        }
    }

    /**
     * Flips the Wi-Fi state, then redraws on a computation worker. The redraw may read the state
     * before it settles; the connectivity broadcast that follows triggers another redraw.
     */
    public void toggleWifi() {
        try {
            if (wifiManager == null) {
                wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            }

            if (wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(false);
            } else {
                wifiManager.setWifiEnabled(true);
            }
            Schedulers.computation()
                    .createWorker()
                    .schedule(this::showToggleNotification);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Inner, not static, so it can call toggleWifi and showToggleNotification on the service that
     * registered it.
     */
    class ToggleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.brimetix.speed.booster.notification.toggle.boost": {
                        startTargetActivity(context, CleanMemoryActivity.class);
                        break;
                    }
                    case "com.brimetix.speed.booster.notification.toggle.clean": {

                        startTargetActivity(context, CleanActivity.class);
                        break;
                    }
                    case "com.brimetix.speed.booster.notification.toggle.cooling": {
                        startTargetActivity(context, CpuOptizedActivity.class);
                        break;
                    }
                    case "com.brimetix.speed.booster.notification.toggle.wifi": {
                        toggleWifi();
                        break;
                    }
                    case "com.brimetix.speed.booster.notification.toggle.battery": {
                        startTargetActivity(context, BatteryAnalyzeActivity.class);
                        break;
                    }
                    case "com.brimetix.speed.booster.notification.toggle.testSpeed": {
                        startTargetActivity(context, NetworkStatsActivity.class);
                        break;
                    }
                    // This literal is the value of ConnectivityManager.CONNECTIVITY_ACTION,
                    // registered above.
                    case "android.net.conn.CONNECTIVITY_CHANGE": {
                        Schedulers.computation()
                                .createWorker()
                                .schedule(this::refreshNotification);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        private void refreshNotification() {
            showToggleNotification();
        }

        private void startTargetActivity(Context context, Class<?> targetClass) {
            Intent intent = new Intent(context, targetClass);
            // NEW_TASK is required when starting from a receiver context; CLEAR_TOP with
            // SINGLE_TOP reuses an open instance of the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("KEY_FROM_NOTIFICATION", true);
            context.startActivity(intent);
            collapseStatusBar(context);
            // Logs which button was pressed by the target activity's simple class name.
            AnalyticsLogger.logEventWithParam("通知栏", "点击类型", targetClass.getSimpleName());
        }

    }

    /**
     * Closes the status bar by reflection on the "statusbar" system service. The method is named
     * collapse on API 16 and below and collapsePanels after that. Failures are only printed, not
     * reported.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarService = context.getSystemService("statusbar");
            Method method = null;
            if (Build.VERSION.SDK_INT <= 16) {//低版本 sdk<=16
                method = statusBarService.getClass().getMethod("collapse");
            } else {
                method = statusBarService.getClass().getMethod("collapsePanels");
            }
            method.invoke(statusBarService);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
