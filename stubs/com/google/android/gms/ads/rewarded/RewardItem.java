/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here): rewarded.RewardItem, the
 * reward handed to onUserEarnedReward.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
