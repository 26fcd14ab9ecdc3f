/*
 * Produces one RunningAppItem per running app, with its label and private memory, sorted for
 * display. RunningProcessSource supplies a single list of entries, which AppFilter turns into
 * individual entries. memoryLoader then adds memory totals and appInfoLoader adds the label and
 * ApplicationInfo. Entries without memory (before Android O) or without a name are dropped before
 * mapping. Labels are cached in AppPackageCache by package name, so a label loaded once is reused.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.model.map.ProcessItemMapper;
import com.brimetix.speed.booster.process.RunningAppEntity;
import com.brimetix.speed.booster.rx.function.AppFilter;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.VersionUtils;

import java.util.Comparator;

import javax.inject.Inject;

public class RunningAppsLoader extends BaseUseCase<RunningAppItem, Void> {

    private App app;
    private AppPackageCache labelCache;
    private ProcessItemMapper modelMapper;
    private final PackageManager packageManager;
    private final ActivityManager activityManager;
    private int sortMode = 0;

    @Inject
    RunningAppsLoader(App app, AppPackageCache labelCache, ProcessItemMapper modelMapper,
                             TaskExecutor taskExecutor, SchedulerProvider schedulerProvider) {
        super(taskExecutor, schedulerProvider);
        this.app = app;
        this.labelCache = labelCache;
        this.modelMapper = modelMapper;
        packageManager = app.getPackageManager();
        // Both system handles come from the App instance and are fetched once per loader.
        activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    Observable<RunningAppItem> buildObservable(Void parameters) {
        // sorted buffers every item before emitting, so nothing reaches the subscriber until the
        // source has finished.
        return new RunningProcessSource(app)
                .flatMapIterable(AppFilter.getInstance())
                .map(memoryLoader)
                .filter((Predicate<RunningAppEntity>) entry -> hasUsableMemory(entry))
                .map(appInfoLoader)
                .filter((Predicate<RunningAppEntity>) entry -> hasProcessName(entry))
                .map(modelMapper.mapSingle)
                .sorted((Comparator<RunningAppItem>) (itemLeft, itemRight) -> compareMemoryModels(itemLeft, itemRight));
    }

    /**
     * Before O, an entry whose summed memory is 0, for example when no process info came back, is
     * removed here.
     */
    private static boolean hasUsableMemory(RunningAppEntity entry) throws Exception {
        // memory sizes are not available from Android O on
        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            return true;
        }

        return entry.getMemorySize() > 0;
    }

    /**
     * Selected items come first; within equal selection the larger memory comes first.
     */
    private static int compareMemoryModels(RunningAppItem lhs, RunningAppItem rhs) {
        if (!ObjectsCompat.equals(lhs.isSelected(), rhs.isSelected())) {
            if (lhs.isSelected()) {
                return -1;
            } else {
                return 1;
            }
        } else {
            // The arguments are passed right then left, which reverses the order, so 500 bytes
            // sorts before 200.
            return Long.compare(rhs.getMemoryBytes(), lhs.getMemoryBytes());
        }
    }

    private Function<RunningAppEntity, RunningAppEntity> appInfoLoader = new Function() {
        @Override
        public Object apply(Object o) throws Exception {
            return loadAppInfo((RunningAppEntity) o);
        }

        // Android N replaced the flag for including uninstalled packages, so the version check
        // picks the matching constant.
        private RunningAppEntity loadAppInfo(RunningAppEntity entry) throws Exception {
            try {
                ApplicationInfo applicationInfo;
                if (VersionUtils.isAtLeast(Build.VERSION_CODES.N)) {
                    applicationInfo = packageManager.getApplicationInfo(entry.getPackageName(),
                            PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    applicationInfo = packageManager.getApplicationInfo(entry.getPackageName(),
                            PackageManager.GET_UNINSTALLED_PACKAGES);
                }

                // The cache is checked first by package name; an empty value triggers loadLabel
                // and a store.
                String label = labelCache.getStoredString(entry.getPackageName());
                if (TextUtils.isEmpty(label)) {
                    label = applicationInfo.loadLabel(packageManager).toString();
                    labelCache.putStoredString(entry.getPackageName(), label);
                }

                entry.setAppName(label);
                entry.setApplicationInfo(applicationInfo);
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            return entry;
        }
    };

    private Function<RunningAppEntity, RunningAppEntity> memoryLoader = new Function() {
        @Override
        public Object apply(Object o) throws Exception {
            return loadMemory((RunningAppEntity) o);
        }

        // Copies the boxed pid list into an int array because getProcessMemoryInfo takes int[]. An
        // empty list yields an empty array.
        RunningAppEntity loadMemory(RunningAppEntity entry) {
            int[] pids = new int[entry.getPids().size()];
            for (int i = 0; i < entry.getPids().size(); i++) {
                pids[i] = entry.getPids().get(i);
            }
            Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(pids);

            long memorySize = 0;

            if (memoryInfoArray != null) {
                for (Debug.MemoryInfo mi : memoryInfoArray) {
                    // getTotalPrivateDirty reports kilobytes, so each value is scaled to bytes and
                    // summed over all of the app's processes: 2048 kB plus 1024 kB gives 3145728
                    // bytes.
                    memorySize += mi.getTotalPrivateDirty() * 1024L;
                }
            }

            entry.setMemorySize(memorySize);
            return entry;
        }
    };

    /**
     * Keeps only entries with a non-null name. It runs after appInfoLoader, so it sees the label
     * that loader set.
     */
    private static boolean hasProcessName(RunningAppEntity entry) throws Exception {
        return entry.getAppName() != null;
    }
}
