package com.brimetix.speed.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.rx.event.Event;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.AccessibilityHelper;
import com.brimetix.speed.booster.window.OverlayManager;
import com.vellaria.rx.bus.EventBus;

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
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Optimize and clear-cache runs of the accessibility service: the overlay, the Settings pages it
 * requests, and its clicks in the Settings pages the test feeds it as accessibility events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppAccessibilityServiceTest.ShadowNodeSearch.class)
public class AppAccessibilityServiceTest {

    private static final String DETAILS = "com.android.settings.applications.InstalledAppDetailsTop";
    private static final String STOP_ID = "com.android.settings:id/right_button";

    /**
     * Node search goes through the system's accessibility connection; here it walks the tree the
     * test builds, matching text as a substring as the platform does.
     */
    @Implements(AccessibilityNodeInfo.class)
    public static class ShadowNodeSearch extends ShadowAccessibilityNodeInfo {
        @RealObject
        AccessibilityNodeInfo realNode;

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
            return find(realNode, text, false, new ArrayList<>());
        }

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByViewId(String id) {
            return find(realNode, id, true, new ArrayList<>());
        }

        private static List<AccessibilityNodeInfo> find(AccessibilityNodeInfo node, String key, boolean byId, List<AccessibilityNodeInfo> found) {
            CharSequence value = byId ? node.getViewIdResourceName() : node.getText();
            if (value != null && (byId ? value.equals(key) : value.toString().toLowerCase().contains(key.toLowerCase()))) {
                found.add(node);
            }
            for (int i = 0; i < node.getChildCount(); i++) {
                find(node.getChild(i), key, byId, found);
            }
            return found;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Event> events = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        subscription = EventBus.getInstance().toObservable(Event.class).subscribe(events::add);
    }

    @After
    public void tearDown() {
        subscription.dispose();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static AccessibilityNodeInfo node(String text, String id, boolean enabled, AccessibilityNodeInfo... children) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setText(text);
        node.setViewIdResourceName(id);
        node.setEnabled(enabled);
        node.setClickable(children.length > 0);
        for (AccessibilityNodeInfo child : children) {
            ((ShadowAccessibilityNodeInfo) Shadow.extract(node)).addChild(child);
        }
        return node;
    }

    private static List<Integer> clicks(AccessibilityNodeInfo node) {
        return ((ShadowAccessibilityNodeInfo) Shadow.extract(node)).getPerformedActions();
    }

    /** Settings shows the page of the given class with the node tree. */
    private static void feed(AccessibilityService service, String className, AccessibilityNodeInfo source) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.android.settings");
        event.setClassName(className);
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(node(null, null, true, source));
        service.onAccessibilityEvent(event);
    }

    private List<View> overlayViews() {
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    private AccessibilityService startedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(AppAccessibilityService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(AppAccessibilityService.class, intent).create().startCommand(0, 1).get();
    }

    /** The page requested for the package, and its Event on the bus. */
    private void assertDetailsRequested(String packageName) {
        idle(250);
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + packageName, details.getDataString());
        Event last = events.get(events.size() - 1);
        assertEquals(Event.KIND_FIRST, last.kind);
        assertEquals(packageName, last.text);
    }

    private void assertResultStarted(String title, String subtitle, String description) {
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Arrays.asList(title, subtitle, description), Arrays.asList(result.getStringExtra("extra_title"),
                result.getStringExtra("extra_subtitle"), result.getStringExtra("extra_description")));
        assertFalse(OverlayManager.getInstance().isShowing());
        assertTrue(overlayViews().isEmpty());
    }

    @Test
    public void optimizeForceStopsEachPackageInSettingsThenShowsTheResult() {
        AppAccessibilityService.startOptimize(app, OverlayManager.OptimizeType.BATTERY, "Battery extended",
                "2 running apps stopped", Arrays.asList("com.example.one", "com.example.two"));
        AccessibilityService service = startedService();
        assertTrue(OverlayManager.getInstance().isShowing());
        View overlay = overlayViews().get(0);
        assertEquals("2", ((TextView) overlay.findViewById(R.id.txtTotalNum)).getText().toString());

        assertDetailsRequested("com.example.one");
        assertEquals("1", ((TextView) overlay.findViewById(R.id.txtCurrentNum)).getText().toString());
        AccessibilityNodeInfo forceStop = node("Force stop", STOP_ID, true);
        feed(service, DETAILS, forceStop);
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), clicks(forceStop));
        assertEquals("Force stop", App.getPrefs().getString("ForceAppText:en", null));
        // The confirm button carries only the second id and no "OK" text.
        AccessibilityNodeInfo confirm = node("Force stop", "com.android.settings:id/dlg_ok", true);
        feed(service, "android.app.AlertDialog", confirm);
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), clicks(confirm));
        ShadowAccessibilityService shadowService = Shadow.extract(service);
        assertEquals(Collections.singletonList(AccessibilityService.GLOBAL_ACTION_BACK), shadowService.getGlobalActionsPerformed());
        // Back on the page the button is disabled: the app is stopped, on to the next one.
        feed(service, DETAILS, node("Force stop", STOP_ID, false));

        assertDetailsRequested("com.example.two");
        // Settings does not answer for the second package: the run ends on the timeout.
        idle(6000);
        assertTrue(App.getPrefs().contains("optimized_item_battery_saver"));
        assertEquals(Event.KIND_SECOND, events.get(events.size() - 1).kind);
        assertResultStarted("Battery Saver", "Battery extended", "2 running apps stopped");
    }

    @Test
    public void clearCacheOpensStorageAndClicksClearCacheThenShowsTheResult() {
        AppAccessibilityService.startClearCache(app, "Cleaned", "120 MB", Collections.singletonList("com.example.one"));
        AccessibilityService service = startedService();
        assertNotNull(overlayViews().get(0).findViewById(R.id.dash_spinner));

        assertDetailsRequested("com.example.one");
        AccessibilityNodeInfo storageRow = node(null, null, true, node("Storage", "android:id/title", true));
        feed(service, DETAILS, storageRow);
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), clicks(storageRow));
        AccessibilityNodeInfo clearCache = node("Clear cache", "com.android.settings:id/button2", true);
        feed(service, "com.android.settings.SubSettings", clearCache);
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), clicks(clearCache));
        // Back on the details page after the storage page: the package is done, and the last one.
        feed(service, DETAILS, node("Storage", "android:id/title", true));

        assertTrue(App.getPrefs().contains("optimized_item_junk_files"));
        assertEquals(Event.KIND_THIRD, events.get(events.size() - 1).kind);
        assertResultStarted("Junk Files", "Cleaned", "120 MB");
    }

    @Test
    public void serviceIsDeclaredForTheSystemAndSeenOnceEnabled() throws Exception {
        List<ResolveInfo> declared = app.getPackageManager().queryIntentServices(
                new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA);
        assertEquals(1, declared.size());
        assertEquals("android.permission.BIND_ACCESSIBILITY_SERVICE", declared.get(0).serviceInfo.permission);
        assertFalse(AccessibilityHelper.isAppServiceEnabled(app));

        // The system reads the service's configuration from its meta-data when the user enables it.
        AccessibilityServiceInfo info = new AccessibilityServiceInfo(declared.get(0), app);
        assertTrue((info.getCapabilities() & AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT) != 0);
        shadowOf((AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(info));
        assertTrue(AccessibilityHelper.isAppServiceEnabled(app));
    }
}
