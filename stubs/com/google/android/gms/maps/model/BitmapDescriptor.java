/* Stand-in for the Google map SDK's host, Google Play services (com.google.android.gms.maps.model; the
 * served play-services-maps is a client of Play services, which Robolectric lacks): a marker
 * icon, made by BitmapDescriptorFactory from a drawable resource and decoded when the map view
 * draws it. */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    private final int resourceId;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The icon as the map view draws it (the SDK does this inside Play services). */
    public Bitmap toBitmap(Context context) {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        return bitmap;
    }
}
