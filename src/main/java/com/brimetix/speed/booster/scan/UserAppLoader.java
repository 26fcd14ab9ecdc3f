/*
 * Lists only the installed non-system packages, apart from the hard-coded own package, that count
 * as boost targets, sorted by label. Rather than marking selection, it drops every package that is
 * not chosen. Anything in the stored remove set is filtered out, and what remains must pass
 * isSelectedByDefault. Each package that passes becomes an AppDataModel with a cached or freshly
 * loaded label, and the sorted list is emitted once. The package list and both sets are read when
 * buildObservable is called.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observable;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.util.AppPackageCache;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class UserAppLoader extends BaseUseCase<List<AppDataModel>, Void> {

    private App app;
    private AppPackageCache appInfoCache;

    @javax.inject.Inject
    UserAppLoader(App app,
                  AppPackageCache appInfoCache,
                  TaskExecutor taskExecutor,
                  SchedulerProvider schedulerProvider) {
        super(taskExecutor, schedulerProvider);
        this.app = app;
        this.appInfoCache = appInfoCache;
    }

    @Override
    Observable<List<AppDataModel>> buildObservable(Void unBoxing) {
        final PackageManager pm = app.getPackageManager();
        // Read eagerly, so the stream works on the package list and boost sets as they were at
        // build time.
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        final Set<String> boostAddList = AppSettings.GameBoostStore.getBoostAddList(app);
        final Set<String> boostRemoveList = AppSettings.GameBoostStore.getBoostRemoveList(app);

        // The remove-set filter runs before isSelectedByDefault, so a package listed in both the
        // remove set and the add set is dropped.
        return Observable.fromIterable(packageInfoList)
                .filter((io.reactivex.functions.Predicate<PackageInfo>) packageInfo -> !packageInfo.packageName.equals("com.brimetix.speed.booster"))
                .filter((io.reactivex.functions.Predicate<PackageInfo>) packageInfo -> (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                .filter((io.reactivex.functions.Predicate<PackageInfo>) packageInfo -> !boostRemoveList.contains(packageInfo.packageName))
                .filter((io.reactivex.functions.Predicate<PackageInfo>) packageInfo -> isSelectedByDefault(boostAddList, packageInfo))
                .map(packageInfo -> buildAppModel(pm, packageInfo))
                .toSortedList((Comparator<AppDataModel>) (model1, model2) -> compareByLabel(model1, model2))
                .toObservable();
    }

    /**
     * && binds tighter than ||, so this is true when the package is in the add set, or the SDK is
     * Lollipop or later and FLAG_IS_GAME is set, or the metadata contains the games app-id key.
     * The metadata test is not gated by the SDK check. For example, on a pre-Lollipop SDK a
     * package with only FLAG_IS_GAME is excluded.
     */
    private static boolean isSelectedByDefault(Set<String> boostAddList, PackageInfo packageInfo) throws Exception {
        return boostAddList.contains(packageInfo.packageName) ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                        (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME ||
                packageInfo.applicationInfo.metaData != null && packageInfo.applicationInfo.metaData.containsKey("com.google.android.gms.games.APP_ID");
    }

    /**
     * A null or empty cached label makes it load the label through the package manager and store
     * it for later runs.
     */
    private AppDataModel buildAppModel(PackageManager pm, PackageInfo packageInfo) throws Exception {

        String cachedAppLabel = appInfoCache.getStoredString(packageInfo.packageName);
        String appLabel;
        if (!TextUtils.isEmpty(cachedAppLabel)) {
            appLabel = cachedAppLabel;
        } else {
            appLabel = packageInfo.applicationInfo.loadLabel(pm).toString();
            appInfoCache.putStoredString(packageInfo.applicationInfo.packageName, appLabel);
        }

        AppDataModel appDataModel = new AppDataModel(packageInfo.packageName, appLabel);
        appDataModel.setAppInfo(packageInfo.applicationInfo);

        return appDataModel;
    }

    /**
     * A null name sorts before any non-null name, and two null names compare as equal.
     */
    private static int compareByLabel(AppDataModel model1, AppDataModel model2) {
        // Non-null names compare with String.compareTo by char value, so upper-case initials sort
        // ahead of lower-case ones.
        if (model1.getAppName() != null && model2.getAppName() != null) {
            return model1.getAppName().compareTo(model2.getAppName());
        } else {
            return Boolean.compare(model1.getAppName() != null, model2.getAppName() != null);
        }
    }
}
