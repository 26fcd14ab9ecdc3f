/*
 * Registers PhotoBrowerActivity for injection under its class key. The subcomponent behind the key
 * installs CleanPhotoContributorModule, so the CleanPhotoFragment and DeletePhotoDialog injectors
 * live inside it and inherit the activity and parent bindings.
 */
package com.brimetix.speed.booster.di.module;

import android.app.Activity;

import com.brimetix.speed.booster.ui.cleanphoto.PhotoBrowerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PhotoBrowserActivitySubcomponentModule.PhotoBrowserActivitySubcomponent.class)
public abstract class PhotoBrowserActivitySubcomponentModule {
    private PhotoBrowserActivitySubcomponentModule() {
    }

    /**
     * The key and injected type use the PhotoBrowerActivity spelling, while the module, method and
     * subcomponent names use PhotoBrowser.
     */
    @Binds
    @IntoMap
    @ClassKey(PhotoBrowerActivity.class)
    abstract AndroidInjector.Factory<?> bindPhotoBrowserActivity(PhotoBrowserActivitySubcomponent.PhotoBrowserActivitySubcomponentBuilder builder);


    @Subcomponent(modules = CleanPhotoContributorModule.class)
    public interface PhotoBrowserActivitySubcomponent extends AndroidInjector<PhotoBrowerActivity> {
        @Subcomponent.Builder
        abstract class PhotoBrowserActivitySubcomponentBuilder extends AndroidInjector.Builder<PhotoBrowerActivity> {
        }
    }
}
