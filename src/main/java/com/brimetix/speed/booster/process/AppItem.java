/*
 * Holds one installed app's package name, label, last-used time, data and cache sizes, icon path
 * and optional ApplicationInfo, exposed as a PackageProvider.
 */
package com.brimetix.speed.booster.process;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

public class AppItem implements PackageProvider {

    private String packageName;
    private String appName;
    private long lastUsedTime;

    @Nullable
    private ApplicationInfo applicationInfo;

    private long dataSize;
    private long cacheSize;
    private String iconPath;

    public AppItem(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getLastUsedTime() {
        return lastUsedTime;
    }

    public void setLastUsedTime(long lastUsedTime) {
        this.lastUsedTime = lastUsedTime;
    }

    /**
     * Without ApplicationInfo the app is treated as non-system; otherwise the FLAG_SYSTEM bit
     * decides.
     */
    public boolean isSystemApp() {
        if (applicationInfo == null) {
            return false;
        }
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    @Nullable
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    /**
     * Equality uses package name and app name only; sizes, times, icon path and ApplicationInfo
     * are ignored. Both names must be non-null because equals and hashCode call methods on them,
     * and renaming through setAppName changes the hash, so an item must not be renamed while it is
     * a HashSet entry or HashMap key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppItem)) {
            return false;
        }

        AppItem appItem = (AppItem) o;

        if (!packageName.equals(appItem.packageName)) {
            return false;
        }
        return appName.equals(appItem.appName);

    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares with the usual multiplier 31, so equal
        // items always get equal hashes.
        int result = packageName.hashCode();
        result = 31 * result + appName.hashCode();
        return result;
    }

    public long getDataSize() {
        return dataSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }
}
