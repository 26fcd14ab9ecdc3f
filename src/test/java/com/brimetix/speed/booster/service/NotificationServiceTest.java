package com.brimetix.speed.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.FrameLayout;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.brimetix.speed.booster.ui.clean.CleanActivity;
import com.brimetix.speed.booster.ui.cpu.CpuOptizedActivity;
import com.brimetix.speed.booster.ui.memory.CleanMemoryActivity;
import com.brimetix.speed.booster.ui.memory.MemoryBoostTest;
import com.brimetix.speed.booster.ui.network.NetworkStatsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The quick-toggle notification: started only with the toggle on, its tap opens the app and each
 * button opens its tool; the wifi button toggles wifi.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theToggleNotificationOpensEachTool() throws Exception {
        NotificationService.startIfEnabled(app);
        assertNull(shadowOf(app).getNextStartedService());
        AppSettings.setNotificationToggle(app, true);
        NotificationService.startIfEnabled(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        // The connectivity broadcast (sticky on a phone) builds the notification.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class, started)
                .create().startCommand(0, 1);
        Notification notification = null;
        // Built on a computation thread: wait in real time, as a slow machine needs.
        for (int i = 0; i < 200 && notification == null; i++) {
            Thread.sleep(50);
            MemoryBoostTest.idle(20);
            notification = shadowOf(controller.get()).getLastForegroundNotification();
        }
        assertEquals("CLEAN", notification.getChannelId());
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), open.getComponent());
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());

        View bar = notification.contentView.apply(app, new FrameLayout(app));
        int[] buttons = {R.id.notification_boost, R.id.notification_clean, R.id.notification_cooling, R.id.notification_battery};
        Class<?>[] tools = {CleanMemoryActivity.class, CleanActivity.class, CpuOptizedActivity.class, BatteryAnalyzeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            bar.findViewById(buttons[i]).performClick();
            MemoryBoostTest.idle(20);
            Intent tool = shadowOf(app).getNextStartedActivity();
            assertEquals(tools[i].getName(), tool.getComponent().getClassName());
            assertTrue(tool.getBooleanExtra("KEY_FROM_NOTIFICATION", false));
        }
        // The network monitor's action has no button; it is sent on its own.
        app.sendBroadcast(new Intent("com.brimetix.speed.booster.notification.toggle.testSpeed").setPackage(app.getPackageName()));
        MemoryBoostTest.idle(20);
        assertEquals(NetworkStatsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        boolean wifiOn = wifi.isWifiEnabled();
        bar.findViewById(R.id.notification_wifi).performClick();
        MemoryBoostTest.idle(20);
        assertNotEquals(wifiOn, wifi.isWifiEnabled());
    }
}
