package com.brimetix.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.ui.appmanager.AppManagerActivity;
import com.brimetix.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.brimetix.speed.booster.ui.clean.CleanActivity;
import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.brimetix.speed.booster.ui.cpu.CpuOptizedActivity;
import com.brimetix.speed.booster.ui.gamebox.GameBoxActivity;
import com.brimetix.speed.booster.ui.memory.CleanMemoryActivity;
import com.brimetix.speed.booster.ui.network.NetworkStatsActivity;
import com.brimetix.speed.booster.ui.notificationclean.NotificationCleanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

/**
 * The launcher: splash, then home with its tool grid, device-status tab and gift; every tool
 * reachable from a tile or a status row, through the usage-access settings when access is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeActivityTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    private HomeActivity startHome(int usageMode) throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(HomeActivity.class.getName(), name);
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, launcher).create();
        HomeActivity activity = controller.get();
        usageAccess(activity, usageMode);
        controller.start().postCreate(null).resume().visible();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.splash_container) instanceof SplashFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash_container).getVisibility());
        // The splash ad's countdown ticks in real time.
        for (int i = 0; i < 300 && activity.findViewById(R.id.splash_container).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            idle(100);
        }
        idle(4000);
        return activity;
    }

    private static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private void usageAccess(Context context, int mode) {
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private Class<?> nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherShowsTheSplashThenHomeWithItsGridRingsAndGift() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);

        HomeActivity activity = startHome(AppOpsManager.MODE_ALLOWED);

        assertEquals(View.GONE, activity.findViewById(R.id.splash_container).getVisibility());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.splash_container));
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(6, grid.getAdapter().getItemCount());
        int[] titles = {R.string.icon_phone_booster, R.string.icon_junk_files, R.string.icon_battery_saver,
                R.string.icon_cpu_cooler, R.string.app_manager};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(app.getString(titles[i]), textOf(grid.getChildAt(i)));
        }
        // The feeder filled the RAM (75 % used) and storage (50 % used) rings.
        assertEquals("75%", ((TextView) activity.findViewById(R.id.tv_memory_progress)).getText().toString());
        assertEquals("50%", ((TextView) activity.findViewById(R.id.tv_storage_progress)).getText().toString());
        // The one-tap boost shortcut is asked for once.
        assertTrue(AppPrefs.hasAddBoostShortcut());

        activity.findViewById(R.id.btn_gift).performClick();
        idle(100);
        androidx.fragment.app.Fragment gift = activity.getSupportFragmentManager().findFragmentByTag("GiftShowFragment");
        assertTrue(gift instanceof GiftShowDialogFragment);
        // The gift's ad shows after 3 s; each refresh ends when the next ad is shown.
        idle(3500);
        View refresh = gift.getView().findViewById(R.id.btn_refresh);
        assertEquals(View.VISIBLE, gift.getView().findViewById(R.id.ly_ad_root).getVisibility());
        for (int i = 0; i < 2; i++) {
            refresh.performClick();
            assertTrue(!refresh.isEnabled());
            // One task at a time: a spin that never ends would keep a whole idle running.
            for (int k = 0; k < 1000 && !refresh.isEnabled(); k++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertTrue(refresh.isEnabled());
        }
    }

    private static String textOf(View tile) {
        return ((TextView) ((android.view.ViewGroup) tile).getChildAt(1)).getText().toString();
    }

    @Test
    public void eachGridTileOpensItsToolThroughUsageAccess() throws Exception {
        HomeActivity activity = startHome(AppOpsManager.MODE_IGNORED);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts are not asked about here
        }

        // Without usage access: the settings open for a result, the tip on top of them; the tool
        // opens once access is granted there.
        grid.getChildAt(1).performClick();
        // The latest start comes first.
        assertEquals(PermissionOpenTipActivity.class, nextStarted());
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        usageAccess(activity, AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(CleanActivity.class, nextStarted());

        Class<?>[] tools = {CleanMemoryActivity.class, CleanActivity.class, BatteryAnalyzeActivity.class,
                CpuOptizedActivity.class, AppManagerActivity.class};
        for (int i = 0; i < tools.length; i++) {
            grid.getChildAt(i).performClick();
            assertEquals(tools[i], nextStarted());
        }
    }

    @Test
    public void eachDeviceStatusFeatureOpensItsTool() throws Exception {
        HomeActivity activity = startHome(AppOpsManager.MODE_IGNORED);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        ((View) activity.findViewById(R.id.imgBottomNav1).getParent()).performClick();
        idle(100);
        assertEquals(1, pager.getCurrentItem());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts are not asked about here
        }

        // Without usage access the tip card shows, and memory goes through the settings first.
        View status = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceStatusFragment) {
                status = f.getView();
            }
        }
        View tip = status.findViewById(R.id.ly_recommend);
        assertEquals(View.VISIBLE, tip.getVisibility());
        row(activity, R.id.btn_boost).performClick();
        assertEquals(PermissionOpenTipActivity.class, nextStarted());
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        ((android.view.ViewGroup) tip).getChildAt(2).performClick();
        assertEquals(View.GONE, tip.getVisibility());
        assertTrue(!AppPrefs.shouldShowPageTip());

        usageAccess(activity, AppOpsManager.MODE_ALLOWED);
        int[] rows = {R.id.btn_notification_cleaner, R.id.btn_game_boost, R.id.btn_photo_cleaner,
                R.id.btn_detail, R.id.btn_boost, R.id.btn_clean, R.id.btn_cool_down};
        Class<?>[] tools = {NotificationCleanActivity.class, GameBoxActivity.class, CleanPhotoActivity.class,
                NetworkStatsActivity.class, CleanMemoryActivity.class, CleanActivity.class, CpuOptizedActivity.class};
        for (int i = 0; i < rows.length; i++) {
            row(activity, rows[i]).performClick();
            assertEquals(tools[i], nextStarted());
        }
    }

    private static View row(Activity activity, int buttonId) {
        return (View) activity.findViewById(buttonId).getParent();
    }
}
