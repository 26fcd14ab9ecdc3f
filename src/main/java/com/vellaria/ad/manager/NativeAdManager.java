/*
 * Keeps one manager per ad slot and loads native ads from Facebook Audience Network and AdMob side
 * by side, holding at most one loaded ad of each. getInstance keys managers by slotId, or by a
 * hash of both ad ids when slotId is empty. fetchAd, preloadAd and requestForce decide whether to
 * serve the held ad or go to the network, and a RateLimiter keyed by ad id decides when a held ad
 * counts as stale. Load and click callbacks update the held ads and the requesting flags, then
 * post AdLoadedEvent or AdClickedEvent on the EventBus after a 100 ms main-thread delay, unless
 * isNeedSendEvent is false. destory drops the manager from the cache, and load callbacks that
 * arrive afterwards destroy their ad.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.vellaria.ad.event.AdClickedEvent;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.ad.model.AdSlotModel;
import com.vellaria.ad.util.Helper;
import com.vellaria.ad.util.RateLimiter;
import com.vellaria.rx.bus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告控制的管理
 */
public final class NativeAdManager {

    /**
     * Chooses between NativeBannerAd and NativeAd in requestFbAd and decides which getter returns
     * the Facebook ad; every getInstance call overwrites it.
     */
    private boolean isBannerAd; // 是否报banner广告

    /**
     * Bound to the main looper, so events queued by postEvent are posted on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private String slotId;

    private String admobId;
    private String facebookId;

    /**
     * Built by initAmAd for the current admobId; stays null when admobId is null or the builder
     * threw, and requestAdmob then does nothing.
     */
    private AdLoader amAdLoader = null;
    private NativeAdBase fbAd = null;
    private UnifiedNativeAd unifiedNativeAd = null;

    /**
     * Set when a load starts and cleared on success or failure; only non-forced requests are held
     * back by these flags.
     */
    private boolean isAmRequesting = false;
    private boolean isFbRequesting = false;

    /**
     * Gates postEvent: fetchAd, requestForce and both click callbacks set it true, while preloadAd
     * sets it false so background loads stay silent.
     */
    private boolean isNeedSendEvent = true;

    @NonNull
    private RateLimiter<String> keyLimiter;

    /**
     * Managers keyed by generateManagerKey; the only removal is in destory, and load callbacks
     * check membership here to detect a destroyed manager.
     */
    private static Map<String, NativeAdManager> sManagers = new HashMap<>();


    /**
     * For example slotId "home" gives "home", while an empty or null slotId gives the decimal hash
     * of the two ids, so calls with the same id pair share a manager.
     */
    private static String generateManagerKey(String slotId, String admobId, String facebookId) {
        if (TextUtils.isEmpty(slotId)) {
            return String.valueOf(ObjectsCompat.hash(admobId, facebookId));
        } else {
            return slotId;
        }
    }

    /**
     * Creates the manager under the class lock on a cache miss; on a hit it overwrites isBannerAd
     * and combines the passed limiter with the existing one.
     */
    public static NativeAdManager getInstance(String slotId, String admobId, String facebookId,
                                              boolean isBannerAd,
                                              RateLimiter<String> keyLimiter) {

        String managerKey = generateManagerKey(slotId,admobId,facebookId);
        if (sManagers.get(managerKey) == null) {
            synchronized (NativeAdManager.class) {
                if (sManagers.get(managerKey) == null) {
                    // With no limiter passed, the new manager gets a clone of
                    // VellaRiaAd.sRateLimiter rather than the shared instance.
                    RateLimiter<String> limiter = keyLimiter == null ? VellaRiaAd.sRateLimiter.clone() : keyLimiter;

                    NativeAdManager manager = new NativeAdManager(slotId, admobId, facebookId, isBannerAd, limiter);
                    sManagers.put(managerKey, manager);
                    return manager;
                }
            }
        }

        NativeAdManager manager = sManagers.get(managerKey);
        manager.isBannerAd = isBannerAd;

        // A null argument keeps the existing limiter; the existing one is replaced outright only
        // when it is null, which setKeyLimiter(null) can cause.
        if (manager.keyLimiter != null && keyLimiter != null) {
            manager.keyLimiter = manager.keyLimiter.merge(keyLimiter);
        } else if (manager.keyLimiter == null) {
            manager.keyLimiter = keyLimiter;
        }

        return manager;
    }

    public static NativeAdManager getInstance(String slotId, String admobId, String facebookId,
                                              boolean isBannerAd) {
        return getInstance(slotId, admobId, facebookId, isBannerAd, null);
    }

    public static NativeAdManager getInstance(String slotId, String admobId, String facebookId) {
        return getInstance(slotId, admobId, facebookId, false);
    }

    public static NativeAdManager getInstance(String admobId, String facebookId) {
        return getInstance(null, admobId, facebookId, false);
    }

    /**
     * Only an AdMob id change destroys the held AdMob ad and rebuilds the loader; a new Facebook
     * id is just stored, so the held fbAd stays until the next request replaces it.
     */
    public void updateAd(AdSlotModel model) {
        if (model == null || model.adIds == null) {
            return;
        }

        if (!ObjectsCompat.equals(admobId, model.adIds.admobId)) {
            admobId = model.adIds.admobId;
            if (unifiedNativeAd != null) {
                unifiedNativeAd.destroy();
                unifiedNativeAd = null;
            }

            isAmRequesting = false;
            initAmAd();
        }

        facebookId = model.adIds.fbId;
    }

    /**
     * Ids from VellaRiaAd.slotConfig for this slotId take precedence over the ids passed in; the
     * passed ids are used only when no config with adIds exists.
     */
    private NativeAdManager(String slotId, String admobId, String facebookId, boolean isBannerAd,
                            @NonNull RateLimiter<String> keyLimiter) {

        this.slotId = slotId;
        this.isBannerAd = isBannerAd;
        this.keyLimiter = keyLimiter;

        // 修改为动态的
        AdSlotModel slotModel = getAdSlotConfig();

        // 如果动态广告，则加载动态的Id
        if (slotModel != null && slotModel.adIds != null) {
            this.admobId = slotModel.adIds.admobId;
            this.facebookId = slotModel.adIds.fbId;
        } else { //如果无动态广告Id，则使用传入的

            this.admobId = admobId;
            this.facebookId = facebookId;
        }

        initAmAd();
    }

    /**
     * Only builds the loader; nothing is requested until requestAdmob calls loadAd.
     */
    private void initAmAd() {


        // 如果没有设置Admob，则不显示广告
        if (admobId == null) {
            return;
        }

        try {

            amAdLoader = new AdLoader.Builder(VellaRiaAd.applicationContext, admobId)
                    .forUnifiedNativeAd(unifiedNativeAd -> {
                        try {
                            // If this manager was removed from the cache by destory() while a
                            // request was in flight, the late ad is destroyed instead of being
                            // kept.
                            String managerKey = generateManagerKey(slotId,admobId,facebookId);
                            if (!TextUtils.isEmpty(managerKey)) {
                                NativeAdManager manager = sManagers.get(managerKey);
                                // The late ad is dropped only when this manager is no longer
                                // anywhere in the cache, which also covers a key rebuilt from ids
                                // changed by updateAd.
                                if (manager != NativeAdManager.this && !sManagers.containsValue(NativeAdManager.this)) {
                                    // Destroy ad
                                    unifiedNativeAd.destroy();
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A network load records the id in the limiter to start its cache period
                        // and posts the event with 2; the paths that serve an already held ad post
                        // 1.
                        isAmRequesting = false;
                        this.unifiedNativeAd = unifiedNativeAd;
                        keyLimiter.record(admobId);
                        postEvent(AdLoadedEvent.getEvent(slotId, admobId, 2));
                    }).withAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            isAmRequesting = false;
                        }

                        // An opened ad counts as used, so it is cleared and a refresh starts:
                        // AdMob forced, Facebook non-forced, so a fresh cached Facebook ad is
                        // reported instead of reloaded.
                        @Override
                        public void onAdOpened() {
                            NativeAdManager.this.unifiedNativeAd = null;
                            isNeedSendEvent = true;

                            // 广告点击上报
                            postEvent(AdClickedEvent.getEvent(admobId));
                            // 重新获取
                            requestFbAd(false);
                            requestAdmob(true);
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdLoaded() {
                        }
                    }).withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build())
                            .build()).build();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the limiter's timeout, the span the RateLimiter uses for shouldFetch.
     */
    public final long getCacheTime(){
        return keyLimiter.getTimeout();
    }

    public AdSlotModel getAdSlotConfig() {
        if (slotId != null) {
            return VellaRiaAd.slotConfig.get(slotId);
        }
        return null;
    }

    public void setKeyLimiter(RateLimiter<String> keyLimiter){
        this.keyLimiter = keyLimiter;
    }


    /**
     * 拉取广告
     */
    public void fetchAd() {
        this.fetchAd(true, true);
    }

    /**
     * Facebook is checked first and, when its held ad is usable, the cached event is posted and
     * AdMob is skipped; for example a fresh Facebook ad posts event 1 and returns, while a stale
     * one starts a Facebook load and then still evaluates AdMob.
     */
    public void fetchAd(boolean fb, boolean admob) {
        isNeedSendEvent = true;
        // 是否可以进行广告拉取
        if (!shouldRequestAd()) {
            return;
        }

        if (fb) {
            if (TextUtils.isEmpty(facebookId) || fbAd == null || !fbAd.isAdLoaded()
                    || fbAd.isAdInvalidated() || keyLimiter.shouldFetch(facebookId)) {
                // 强制从网络请求
                requestFbAd(true);
            } else {
                postEvent(new AdLoadedEvent(slotId, facebookId,  1));
                return;
            }
        }

        if (admob) {
            if (TextUtils.isEmpty(admobId) || unifiedNativeAd == null
                    || keyLimiter.shouldFetch(admobId)) {
                // 强制从网络请求
                requestAdmob(true);
            } else {
                postEvent(new AdLoadedEvent(slotId, admobId,  1));
                return;
            }
        }
    }

    /**
     * Requests are refused while VellaRiaAd blocks ads or the device reports no network
     * connection.
     */
    private boolean shouldRequestAd() {
        if (VellaRiaAd.isBlockAds()) {
            return false;
        }

        // 无网络时，不请求
        if (!Helper.isNetWorkConnected(VellaRiaAd.applicationContext)) {
            return false;
        }

        return true;
    }

    /**
     * The flag is cleared before the checks, so events stay off even when no request is made,
     * until fetchAd, requestForce or a click sets it again.
     */
    public void preloadAd() {
        isNeedSendEvent = false;
        // 是否可以进行广告拉取
        if (!shouldRequestAd()) {
            return;
        }

        // 强制从网络请求
        requestFbAd(true);
        requestAdmob(true);
    }

    /**
     * Unlike preloadAd, the event flag is only set when the request is allowed to proceed.
     */
    public void requestForce() {
        if (!shouldRequestAd()) {
            return;
        }
        isNeedSendEvent = true;
        // 强制从网络请求
        requestFbAd(true);
        requestAdmob(true);
    }

    // 尝试去拉取最新鲜的广告
    private void requestFbAd(boolean isForce) {

        // 如果不让显示广告，则不显示广告
        if (VellaRiaAd.isBlockAds()) {
            // Checked again here because the click callbacks reach this method without
            // shouldRequestAd.
            return;
        }

        // 如果facebook没有填写，不去拉取广告
        if (facebookId == null) {
            return;
        }

        // 如果不是强制，且频次没过，不去拉取
        if (!isForce && fbAd != null && !keyLimiter.shouldFetch(facebookId)
                && fbAd.isAdLoaded() && !fbAd.isAdInvalidated()) {
            // A non-forced call with a loaded, valid, still-fresh ad reports it as cached instead
            // of reloading.
            postEvent(new AdLoadedEvent(slotId, facebookId,  1));
            return;
        }

        // 如果已经有正在拉取的广告
        if (!isForce && isFbRequesting) {
            return;
        }

        // The ad type follows isBannerAd at request time, so getFbAd or getFbBannerAd returns null
        // if the flag changes afterwards.
        if (isBannerAd) {
            fbAd = new NativeBannerAd(VellaRiaAd.applicationContext, facebookId);
        } else {
            fbAd = new NativeAd(VellaRiaAd.applicationContext, facebookId);
        }

        fbAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.v("CCC", "AdError = " + adError.getErrorMessage());
                isFbRequesting = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {

                try {
                    String managerKey = generateManagerKey(slotId,admobId,facebookId);
                    if (!TextUtils.isEmpty(managerKey)) {
                        NativeAdManager manager = sManagers.get(managerKey);
                        // Same orphan check as the AdMob callback: a destroyed manager destroys
                        // the late ad.
                        if (manager != NativeAdManager.this && !sManagers.containsValue(NativeAdManager.this)) {
                            // Destroy ad
                            ad.destroy();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                isFbRequesting = false;
                keyLimiter.record(facebookId);
                postEvent(AdLoadedEvent.getEvent(slotId, facebookId, 2));
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Mirror of the AdMob open handler: Facebook is reloaded forced and AdMob
                // non-forced.
                fbAd = null;
                isNeedSendEvent = true;
                // 广告点击事件上报
                postEvent(AdClickedEvent.getEvent(facebookId));
                // 重新拉取，并强制刷新
                requestFbAd(true);
                requestAdmob(false);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        fbAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        // Marks the load in flight so later non-forced calls return early until onError or
        // onAdLoaded clears it.
        isFbRequesting = true;
    }


    /**
     * Checks run in this order: blocked, no id, no loader, already loading, fresh cached ad; a
     * forced call skips the last two and always starts a new load.
     */
    protected void requestAdmob(final boolean isForce) {

        // 如果不让显示广告，则不显示广告
        if (VellaRiaAd.isBlockAds()) {
            return;
        }


        if (admobId == null) {
            return;
        }

        if (amAdLoader == null) {
            return;
        }

        // 如果正在请求，且不强制刷新，则继续等待
        if (!isForce && isAmRequesting) {
            return;
        }

        // 如果不强制，且缓存的广告仍可用，则直接通知已加载
        if (!isForce && !keyLimiter.shouldFetch(admobId) && unifiedNativeAd != null) {
            postEvent(new AdLoadedEvent(slotId, admobId,  1));
            return;
        }


        AdRequest.Builder builder = new AdRequest.Builder();

        amAdLoader.loadAd(builder.build());
        isAmRequesting = true;
    }

    /**
     * 销毁所有广告
     */
    public void destory() {

        // The listener is cleared before destroy so a pending load cannot post events or record
        // into the limiter for this manager.
        try {
            if (fbAd != null) {
                fbAd.setAdListener(null);
                fbAd.destroy();
                fbAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (unifiedNativeAd != null) {
                unifiedNativeAd.destroy();
                unifiedNativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 移除当前的
        try {
            // Removed as a value, since after updateAd changed the ids of a manager with no slotId
            // the rebuilt key differs from the one it was stored under.
            if (sManagers != null) {
                sManagers.values().remove(NativeAdManager.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁广告
     */
    public void desotryAd(Object ad) {
        // Acts only when the argument is the ad this manager currently holds; the limiter entry
        // for that id is reset before the ad is destroyed and cleared.
        try {
            // 销毁当前的广告， 并重置缓存时间
            if (ad instanceof NativeAdBase && ad == fbAd) {
                keyLimiter.reset(facebookId);
                ((NativeAdBase) ad).destroy();
                fbAd = null;
            } else if (ad instanceof UnifiedNativeAd && ad == unifiedNativeAd){
                keyLimiter.reset(admobId);
                ((UnifiedNativeAd) ad).destroy();
                unifiedNativeAd = null;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 广告可用
     */
    public boolean hasLoadedAd() {
        // Facebook takes priority; AdMob is checked only when no valid, fresh Facebook ad is held.
        if (fbAd != null && fbAd.isAdLoaded()
                && !fbAd.isAdInvalidated()
                && !keyLimiter.shouldFetch(facebookId)) {
            return true;
        }

        return unifiedNativeAd != null
                && !keyLimiter.shouldFetch(admobId);

    }

    /**
     * 获取Facebook广告
     */
    public NativeAd getFbAd() {
        // Returns null in banner mode, even if a plain NativeAd object is held.
        if (isBannerAd) return null;
        if (fbAd instanceof NativeAd) {
            return (NativeAd) fbAd;
        } else {
            return null;
        }
    }

    /**
     * 获取Facebook BannerAd广告
     */
    public NativeBannerAd getFbBannerAd() {
        if (!isBannerAd) return null;
        if (fbAd instanceof NativeBannerAd) {
            return (NativeBannerAd) fbAd;
        } else {
            return null;
        }
    }

    /**
     * 获取admob广告
     */
    public UnifiedNativeAd getUnifiedNativeAd() {
        return unifiedNativeAd;
    }


    /**
     * The flag is read when the event is queued, not when it is delivered 100 ms later.
     */
    public void postEvent(final Object object) {
        if (isNeedSendEvent) {
            // 延迟发送事件
            handler.postDelayed(() -> EventBus.getInstance().post(object), 100);
        }
    }
}
