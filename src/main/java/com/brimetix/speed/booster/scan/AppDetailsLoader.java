/*
 * Builds a one-shot list of installed non-system packages as AppDataModel rows, leaving out the
 * package whose name is hard-coded in isUserPackage. buildObservable reads the installed packages
 * with their metadata and keeps those that pass isUserPackage. It drops repeated package names,
 * turns each package into an AppItem through buildAppDetails, and maps that through
 * CacheItemMapper with selection cleared. It then collects the results into a single emitted list.
 * buildAppDetails reads and writes the shared AppPackageCache, so APK sizes and labels found on
 * one run are reused on later runs.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observable;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.model.map.CacheItemMapper;
import com.brimetix.speed.booster.process.AppItem;
import com.brimetix.speed.booster.util.AppPackageCache;

import java.io.File;
import java.util.List;

/**
 * Emits one List<AppDataModel> per subscription and takes no parameter, so callers pass null for
 * the Void argument.
 */
public class AppDetailsLoader extends BaseUseCase<List<AppDataModel>, Void> {

    private App app;
    private CacheItemMapper appMapper;
    private AppPackageCache appInfoCache;

    @javax.inject.Inject
    AppDetailsLoader(App app,
                     AppPackageCache appInfoCache,
                     CacheItemMapper appMapper,
                     TaskExecutor taskExecutor,
                     SchedulerProvider schedulerProvider) {
        super(taskExecutor, schedulerProvider);
        this.app = app;
        this.appMapper = appMapper;
        this.appInfoCache = appInfoCache;
    }

    @Override
    Observable<List<AppDataModel>> buildObservable(Void unBoxing) {
        // Fetched once and captured by the map lambda, so every package in the stream uses the
        // same manager.
        final PackageManager pm = app.getPackageManager();

        // getInstalledPackages runs when buildObservable is called, not at subscription. toList
        // waits for completion, so if no package passes the filter the subscriber gets one empty
        // list, not zero emissions.
        return Observable.fromIterable(pm.getInstalledPackages(PackageManager.GET_META_DATA))
                .filter((io.reactivex.functions.Predicate<PackageInfo>) packageInfo -> isUserPackage(packageInfo))
                .distinct(packageInfo -> packageNameOf(packageInfo))
                .map(packageInfo -> buildAppDetails(pm, packageInfo))
                .map(appItem -> addDisposable(appItem))
                .toList()
                .toObservable();
    }

    /**
     * All three tests must hold: a non-null name, no FLAG_SYSTEM bit in the application flags, and
     * a name that differs from the hard-coded package string.
     */
    private static boolean isUserPackage(PackageInfo packageInfo) throws Exception {
        return packageInfo.packageName != null &&
                (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 &&
                !packageInfo.packageName.equals("com.brimetix.speed.booster");
    }

    private static String packageNameOf(PackageInfo packageInfo) throws Exception {
        return packageInfo.packageName;
    }

    private AppItem buildAppDetails(PackageManager pm, PackageInfo packageInfo) throws Exception {
        // A stored size of 0 counts as absent, so an APK whose length comes back as 0 is measured
        // again on every run.
        long cachedApkSize = appInfoCache.getApkSize(packageInfo.packageName);
        long cacheSize;
        if (cachedApkSize != 0) {
            cacheSize = cachedApkSize;
        } else {
            // File.length returns 0 for a missing file, and that 0 is stored too.
            cacheSize = new File(packageInfo.applicationInfo.sourceDir).length();
            appInfoCache.putApkSize(packageInfo.packageName, cacheSize);
        }

        // A null or empty cached label makes loadLabel run, and the result is written back under
        // the same package name for later runs.
        String cachedAppLabel = appInfoCache.getStoredString(packageInfo.packageName);
        String appLabel;
        if (!TextUtils.isEmpty(cachedAppLabel)) {
            appLabel = cachedAppLabel;
        } else {
            appLabel = packageInfo.applicationInfo.loadLabel(pm).toString();
            appInfoCache.putStoredString(packageInfo.packageName, appLabel);
        }

        AppItem appItem = new AppItem(packageInfo.packageName, appLabel);
        appItem.setCacheSize(packageInfo.lastUpdateTime);
        appItem.setIconPath(packageInfo.versionName);
        appItem.setApplicationInfo(packageInfo.applicationInfo);
        // setDataSize receives the APK length found above, read from the cache or measured from
        // sourceDir.
        appItem.setDataSize(cacheSize);

        return appItem;
    }

    private AppDataModel addDisposable(AppItem appItem) throws Exception {
        // Every row starts unselected whatever the mapper sets, so the list opens with nothing
        // chosen.
        AppDataModel model = appMapper.toCacheItem(appItem);
        model.setSelected(false);

        return model;
    }

}
