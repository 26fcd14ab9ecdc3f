package com.vellaria.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.Gson;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.event.AdInflateEvent;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.ad.manager.Configuration;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.ad.model.AdConfigModel;
import com.vellaria.ad.util.RateLimiter;
import com.vellaria.ad.view.NativeAdmobView;
import com.vellaria.ad.view.NativeFbAdView;
import com.vellaria.ad.view.NativeView;
import com.vellaria.rx.bus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The ad library through its own entry points, with the stand-in ad networks loading on the main
 * looper. Managers are cached per slot for the process, so each test uses its own slot and unit ids.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<AdLoadedEvent> loaded = new ArrayList<>();

    @Before
    public void setUp() {
        VellaRiaAd.init(app, null, "fb_inter", "mob_inter");
        disposables.add(EventBus.getInstance().toObservable(AdLoadedEvent.class).subscribe(loaded::add));
    }

    @After
    public void tearDown() {
        disposables.clear();
        VellaRiaAd.setBlockAds(false);
    }

    /** Runs posted work, the manager's 100 ms event delay and what the events post in turn. */
    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An admob-only NativeView of the slot, set as the activity's content. */
    private static NativeView admobView(Activity activity, String slot, String unit) {
        NativeView view = new NativeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.slot_id, slot)
                .addAttribute(R.attr.admob_id, unit)
                .addAttribute(R.attr.admob_layout, "@layout/native_ad_admob")
                .build());
        activity.setContentView(view);
        return view;
    }

    @Test
    public void fetchedAdFillsNativeViewAndClickDropsAndReloadsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeView view = admobView(activity, "slot_view", "unit_view");
        boolean[] clicked = {false};
        view.setCallback(new NativeView.CallbackAdapter() {
            @Override
            public void onClickedAd() {
                clicked[0] = true;
            }
        });
        List<AdInflateEvent> inflated = new ArrayList<>();
        disposables.add(EventBus.getInstance().toObservable(AdInflateEvent.class).subscribe(inflated::add));

        view.fetchAd();
        runMainLooper();

        UnifiedNativeAd first = view.getAdmobAd();
        assertNotNull(first);
        assertTrue(view.getChildAt(0) instanceof NativeAdmobView);
        assertEquals("Sample app", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(1, inflated.size());
        assertEquals("slot_view", inflated.get(0).slotId);
        assertEquals("unit_view", inflated.get(0).adId);
        assertTrue(inflated.get(0).isFirst);

        view.findViewById(R.id.ad_call_to_action).performClick();
        assertNull(view.getAdmobAd());
        for (int i = 0; i < 100 && !clicked[0]; i++) {
            runMainLooper();
            Thread.sleep(10);
        }
        runMainLooper();

        assertTrue(clicked[0]);
        assertNotNull(view.getAdmobAd());
        assertNotSame(first, view.getAdmobAd());
        assertEquals(2, inflated.size());
        assertFalse(inflated.get(1).isFirst);
    }

    @Test
    public void anAdmobAdReplacedByFacebookIsNotShownAgainOnTheNextLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeView view = new NativeView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.slot_id, "slot_replace")
                .addAttribute(R.attr.admob_id, "unit_replace")
                .addAttribute(R.attr.facebook_id, "fb_replace")
                .addAttribute(R.attr.admob_layout, "@layout/native_ad_admob")
                .addAttribute(R.attr.facebook_layout, "@layout/native_ad_facebook")
                .build());
        activity.setContentView(view);
        NativeAdManager manager = NativeAdManager.getInstance("slot_replace", "unit_replace", "fb_replace");
        manager.fetchAd(false, true);
        runMainLooper();
        UnifiedNativeAd replaced = view.getAdmobAd();
        assertTrue(view.getChildAt(0) instanceof NativeAdmobView);
        manager.fetchAd(true, false);
        runMainLooper();
        assertTrue(view.getChildAt(0) instanceof NativeFbAdView);

        // The next screen of the slot gets a new admob ad, not the one the first view destroyed.
        NativeView next = admobView(activity, "slot_replace", "unit_replace");
        next.fetchAd();
        runMainLooper();
        assertTrue(next.getChildAt(0) instanceof NativeAdmobView);
        assertNotNull(next.getAdmobAd());
        assertNotSame(replaced, next.getAdmobAd());
    }

    @Test
    public void rateLimiterWindowDecidesBetweenCachedAdAndNewRequest() {
        NativeAdManager manager = NativeAdManager.getInstance("slot_limit", "unit_limit", null, false,
                new RateLimiter<>(1, TimeUnit.MINUTES));

        manager.fetchAd();
        runMainLooper();
        UnifiedNativeAd first = manager.getUnifiedNativeAd();
        manager.fetchAd();
        runMainLooper();
        assertSame(first, manager.getUnifiedNativeAd());
        assertTrue(manager.hasLoadedAd());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(manager.hasLoadedAd());
        manager.fetchAd();
        runMainLooper();

        assertNotSame(first, manager.getUnifiedNativeAd());
        assertEquals(3, loaded.size());
        assertEquals(AdLoadedEvent.FLAG_NEW, loaded.get(0).flag);
        assertEquals(AdLoadedEvent.FLAG_CACHE_NO_EXPIRED, loaded.get(1).flag);
        assertEquals(AdLoadedEvent.FLAG_NEW, loaded.get(2).flag);
        assertEquals("unit_limit", loaded.get(2).adId);
    }

    @Test
    public void interstitialShowsFacebookFirstThenAdmobWithinItsLimiter() {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        manager.forceInitAd();
        manager.setAdTimeLimit(60_000);
        manager.requestInterstitialAd();
        runMainLooper();
        assertTrue(manager.canShow());
        assertTrue(manager.canShowWithoutLimiter());

        manager.showInterstitialAd();
        assertFalse(manager.canShow());
        assertTrue(manager.canShow("other_key"));
        assertTrue(manager.canShowWithoutLimiter());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(manager.canShow());
        manager.showInterstitialAd();
        assertFalse(manager.canShowWithoutLimiter());
    }

    @Test
    public void remoteConfigFromJsonRedirectsSlotManagerAndBlockAdsStopsRequests() {
        NativeAdManager manager = NativeAdManager.getInstance("slot_remote", "unit_old", null);
        String json = "{\"adSlots\":[{\"id\":\"slot_remote\",\"adIds\":{\"fbId\":\"fb_new\",\"admobId\":\"unit_new\"}}],"
                + "\"interstitialAdModel\":{\"fbId\":\"fb_inter\",\"admobId\":\"mob_inter\"}}";
        VellaRiaAd.init(new Configuration.Builder().context(app).admobAppId("app_id")
                .adRemoteConfig(new Gson().fromJson(json, AdConfigModel.class)).build());

        assertTrue(VellaRiaAd.hasRemoteConfig());
        assertEquals("unit_new", manager.getAdSlotConfig().adIds.admobId);
        manager.fetchAd();
        runMainLooper();
        assertEquals(2, loaded.size());
        assertEquals("fb_new", loaded.get(0).adId);
        assertEquals("unit_new", loaded.get(1).adId);
        assertTrue(manager.hasLoadedAd());

        VellaRiaAd.setBlockAds(true);
        manager.destory();
        NativeAdManager blocked = NativeAdManager.getInstance("slot_remote", "unit_old", null);
        blocked.fetchAd();
        runMainLooper();
        assertEquals(2, loaded.size());
        assertFalse(blocked.hasLoadedAd());
        assertFalse(InterstitialAdManager.getInstance().canShow());
    }
}
