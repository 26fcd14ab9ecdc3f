/*
 * Wires AppManagerActivity for injection by hand. The module declares a subcomponent and binds its
 * builder into the class-keyed AndroidInjector.Factory map, which is what a
 * ContributesAndroidInjector method sets up. Because the subcomponent installs
 * AppManagerContributorModule, anything that module contributes sits under the activity's
 * injector.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.appmanager.AppManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppManagerActivitySubcomponentModule.AppManagerActivitySubcomponent.class)
public abstract class AppManagerActivitySubcomponentModule {

    private AppManagerActivitySubcomponentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AppManagerActivity.class)
    abstract AndroidInjector.Factory<?> bindAppManagerActivityInjectorFactory(
            AppManagerActivitySubcomponent.Builder builder);

    @Subcomponent(modules = AppManagerContributorModule.class)
    public interface AppManagerActivitySubcomponent extends AndroidInjector<AppManagerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppManagerActivity> {
        }
    }
}
