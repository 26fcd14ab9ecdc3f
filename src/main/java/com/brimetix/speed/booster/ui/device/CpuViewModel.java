package com.brimetix.speed.booster.ui.device;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.model.CpuInfo;
import com.brimetix.speed.booster.scan.CpuFreqTask;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.observers.DisposableObserver;

/**
 * The clock speeds of the CPU's cores, read by CpuFreqTask off the main thread.
 */
public class CpuViewModel extends AndroidViewModel {

    private final CpuFreqTask cpuFreqTask;
    private final MutableLiveData<List<CpuInfo>> cpuInfo = new MutableLiveData<>();

    @Inject
    CpuViewModel(App app, CpuFreqTask cpuFreqTask) {
        super(app);
        this.cpuFreqTask = cpuFreqTask;
    }

    void refresh() {
        cpuFreqTask.reset();
        cpuFreqTask.execute(new DisposableObserver<List<CpuInfo>>() {
            @Override
            public void onNext(List<CpuInfo> cores) {
                cpuInfo.setValue(cores);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    LiveData<List<CpuInfo>> getCpuInfo() {
        return cpuInfo;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cpuFreqTask.cancel();
    }
}
