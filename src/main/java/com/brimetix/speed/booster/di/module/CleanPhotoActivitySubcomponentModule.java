/*
 * Registers the injector for CleanPhotoActivity by class key. The builder behind that key creates
 * a subcomponent that installs CleanPhotoActivityModule, whose bindings join those inherited from
 * the parent component during this activity's injection.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.cleanphoto.CleanPhotoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanPhotoActivitySubcomponentModule.CleanPhotoActivitySubcomponent.class)
public abstract class CleanPhotoActivitySubcomponentModule {
    private CleanPhotoActivitySubcomponentModule() {
    }

    /**
     * Without this entry, dagger-android finds no factory for CleanPhotoActivity and injection
     * fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(CleanPhotoActivity.class)
    abstract AndroidInjector.Factory<?> bindCleanPhotoActivity(CleanPhotoActivitySubcomponent.CleanPhotoActivitySubcomponentBuilder builder);

    @Subcomponent(modules = CleanPhotoActivityModule.class)
    public interface CleanPhotoActivitySubcomponent extends AndroidInjector<CleanPhotoActivity> {
        @Subcomponent.Builder
        abstract class CleanPhotoActivitySubcomponentBuilder extends AndroidInjector.Builder<CleanPhotoActivity> {
        }
    }
}
