/*
 * Keeps every chaining call of the options class i returning WebpRequestOptions. Each override
 * keeps the b_2 return type and forwards to a helper that calls the matching super method and
 * casts the result. Two helpers, withAnimationEnabled and applyOptions, are public, so callers get
 * the narrowed type without a cast. WebpRequestManager uses applyOptions to fold default options
 * of another class into a new instance. No fields are declared here.
 */
package com.kwad.sdk.glide.webp.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwad.sdk.glide.Priority;
import com.kwad.sdk.glide.load.DecodeFormat;
import com.kwad.sdk.glide.load.c_2;
import com.kwad.sdk.glide.load.e;
import com.kwad.sdk.glide.load.engine.h;
import com.kwad.sdk.glide.load.resource.bitmap.DownsampleStrategy;
import com.kwad.sdk.glide.request.b_2;
import com.kwad.sdk.glide.request.i;

/**
 * Options class used as the default request options of {@link WebpRequestManager}.
 */
@SuppressWarnings({"TypeParameterUnusedInFormals", "unused", "deprecation", "rawtypes"})
public final class WebpRequestOptions extends i {

    // Each helper's cast throws ClassCastException if the super call returns an i that is not
    // WebpRequestOptions, so the failure shows at the first call in a chain.
    @Override
    public final b_2 b(Priority priority) {
        return withPriority(priority); 
    }
    private WebpRequestOptions withPriority(Priority priority) {
        return (WebpRequestOptions) super.b(priority);
    }

    @Override
    public final b_2 cE(boolean z) {
        return withSkipMemoryCache(z); 
    }
    private WebpRequestOptions withSkipMemoryCache(boolean skipMemoryCache) {
        return (WebpRequestOptions) super.cE(skipMemoryCache);
    }

    @Override
    public final b_2 cF(boolean animateEnabled) {
        return withAnimationEnabled(animateEnabled); 
    }
    // This helper is public, unlike most here, so callers get WebpRequestOptions back without
    // casting the b_2 that cF returns.
    public final WebpRequestOptions withAnimationEnabled(boolean animateEnabled) {
        return (WebpRequestOptions) super.cF(animateEnabled);
    }

    @Override
    public final b_2 i(c_2 signature) {
        return withSignature(signature); 
    }
    private WebpRequestOptions withSignature(c_2 signature) {
        return (WebpRequestOptions) super.i(signature);
    }

    @Override
    public final b_2 d(Drawable drawable) {
        return withPlaceholder(drawable);
    }
    private WebpRequestOptions withPlaceholder(Drawable drawable) {
        return (WebpRequestOptions) super.d(drawable);
    }

    @Override
    public final b_2 cG(boolean z) {
        return withOnlyRetrieveFromCache(z); 
    }
    private WebpRequestOptions withOnlyRetrieveFromCache(boolean onlyFromCache) {
        return (WebpRequestOptions) super.cG(onlyFromCache);
    }

    @Override
    public final b_2 e(Drawable drawable) {
        return withFallback(drawable);
    }
    private WebpRequestOptions withFallback(Drawable drawable) {
        return (WebpRequestOptions) super.e(drawable);
    }

    @Override
    public final b_2 f(Drawable drawable) {
        return withErrorPlaceholder(drawable);
    }

    private WebpRequestOptions withErrorPlaceholder(Drawable drawable) {
        return (WebpRequestOptions) super.f(drawable);
    }

    @Override
    public final b_2 a(h diskCacheStrategy) {
        return withDiskCacheStrategy(diskCacheStrategy); 
    }
    private WebpRequestOptions withDiskCacheStrategy(h diskCacheStrategy) {
        return (WebpRequestOptions) super.a(diskCacheStrategy);
    }

    // These transformation overloads keep i<Bitmap> in their signatures, so typed callers get a
    // compile error if they pass a transformation for another resource type.
    @Override
    public final b_2 a(com.kwad.sdk.glide.load.i<Bitmap> transformation) {
        return withTransformation(transformation); 
    }

    private WebpRequestOptions withTransformation(com.kwad.sdk.glide.load.i<Bitmap> transformation) {
        return (WebpRequestOptions) super.a(transformation);
    }

    // a(i<Bitmap>) and b(i<Bitmap>) call super.a and super.b respectively; keep each one paired
    // with its own super method.
    @Override
    public final b_2 b(com.kwad.sdk.glide.load.i<Bitmap> transform) {
        return withTransform(transform); 
    }
    private WebpRequestOptions withTransform(com.kwad.sdk.glide.load.i<Bitmap> transformation) {
        return (WebpRequestOptions) super.b(transformation);
    }

    @Override
    public final b_2 a(DownsampleStrategy downsampleStrategy) {
        return withDownsample(downsampleStrategy); 
    }

    private WebpRequestOptions withDownsample(DownsampleStrategy downsampleStrategy) {
        return (WebpRequestOptions) super.a(downsampleStrategy);
    }

    @Override
    public final b_2 a(DecodeFormat decodeFormat) {
        return withDecodeFormat(decodeFormat); 
    }
    private WebpRequestOptions withDecodeFormat(DecodeFormat decodeFormat) {
        return (WebpRequestOptions) super.a(decodeFormat);
    }

    // The generic T ties option and value together at compile time, so a value of the wrong type
    // is rejected before it reaches super.b.
    @Override
    public final <T> b_2 b(e<T> option, T value) {
        return withOptionValue(option, value); 
    }

    private <T> WebpRequestOptions withOptionValue(e<T> option, T value) {
        return (WebpRequestOptions) super.b(option, value);
    }

    @Override
    public final <T> b_2 a(Class<T> resourceClass, com.kwad.sdk.glide.load.i<T> transformation) {
        return withClassTransformation(resourceClass, transformation);
    }

    private <T> WebpRequestOptions withClassTransformation(Class<T> resourceClass, com.kwad.sdk.glide.load.i<T> transformation) {
        return (WebpRequestOptions) super.a(resourceClass, transformation);
    }

    // SafeVarargs is allowed because the method is final. This class passes the array on to
    // super.a without storing or changing it.
    @Override
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final b_2 a(com.kwad.sdk.glide.load.i<Bitmap>... transformations) {
        return withTransformations(transformations);
    }
    @SuppressWarnings({"unchecked", "varargs"})
    private WebpRequestOptions withTransformations(com.kwad.sdk.glide.load.i<Bitmap>... transformations) {
        return (WebpRequestOptions) super.a(transformations);
    }

    // ZL and clone share withClone, which calls super.ZL() and narrows the result.
    @Override
    public final b_2 ZL() {
        return withClone(); 
    }

    private WebpRequestOptions withClone() {
        return (WebpRequestOptions) super.ZL();
    }

    @Override
    public final b_2 N(float sizeMultiplier) {
        return withSizeMultiplier(sizeMultiplier); 
    }
    private WebpRequestOptions withSizeMultiplier(float sizeMultiplier) {
        return (WebpRequestOptions) super.N(sizeMultiplier);
    }

    @Override
    public final b_2 acZ() {
        return withCenterCrop(); 
    }

    private WebpRequestOptions withCenterCrop() {
        return (WebpRequestOptions) super.acZ();
    }

    @Override
    public final b_2 ada() {
        return withFitCenter(); 
    }
    private WebpRequestOptions withFitCenter() {
        return (WebpRequestOptions) super.ada();
    }

    @Override
    public final b_2 adb() {
        return withCenterInside(); 
    }
    private WebpRequestOptions withCenterInside() {
        return (WebpRequestOptions) super.adb();
    }

    @Override
    public final b_2 adc() {
        return withDontAnimate(); 
    }
    private WebpRequestOptions withDontAnimate() {
        return (WebpRequestOptions) super.adc();
    }

    @Override
    public final b_2 add() {
        return withDontTransform(); 
    }

    private WebpRequestOptions withDontTransform() {
        return (WebpRequestOptions) super.add();
    }

    // Sizes are passed on as given; no check for zero or negative values is done here.
    @Override
    public final b_2 S(int width, int height) {
        return withOverrideSize(width, height); 
    }
    private WebpRequestOptions withOverrideSize(int width, int height) {
        return (WebpRequestOptions) super.S(width, height);
    }


    // The raw Class is taken as Class<?>, so any resource class is accepted here.
    @Override
    public final b_2 v(Class resourceClass) {
        return withResourceClass(resourceClass); 
    }
    private WebpRequestOptions withResourceClass(Class<?> resourceClass) {
        return (WebpRequestOptions) super.v(resourceClass);
    }

    // b(b_2) and applyOptions both reach super.b(options). The manager relies on applyOptions
    // returning WebpRequestOptions for the instance it stores, so the cast must keep holding.
    @Override
    public final b_2 b(b_2 options) {
        return applyOptions(options); 
    }
    public final WebpRequestOptions applyOptions(b_2<?> options) {
        return (WebpRequestOptions) super.b(options);
    }

    // clone() does not call Object.clone; it returns the super.ZL() result narrowed through
    // withClone. Callers still receive it typed as Object.
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public final Object clone() {
        return withClone(); 
    }

}
