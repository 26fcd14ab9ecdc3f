/*
 * Static helpers that the promotion dialog uses to decide what to show and where to send the user:
 * install checks, market launches and screen-width reads. Each one returns a fallback value
 * instead of throwing.
 */
package com.melritia;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.DisplayMetrics;

public class PromoteUtils {
    private static void startActivitySafely(Context ctx, Intent intent)
    {
        try {
            ctx.startActivity(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true once the intent is built and handed off, even if the launch fails, because
     * startActivitySafely swallows that exception. NEW_TASK lets a non-activity context start it.
     */
    public static boolean openInMarket(Context ctx, String urlMarket)
    {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.android.vending");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(urlMarket));
            startActivitySafely(ctx, intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isBlank(String s)
    {
        return (s == null || "".equals(s.trim()));
    }

    /**
     * A missing package makes getPackageInfo throw, which is caught and leaves pi null, so any
     * failure reads as not installed.
     */
    public static boolean isPackageInstalled(Context ctx, String packageName)
    {
        PackageInfo pi = null;
        try {
            pi = ctx.getPackageManager().getPackageInfo(packageName, 0);
        }
        catch (Exception e) {}
        return pi != null;
    }

    /**
     * Returns 0 for a null context, which in the dialog makes the computed video height 0.
     */
    public static int getScreenWidth(Context mContext) {
        if (mContext != null) {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            return metrics.widthPixels;
        }
        return 0;
    }
}
