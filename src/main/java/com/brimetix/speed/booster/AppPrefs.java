/*
 * Persists small app flags, counters, cached strings and timestamps in the shared preferences
 * returned by App.getPrefs(), through static getters and setters. Each time-based check is paired
 * with a writer that stores a timestamp, usually System.currentTimeMillis(), and the check
 * compares the elapsed time with a fixed window. Before the writer first runs, the stored default
 * of 0 makes the elapsed time equal to the current time, which is far outside every window. Writes
 * use apply(), which updates the in-memory values at once and saves to disk in the background, so
 * a read right after a write already sees the new value. Many methods catch any exception, print
 * it, report it to Crashlytics and then return their default.
 */
package com.brimetix.speed.booster;

import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.IntRange;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppPrefs {

    /**
     * Holds 0 while the ask is switched off, and otherwise the time it was switched on; see
     * setInstallCleanTime.
     */
    private static final String KEY_ASK_INSTALL_CLEAN_TIME = "KEY_ASK_INSTALL_CLEAN_TIME";

    /**
     * Returns true only within 3 minutes (180000 ms) of markItemOptimized for the same id. Keys
     * are "optimized_item_" plus the id, so each id keeps its own timestamp. Example: an item
     * marked at T gives true when checked at T+2 min and false at T+4 min.
     */
    public static boolean isItemOptimized(String itemId) {
        boolean result = false;
        try {
            SharedPreferences sp = App.getPrefs();
            String key = "optimized_item_" + itemId;
            long time = sp.getLong(key, 0);

            // A stored time later than the current clock gives a negative difference, which also
            // passes this test.
            if (System.currentTimeMillis() - time < TimeUnit.MINUTES.toMillis(3)) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    /**
     * Reads a long from "optimized_item_junk_files", which is the same key markItemOptimized
     * writes for the id "junk_files". Any exception yields 0 and is neither logged nor reported.
     */
    public static long getJunkFilesSize() {
        long result = 0;
        try {
            SharedPreferences sp = App.getPrefs();
            String key = "optimized_item_junk_files";
            result = sp.getLong(key, 0);
        } catch (Exception e) {

        }
        return result;
    }

    public static void markItemOptimized(String itemId) {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            String key = "optimized_item_" + itemId;
            editor.putLong(key, System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * True within 5 minutes of markAlertShown. The stored time and any match are both logged at
     * error level.
     */
    public static boolean isAlertShownRecently() {
        boolean result = false;
        try {

            SharedPreferences sp = App.getPrefs();
            long time = sp.getLong("last_alert_ad_time", 0);
            Log.e("last_alert_ad_time", ":" + time);
            if (System.currentTimeMillis() - time < TimeUnit.MINUTES.toMillis(5)) {
                result = true;
                Log.e("AD: ", "just alert");
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    /**
     * Unlike most writers here, this one lets exceptions reach the caller.
     */
    public static void markAlertShown() {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putLong("last_alert_ad_time", System.currentTimeMillis());
        editor.apply();
    }

    private static final String KEY_LAST_ACTIVE_TIME = "last_active_time";

    /**
     * True within 6 hours of markActive. If it was never marked, the stored 0 gives false.
     */
    public static boolean isActiveRecently() {
        boolean result = false;
        try {

            SharedPreferences sp = App.getPrefs();
            long time = sp.getLong(KEY_LAST_ACTIVE_TIME, 0);
            if (System.currentTimeMillis() - time < TimeUnit.HOURS.toMillis(6)) {
                result = true;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    public static void markActive() {
        try {

            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putLong(KEY_LAST_ACTIVE_TIME, System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * True within 2 hours of markNotificationShown, with the interval held as a local count of
     * hours.
     */
    public static boolean isNotificationRecent() {
        boolean result = false;
        try {
            long interval = 2;
            SharedPreferences sp = App.getPrefs();
            long time = sp.getLong("last_notification_time", 0);
            Log.e("last_notification_time", ":" + time);
            if (System.currentTimeMillis() - time < TimeUnit.HOURS.toMillis(interval)) {
                result = true;
                Log.e("AD: ", "just active");
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    private static final String KEY_ADD_BOOST_SHORTCUT = "has_add_boost_shortcut";

    /**
     * False until setAddBoostShortcutAdded runs.
     */
    public static boolean hasAddBoostShortcut() {
        return App.getPrefs().getBoolean(KEY_ADD_BOOST_SHORTCUT, false);
    }

    public static void setAddBoostShortcutAdded() {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putBoolean(KEY_ADD_BOOST_SHORTCUT, true);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void markNotificationShown() {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putLong("last_notification_time", System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static final String KEY_NOTIFICATION_TIMES = "notification_times";

    /**
     * Counts calls to incrementNotificationTimes; nothing in this class resets it.
     */
    public static int getNotificationTimes() {
        return App.getPrefs().getInt(KEY_NOTIFICATION_TIMES, 0);
    }

    public static void incrementNotificationTimes() {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            // Reads the current count and writes it plus one, so 4 becomes 5 and the first call
            // writes 1.
            editor.putInt(KEY_NOTIFICATION_TIMES, App.getPrefs().getInt(KEY_NOTIFICATION_TIMES, 0) + 1);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the path by appending "/BoosterBackUp" to the external storage root; the directory is
     * not created here.
     */
    public static String getBackupDirectory() {
        return Environment.getExternalStorageDirectory() + "/BoosterBackUp";
    }

    private static final String APP_SORT_TYPE_KEY = "APP_SORT_TYPE";

    /**
     * The range annotation only guides lint. The stored int comes back unchanged, or 0 when
     * nothing was saved.
     */
    @IntRange(from = 0L, to = 2L)
    public static int getAppSortType() {
        return App.getPrefs().getInt(APP_SORT_TYPE_KEY, 0);
    }

    public static void setAppSortType(@IntRange(from = 0L, to = 2L) int sortType) {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putInt(APP_SORT_TYPE_KEY, sortType);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static final String KEY_GPU_VENDOR = "gpu_vendor";

    public static void setGpuVendor(String vendor) {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putString(KEY_GPU_VENDOR, vendor);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Null until setGpuVendor stores a value.
     */
    public static String getGpuVendor() {
        return App.getPrefs().getString(KEY_GPU_VENDOR, null);
    }

    private static final String KEY_GPU_MODEL = "gpu_model";

    public static void setGpuModel(String model) {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putString(KEY_GPU_MODEL, model);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Null until setGpuModel stores a value.
     */
    public static String getGpuModel() {
        return App.getPrefs().getString(KEY_GPU_MODEL, null);
    }

    /**
     * A stored 0 means off and gives false. Otherwise the result is true while at most 3 days have
     * passed since setInstallCleanTime(true), boundary included. Example: set at T, a check at
     * exactly T+3 days gives true and one a millisecond later gives false.
     */
    public static boolean isInstallCleanAskNeeded() {
        long time = App.getPrefs().getLong(KEY_ASK_INSTALL_CLEAN_TIME, 0);
        if (time == 0) {
            return false;
        }
        long diff = System.currentTimeMillis() - time;
        if (diff <= TimeUnit.DAYS.toMillis(3)) {
            return true;
        }
        return false;
    }

    public static void setInstallCleanTime(boolean check) {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            // Passing false stores 0, which isInstallCleanAskNeeded reads as off.
            editor.putLong(KEY_ASK_INSTALL_CLEAN_TIME, check ? System.currentTimeMillis() : 0);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static final String KEY_SHOW_PAGE_TIP_TIME = "KEY_SHOW_PAGE_TIP_TIME";

    /**
     * Works the opposite way from the other checks: it is true once at least 6 hours have passed
     * since markPageTipShown. It is also true before the first call, because the default 0 lies
     * far in the past.
     */
    public static boolean shouldShowPageTip() {
        long time = App.getPrefs().getLong(KEY_SHOW_PAGE_TIP_TIME, 0);
        return System.currentTimeMillis() - time >= TimeUnit.HOURS.toMillis(6);
    }

    public static void markPageTipShown() {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putLong(KEY_SHOW_PAGE_TIP_TIME, System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static final String KEY_OPTIMIZED_ITEM_SELECT = "KEY_OPTIMIZED_ITEM_SELECT";

    /**
     * Returns null when nothing has been saved. Otherwise Gson rebuilds the map from the stored
     * JSON, with the TypeToken supplying the generic map type that a plain class literal cannot
     * carry.
     */
    public static Map<String, Boolean> getOptimizedItemSelect() {
        String jsonStr = App.getPrefs().getString(KEY_OPTIMIZED_ITEM_SELECT, null);
        if (jsonStr == null){
            return null;
        }
        return new Gson().fromJson(jsonStr, new TypeToken<Map<String, Boolean>>() {
        }.getType());
    }

    public static void setOptimizedItemSelect(Map<String, Boolean> selectMap) {
        // An empty map is ignored, so a previously saved selection stays in place rather than
        // being cleared.
        if (selectMap.isEmpty()) {
            return;
        }
        App.getPrefs().edit().putString(KEY_OPTIMIZED_ITEM_SELECT, new Gson().toJson(selectMap)).apply();
    }

    private static final String KEY_RECORD_GUIDE_NOTIFICATION_CLEAN = "KEY_RECORD_GUIDE_NOTIFICATION_CLEAN";

    public static void setRecordGuideNotificationClean(boolean b){
        App.getPrefs().edit().putBoolean(KEY_RECORD_GUIDE_NOTIFICATION_CLEAN, b).apply();
    }

    public static boolean isRecordGuideNotificationClean(){
        return App.getPrefs().getBoolean(KEY_RECORD_GUIDE_NOTIFICATION_CLEAN, false);
    }

    private static final String KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN = "KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN";

    public static void setLastNotificationCleanTime(long time){
        App.getPrefs().edit().putLong(KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN, time).apply();
    }

    public static long getLastNotificationCleanTime(){
        return App.getPrefs().getLong(KEY_RECORD_LAST_TIME_NOTIFICATION_CLEAN, 0);
    }

    /**
     * More than one full day must have passed since setLastNotificationCleanTime, strictly. With
     * no time stored, the default 0 makes this true.
     */
    public static boolean shouldShowNotificationClean(){
        return System.currentTimeMillis() - getLastNotificationCleanTime() > TimeUnit.DAYS.toMillis(1);
    }

    private static final String KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED= "KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED";
    public static boolean isOnetapGameDialogShown(){
        return App.getPrefs().getBoolean(KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED, false);
    }

    public static void setOnetapGameDialogShown(boolean isShowed){
        App.getPrefs().edit().putBoolean(KEY_RECORD_ONETAP_GAME_DIALOG_SHOWNED, isShowed).apply();
    }

}
