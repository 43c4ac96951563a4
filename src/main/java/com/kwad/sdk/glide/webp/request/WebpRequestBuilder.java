/*
 * Narrows every chaining call of the request builder f to WebpRequestBuilder, so a chain of calls
 * stays in this type. Each public override keeps the supertype's return type (f or b_2) and
 * forwards to a private helper. The helper calls the same super method and casts the result back
 * to WebpRequestBuilder<TranscodeType>. Generics are erased, so at runtime the cast checks only
 * the raw class and never TranscodeType. No state is kept here: every option value lives in the
 * superclass, and the helpers only change the static type of what comes back.
 */
package com.kwad.sdk.glide.webp.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwad.sdk.glide.Priority;
import com.kwad.sdk.glide.c_2;
import com.kwad.sdk.glide.f;
import com.kwad.sdk.glide.g;
import com.kwad.sdk.glide.load.DecodeFormat;
import com.kwad.sdk.glide.load.e;
import com.kwad.sdk.glide.load.i;
import com.kwad.sdk.glide.load.resource.bitmap.DownsampleStrategy;
import com.kwad.sdk.glide.request.b_2;
import com.kwad.sdk.glide.request.h;

/**
 * Request builder of the WebP module; every call is forwarded to the parent builder
 * and the result is returned as this type.
 *
 * @param <TranscodeType> type of the resource the request is transcoded to
 */
@SuppressWarnings({"unchecked", "unused", "deprecation", "rawtypes"})
public final class WebpRequestBuilder<TranscodeType> extends f {
    // All four arguments go straight to f; the transcode class given here is the type that every
    // later unchecked cast in this class assumes.
    public WebpRequestBuilder(c_2 glide, g requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // ZI, ZL and clone all end in withClone, so all three yield whatever super.ZI() returns,
    // narrowed to this type.
    @Override
    public final f ZI() {
        return withClone(); 
    }
    // The cast succeeds only if super.ZI() hands back a WebpRequestBuilder. Any other f subtype
    // raises ClassCastException here, at the first call, rather than further down the chain.
    private WebpRequestBuilder<TranscodeType> withClone() {
        return (WebpRequestBuilder<TranscodeType>) super.ZI();
    }



    @Override
    public final b_2 b(Priority priority) {
        return withPriority(priority); 
    }
    private WebpRequestBuilder<TranscodeType> withPriority(Priority priority) {
        return (WebpRequestBuilder<TranscodeType>) super.b(priority);
    }

    // a(b_2) and b(b_2) both route through applyOptions, so either entry point ends in
    // super.a(options).
    @Override
    public final f a(b_2 options) {
        return applyOptions(options); 
    }
    // The raw b_2 from the public override is taken as b_2<?> with no runtime check; only the
    // returned builder is cast.
    private WebpRequestBuilder<TranscodeType> applyOptions(b_2<?> options) {
        return (WebpRequestBuilder<TranscodeType>) super.a(options);
    }

    // The raw i[] varargs array is handed on unchanged. Because i<Bitmap>... erases to i[],
    // elements that are not Bitmap transformations pass through this method unchecked.
    @SuppressWarnings({"unchecked", "varargs"})
    @Override
    public final b_2 a(i... transformations) {
        return withTransformations(transformations);
    }
    private WebpRequestBuilder<TranscodeType> withTransformations(i<Bitmap>... transformations) {
        return (WebpRequestBuilder<TranscodeType>) super.a(transformations);
    }

    // A raw Class and a raw i arrive here, so the generic helper infers T without checking that
    // the transformation matches dataClass. A mismatched pair still compiles and reaches super.a.
    @Override
    public final b_2 a(Class dataClass, i transformation) {
        return withClassTransformation(dataClass, transformation); 
    }

    private <T> WebpRequestBuilder<TranscodeType> withClassTransformation(Class<T> dataClass, i<T> transformation) {
        return (WebpRequestBuilder<TranscodeType>) super.a(dataClass, transformation);
    }

    // b(i) and a(i) take the same single transformation but call different super methods, super.b
    // and super.a; keep each one paired with its own super call when changing either.
    @Override
    public final b_2 b(i transformation) {
        return withBitmapTransformation(transformation);
    }
    private WebpRequestBuilder<TranscodeType> withBitmapTransformation(i<Bitmap> transformation) {
        return (WebpRequestBuilder<TranscodeType>) super.b(transformation);
    }

    @Override
    public final b_2 a(i transformation) {
        return withTransformation(transformation); 
    }
    private WebpRequestBuilder<TranscodeType> withTransformation(i<Bitmap> transformation) {
        return (WebpRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public final b_2 i(com.kwad.sdk.glide.load.c_2 signature) {
        return withSignature(signature); 
    }
    private WebpRequestBuilder<TranscodeType> withSignature(com.kwad.sdk.glide.load.c_2 signature) {
        return (WebpRequestBuilder<TranscodeType>) super.i(signature);
    }
    // Both thumbnail overloads cast the raw h unchecked to h<TranscodeType>, so a thumbnail
    // builder made for another transcode type is not rejected here.
    @Override
    @SuppressWarnings("CheckResult")
    public final f a(h requestBuilder) {
        return withThumbnail(requestBuilder);
    }
    private WebpRequestBuilder<TranscodeType> withThumbnail(h<TranscodeType> requestBuilder) {
        return (WebpRequestBuilder<TranscodeType>) super.a(requestBuilder);
    }

    @Override
    @SuppressWarnings("CheckResult")
    public final f b(h requestBuilder) {
        return withThumbnailBuilder(requestBuilder);
    }

    private WebpRequestBuilder<TranscodeType> withThumbnailBuilder(h<TranscodeType> requestBuilder) {
        return (WebpRequestBuilder<TranscodeType>) super.b(requestBuilder);
    }

    // The model-loading overloads s, gv and h forward the model unchanged; whatever happens for a
    // null or empty model is decided by the superclass.
    @Override
    public final f s(Object model) {
        return loadObject(model);
    }
    private WebpRequestBuilder<TranscodeType> loadObject(Object model) {
        return (WebpRequestBuilder<TranscodeType>) super.s(model);
    }
    @Override
    public final f gv(String string) {
        return loadString(string);
    }

    private WebpRequestBuilder<TranscodeType> loadString(String string) {
        return (WebpRequestBuilder<TranscodeType>) super.gv(string);
    }

    @Override
    public final f h(byte[] data) {
        return loadBytes(data);
    }
    private WebpRequestBuilder<TranscodeType> loadBytes(byte[] data) {
        return (WebpRequestBuilder<TranscodeType>) super.h(data);
    }

    // ZL reuses withClone and therefore calls super.ZI(), not super.ZL(), before narrowing the
    // result.
    @Override
    public final b_2 ZL() {
          return withClone();
    }

    @Override
    public final b_2 N(float sizeMultiplier) {
        return withSizeMultiplier(sizeMultiplier); 
    }
    private WebpRequestBuilder<TranscodeType> withSizeMultiplier(float sizeMultiplier) {
        return (WebpRequestBuilder<TranscodeType>) super.N(sizeMultiplier);
    }


    // width and height are forwarded as given; no check for zero or negative sizes is done in this
    // class.
    @Override
    public final b_2 S(int width, int height) {
        return withOverrideSize(width, height); 
    }
    private WebpRequestBuilder<TranscodeType> withOverrideSize(int width, int height) {
        return (WebpRequestBuilder<TranscodeType>) super.S(width, height);
    }

    // The CheckResult suppression on the helper only silences lint on the super call; the value
    // from super is still cast and returned to the caller.
    @Override
    public final b_2 acZ() {
        return withCenterCrop(); 
    }
    @SuppressWarnings("CheckResult")
    private WebpRequestBuilder<TranscodeType> withCenterCrop() {
        return (WebpRequestBuilder<TranscodeType>) super.acZ();
    }

    @Override
    public final b_2 ada() {
        return withFitCenter(); 
    }
    private WebpRequestBuilder<TranscodeType> withFitCenter() {
        return (WebpRequestBuilder<TranscodeType>) super.ada();
    }

    @Override
    public final b_2 adb() {
        return withDontTransform(); 
    }
    private WebpRequestBuilder<TranscodeType> withDontTransform() {
        return (WebpRequestBuilder<TranscodeType>) super.adb();
    }

    // The raw resource class is taken as Class<?>, so any class is accepted here and passed to
    // super.v.
    @Override
    public final b_2 v(Class resourceClass) {
        return asResourceClass(resourceClass); 
    }
    private WebpRequestBuilder<TranscodeType> asResourceClass(Class<?> resourceClass) {
        return (WebpRequestBuilder<TranscodeType>) super.v(resourceClass);
    }

    @Override
    public final b_2 a(DownsampleStrategy downsampleStrategy) {
        return withDownsample(downsampleStrategy); 
    }

    private WebpRequestBuilder<TranscodeType> withDownsample(DownsampleStrategy downsampleStrategy) {
        return (WebpRequestBuilder<TranscodeType>) super.a(downsampleStrategy);
    }

    @Override
    public final b_2 a(com.kwad.sdk.glide.load.engine.h diskCacheStrategy) {
        return withDiskCacheStrategy(diskCacheStrategy); 
    }
    private WebpRequestBuilder<TranscodeType> withDiskCacheStrategy(com.kwad.sdk.glide.load.engine.h diskCacheStrategy) {
        return (WebpRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    private WebpRequestBuilder<TranscodeType> withDecodeFormat(DecodeFormat decodeFormat) {
        return (WebpRequestBuilder<TranscodeType>) super.a(decodeFormat);
    }

    @Override
    public final b_2 a(DecodeFormat decodeFormat) {
        return withDecodeFormat(decodeFormat); 
    }

    // option and value arrive raw, so the helper's T does not tie them together. A value of the
    // wrong type reaches super.b unchanged.
    @Override
    public final b_2 b(e option, Object value) {
        return withOptionValue(option, value); 
    }

    private <T> WebpRequestBuilder<TranscodeType> withOptionValue(e<T> option, T value) {
        return (WebpRequestBuilder<TranscodeType>) super.b(option, value);
    }

    @Override
    public final b_2 b(b_2 options) {
        return applyOptions(options); 
    }

    // d, e and f each take a Drawable and forward it, as given, to the matching super method
    // through its own helper.
    @Override
    public final b_2 d(Drawable drawable) {
        return withPlaceholder(drawable);
    }

    private WebpRequestBuilder<TranscodeType> withPlaceholder(Drawable drawable) {
        return (WebpRequestBuilder<TranscodeType>) super.d(drawable);
    }
    @Override
    public final b_2 e(Drawable drawable) {
        return withFallback(drawable);
    }

    private WebpRequestBuilder<TranscodeType> withFallback(Drawable drawable) {
        return (WebpRequestBuilder<TranscodeType>) super.e(drawable);
    }

    @SuppressWarnings("CheckResult")
    @Override
    public final b_2 f(Drawable drawable) {
        return withErrorPlaceholder(drawable);
    }
    @SuppressWarnings("CheckResult")
    private WebpRequestBuilder<TranscodeType> withErrorPlaceholder(Drawable drawable) {
        return (WebpRequestBuilder<TranscodeType>) super.f(drawable);
    }

    // The boolean switches cE, cF and cG pass the flag through unchanged, so both true and false
    // reach the superclass.
    @Override
    public final b_2 cE(boolean skipMemoryCache) {
        return withSkipMemoryCache(skipMemoryCache);
    }

    private WebpRequestBuilder<TranscodeType> withSkipMemoryCache(boolean skipMemoryCache) {
        return (WebpRequestBuilder<TranscodeType>) super.cE(skipMemoryCache);
    }

    @Override
    public final b_2 cF(boolean animateEnabled) {
        return withAnimationEnabled(animateEnabled);
    }

    private WebpRequestBuilder<TranscodeType> withAnimationEnabled(boolean animateEnabled) {
        return (WebpRequestBuilder<TranscodeType>) super.cF(animateEnabled);
    }

    @Override
    public final b_2 cG(boolean onlyRetrieveFromCache) {
        return withOnlyRetrieveFromCache(onlyRetrieveFromCache); 
    }
    private WebpRequestBuilder<TranscodeType> withOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (WebpRequestBuilder<TranscodeType>) super.cG(onlyRetrieveFromCache);
    }
    // clone() does not call Object.clone; it returns the super.ZI() result through withClone.
    // Callers get it typed as Object and must cast it themselves.
    @Override
    @SuppressWarnings({"unchecked", "CloneDoesntCallSuperClone", "CloneDoesntDeclareCloneNotSupportedException"})
    public final Object clone() {
        return withClone(); 
    }

}
