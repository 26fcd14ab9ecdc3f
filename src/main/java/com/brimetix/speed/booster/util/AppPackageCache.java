/*
 * Persists per-package values in one private preferences file: a free-form string under the bare
 * package name, an APK size, a launch counter, and backup entries serialized to JSON with Gson. A
 * key suffix keeps each kind apart, so one package's entries share a prefix without overwriting
 * each other. Writes use apply(), which persists asynchronously.
 */
package com.brimetix.speed.booster.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.model.BackupEntry;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPackageCache {
    private static final String PREFS_NAME = "appPackageInfo";
    /**
     * Keys look like "pkg:KEY_APK_SIZE". The backup suffix has no colon and is appended to the
     * backup's path rather than to a package name.
     */
    private static final String APK_SIZE_KEY_SUFFIX = ":KEY_APK_SIZE";
    private static final String LAUNCHER_TIME_KEY_SUFFIX = ":LAUNCHER_TIME";
    private static final String BACK_UP_KEY_SUFFIX = "KEY_BACK_UP";

    private SharedPreferences prefs;
    private Gson gson = new GsonBuilder().create();

    @Inject
    AppPackageCache(App app) {
        prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getStoredString(String packageName) {
        return prefs.getString(packageName, null);
    }

    public void putStoredString(String packageName, String item) {
        prefs.edit().putString(packageName, item).apply();
    }

    public long getApkSize(String packageName) {
        return prefs.getLong(packageName + APK_SIZE_KEY_SUFFIX, 0L);
    }

    public void putApkSize(String packageName, long size) {
        prefs.edit().putLong(packageName + APK_SIZE_KEY_SUFFIX, size).apply();
    }

    public void saveBackup(BackupEntry backup) {
        if (backup == null) {
            return;
        }

        prefs.edit().putString(backup.path + BACK_UP_KEY_SUFFIX, gson.toJson(backup)).apply();
    }

    /**
     * Expects the same path that was used when saving; a missing or empty entry yields null.
     */
    public BackupEntry getBackup(String key) {

        String json = prefs.getString(key + BACK_UP_KEY_SUFFIX, null);
        if(!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, BackupEntry.class);
        }
        return null;
    }

    /**
     * The backup must be non-null here, because its path is read without a check.
     */
    public void removeBackup(BackupEntry backup) {
        prefs.edit().remove(backup.path + BACK_UP_KEY_SUFFIX).apply();
    }

    /**
     * Reads the same file through the app singleton, for callers that have no injected instance.
     */
    public static String readStoredString(String key) {
        SharedPreferences prefs
                = App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    public long getLauncherTime(String packageName) {
        return prefs.getLong(packageName + LAUNCHER_TIME_KEY_SUFFIX, 0L);
    }

    /**
     * Reads and then writes, so the first call on an unseen package stores 1, since the read
     * defaults to 0.
     */
    public void incrementLauncherTime(String packageName) {
        long launcherTime = getLauncherTime(packageName);
        prefs.edit().putLong(packageName + LAUNCHER_TIME_KEY_SUFFIX, launcherTime + 1L).apply();
    }
}
