/*
 * Instance binding adapters that load images with Glide scoped to a fragment, so requests pause
 * and clear with that fragment's lifecycle. FragmentBindingComponent creates it and hands it to
 * the binding.
 */
package com.brimetix.speed.booster.binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class FragmentImageBindingAdapter {

    /**
     * Set once in the constructor; every request started here is tied to it.
     */
    final Fragment fragment;

    public FragmentImageBindingAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @BindingAdapter(value = "fImageUrl")
    public void loadFragmentImage(ImageView imageView, Object imageUrl) {
        RequestOptions options = new RequestOptions()
                .disallowHardwareConfig()
                .centerInside();

        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();

        Glide
                .with(fragment)
                .load(imageUrl)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }

    @BindingAdapter(value = "fAssetImage")
    public void loadFragmentAssetImage(ImageView imageView, String assetImagePath) {
        RequestOptions options = new RequestOptions()
                .disallowHardwareConfig()
                .centerInside();

        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade();

        Glide
                .with(fragment)
                .load("file:///android_asset/" + assetImagePath)
                .transition(transitionOptions)
                .apply(options)
                .into(imageView);
    }
}
