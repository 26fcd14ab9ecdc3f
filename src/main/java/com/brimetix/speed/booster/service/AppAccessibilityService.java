package com.brimetix.speed.booster.service;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.RequiresApi;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.rx.event.Event;
import com.brimetix.speed.booster.ui.common.OptimzeResultActivity;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.brimetix.speed.booster.util.VersionUtils;
import com.brimetix.speed.booster.window.OverlayManager;
import com.vellaria.rx.bus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Drives Settings screens through accessibility events to force-stop or clear the cache of a
 * queued list of packages. It handles at most MAX_CHECK_COUNT packages per run, and a run ends
 * when the queue empties or the check timer fires.
 */
public class AppAccessibilityService extends AccessibilityService {
    public static final String SERVICE_NAME = "com.samplesoft.speed.booster/.service.AppAccessibilityService";
    /**
     * Upper bound on packages handled per run; any extra packages are dropped before processing
     * starts.
     */
    public static final int MAX_CHECK_COUNT = 10;

    public static final String ACTION_STOP_APP = "com.samplesoft.speed.booster.AppAccessibilityService.ACTION_EXE_STOP_APP";
    public static final String ACTION_CLEAR_CACHE = "com.samplesoft.speed.booster.AppAccessibilityService.ACTION_EXE_CLEAR_CAHCE";
    public static final String EXTRA_PACKAGES = "KEY_PACKAGES";
    public static final String EXTRA_OPTIMIZE_TITLE = "KEY_OPTIMIZE_TITLE";
    public static final String EXTRA_OPTIMIZE_RESULT = "KEY_OPTIMIZE_RESULT";
    public static final String EXTRA_OPTIMIZE_TYPE = "KEY_OPTIMIZE_TYPE";

    public static final String ACTION_CLOSE_APP_DETAIL = "com.samplesoft.speed.booster.AppAccessibilityService.ACTION_CLOSE_APP_DETAIL";

    private List<String> pendingPackages;
    private String optimizeTitle;
    private String optimizeResult;
    private String resultLabel;


    private @State
    int state = State.IDLE;
    private @OverlayManager.OptimizeType
    int optimizeType;

    private boolean serviceFlag;

    private static final String CONFIRM_BUTTON_ID = "android:id/button1";


    private static final String ACTION_PREFIX = "com.samplesoft.speed.booster.AppAccessibilityService.";


    private static final CharSequence SETTINGS_PACKAGE = "com.android.settings";

    private static final CharSequence SUB_SETTINGS_CLASS = "com.android.settings.SubSettings";

    private static final CharSequence APP_DETAILS_CLASS = "com.android.settings.applications.InstalledAppDetailsTop";
    private static final CharSequence ALERT_DIALOG_CLASS = "AlertDialog";
    /**
     * The force-stop button id differs by API level: right_button from API 23, left_button before
     * it.
     */
    private static final String FORCE_STOP_BUTTON_ID = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
            "com.android.settings:id/right_button" : "com.android.settings:id/left_button";

    private CloseReceiver closeReceiver;

    public @interface State {
        int IDLE = 0;
        int OPTIMIZE = 1;
        int CLEAR_CACHE = 2;
    }

    private static final int MSG_CHECK_APP = 18;
    /**
     * The handler runs on the main looper of the thread that creates the service, and only reacts
     * to MSG_CHECK_APP.
     */
    public Handler handler = new Handler(msg -> AppAccessibilityService.this.handleMessage(msg));

    /**
     * Empty or null lists are ignored, so no overlay is shown and the service is not started.
     * Failures to start the service are logged rather than thrown.
     */
    public static void startOptimize(Context context, @OverlayManager.OptimizeType int type, String title, String result, List<String> packages) {
        if (packages == null || packages.isEmpty()) {
            return;
        }
        try {
            final Intent intent = new Intent(context, AppAccessibilityService.class);
            intent.putStringArrayListExtra(EXTRA_PACKAGES, new ArrayList<>(packages));
            intent.putExtra(EXTRA_OPTIMIZE_TITLE, title);
            intent.putExtra(EXTRA_OPTIMIZE_RESULT, result);
            intent.putExtra(EXTRA_OPTIMIZE_TYPE, type);
            intent.setAction(ACTION_STOP_APP);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Unlike startOptimize, there is no empty check here, and a null list throws inside the try
     * and is only logged. An empty list still starts the service, shows the overlay, and finishes
     * immediately.
     */
    public static void startClearCache(Context context, String title, String result, List<String> packages) {
        try {
            final Intent intent = new Intent(context, AppAccessibilityService.class);
            intent.putStringArrayListExtra(EXTRA_PACKAGES, new ArrayList<>(packages));
            intent.putExtra(EXTRA_OPTIMIZE_TITLE, title);
            intent.putExtra(EXTRA_OPTIMIZE_RESULT, result);
            intent.setAction(ACTION_CLEAR_CACHE);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Reached only when the check timer expires, so the current run is ended whether or not it
     * completed.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CHECK_APP: {
                finishCurrent();
                break;
            }
            default:
                break;
        }
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerCloseReceiver();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // The return value of the superclass call is passed through unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_STOP_APP: {
                pendingPackages = intent.getStringArrayListExtra(EXTRA_PACKAGES);
                optimizeTitle = intent.getStringExtra(EXTRA_OPTIMIZE_TITLE);
                optimizeResult = intent.getStringExtra(EXTRA_OPTIMIZE_RESULT);
                // The type defaults to 1 when the extra is missing, which selects the CPU cooler
                // label.
                optimizeType = intent.getIntExtra(EXTRA_OPTIMIZE_TYPE, 1);
                switch (optimizeType) {
                    case 0:
                        resultLabel = getString(R.string.icon_battery_saver);
                        break;
                    case 1:
                        resultLabel = getString(R.string.icon_cpu_cooler);
                        break;
                    case 2:
                        resultLabel = getString(R.string.icon_phone_booster);
                        break;
                    // For an unknown type the resultLabel from any earlier run is left in place.
                    default:
                        break;
                }
                if (pendingPackages != null) {
                    // The overlay gets the full list; only the working queue below is trimmed.
                    OverlayManager.getInstance().show(this, optimizeType, pendingPackages);
                    // This is a view of the intent's list, so later removals change that backing
                    // list. For example, 14 packages give a queue of the first 10.
                    pendingPackages = pendingPackages.subList(0, Math.min(pendingPackages.size(), MAX_CHECK_COUNT));
                    state = State.OPTIMIZE;
                    scheduleNextPackage();
                }

                break;
            }

            case ACTION_CLEAR_CACHE: {
                state = State.CLEAR_CACHE;
                // Reset so a stale flag from an earlier run cannot skip the storage step for the
                // first package.
                subSettingsOpened = false;
                pendingPackages = intent.getStringArrayListExtra(EXTRA_PACKAGES);
                optimizeTitle = intent.getStringExtra(EXTRA_OPTIMIZE_TITLE);
                optimizeResult = intent.getStringExtra(EXTRA_OPTIMIZE_RESULT);
                resultLabel = getString(R.string.icon_junk_files);
                // Type 3 marks the cache-clearing run for the overlay.
                optimizeType = 3;
                if (pendingPackages != null) {
                    OverlayManager.getInstance().show(this, optimizeType, pendingPackages);
                    pendingPackages = pendingPackages.subList(0, Math.min(pendingPackages.size(), MAX_CHECK_COUNT));
                    state = State.CLEAR_CACHE;
                    scheduleNextPackage();
                }
                break;
            }

            default:
        }

    }

    /**
     * Records completion, notifies listeners, and opens the result screen only if the overlay is
     * still up. It always returns to IDLE, so later accessibility events are ignored until a new
     * run starts.
     */
    private void finishCurrent() {
        switch (state) {
            case AppAccessibilityService.State.OPTIMIZE: {
                switch (optimizeType) {
                    case 0:
                        AppPrefs.markItemOptimized("battery_saver");
                        break;

                    case 1:
                        AppPrefs.markItemOptimized("cpu_cooler");
                        break;

                    case 2:
                        AppPrefs.markItemOptimized("phone_booster");
                        break;

                    default:
                        break;

                }

                // KIND_SECOND signals the end of an optimize run.
                EventBus.getInstance().post(Event.create(Event.KIND_SECOND));
                if (OverlayManager.getInstance().isShowing()) {
                    OptimzeResultActivity.start(this, resultLabel, optimizeTitle, optimizeResult);
                    OverlayManager.getInstance().dismiss();
                }

                break;
            }
            case AppAccessibilityService.State.CLEAR_CACHE: {
                AppPrefs.markItemOptimized("junk_files");
                // KIND_THIRD signals the end of a cache-clearing run.
                EventBus.getInstance().post(Event.create(Event.KIND_THIRD));
                if (OverlayManager.getInstance().isShowing()) {
                    OptimzeResultActivity.start(this, resultLabel, optimizeTitle, optimizeResult);
                    OverlayManager.getInstance().dismiss();
                }

                break;
            }
            default: {
                break;
            }
        }
        state = State.IDLE;
    }


    /**
     * Each call restarts the 6 s timeout, then either finishes the run or handles the head of the
     * queue after 250 ms. The package is not removed here; stopPackage does that.
     */
    private void scheduleNextPackage() {
        resetCheckTimer();
        String packageName = peekPackage();
        if (packageName == null) {
            finishCurrent();
        } else {
            // The name is captured now, so a later change to the queue does not change which
            // package this call handles.
            ThreadUtil.postDelayed(() -> stopPackage(packageName), 250L);
        }
    }


    /**
     * If the overlay was dismissed, the run is abandoned silently: the state goes to IDLE without
     * recording completion. Otherwise the package is reported and dequeued.
     */
    private void stopPackage(String packageName) {
        if (!OverlayManager.getInstance().isShowing()) {
            state = State.IDLE;
            return;
        }
        switch (state) {
            case State.OPTIMIZE:
                OverlayManager.getInstance().updatePackage(packageName);
                EventBus.getInstance().post(new Event(Event.KIND_FIRST, packageName));
                // Removes the first equal entry. A duplicate name stays in the queue and is
                // handled again.
                pendingPackages.remove(packageName);
                break;
            case State.CLEAR_CACHE:
                OverlayManager.getInstance().updatePackage(packageName);
                EventBus.getInstance().post(new Event(Event.KIND_FIRST, packageName));
                pendingPackages.remove(packageName);
                break;
            default:
                break;
        }
    }


    /**
     * Guarded so a second call does not register a second receiver. A registration failure leaves
     * closeReceiver set, and it is not retried.
     */
    private void registerCloseReceiver() {
        if (closeReceiver != null) {
            return;
        }
        try {
            closeReceiver = new CloseReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            intentFilter.addAction(ACTION_CLOSE_APP_DETAIL);
            registerReceiver(closeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private class CloseReceiver extends BroadcastReceiver {

        private final String reasonKey = "reason";
        private final String homeKeyValue = "homekey";
        private final String recentAppsValue = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                // Close dialogs and window shade
                String reason = intent.getStringExtra(reasonKey);
                // Only broadcasts carrying a reason are acted on.
                if (reason == null) {
                    return;
                }
                switch (reason) {
                    case homeKeyValue:
                        // handle home key
                        if (state != State.IDLE) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                // After the Home key, the next package is handled only after a 1 s
                                // delay.
                                ThreadUtil.postDelayed(() -> scheduleNextPackage(), 1000L);
                            }
                        }
                        break;
                    case recentAppsValue:
                        // handle recents button
                        if (state != State.IDLE) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                scheduleNextPackage();
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else if (ACTION_CLOSE_APP_DETAIL.equals(action)) {
                // go back when the app detail page is on top
                try {
                    // Throws SecurityException when task info is denied, which is caught below. An
                    // empty task list would throw a different exception, which is not caught.
                    if (((ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName().contains("InstalledAppDetails")) {
                        if (VersionUtils.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
                            performGlobalAction(GLOBAL_ACTION_BACK);
                        }
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Events are handled only from the Settings package, with a source node, and only while a
        // run is active.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && event != null && event.getSource() != null && event.getPackageName().equals(SETTINGS_PACKAGE)) {

            switch (state) {
                case State.OPTIMIZE:
                    handleForceStopPage(event);
                    break;

                case State.CLEAR_CACHE:
                    handleClearCachePage(event);
                    break;

                default:
                    break;
            }
        }
    }


    /**
     * Returns the queue head without removing it, or null when nothing is queued.
     */
    private String peekPackage() {
        return pendingPackages != null && !pendingPackages.isEmpty() ?
                pendingPackages.get(0) : null;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void handleForceStopPage(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            final CharSequence className = event.getClassName();
            if (APP_DETAILS_CLASS.equals(className)) {
                // app detail page
                AccessibilityNodeInfoCompat force = clickForceStop(event);
                if (force != null) {
                    force.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
                } else {
                    performGlobalAction(GLOBAL_ACTION_BACK);
                    scheduleNextPackage();
                }

            } else if (className != null && className.toString().contains(ALERT_DIALOG_CLASS)) {
                // confirm dialog
                AccessibilityNodeInfoCompat confirm = clickConfirm(event);
                if (confirm != null) {
                    confirm.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
                }
                // Back is performed whether or not the confirm node was found.
                performGlobalAction(GLOBAL_ACTION_BACK);
            }
        }
    }

    /**
     * Set once the storage sub-page has been visited. The next app details page then means the
     * current package is done.
     */
    private boolean subSettingsOpened = false;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void handleClearCachePage(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            final CharSequence className = event.getClassName();
            // The cache button is checked before the page class, so it wins on any screen that
            // shows it.
            AccessibilityNodeInfoCompat clearCacheBtn = findNodesById(event, "com.android.settings/clear_cache_button", true);
            if (clearCacheBtn != null) {
                AnalyticsLogger.logEventWithParam("Accessibility:Clear Cache", Locale.getDefault().getLanguage(), clearCacheBtn.getText());
                clearCacheBtn.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
                performGlobalAction(GLOBAL_ACTION_BACK);
            } else if (APP_DETAILS_CLASS.equals(className)) {
                // Second visit to the details page for this package: leave it and move to the next
                // package.
                if (subSettingsOpened) {
                    subSettingsOpened = false;
                    performGlobalAction(GLOBAL_ACTION_BACK);
                    scheduleNextPackage();
                    return;
                }
                AccessibilityNodeInfoCompat storageItem = findStorageItem(event);
                AccessibilityNodeInfoCompat clickableStorageItem = findClickableAncestor(storageItem);
                if (clickableStorageItem != null) {
                    clickableStorageItem.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
                } else {
                    performGlobalAction(GLOBAL_ACTION_BACK);
                    scheduleNextPackage();
                }

            } else if (SUB_SETTINGS_CLASS.equals(className)) {
                // The cache button is matched by its localized label on the storage sub-page.
                AccessibilityNodeInfoCompat clearCacheBtnByLabel = findNodesByText(event, getString(R.string.clear_cache_btn_text), true);
                subSettingsOpened = true;
                if (clearCacheBtnByLabel != null) {
                    clearCacheBtnByLabel.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
                }
                performGlobalAction(GLOBAL_ACTION_BACK);

            }
        }
    }

    /**
     * Finds the entry whose title equals the localized storage label, ignoring case, or returns
     * null.
     */
    private AccessibilityNodeInfoCompat findStorageItem(AccessibilityEvent event) {
        List<AccessibilityNodeInfoCompat> title = AccessibilityNodeInfoCompat.wrap(event.getSource()).findAccessibilityNodeInfosByViewId("android:id/title");
        if (title != null && !title.isEmpty()) {
            for (AccessibilityNodeInfoCompat node : title) {
                if (node.getText() != null && node.getText().toString().equalsIgnoreCase(getString(R.string.storage_settings))) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * Walks up from the node until one is clickable, returning null at the root or when
     * given null.
     */
    private AccessibilityNodeInfoCompat findClickableAncestor(AccessibilityNodeInfoCompat node) {
        if (node == null) {
            return null;
        }
        if (node.isClickable()) {
            return node;
        }
        AccessibilityNodeInfoCompat parent = node.getParent();
        if (parent != null) {
            if (parent.isClickable()) {
                return parent;
            } else {
                return findClickableAncestor(parent);
            }
        } else {
            return null;
        }
    }

    private AccessibilityNodeInfoCompat clickForceStop(AccessibilityEvent event) {
        AccessibilityNodeInfoCompat force = null;
        // The cached label is stored per language, so a device locale change falls back to the
        // resource list.
        String forceTextCache = App.getPrefs().getString("ForceAppText:" + Locale.getDefault().getLanguage(), null);
        if (forceTextCache != null) {
            force = findFirstNodeById(event, false, forceTextCache);
        }
        //加入缓存  缓存是按 language 分类的
        if (force == null) {
            force = findFirstNodeById(event, false, getResources().getStringArray(R.array.accessi_force_stop_array));
            if (force != null && force.getText() != null) {
                App.getPrefs().edit().putString("ForceAppText:" + Locale.getDefault().getLanguage(), force.getText().toString()).apply();
            }
        }
        // Runs in the background and only logs analytics; it does not affect the return value.
        scheduleStopClick(event);
        // Returns null unless the node is enabled.
        return force != null && force.isEnabled() ? force : null;
    }

    private void scheduleStopClick(AccessibilityEvent event) {
        ThreadUtil.execute(() -> {
            AccessibilityNodeInfoCompat stop = findFirstNodeByIdOrText(event, false, FORCE_STOP_BUTTON_ID);
            if (stop != null) {
                AnalyticsLogger.logEventWithParam("Accessibility:Stop", Locale.getDefault().getLanguage(), stop.getText());
            }
        });
    }

    private AccessibilityNodeInfoCompat clickConfirm(AccessibilityEvent event) {

        // Button ID for confirm may vary
        AccessibilityNodeInfoCompat confirm = findFirstNodeByIdOrText(event, true, CONFIRM_BUTTON_ID, "com.android.settings:id/dlg_ok");
        if (confirm == null) {
            confirm = findNodesByText(event, getString(android.R.string.ok), true);
        }

        if (confirm != null) {
            AnalyticsLogger.logEventWithParam("Accessibility:Confirm", Locale.getDefault().getLanguage(), confirm.getText());
        }

        return confirm;
    }

    /**
     * Despite its name, each entry is matched as text. Null ids give null, and the first match
     * wins.
     */
    public AccessibilityNodeInfoCompat findFirstNodeById(AccessibilityEvent event, boolean requireEnable, String... ids) {
        if (ids == null) {
            return null;
        }
        AccessibilityNodeInfoCompat node = null;
        for (String id : ids) {
            node = findNodesByText(event, id, false);
            if (node != null) {
                break;
            }
        }
        // With requireEnable false, a node is returned even if it is disabled.
        return node != null && !node.isEnabled() && requireEnable ? null : node;
    }

    /**
     * Each id is matched as a view id in turn, and the first match wins.
     */
    public AccessibilityNodeInfoCompat findFirstNodeByIdOrText(AccessibilityEvent event, boolean requireEnable, String... ids) {
        if (ids == null) {
            return null;
        }
        AccessibilityNodeInfoCompat node = null;
        for (String id : ids) {
            node = findNodesById(event, id, false);
            if (node != null) {
                break;
            }
        }
        return node != null && !node.isEnabled() && requireEnable ? null : node;
    }

    private AccessibilityNodeInfoCompat findNodesById(AccessibilityEvent event, String id, boolean checkEnabled) {
        List<AccessibilityNodeInfoCompat> nodes = AccessibilityNodeInfoCompat.wrap(event.getSource()).findAccessibilityNodeInfosByViewId(id);
        if (nodes != null && !nodes.isEmpty()) {
            for (AccessibilityNodeInfoCompat node : nodes) {
                if (checkEnabled) {
                    if (node.isEnabled()) {
                        return node;
                    }
                } else {
                    return node;
                }
            }
        }
        return null;
    }


    /**
     * The lookup result is filtered further to an exact case-insensitive label match, because the
     * query may return partial matches.
     */
    private AccessibilityNodeInfoCompat findNodesByText(AccessibilityEvent event, String text, boolean checkEnabled) {
        List<AccessibilityNodeInfoCompat> nodes = AccessibilityNodeInfoCompat.wrap(event.getSource()).findAccessibilityNodeInfosByText(text);
        if (nodes != null && !nodes.isEmpty()) {
            for (AccessibilityNodeInfoCompat node : nodes) {
                if (checkEnabled) {
                    if (node.isEnabled() && node.getText() != null && node.getText().toString().equalsIgnoreCase(text)) {
                        return node;
                    }
                } else {
                    if (node.getText() != null && node.getText().toString().equalsIgnoreCase(text)) {
                        return node;
                    }
                }
            }
        }
        return null;
    }


    @Override
    public void onInterrupt() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // A failed registration leaves closeReceiver set, so an unregister failure here is
            // only logged.
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    private void postCheck() {
        handler.sendEmptyMessage(MSG_CHECK_APP);
    }

    // finish the current job if nothing happens within the timeout
    private void resetCheckTimer() {
        // Removing the pending message first keeps a single timeout in flight; each reset gives
        // another 6 s.
        handler.removeMessages(MSG_CHECK_APP);
        handler.sendEmptyMessageDelayed(MSG_CHECK_APP, 6000);
    }


}
