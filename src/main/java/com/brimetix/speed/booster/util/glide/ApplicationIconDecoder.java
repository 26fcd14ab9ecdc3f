/*
 * Turns an ApplicationInfo into its icon Drawable for Glide. The icon is loaded through the
 * PackageManager and wrapped in a resource whose reported size feeds Glide's cache accounting.
 */
package com.brimetix.speed.booster.util.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * 用于加载 App 图标
 */
class ApplicationIconDecoder implements ResourceDecoder<ApplicationInfo, Drawable> {

    private final Context context;

    public ApplicationIconDecoder(Context context) {
        this.context = context;
    }

    @Override
    public boolean handles(ApplicationInfo source, Options options) throws IOException {
       //We always decode the image
        return true;
    }

    @Nullable
    @Override
    public Resource<Drawable> decode(ApplicationInfo source, int width, int height, Options options) throws IOException {
        // The requested width, height and options are ignored, so the icon comes back at whatever
        // size the PackageManager supplies.
        final Drawable drawable = source.loadIcon(context.getPackageManager());
        return new com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable>(drawable) {
            @Override
            public Class<Drawable> getResourceClass() {
                return Drawable.class;
            }

            @Override
            public int getSize() {
                // A bitmap icon reports its real byte count; for example, a 96x96 ARGB_8888 bitmap
                // gives 96*96*4 = 36864. Any other Drawable, such as a vector icon, reports 1.
                if (drawable instanceof BitmapDrawable) {
                    return com.bumptech.glide.util.Util.getBitmapByteSize(((BitmapDrawable) drawable).getBitmap());
                } else {
                    return 1;
                }
            }

            // Nothing is handed back to a pool, so the drawable is left to the garbage collector.
            @Override
            public void recycle() {
                //no need
            }
        };
    }
}
