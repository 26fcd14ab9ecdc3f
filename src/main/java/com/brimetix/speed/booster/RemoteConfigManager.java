/*
 * Loads remote configuration through Firebase Remote Config and turns the ad settings entry into
 * an AdConfigModel. fetchConfig starts a fetch through FirebaseRemoteConfig.getInstance() and
 * activates the result on success. getAdConfig reads from the instance passed to the constructor.
 */
package com.brimetix.speed.booster;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdConfigModel;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemoteConfigManager {

    /**
     * 15 minutes, or 900000 ms. Cached values younger than this are reused instead of being
     * fetched again.
     */
    private static final long CACHE_EXPIRATION_MS = TimeUnit.MINUTES.toMillis(15);

    public static final String AD_CONFIG_KEY = "key_ad_config";


    private FirebaseRemoteConfig remoteConfig;

    @Inject
    RemoteConfigManager(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public void fetchConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        long cacheTime = CACHE_EXPIRATION_MS;

        // In developer mode the cache age is 0, so every call fetches.
        if (firebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheTime = 0;
        }

        FirebaseRemoteConfig.getInstance()
                .fetch(cacheTime)
                .addOnCompleteListener(task -> activateIfSuccessful(task));
    }

    /**
     * Fetched values become readable only after activateFetched, and only a successful fetch is
     * activated.
     */
    private static void activateIfSuccessful(Task task) {
        if (task.isSuccessful()) {
            FirebaseRemoteConfig.getInstance().activateFetched();
        }
    }

    /**
     * Parses the JSON string with Gson; any exception yields null.
     */
    public AdConfigModel getAdConfig() {
        try {
            String jsonStr = remoteConfig.getString(AD_CONFIG_KEY);
            Gson gson = new Gson();
            return gson.fromJson(jsonStr, AdConfigModel.class);
        } catch (Exception e) {
            return null;
        }

    }

}
