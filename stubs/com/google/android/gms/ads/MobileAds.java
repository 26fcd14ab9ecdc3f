/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here; its
 * ad server cannot be had): MobileAds. Initialising only keeps the app id; no network is used.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    private static String applicationId;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        applicationId = applicationCode;
        Log.d("MobileAds", "initialized " + applicationId);
    }
}
