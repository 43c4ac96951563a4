/* Stand-in for the Google map SDK's host, Google Play services (com.google.android.gms.maps; the
 * served play-services-maps is a client of Play services, which Robolectric lacks): a camera move,
 * made by CameraUpdateFactory: a new target, and a new zoom or (NaN) the zoom kept. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition camera) {
        return CameraPosition.fromLatLngZoom(target, Float.isNaN(zoom) ? camera.zoom : zoom);
    }
}
