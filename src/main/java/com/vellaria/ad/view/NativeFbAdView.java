/*
 * Shows a Facebook Audience Network NativeAd inside a layout inflated from the base class's layout
 * id. Child views are found by id on first use and then cached. fillAd writes the ad's text into
 * them, hides fields that are null, and builds the clickable list from the slot's click settings.
 * It then registers this view for interaction and tags each component. Attaching to a window
 * refills the last ad and detaching unregisters it, so an ad bound once is re-registered each time
 * the view comes back on screen.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.model.AdSlotModel;

import java.util.ArrayList;
import java.util.List;

public class NativeFbAdView extends NativeBaseView {

    /**
     * Holds the last ad passed to fillAd. It is null until then, and the attach and detach hooks
     * do nothing while it is null.
     */
    private NativeAd nativeAd;

    private TextView tvTitle;
    private TextView tvBody;
    private TextView tvSocialContext;
    private TextView tvSponsored;
    private MediaView mediaView;
    private AdIconView iconView;
    private TextView tvCallAction;
    private AdChoicesView adChoicesView;
    /**
     * The AdChoices view is inserted at index 0 of this container, ahead of any children the
     * layout already gives it.
     */
    private ViewGroup lyChoicesContainer;

    public NativeFbAdView(Context context, int layId, AdSlotModel adSlot) {
        super(context, layId, adSlot);
        init(context);
    }

    private void init(Context context) {
        // Inflating into this view has to happen before initUI, because getMediaView finds the
        // media view by id among the inflated children.
        inflate(context, layoutID, this);
        initUI();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Refilling on attach restores the registration that onDetachedFromWindow removed. An
            // ad filled before the first attach is simply bound a second time.
            if (nativeAd != null) {
                fillAd(nativeAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            //To unregister a native ad that has already been registered with a NativeAd instance
            if (nativeAd != null) {
                // This keeps a detached view from staying linked to the ad while it is off screen.
                nativeAd.unregisterView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initUI() {

        if (getMediaView() != null) {
            // The view has no width until layout has run, so the height is set from a layout
            // callback rather than here.
            getMediaView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    View view = getMediaView();

                    // Once laid out, keep the media view at a 1.91:1 aspect ratio
                    if (view != null && view.getWidth() > 0) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // For example, a width of 1080 gives 1080 / 1.91 = 565.4, which the cast
                        // truncates to 565. The listener is then removed, so later width changes
                        // do not resize the view.
                        layoutParams.height = (int) (view.getWidth() / 1.91f);
                        view.setLayoutParams(layoutParams);
                        getMediaView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
    }


    public void fillAd(NativeAd nativeAd) {

        try {

            // Clears any earlier registration of the incoming ad so that
            // registerViewForInteraction below starts fresh.
            nativeAd.unregisterView();

            // The comparison is by identity, so filling again with the same instance keeps the
            // existing choices view.
            if (adChoicesView != null && this.nativeAd != nativeAd) {
                getChoicesContainer().removeView(adChoicesView);
                adChoicesView = null;
            }

            this.nativeAd = nativeAd;

            // Created once per ad, so filling again with a new ad replaces the choices view.
            if (adChoicesView == null && getChoicesContainer() != null) {
                adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
                getChoicesContainer().addView(adChoicesView, 0); // Add it to your view hierarchy.
            }

            if (getSocialContextView() != null) {
                getSocialContextView().setText(nativeAd.getAdSocialContext());
            }

            if (getCallActionView() != null) {
                getCallActionView().setText(nativeAd.getAdCallToAction());

                // The call-to-action text is set even when the view ends up hidden.
                if (nativeAd.hasCallToAction()) {
                    getCallActionView().setVisibility(VISIBLE);
                } else {
                    getCallActionView().setVisibility(GONE);
                }
            }


            // Visibility depends only on null. An empty advertiser name leaves the title visible
            // but blank, and the same holds for the body and sponsored label.
            if (getTitleView() != null) {
                getTitleView().setText(nativeAd.getAdvertiserName());
                if (nativeAd.getAdvertiserName() != null) {
                    getTitleView().setVisibility(VISIBLE);
                } else {
                    getTitleView().setVisibility(GONE);
                }
            }

            if (getBodyView() != null) {
                getBodyView().setText(nativeAd.getAdBodyText());
                if (nativeAd.getAdBodyText() != null) {
                    getBodyView().setVisibility(VISIBLE);
                } else {
                    getBodyView().setVisibility(GONE);
                }
            }

            if (getSponsoredView() != null) {
                getSponsoredView().setText(nativeAd.getSponsoredTranslation());
                if (nativeAd.getSponsoredTranslation() != null) {
                    getSponsoredView().setVisibility(VISIBLE);
                } else {
                    getSponsoredView().setVisibility(GONE);
                }
            }

            // Each candidate is added when it exists and there is no slot model, no clickViews
            // setting, or its own flag is true. The sponsored label and social-context view are
            // never added as clickable.
            List<View> clickableViews = new ArrayList<>();

            if (getIconView() != null && (slotModel == null || slotModel.clickViews == null || slotModel.clickViews.icon)) {
                clickableViews.add(getIconView());
            }

            if (getMediaView() != null && (slotModel == null || slotModel.clickViews == null || slotModel.clickViews.media)) {
                clickableViews.add(getMediaView());
            }

            if (getCallActionView() != null && (slotModel == null || slotModel.clickViews == null || slotModel.clickViews.cta)) {
                clickableViews.add(getCallActionView());
            }

            if (getTitleView() != null && (slotModel == null || slotModel.clickViews == null || slotModel.clickViews.title)) {
                clickableViews.add(getTitleView());
            }

            if (getBodyView() != null && (slotModel == null || slotModel.clickViews == null || slotModel.clickViews.desc)) {
                clickableViews.add(getBodyView());
            }
            // Registers the whole view as the ad container. The media and icon views are passed as
            // found, which may be null if the layout lacks them.
            nativeAd.registerViewForInteraction(this, getMediaView(), getIconView(), clickableViews);

            // Each present component is tagged with its role after registration.
            if (getIconView() != null) {
                NativeAdBase.NativeComponentTag.tagView(getIconView(), NativeAdBase.NativeComponentTag.AD_ICON);
            }
            if (getTitleView() != null) {
                NativeAdBase.NativeComponentTag.tagView(getTitleView(), NativeAdBase.NativeComponentTag.AD_TITLE);
            }
            if (getBodyView() != null) {
                NativeAdBase.NativeComponentTag.tagView(getBodyView(), NativeAdBase.NativeComponentTag.AD_BODY);
            }
            if (getSocialContextView() != null) {
                NativeAdBase.NativeComponentTag.tagView(getSocialContextView(), NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
            }
            if (getCallActionView() != null) {
                NativeAdBase.NativeComponentTag.tagView(getCallActionView(), NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
            }

        } catch (Exception e) {
            // Any failure is only printed, so the view can be left partly filled or unregistered.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError is swallowed after a collection request, and the rest of the
            // fill is skipped.
            System.gc();
        }

    }

    /**
     * The getters search on the first call and return the cached view afterwards. A missing id
     * returns null and is searched for again on each call.
     */
    private AdIconView getIconView() {
        if (iconView == null) {
            iconView = findViewById(R.id.native_ad_icon);
        }
        return iconView;
    }

    private TextView getTitleView() {
        if (tvTitle == null) {
            tvTitle = findViewById(R.id.native_ad_title);
        }
        return tvTitle;
    }

    private TextView getBodyView() {
        if (tvBody == null) {
            tvBody = findViewById(R.id.native_ad_body);
        }
        return tvBody;
    }

    private MediaView getMediaView() {
        if (mediaView == null) {
            mediaView = findViewById(R.id.native_ad_media);
        }
        return mediaView;
    }

    private TextView getSponsoredView() {
        if (tvSponsored == null) {
            tvSponsored = findViewById(R.id.native_ad_sponsored_label);
        }
        return tvSponsored;
    }

    private TextView getSocialContextView() {
        if (tvSocialContext == null) {
            tvSocialContext = findViewById(R.id.native_ad_social_context);
        }
        return tvSocialContext;
    }

    private TextView getCallActionView() {
        if (tvCallAction == null) {
            tvCallAction = findViewById(R.id.native_ad_call_to_action);
        }
        return tvCallAction;
    }

    private ViewGroup getChoicesContainer() {
        if (lyChoicesContainer == null) {
            lyChoicesContainer = findViewById(R.id.native_ad_choices_container);
        }
        return lyChoicesContainer;
    }

}
