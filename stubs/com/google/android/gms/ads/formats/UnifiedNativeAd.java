/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served here): formats.UnifiedNativeAd.
 * A loaded ad holds plain placeholder assets (texts, a coloured icon and image). A click on a
 * view registered through UnifiedNativeAdView reports onAdClicked and onAdOpened to the loader's
 * AdListener, as the SDK does when it opens the advertiser's page.
 */
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    private final String adUnitId;
    private AdListener adListener;
    private final NativeAd.Image icon = new PlaceholderImage(Color.rgb(0x43, 0xA0, 0x47));
    private final NativeAd.Image image = new PlaceholderImage(Color.rgb(0x1E, 0x88, 0xE5));

    public UnifiedNativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Sample app";
    }

    public String getBody() {
        return "Placeholder ad for unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public List<NativeAd.Image> getImages() {
        return Collections.singletonList(image);
    }

    public String getPrice() {
        return "Free";
    }

    public String getStore() {
        return "Google Play";
    }

    public String getAdvertiser() {
        return "Sample advertiser";
    }

    /** A destroyed ad no longer reports clicks. */
    public void destroy() {
        adListener = null;
    }

    void recordClick() {
        if (adListener != null) {
            AdListener listener = adListener;
            listener.onAdClicked();
            listener.onAdOpened();
        }
    }

    private static final class PlaceholderImage extends NativeAd.Image {
        private final int color;

        PlaceholderImage(int color) {
            this.color = color;
        }

        @Override
        public Drawable getDrawable() {
            return new ColorDrawable(color);
        }
    }
}
