package com.brimetix.speed.booster.di.component;

import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.di.module.AppManagerActivitySubcomponentModule;
import com.brimetix.speed.booster.di.module.AppModule;
import com.brimetix.speed.booster.di.module.BatteryAnalyzeActivityModule2;
import com.brimetix.speed.booster.di.module.CleanActivityModule2;
import com.brimetix.speed.booster.di.module.CleanPhotoActivityModule2;
import com.brimetix.speed.booster.di.module.CleanMemoryActivityModule2;
import com.brimetix.speed.booster.di.module.GameBoosterActivityModule2;
import com.brimetix.speed.booster.di.module.GameBoxActivityModule2;
import com.brimetix.speed.booster.di.module.HomeActivityModule2;
import com.brimetix.speed.booster.di.module.CpuOptimizedActivityModule;
import com.brimetix.speed.booster.di.module.NetworkStatsActivityModule2;
import com.brimetix.speed.booster.di.module.NotificationAppsActivityModule2;
import com.brimetix.speed.booster.di.module.NotificationCleanActivityModule2;
import com.brimetix.speed.booster.di.module.PhotoBrowserActivityModule;
import com.brimetix.speed.booster.di.module.OneTapBoostActivityModule;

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
        HomeActivityModule2.class,
        NetworkStatsActivityModule2.class,
        AppManagerActivitySubcomponentModule.class,
        BatteryAnalyzeActivityModule2.class,
        GameBoxActivityModule2.class,
        GameBoosterActivityModule2.class,
        CleanActivityModule2.class,
        CpuOptimizedActivityModule.class,
        CleanPhotoActivityModule2.class,
        PhotoBrowserActivityModule.class,
        CleanMemoryActivityModule2.class,
        OneTapBoostActivityModule.class,
        NotificationCleanActivityModule2.class,
        NotificationAppsActivityModule2.class,
})
public interface ApplicationComponent extends AndroidInjector<App> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(App app);

        ApplicationComponent build();
    }
}
