/*
 * Makes the request manager g hand out WebpRequestBuilder instances and hold its default options
 * as WebpRequestOptions. The typed factory overrides forward to private helpers that cast the
 * superclass result. i(Class) builds a WebpRequestBuilder directly from the inherited fields and
 * this manager.
 */
package com.kwad.sdk.glide.webp.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.kwad.sdk.glide.a.h;
import com.kwad.sdk.glide.a.l;
import com.kwad.sdk.glide.c_2;
import com.kwad.sdk.glide.f;
import com.kwad.sdk.glide.g;
import com.kwad.sdk.glide.request.i;

import java.io.File;

/**
 * Request manager of the WebP module; its default options are always kept as
 * {@link WebpRequestOptions} and it hands out {@link WebpRequestBuilder}s.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WebpRequestManager extends g {

    public WebpRequestManager(c_2 glide, h lifecycle, l treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // An instance that is already WebpRequestOptions is stored as is. Any other i, including null
    // (instanceof is false for null), is merged into a fresh WebpRequestOptions through
    // applyOptions before it is stored.
    @Override
    public final void a(i defaultOptions) {
        if (defaultOptions instanceof WebpRequestOptions) {
            super.a(defaultOptions);
        } else {
            super.a(new WebpRequestOptions().applyOptions(defaultOptions));
        }
    }

    // The casts in ZO, ZP, ZQ and gv succeed only when super returns a WebpRequestBuilder; any
    // other f subtype raises ClassCastException.
    @Override
    public final f ZO() {
        return asWebpBitmap();
    }
    private WebpRequestBuilder<Bitmap> asWebpBitmap() {
        return (WebpRequestBuilder<Bitmap>) super.ZO();
    }


    @Override
    public final f ZP() {
        return asWebpDrawable();
    }

    private WebpRequestBuilder<Drawable> asWebpDrawable() {
        return (WebpRequestBuilder<Drawable>) super.ZP();
    }

    @Override
    public final f ZQ() {
        return asWebpFile();
    }
    private WebpRequestBuilder<File> asWebpFile() {
        return (WebpRequestBuilder<File>) super.ZQ();
    }


    @Override
    public final f i(Class resourceClass) {
        return asWebpType(resourceClass);
    }

    // Builds the builder directly from the inherited bEu and lU plus this manager, so the new
    // builder is bound to this manager.
    private <ResourceType> WebpRequestBuilder<ResourceType> asWebpType(Class<ResourceType> resourceClass) {
         return new WebpRequestBuilder<>(bEu, this, resourceClass, lU);
    }

    @Override
    public final f gv(String string) {
        return loadString(string);
    }
    private WebpRequestBuilder<Drawable> loadString(String string) {
        return (WebpRequestBuilder<Drawable>) super.gv(string);
    }

}
