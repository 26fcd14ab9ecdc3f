/*
 * Builds a list of running apps with their private dirty memory, selected apps first. Entries come
 * from RunningProcessSource through AppFilter. memoryReader sums memory over each entry's pids,
 * and below Android O empty entries are dropped. labelResolver then attaches a label and
 * ApplicationInfo, and entries still without a name are dropped. Finally processMap.mapSingle
 * converts each entry, and toSortedList emits one list.
 */
package com.brimetix.speed.booster.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.process.RunningAppEntity;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.model.map.ProcessItemMapper;
import com.brimetix.speed.booster.rx.function.AppFilter;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.VersionUtils;

import java.util.List;

import javax.inject.Inject;

public class MemoryLoader extends BaseUseCase<List<RunningAppItem>, Void> {

    private final ActivityManager activityManager;
    private final PackageManager packageManager;
    private int retryCount = 0;
    private App app;
    private ProcessItemMapper processMap;
    private AppPackageCache labelCache;

    @Inject
    MemoryLoader(App app, AppPackageCache labelCache, ProcessItemMapper processMap,
                 TaskExecutor ioExecutor, SchedulerProvider mainExecutor) {
        super(ioExecutor, mainExecutor);
        this.app = app;
        this.labelCache = labelCache;
        this.processMap = processMap;
        this.activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        this.packageManager = app.getPackageManager();
    }

    @Override
    io.reactivex.Observable<List<RunningAppItem>> buildObservable(Void param) {
        return new RunningProcessSource(app)
                .flatMapIterable(AppFilter.getInstance())
                .map(memoryReader)
                .filter(MemoryLoader::isRelevant)
                .map(labelResolver)
                .filter(MemoryLoader::hasProcessInfo)
                .map(processMap.mapSingle)
                .toSortedList(MemoryLoader::compareBySelection)
                .toObservable();
    }

    /**
     * From API 26 every entry passes, including those with zero memory. Below that only a positive
     * size passes: an entry of 0 is dropped on API 25 but kept on 26.
     */
    private static boolean isRelevant(RunningAppEntity entry) throws Exception {
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            return true;
        }
        return entry.getMemorySize() > 0;
    }

    /**
     * Removes entries whose label lookup failed and that never had a name.
     */
    private static boolean hasProcessInfo(RunningAppEntity entry) throws Exception {
        return entry.getAppName() != null;
    }

    /**
     * Selected items come before unselected ones. Within the same state, larger getMemoryBytes
     * comes first, so selected 10 MB, selected 50 MB and unselected 80 MB sort as 50, 10, 80.
     */
    private static int compareBySelection(RunningAppItem p1, RunningAppItem p2) {
        if (androidx.core.util.ObjectsCompat.equals(p1.isSelected(), p2.isSelected())) {
            return Long.compare(p2.getMemoryBytes(), p1.getMemoryBytes());
        } else {
            return p1.isSelected() ? -1 : 1;
        }
    }

    /**
     * Copies the pid list into the int[] that getProcessMemoryInfo needs, then sums
     * getTotalPrivateDirty in kilobytes and multiplies by 1024. For example, 3,000 and 500 kB give
     * 3,584,000 bytes. A null result leaves the size at 0.
     */
    private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> memoryReader = new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity entry) throws Exception {
            int[] pids = new int[entry.getPids().size()];
            for (int i = 0; i < entry.getPids().size(); i++) {
                pids[i] = entry.getPids().get(i);
            }
            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(pids);

            long dirty = 0;
            if (memoryInfos != null) {
                for (Debug.MemoryInfo info : memoryInfos) {
                    // The 1024L operand makes the product long, so large totals do not overflow
                    // int.
                    dirty += info.getTotalPrivateDirty() * 1024L;
                }
            }

            entry.setMemorySize(dirty);
            return entry;
        }
    };

    private io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity> labelResolver = new io.reactivex.functions.Function<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity entry) throws Exception {
            ApplicationInfo appInfo;
            try {
                // Also matches packages that are uninstalled but keep their data. From API 24,
                // MATCH_UNINSTALLED_PACKAGES replaces GET_UNINSTALLED_PACKAGES for this.
                int flags = PackageManager.GET_UNINSTALLED_PACKAGES;
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.N)) {
                    flags = PackageManager.MATCH_UNINSTALLED_PACKAGES;
                }
                appInfo = packageManager.getApplicationInfo(entry.getPackageName(), flags);

                String appName =
                        labelCache.getStoredString(entry.getPackageName());
                if (TextUtils.isEmpty(appName)) {
                    appName = appInfo
                            .loadLabel(packageManager).toString();
                    labelCache.putStoredString(entry.getPackageName(), appName);
                }
                entry.setAppName(appName);
                entry.setApplicationInfo(appInfo);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                return entry;
            }
            return entry;
        }
    };

    @Nullable
    private RunningAppEntity findEntry(List<RunningAppEntity> src, String target) {
        for (RunningAppEntity entry : src) {
            if (entry.getPackageName().equals(target)) {
                return entry;
            }
        }
        return null;
    }

}
