/* Stand-in for the Google map SDK's host, Google Play services (com.google.android.gms.maps.model; the
 * served play-services-maps is a client of Play services, which Robolectric lacks): a point in
 * degrees. As in the SDK, the latitude is clamped to [-90, 90] and the longitude wrapped into
 * [-180, 180). android-maps-utils (PolyUtil, SphericalUtil) links against this class: it reads the
 * two fields and calls the constructor and equals. */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        this.longitude = -180.0 <= longitude && longitude < 180.0 ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LatLng && Double.doubleToLongBits(latitude) == Double.doubleToLongBits(((LatLng) other).latitude)
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(((LatLng) other).longitude);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
