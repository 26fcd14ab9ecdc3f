package com.brimetix.speed.booster.ui.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.service.NotificationService;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The memory boost from its intent: the running apps (found through the running services, the
 * Android N path, where each app has its pids) with their memory, the selection restored from
 * the prefs, a boost of the selected ones to the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MemoryBoostTest.PidMemoryShadow.class)
public class MemoryBoostTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() {
        // The scanning page sweeps without end: frames only as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Game (4 MB) and Chat (2 MB) run, and so does this app, which the scan leaves out.
     */
    public static void runApps(Application app) {
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        services.add(service(app.getPackageName(), 1024));
        services.add(service(install(app, "com.example.game", "Game"), 4096));
        services.add(service(install(app, "com.example.chat", "Chat"), 2048));
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
    }

    public static String install(Application app, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        return packageName;
    }

    public static ActivityManager.RunningServiceInfo service(String packageName, int pid) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(packageName, packageName + ".Worker");
        info.pid = pid;
        return info;
    }

    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void listsTheRunningAppsAndBoostsTheSelectedOnesToTheResult() throws Exception {
        runApps(app);
        // Chat was left out of the last boost.
        AppPrefs.setOptimizedItemSelect(Collections.singletonMap("com.example.chat", false));
        CleanMemoryActivity activity = Robolectric.buildActivity(CleanMemoryActivity.class,
                new Intent(app, CleanMemoryActivity.class)).setup().get();
        assertEquals(app.getString(R.string.memory_scanning), text(activity.findViewById(R.id.tv_desc)));
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("scanning") != null; i++) {
            Thread.sleep(20);
            idle(100);
        }
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layout(list);
        assertEquals(Arrays.asList("Game", "Chat"), column(list, R.id.tv_app_name));
        assertEquals(Arrays.asList("4.0 MB", "2.0 MB"), column(list, R.id.tv_size));
        assertEquals("2 running apps", text(activity.findViewById(R.id.tv_apps_num)));
        assertEquals("4.0 MB", text(activity.findViewById(R.id.tv_sum_memory)) + " "
                + text(activity.findViewById(R.id.tv_sum_memory_unit)));

        // Game out, Chat in; the notification bar row is shown checked.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals("2.0", text(activity.findViewById(R.id.tv_sum_memory)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_notification_toggle).getVisibility());
        ViewGroup page = (ViewGroup) list.getParent();
        page.getChildAt(page.getChildCount() - 1).performClick();

        Intent result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(20);
            idle(20);
            result = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Arrays.asList("Phone Booster", "Phone boosted", "1 running apps stopped, 2.0 MB freed"),
                Arrays.asList(result.getStringExtra("extra_title"), result.getStringExtra("extra_subtitle"),
                        result.getStringExtra("extra_description")));
        assertTrue(activity.isFinishing());
        assertEquals("com.example.chat", shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        assertEquals(Boolean.FALSE, AppPrefs.getOptimizedItemSelect().get("com.example.game"));
        assertEquals(Boolean.TRUE, AppPrefs.getOptimizedItemSelect().get("com.example.chat"));
        assertTrue(AppPrefs.isItemOptimized("phone_booster"));
        // The notification bar was turned on and its service started.
        assertTrue(AppSettings.isNotificationToggleOn(app));
        assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i).findViewById(id)));
        }
        return texts;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A process holds as many KB of private memory as its pid (the framework's answer needs the system server). */
    @Implements(ActivityManager.class)
    public static class PidMemoryShadow extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].dalvikPrivateDirty = pids[i];
            }
            return infos;
        }
    }
}
