/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here):
 * rewarded.RewardedAdLoadCallback; each callback does nothing unless overridden.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
