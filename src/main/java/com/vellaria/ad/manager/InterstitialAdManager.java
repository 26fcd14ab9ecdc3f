/*
 * Owns one lazily created singleton that holds a Facebook Audience Network interstitial and an
 * AdMob interstitial, built from the ids and context in VellaRiaAd's static fields.
 * requestInterstitialAd starts a load for each ad that is not ready. The show methods then display
 * the Facebook ad if it is loaded and valid, or else the AdMob ad, and record the show in a
 * per-key rate limiter. canShow gates a show on the block flag, network connectivity and that
 * limiter. forceInitAd rebuilds and reloads an ad after its id has changed.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.vellaria.ad.util.Helper;
import com.vellaria.ad.util.RateLimiter;

import java.util.concurrent.TimeUnit;

public final class InterstitialAdManager {


    /**
     * This is the default key for the no-argument overloads and for both WithoutLimiter shows, so
     * every one of those shows counts against canShow() with no argument.
     */
    private static final String INTERSTITIAL_KEY = "INTERSTITIAL_KEY";


    private static InterstitialAdManager sInstance;

    //fb_network
    private InterstitialAd fbInterstitialAd;
    /**
     * True from the moment loadAd is called until onError or onAdLoaded fires. It stops
     * requestInterstitialAd from starting a second Facebook load while one is still in flight.
     */
    private boolean isFbNetworkWorkLoading = false;

    // admob
    private com.google.android.gms.ads.InterstitialAd mobInterstitialAd;

    /**
     * May be replaced at any time by setAdTimeLimit; every use checks it for null.
     */
    private RateLimiter<String> rateLimiter;


    /**
     * The limiter here is its own fifteen minute one, not VellaRiaAd.sRateLimiter, so the
     * configured limiter does not govern interstitials.
     */
    private InterstitialAdManager() {
        rateLimiter = new RateLimiter<>(15, TimeUnit.MINUTES);
        // Ad ids are read once when the singleton is first created; VellaRiaAd.init must run
        // before the first getInstance or neither ad is created until forceInitAd.
        initAd();
    }


    /**
     * Creates the instance once, under the class lock, on the first call, and returns the same
     * object after that.
     */
    public static InterstitialAdManager getInstance() {
        if (sInstance == null) {
            synchronized (InterstitialAdManager.class) {
                if (sInstance == null) {
                    sInstance = new InterstitialAdManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * Builds an ad object only for each id that is non-empty, and loads nothing.
     */
    private void initAd() {
        if (!TextUtils.isEmpty(VellaRiaAd.sFbInterstitialId)) {
            initFbInterstitialAd();
        }
        if (!TextUtils.isEmpty(VellaRiaAd.sMobInterstitialId)) {
            initAdmobInterstitialAd();
        }
    }

    /**
     * Rebuilds an ad when none exists yet or when its placement or unit id no longer matches the
     * current static id, ignoring case. For example, if the Facebook id changes from A to B, the
     * placement A no longer equals B, so the ad is rebuilt and needRequest becomes true. An id
     * that is now empty leaves the existing ad in place.
     */
    public void forceInitAd() {
        try {
            boolean needRequest = false;
            if (!TextUtils.isEmpty(VellaRiaAd.sFbInterstitialId) ) {
	            if(fbInterstitialAd == null || !VellaRiaAd.sFbInterstitialId.equalsIgnoreCase(fbInterstitialAd.getPlacementId())){
		            initFbInterstitialAd();
		            needRequest = true;
	            }
            }
            if (!TextUtils.isEmpty(VellaRiaAd.sMobInterstitialId)) {
	            if(mobInterstitialAd == null || !VellaRiaAd.sMobInterstitialId.equalsIgnoreCase(mobInterstitialAd.getAdUnitId())){
		            initAdmobInterstitialAd();
		            needRequest = true;
	            }
            }
	        // requestInterstitialAd loads any ad that is not ready, including one that was not
	        // rebuilt here.
	        if(needRequest){
		        requestInterstitialAd();
	        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The new instance starts out unloaded. Only onError and onAdLoaded do any work, and both
     * clear the loading flag so a later requestInterstitialAd can load again.
     */
    private void initFbInterstitialAd() {
        try {
	        Log.e("InterstitialAd","initFbInterstitialAd");
            // Reads VellaRiaAd.applicationContext, so init must have run first.
            fbInterstitialAd = new InterstitialAd(VellaRiaAd.applicationContext, VellaRiaAd.sFbInterstitialId);

            fbInterstitialAd.setAdListener(new InterstitialAdExtendedListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    isFbNetworkWorkLoading = false;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    isFbNetworkWorkLoading = false;
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onRewardedAdCompleted() {
                }

                @Override
                public void onRewardedAdServerSucceeded() {
                }

                @Override
                public void onRewardedAdServerFailed() {

                }

                @Override
                public void onInterstitialActivityDestroyed() {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The listener only logs. Whether the ad is ready is read later through isLoaded().
     */
    private void initAdmobInterstitialAd() {
        try {
            mobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(VellaRiaAd.applicationContext);
            mobInterstitialAd.setAdUnitId(VellaRiaAd.sMobInterstitialId);

            mobInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.e("CCC","initAdmobInterstitialAd onAdLoaded");
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                    Log.e("CCC", "admob InterstitialAd Opened");
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("CCC", "interstitial onAdFailedToLoad errorCode " + errorCode);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean canShow() {
        return canShow(INTERSTITIAL_KEY);
    }

    /**
     * Checks, in order, the block flag, connectivity, and then the limiter for this key. A null
     * limiter means no time limit. This does not check whether any ad is loaded.
     */
    public boolean canShow(String key) {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }

        if (!Helper.isNetWorkConnected(VellaRiaAd.applicationContext)) {
            return false;
        }

        return rateLimiter == null || rateLimiter.shouldFetch(key);

    }

    /**
     * Skips the limiter. Unlike canShow, it returns true only when one of the two ads is actually
     * ready to show.
     */
    public boolean canShowWithoutLimiter() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }

        if (!Helper.isNetWorkConnected(VellaRiaAd.applicationContext)) {
            return false;
        }
        try {
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded() && !fbInterstitialAd.isAdInvalidated()) {
                return true;
            } else if (mobInterstitialAd != null && mobInterstitialAd.isLoaded()) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public void requestInterstitialAd() {
        // fb
        if (fbInterstitialAd != null && (!fbInterstitialAd.isAdLoaded() || fbInterstitialAd.isAdInvalidated()) && !isFbNetworkWorkLoading) {
            try {
                // The flag is set before loadAd so that a call arriving during the load is
                // skipped. If loadAd throws, no callback will ever clear the flag, so it is reset
                // here.
                isFbNetworkWorkLoading = true;
                fbInterstitialAd.loadAd();
            } catch (Exception e) {
                e.printStackTrace();
                isFbNetworkWorkLoading = false;
            }

        }
        // admob
        if (mobInterstitialAd != null && !mobInterstitialAd.isLoaded()) {
            try {
                // AdMob has no in-flight flag, so each call made while the ad is unloaded issues
                // another plain loadAd.
                AdRequest.Builder builder = new AdRequest.Builder();
                mobInterstitialAd.loadAd(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    public void showInterstitialAd() {

        showInterstitialAd(INTERSTITIAL_KEY);
    }

    /**
     * Facebook takes priority over AdMob. The key is recorded only after show() returns. If
     * neither ad is ready, nothing is recorded and no load is started.
     */
    public void showInterstitialAd(String key) {
        if (!canShow(key)) {
            return;
        }

        try {
            // fb
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded() && !fbInterstitialAd.isAdInvalidated()) {
                fbInterstitialAd.show();
                if (rateLimiter != null) {
                    rateLimiter.record(key);
                }
            }
            // admob
            else if (mobInterstitialAd != null && mobInterstitialAd.isLoaded()) {
                mobInterstitialAd.show();
                if (rateLimiter != null) {
                    rateLimiter.record(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showOnlyAdmobInterstitialAd() {
        showOnlyAdmobInterstitialAd(INTERSTITIAL_KEY);
    }

    /**
     * Ignores the Facebook ad even when it is loaded.
     */
    public void showOnlyAdmobInterstitialAd(String key) {
        if (!canShow(key)) {
            return;
        }

        try {
            if (mobInterstitialAd != null && mobInterstitialAd.isLoaded()) {
                mobInterstitialAd.show();
                if (rateLimiter != null) {
                    rateLimiter.record(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Skips the limiter check but still records the show under INTERSTITIAL_KEY, so a later
     * canShow() reflects it.
     */
    public void showInterstitialAdWithoutLimiter() {
        if (VellaRiaAd.isBlockAds) {
            return;
        }

        if (!Helper.isNetWorkConnected(VellaRiaAd.applicationContext)) {
            return;
        }

        try {
            // fb
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded() && !fbInterstitialAd.isAdInvalidated()) {
                fbInterstitialAd.show();
                if (rateLimiter != null) {
                    rateLimiter.record(INTERSTITIAL_KEY);
                }
            }
            // admob
            else if (mobInterstitialAd != null && mobInterstitialAd.isLoaded()) {
                mobInterstitialAd.show();
                if (rateLimiter != null) {
                    rateLimiter.record(INTERSTITIAL_KEY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Skips the limiter check like the method above and considers only AdMob, but still records
     * under INTERSTITIAL_KEY.
     */
    public void showAdMobInterstitialAdWithoutLimiter() {
        if (VellaRiaAd.isBlockAds) {
            return;
        }

        if (!Helper.isNetWorkConnected(VellaRiaAd.applicationContext)) {
            return;
        }

        try {
            if (mobInterstitialAd != null && mobInterstitialAd.isLoaded()) {
                mobInterstitialAd.show();
                if (rateLimiter != null) {
                    rateLimiter.record(INTERSTITIAL_KEY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Replaces the limiter with a fresh one, so shows recorded earlier in the old limiter no
     * longer count. For example, setAdTimeLimit(30000) gives a 30-second window.
     */
    public void setAdTimeLimit(long mmSeconds) {
        rateLimiter = new RateLimiter<>(mmSeconds, TimeUnit.MILLISECONDS);
    }


}
