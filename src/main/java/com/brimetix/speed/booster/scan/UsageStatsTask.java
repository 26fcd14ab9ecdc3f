/*
 * Pairs each AppDataModel with usage figures and emits them all as one list. With usage-stats
 * permission, each model gets its own aggregated query over a two-day window plus the launcher
 * time stored in AppPackageCache. Without that permission, the launcher time is combined with a 1
 * or 0 flag telling whether the package equals the latest launcher stored in AppSettings.
 */
package com.brimetix.speed.booster.scan;

import android.annotation.SuppressLint;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.PermissionUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UsageStatsTask extends BaseUseCase<List<UsageStat>, List<AppDataModel>> {

    private App app;
    private AppPackageCache settings;
    @javax.inject.Inject
    UsageStatsTask(App app, AppPackageCache settings,
                   TaskExecutor executor, SchedulerProvider schedulerProvider) {
        super(executor, schedulerProvider);
        this.app = app;
        this.settings = settings;
    }

    @SuppressLint("NewApi")
    @Override
    io.reactivex.Observable<List<UsageStat>> buildObservable(List<AppDataModel> appDataModels) {
        if (PermissionUtils.hasUsageStatsPermission(app)) {
            UsageStatsManager usageStatsManager
                    = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
            // toList waits for every model, so one list in input order is emitted; an empty input
            // gives an empty list.
            return io.reactivex.Observable.fromIterable(appDataModels)
                    .map(model -> loadUsageStats(usageStatsManager, model))
                    .toList()
                    .toObservable();
        }

        final String latestLauncher = AppSettings.GameBoostStore.getLatestLauncher(app);
        return io.reactivex.Observable.fromIterable(appDataModels)
                .map(model -> loadLegacyUsage(latestLauncher, model))
                .toList()
                .toObservable();
    }

    /**
     * Runs one aggregated query per model, so N models mean N queries; a package missing from the
     * returned map keeps its last-used time unset.
     */
    private UsageStat loadUsageStats(UsageStatsManager usageStatsManager,
                                     AppDataModel model) throws Exception {
        UsageStat usageStat = new UsageStat(model);
        // The window ends 3000 ms after the current time and starts two days (172800000 ms) before
        // the current time plus 3000 ms; the clock is read twice, so the span also includes the
        // few ms between the reads.
        long begin = System.currentTimeMillis() + 3000L - TimeUnit.DAYS.toMillis(2);
        final long NOW = System.currentTimeMillis() + 3000L;

        //Query usage stats for package
        UsageStats usageStats = usageStatsManager.queryAndAggregateUsageStats(begin, NOW)
                .get(model.getPackageName());

        //Set stored launcher time
        usageStat.setLauncherTime(settings.getLauncherTime(model.getPackageName()));
        //Set `app last usage` status
        if (usageStats != null)
            usageStat.setLastUsedTime(usageStats.getLastTimeUsed());
        return usageStat;
    }

    /**
     * The comparison is null-safe, so a null package name matches only a null stored launcher; the
     * flag is 1 for a match and 0 otherwise.
     */
    private UsageStat loadLegacyUsage(String lastApp, AppDataModel dataModel) throws Exception {
        boolean isLastApp = androidx.core.util.ObjectsCompat.equals(dataModel.getPackageName(), lastApp);
        long launchedTime = settings.getLauncherTime(dataModel.getPackageName());
        UsageStat usageStat = new UsageStat(dataModel);
        usageStat.setLauncherTime(launchedTime);
        usageStat.setLastUsedTime(isLastApp ? 1 : 0);
        return usageStat;
    }

}
