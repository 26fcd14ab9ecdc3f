/*
 * Holds the game-box state as LiveData: the loaded app list, three highlighted apps and a
 * cumulative boost-point total. loadInstalledApps fills installedApps, then picks the latest-added
 * game from AppSettings and starts a usage query whose results choose the most-launched app and
 * the most recently used one. Each recorded boost bumps an in-memory per-package count, adds
 * random points that shrink as that count grows, and records the launch in AppPackageCache and
 * AppSettings. Saving selections goes through TaskExecutor, and the non-system-app sweep goes
 * through an Rx chain that ends on ThreadUtil.
 */
package com.brimetix.speed.booster.ui.gamebox;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.AppDataModel;
import com.brimetix.speed.booster.rx.transformer.SchedulerTransformer;
import com.brimetix.speed.booster.scan.SelectableAppLoader;
import com.brimetix.speed.booster.scan.UsageStat;
import com.brimetix.speed.booster.scan.UsageStatsTask;
import com.brimetix.speed.booster.scan.UserAppLoader;
import com.brimetix.speed.booster.util.AppPackageCache;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class GameBoxViewModel extends AndroidViewModel {
    private UserAppLoader installedAppRepository;
    private SelectableAppLoader gameRepository;
    private UsageStatsTask usageStatsRepository;
    private TaskExecutor taskExecutor;
    private AppPackageCache statsTracker;

    private MutableLiveData<List<AppDataModel>> installedApps = new MutableLiveData<>();
    private MutableLiveData<List<AppDataModel>> suggestedApps = new MutableLiveData<>();
    private MutableLiveData<AppDataModel> mostUsedApp = new MutableLiveData<>();
    private MutableLiveData<AppDataModel> longestUsedApp = new MutableLiveData<>();

    private MutableLiveData<AppDataModel> currentGameApp = new MutableLiveData<>();
    private MutableLiveData<Integer> boostCount = new MutableLiveData<>();

    /**
     * Per-package boost counts kept only in memory, so they start again from zero whenever a new
     * view model is created.
     */
    private Map<String, Integer> boostCounts = new HashMap<>();
    private int boostPoints = 0;
    /**
     * Set through setPendingApp and written as the latest-added package on the next
     * saveSelections; it is never cleared here.
     */
    private AppDataModel pendingApp;
    /**
     * Points from the most recent boost only; getBonusPoints divides this.
     */
    private int lastBoostAmount = 0;

    @Inject
    public GameBoxViewModel(@NonNull App application,
                            TaskExecutor taskExecutor,
                            UserAppLoader installedAppRepository,
                            SelectableAppLoader gameRepository,
                            UsageStatsTask usageStatsRepository,
                            AppPackageCache statsTracker) {
        super(application);
        this.installedAppRepository = installedAppRepository;
        this.gameRepository = gameRepository;
        this.usageStatsRepository = usageStatsRepository;
        this.taskExecutor = taskExecutor;
        this.statsTracker = statsTracker;
    }

    /**
     * An empty saved package sets the slot to null; a null installed list leaves the slot as it
     * was; a package not found in the list also sets null.
     */
    private void findCurrentGame() {
        final List<AppDataModel> appDataModels = installedApps.getValue();
        final String latestAdded = AppSettings.GameBoostStore.getLatestAdded(getApplication());
        if (TextUtils.isEmpty(latestAdded)) {
            currentGameApp.setValue(null);
            return;
        }
        if (appDataModels != null) {
            AppDataModel toFind = null;
            for (AppDataModel model : appDataModels) {
                if (ObjectsCompat.equals(model.getPackageName(), latestAdded)) {
                    toFind = model;
                    break;
                }
            }
            currentGameApp.setValue(toFind);
        }
    }

    @SuppressLint("NewApi")
    void updateUsageRanking() {
        final List<AppDataModel> userApps = installedApps.getValue();
        if (userApps == null || userApps.isEmpty()) {
            return;
        } else {
            usageStatsRepository.reset();
            usageStatsRepository.execute(new DisposableObserver<List<UsageStat>>() {
                @Override
                public void onNext(List<UsageStat> usageStats) {
                    handleUsageStats(usageStats);
                }

                @Override
                public void onError(Throwable th) {

                }

                @Override
                public void onComplete() {

                }
            }, userApps);
        }
    }

    public void handleUsageStats(List<UsageStat> usageStats) {
        // Requires a non-empty list, as Collections.max throws on an empty one. The comparator
        // orders by ascending last-used time, so max is the latest: times 100, 250 and 180 pick
        // the app at 250.
        UsageStat lastUsed = Collections.max(usageStats, (o1, o2) -> {
            if ((o2.getLastUsedTime() - o1.getLastUsedTime()) < 0) {
                return 1;
            } else if ((o2.getLastUsedTime() - o1.getLastUsedTime()) > 0) {
                return -1;
            }
            return 0;
        });
        longestUsedApp.setValue(lastUsed.getApp());

        // Same ordering by launcher time, so the app launched most goes into mostUsedApp.
        UsageStat mostStats = Collections.max(usageStats, (o1, o2) -> {
            if ((o2.getLauncherTime() - o1.getLauncherTime()) < 0) {
                return 1;
            } else if ((o2.getLauncherTime() - o1.getLauncherTime()) > 0) {
                return -1;
            }
            return 0;
        });
        mostUsedApp.setValue(mostStats.getApp());
    }


    void loadInstalledApps() {
        // Reset before each run so a reload starts a fresh query; the input argument is null.
        installedAppRepository.reset();
        installedAppRepository.execute(new DisposableObserver<List<AppDataModel>>() {
            @Override
            public void onNext(List<AppDataModel> result) {
                onInstalledAppsLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        }, null);
    }

    void loadSuggestedApps() {
        gameRepository.execute(new DisposableObserver<List<AppDataModel>>() {
            @Override
            public void onNext(List<AppDataModel> result) {
                onSuggestedAppsLoaded(result);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        }, null);
    }

    public void onSuggestedAppsLoaded(List<AppDataModel> result) {
        suggestedApps.setValue(result);
        updateUsageRanking();
    }

    public void onInstalledAppsLoaded(List<AppDataModel> result) {
        // installedApps must be set first, because findCurrentGame and updateUsageRanking both
        // read it through getValue.
        installedApps.setValue(result);
        findCurrentGame();
        updateUsageRanking();
    }


    public LiveData<List<AppDataModel>> getInstalledApps() {
        return installedApps;
    }

    public LiveData<List<AppDataModel>> getSuggestedApps() {
        return suggestedApps;
    }

    public LiveData<AppDataModel> getCurrentGameApp() {
        return currentGameApp;
    }

    public LiveData<AppDataModel> getLongestUsedApp() {
        return longestUsedApp;
    }

    public LiveData<AppDataModel> getMostUsedApp() {
        return mostUsedApp;
    }

    public LiveData<Integer> getBoostCount() {
        return boostCount;
    }

    public void saveSelectedApps(List<AppDataModel> models) {
        // A null list is ignored; otherwise the work is handed to TaskExecutor.
        if (models == null) {
            return;
        }
        taskExecutor.execute(() -> {
            saveSelections(models);
        });
    }

    /**
     * Splits packages by their selected flag into add and remove sets, where duplicate package
     * names collapse into one entry.
     */
    private void saveSelections(List<AppDataModel> models) {
        List<String> selectedApps = new ArrayList<>();
        List<String> unselectApps = new ArrayList<>();
        for (AppDataModel m : models) {
            if (m.isSelected()) {
                selectedApps.add(m.getPackageName());
            } else {
                unselectApps.add(m.getPackageName());
            }
        }
        AppSettings.GameBoostStore.setBoostAddList(getApplication(), new HashSet<>(selectedApps));
        AppSettings.GameBoostStore.setBoostRemoveList(getApplication(), new HashSet<>(unselectApps));

        if (pendingApp != null) {
            AppSettings.GameBoostStore.setLatestAdded(getApplication(), pendingApp.getPackageName());
        }
        // Reloading re-runs findCurrentGame, so a newly saved latest-added package reaches the
        // third slot.
        loadInstalledApps();
    }

    void recordBoost(AppDataModel appDataModel) {
        // The count passed on is the new count: the first boost of a package passes 1, the second
        // 2.
        Integer count = boostCounts.get(appDataModel.getPackageName());
        if (count == null) {
            count = 0;
        }
        boostCounts.put(appDataModel.getPackageName(), ++count);
        addBoostPoints(count);
        statsTracker.incrementLauncherTime(appDataModel.getPackageName());
        AppSettings.GameBoostStore.setLatestLauncher(getApplication(), appDataModel.getPackageName());
    }

    void setPendingApp(AppDataModel appDataModel) {
        this.pendingApp = appDataModel;
    }

    private void addBoostPoints(int counts) {
        Random random = new Random();
        // Gives 20 to 119 points, divided by the package's boost count: 80 on a third boost adds
        // 26 to the total.
        int randomPoints = random.nextInt(100) + 20;
        lastBoostAmount = randomPoints / counts;
        boostPoints += lastBoostAmount;
        boostCount.setValue(boostPoints);
    }

    @SuppressLint("CheckResult")
    void loadNonSystemApps() {
        try {
            // Keeps packages without FLAG_SYSTEM, drops this app's own package, and collects the
            // package names into one list; errors in the chain are ignored, while exceptions
            // thrown while building it are logged.
            Observable.fromIterable(getApplication().getPackageManager().getInstalledPackages(PackageManager.GET_META_DATA))
                    .map(packageInfo -> packageInfo.applicationInfo)
                    .filter(applicationInfo -> !ObjectsCompat.equals(applicationInfo.packageName, "com.brimetix.speed.booster")
                            && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                    .map(applicationInfo -> applicationInfo.packageName)
                    .toList().toObservable()
                    .compose(SchedulerTransformer.<List<String>>getInstance())
                    .subscribe((List<String> apps) -> {
                        persistAppsAsync(apps);
                    }, throwable -> {
                    });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Hands the list to ThreadUtil so the kill call does not run on the subscriber's thread.
     */
    private static void persistAppsAsync(List<String> apps) throws Exception {
        ThreadUtil.execute(() -> {
            persistApps(apps);
        });
    }

    /**
     * Passes every collected package name to SystemUtils.killBackgroundProcesses.
     */
    private static void persistApps(List<String> newScrapedApps) {
        SystemUtils.killBackgroundProcesses(App.getInstance(), newScrapedApps);
    }

    int getBonusPoints() {
        // Integer division, so a last boost of 26 gives 8, and 0 before any boost.
        return lastBoostAmount / 3;
    }
}
