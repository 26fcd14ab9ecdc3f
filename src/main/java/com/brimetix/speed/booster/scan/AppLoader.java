/*
 * Emits each launchable, non-system installed app as an AppCacheItem. buildObservable asks the
 * PackageManager for launcher activities and reduces them to unique package names. Each name then
 * goes through labelLoader, which attaches a label and ApplicationInfo, and is converted by
 * appIconMap.mapSingle and then AppCacheItem.fromDataModel. Labels are read from the
 * AppPackageCache and written back to it, so a label loaded once is reused on later calls.
 */
package com.brimetix.speed.booster.scan;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.process.AppItem;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.AppCacheItem;
import com.brimetix.speed.booster.model.map.CacheItemMapper;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppLoader extends BaseUseCase<AppCacheItem, Void> {

    private final PackageManager packageManager;
    private App app;
    private AppPackageCache labelCache;
    private CacheItemMapper appIconMap;

    @Inject
    AppLoader(App app, AppPackageCache labelCache, CacheItemMapper appIconMap,
              TaskExecutor ioExecutor, SchedulerProvider mainExecutor) {
        super(ioExecutor, mainExecutor);
        this.app = app;
        this.labelCache = labelCache;
        this.appIconMap = appIconMap;
        this.packageManager = app.getPackageManager();
    }

    @Override
    io.reactivex.Observable<AppCacheItem> buildObservable(Void param) {
        // An ACTION_MAIN intent with CATEGORY_LAUNCHER matches launcher activities only, so apps
        // without a launcher entry never appear.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> installedApps = packageManager.queryIntentActivities(intent, 0);
        List<String> packages = new ArrayList<>();

        // A package can declare several launcher activities, and the contains check keeps only its
        // first occurrence: an app with two launcher icons yields one name. Null package names are
        // skipped.
        for (ResolveInfo appEntry : installedApps) {
            if (appEntry.activityInfo.packageName != null &&
                    !packages.contains(appEntry.activityInfo.packageName)) {
                packages.add(appEntry.activityInfo.packageName);
            }
        }


        // The one hard-coded name, which equals this code's base Java package, is removed before
        // any lookup. The system-app check runs on the AppItem that labelLoader builds, so it must
        // come after that map.
        return io.reactivex.Observable.fromIterable(packages)
                .filter(s -> !ObjectUtils.areEqual(s, "com.brimetix.speed.booster"))
                .map(labelLoader)
                .filter(s -> !s.isSystemApp())
                .map(appIconMap.mapSingle)
                .map(AppCacheItem::fromDataModel);

    }

    /**
     * getApplicationInfo runs before the cache lookup, so a package that is no longer installed
     * throws before any label is read or stored. The exception is printed and sent to Crashlytics.
     * The AppItem is still returned, with a null name and no ApplicationInfo set.
     */
    private io.reactivex.functions.Function<String, AppItem> labelLoader = new io.reactivex.functions.Function<String, AppItem>() {
        @Override
        public AppItem apply(String packageName) throws Exception {
            AppItem target = new AppItem(packageName, null);
            try {
                ApplicationInfo appInfo =
                        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

                String appName =
                        labelCache.getStoredString(packageName);
                // TextUtils.isEmpty treats null and "" alike. Either one loads the label from the
                // package and stores it under the package name.
                if (TextUtils.isEmpty(appName)) {
                    appName = appInfo
                            .loadLabel(packageManager).toString();
                    labelCache.putStoredString(packageName, appName);
                }

                //Set Name
                target.setAppName(appName);

                //Set Info
                target.setApplicationInfo(appInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            return target;
        }
    };
}
