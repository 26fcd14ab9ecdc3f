/*
 * Inflates a layout directly into this container and binds a Facebook native banner ad into it.
 * fillAd stores the ad and replaces the AdChoices view when the ad changes. It then fills the
 * texts and their visibility, registers this container for interaction with the subviews that the
 * slot's ClickViews allows, and tags each subview with its component role. Attaching to a window
 * runs fillAd again with the stored ad, and detaching unregisters it, so the binding follows
 * window attachment. Subviews are found by id on first use and cached.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.model.AdSlotModel;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerFbView extends NativeBaseView {

    /**
     * The last ad given to fillAd. onAttachedToWindow binds it again.
     */
    private NativeBannerAd nativeAd;
    private FrameLayout lyChoicesContainer;
    /**
     * The AdChoices view built for the stored ad. It is replaced only when a different ad is
     * passed to fillAd.
     */
    private AdChoicesView adChoicesView;
    private AdIconView iconView;
    private TextView tvTitle;
    private TextView tvBody;
    private TextView tvSponsored;
    private TextView tvSocialContext;
    private TextView tvCallAction;

    public NativeBannerFbView(Context context, int layoutId, AdSlotModel slotModel) {
        super(context, layoutId, slotModel);
        init(context);
    }

    private void init (Context context) {
        // The inflate call with this as root attaches the layout's children directly under this
        // container.
        inflate(context, layoutID, this);
        initUI();
    }

    /**
     * Empty here; all binding happens in fillAd.
     */
    protected void initUI() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (nativeAd != null) {
                // Binds again on reattach, because onDetachedFromWindow unregistered the ad's
                // views.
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
            if (nativeAd != null) {
                // Unregisters so the ad stops using these views while they are off the window.
                nativeAd.unregisterView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad must be non-null. A null ad is stored and then makes the next line throw, and the
     * exception is only printed.
     */
    public void fillAd(NativeBannerAd nativeAd) {
        try {
            // Only a different ad causes the old AdChoices view to be removed. Passing the same ad
            // again keeps the existing view.
            if (adChoicesView != null && this.nativeAd != nativeAd) {
                getChoicesContainer().removeView(adChoicesView);
                adChoicesView = null;
            }
            this.nativeAd = nativeAd;
            // Any earlier registration is cleared first, so the registerViewForInteraction call
            // below replaces it rather than adding to it.
            nativeAd.unregisterView();

            // The AdChoices view is created once per ad, at position 0 in its container.
            if (adChoicesView == null && getChoicesContainer() != null) {
                    adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
                    getChoicesContainer().addView(adChoicesView , 0);
            }

            if (getSocialContextView() != null) {
                getSocialContextView().setText(nativeAd.getAdSocialContext());
            }
            if (getCallActionView() != null) {
                getCallActionView().setText(nativeAd.getAdCallToAction());
                // The call-to-action text is set even when the view is then hidden.
                if (nativeAd.hasCallToAction()) {
                    getCallActionView().setVisibility(VISIBLE);
                } else {
                    getCallActionView().setVisibility(GONE);
                }
            }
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

                // A view joins the click list when it exists and either the slot, or its
                // ClickViews, is null, or its own flag is true. For example, ClickViews(true,
                // false, false, false, true) makes only the icon and the call-to-action clickable.
                // The social-context and sponsored views are never added.
                List<View> listClickView = new ArrayList<>();
                if (getIconView() != null && (slotModel == null || slotModel.clickViews == null || slotModel.clickViews.icon)) {
                    listClickView.add(getIconView());
                }
                if (getCallActionView() != null && (slotModel == null || slotModel.clickViews == null || slotModel.clickViews.cta)) {
                    listClickView.add(getCallActionView());
                }
                if (getTitleView() != null && (slotModel == null || slotModel.clickViews == null || slotModel.clickViews.title)) {
                    listClickView.add(getTitleView());
                }
                if (getBodyView() != null && (slotModel == null || slotModel.clickViews == null || slotModel.clickViews.desc)) {
                    listClickView.add(getBodyView());
                }
                // Registers this whole container as the ad view, with the icon as the icon view.
                // This comes after the texts above have been filled.
                nativeAd.registerViewForInteraction(this, getIconView(), listClickView);

            if (getIconView() != null) {
                // Tags tell the SDK which component each subview shows. Each tag is applied only
                // when the view exists.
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
                NativeAdBase.NativeComponentTag.tagView(getCallActionView() , NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // Requests a GC and then continues without rethrowing, which can leave the ad partly
            // bound.
            System.gc();
        }
    }

    private AdIconView getIconView() {
        if (iconView == null) {
            // Looks up native_ad_icon and caches it. The other getters below follow the same
            // pattern for their own ids.
            iconView = (AdIconView) findViewById(R.id.native_ad_icon);
        }
        return iconView;
    }

    private TextView getTitleView() {
        if (tvTitle == null) {
            tvTitle = (TextView) findViewById(R.id.native_ad_title);
        }
        return tvTitle;
    }

    private TextView getBodyView() {
        if (tvBody == null) {
            tvBody = (TextView) findViewById(R.id.native_ad_body);
        }
        return tvBody;
    }

    private TextView getSponsoredView() {
        if (tvSponsored == null) {
            tvSponsored = (TextView) findViewById(R.id.native_ad_sponsored_label);
        }
        return tvSponsored;
    }

    private TextView getSocialContextView() {
        if (tvSocialContext == null) {
            tvSocialContext = (TextView) findViewById(R.id.native_ad_social_context);
        }
        return tvSocialContext;
    }

    private TextView getCallActionView() {
        if (tvCallAction == null) {
            tvCallAction = (TextView) findViewById(R.id.native_ad_call_to_action);
        }
        return tvCallAction;
    }

    private FrameLayout getChoicesContainer() {
        if (lyChoicesContainer == null) {
            lyChoicesContainer = (FrameLayout) findViewById(R.id.native_ad_choices_container);
        }
        return lyChoicesContainer;
    }
}
