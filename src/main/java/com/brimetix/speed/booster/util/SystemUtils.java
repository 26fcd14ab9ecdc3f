package com.brimetix.speed.booster.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.StatFs;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.model.BackupEntry;
import com.brimetix.speed.booster.model.MemoryUsage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

/**
 * Reads system state of the device.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * CPU time a process has used so far, user plus system, in clock ticks, read from
     * /proc/&lt;pid&gt;/stat; 0 when the process cannot be read.
     */
    public static long getProcessCpuTime(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/stat"))) {
            String line = reader.readLine();
            // The name in parentheses may hold spaces, so fields are counted after its ')':
            // state is field 3, utime field 14 and stime field 15.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Size and free space of a removable storage card; null when none is mounted.
     */
    public static MemoryUsage getExternalStorageInfo() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return null;
        }
        return getStorageInfo(Environment.getExternalStorageDirectory());
    }

    /**
     * Size and free space of the internal storage (the data partition).
     */
    public static MemoryUsage getInternalStorageInfo(Context context) {
        return getStorageInfo(Environment.getDataDirectory());
    }

    private static MemoryUsage getStorageInfo(File path) {
        StatFs stat = new StatFs(path.getPath());
        return new MemoryUsage(stat.getTotalBytes(), stat.getAvailableBytes());
    }

    /**
     * The device's total RAM in bytes.
     */
    public static long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info.totalMem;
    }

    /**
     * A byte count in the largest unit that keeps it at 1 or more, e.g. 1536 gives "1.5 KB".
     */
    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + " B" : String.format(Locale.getDefault(), "%.1f %s", size, units[unit]);
    }

    /**
     * A speed in bytes per second, e.g. 1536 gives "1.5 KB/s".
     */
    public static String formatSpeed(long bytesPerSecond) {
        return formatSize(bytesPerSecond) + "/s";
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The name of the Wi-Fi network the device is on, without the quotes Android puts around it.
     */
    public static String getWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return "";
        }
        return info.getSSID().replace("\"", "");
    }

    /**
     * Asks the system to end the background processes of each package (KILL_BACKGROUND_PROCESSES).
     */
    public static void killBackgroundProcesses(Context context, List<String> packageNames) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (String packageName : packageNames) {
            manager.killBackgroundProcesses(packageName);
        }
    }

    /**
     * Asks the system to end the background processes of every installed app other than the
     * system's and this one.
     */
    public static void killAllBackgroundProcesses(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(context.getPackageName())) {
                manager.killBackgroundProcesses(info.packageName);
            }
        }
    }

    /**
     * Asks the system to uninstall a package; the user confirms in the system dialog.
     */
    public static void uninstallPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Copies an app's APK into the backup folder as &lt;package&gt;-&lt;version&gt;.apk, with its icon
     * beside it as a PNG. The entry carries the label as name, the icon file as label, the package
     * as mimeType and the version as checksum, as the APK scan builds them.
     */
    public static BackupEntry backupApp(AppDataModel app) throws IOException {
        File dir = new File(AppPrefs.getBackupDirectory());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String base = app.getPackageName() + "-" + app.getExtraPath();
        File apk = new File(dir, base + ".apk");
        try (InputStream in = new FileInputStream(app.getSourceDir()); OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        File icon = new File(dir, base + ".png");
        Drawable drawable = app.getAppInfo().loadIcon(App.getContext().getPackageManager());
        int side = Math.max(1, drawable.getIntrinsicWidth());
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, side, side);
        drawable.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(icon)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BackupEntry entry = new BackupEntry(app.getName(), apk.getPath(), icon.getPath(), app.getPackageName(),
                app.getExtraPath(), apk.length(), app.getCacheSize());
        entry.setAppInfo(app.getAppInfo());
        return entry;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
