/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here; its
 * crash-report server cannot be had). It keeps the members the app calls and writes each recorded
 * exception to the log instead of uploading it.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "recorded exception", throwable);
    }
}
