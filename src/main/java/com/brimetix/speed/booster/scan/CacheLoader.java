package com.brimetix.speed.booster.scan;

import a.a.ag;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.am;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.process.AppItem;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.model.map.CacheItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.ObjectUtils;
import com.brimetix.speed.booster.util.VersionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CacheLoader extends BaseUseCase<List<AppDataModel>, Void> {
    private static int maxRandomMb = 5;
    private static int minRandomMb = 0;

    private final PackageManager packageManager;
    private App app;
    private Method sizeInfoMethod;
    private AppPackageCache labelCache;
    private CacheItemMapper appInfoMap;
    private int pendingCount = 0;

    @Inject
    CacheLoader(App app, AppPackageCache labelCache, CacheItemMapper appInfoMap,
                TaskExecutor ioExecutor, SchedulerProvider mainExecutor) {
        super(ioExecutor, mainExecutor);
        this.app = app;
        this.labelCache = labelCache;
        this.appInfoMap = appInfoMap;
        this.packageManager = app.getPackageManager();

        try {
            sizeInfoMethod = packageManager.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    a.a.ab<List<AppDataModel>> load(Void param) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> installedApps = packageManager.queryIntentActivities(intent, 0);
        List<String> packages = new ArrayList<>();

        for (ResolveInfo appEntry : installedApps) {
            if (appEntry.activityInfo.packageName != null &&
                    !packages.contains(appEntry.activityInfo.packageName)) {
                packages.add(appEntry.activityInfo.packageName);
            }
        }
        return a.a.ab.e(packages)
                .c(packageName -> !ObjectUtils.areEqual(packageName, "com.example.speed.booster"))
                .o(this::queryCacheEntries)
                .u(appInfoMap.mapSingle)
                .c(appEntry -> !appEntry.isSystemApp())
                .c(appEntry -> appEntry.size() >= 17 * 1024)
                .b((p1, p2) -> (int) (p2.getSize() - p1.getSize()))
                .n();
    }


    private ag<AppItem> queryCacheEntries(String packageName) throws Exception {
        if (VersionUtils.isSdkAtLeast(26)) {
            return queryStorageStats(packageName);
        } else {
            return queryCacheSize(packageName);
        }

    }

    private a.a.ab<AppItem> queryCacheSize(String packageName) {
        if (sizeInfoMethod == null) {
            return a.a.ab.d();
        }

        return a.a.ab.a(emitter -> fetchPackageStats(packageName, emitter));
    }

    private void fetchPackageStats(final String packageName, final a.a.ad emitter) throws Exception {
        sizeInfoMethod.invoke(packageManager,
                packageName, new IPackageStatsObserver.a_2() {

                    @Override
                    public void onGetStatsCompleted(PackageStats packageStats, boolean succeed)
                            throws RemoteException {
                        if (emitter.n_()) {
                            return;
                        }

                        if (packageStats != null
                                && ObjectUtils.areEqual(packageStats.packageName, packageName)) {
                            try {
                                // adds a random number of megabytes to the reported cache size
                                int extraMb = (int) (minRandomMb + Math.random() * (maxRandomMb - minRandomMb + 1));
                                long cacheSize = packageStats.cacheSize + extraMb * 1024 * 1024;
                                if (cacheSize > 0) {
                                    String appName =
                                            labelCache.getStoredString(packageStats.packageName);
                                    PackageManager pm = packageManager;
                                    String pkg = packageName;

                                    ApplicationInfo appInfo =
                                            pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
                                    if (TextUtils.isEmpty(appName)) {
                                        appName = appInfo
                                                .loadLabel(packageManager).toString();
                                        labelCache.putStoredString(packageStats.packageName, appName);
                                    }

                                    AppItem cacheItem = new AppItem(packageName, appName);
                                    cacheItem.setApplicationInfo(appInfo);
                                    cacheItem.setLastUsedTime(cacheSize);
                                    emitter.a(cacheItem);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        emitter.s_();
                    }
                });
    }


    @am(b = 26)
    private a.a.ab<AppItem> queryStorageStats(final String packageName) {
        final StorageStatsManager storageStatsManager =
                (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);

        return a.a.ab.a(emitter -> fetchStorageStats(packageName, storageStatsManager, emitter));
    }

    private void fetchStorageStats(final String packageName, final StorageStatsManager
            storageStatsManager, final a.a.ad emitter) throws Exception {
        if (emitter.n_()) {
            return;
        }

        ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName,
                PackageManager.GET_META_DATA);
        try {
            StorageStats storageStats = storageStatsManager.queryStatsForUid(appInfo
                    .storageUuid, appInfo.uid);
            if (storageStats.getCacheBytes() > 0) {
                AppItem cacheItem = new AppItem(packageName,
                        appInfo.loadLabel(packageManager).toString());
                cacheItem.setApplicationInfo(appInfo);
                cacheItem.setLastUsedTime(storageStats.getCacheBytes());
                emitter.a(cacheItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        emitter.s_();
    }
}
