/*
 * Answers permission questions from the current API level: usage-stats access through app ops,
 * overlay drawing through one of three checks chosen by version, and whether this package is an
 * enabled notification listener. Each method is static, keeps no state and returns a boolean. A
 * check that throws yields false, while some version cut-offs return true outright on old
 * releases.
 */
package com.brimetix.speed.booster.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Method;
import java.util.Set;

public class PermissionUtils {


    public static boolean hasUsageStatsPermission(Context context) {
        try {
            // Below API 22 no check runs and the method returns false.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ) {
                AppOpsManager appOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(),context.getPackageName());
                // MODE_DEFAULT means app ops holds no decision, so the manifest permission grant
                // decides; before API 23 that case counts as denied.
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && (context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED);
                } else {
                    return (mode == AppOpsManager.MODE_ALLOWED);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null service, is printed and reported to Crashlytics, then
            // treated as no access.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return false;
    }

    public static boolean canDrawOverlays(Context context) {
        // API 26 alone uses the window probe; other releases from API 23 ask Settings, and older
        // ones use the legacy app-ops check.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return checkOverlayWindow(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return checkOverlayLegacy(context);
        }
    }

    private static boolean checkOverlayLegacy(Context context) {
        // Up to API 19 no check is made and overlays count as allowed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return true;
        }

        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // hidden AppOpsManager.checkOp; op 24 is OP_SYSTEM_ALERT_WINDOW
            Method method = AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class);
            // A missing method, a refused call or any mode other than MODE_ALLOWED all lead to
            // false.
            int result = (int) method.invoke(manager, 24,
                    Binder.getCallingUid(), context.getApplicationContext().getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignore) {

        }

        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean checkOverlayWindow(Context context) {

        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (null == wm) {
                return false;
            }
            // probe: adding an overlay window only works when the permission is granted
            final View view = new View(context);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    0,
                    0,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            :
                            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT
            );
            view.setLayoutParams(params);
            // The zero-size, non-focusable, non-touchable window is added and at once removed; if
            // adding throws, the exception is swallowed and the result is false.
            wm.addView(view, params);
            wm.removeView(view);
            return true;
        } catch (Exception ignore) {

        }

        return false;
    }

    public static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return true;
        }

        // Returns true only when this app's package is among the enabled notification listener
        // packages; below API 22 it returns true without checking.
        Set<String> enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (enabledPackages.contains(context.getPackageName())) {
            return true;
        } else {
            return false;
        }
    }
}
