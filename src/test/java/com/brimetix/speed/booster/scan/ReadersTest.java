package com.brimetix.speed.booster.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.brimetix.speed.booster.model.CpuInfo;
import com.brimetix.speed.booster.rx.SimpleObserver;
import com.brimetix.speed.booster.util.SystemUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The traffic and CPU readers.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadersTest {

    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void totalSpeedGivesUploadAndDownloadBytesPerSecond() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ShadowTrafficStats.setTotalTxBytes(1000);
        ShadowTrafficStats.setTotalRxBytes(5000);
        TestObserver<Pair<Long, Long>> speed = TrafficSpeedSource.totalSpeed().test();

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowTrafficStats.setTotalTxBytes(1300);
        ShadowTrafficStats.setTotalRxBytes(7000);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);

        speed.assertValueCount(2);
        assertEquals(Pair.create(0L, 0L), speed.values().get(0));
        assertEquals(Pair.create(300L, 2000L), speed.values().get(1));
    }

    @Test
    public void processCpuTimeIsReadFromProc() throws Exception {
        int ownPid = Integer.parseInt(new File("/proc/self").getCanonicalFile().getName());
        assertTrue(SystemUtils.getProcessCpuTime(ownPid) > 0);
        assertEquals(0, SystemUtils.getProcessCpuTime(-1));
    }

    @Test
    public void cpuFrequenciesAreReadAgainAfterAReset() {
        CpuFreqTask task = new CpuFreqTask(Runnable::run, Schedulers::trampoline);
        List<List<CpuInfo>> runs = new ArrayList<>();
        SimpleObserver<List<CpuInfo>> collect = new SimpleObserver<List<CpuInfo>>() {
            @Override
            public void onNext(List<CpuInfo> cpus) {
                runs.add(cpus);
            }
        };
        task.execute(collect, null);
        task.reset();
        task.execute(new SimpleObserver<List<CpuInfo>>() {
            @Override
            public void onNext(List<CpuInfo> cpus) {
                runs.add(cpus);
            }
        }, null);

        assertEquals(2, runs.size());
        assertEquals(Runtime.getRuntime().availableProcessors(), runs.get(1).size());
    }
}
