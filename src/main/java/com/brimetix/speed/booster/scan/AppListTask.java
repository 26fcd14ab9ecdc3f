/*
 * Builds the list of running apps as sized items for display. Each running-process group is
 * measured for private dirty memory, filtered, resolved to its package's ApplicationInfo and
 * label, and turned into a snapshot holding its peak process CPU time. It is then mapped with
 * AppItemMapper and finally sorted. buildObservable wires these steps in a fixed order: the two
 * Function fields and the static predicates do the per-item work, and every run shares the
 * PackageManager, ActivityManager and label cache obtained at construction. Scheduling and
 * disposal come from BaseUseCase.execute.
 */
package com.brimetix.speed.booster.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.SizedAppItem;
import com.brimetix.speed.booster.model.map.AppItemMapper;
import com.brimetix.speed.booster.process.RunningAppEntity;
import com.brimetix.speed.booster.process.RunningAppSnapshot;
import com.brimetix.speed.booster.rx.function.AppFilter;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.VersionUtils;

public class AppListTask extends BaseUseCase<SizedAppItem, Void> {

    private AppItemMapper modelMapper;
    private AppPackageCache labelCache;
    private App app;
    private PackageManager packageManager;
    private final ActivityManager activityManager;


    /**
     * Attaches the package's ApplicationInfo and display label to the entity in place and returns
     * the same object. The query flag also matches uninstalled packages, using the constant that
     * exists for the running API level.
     */
    private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> appInfoMapper
            = new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity appInfo) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appInfo.getPackageName(),
                        VersionUtils.isAtLeast(Build.VERSION_CODES.N)
                                ? PackageManager.MATCH_UNINSTALLED_PACKAGES
                                : PackageManager.GET_UNINSTALLED_PACKAGES);
                // The label comes from AppPackageCache first; only an empty or missing entry
                // triggers loadLabel, and the loaded text is written back so later runs skip that
                // call.
                String label = labelCache.getStoredString(appInfo.getPackageName());
                if (TextUtils.isEmpty(label)) {
                    label = applicationInfo.loadLabel(packageManager).toString();
                    labelCache.putStoredString(appInfo.getPackageName(), label);
                }

                appInfo.setAppName(label);
                appInfo.setApplicationInfo(applicationInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return appInfo;
        }

    };

    /**
     * Replaces the entity's memory size with the summed private dirty memory of all its processes,
     * in bytes.
     */
    private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> memoryMapper = new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity appInfo) {

            // getProcessMemoryInfo takes a primitive int array, so the boxed pid list is copied
            // first; an empty pid list yields an empty array.
            int[] pids = new int[appInfo.getPids().size()];
            for (int i = 0; i < appInfo.getPids().size(); i++) {
                pids[i] = appInfo.getPids().get(i);
            }

            Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(pids);
            long totalMem = 0;
            // A null result leaves the size at 0, which shouldKeep treats as no data below Android
            // O.
            if (memoryInfo != null) {
                for (Debug.MemoryInfo memoryInf : memoryInfo) {
                    // getTotalPrivateDirty is in kB, so 2048 kB becomes 2097152 bytes.
                    totalMem = totalMem + memoryInf.getTotalPrivateDirty() * 1024L;
                }
            }
            appInfo.setMemorySize(totalMem);
            return appInfo;
        }
    };

    @javax.inject.Inject
    AppListTask(App app, AppPackageCache labelCache, AppItemMapper modelMapper,
                TaskExecutor executor, SchedulerProvider schedulerProvider) {
        super(executor, schedulerProvider);
        this.app = app;
        this.modelMapper = modelMapper;
        this.packageManager = app.getPackageManager();
        this.labelCache = labelCache;
        this.activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * Memory is measured and filtered before the package lookup, so entries dropped by shouldKeep
     * never cost a PackageManager call. sorted buffers every item and emits only after the source
     * completes, so the observer receives nothing until the whole scan has finished.
     */
    @Override
    io.reactivex.Observable<SizedAppItem> buildObservable(Void aVoid) {
        return new RunningProcessSource(app)
                .flatMapIterable(AppFilter.getInstance())
                .map(memoryMapper)
                .filter(AppListTask::shouldKeep)
                .map(appInfoMapper)
                .filter(AppListTask::isVisible)
                .map(AppListTask::buildAppModel)
                .filter(AppListTask::hasData)
                .map(modelMapper.mapSingle)
                .sorted(AppListTask::compareApps);
    }

    /**
     * From Android O every entity passes; on older releases an entity whose summed memory is 0 or
     * below is dropped.
     */
    private static boolean shouldKeep(RunningAppEntity snapshot) throws Exception {
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O))
            return true;
        return snapshot.getMemorySize() > 0;
    }


    private static boolean isVisible(RunningAppEntity info) throws Exception {
        return !info.isSystemApp();
    }

    /**
     * Wraps the entity in a snapshot and stores the largest CPU time among its pids through
     * setCacheSize, e.g. pids reporting 120 and 450 give 450; with no pids the value stays 0.
     */
    private static RunningAppSnapshot buildAppModel(RunningAppEntity info) throws Exception {
        RunningAppSnapshot snapshot = new RunningAppSnapshot(info);
        long cpuTime = 0L;
        for (Integer i : snapshot.getPids()) {
            cpuTime = Math.max(SystemUtils.getProcessCpuTime(i), cpuTime);
        }

        snapshot.setCacheSize(cpuTime);
        return snapshot;
    }

    private static boolean hasData(RunningAppSnapshot snapshot) throws Exception {
        return snapshot.getApplicationInfo() != null;
    }

    /**
     * Selected items come first; within equal selection the larger size comes first.
     */
    private static int compareApps(SizedAppItem m1, SizedAppItem m2) {
        // Example: a selected item of size 10 sorts before an unselected one of size 500. For two
        // unselected items with m1 = 200 and m2 = 50, Long.compare(50, 200) returns -1, so 200
        // comes first.
        if (androidx.core.util.ObjectsCompat.equals(m1.isSelected(), m2.isSelected())) {
            return Long.compare(m2.getSize(), m1.getSize());
        }
        if (m1.isSelected())
            return -1;
        return 1;
    }


}
