/*
 * Registers OneTapBoostActivity's injector by class key. Its subcomponent installs
 * BoostFragmentContributorModule, so BoostFragment's injector is nested inside this activity's
 * subcomponent and inherits the activity instance and the parent bindings.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.main.OneTapBoostActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OneTapBoostActivitySubcomponentModule.OneTapBoostActivitySubcomponent.class)
public abstract class OneTapBoostActivitySubcomponentModule {
    private OneTapBoostActivitySubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(OneTapBoostActivity.class)
    abstract AndroidInjector.Factory<?> bindOneTapBoostActivity(OneTapBoostActivitySubcomponent.OneTapBoostActivitySubcomponentBuilder builder);

    /**
     * This subcomponent's own injector map gains the BoostFragment entry from the contributor
     * module.
     */
    @Subcomponent(modules = BoostFragmentContributorModule.class)
    public interface OneTapBoostActivitySubcomponent extends AndroidInjector<OneTapBoostActivity> {
        @Subcomponent.Builder
        abstract class OneTapBoostActivitySubcomponentBuilder extends AndroidInjector.Builder<OneTapBoostActivity> {
        }
    }
}
