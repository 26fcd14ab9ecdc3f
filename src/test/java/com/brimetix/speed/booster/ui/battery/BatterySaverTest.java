package com.brimetix.speed.booster.ui.battery;

import static com.brimetix.speed.booster.ui.memory.MemoryBoostTest.install;
import static com.brimetix.speed.booster.ui.memory.MemoryBoostTest.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.service.AppAccessibilityService;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.SystemUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The battery saver from its intent: running apps found through the running services (the
 * Android N path, where each app has its pids; from O on the scan finds apps without pids, so
 * every CPU time is 0), each sized by its CPU time read from /proc.
 * Two shell processes of this test burn different CPU times and then wait, so their times stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BatterySaverTest.MemoryShadow.class)
public class BatterySaverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final int sdk = Build.VERSION.SDK_INT;
    private final List<Process> burners = new ArrayList<>();
    private ActivityController<BatteryAnalyzeActivity> controller;

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        for (Process process : burners) {
            process.destroy();
        }
    }

    @Test
    public void listsAppsByCpuTimeShowsTheirSharesAndKillsThemToTheResult() throws Exception {
        int gamePid = burn(300_000);
        int chatPid = burn(100_000);
        BatteryAnalyzeActivity activity = scan(gamePid, chatPid);
        long game = SystemUtils.getProcessCpuTime(gamePid);
        long chat = SystemUtils.getProcessCpuTime(chatPid);
        assertTrue(game > chat && chat > 0);

        View screen = activity.findViewById(R.id.container);
        assertEquals("50%", text(screen, R.id.tv_percent));
        assertEquals("3 running apps", text(screen, R.id.tv_apps_num));
        assertEquals(Arrays.asList("Game", "Chat", "Idle"), column(screen.findViewById(R.id.recycler_view), R.id.tv_app_name));

        screen.findViewById(R.id.ly_running_app_num).performClick();
        idle(100);
        Fragment analyze = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        DialogFragment usage = (DialogFragment) analyze.getChildFragmentManager().getFragments().get(0);
        RecyclerView shares = usage.getView().findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Game", "Chat", "Idle"), column(shares, R.id.tv_name));
        assertEquals(Arrays.asList(share(game, game + chat), share(chat, game + chat), "0.1%"), column(shares, R.id.tv_percent));
        usage.dismiss();

        optimizeButton(screen).performClick();
        Intent result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(20);
            idle(100);
            result = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Arrays.asList("Battery Saver", "Battery optimized", "3 running apps"), Arrays.asList(
                result.getStringExtra("extra_title"),
                result.getStringExtra("extra_subtitle"),
                result.getStringExtra("extra_description")));
        assertTrue(activity.isFinishing());
        assertEquals("com.example.idle", shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
    }

    @Test
    public void anOpenUsageDialogClosesWhenTheScreenIsRecreated() throws Exception {
        BatteryAnalyzeActivity activity = scan(-2, -3);
        activity.findViewById(R.id.ly_running_app_num).performClick();
        idle(100);
        activity = controller.recreate().get();
        idle(100);
        Fragment analyze = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(analyze.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void withTheServiceOnTheSelectedAppsAreStoppedThroughIt() throws Exception {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo(app.getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA).get(0), app);
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(info));
        BatteryAnalyzeActivity activity = scan(-2, -3);
        View screen = activity.findViewById(R.id.container);
        // A tap on a row deselects its app.
        ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(1).performClick();

        optimizeButton(screen).performClick();
        idle(100);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(AppAccessibilityService.ACTION_STOP_APP, intent.getAction());
        assertEquals(0, intent.getIntExtra(AppAccessibilityService.EXTRA_OPTIMIZE_TYPE, -1));
        assertEquals(2, intent.getStringArrayListExtra(AppAccessibilityService.EXTRA_PACKAGES).size());
        assertEquals("Battery optimized", intent.getStringExtra(AppAccessibilityService.EXTRA_OPTIMIZE_TITLE));
        assertEquals("2 running apps", intent.getStringExtra(AppAccessibilityService.EXTRA_OPTIMIZE_RESULT));
        assertTrue(activity.isFinishing());
    }

    /**
     * Game, Chat and Idle run as services with the given pids (Idle's pid does not exist), and so
     * does this app itself, which the scan leaves out; the battery is at half.
     */
    private BatteryAnalyzeActivity scan(int gamePid, int chatPid) throws Exception {
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        services.add(service(app.getPackageName(), 1));
        services.add(service(install(app, "com.example.game", "Game"), gamePid));
        services.add(service(install(app, "com.example.chat", "Chat"), chatPid));
        services.add(service(install(app, "com.example.idle", "Idle"), Integer.MAX_VALUE));
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);

        controller = Robolectric.buildActivity(BatteryAnalyzeActivity.class,
                new Intent(app, BatteryAnalyzeActivity.class)).setup();
        BatteryAnalyzeActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals(View.GONE, optimizeButton(activity.findViewById(R.id.container)).getVisibility());
        // The list stays at least two seconds, as the scan animation.
        idle(2000);
        assertEquals(View.VISIBLE, optimizeButton(activity.findViewById(R.id.container)).getVisibility());
        layout(list);
        return activity;
    }

    /** A shell that counts to n, tells its pid and then waits on its input. */
    private int burn(int n) throws Exception {
        Process process = new ProcessBuilder("sh", "-c",
                "i=0; while [ $i -lt " + n + " ]; do i=$((i+1)); done; echo $$; read x").start();
        burners.add(process);
        return Integer.parseInt(new BufferedReader(new InputStreamReader(process.getInputStream())).readLine().trim());
    }

    private static String share(long time, long total) {
        return Math.round((float) ((double) time * 100 / total) * 100F) / 100F + "%";
    }

    private static View optimizeButton(View screen) {
        return ((ViewGroup) screen.findViewById(R.id.recycler_view).getParent()).getChildAt(1);
    }

    private static List<String> column(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Every process uses 1 MB of private memory (the framework's answer needs the system server). */
    @Implements(ActivityManager.class)
    public static class MemoryShadow extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].dalvikPrivateDirty = 1024;
            }
            return infos;
        }
    }
}
