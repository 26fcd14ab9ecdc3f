/*
 * Reads each CPU core's current, minimum and maximum frequency from the kernel's cpufreq files and
 * emits them as a single list of CpuInfo. Each subscription reads synchronously inside
 * subscribeActual on the subscribing thread, emits one list unless disposed, then completes. The
 * core count comes from the runtime or, on old releases, from counting cpuN directories. Min and
 * max limits are read once per core id and kept in limitsCache for the life of the task instance,
 * while the current frequency is read on every run.
 */
package com.brimetix.speed.booster.scan;

import io.reactivex.Observer;

import android.os.Build;
import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.model.CpuInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CpuFreqTask extends BaseUseCase<List<CpuInfo>, Void> {

    /**
     * Keyed by core id and holding (min, max) in MHz; entries are only ever added, so a limit read
     * once is reused by every later run of this task.
     */
    private Map<Integer, Pair<Long, Long>> limitsCache = new HashMap<>();

    @javax.inject.Inject
    CpuFreqTask(TaskExecutor ioScheduler, SchedulerProvider mainScheduler) {
        super(ioScheduler, mainScheduler);
    }

    @Override
    io.reactivex.Observable<List<CpuInfo>> buildObservable(Void aVoid) {
        return new io.reactivex.Observable<List<CpuInfo>>() {
            /**
             * Belongs to this run only, so a disposed run does not silence later ones.
             */
            private boolean cancelled;

            @Override
            protected void subscribeActual(Observer<? super List<CpuInfo>> observer) {

                // Disposal only raises the flag: the read already under way runs to its end and
                // its list is then withheld, while onComplete is sent in either case.
                observer.onSubscribe(new io.reactivex.android.MainThreadDisposable() {
                    @Override
                    protected void onDispose() {
                        cancelled = true;
                    }
                });

                List<CpuInfo> cpuDataList = loadCpuFrequencies();
                if (!cancelled) {
                    observer.onNext(cpuDataList);
                }
                observer.onComplete();
            }
        };
    }

    /**
     * Cores whose entry is null are skipped, so list positions need not match core ids; each
     * CpuInfo carries its own id.
     */
    private List<CpuInfo> loadCpuFrequencies() {
        int cpuCount = getCpuCount();
        List<CpuInfo> cpuDataList = new ArrayList<>();

        for (int i = 0; i < cpuCount; i++) {
            CpuInfo cpuData = readCpuFrequency(i);
            if (cpuData != null) {
                cpuDataList.add(cpuData);
            }
        }
        return cpuDataList;
    }

    private @androidx.annotation.Nullable
    CpuInfo readCpuFrequency(int cpuId) {
        CpuInfo cpuData = null;
        String filename = "/sys/devices/system/cpu/" + "cpu" + cpuId + "/cpufreq/" + "scaling_cur_freq";
        Long currentFrequency = 0L;
        try {
            RandomAccessFile reader = new RandomAccessFile(filename, "r");
            // cpufreq files hold kHz, so integer division by 1000 gives MHz, e.g. 1804800 becomes
            // 1804.
            currentFrequency = Long.valueOf(reader.readLine()) / 1000; // read current frequency
            reader.close();
        } catch (Exception e) {
            try {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception reportError) {
                return null;
            }
        }
        // The limits are kept as (min, max); CpuInfo takes the maximum first.
        try {
            if (limitsCache.containsKey(cpuId)) {
                cpuData = new CpuInfo(cpuId, currentFrequency,
                        limitsCache.get(cpuId).second, limitsCache.get(cpuId).first);
            } else {
                // Limits that cannot be read give an entry with both limits 0 and nothing cached,
                // so the next run tries the files again.
                Pair<Long, Long> frequencyLimits = readCpuLimits(cpuId);
                if (frequencyLimits != null) {
                    cpuData = new CpuInfo(cpuId, currentFrequency, frequencyLimits.second, frequencyLimits.first);
                } else {
                    cpuData = new CpuInfo(cpuId, currentFrequency, 0L, 0L);
                }
            }
        } catch (Exception e) {
            // no entry for this core on failure
        }
        return cpuData;
    }

    private @androidx.annotation.Nullable
    Pair<Long, Long> readCpuLimits(int cpuId) {
        String minFreqFileName = "/sys/devices/system/cpu/" + "cpu" + cpuId + "/cpufreq/" + "cpuinfo_min_freq";
        String maxFreqFileName = "/sys/devices/system/cpu/" + "cpu" + cpuId + "/cpufreq/" + "cpuinfo_max_freq";
        try {
            RandomAccessFile reader = new RandomAccessFile(minFreqFileName, "r");
            Long minFreq = Long.valueOf(reader.readLine()) / 1000;
            reader.close();
            reader = new RandomAccessFile(maxFreqFileName, "r");
            Long maxFreq = Long.valueOf(reader.readLine()) / 1000;
            reader.close();
            Pair<Long, Long> pair = new Pair<Long, Long>(minFreq, maxFreq);
            limitsCache.put(cpuId, pair);
            return pair;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * availableProcessors is used from JELLY_BEAN_MR1 on; older releases count directories
     * instead.
     */
    private int getCpuCount() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? Runtime.getRuntime().availableProcessors()
                : countCpuDirectories();
    }

    private int countCpuDirectories() {
        File file = new File("/sys/devices/system/cpu/");
        File[] list = file.listFiles(CpuFreqTask::isCpuDirectory);
        return list != null ? list.length : 0;
    }

    /**
     * Matches names such as cpu0 or cpu12 but not cpufreq or cpuidle, which sit in the same
     * directory.
     */
    private static boolean isCpuDirectory(File file) {
        return Pattern.matches("cpu[0-9]+", file.getName());
    }

}
