package com.brimetix.speed.booster.ui.battery;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.model.SizedAppItem;
import com.brimetix.speed.booster.scan.AppListTask;
import com.brimetix.speed.booster.service.AppAccessibilityService;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

public class BatteryViewModel extends AndroidViewModel {

    private MutableLiveData<Integer> progress = new MutableLiveData<>();
    private MutableLiveData<SizedAppItem> currentApp = new MutableLiveData<>();
    private MutableLiveData<Boolean> finished = new MutableLiveData<>();
    private MutableLiveData<Integer> percent = new MutableLiveData<>();
    private MutableLiveData<Integer> remainingTime = new MutableLiveData<>();
    private MutableLiveData<List<SizedAppItem>> apps = new MutableLiveData<>();
    private List<SizedAppItem> scannedApps = new ArrayList<>();
    private AppListTask repository;
    private Map<String, Boolean> selectionMap;

    private String sortOrder;
    private String searchKey;
    private long loadStartTime;

    /**
     * Selection saved earlier is loaded at construction so scanned items can reuse it.
     */
    @Inject
    BatteryViewModel(App application, AppListTask repository) {
        super(application);
        this.repository = repository;
        loadSelection();
    }

    private void loadSelection() {
        selectionMap = AppPrefs.getOptimizedItemSelect();
        if (selectionMap == null) {
            selectionMap = new HashMap<>();
        }
    }

    void startScan() {
        repository.execute(new DisposableObserver<SizedAppItem>() {
            @Override
            public void onNext(SizedAppItem item) {
                currentApp.setValue(item);

                // Only packages with a saved choice are changed; others keep their own default.
                if (selectionMap != null && selectionMap.get(item.getPackageName()) != null) {
                    item.setSelected(selectionMap.get(item.getPackageName()));
                }
                scannedApps.add(item);
            }

            @Override
            protected void onStart() {
                loadStartTime = System.currentTimeMillis();
                scannedApps.clear();
            }

            @Override
            public void onComplete() {
                //保证搜索动画时间
                long postDelay = 2000 - (System.currentTimeMillis() - loadStartTime);
                postDelay = Math.max(postDelay, 0);
                new Handler().postDelayed(() -> notifyFinished(), postDelay);
            }

            @Override
            public void onError(Throwable error) {

            }
        }, null);
    }

    private void notifyFinished() {
        finished.setValue(true);
    }

    boolean hasCurrentApp() {
        return currentApp.getValue() != null;
    }

    LiveData<Integer> getProgress() {
        return progress;
    }

    LiveData<SizedAppItem> getCurrentApp() {
        return currentApp;
    }

    LiveData<Boolean> getFinished() {
        return finished;
    }

    void updatePercent(int value) {
        percent.setValue(value);
        // The base is a full day in minutes, shifted by -2 to 0, then scaled by the percent: 50
        // gives about 719.
        int minutes = 24 * 60;
        int time = new Random().nextInt(3) - 2 + minutes;
        int remaining = (int) ((float) time * value / 100F);
        remainingTime.setValue(remaining);
    }

    LiveData<Integer> getPercent() {
        return percent;
    }

    LiveData<Integer> getRemainingTime() {
        return remainingTime;
    }

    LiveData<List<SizedAppItem>> getApps() {
        return apps;
    }

    void finishAfterDelay(long delay) {
        new Handler().postDelayed(() -> markFinished(), delay);
    }

    private void markFinished() {
        finished.setValue(true);
    }


    @SuppressLint("CheckResult")
    void computeResults() {
        // Kills the selected packages on a worker thread while the result list is built.
        prepareSelection();
        Observable.fromIterable(scannedApps).filter((SizedAppItem::isSelected)).toList().subscribe((list -> {
            setSearchKey(getApplication().getString(R.string.battery_result_title));
            setSortOrder(getApplication().getString(R.string.running_apps_num_format, list.size()));
            apps.setValue(list);
        }), (BatteryViewModel::handleResultError));
    }

    String getSortOrder() {
        return sortOrder;
    }

    void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    String getSearchKey() {
        return searchKey;
    }

    void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    protected void onCleared() {
        repository.cancel();
    }

    @SuppressLint("CheckResult")
    void prepareSelection() {
        Observable.fromIterable(scannedApps).filter((SizedAppItem::isSelected))
                .map((SizedAppItem::getPackageName)).toList().subscribe((list -> {
            // Killing is off the caller's thread.
            runKillAsync(list);
        }), BatteryViewModel::handleSelectError);
    }

    private void runKillAsync(List<String> list) {
        ThreadUtil.execute(() -> killApps(list));
    }


    private void killApps(List<String> list) {
        SystemUtils.killBackgroundProcesses(getApplication(), list);
    }

    @SuppressLint("CheckResult")
    void stopAppsAndReport() {
        Observable.fromIterable(scannedApps).filter((SizedAppItem::isSelected))
                .map((SizedAppItem::getPackageName)).toList().doOnSuccess((list -> {
            updateResultTexts(list);
        }))
                .subscribe(list -> stopApps(list));
    }

    private void updateResultTexts(List<String> pkgList) {
        setSearchKey(getApplication().getString(R.string.battery_result_title));
        setSortOrder(getApplication().getString(R.string.running_apps_num_format, pkgList.size()));
    }

    private void stopApps(List<String> pkgList) {

        // The title and count text are set before this runs, as the order above ensures.
        AppAccessibilityService.startOptimize(getApplication(), 0, getSearchKey(), getSortOrder(), pkgList);
    }

    void recordSelection(SizedAppItem item) {
        // Stored in memory only; saveSelection writes it to prefs.
        selectionMap.put(item.getPackageName(), item.isSelected());
    }

    void saveSelection() {
        AppPrefs.setOptimizedItemSelect(selectionMap);
    }

    // Errors are ignored.
    private static void handleSelectError(Throwable throwable) {
    }

    // Errors are ignored.
    private static void handleResultError(Throwable throwable) {
    }


}
