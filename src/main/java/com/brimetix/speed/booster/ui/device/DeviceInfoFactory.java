/*
 * Builds CpuViewModel instances for dependency injection from an App and a CpuFreqTask, each taken
 * from its Provider. get() resolves both providers on every call and returns a new view model.
 * newInstance skips the providers for callers that already hold the two objects.
 */
package com.brimetix.speed.booster.ui.device;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.scan.CpuFreqTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<CpuViewModel> {
  private final Provider<App> appProvider;

  private final Provider<CpuFreqTask> cpuFreqTaskProvider;

  public DeviceInfoFactory(Provider<App> appProvider, Provider<CpuFreqTask> cpuFreqTaskProvider) {
    this.appProvider = appProvider;
    this.cpuFreqTaskProvider = cpuFreqTaskProvider;
  }

  @Override
  public CpuViewModel get() {
    return provideInstance(appProvider, cpuFreqTaskProvider);
  }

  public static CpuViewModel provideInstance(Provider<App> appProvider,
      Provider<CpuFreqTask> cpuFreqTaskProvider) {
    return new CpuViewModel(appProvider.get(), cpuFreqTaskProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved until get() is called.
   */
  public static DeviceInfoFactory create(Provider<App> appProvider,
      Provider<CpuFreqTask> cpuFreqTaskProvider) {
    return new DeviceInfoFactory(appProvider, cpuFreqTaskProvider);
  }

  public static CpuViewModel newInstance(App app, CpuFreqTask cpuFreqTask) {
    return new CpuViewModel(app, cpuFreqTask);
  }
}
