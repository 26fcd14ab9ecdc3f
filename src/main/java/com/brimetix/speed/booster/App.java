package com.brimetix.speed.booster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brimetix.speed.booster.core.AppSettings;
import com.brimetix.speed.booster.di.AppInjector;
import com.brimetix.speed.booster.service.PackageChangeReceiver;
import com.brimetix.speed.booster.util.AnalyticsLogger;
import com.vellaria.ad.manager.Configuration;
import com.vellaria.ad.manager.VellaRiaAd;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * The application: the process-wide instance, its context, the app's shared preferences and the
 * activity injector.
 */
public class App extends Application implements HasActivityInjector {

    private static App instance;

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    RemoteConfigManager remoteConfigManager;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppInjector.init(this);
        AppSettings.initDefaults(this);
        AnalyticsLogger.startSession(this);
        PackageChangeReceiver.register(this);
        remoteConfigManager.fetchConfig();
        VellaRiaAd.init(new Configuration.Builder()
                .context(this)
                .isNoAd(AppSettings.isVip(this))
                .adRemoteConfig(remoteConfigManager.getAdConfig())
                .build());
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }
}
