/*
 * Provides static helpers with no state: screen size and unit conversions read from display
 * metrics, network and screen state read from system services, a check for one installed package,
 * and short labels for AdMob error codes. The system-service checks catch their own exceptions and
 * return a fixed fallback instead of throwing.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;

import com.google.android.gms.ads.AdRequest;

public class Helper {
    
    
    public static float getScreenWidth(Context context){
        // Returns the raw pixel width of the current display metrics, widened to a float.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // The 0.5f offset rounds to nearest when the caller truncates to int. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28. The float that is returned is
        // not rounded itself.
        return  dp * scale + 0.5f;
    }

    public static float px2dp(Resources resources, float px) {
        final float scale = resources.getDisplayMetrics().density;
        // Adds the same 0.5f offset. For example, 100px at density 2 gives 50.5.
        return px / scale + 0.5f;
    }

    public static float sp2px(Resources resources, float sp){
        final float scale = resources.getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font scale, and no rounding offset is added here.
        return sp * scale;
    }

    public static boolean isNetWorkConnected(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            // A null active network counts as offline, and a network that is still connecting
            // counts as connected. Any Throwable, including a missing service, yields false.
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isInstalledFacebook(Context context) {
        try {
            // GET_UNINSTALLED_PACKAGES also matches a package that was uninstalled but kept its
            // data. Only NameNotFoundException is caught and mapped to false.
            context.getPackageManager().getApplicationInfo("com.facebook.katana",
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getAdmobErrorMsgByCode(int errorCode) {
        String msg;
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                msg = "internal_error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                msg = "invalid_request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                msg = "network_error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                msg = "no_fill";
                break;
            default:
                // An unmapped code becomes its decimal text, so 7 gives "7".
                msg = "" + errorCode;
                break;
        }
        return msg;
    }

    public static boolean isScreenOn(Context context) {
        try {
            PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
            // isInteractive is used from API 20 on, and older devices fall back to isScreenOn. If
            // either call throws, the method reports the screen as on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                return pm.isInteractive();
            } else {
                return pm.isScreenOn();
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }
    }
    
}
