/* Stand-in for the Google map SDK's host, Google Play services (com.google.android.gms.maps; the
 * served play-services-maps is a client of Play services, which Robolectric lacks): the map's
 * gesture switches. The plain map view pans and taps; it never rotates, whatever is set here. */
package com.google.android.gms.maps;

public final class UiSettings {
    boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
