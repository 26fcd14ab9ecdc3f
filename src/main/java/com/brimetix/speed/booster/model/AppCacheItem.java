/*
 * Adds cache and code byte counts to app data, plus a uid taken from ApplicationInfo, and sorts
 * items by app name through Comparable. fromDataModel copies only the package name, app name and
 * ApplicationInfo, so both byte counts start at zero.
 */
package com.brimetix.speed.booster.model;

import androidx.annotation.NonNull;

public class AppCacheItem extends AppDataModel implements Comparable{

    private long cacheBytes;

    private long codeBytes;

    @Override
    public int compareTo(@NonNull Object appItem) {
        // The cast is unchecked, so comparing with anything other than an AppCacheItem throws
        // ClassCastException.
        return compareByAppName((AppCacheItem) appItem);
    }

    public static AppCacheItem fromDataModel(AppDataModel appDataModel) {
        AppCacheItem appCacheItem = new AppCacheItem(appDataModel.packageName, appDataModel.appName);
        appCacheItem.setAppInfo(appDataModel.getAppInfo());
        return appCacheItem;
    }

    public AppCacheItem(String packageName, String appName) {
        super(packageName, appName);
    }

    public long getCacheBytes() {
        return cacheBytes;
    }

    public void setCacheBytes(long cacheBytes) {
        this.cacheBytes = cacheBytes;
    }

    public long getCodeBytes() {
        return codeBytes;
    }

    public void setCodeBytes(long codeBytes) {
        this.codeBytes = codeBytes;
    }

    public int getUid() {
        if (appInfo != null) {
            return appInfo.uid;
        }
        // With no ApplicationInfo set, the uid is reported as 0.
        return 0;
    }

    public int compareByAppName(@NonNull AppCacheItem appItem) {
        // A null name sorts before any non-null name, and two null names compare as equal.
        String otherName = appItem.getAppName();
        if (this.getAppName() == null) {
            return otherName == null ? 0 : -1;
        }
        if (otherName == null) {
            return 1;
        }
        // String.compareTo is case-sensitive, so "Zoo" sorts before "apple" because uppercase
        // letters have lower code values.
        return this.getAppName().compareTo(otherName);
    }

}
