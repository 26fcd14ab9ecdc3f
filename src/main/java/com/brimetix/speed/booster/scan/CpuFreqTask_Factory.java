/*
 * Supplies CpuFreqTask instances through a dagger Factory. get() reads both providers and builds a
 * new task on every call, so each result starts with its own empty limits cache. create wraps the
 * providers, and newInstance builds from ready values without consulting any provider.
 */
package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;

public final class CpuFreqTask_Factory implements dagger.internal.Factory<CpuFreqTask> {
    private final javax.inject.Provider<TaskExecutor> ioSchedulerProvider;

    private final javax.inject.Provider<SchedulerProvider> mainSchedulerProvider;

    @Override
    public CpuFreqTask get() {
        return provideInstance(ioSchedulerProvider, mainSchedulerProvider);
    }

    public CpuFreqTask_Factory(javax.inject.Provider<TaskExecutor> ioSchedulerProvider, javax.inject.Provider<SchedulerProvider> mainSchedulerProvider) {
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    /**
     * The TaskExecutor feeds the subscribing side and the SchedulerProvider the observing side of
     * BaseUseCase.execute.
     */
    public static CpuFreqTask provideInstance(javax.inject.Provider<TaskExecutor> ioSchedulerProvider, javax.inject.Provider<SchedulerProvider> mainSchedulerProvider) {
        return new CpuFreqTask(ioSchedulerProvider.get(), mainSchedulerProvider.get());
    }

    public static CpuFreqTask_Factory create(javax.inject.Provider<TaskExecutor> ioSchedulerProvider, javax.inject.Provider<SchedulerProvider> mainSchedulerProvider) {
        return new CpuFreqTask_Factory(ioSchedulerProvider, mainSchedulerProvider);
    }

    public static CpuFreqTask newInstance(TaskExecutor ioScheduler, SchedulerProvider mainScheduler) {
        return new CpuFreqTask(ioScheduler, mainScheduler);
    }
}
