/*
 * Loads the running apps for the memory screen through MemoryLoader, puts back each app's saved
 * selected state by package name, and publishes the list and a completion flag as LiveData.
 * Selection changes are kept in selectedStates and written to AppPrefs only when saveSelections is
 * called. The selected package names in appList feed two actions. refresh kills their background
 * processes and then signals the screen, while startBoostFromSelection hands them to
 * AppAccessibilityService. onCleared cancels the loader.
 */
package com.brimetix.speed.booster.ui.memory;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.AppPrefs;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.model.RunningAppItem;
import com.brimetix.speed.booster.model.SelectableItem;
import com.brimetix.speed.booster.rx.event.Event;
import com.brimetix.speed.booster.scan.MemoryLoader;
import com.brimetix.speed.booster.service.AppAccessibilityService;
import com.brimetix.speed.booster.service.NotificationService;
import com.brimetix.speed.booster.util.SystemUtils;
import com.brimetix.speed.booster.util.ThreadUtil;
import com.vellaria.rx.bus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class MemoryViewModel extends AndroidViewModel {

    private final MemoryLoader repository;
    private MutableLiveData<Integer> count = new MutableLiveData<>();
    private MutableLiveData<List<RunningAppItem>> apps = new MutableLiveData<>();
    private MutableLiveData<Boolean> completed = new MutableLiveData<>();
    /**
     * Carries no value; each setValue(null) in refresh tells observers that a refresh was
     * requested.
     */
    private MutableLiveData<Void> refreshSignal = new MutableLiveData<>();
    /**
     * Start time of the current load, set in onStart and read in onComplete to work out the
     * completion delay.
     */
    private long lastRefreshTime;
    /**
     * Latest list delivered by the loader; the same instance is published through apps, and both
     * selection actions read isSelected from it.
     */
    private List<RunningAppItem> appList = new ArrayList<>();
    /**
     * Maps package name to selected flag; starts from AppPrefs or empty, so it is never null after
     * construction.
     */
    private Map<String, Boolean> selectedStates;
    private String keyword;
    private String category;

    @Inject
    MemoryViewModel(App app, MemoryLoader repository) {
        super(app);
        this.repository = repository;
        initSelectedStates();
    }

    private void initSelectedStates() {
        selectedStates = AppPrefs.getOptimizedItemSelect();
        if (null == selectedStates) {
            selectedStates = new HashMap<>();
        }
    }

    /**
     * Only the last list delivered in onNext stays in appList, and the completion flag is set only
     * through onComplete.
     */
    void loadApps() {
        repository.execute(new DisposableObserver<List<RunningAppItem>>() {
            @Override
            protected void onStart() {
                lastRefreshTime = System.currentTimeMillis();
                appList.clear();
            }

            @Override
            public void onNext(List<RunningAppItem> list) {
                if (list == null) {
                    return;
                }
                for (RunningAppItem item : list) {
                    if (selectedStates != null) {
                        // Packages with no saved entry keep whatever selection the loader gave
                        // them.
                        if (selectedStates.get(item.getPackageName()) != null) {
                            item.setSelected(selectedStates.get(item.getPackageName()));
                        }
                    }
                }
                apps.setValue(list);
                appList = list;
            }

            // If the load took 500 ms, the delay is 2000 - 500 = 1500 ms; a load of 3000 ms gives
            // -1000, clamped to 0, so completion posts at once.
            @Override
            public void onComplete() {
                // Report completion no sooner than two seconds after loading started
                long delay = Math.max(2 * 1000L - (System.currentTimeMillis() - lastRefreshTime), 0L);
                // Handler() binds to the calling thread's looper, so onComplete must run on a looper
                // thread.
                new Handler().postDelayed(() -> completed.setValue(true), delay);
            }

            @Override
            public void onError(Throwable error) {

            }
        }, null);
    }

    /**
     * True once any list has been published, even an empty one.
     */
    boolean hasApps() {
        return apps.getValue() != null;
    }

    LiveData<Integer> getCount() {
        return count;
    }

    LiveData<List<RunningAppItem>> getApps() {
        return apps;
    }

    LiveData<Boolean> getCompleted() {
        return completed;
    }

    /**
     * The selected names are collected and passed to ThreadUtil.execute before the signal is set,
     * but the signal does not wait for the kill itself.
     */
    void refresh() {
        fetchSelectedNames();
        refreshSignal.setValue(null);
    }

    LiveData<Void> getRefreshSignal() {
        return refreshSignal;
    }

    /**
     * Posts on the calling thread's looper after delay milliseconds, so it must be called from a
     * looper thread such as the main thread.
     */
    void postCompletion(long delay) {
        new Handler().postDelayed(this::markCompleted, delay);
    }

    private void markCompleted() {
        completed.setValue(true);
    }

    String getKeyword() {
        return keyword;
    }

    void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    String getCategory() {
        return category;
    }

    void setCategory(String category) {
        this.category = category;
    }

    /**
     * Names are gathered from appList in list order and errors are ignored; an empty selection
     * still reaches killBackgroundProcesses as an empty list.
     */
    @SuppressLint("CheckResult")
    private void fetchSelectedNames() {
        Observable.fromIterable(appList)
                .filter(SelectableItem::isSelected)
                .map(RunningAppItem::getPackageName)
                .toList()
                .subscribe(this::persistSelected, MemoryViewModel::ignoreError);
    }

    private void persistSelected(List list) throws Exception {
        ThreadUtil.execute(() -> applyList(list));
    }

    private void applyList(List list) {
        SystemUtils.killBackgroundProcesses(getApplication(), list);
    }

    @SuppressLint("CheckResult")
    void startBoostFromSelection() {
        Observable.fromIterable(appList)
                .filter(SelectableItem::isSelected)
                .map(RunningAppItem::getPackageName)
                .toList()
                .subscribe(this::launchAccessibilityService);
    }

    /**
     * Category and keyword are whatever the setters last stored, and are null if they were never
     * set.
     */
    private void launchAccessibilityService(List list) throws Exception {
        AppAccessibilityService.startOptimize(getApplication(), 2, getCategory(), getKeyword(), list);
    }

    @Override
    protected void onCleared() {
        repository.cancel();
    }

    /**
     * Only updates the in-memory map; saveSelections must be called to persist it.
     */
    void rememberSelection(RunningAppItem item) {
        selectedStates.put(item.getPackageName(), item.isSelected());
    }

    void saveSelections() {
        AppPrefs.setOptimizedItemSelect(selectedStates);
    }

    /**
     * The toggle is switched on only when it is currently off and the notification has not been
     * closed; in that case it also posts an event and starts the service.
     */
    void enableNotificationIfNeeded() {
        if (!AppSettings.isNotificationToggleOn(getApplication()) && !AppSettings.isNotificationClosed(getApplication())) {
            AppSettings.setNotificationToggle(getApplication(), true);
            EventBus.getInstance().post(Event.create(3));
            NotificationService.startIfEnabled(getApplication());
        }
    }

    private static void ignoreError(Throwable error) throws Exception { }
}
