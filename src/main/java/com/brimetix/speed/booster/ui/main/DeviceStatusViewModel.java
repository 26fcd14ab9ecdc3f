/*
 * Holds LiveData for a status screen and moves two RxJava streams into it. The constructor
 * subscribes to Code events on the event bus for the whole life of the view model and sets
 * scanFinished when code 0 arrives. startListening and stopListening manage a second subscription
 * to TrafficSpeedSource.totalSpeed(), which publishes each pair into memoryUsage on the main
 * thread. Package callers push the two statuses and the progress through setters, and onCleared
 * disposes both subscriptions.
 */
package com.brimetix.speed.booster.ui.main;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brimetix.speed.booster.SelectedItemsHolder;
import com.brimetix.speed.booster.model.MemoryUsage;
import com.brimetix.speed.booster.model.NotificationModel;
import com.brimetix.speed.booster.rx.SchedulerTransforms;
import com.brimetix.speed.booster.rx.event.Code;
import com.brimetix.speed.booster.rx.transformer.SchedulerTransformer;
import com.brimetix.speed.booster.scan.TrafficSpeedSource;
import com.vellaria.rx.bus.EventBus;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class DeviceStatusViewModel extends ViewModel {

    private Disposable statusSubscription;
    private Disposable eventSubscription;

    private MutableLiveData<MemoryUsage> primaryStatus = new MutableLiveData<>();
    private MutableLiveData<MemoryUsage> secondaryStatus = new MutableLiveData<>();
    private MutableLiveData<Float> progress = new MutableLiveData<>();
    private MutableLiveData<Boolean> scanFinished = new MutableLiveData<>();
    private MutableLiveData<Pair<Long, Long>> memoryUsage = new MutableLiveData<>();

    @Inject
    DeviceStatusViewModel() {
        // onScanEvent calls setValue, which LiveData accepts only on the main thread, so delivery
        // depends on the scheduling that SchedulerTransformer applies; the subscription lasts
        // until onCleared.
        eventSubscription = EventBus.getInstance().toObservable(Code.class)
                .compose(SchedulerTransformer.getInstance())
                .subscribe(this::onScanEvent);
    }

    private void onScanEvent(Code event) throws Exception {
        // Only code 0 counts; other codes are ignored, and nothing here ever sets scanFinished
        // back to false.
        if (event.code == 0) {
            scanFinished.setValue(true);
        }
    }

    public void startListening() {
        // Disposing any earlier subscription first means repeated calls still leave exactly one
        // live subscription.
        stopListening();

        // The stream is computed off the main thread and observed on it, which the setValue in
        // onMemoryChanged requires.
        statusSubscription = TrafficSpeedSource.totalSpeed()
                .compose(SchedulerTransforms.computationToMain())
                .subscribe(this::onMemoryChanged);
    }

    /**
     * The raw Pair from the stream is stored unchanged.
     */
    private void onMemoryChanged(Pair p) throws Exception {
        memoryUsage.setValue(p);
    }

    public void stopListening() {
        // Clearing the field after disposal lets stopListening be called repeatedly and lets
        // startListening begin from a null state.
        if (statusSubscription != null && !statusSubscription.isDisposed()) {
            statusSubscription.dispose();
            statusSubscription = null;
        }
    }

    void setPrimaryStatus(MemoryUsage status) {
        primaryStatus.setValue(status);
    }

    LiveData<MemoryUsage> getPrimaryStatus() {
        return primaryStatus;
    }

    void setSecondaryStatus(MemoryUsage status) {
        secondaryStatus.setValue(status);
    }

    LiveData<MemoryUsage> getSecondaryStatus() {
        return secondaryStatus;
    }

    void setProgress(Float progress) {
        this.progress.setValue(progress);
    }

    LiveData<Float> getProgress() {
        return progress;
    }

    LiveData<Boolean> getScanFinished() {
        return scanFinished;
    }

    LiveData<Pair<Long, Long>> getMemoryUsage() {
        return memoryUsage;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // The bus subscription is disposed only here, as the ViewModel is being cleared.
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        stopListening();
    }

    /**
     * Returns the LiveData held by the SelectedItemsHolder singleton; this view model does not own
     * it, so its value outlives the view model.
     */
    LiveData<List<NotificationModel>> getAppList() {
        return SelectedItemsHolder.getInstance().getItems();
    }
}
