package com.brimetix.speed.booster.model;

import android.content.pm.ApplicationInfo;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.brimetix.speed.booster.model.junk.JunkItem;

import java.util.Arrays;
import java.util.List;

/**
 * App data entry that can be cleared as junk; its own appInfo hides the base class appInfo
 * through the overridden getter and setter.
 */
public class AppDataModel extends SelectableItem implements JunkItem {
    @Nullable
    protected ApplicationInfo appInfo;
    private long size;
    private long dataSize;
    private long cacheSize;

    private String extraPath;

    public AppDataModel(String packageName, String appName) {
        super(packageName, appName);
    }


    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Reads this class's appInfo, so BaseAppItem's own appInfo field stays unused in this class.
     */
    @Nullable
    @Override
    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    @Override
    public void setAppInfo(@Nullable ApplicationInfo appInfo) {
        this.appInfo = appInfo;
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

    public String getExtraPath() {
        return extraPath;
    }

    public void setExtraPath(String extraPath) {
        this.extraPath = extraPath;
    }

    public String getSourceDir() {
        if (appInfo != null) {
            return appInfo.sourceDir;
        }
        return null;
    }

    @Override
    public int clearType() {
        return ClearType.TYPE_APP_DATA;
    }

    @Nullable
    @Override
    public ApplicationInfo applicationInfo() {
        return appInfo;
    }

    @Override
    public int getIconDrawable() {
        return  android.R.drawable.sym_def_app_icon;
    }

    @Override
    public String getName() {
        return appName;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public List<String> filePaths() {
        // The cache folder of the app's Android/data folder on external storage, found from its
        // package name; size() is whatever was set, not measured from this path.
        return Arrays.asList(Environment.getExternalStorageDirectory()+"/Android/data/"+packageName+"/cache");
    }

    /**
     * Without an ApplicationInfo the app is treated as not a system app.
     */
    public boolean isSystemApp(){
        return appInfo == null ? false : (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
