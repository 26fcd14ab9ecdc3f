/*
 * Inflates a layout whose root is a UnifiedNativeAdView, adds it as the only child of this
 * container, and binds an AdMob native ad into it. The constructor inflates the layout and then
 * calls initUI, which sizes the media view once its width is known. fillAd hands every asset view
 * found in the layout to the ad view, fills the text and images, shows or hides each asset
 * depending on whether the ad has it, and then attaches the ad. Asset views are found by id on
 * first use and cached in fields. destory releases the ad view.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.model.AdSlotModel;

import java.util.List;

public class NativeAdmobView extends NativeBaseView {

    /**
     * The root of the inflated layout. The cast in init requires the layout's root element to be a
     * UnifiedNativeAdView.
     */
    private UnifiedNativeAdView nativeAdView;

    /**
     * These cached asset views stay null until their getter finds them. If the layout lacks an id,
     * the getter searches again on every call.
     */
    private MediaView mediaView;
    private ImageView mainImageView;
    private TextView tvHeadline;
    private TextView tvBody;
    private ImageView imgIcon;
    private TextView tvPrice;
    private TextView tvStore;
    private TextView tvAdvertiser;
    private TextView tvCallAction;

    public NativeAdmobView(Context context, int layoutID, AdSlotModel slotModel) {
        super(context, layoutID, slotModel);
        init(context);
    }

    private void init (Context context) {
        // Passing this as the parent with attachToRoot false builds layout params for this
        // container, and addView then attaches the view explicitly.
        nativeAdView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(layoutID , this, false);
        addView(nativeAdView);
        initUI();
    }

    protected void initUI() {
        // A layout listener is used because the media view's width is zero until the first layout
        // pass.
        if (getMediaView() != null) {
            getMediaView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            View view = getMediaView();
                            if (view != null && view.getWidth() > 0) {
                                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                // The height keeps a 1.91:1 ratio to the width. For example, a
                                // width of 1080 gives 1080 / 1.91 = 565.4, which is cast to 565.
                                layoutParams.height = (int) (view.getWidth() / 1.91f);
                                view.setLayoutParams(layoutParams);
                                // The listener is removed only after a positive width has been
                                // handled, so earlier layout passes leave it in place.
                                getMediaView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    });
        }
    }

    /**
     * A null ad is ignored. isBlur only adds a circle crop to the icon. An exception stops the
     * binding partway and is printed. An OutOfMemoryError is swallowed after a GC request, so the
     * views may be left partly filled and without an attached ad.
     */
    public void fillAd(UnifiedNativeAd nativeAd, boolean isBlur) {
        if (nativeAd == null) return;
        try {
            // Set the media view.
            if (getMediaView() != null) {
                // The media view is registered only when the layout contains ad_media.
                nativeAdView.setMediaView(getMediaView());
            }

            // Set other ad assets.
            nativeAdView.setHeadlineView(getHeadlineView());
            // Any of these getters may return null. The ad view then has no view for that asset,
            // and each block below checks for null before filling it.
            nativeAdView.setBodyView(getBodyView());
            nativeAdView.setCallToActionView(getCallActionView());
            nativeAdView.setIconView(getImgIcon());
            nativeAdView.setPriceView(getPriceView());
            nativeAdView.setStoreView(getStoreView());
            nativeAdView.setAdvertiserView(getAdvertiserView());

            // The casts to TextView rely on these layout ids pointing to TextViews.
            if (nativeAdView.getHeadlineView() != null) {
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            }

            if (nativeAdView.getBodyView() != null) {
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAdView.getCallToActionView() != null) {
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAdView.getIconView() != null) {
                if (nativeAd.getIcon() != null) {
                    nativeAdView.getIconView().setVisibility(View.VISIBLE);
                    // Glide.with(this) ties the load to this view's lifecycle. The drawable comes
                    // from the ad's icon image.
                    RequestBuilder<Drawable> request = Glide.with(this).load(nativeAd.getIcon().getDrawable());
                    if (isBlur) {
                        // Applies circle crop (without the memory cache) when isBlur is set;
                        // both icon branches do the same.
                        request = request.apply(RequestOptions.circleCropTransform().skipMemoryCache(true));
                    }
                    request.into((ImageView) nativeAdView.getIconView());
                } else {
                    // With no icon, the first of the ad's images is used instead. With neither,
                    // the icon view is set to GONE.
                    List<NativeAd.Image> images = nativeAd.getImages();
                    if (images != null && !images.isEmpty()) {
                        nativeAdView.getIconView().setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> request = Glide.with(this).load(images.get(0).getDrawable());
                        if (isBlur) {
                            request = request.apply(RequestOptions.circleCropTransform().skipMemoryCache(true));
                        }
                        request.into((ImageView) nativeAdView.getIconView());
                    } else {
                        nativeAdView.getIconView().setVisibility(View.GONE);
                    }
                }
            }

            if (nativeAdView.getPriceView() != null) {
                if (nativeAd.getPrice() != null) {
                    nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
                } else {
                    // INVISIBLE keeps the space of a missing price, while the missing icon case
                    // above uses GONE.
                    nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                }
            }

            if (nativeAdView.getStoreView() != null) {
                if (nativeAd.getStore() != null) {
                    nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
                } else {
                    nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                }
            }

            if (nativeAdView.getAdvertiserView() != null) {
                if (nativeAd.getAdvertiser() != null) {
                    ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                } else {
                    nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                }
            }

            // Assign native ad object to the native view.
            nativeAdView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // Requests a GC and then continues without rethrowing.
            System.gc();
        }
    }

    private MediaView getMediaView() {
        if (mediaView == null) {
            // Looks up ad_media inside this container and caches it. The other getters below do
            // the same for their own ids.
            mediaView = (MediaView) findViewById(R.id.ad_media);
        }
        return mediaView;
    }

    private ImageView getMainImageView() {
        if (mainImageView == null) {
            mainImageView = (ImageView) findViewById(R.id.ad_image);
        }
        return mainImageView;
    }

    private TextView getHeadlineView() {
        if (tvHeadline == null) {
            tvHeadline = (TextView) findViewById(R.id.ad_headline);
        }
        return tvHeadline;
    }

    private TextView getBodyView() {
        if (tvBody == null) {
            tvBody = (TextView) findViewById(R.id.ad_body);
        }
        return tvBody;
    }

    private ImageView getImgIcon() {
        if (imgIcon == null) {
            imgIcon = (ImageView) findViewById(R.id.ad_app_icon);
        }
        return imgIcon;
    }

    private TextView getPriceView() {
        if (tvPrice == null) {
            tvPrice = (TextView) findViewById(R.id.ad_price);
        }
        return tvPrice;
    }

    private TextView getStoreView() {
        if (tvStore == null) {
            tvStore = (TextView) findViewById(R.id.ad_store);
        }
        return tvStore;
    }

    private TextView getAdvertiserView() {
        if (tvAdvertiser == null) {
            tvAdvertiser = (TextView) findViewById(R.id.ad_advertiser);
        }
        return tvAdvertiser;
    }

    private TextView getCallActionView() {
        if (tvCallAction == null) {
            tvCallAction = (TextView) findViewById(R.id.ad_call_to_action);
        }
        return tvCallAction;
    }

    /**
     * Destroys the inflated ad view and prints any exception. The cached fields are left as they
     * are.
     */
    public void destory(){
        try {
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
