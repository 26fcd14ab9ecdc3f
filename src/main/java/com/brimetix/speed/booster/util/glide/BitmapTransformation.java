/*
 * Base for bitmap transformations: it validates the target size, resolves the original-size
 * sentinel, lets a subclass produce the new bitmap and wraps the result for Glide's bitmap pool.
 * Subclasses must also define equality, hashing and a disk cache key.
 */
package com.brimetix.speed.booster.util.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Each size must be positive or Integer.MIN_VALUE, the value the message calls
        // Target.SIZE_ORIGINAL; anything else throws.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height:"
                    + " " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        final Bitmap toTransform = resource.get();
        // The sentinel is replaced by the bitmap's own size; for example, outWidth MIN_VALUE on a
        // 200x100 bitmap with outHeight 50 gives 200x50.
        final int outWidth1 = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        final int outHeight1 = outHeight == Integer.MIN_VALUE ? toTransform.getHeight()
                : outHeight;
        final Bitmap transformed = transformBitmap(context.getApplicationContext(), bitmapPool, toTransform,
                outWidth1, outHeight1);

        final Resource<Bitmap> result;
        // If the transformed bitmap equals the input, the incoming resource is returned as is
        // rather than wrapping that bitmap a second time.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            // A new bitmap is wrapped together with the pool so that Glide can return it to that
            // pool once the resource is released.
            result = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }

    /**
     * 子类在此实现具体的位图变换，返回原图表示不做变换
     */
    protected abstract Bitmap transformBitmap(@NonNull Context context,
                                              @NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                                              @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public abstract void updateDiskCacheKey(MessageDigest messageDigest);

    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
