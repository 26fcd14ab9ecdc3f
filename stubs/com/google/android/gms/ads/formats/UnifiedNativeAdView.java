/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here): formats.UnifiedNativeAdView,
 * the root of an AdMob native layout. setNativeAd shows the ad's image in the media view and makes
 * every registered asset view report a click to the ad.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

public class UnifiedNativeAdView extends FrameLayout {

    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View storeView;
    private View advertiserView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) { mediaView = view; }
    public void setHeadlineView(View view) { headlineView = view; }
    public void setBodyView(View view) { bodyView = view; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public void setIconView(View view) { iconView = view; }
    public void setPriceView(View view) { priceView = view; }
    public void setStoreView(View view) { storeView = view; }
    public void setAdvertiserView(View view) { advertiserView = view; }

    public View getHeadlineView() { return headlineView; }
    public View getBodyView() { return bodyView; }
    public View getCallToActionView() { return callToActionView; }
    public View getIconView() { return iconView; }
    public View getPriceView() { return priceView; }
    public View getStoreView() { return storeView; }
    public View getAdvertiserView() { return advertiserView; }

    public void setNativeAd(UnifiedNativeAd ad) {
        if (mediaView != null && ad != null && !ad.getImages().isEmpty()) {
            mediaView.setBackground(ad.getImages().get(0).getDrawable());
        }
        for (View view : assetViews()) {
            if (view != null) {
                view.setOnClickListener(ad == null ? null : v -> ad.recordClick());
            }
        }
    }

    public void destroy() {
        setNativeAd(null);
    }

    private List<View> assetViews() {
        return Arrays.asList(mediaView, headlineView, bodyView, callToActionView, iconView,
                priceView, storeView, advertiserView);
    }
}
