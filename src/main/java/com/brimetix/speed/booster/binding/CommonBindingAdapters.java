/*
 * Static data binding adapters for common view attributes: selection state, visibility, custom
 * fonts, and Glide image loading scoped to the view's context. Both image adapters disallow
 * hardware bitmaps, scale center-inside and cross-fade in.
 */
package com.brimetix.speed.booster.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brimetix.speed.booster.util.FontCache;

/**
 * Maps the framework attribute android:selected straight to View.setSelected, with no adapter
 * method needed.
 */
@BindingMethods(value = {
        @BindingMethod(type = View.class,
                attribute = "android:selected",
                method = "setSelected")
})
public class CommonBindingAdapters {

    @BindingAdapter(value = "selected")
    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter(value = "imageUrl")
    public static void loadImageUrl(ImageView imageView, Object imageUrl) {
        // A null value or the Integer -1 skips loading and leaves whatever the view already shows.
        // Any other value, such as a URL string or a resource id, goes to Glide as the model.
        if (imageUrl == null) {
            return;
        }

        if (imageUrl instanceof Integer) {
            if (((Integer) imageUrl).intValue() == -1) {
                return;
            }
        }

        RequestOptions options = new RequestOptions()
                .disallowHardwareConfig()
                .centerInside();
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();

        Glide.with(imageView.getContext())
                .load(imageUrl)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter(value = "assetImage")
    public static void loadAssetImage(ImageView imageView, String assetImagePath) {
        RequestOptions options = new RequestOptions()
                .disallowHardwareConfig()
                .centerInside();

        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();

        Glide.with(imageView.getContext())
                .load("file:///android_asset/" + assetImagePath)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter(value = "visibleGone")
    public static void setVisibleOrGone(View view, boolean visible) {
        // false uses GONE, so the view also gives up its layout space, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = "customFont")
    public static void setCustomFont(View view, String customFont) {
        // Only TextView and its subclasses, such as Button, get the typeface, which is resolved
        // through FontCache. Other views are left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(FontCache.getTypeface(customFont));
        }
    }
}
