/*
 * Provides app-wide singletons: a ViewModel factory built from AppComponent's dependencies, the
 * settings object, a configured remote-config instance, the application as Context, and concrete
 * scheduler and executor classes bound to their interfaces. The factory classes in this package
 * call these methods by name, so renaming one breaks them.
 */
package com.brimetix.speed.booster.di.module;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.brimetix.speed.booster.App;
import com.brimetix.speed.booster.R;
import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;
import com.brimetix.speed.booster.feature.impl.SchedulerProviderImpl;
import com.brimetix.speed.booster.feature.impl.ThreadPoolTaskExecutor;
import com.brimetix.speed.booster.di.component.AppComponent;
import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.factory.ViewModelFactoryImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module(subcomponents = AppComponent.class)
public class AppModule {

    @Provides
    @Singleton
    ViewModelProvider.Factory provideViewModelFactory(AppComponent.ViewModelFactoryProvider dependenciesProvider) {
        // getDependencies is called once, when this singleton is first created.
        return new ViewModelFactoryImpl(dependenciesProvider.getDependencies());
    }

    @Provides
    @Singleton
    AppSettings provideCoreService() {
        return AppSettings.getInstance();
    }

    @Provides
    @Singleton
    FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseRemoteConfig.setConfigSettings(configSettings);
        // Getters return the values from this XML resource until fetched values are activated.
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        return firebaseRemoteConfig;
    }

    @Provides
    @Singleton
    Context provideContext(App application) {
        // Every Context injected from this binding is the application object, never an Activity.
        return application;
    }

    @Provides
    @Singleton
    SchedulerProvider provideFeatureService(SchedulerProviderImpl featureService) {
        return featureService;
    }


    @Provides
    @Singleton
    TaskExecutor provideFeatureRepository(ThreadPoolTaskExecutor featureRepository) {
        return featureRepository;
    }
}
