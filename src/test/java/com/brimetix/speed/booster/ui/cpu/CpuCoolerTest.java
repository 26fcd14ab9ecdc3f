package com.brimetix.speed.booster.ui.cpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.core.TempType;
import com.brimetix.speed.booster.service.AppAccessibilityService;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The CPU cooler from its intent: scanning page, the running apps, then "Cool down" through the
 * accessibility service or by killing background processes, ending on the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CpuCoolerTest {

    private final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The scanning page sweeps without end: frames only as the clock moves.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        running("com.example.game", "Game");
        running("com.example.chat", "Chat");
        // The booster itself is running too, and must not be listed.
        running(app.getPackageName(), null);
    }

    private void running(String packageName, String label) {
        if (label != null) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.nonLocalizedLabel = label;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = Shadow.extract(app.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(packageName).setFirstTimeStamp(now - 30_000).setLastTimeStamp(now).build());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the cooler and waits out the scan; returns its list. */
    private RecyclerView startAndScan(CpuOptizedActivity activity) throws Exception {
        TextView scanning = activity.findViewById(R.id.tv_desc);
        assertEquals(app.getString(R.string.cpu_scanning), scanning.getText().toString());
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.recycler_view).getParent()).getVisibility());
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("scanning") != null; i++) {
            Thread.sleep(20);
            idle(100);
        }
        assertNull(activity.findViewById(R.id.tv_desc));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, ((View) list.getParent()).getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_app_name)).getText().toString());
        }
        Collections.sort(names);
        assertEquals(Arrays.asList("Chat", "Game"), names);
        assertEquals(app.getString(R.string.cpu_temp_note, 2), text(activity, R.id.tv_temp_note));
        return list;
    }

    private static String text(CpuOptizedActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void coolDown(RecyclerView list) {
        ViewGroup page = (ViewGroup) list.getParent();
        page.getChildAt(page.getChildCount() - 1).performClick();
    }

    /** The result screen is the last screen started. */
    private static void assertResult(Intent result, String description) {
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Arrays.asList("CPU Cooler", "CPU cooled down", description), Arrays.asList(
                result.getStringExtra("extra_title"), result.getStringExtra("extra_subtitle"),
                result.getStringExtra("extra_description")));
    }

    @Test
    public void withoutTheServiceTheSelectedAppsAreKilled() throws Exception {
        AppSettings.setTempType(app, TempType.FAHRENHEIT);
        CpuOptizedActivity activity = Robolectric.buildActivity(CpuOptizedActivity.class,
                new Intent(app, CpuOptizedActivity.class)).setup().get();
        RecyclerView list = startAndScan(activity);
        assertEquals("°F", text(activity, R.id.tv_temp_unit));
        assertTrue(text(activity, R.id.tv_temp).matches("-?\\d+"));

        // A tap on Chat keeps it running.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Chat".contentEquals(((TextView) row.findViewById(R.id.tv_app_name)).getText())) {
                row.performClick();
            }
        }
        coolDown(list);
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        for (int i = 0; i < 100 && shadowOf(manager).getBackgroundPackage() == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("com.example.game", shadowOf(manager).getBackgroundPackage());
        assertResult(shadowOf(app).getNextStartedActivity(), "1 running apps stopped");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheServiceOnTheAppsAreStoppedThroughIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        List<ResolveInfo> declared = app.getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA);
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(
                        new AccessibilityServiceInfo(declared.get(0), app)));
        CpuOptizedActivity activity = Robolectric.buildActivity(CpuOptizedActivity.class,
                new Intent(app, CpuOptizedActivity.class)).setup().get();
        coolDown(startAndScan(activity));
        assertTrue(activity.isFinishing());

        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(1, intent.getIntExtra(AppAccessibilityService.EXTRA_OPTIMIZE_TYPE, -1));
        List<String> packages = intent.getStringArrayListExtra(AppAccessibilityService.EXTRA_PACKAGES);
        Collections.sort(packages);
        assertEquals(Arrays.asList("com.example.chat", "com.example.game"), packages);
        Robolectric.buildService(AppAccessibilityService.class, intent).create().startCommand(0, 1);
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        // The cooler's overlay is over the screen.
        assertNotNull(windows.get(windows.size() - 1).findViewById(R.id.img_fan_leaf));

        // Settings does not answer here: the run ends on the service's timeout.
        idle(7000);
        assertTrue(App.getPrefs().contains("optimized_item_cpu_cooler"));
        assertResult(shadowOf(app).getNextStartedActivity(), "2 running apps stopped");
    }
}
