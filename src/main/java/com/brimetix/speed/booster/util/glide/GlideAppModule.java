/*
 * Registers Glide's app-level components. ApplicationInfo models go through ApplicationInfoLoader,
 * which passes them on unchanged, and ApplicationIconDecoder turns them into Drawables. The
 * @GlideModule annotation lets Glide's annotation processor find this module.
 */
package com.brimetix.speed.booster.util.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideAppModule extends AppGlideModule {

    /**
     * Both registrations are appended, so they sit after Glide's built-in components. The decoder
     * is created once with the context passed here and serves every ApplicationInfo-to-Drawable
     * decode.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        //Registering the application info loader
        registry.append(ApplicationInfo.class,
                ApplicationInfo.class,
                new com.bumptech.glide.load.model.ModelLoaderFactory<ApplicationInfo, ApplicationInfo>() {
                    // Builds a new ApplicationInfoLoader on each call; the loader keeps no state,
                    // so teardown has nothing to release.
                    @Override
                    public ModelLoader<ApplicationInfo, ApplicationInfo> build(MultiModelLoaderFactory multiFactory) {
                        return new ApplicationInfoLoader();
                    }

                    @Override
                    public void teardown() {
                        //no need
                    }
                });
        //Register the icon decoder
        registry.append(ApplicationInfo.class, Drawable.class, new ApplicationIconDecoder(context));
    }

    /**
     * Left empty, so the GlideBuilder keeps its defaults.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //no need
    }
}
