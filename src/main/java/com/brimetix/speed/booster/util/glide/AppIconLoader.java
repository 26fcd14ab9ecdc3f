/*
 * Forwards to Glide's static entry points: cache directory lookup, the Glide singleton, setup and
 * teardown for tests, and request managers for each kind of host. Each getRequestManager overload
 * casts the result of Glide.with to GlideRequests.
 */
package com.brimetix.speed.booster.util.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Glide 静态入口的封装
 */
public final class AppIconLoader {

   private AppIconLoader(){}

    /**
     * May return null, as the annotation says, so callers must check the directory before using
     * it.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDirNamed(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * Hands an already built Glide instance to Glide.init; lint's test-only warning is suppressed
     * here and on the other setup methods.
     */
    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlide(Glide builder) {
        Glide.init(builder);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder glideBuilder) {
        Glide.init(context, glideBuilder);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDownGlide() {
        Glide.tearDown();
    }

    /**
     * The cast throws ClassCastException unless Glide returns a GlideRequests. The overload that
     * runs depends on the argument's static type, so a FragmentActivity held in an Activity
     * variable goes to the Activity version.
     */
    @NonNull
    public static GlideRequests getRequestManager(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Takes the platform android.app.Fragment, not the androidx Fragment of the overload above.
     */
    @Deprecated
    @NonNull
    public static GlideRequests getRequestManager(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests getRequestManager(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
