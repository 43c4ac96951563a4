/* Stand-in for the Google map SDK's host, Google Play services (com.google.android.gms.maps; the
 * served play-services-maps is a client of Play services, which Robolectric lacks): the camera
 * moves the app asks for. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
