/*
 * Builds the list of launchable apps shown for cleaning, marks each one selected or not, and keeps
 * the user's selection in AppSettings. Package names come from launcher activities and pass an
 * exclusion filter. They are then turned into AppItem objects with labels cached in
 * AppPackageCache, mapped to AppDataModel, marked by labelSelector and sorted into one list.
 * selectedPackages is the shared state: the constructor reads it once from the store, it decides
 * how items are marked, and when the store held nothing it is filled and saved from the first
 * result.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.ObjectsCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.model.map.CacheItemMapper;
import com.brimetix.speed.booster.process.AppItem;
import com.brimetix.speed.booster.util.AppPackageCache;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class InstalledAppsLoader extends BaseUseCase<List<AppDataModel>, Void> {
    private final AppPackageCache labelCache;
    private final CacheItemMapper modelMapper;
    private final PackageManager packageManager;
    private Context context;
    /**
     * Null means no selection was ever saved, which switches labelSelector to its defaults. An
     * empty set instead means every package is unselected.
     */
    private Set<String> selectedPackages;
    private AppSettings selectionStore;

    /**
     * Marks each item selected or not. The list below names packages that start unselected when no
     * selection has been saved.
     */
    private Function<AppDataModel, AppDataModel> labelSelector = new Function() {
        List<String> notSelected = new ArrayList<>();

        {
            notSelected.add("com.tencent.mobileqq");
            notSelected.add("com.facebook.katana");
            notSelected.add("com.android.vending");
            notSelected.add("com.android.email");
            notSelected.add("com.tencent.mm");
            notSelected.add("com.android.settings");
            notSelected.add("com.pinterest");
            notSelected.add("com.android.deskclock");
            notSelected.add("com.android.calendar");
            notSelected.add("com.android.systemui");

            notSelected.add("com.google.android.apps.plus");
            notSelected.add("com.google.android.gm");
            notSelected.add("com.whatsapp");
            notSelected.add("com.instagram.android");
            notSelected.add("com.google.android.gm");
            notSelected.add("com.google.android.talk");
            notSelected.add("com.yahoo.mobile.client.android.mail");
            notSelected.add("jp.naver.line.android");
            notSelected.add("com.viber.voip");
            notSelected.add("com.twitter.android");

            notSelected.add("com.google.android.apps.messaging");
        }

        @Override
        public Object apply(Object o) throws Exception {
            return markSelected((AppDataModel) o);
        }

        // Without a saved selection, an item is selected unless it is a system app or on the list
        // above. With a saved selection, an item is selected exactly when its package is in the
        // set: set {a.b} marks a.b selected and c.d not.
        AppDataModel markSelected(AppDataModel item) {
            if (selectedPackages == null) {
                if (item.isSystemApp() || (notSelected.contains(item.getPackageName()))) {
                    item.setSelected(false);
                } else {
                    item.setSelected(true);
                }
            } else {
                if (selectedPackages.contains(item.getPackageName())) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }

            return item;
        }
    };

    /**
     * Drops a fixed set of package names, including this app's own package, before any package
     * manager lookup is made.
     */
    private Predicate<String> packageFilter = new Predicate<String>() {
        private List<String> excludedPackages;

        {
            excludedPackages = new ArrayList<>();
            excludedPackages.add("com.google.android.dialer");
            excludedPackages.add("com.android.mms");
            excludedPackages.add("com.brimetix.speed.booster");
            excludedPackages.add("android");
            excludedPackages.add("com.android.providers.contacts");
            excludedPackages.add("com.miui.securitycenter");
            excludedPackages.add("com.miui.home");
        }

        public boolean test(String packageName) throws Exception {
            return isAllowed(packageName);
        }

        boolean isAllowed(String packageName) {
            return !excludedPackages.contains(packageName);
        }
    };

    @Inject
    public InstalledAppsLoader(Context context, CacheItemMapper modelMapper,
                               TaskExecutor taskExecutor, SchedulerProvider schedulerProvider, AppPackageCache labelCache,
                               AppSettings selectionStore) {
        super(taskExecutor, schedulerProvider);
        this.labelCache = labelCache;
        this.modelMapper = modelMapper;
        packageManager = context.getPackageManager();
        this.context = context;
        this.selectionStore = selectionStore;
        // Read only here, so later changes to the store are not seen by this instance, except
        // through saveSelection, which writes this field too.
        selectedPackages = selectionStore.getCleanApps();
    }

    @Override
    Observable<List<AppDataModel>> buildObservable(Void parameters) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);

        List<String> packages = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfoList) {
            // Launcher queries return one entry per activity, so an app with two launcher icons
            // would appear twice without this contains check. The order of first appearance is
            // kept.
            if (resolveInfo.activityInfo.packageName != null && !packages.contains(resolveInfo.activityInfo.packageName)) {
                packages.add(resolveInfo.activityInfo.packageName);
            }
        }
        // Used only when no name was collected: it copies up to the first ten raw entries, so
        // three results give max 3.
        int max = Math.min(10, resolveInfoList.size());
        if (packages.isEmpty()) {
            for (int i = 0; i < max; i++) {
                packages.add(resolveInfoList.get(i).activityInfo.packageName);
            }
        }

        return Observable.fromIterable(packages)
                .filter(packageFilter)
                .flatMap(s -> loadAppModel(s))
                .map(modelMapper.mapSingle)
                .map(labelSelector)
                .toSortedList((Comparator<AppDataModel>) (left, right) -> compareModels(left, right))
                .toObservable()
                .doOnNext(new Consumer<List<AppDataModel>>() {
                    @Override
                    public void accept(List<AppDataModel> appDataModels) throws Exception {
                        logInstalledApps(appDataModels);
                    }

                    private void logInstalledApps(List<AppDataModel> appDataModels) throws Exception {
                        Log.e("CCC", "installedAppModels:" + appDataModels.size());
                    }
                })
                .doOnNext((Consumer<List<AppDataModel>>) list -> {
                    saveSelection(list);
                });
    }

    /**
     * Selected items sort before unselected ones, and ties are ordered by package name: selected
     * b.x comes before unselected a.y.
     */
    private static int compareModels(AppDataModel left, AppDataModel right) {
        if (!ObjectsCompat.equals(left.isSelected(), right.isSelected())) {
            if (left.isSelected()) {
                return -1;
            } else {
                return 1;
            }
        } else {
            return (left.getPackageName().compareTo(right.getPackageName()));
        }
    }

    private void saveSelection(List<AppDataModel> models) throws Exception {
        // Saves only when nothing was stored. Once the field is set, later runs mark items from it
        // instead of from the defaults.
        if (selectedPackages == null) {
            selectedPackages = new HashSet<>();
            for (AppDataModel item : models) {
                if (item.isSelected()) {
                    selectedPackages.add(item.getPackageName());
                }
            }
            selectionStore.setCleanApps(selectedPackages);
        }
    }

    private Observable<AppItem> loadAppModel(final String packageName) {
        return Observable.create((ObservableOnSubscribe<AppItem>) emitter -> {
            fetchAppInfo(packageName, emitter);
        });
    }

    private void fetchAppInfo(String packageName, ObservableEmitter<AppItem> emitter) throws Exception {
        // A disposed emitter returns without completing, since nothing downstream is listening.
        if (emitter.isDisposed()) {
            return;
        }

        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA);

            // An empty or missing cached label is treated as absent, so the label is loaded from
            // the package manager and stored for next time.
            String label = labelCache.getStoredString(packageName);
            if (TextUtils.isEmpty(label)) {
                label = applicationInfo.loadLabel(packageManager).toString();
                labelCache.putStoredString(packageName, label);
            }

            AppItem itemModel = new AppItem(packageName, label);
            itemModel.setApplicationInfo(applicationInfo);
            emitter.onNext(itemModel);
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Reached after both success and failure, so each inner stream ends and flatMap can finish
        // the whole list.
        emitter.onComplete();
    }
}
