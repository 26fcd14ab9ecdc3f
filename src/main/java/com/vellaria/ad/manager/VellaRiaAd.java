/*
 * Holds the process-wide static ad state: the application context, the two interstitial ids, the
 * block flag, the rate limiter and the per-slot native configs. InterstitialAdManager reads this
 * state, and NativeAdManager receives each slot from setSlotConfig. Both init paths fill the
 * fields and start MobileAds when an AdMob app id is given. updateAdConfig and setSlotConfig apply
 * remote settings later, and each slot is pushed to its NativeAdManager as it is stored.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.vellaria.ad.model.AdConfigModel;
import com.vellaria.ad.model.AdSlotModel;
import com.vellaria.ad.model.InterstitialAdModel;
import com.vellaria.ad.util.RateLimiter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class VellaRiaAd {
	// fb_network ad id
	static String sFbInterstitialId;

	// admob ad id
	static String sMobInterstitialId;

	// application context
	static Context applicationContext;

	public static String sAdmobTestId;

	/**
	 * Stays the ten-minute default until an init call replaces it.
	 */
	static RateLimiter<String> sRateLimiter = Configuration.DEFAULT_RATE_LIMITER;


	/**
	 * Stays false until init(Configuration) or setBlockAds changes it. The four- and five-argument
	 * init overloads leave it untouched.
	 */
	static boolean isBlockAds = false;

	//native ad
	static Map<String, AdSlotModel> slotConfig = new HashMap<>();


	// for debug
	static String debugSlotAd = null;


	private VellaRiaAd() {
	}

	/**
	 * Uses a 60-second limiter, which is shorter than Configuration's ten-minute default.
	 */
	public static void init(Context context, String admobAppId, String fbInterstitialId, String mobInterstitialId) {
		init(context, admobAppId, fbInterstitialId, mobInterstitialId, new RateLimiter<String>(60, TimeUnit.SECONDS));
	}

	public static void init(Context context, String admobAppId, String fbInterstitialId, String mobInterstitialId, RateLimiter<String> rateLimiter) {
		// This path has no try/catch, so a null context throws to the caller.
		applicationContext = context.getApplicationContext();
		if (!TextUtils.isEmpty(admobAppId)) {
			MobileAds.initialize(applicationContext, admobAppId);
		}
		sFbInterstitialId = fbInterstitialId;
		sMobInterstitialId = mobInterstitialId;
		sRateLimiter = rateLimiter;

	}

	/**
	 * Any exception is printed and swallowed, and fields already assigned stay set.
	 * applicationContext is assigned first because initAdmob reads it.
	 */
	public static void init(Configuration configuration) {
		try {
			applicationContext = configuration.getContext().getApplicationContext();
			initAdmob(configuration);
			sFbInterstitialId = configuration.getFbInterstitialId();
			sMobInterstitialId = configuration.getMobInterstitialId();
			isBlockAds = configuration.isNoAd();
			sRateLimiter = configuration.getRateLimiter();
			AdConfigModel model = configuration.getAdRemoteConfig();
			if (model != null) {
				// Interstitial ids from the remote model overwrite those from the configuration
				// whenever the model carries an interstitial entry.
				setSlotConfig(model.adSlots);
				setInterstitialId(model.interstitialAdModel);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	/**
	 * Depends on applicationContext already being set.
	 */
	public static void initAdmob(Configuration configuration) {
		try {
			if (!TextUtils.isEmpty(configuration.getAdmobAppId())) {
				MobileAds.initialize(applicationContext, configuration.getAdmobAppId());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null model keeps the current ids. A non-null model copies both ids, even null ones.
	 * Existing ads are rebuilt only when InterstitialAdManager.forceInitAd runs.
	 */
	public static void setInterstitialId(InterstitialAdModel model) {
		if (model == null)
			return;
		sFbInterstitialId = model.fbId;
		sMobInterstitialId = model.admobId;
	}

	public static void updateAdConfig(AdConfigModel model) {
		if (model == null) {
			return;
		}
		setInterstitialId(model.interstitialAdModel);
		setSlotConfig(model.adSlots);
	}

	/**
	 * A null list keeps the old map, while an empty list clears it. With duplicate slot ids, the
	 * later slot wins in the map, and every slot is still passed to NativeAdManager.
	 */
	public static void setSlotConfig(List<AdSlotModel> list) {
		if (list == null)
			return;
		slotConfig.clear();
		for (AdSlotModel slotModel : list) {
			slotConfig.put(slotModel.id, slotModel);
			NativeAdManager.getInstance(slotModel.id, slotModel.adIds.admobId, slotModel.adIds.fbId).updateAd(slotModel);
		}
	}

	/**
	 * True once at least one slot is stored.
	 */
	public static boolean hasRemoteConfig(){
		return slotConfig != null && !slotConfig.isEmpty();
	}


	public static void setDebugSlotAd(String debugSlotAd) {
		VellaRiaAd.debugSlotAd = debugSlotAd;
	}


	/**
	 * Applies to the next canShow or show check.
	 */
	public static void setBlockAds(boolean isBlockAds) {
		VellaRiaAd.isBlockAds = isBlockAds;
	}

	public static boolean isBlockAds() {
		return VellaRiaAd.isBlockAds;
	}
}
