/* Stand-in for the Google map SDK's host, Google Play services (com.google.android.gms.maps.model; the
 * served play-services-maps is a client of Play services, which Robolectric lacks): where the
 * camera of a GoogleMap looks: its target and zoom. */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
