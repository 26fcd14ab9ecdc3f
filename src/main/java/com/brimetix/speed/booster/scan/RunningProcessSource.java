/*
 * Emits, once per subscription, a list of running apps as RunningAppEntity objects, each grouping
 * one package's process ids. The data source depends on the OS version: recent usage stats from O
 * on, running services on N, and ProcessManager's process list before that. subscribeActual picks
 * the branch, emits the list and completes. Disposal only sets a flag that is checked before the
 * work starts.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.brimetix.speed.booster.process.RunningAppEntity;
import com.brimetix.speed.booster.util.PermissionUtils;
import com.brimetix.speed.booster.util.ProcessManager;
import com.brimetix.speed.booster.util.VersionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RunningProcessSource extends Observable<List<RunningAppEntity>> {
    private Context context;
    /**
     * Checked once before collecting and never reset, so it stays true for this instance.
     */
    private boolean cancelled = false;

    RunningProcessSource(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void subscribeActual(Observer<? super List<RunningAppEntity>> observer) {
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                cancelled = true;
            }
        });

        // Covers disposal during onSubscribe. Once collection starts it runs to the end and still
        // emits.
        if (cancelled) {
            return;
        }

        List<RunningAppEntity> list;

        if (VersionUtils.isAtLeast(Build.VERSION_CODES.O)) {
            list = collectUsageStats();
        } else if (VersionUtils.isAtLeast(Build.VERSION_CODES.N)) {
            list = collectRunningServices();
        } else {
            list = collectProcesses();
        }

        observer.onNext(list);
        observer.onComplete();
    }

    /**
     * Groups processes by package name. The first process of a package creates the entry with its
     * uid, and every process, the first included, adds its pid.
     */
    private List<RunningAppEntity> collectProcesses() {
        List<RunningAppEntity> retData = new ArrayList<>();
        List<ProcessManager.Process> processes = ProcessManager.getRunningProcesses();
        for (ProcessManager.Process process : processes) {
            RunningAppEntity info = findProcessInfo(retData,
                    process.getPackageName());
            if (info == null) {
                info = new RunningAppEntity(process.uid,
                        process.getPackageName());
                retData.add(info);
            }
            info.addProcess(process.pid, process.getPackageName());
        }

        return retData;
    }

    private List<RunningAppEntity> collectRunningServices() {
        List<RunningAppEntity> retData = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager
                .getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo si : runningServices) {
            RunningAppEntity info = findProcessInfo(retData,
                    si.service.getPackageName());
            if (info == null) {
                info = new RunningAppEntity(si.uid,
                        si.service.getPackageName());
                retData.add(info);
            }
            info.addProcess(si.pid, si.service.getPackageName());
        }

        return retData;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private List<RunningAppEntity> collectUsageStats() {
        // Without usage-access permission the result is an empty list, so the loader then shows
        // nothing.
        if (!PermissionUtils.hasUsageStatsPermission(context)) {
            return Collections.emptyList();
        }

        long term = System.currentTimeMillis();
        UsageStatsManager usageStatsManager = (UsageStatsManager)
                context.getSystemService(Context.USAGE_STATS_SERVICE);

        // Looks back 60 000 ms from now. Packages present in that window and not reported inactive
        // are kept once each, in the order first seen.
        List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager
                .INTERVAL_DAILY, term - 60 * 1000, term);

        List<String> unusedPackages = new ArrayList<>();
        for (UsageStats usageStats : stats) {
            String pkgName = usageStats.getPackageName();
            if ((pkgName != null) && !unusedPackages.contains(pkgName) &&
                    !usageStatsManager.isAppInactive(pkgName)) {
                unusedPackages.add(pkgName);
            }
        }

        List<RunningAppEntity> retData = new ArrayList<>();
        for (String pkg : unusedPackages) {
            // These entries get uid 0 and no process ids, so later memory lookups for them find
            // nothing.
            RunningAppEntity item = new RunningAppEntity(0, pkg);
            retData.add(item);
        }

        return retData;
    }


    @androidx.annotation.Nullable
    private RunningAppEntity findProcessInfo(List<RunningAppEntity> pid,
                                             String packageName) {
        for (RunningAppEntity info : pid) {
            if (info.getPackageName().equals(packageName)) {
                return info;
            }
        }
        return null;
    }
}
