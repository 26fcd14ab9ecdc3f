/*
 * Loads and shows one AdMob rewarded ad for the id set by setMobRewardAdId. loadRewardAd creates a
 * fresh RewardedAd and skips calls while a load is in flight; canShow reports whether that ad has
 * loaded. showRewardAd forwards the show callbacks to the caller and clears the ad once it closes
 * or fails to show, so another load is needed before the next show. getInstance hands out a lazily
 * created shared instance.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardAdManager {

    private static final String TAG = "RewardAdManager";

    private final String testAdmobAdId = "ca-app-pub-0000000000000000/0000000000";
    private RewardedAd rewardedAd;

    private String mobRewardAdId;

    private boolean isRequestingAdmob = false;
    private boolean isRequestingFb = false;

    private static RewardAdManager singleton;

    public static RewardAdManager getInstance() {
        if (singleton == null) {
            synchronized (RewardAdManager.class) {
                if (singleton == null) {
                    singleton = new RewardAdManager();
                }
            }
        }
        return singleton;
    }


    public RewardAdManager(){
        initAd();
    }


    /**
     * Read when loadRewardAd builds the RewardedAd, so it must be set before loading.
     */
    public void setMobRewardAdId(String mobRewardAdId) {
        this.mobRewardAdId = mobRewardAdId;
    }

    private void initAd() {

    }


    public boolean canShow() {
        return rewardedAd != null && rewardedAd.isLoaded();
    }

    /**
     * Drops the ad reference only; a load already in flight keeps isRequestingAdmob set until its
     * callback runs.
     */
    public void release(){
        rewardedAd = null;
    }

    /**
     * When no loaded ad exists the call returns without invoking any callback, so callers should
     * check canShow first.
     */
    public void showRewardAd(final Activity activity, final RewardedAdCallback callback) {

        try {

            if (canShow()) {

                rewardedAd.show(activity, new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        if (callback != null) {
                            callback.onRewardedAdOpened();
                        }
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        // Cleared before notifying the caller, so an ad the caller starts loading
                        // inside its own close callback is kept.
                        rewardedAd = null;
                        if (callback != null) {
                            callback.onRewardedAdClosed();
                        }

                    }

                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem item) {
                        super.onUserEarnedReward(item);
                        if (callback != null) {
                            callback.onUserEarnedReward(item);
                        }
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int i) {
                        // Cleared so canShow turns false and the next show requires a new load.
                        rewardedAd = null;
                        if (callback != null) {
                            callback.onRewardedAdFailedToShow(i);
                        }

                    }

                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A call made while a load is running returns without notifying loadCallback; rewardedAd is
     * replaced at once, so canShow is false until the new ad loads.
     */
    public void loadRewardAd(final RewardedAdLoadCallback loadCallback) {

        if (isRequestingAdmob) {
            return;
        }

        isRequestingAdmob = true;
        try {
            rewardedAd = new RewardedAd(VellaRiaAd.applicationContext, mobRewardAdId);
            rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {

                    Log.d(TAG, "onRewardedAdLoaded ");
                    isRequestingAdmob = false;

                    if (loadCallback != null) {
                        loadCallback.onRewardedAdLoaded();
                    }
                }

                @Override
                public void onRewardedAdFailedToLoad(int i) {
                    Log.d(TAG, "onRewardedAdFailedToLoad = " + i);
                    isRequestingAdmob = false;
                    if (loadCallback != null) {
                        loadCallback.onRewardedAdFailedToLoad(i);
                    }
                }
            });

        } catch (Exception e) {
            // Construction or load errors reach the caller as ERROR_CODE_INTERNAL_ERROR after the
            // flag is reset, so a retry is possible.
            e.printStackTrace();
            isRequestingAdmob = false;
            if (loadCallback != null) {
                loadCallback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
            }
        }
    }

}
