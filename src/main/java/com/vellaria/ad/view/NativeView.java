/*
 * Shows one native ad inside a frame, choosing between a Facebook ad and an AdMob ad held by a
 * NativeAdManager that is keyed by slot and ad ids and created lazily on first use. Settings come
 * from XML attributes or setAdId. Loaded ads arrive as AdLoadedEvent on the app EventBus;
 * handleLoadedEvent applies the priority and one-show rules, and the fill methods swap in a lazily
 * built child view for that network and fill it. While the view is attached and its lifecycle is
 * started, an Rx interval forces a new request every cacheTime milliseconds, gated by shouldFetch.
 * Click events clear the shown id and notify the Callback.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.event.AdClickedEvent;
import com.vellaria.ad.event.AdInflateEvent;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.model.AdSlotModel;
import com.vellaria.ad.util.Helper;
import com.vellaria.ad.util.RateLimiter;
import com.vellaria.rx.bus.EventBus;
import com.vellaria.rx.scheduler.BackgroundScheduler;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Registers itself as an observer of the lifecycle of its parent or context while attached, so
 * ON_START and ON_STOP pause and resume the refresh timer in addition to attach and detach.
 */
public class NativeView extends FrameLayout implements LifecycleObserver {


    /**
     * -1 when the attribute is absent; a -1 layout makes handleLoadedEvent ignore that network's
     * loads and makes fetchAd ask the manager not to load it.
     */
    @LayoutRes
    private int admobLayout;
    @LayoutRes
    private int facebookLayout;

    /**
     * Replaced in init by the slot config's ids when slotId is set and a config exists; loaded and
     * clicked events are matched against these two ids.
     */
    private String admobId;
    private String facebookId;

    private String slotId;

    /**
     * Milliseconds between automatic refreshes; -1 means unset and is replaced in init by the
     * manager default. The XML value is in seconds, so 30 becomes 30000.
     */
    private long cacheTime;

    private boolean isPriorityFacebook = true; //是否显示优先级高的native广告
    private boolean isAutoRequest = false; //初始化的时候是否自动去fetch, 默认应该为false
    private boolean isAutoRefresh = false; // 是否自动开启刷新
    private boolean isBanner; // facebook 是否为banner native
    private boolean isCircleIcon = false;// icon是否为圆形

    private boolean isOneShow = false; // 是否只展示广告一次，广告被填充之后，再次请求广告的时候，将会抛弃广告填充

    /**
     * Null is also set on every refresh tick and on every click, so the next loaded ad is shown
     * whatever the priority.
     */
    private String currentShowId = null; //当前显示的广告id

    /**
     * True until the first ad is put on screen; drives the first-show callback, placeholder
     * removal and the flag sent in AdInflateEvent.
     */
    private boolean isFirstInflateAd = true;

    private boolean isFullLayout = false; //是否要填充全部

    private int placeHolderId = -1;//占位图的id，广告第一次展示后从父view中移除
    /**
     * Holds the flag of the last loaded event that was filled; with isOneShow, a value of 2 while
     * an ad is shown makes later loads be ignored.
     */
    private int adFilledType = 3;

    private NativeAdmobView nativeAdmobView;
    private NativeFbAdView nativeFbAdView;
    private NativeBannerFbView nativeBannerFbView;

    private Callback callback;

    private NativeAdManager adManager;
    /**
     * Checked before each loaded event is handled; the default lets every event through, and a
     * null predicate does too.
     */
    private AdTouchPredicate predicate = () -> true;

    /**
     * Compared by identity, so a reload of the same ad object only refills the view instead of
     * rebuilding the frame.
     */
    private Object currentAd;

    private Disposable refreshDisposable; //自动刷新的disposable

    private Disposable adLoadedDisposable;
    private Disposable adClickedDisposable;
    /**
     * Stays 0 until the first fetch, which makes the first refresh delay clamp to zero.
     */
    private long lastFetchTime; //上次fetch时间, 使用系统时间，包括sleep时间在内

    /**
     * No-op Callback so callers override only the event they need.
     */
    public static class CallbackAdapter implements Callback {


        @Override
        public void onFirstShowAd() { }

        @Override
        public void onClickedAd() {}
    }


    public interface Callback {

        /******
         *
         * 第一次广告展示出来
         */
        void onFirstShowAd();

        /*******
         *
         * 用户点击了广告
         */
        void onClickedAd();

    }

    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before init, because init depends on slotId, cacheTime and
     * isAutoRequest.
     */
    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init(context);
    }

    /**
     * When slotId is set, getSlodModel creates the manager here, before cacheTime is swapped for
     * the manager default, so an unset cacheTime of -1 gives that manager no rate limiter. Events
     * are subscribed even before attach; the later registerEvent call from onAttachedToWindow adds
     * nothing while these subscriptions are live.
     */
    private void init(Context context) {

        if (slotId != null) {
            AdSlotModel slodModel = getSlodModel();

            if (slodModel != null) {

                admobId = slodModel.adIds.admobId;
                facebookId = slodModel.adIds.fbId;

                if (cacheTime == -1) {
                    cacheTime = adManager().getCacheTime();
                }
            }
        }

        registerEvent();

        // With auto request on and no slotId, admobId or facebookId, fetchAd throws from adManager
        // and construction fails.
        if (isAutoRequest) {
            fetchAd();
        }

    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NativeView);
        admobLayout = ta.getResourceId(R.styleable.NativeView_admob_layout, -1);
        facebookLayout = ta.getResourceId(R.styleable.NativeView_facebook_layout, -1);

        admobId = ta.getString(R.styleable.NativeView_admob_id);
        facebookId = ta.getString(R.styleable.NativeView_facebook_id);

        isBanner = ta.getBoolean(R.styleable.NativeView_is_banner, false);

        isPriorityFacebook = ta.getBoolean(R.styleable.NativeView_priority_fb, true);

        cacheTime = ta.getInt(R.styleable.NativeView_cache_time, -1); //-1表示没有配置缓存，去使用adManager默认的缓存时长

        // The conversion skips -1 so the unset marker survives for init.
        if (cacheTime != -1) {
            cacheTime = cacheTime * 1000; //变成毫秒

        }

        isAutoRequest = ta.getBoolean(R.styleable.NativeView_auto_request, false);

        // Auto refresh defaults to on when the attribute is absent, unlike the field's initial
        // false.
        isAutoRefresh = ta.getBoolean(R.styleable.NativeView_auto_refresh, true);

        isCircleIcon = ta.getBoolean(R.styleable.NativeView_circle_icon, false);

        isFullLayout = ta.getBoolean(R.styleable.NativeView_full_layout, false);

        slotId = ta.getString(R.styleable.NativeView_slot_id);

        placeHolderId = ta.getResourceId(R.styleable.NativeView_holder_id, -1);

        isOneShow = ta.getBoolean(R.styleable.NativeView_one_show, false);

        ta.recycle();

    }

    /**
     * Only stores the ids; a manager already created by adManager() keeps the ids it was built
     * with.
     */
    public void setAdId(String slotId, String facebookId, String admobId){

        this.slotId = slotId;
        this.facebookId = facebookId;
        this.admobId = admobId;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {

        startRefresh();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {

        stopRefresh();
    }

    /**
     * Re-subscribes what onDetachedFromWindow disposed; the guards in registerEvent and
     * startRefresh keep repeated calls from adding a second subscription or timer.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        registerEvent();

        startRefresh();

        registerLifecycler();
    }

    @Override
    protected void onDetachedFromWindow() {

        stopRefresh();

        unregisterEvent();
        unregisterLifecycler();
        super.onDetachedFromWindow();
    }

    /**
     * Failures are printed and ignored, so a view without a LifecycleOwner relies on attach and
     * detach alone.
     */
    private void registerLifecycler() {
        try {
            Lifecycle life = getLifecycle();

            if (life != null) {
                life.addObserver(this);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterLifecycler() {
        try {
            Lifecycle life = getLifecycle();
            if (life != null) {
                life.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRefresh() {
        // A live timer is kept as is, since both attach and ON_START call this.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            return;
        }

        if (isAutoRefresh && cacheTime > 0) {
            // The first tick is timed from lastFetchTime: with cacheTime 30000 and the last fetch
            // 10000 ms ago the delay is 30000 + 1000 - 10000 = 21000 ms, then every 30000 ms. A
            // fetch older than cacheTime plus one second clamps the delay to 0, and any error ends
            // the timer silently.
            refreshDisposable = Observable.interval(Math.max(cacheTime + 1000 - (System.currentTimeMillis() - lastFetchTime), 0), cacheTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .filter(tick -> shouldFetch())
                    .subscribe(tick -> {
                                // With the id cleared, handleLoadedEvent's priority and one-show
                                // checks treat the next loaded ad as a fresh fill.
                                currentShowId = null; //清除当前展示的id

                                requestForce();//强制刷新
                            },
                           error -> {
                            });
        }
    }

    /**
     * Records the request time so a later startRefresh measures its first delay from here.
     */
    public void requestForce() {

        lastFetchTime = System.currentTimeMillis();
        adManager().requestForce();
    }


    /**
     * Refreshes only for an attached view; with a lifecycle owner it needs RESUMED, otherwise it
     * falls back to whether the screen is on, and any exception counts as no.
     */
    private boolean shouldFetch() {

        try {
            if (!ViewCompat.isAttachedToWindow(this)) {
                return false;
            }

            if (getContext() == null) {
                return false;
            }

            Lifecycle life = getLifecycle();

            if (life != null) {
                if (life.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return true;
                }

                return false;
            }

            return Helper.isScreenOn(getContext());

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The parent is tried before the context, so a parent that is a LifecycleOwner takes
     * precedence over the hosting activity.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) getParent();

            return owner.getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) getContext();
            return owner.getLifecycle();
        }

        return null;
    }

    private void stopRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    /**
     * Returns whatever the shared manager currently holds; the fill methods still check it for
     * null and validity.
     */
    public NativeAd getFbAd(){
        if (adManager() == null) {
            return null;
        }
        return adManager().getFbAd();
    }

    public NativeBannerAd getFbBannerAd() {
        if (adManager() == null) {
            return null;
        }
        return adManager().getFbBannerAd();
    }

    public UnifiedNativeAd getAdmobAd() {

        if (adManager() == null) {
            return null;
        }

        return adManager().getUnifiedNativeAd();
    }


    public void fetchAd() {


        //此处的fetch应该相当于手动设置了cache，所以修改lastFetchTime

        lastFetchTime = System.currentTimeMillis();

        // Each network is requested only if its layout was configured.
        adManager().fetchAd(facebookLayout != -1, admobLayout != -1);
    }

    public void preloadAd() {
        adManager().preloadAd();
    }

    /**
     * Creates the manager once and caches it, so later changes to ids or cacheTime do not reach
     * it. A rate limiter is attached only when cacheTime is 0 or more, and
     * IllegalArgumentException is thrown when slotId, admobId and facebookId are all null.
     */
    protected final NativeAdManager adManager() {

        if (adManager != null) {
            return adManager;
        }

        RateLimiter<String> limiter = null;
        if (cacheTime >= 0) {
            limiter = new RateLimiter<>(cacheTime, TimeUnit.MILLISECONDS);
        }


        if (slotId == null && admobId == null && facebookId == null) {


            throw new IllegalArgumentException("native init failed: reseon: slotId, admobId, facebookId all null");


        } else {
            adManager = NativeAdManager.getInstance(slotId, admobId, facebookId, isBanner, limiter);
        }

        return adManager;

    }

    protected final AdSlotModel getSlodModel() {

        NativeAdManager manager = adManager();

        if (manager != null) {

            return manager.getAdSlotConfig();
        }

        return null;

    }


    /**
     * Throws through adManager() when no id is configured.
     */
    public final boolean hasLoaded(){

        NativeAdManager manager = adManager();

        if (manager == null) {
            return false;
        } else {
            return manager.hasLoadedAd();
        }
    }

    /**
     * Each subscription is created only if absent or disposed, since this runs from both init and
     * onAttachedToWindow.
     */
    private void registerEvent() {

        if (adLoadedDisposable == null || adLoadedDisposable.isDisposed()) {
            // The predicate runs on the posting thread before the hop to the main thread, and
            // retry() resubscribes after an error so the view keeps listening.
            adLoadedDisposable = EventBus.getInstance().toObservable(AdLoadedEvent.class)
                    .filter(adLoadedEvent -> {
                        return predicate == null || predicate.shouldTouch(); //如果predicate 为null或者可以touch, 返回true
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry()
                    .filter(adLoadedEvent -> {

                        // Events for other placements sharing the bus are dropped here.
                        return (ObjectsCompat.equals(adLoadedEvent.adId, facebookId)) || ObjectsCompat.equals(adLoadedEvent.adId, admobId);

                    })
                    .subscribe(adLoadedEvent -> {
                        this.handleLoadedEvent(adLoadedEvent);
                    }, throwable -> {

                    });
        }

        if (adClickedDisposable == null || adClickedDisposable.isDisposed()) {
            // Clicks are handled on the main thread and only for this view's two ids.
            adClickedDisposable = EventBus.getInstance().toObservable(AdClickedEvent.class)
                    .observeOn(BackgroundScheduler.get())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(adClickedEvent -> {
                        return (ObjectsCompat.equals(adClickedEvent.id, facebookId)) || ObjectsCompat.equals(adClickedEvent.id, admobId);

                    })
                    .subscribe(adClickedEvent -> {
                        this.handleClickedEvent(adClickedEvent);
                    }, throwable -> {

                    });
        }

    }

    /**
     * With Facebook priority on and an AdMob ad showing, a Facebook load replaces it; with
     * priority off that Facebook load is ignored, while an AdMob load replaces a shown Facebook
     * ad. Exceptions while filling are printed and swallowed.
     */
    private void handleLoadedEvent(AdLoadedEvent adLoadedEvent) {

        // With isOneShow, once an ad is shown with flag 2, loads are dropped until a refresh tick
        // or a click clears currentShowId.
        if (isOneShow && currentShowId != null && adFilledType == 2) {
            return;
        }

        try {

            if ((ObjectsCompat.equals(adLoadedEvent.adId, facebookId))) { //facebook是否填充

                if (facebookLayout == -1) {

                    return;
                }

                if (currentShowId != null && !isPriorityFacebook) { //是否facebook优先
                    return;
                }

                if (isBanner) {
                    fillFbNativeBanner(adLoadedEvent.flag);
                } else {
                    fillFbNative(adLoadedEvent.flag);
                }
            } else if (ObjectsCompat.equals(adLoadedEvent.adId, admobId)) { //admob是否填充

                if (admobLayout == -1) {
                    return;
                }

                if (currentShowId != null && ObjectsCompat.equals(currentShowId, facebookId) && isPriorityFacebook) { //如果当前展示的facebook广告，并且facebook广告优先，则不做处理

                    return;
                }
                fillAdmobNative(adLoadedEvent.flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when a different ad object goes on screen, not on refills. isFirstInflateAd is
     * cleared after posting, so the first AdInflateEvent carries true and later ones false.
     */
    @CallSuper
    protected void onPostInflateAdView(View view, Object type) {

        if (isFirstInflateAd) {

            if (callback != null) {
                callback.onFirstShowAd();
            }

            if (placeHolderId != -1) {
                replaceHolderView();
            }
        }

        EventBus.getInstance().post(AdInflateEvent.getEvent(this.slotId, this.currentShowId, isFirstInflateAd));

        isFirstInflateAd = false;


    }

    /**
     * Removes the parent's view with the placeholder id; nothing happens if the parent is not a
     * ViewGroup or has no such view.
     */
    private void replaceHolderView() {

        try {
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();

                View adView = parent.findViewById(placeHolderId);
                if (adView != null) {
                    parent.removeView(adView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips ads that are missing, invalidated or not loaded. The same ad object is only refilled;
     * a new one clears the frame, releases the old ad, adds the cached view sized by isFullLayout,
     * fills it and records it before the post-inflate hook.
     */
    private void fillFbNative(int flag) {
        NativeAd fbAd = getFbAd();


        if (fbAd == null || fbAd.isAdInvalidated() || !fbAd.isAdLoaded()) { //判断广告是否有效


            return;
        }


        NativeFbAdView fbView = getFbView();

        if (fbView != null) {

            if (currentAd == fbAd) {

                this.adFilledType = flag;
                fbView.fillAd(fbAd);

                return;
            }


            // Clearing first also detaches this same cached view if it showed an earlier ad, since
            // addView needs a view without a parent.
            removeAllViews();

            // Releases the old ad after its view is gone; destoryCurrentAd skips a null currentAd
            // on the first fill.
            desotryAd();

            if (isFullLayout) {
                addView(fbView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                addView(fbView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }

            fbView.fillAd(fbAd);

            currentAd = fbAd;
            currentShowId = facebookId;
            this.adFilledType = flag;
            onPostInflateAdView(fbView, currentAd);

        }


    }

    /**
     * Same flow as fillFbNative for the banner form of the Facebook ad, used when isBanner is set.
     */
    private void fillFbNativeBanner(int flag) {
        NativeBannerAd fbAd = getFbBannerAd();

        if (fbAd == null || fbAd.isAdInvalidated() || !fbAd.isAdLoaded()) { //判断广告是否有效


            return;
        }


        NativeBannerFbView bannerFbView = getBannerFbView();

        if (bannerFbView != null) {

            this.adFilledType = flag;

            if (currentAd == fbAd) {


                bannerFbView.fillAd(fbAd);
                return;
            }

            removeAllViews();

            desotryAd();

            if (isFullLayout) {
                addView(bannerFbView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                addView(bannerFbView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            bannerFbView.fillAd(fbAd);

            currentAd = fbAd;
            currentShowId = facebookId;
            onPostInflateAdView(bannerFbView, currentAd);

        }
    }


    /**
     * Same flow for the AdMob ad, filled with the isCircleIcon setting.
     */
    private void fillAdmobNative(int flag) {

        UnifiedNativeAd admobAd = getAdmobAd();

        if (admobAd != null) {

            NativeAdmobView adView = getAdmobView();
            //先设置flag

            this.adFilledType = flag;
            if (adView != null) {

                if (currentAd == admobAd) {


                    adView.fillAd(admobAd, isCircleIcon);

                    return;
                }

                removeAllViews();

                desotryAd();

                if (isFullLayout) {
                    addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                } else {
                    addView(adView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }


                adView.fillAd(admobAd, isCircleIcon);

                currentAd = admobAd;
                currentShowId = admobId;

                onPostInflateAdView(adView, currentAd);
            }
        }
    }

    /**
     * Clearing the shown id lets the next loaded ad replace the clicked one regardless of
     * priority.
     */
    private void handleClickedEvent(AdClickedEvent adClickedEvent) {


        currentShowId = null; //用户点击了广告
        if (callback != null) {

            callback.onClickedAd();
        }
    }

    /**
     * Gives the view the slot config; if the previous AdMob view is in the frame, it is swapped
     * out and the new one is added and filled at once when an ad exists, otherwise the new view is
     * only stored for the next fill. currentAd and the post-inflate hook are left untouched.
     */
    @Deprecated
    public void setAdmobView(NativeAdmobView nativeAdmobView) {

        try {
            nativeAdmobView.setSlodModel(getSlodModel());
            if (this.nativeAdmobView != null && this.nativeAdmobView.getParent() != null) {
                removeAllViews();
                this.nativeAdmobView = nativeAdmobView;
                if (getAdmobAd() != null) {
                    addView(this.nativeAdmobView);
                    this.nativeAdmobView.fillAd(getAdmobAd(), isCircleIcon);
                }

            } else {
                this.nativeAdmobView = nativeAdmobView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same replacement rule for the Facebook native view.
     */
    @Deprecated
    public void setFbView(NativeFbAdView fbView) {

        try {
            fbView.setSlodModel(getSlodModel());
            if (this.nativeFbAdView != null && this.nativeFbAdView.getParent() != null) { //如果已经有添加fbview
                removeAllViews();
                this.nativeFbAdView = fbView;

                if (getFbAd() != null) {
                    addView(this.nativeFbAdView);
                    this.nativeFbAdView.fillAd(getFbAd());


                }

            } else {
                this.nativeFbAdView = fbView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same replacement rule for the Facebook banner view.
     */
    @Deprecated
    public void setFbBannerView(NativeBannerFbView fbBannerView) {

        try {
            fbBannerView.setSlodModel(getSlodModel());
            if (this.nativeBannerFbView != null && this.nativeBannerFbView.getParent() != null) {
                removeAllViews();
                this.nativeBannerFbView = fbBannerView;
                if (getFbBannerAd() != null) {
                    addView(this.nativeBannerFbView);
                    this.nativeBannerFbView.fillAd(getFbBannerAd());

                }

            } else {
                this.nativeBannerFbView = fbBannerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /******
     *
     * 设置native的按钮背景
     * @param drawable
     */
    public void setNativeButtonColor(int drawable) {

        // Each getter builds its view if needed, so this also creates views for networks never
        // filled; an exception, such as a layout without the button id, is printed and stops the
        // remaining updates.
        try {

            if (getFbView() != null) {

                getFbView().findViewById(R.id.native_ad_call_to_action).setBackgroundResource(drawable);
            }

            if (getAdmobView() != null) {

                getAdmobView().findViewById(R.id.ad_call_to_action).setBackgroundResource(drawable);
            }

            if (getBannerFbView() != null) {
                getBannerFbView().findViewById(R.id.native_ad_call_to_action).setBackgroundResource(drawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Built once, lazily, with the slot config current at that moment; later calls return the same
     * instance.
     */
    private NativeAdmobView getAdmobView() {
        NativeAdManager manager = adManager();

        AdSlotModel slodModel = null;

        if (manager != null) {
            slodModel = manager.getAdSlotConfig();
        }


        if (nativeAdmobView == null) {

            if (admobLayout != 0) {

                nativeAdmobView = new NativeAdmobView(getContext(), admobLayout, slodModel);
            }

        }

        return nativeAdmobView;

    }

    private NativeFbAdView getFbView() {

        NativeAdManager manager = adManager();

        AdSlotModel slodModel = null;

        if (manager != null) {
            slodModel = manager.getAdSlotConfig();
        }

        if (nativeFbAdView == null) {
            if (facebookLayout != 0) {

                nativeFbAdView = new NativeFbAdView(getContext(), facebookLayout, slodModel);
            }
        }

        return nativeFbAdView;
    }

    /**
     * Uses the same facebookLayout as the full Facebook view.
     */
    private NativeBannerFbView getBannerFbView() {
        NativeAdManager manager = adManager();

        AdSlotModel slodModel = null;

        if (manager != null) {
            slodModel = manager.getAdSlotConfig();
        }

        if (nativeBannerFbView == null) {
            if (facebookLayout != 0) {

                nativeBannerFbView = new NativeBannerFbView(getContext(), facebookLayout, slodModel);
            }
        }
        return nativeBannerFbView;
    }

    /**
     * Disposing both subscriptions stops a detached view from reacting to the bus; registerEvent
     * recreates them on reattach.
     */
    private void unregisterEvent() {

        if (adLoadedDisposable != null && !adLoadedDisposable.isDisposed()) {
            adLoadedDisposable.dispose();
        }

        if (adClickedDisposable != null && !adClickedDisposable.isDisposed()) {
            adClickedDisposable.dispose();
        }

    }

    /**
     * Calls destroy on the ad by its SDK type; any other value, including null, is ignored, and
     * currentAd itself is not cleared.
     */
    private void destoryCurrentAd() {
        if (currentAd instanceof NativeAdBase) {
            ((NativeAdBase) currentAd).destroy();
        } else if (currentAd instanceof UnifiedNativeAd) {
            ((UnifiedNativeAd) currentAd).destroy();
        }
    }

    /**
     * Clears the frame and has the manager destroy its state; only the AdMob view gets its own
     * destory call.
     */
    public void destory(){

        if(nativeAdmobView != null){
            nativeAdmobView.destory();
        }

        //如果有destroy, 清除掉广告
        removeAllViews();
        adManager().destory();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPredicate(AdTouchPredicate predicate) {
        this.predicate = predicate;
    }

    /**
     * The manager gets the outgoing ad before the ad object itself is destroyed.
     */
    private void desotryAd() {
        adManager().desotryAd(currentAd);
        destoryCurrentAd();
    }

    /**
     * Returning false drops each loaded event before it reaches handleLoadedEvent.
     */
    public interface AdTouchPredicate {

        boolean shouldTouch();
    }
}
