/*
 * Typed request options for Glide. Static factories build a fresh options object with one setting
 * applied, and a few cached factories hand out one shared, locked instance. The final instance
 * methods delegate to the superclass and cast the result back, so chained calls keep this type. A
 * static method and an instance method with the same purpose use different names, because Java
 * forbids a static and an instance method with one signature in the same class.
 */
package com.brimetix.speed.booster.util.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 请求选项，各方法返回本类型以便链式调用
 */
public final class GlideRequestOptions extends com.bumptech.glide.e.g implements Cloneable {

    /**
     * The six fields below hold lazily built shared instances. Each stays null until its factory's
     * first call and is then returned to every later caller.
     */
    private static GlideRequestOptions centerCropOptions;
    private static GlideRequestOptions centerInsideOptions;
    private static GlideRequestOptions circleCropOptions;
    private static GlideRequestOptions fitCenterOptions;
    /**
     * Filled by noAnimation(), which applies dontAnimate().
     */
    private static GlideRequestOptions noTransformOptions;
    /**
     * Filled by onlyRetrieveFromCacheOptions(), which applies onlyRetrieveFromCache(true).
     */
    private static GlideRequestOptions noAnimationOptions;

    @NonNull
	@CheckResult
    public static GlideRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
		return (new GlideRequestOptions()).sizeMultiplier(sizeMultiplier);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
		return (new GlideRequestOptions()).diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions priorityOf(@NonNull Priority priority) {
		return (new GlideRequestOptions()).priority(priority);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions placeholderOf(@Nullable Drawable drawable) {
		return (new GlideRequestOptions()).placeholder(drawable);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions placeholderResOf(@DrawableRes int resourceId) {
		return (new GlideRequestOptions()).placeholderRes(resourceId);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions fallbackOf(@Nullable Drawable drawable) {
		return (new GlideRequestOptions()).fallback(drawable);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions fallbackResOf(@DrawableRes int resourceId) {
		return (new GlideRequestOptions()).fallbackRes(resourceId);
    }

    /**
     * Unlike onlyRetrieveFromCacheOptions, this returns a new instance on each call and accepts
     * false as well as true.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions onlyRetrieveFromCacheOf(boolean onlyFromCache) {
		return (new GlideRequestOptions()).onlyRetrieveFromCache(onlyFromCache);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions overrideOf(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
		return (new GlideRequestOptions()).override(width, height);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions timeoutOf(@IntRange(from = 0L) int timeout) {
		return (new GlideRequestOptions()).timeout(timeout);
    }

    /**
     * The Key goes through decodeFormat to the superclass signature method.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions decodeFormatOf(@NonNull com.bumptech.glide.load.Key format) {
		return (new GlideRequestOptions()).decodeFormat(format);
    }

    /**
     * The first call builds the instance, passes it through lockOptionsFinal and caches that
     * result, so every later call returns the same object as the first.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions centerCrop() {
		if(centerCropOptions == null) {
			centerCropOptions = (new GlideRequestOptions()).centerCropOption().lockOptionsFinal();
		}

		return centerCropOptions;
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions centerInside() {
		if(centerInsideOptions == null) {
			centerInsideOptions = (new GlideRequestOptions()).centerInsideOption().lockOptionsFinal();
		}

		return centerInsideOptions;
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions circleCrop() {
		if(circleCropOptions == null) {
			circleCropOptions = (new GlideRequestOptions()).circleCropOption().lockOptionsFinal();
		}

		return circleCropOptions;
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions fitCenter() {
		if(fitCenterOptions == null) {
			fitCenterOptions = (new GlideRequestOptions()).fitCenterOption().lockOptionsFinal();
		}

		return fitCenterOptions;
    }

    /**
     * Applies a single Bitmap transformation through transform, such as a subclass of this
     * package's BitmapTransformation.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
		return (new GlideRequestOptions()).transform(transformation);
    }

    /**
     * Caches the dontAnimate result in the noTransformOptions field, using the same null-check
     * pattern as centerCrop.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions noAnimation() {
		if(noTransformOptions == null) {
			noTransformOptions = (new GlideRequestOptions()).dontAnimate().lockOptionsFinal();
		}

		return noTransformOptions;
    }

    /**
     * Generic, so the value's type must match the Option's type parameter at compile time.
     */
    @NonNull
	@CheckResult
    public static <T extends Object> GlideRequestOptions optionsOf(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
		return (new GlideRequestOptions()).set(option, value);
    }

    /**
     * Calls decodeTypeOf2, the instance form, whose different name keeps it from clashing with
     * this static method's signature.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
		return (new GlideRequestOptions()).decodeTypeOf2(clazz);
    }

    /**
     * Takes a DecodeFormat and routes it through downsample to the superclass format method.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions downsampleOf(@NonNull com.bumptech.glide.load.DecodeFormat strategy) {
		return (new GlideRequestOptions()).downsample(strategy);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions frameOf(@IntRange(from = 0L) long value) {
		return (new GlideRequestOptions()).frame(value);
    }

    /**
     * Takes a DownsampleStrategy and routes it through bitmapTransform to the superclass
     * downsample method.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions bitmapTransformOf(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy transformation) {
		return (new GlideRequestOptions()).bitmapTransform(transformation);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions skipMemoryCacheLevelOf(@IntRange(from = 0L) int level) {
		return (new GlideRequestOptions()).skipMemoryCacheLevel(level);
    }

    /**
     * The 0 to 100 range is a lint hint, and out-of-range values are not rejected here.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
		return (new GlideRequestOptions()).encodeQuality(quality);
    }

    @NonNull
	@CheckResult
    public static GlideRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
		return (new GlideRequestOptions()).encodeFormat(format);
    }

    /**
     * Shared instance built with onlyRetrieveFromCache(true) and cached in the noAnimationOptions
     * field; callers that need false must use onlyRetrieveFromCacheOf.
     */
    @NonNull
	@CheckResult
    public static GlideRequestOptions onlyRetrieveFromCacheOptions() {
		if(noAnimationOptions == null) {
			noAnimationOptions = (new GlideRequestOptions()).onlyRetrieveFromCache(true).lockOptionsFinal();
		}

		return noAnimationOptions;
    }

    /**
     * Each instance method forwards to the superclass and casts the returned object to
     * GlideRequestOptions. The cast throws ClassCastException if the superclass returns any other
     * type, and it keeps chains such as centerCropOption().dontAnimate() on this class.
     */
    @NonNull
	@CheckResult
    public final GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float v) {
		return (GlideRequestOptions)super.sizeMultiplier(v);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions skipMemoryCache(boolean v) {
		return (GlideRequestOptions)super.b(v);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions useAnimationPool(boolean v) {
		return (GlideRequestOptions)super.c(v);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions onlyRetrieveFromCache(boolean v) {
		return (GlideRequestOptions)super.d(v);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
		return (GlideRequestOptions)super.diskCacheStrategy(strategy);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions priority(@NonNull Priority priority) {
		return (GlideRequestOptions)super.priority(priority);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions placeholder(@Nullable Drawable drawable) {
		return (GlideRequestOptions)super.c(drawable);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions placeholderRes(@DrawableRes int id) {
		return (GlideRequestOptions)super.f(id);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions fallback(@Nullable Drawable drawable) {
		return (GlideRequestOptions)super.d(drawable);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions fallbackRes(@DrawableRes int id) {
		return (GlideRequestOptions)super.g(id);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions error(@Nullable Drawable drawable) {
		return (GlideRequestOptions)super.e(drawable);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions errorRes(@DrawableRes int id) {
		return (GlideRequestOptions)super.h(id);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions theme(@Nullable Resources.Theme theme) {
		return (GlideRequestOptions)super.theme(theme);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequestOptions)super.e(flag);
    }

    /**
     * Has no range annotation, unlike overrideOf, so any int is forwarded.
     */
    @NonNull
	@CheckResult
    public final GlideRequestOptions override(int width, int height) {
		return (GlideRequestOptions)super.override(width, height);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions timeout(int timeout) {
		return (GlideRequestOptions)super.i(timeout);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions decodeFormat(@NonNull com.bumptech.glide.load.Key format) {
		return (GlideRequestOptions)super.signature(format);
    }

	@CheckResult
    public final GlideRequestOptions cloneOptions() {
		return (GlideRequestOptions)super.g();
    }

    /**
     * Typed like optionsOf: the value must match the Option's type parameter.
     */
    @NonNull
	@CheckResult
    public final <T extends Object> GlideRequestOptions set(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
		return (GlideRequestOptions)super.set(option, value);
    }

    /**
     * Instance form of decodeTypeOf; takes any Class and forwards it to the superclass decode
     * method.
     */
    @NonNull
	@CheckResult
    public final GlideRequestOptions decodeTypeOf2(@NonNull Class<?> clazz) {
		return (GlideRequestOptions)super.decode(clazz);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (GlideRequestOptions)super.encodeFormat(format);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
		return (GlideRequestOptions)super.j(quality);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions frame(@IntRange(from = 0L) long value) {
		return (GlideRequestOptions)super.frame(value);
    }

    /**
     * Forwards a DecodeFormat to the superclass format method; a DownsampleStrategy goes through
     * bitmapTransform instead.
     */
    @NonNull
	@CheckResult
    public final GlideRequestOptions downsample(@NonNull com.bumptech.glide.load.DecodeFormat strategy) {
		return (GlideRequestOptions)super.format(strategy);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions optionalCenterCrop() {
		return (GlideRequestOptions)super.k();
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions bitmapTransform(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy transformation) {
		return (GlideRequestOptions)super.downsample(transformation);
    }

    /**
     * The level is an int with a lower bound of 0 that only lint checks.
     */
    @NonNull
	@CheckResult
    public final GlideRequestOptions skipMemoryCacheLevel(@IntRange(from = 0L) int level) {
		return (GlideRequestOptions)super.k(level);
    }

    /**
     * Instance counterpart of centerCrop(); it adds center cropping to an options object already
     * being built instead of returning the shared instance.
     */
    @NonNull
	@CheckResult
    public final GlideRequestOptions centerCropOption() {
		return (GlideRequestOptions)super.l();
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions centerInsideOption() {
		return (GlideRequestOptions)super.m();
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions circleCropOption() {
		return (GlideRequestOptions)super.n();
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions fitCenterOption() {
		return (GlideRequestOptions)super.o();
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions optionalFitCenter() {
		return (GlideRequestOptions)super.p();
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions dontAnimate() {
		return (GlideRequestOptions)super.q();
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions dontTransform() {
		return (GlideRequestOptions)super.r();
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions noAnimationOption() {
		return (GlideRequestOptions)super.s();
    }

    /**
     * Accepts only Bitmap transformations; setTransform takes a resource class so other types can
     * be transformed.
     */
    @NonNull
	@CheckResult
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequestOptions)super.b(transformation);
    }

	@SafeVarargs
    @NonNull
	@CheckResult
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
		return (GlideRequestOptions)super.a(transformations);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
		return (GlideRequestOptions)super.c(transformation);
    }

    /**
     * The Class argument ties the Transformation's type parameter to the resource type it applies
     * to, and the compiler checks that link.
     */
    @NonNull
	@CheckResult
    public final <T extends Object> GlideRequestOptions setTransform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
		return (GlideRequestOptions)super.a(resourceClass, transformation);
    }

    @NonNull
	@CheckResult
    public final <T extends Object> GlideRequestOptions setTransformNamed(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
		return (GlideRequestOptions)super.b(resourceClass, transformation);
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions noTransformation() {
		return (GlideRequestOptions)super.t();
    }

    @NonNull
	@CheckResult
    public final GlideRequestOptions skipMemoryCacheOption() {
		return (GlideRequestOptions)super.u();
    }

    /**
     * Accepts any object of the superclass type, not only GlideRequestOptions, and casts the
     * result back like every other instance method.
     */
    @NonNull
	@CheckResult
    public final GlideRequestOptions apply(@NonNull com.bumptech.glide.e.g options) {
		return (GlideRequestOptions)super.apply(options);
    }

    @NonNull
    public final GlideRequestOptions lockOptions() {
		return (GlideRequestOptions)super.v();
    }

    /**
     * Every cached factory passes its instance through this method before storing it.
     */
    @NonNull
    public final GlideRequestOptions lockOptionsFinal() {
		return (GlideRequestOptions)super.w();
    }
}
