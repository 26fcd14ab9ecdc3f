/*
 * Sends analytics events to Flurry and, for several methods, also to Firebase Analytics, turning
 * each parameter value into a string. Timed events go only to Flurry until they end: a start call
 * opens one by name and an end call with the same name closes it. Failures are either swallowed or
 * printed and sent to Crashlytics, except in endTimedEvent, which has no guard and lets exceptions
 * reach the caller.
 */
package com.brimetix.speed.booster.util;

import android.content.Context;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsLogger {
    /**
     * Prepended by the prefixed variants, so logPrefixedEvent("Boost") records "V3_Boost".
     */
    public static final String EVENT_PREFIX = "V3_";

    public static void logPrefixedEventWithParam(String event, String key, Object value) {
        logEventWithParam(EVENT_PREFIX + event, key, value);
    }

    public static void logPrefixedEvent(String event) {
        logSingleEvent(EVENT_PREFIX + event);
    }

    /**
     * The value goes through String.valueOf, so null is sent as "null" and numbers as their
     * decimal text. The same key and text reach both services.
     */
    public static void logEventWithParam(String event, String key, Object value) {
        try {
            Map<String, String> extraParams = new HashMap<String, String>();
            extraParams.put(key, String.valueOf(value));
            FlurryAgent.logEvent(event, extraParams);

            Bundle bundle = new Bundle();
            bundle.putString(key, String.valueOf(value));
            FirebaseAnalytics.getInstance(App.getInstance().getApplicationContext()).logEvent(event, bundle);
        } catch (Exception ignore) {
        }
    }

    public static void logSingleEvent(String event) {
        try {
            FlurryAgent.logEvent(event);
            // Firebase gets a bundle carrying a fixed SingleEvent entry rather than an empty one.
            FirebaseAnalytics.getInstance(App.getInstance().getApplicationContext())
                    .logEvent(event, createSingleEventBundle());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static Bundle createSingleEventBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("SingleEvent", "single");
        return bundle;
    }

    public static void startTimedEvent(String event) {
        try {
            FlurryAgent.logEvent(event, true);
        } catch (Exception ignore) {
        }

    }

    public static void startTimedEventWithParam(String event, String key, Object value) {
        try {
            Map<String, String> extraParams = new HashMap<String, String>();
            extraParams.put(key, String.valueOf(value));
            FlurryAgent.logEvent(event, extraParams, true);
        } catch (Exception ignore) {
        }
    }

    public static void endTimedEvent(String event) {
        FlurryAgent.endTimedEvent(event);
    }

    /**
     * Closes the Flurry timed event with the parameter and also records a Firebase event under the
     * same name. Firebase never received the matching start, so this is its only record of the
     * event.
     */
    public static void endTimedEventWithParam(String event, String key, Object value) {
        try {
            Map<String, String> extraParams = new HashMap<String, String>();
            extraParams.put(key, String.valueOf(value));
            FlurryAgent.endTimedEvent(event, extraParams);

            Bundle bundle = new Bundle();
            bundle.putString(key, String.valueOf(value));
            FirebaseAnalytics.getInstance(App.getInstance().getApplicationContext()).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void startSession(Context context) {
        try {
            FlurryAgent.onStartSession(context);
        } catch (Exception ignore) {
        }
    }

    public static void endSession(Context context) {
        try {
            FlurryAgent.onEndSession(context);
        } catch (Exception ignore) {
        }
    }
}
