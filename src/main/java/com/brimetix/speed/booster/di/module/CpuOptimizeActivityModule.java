/*
 * Places CpuScanFragment and the shared ScanningFragment under CpuOptizedActivity's subcomponent,
 * so both are injected with access to that activity's bindings.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.common.ScanningFragment;
import com.brimetix.speed.booster.ui.cpu.CpuScanFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CpuOptimizeActivityModule {

    @ContributesAndroidInjector
    abstract CpuScanFragment contributeCpuScanFragment();

    @ContributesAndroidInjector
    abstract ScanningFragment contributeScanningFragment();
}
