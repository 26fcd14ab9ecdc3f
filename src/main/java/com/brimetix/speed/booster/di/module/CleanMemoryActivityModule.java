/*
 * Installed by ActivityBindingModule for CleanMemoryActivity, so MemoryScanFragment is injected
 * through a child of that activity's subcomponent.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.memory.MemoryScanFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CleanMemoryActivityModule {

    @ContributesAndroidInjector
    abstract MemoryScanFragment contributeMemoryScanFragment();
}
