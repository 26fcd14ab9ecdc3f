/*
 * Collects the ad settings an app hands to VellaRiaAd.init(Configuration): context, the AdMob app
 * id, the two interstitial ids, a rate limiter, the no-ad flag and a remote config model. Values
 * are set in any order through the chained Builder and then copied once into an object that only
 * exposes getters.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import com.vellaria.ad.model.AdConfigModel;
import com.vellaria.ad.util.RateLimiter;

import java.util.concurrent.TimeUnit;

public final class Configuration {
    /**
     * Ten minutes (10 * 60 seconds). This one static instance is returned to every Configuration
     * built without a limiter, and it is also VellaRiaAd's limiter before init runs.
     */
    static final RateLimiter<String> DEFAULT_RATE_LIMITER = new RateLimiter<>(10 * 60, TimeUnit.SECONDS);
    private Context context;
    private String admobAppId;
    private String fbInterstitialId;
    private String mobInterstitialId;
    private RateLimiter<String> rateLimiter;
    private boolean isNoAd;
    private AdConfigModel adConfigModel;

    public Context getContext() {
        return context;
    }

    public String getAdmobAppId() {
        return admobAppId;
    }

    public String getFbInterstitialId() {
        return fbInterstitialId;
    }

    public String getMobInterstitialId() {
        return mobInterstitialId;
    }

    /**
     * Never returns null: an unset limiter falls back to the shared DEFAULT_RATE_LIMITER.
     */
    public RateLimiter<String> getRateLimiter() {
        if (rateLimiter == null) {
            return DEFAULT_RATE_LIMITER;
        }
        return rateLimiter;
    }

    public boolean isNoAd() {
        return isNoAd;
    }

    public AdConfigModel getAdRemoteConfig() {
        return adConfigModel;
    }

    /**
     * Ids left unset stay null here, and VellaRiaAd.init then overwrites any earlier static id
     * with that null.
     */
    private Configuration(Builder builder) {
        context = builder.context;
        admobAppId = builder.admobAppId;
        if (builder.fbInterstitialId != null) {
            fbInterstitialId = builder.fbInterstitialId;
        }
        if (builder.mobInterstitialId != null) {
            mobInterstitialId = builder.mobInterstitialId;
        }
        rateLimiter = builder.rateLimiter;
        // Becomes VellaRiaAd.isBlockAds, which stops every interstitial show.
        isNoAd = builder.isNoAd;
        adConfigModel = builder.adConfigModel;
    }

    // Builder Pattern
    public static final class Builder {
        private Context context;
        private String admobAppId;
        private String fbInterstitialId;
        private String mobInterstitialId;
        private RateLimiter<String> rateLimiter;
        private boolean isNoAd;
        private AdConfigModel adConfigModel;

        public Builder() {

        }

        /**
         * Each setter returns this for chaining; calling one twice keeps the last value.
         */
        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder admobAppId(String admobAppId) {
            this.admobAppId = admobAppId;
            return this;
        }

        public Builder fbInterstitialId(String fbInterstitialId) {
            this.fbInterstitialId = fbInterstitialId;
            return this;
        }

        public Builder mobInterstitialId(String mobInterstitialId) {
            this.mobInterstitialId = mobInterstitialId;
            return this;
        }

        public Builder rateLimiter(RateLimiter<String> rateLimiter) {
            this.rateLimiter = rateLimiter;
            return this;
        }

        public Builder isNoAd(boolean isNoAd) {
            this.isNoAd = isNoAd;
            return this;
        }

        public Builder adRemoteConfig(AdConfigModel adConfigModel) {
            this.adConfigModel = adConfigModel;
            return this;
        }


        /**
         * No field is validated here; a missing context surfaces later as a NullPointerException
         * in VellaRiaAd.init.
         */
        public Configuration build() {
            return new Configuration(this);
        }


    }
}
