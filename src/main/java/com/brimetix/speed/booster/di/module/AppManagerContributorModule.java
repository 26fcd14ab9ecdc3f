/*
 * Declares injectors for four app-manager screens. Each method makes Dagger create a subcomponent
 * and a class-keyed map entry for its return type.
 */
package com.brimetix.speed.booster.di.module;

import com.brimetix.speed.booster.ui.appmanager.ApkFilesFragment;
import com.brimetix.speed.booster.ui.appmanager.AppFilterFragment;
import com.brimetix.speed.booster.ui.appmanager.AppListFragment;
import com.brimetix.speed.booster.ui.appmanager.BackUpDialogFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The hand-written fragment modules in this package key the same four classes, so this module and
 * those cannot sit in one component without duplicate map keys.
 */
@Module
public abstract class AppManagerContributorModule {
    @ContributesAndroidInjector
    abstract AppListFragment contributeAppListFragment();

    @ContributesAndroidInjector
    abstract ApkFilesFragment contributeApkFilesFragment();

    @ContributesAndroidInjector
    abstract BackUpDialogFragment contributeBackUpDialogFragment();

    @ContributesAndroidInjector
    abstract AppFilterFragment contributeAppFilterFragment();
}
