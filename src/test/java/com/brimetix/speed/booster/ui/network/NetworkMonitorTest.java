package com.brimetix.speed.booster.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.INetworkStatsService;
import android.net.NetworkTemplate;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;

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
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NetworkMonitorTest.StatsManagerShadow.class, NetworkMonitorTest.StatsShadow.class})
public class NetworkMonitorTest {

    /** Wi-Fi bytes since midnight per uid: {tx, rx}. */
    static final Map<Integer, long[]> WIFI_BYTES = new LinkedHashMap<>();

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        WIFI_BYTES.clear();
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                ReflectionHelpers.createNullProxy(INetworkStatsService.class));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsInstalledAppsWithTheirSpeeds() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        install(app, "com.example.browser", "Browser", 10201);
        install(app, "com.example.music", "Music", 10202);
        WIFI_BYTES.put(10201, new long[]{10_000, 50_000});
        WIFI_BYTES.put(10202, new long[]{1_000, 1_000});
        ShadowTrafficStats.setTotalTxBytes(100_000);
        ShadowTrafficStats.setTotalRxBytes(200_000);

        NetworkStatsActivity activity = Robolectric.buildActivity(NetworkStatsActivity.class,
                new Intent(app, NetworkStatsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        tick();
        WIFI_BYTES.put(10201, new long[]{12_048, 60_240});
        WIFI_BYTES.put(10202, new long[]{1_512, 1_100});
        ShadowTrafficStats.setTotalTxBytes(103_072);
        ShadowTrafficStats.setTotalRxBytes(200_512);
        tick();

        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        assertEquals("\u2191 3.0 KB/s", text(activity.findViewById(R.id.tv_tx_speed)));
        assertEquals("\u2193 512 B/s", text(activity.findViewById(R.id.tv_rx_speed)));
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row.findViewById(R.id.tv_app_name)) + " " + text(row.findViewById(R.id.tv_tx_speed))
                    + " " + text(row.findViewById(R.id.tv_rx_speed)));
        }
        assertTrue(rows.toString(), rows.contains("Browser \u2191 2.0 KB/s \u2193 10.0 KB/s"));
        assertTrue(rows.toString(), rows.contains("Music \u2191 512 B/s \u2193 100 B/s"));
    }

    @Test
    public void aRecreatedMonitorKeepsOneStatusPage() {
        NetworkStatsActivity activity = Robolectric.buildActivity(NetworkStatsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetworkStatsActivity.class)).setup().recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof NetworkStatusFragment).count());
    }

    private void tick() {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void install(App app, String packageName, String label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Answers the Wi-Fi summary query with the bytes the test gave each uid. */
    @Implements(NetworkStatsManager.class)
    public static class StatsManagerShadow {
        @Implementation
        protected NetworkStats querySummary(int networkType, String subscriberId, long startTime, long endTime) {
            return ReflectionHelpers.callConstructor(NetworkStats.class,
                    ClassParameter.from(Context.class, null), ClassParameter.from(NetworkTemplate.class, null),
                    ClassParameter.from(int.class, 0), ClassParameter.from(long.class, startTime),
                    ClassParameter.from(long.class, endTime), ClassParameter.from(INetworkStatsService.class, null));
        }
    }

    @Implements(NetworkStats.class)
    public static class StatsShadow {
        private Iterator<Map.Entry<Integer, long[]>> buckets;

        @Implementation
        protected void __constructor__(Context context, NetworkTemplate template, int flags, long startTimestamp,
                                       long endTimestamp, INetworkStatsService statsService) {
            buckets = new ArrayList<>(WIFI_BYTES.entrySet()).iterator();
        }

        @Implementation
        protected boolean hasNextBucket() {
            return buckets.hasNext();
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket bucket) {
            Map.Entry<Integer, long[]> next = buckets.next();
            ReflectionHelpers.setField(bucket, "mUid", next.getKey());
            ReflectionHelpers.setField(bucket, "mTxBytes", next.getValue()[0]);
            ReflectionHelpers.setField(bucket, "mRxBytes", next.getValue()[1]);
            return true;
        }

        @Implementation
        protected void close() {
        }
    }
}
