/*
 * Base for app list entries identified by package name and app name. equals and hashCode use only
 * those two fields, so differences in appInfo never affect equality. AppDataModel and
 * RunningAppItem declare their own appInfo and override these accessors.
 */
package com.brimetix.speed.booster.model;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

public abstract class BaseAppItem {

    protected String appName;
    protected String packageName;
    @Nullable
    protected ApplicationInfo appInfo;

    public BaseAppItem(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Nullable
    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(@Nullable ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because instanceof accepts any subclass, a RunningAppItem and an AppDataModel with the
        // same app and package names compare as equal.
        if (!(o instanceof BaseAppItem)) {
            return false;
        }

        BaseAppItem that = (BaseAppItem) o;

        return (appName != null ? appName.equals(that.appName) : that.appName == null)
                && (packageName != null ? packageName.equals(that.packageName) : that.packageName == null);
    }

    @Override
    public int hashCode() {
        // Null names hash as 0. Mixing both fields with 31 keeps the hash in line with equals, so
        // equal items get equal hashes.
        int result = appName != null ? appName.hashCode() : 0;
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        return result;
    }

}
