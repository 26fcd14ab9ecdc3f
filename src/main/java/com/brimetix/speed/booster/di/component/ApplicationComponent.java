package com.brimetix.speed.booster.di.component;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.di.module.AppManagerActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.AppModule;
import com.brimetix.speed.booster.di.module.BatteryAnalyzeActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.CleanActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.CleanPhotoActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.CleanMemoryActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.GameBoosterActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.GameBoxActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.HomeActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.CpuOptimizedActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.NetworkStatsActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.NotificationAppsActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.NotificationCleanActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.PhotoBrowserActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.OneTapBoostActivitySubcomponentModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application's root component: app-wide singletons and the activity injectors.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        HomeActivitySubcomponentModule.class,
        NetworkStatsActivitySubcomponentModule.class,
        AppManagerActivitySubcomponentModule.class,
        BatteryAnalyzeActivitySubcomponentModule.class,
        GameBoxActivitySubcomponentModule.class,
        GameBoosterActivitySubcomponentModule.class,
        CleanActivitySubcomponentModule.class,
        CpuOptimizedActivitySubcomponentModule.class,
        CleanPhotoActivitySubcomponentModule.class,
        PhotoBrowserActivitySubcomponentModule.class,
        CleanMemoryActivitySubcomponentModule.class,
        OneTapBoostActivitySubcomponentModule.class,
        NotificationCleanActivitySubcomponentModule.class,
        NotificationAppsActivitySubcomponentModule.class,
})
public interface ApplicationComponent extends AndroidInjector<App> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(App app);

        ApplicationComponent build();
    }
}
