/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here): rewarded.RewardedAdCallback;
 * each callback does nothing unless overridden.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public void onUserEarnedReward(RewardItem item) {
    }

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
