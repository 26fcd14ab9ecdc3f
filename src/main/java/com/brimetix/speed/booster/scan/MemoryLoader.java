package com.brimetix.speed.booster.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import androidx.annotation.ai;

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
    a.a.ab<List<RunningAppItem>> load(Void param) {
        return new RunningProcessSource(app)
                .q(AppFilter.getInstance())
                .u(memoryReader)
                .c(MemoryLoader::isRelevant)
                .u(labelResolver)
                .c(MemoryLoader::hasProcessInfo)
                .u(processMap.mapSingle)
                .b(MemoryLoader::compareBySelection)
                .n();
    }

    private static boolean isRelevant(RunningAppEntity entry) throws Exception {
        if (VersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            return true;
        }
        return entry.getMemorySize() > 0;
    }

    private static boolean hasProcessInfo(RunningAppEntity entry) throws Exception {
        return entry.getAppName() != null;
    }

    private static int compareBySelection(RunningAppItem p1, RunningAppItem p2) {
        if (androidx.core.j.e.a(p1.isSelected(), p2.isSelected())) {
            return p1.getMemoryBytes() - p2.getMemoryBytes() < 0 ? 1 : -1;
        } else {
            return p1.isSelected() ? -1 : 1;
        }
    }

    private a.a.f.h<RunningAppEntity, RunningAppEntity> memoryReader = new a.a.f.h<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity entry) throws Exception {
            int[] pids = new int[entry.getPids().size()];
            for (int i = 0; i < entry.getPids().size(); i++) {
                pids[i] = (Integer) entry.getPids().get(i);
            }
            Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(pids);

            long dirty = 0;
            if (memoryInfos != null) {
                for (Debug.MemoryInfo info : memoryInfos) {
                    dirty += info.getTotalPrivateDirty() * 1024;
                }
            }

            entry.setMemorySize(dirty);
            return entry;
        }
    };

    private a.a.f.h<RunningAppEntity, RunningAppEntity> labelResolver = new a.a.f.h<RunningAppEntity, RunningAppEntity>() {
        @Override
        public RunningAppEntity apply(RunningAppEntity entry) throws Exception {
            ApplicationInfo appInfo;
            try {
                int flags = PackageManager.GET_UNINSTALLED_PACKAGES;
                if (VersionUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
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

    @ai
    private RunningAppEntity findEntry(List<RunningAppEntity> src, String target) {
        for (RunningAppEntity entry : src) {
            if (entry.getPackageName().equals(target)) {
                return entry;
            }
        }
        return null;
    }

}
