/*
 * Lists every installed non-system package, apart from the hard-coded own package, sorted by
 * label, with each row pre-marked as selected or not for boosting. buildObservable reads the
 * package list and the stored add and remove sets up front. For each package it builds an
 * AppDataModel with a cached or freshly loaded label and then applies markSelected. The models are
 * sorted with compareByLabel into one list, which is emitted once. Labels are shared with the
 * other loaders through AppPackageCache.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observable;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

public class SelectableAppLoader extends BaseUseCase<List<AppDataModel>, Void> {

    private App app;
    private AppPackageCache appInfoCache;

    @javax.inject.Inject
    SelectableAppLoader(App app,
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
        // The package list and both stored sets are read when buildObservable runs, so later
        // changes to the sets do not reach an Observable that is already built.
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_META_DATA);
        final Set<String> boostAddList = AppSettings.GameBoostStore.getBoostAddList(app);
        final Set<String> boostRemoveList = AppSettings.GameBoostStore.getBoostRemoveList(app);

        // A package is kept only if its name differs from the hard-coded own package and its
        // application flags lack FLAG_SYSTEM.
        return Observable.fromIterable(packageInfoList)
                .filter((io.reactivex.functions.Predicate<PackageInfo>) packageInfo -> !packageInfo.packageName.equals("com.brimetix.speed.booster"))
                .filter((io.reactivex.functions.Predicate<PackageInfo>) packageInfo -> (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                .map(packageInfo -> buildAppModel(pm, packageInfo))
                .map(model -> markSelected(boostAddList, boostRemoveList, model))
                .map(model -> passThrough(model))
                .toSortedList((Comparator<AppDataModel>) (model1, model2) -> compareByLabel(model1, model2))
                .toObservable();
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

    private static AppDataModel passThrough(AppDataModel model) throws Exception {
        return model;
    }

    /**
     * Membership in the add set wins outright. Otherwise a package in the remove set is
     * unselected, and any other package is selected if it carries FLAG_IS_GAME or its metadata
     * contains the games app-id key. For example, a game listed in both sets is selected, while a
     * game listed only in the remove set is not.
     */
    private static AppDataModel markSelected(Set<String> boostAddList, Set<String> boostRemoveList, AppDataModel model) throws Exception {
        boolean isSelected = boostAddList.contains(model.getPackageName()) ||
                (!boostRemoveList.contains(model.getPackageName()) &&
                        ((model.getAppInfo().flags & ApplicationInfo.FLAG_IS_GAME) == ApplicationInfo.FLAG_IS_GAME ||
                                model.getAppInfo().metaData != null && model.getAppInfo().metaData.containsKey("com.google.android.gms.games.APP_ID")));
        model.setSelected(isSelected);

        return model;
    }

    /**
     * A null name sorts before any non-null name, and two null names compare as equal.
     */
    private static int compareByLabel(AppDataModel model1, AppDataModel model2) {
        // Non-null names use String.compareTo, which compares by char value, so "Zoo" sorts before
        // "apple".
        if (model1.getAppName() != null && model2.getAppName() != null) {
            return model1.getAppName().compareTo(model2.getAppName());
        } else {
            return Boolean.compare(model1.getAppName() != null, model2.getAppName() != null);
        }
    }
}
