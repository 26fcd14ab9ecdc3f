/*
 * Finds launchable, non-system apps that hold cached data and emits them as one list, largest
 * first. queryCacheEntries picks a source for each package by API level: from Android O,
 * fetchStorageStats reads StorageStatsManager directly; below O, fetchPackageStats calls
 * getPackageSizeInfo through reflection and waits for its observer callback. Each source emits at
 * most one AppItem and then completes. This lets flatMap merge them and toSortedList emit once
 * every package has finished.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.ObservableSource;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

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

    private final PackageManager packageManager;
    private App app;
    /**
     * Stays null when the PackageManager class has no getPackageSizeInfo(String,
     * IPackageStatsObserver). In that case the pre-O path yields nothing for every package.
     */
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
            // Looked up once, in the constructor, and reused on every scan. A
            // NoSuchMethodException is printed and reported to Crashlytics instead of failing
            // construction.
            sizeInfoMethod = packageManager.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    io.reactivex.Observable<List<AppDataModel>> buildObservable(Void param) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> installedApps = packageManager.queryIntentActivities(intent, 0);
        List<String> packages = new ArrayList<>();

        // Several launcher activities of one package collapse to a single name, and null names are
        // skipped.
        for (ResolveInfo appEntry : installedApps) {
            if (appEntry.activityInfo.packageName != null &&
                    !packages.contains(appEntry.activityInfo.packageName)) {
                packages.add(appEntry.activityInfo.packageName);
            }
        }
        // Drops the hard-coded base package, system apps, and entries whose size() is below 17 *
        // 1024 = 17,408. An entry of 10,000 is dropped, while one of 20,000 stays. The comparator
        // compares p2 with p1, so 20,000 and 5,000,000 come out as 5,000,000 then 20,000.
        return io.reactivex.Observable.fromIterable(packages)
                .filter(packageName -> !ObjectUtils.areEqual(packageName, "com.brimetix.speed.booster"))
                .flatMap(this::queryCacheEntries)
                .map(appInfoMap.mapSingle)
                .filter(appEntry -> !appEntry.isSystemApp())
                .filter(appEntry -> appEntry.size() >= 17 * 1024)
                .toSortedList((p1, p2) -> Long.compare(p2.getSize(), p1.getSize()))
                .toObservable();
    }


    private ObservableSource<AppItem> queryCacheEntries(String packageName) throws Exception {
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            return queryStorageStats(packageName);
        } else {
            return queryCacheSize(packageName);
        }

    }

    private io.reactivex.Observable<AppItem> queryCacheSize(String packageName) {
        // Without the reflected method, the package contributes nothing and flatMap carries on
        // with the others.
        if (sizeInfoMethod == null) {
            return io.reactivex.Observable.empty();
        }

        // The reflective call waits until subscription, and the stream stays open until
        // onGetStatsCompleted runs.
        return io.reactivex.Observable.create(emitter -> fetchPackageStats(packageName, emitter));
    }

    private void fetchPackageStats(final String packageName, final io.reactivex.ObservableEmitter emitter) throws Exception {
        sizeInfoMethod.invoke(packageManager,
                packageName, new IPackageStatsObserver.Stub() {

                    @Override
                    public void onGetStatsCompleted(PackageStats packageStats, boolean succeed)
                            throws RemoteException {
                        // If the subscriber has gone, the callback sends nothing at all, not even
                        // onComplete.
                        if (emitter.isDisposed()) {
                            return;
                        }

                        // A null result or one for another package emits no item but still
                        // completes, so it cannot stall the sorted list.
                        if (packageStats != null
                                && ObjectUtils.areEqual(packageStats.packageName, packageName)) {
                            try {
                                long cacheSize = packageStats.cacheSize;
                                if (cacheSize > 0) {
                                    String appName =
                                            labelCache.getStoredString(packageStats.packageName);

                                    ApplicationInfo appInfo =
                                            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                                    // A null or empty cached label triggers loadLabel and a
                                    // write-back keyed by package name.
                                    if (TextUtils.isEmpty(appName)) {
                                        appName = appInfo
                                                .loadLabel(packageManager).toString();
                                        labelCache.putStoredString(packageStats.packageName, appName);
                                    }

                                    AppItem cacheItem = new AppItem(packageName, appName);
                                    cacheItem.setApplicationInfo(appInfo);
                                    cacheItem.setLastUsedTime(cacheSize);
                                    emitter.onNext(cacheItem);
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        // Reached on every callback that is not disposed, whether or not an item
                        // was emitted, so toSortedList can finish.
                        emitter.onComplete();
                    }
                });
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private io.reactivex.Observable<AppItem> queryStorageStats(final String packageName) {
        final StorageStatsManager storageStatsManager =
                (StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE);

        return io.reactivex.Observable.create(emitter -> fetchStorageStats(packageName, storageStatsManager, emitter));
    }

    private void fetchStorageStats(final String packageName, final StorageStatsManager
            storageStatsManager, final io.reactivex.ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) {
            return;
        }

        // This call is outside the try. A NameNotFoundException thrown here leaves the create
        // callback, and RxJava delivers it as onError, which ends the whole flatMap stream.
        ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName,
                PackageManager.GET_META_DATA);
        try {
            // Stats are queried by storage volume UUID and uid. Any exception from the query or
            // from the label load is printed, and the package then yields no item.
            StorageStats storageStats = storageStatsManager.queryStatsForUid(appInfo
                    .storageUuid, appInfo.uid);
            // Only packages with more than zero cache bytes are emitted. The label here is loaded
            // directly, without the AppPackageCache.
            if (storageStats.getCacheBytes() > 0) {
                AppItem cacheItem = new AppItem(packageName,
                        appInfo.loadLabel(packageManager).toString());
                cacheItem.setApplicationInfo(appInfo);
                cacheItem.setLastUsedTime(storageStats.getCacheBytes());
                emitter.onNext(cacheItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        emitter.onComplete();
    }
}
