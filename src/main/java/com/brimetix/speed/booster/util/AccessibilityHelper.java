/*
 * Reports whether the app's own accessibility service is active, and whether the app should still
 * ask the user to turn it on. It checks two sources: the enabled-service list from
 * AccessibilityManager and the colon-separated secure setting. The service counts as missing only
 * when neither source names it. Both public needs methods apply the same gating checks before
 * doing those lookups.
 */
package com.brimetix.speed.booster.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.brimetix.speed.booster.App;

import java.util.List;

public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    /**
     * Only services registered with generic feedback are listed, and the id must match exactly,
     * including case. A service registered with another feedback type is not found by this check.
     */
    public static boolean isAppServiceEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager)
                context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> services =
                manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);

        for (AccessibilityServiceInfo service : services) {
            if (service.getId().equals(
                    "com.brimetix.speed.booster/.service.AppAccessibilityService")) {
                return true;
            }
        }

        return false;
    }

    // Looks the service up in the colon-separated secure setting of enabled services
    private static boolean isServiceInSettings(Context context, String serviceName) {
        // Stays 0 when reading the flag throws, for example when the setting does not exist, so
        // the lookup then reports false without reading the service list.
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Exception ignored) {
        }
        TextUtils.SimpleStringSplitter stringColonSplitter =
                new TextUtils.SimpleStringSplitter(':');

        if (accessibilityEnabled == 1) {
            String settingValue = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                stringColonSplitter.setString(settingValue);
                // For a value such as
                // "x/.A:com.brimetix.speed.booster/.service.AppAccessibilityService", the splitter
                // yields two names and the second one matches, ignoring case.
                while (stringColonSplitter.hasNext()) {
                    String componentName = stringColonSplitter.next();
                    if (componentName.equalsIgnoreCase(serviceName)) {
                        return true;
                    }
                }
            }

        }

        return false;
    }

    /**
     * Returns false on API levels below KITKAT_WATCH, for one manufacturer, and on N_MR1 or later
     * when overlay drawing is not granted. Only when none of these apply does it check whether the
     * service is enabled.
     */
    public static boolean needsAccessibilityPermission() {
        if (!VersionUtils.isAtLeast(Build.VERSION_CODES.KITKAT_WATCH)) {
            return false;
        }

        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }

        if (!PermissionUtils.canDrawOverlays(App.getInstance()) && VersionUtils.isAtLeast(Build.VERSION_CODES.N_MR1)) {
            return false;
        }

        // True when the service is neither in the enabled list nor in the secure
        // setting.
        return !isAppServiceEnabled(App.getInstance())
                && !isServiceInSettings(App.getInstance(),
                "com.brimetix.speed.booster/.service.AppAccessibilityService");
    }

    public static boolean needsAccessibilityGrant() {
        if (!VersionUtils.isAtLeast(Build.VERSION_CODES.KITKAT_WATCH)) {
            return false;
        }

        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;

        }

        if (!PermissionUtils.canDrawOverlays(App.getInstance()) && VersionUtils.isAtLeast(Build.VERSION_CODES.N_MR1)) {
            return false;
        }

        return !isAppServiceEnabled(App.getInstance())
                && !isServiceInSettings(App.getInstance(),
                "com.brimetix.speed.booster/.service.AppAccessibilityService");
    }
}
