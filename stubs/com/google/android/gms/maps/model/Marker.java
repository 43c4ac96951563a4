/* Stand-in for the Google map SDK's host, Google Play services (com.google.android.gms.maps.model; the
 * served play-services-maps is a client of Play services, which Robolectric lacks): a marker on
 * a GoogleMap, made by GoogleMap.addMarker. remove() takes it off the map. The stand-in never opens
 * an info window (there are no marker taps), so hideInfoWindow has none to close. */
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Marker> removal;

    /** For GoogleMap, which hands in how to take the marker off. */
    public Marker(Consumer<Marker> removal) {
        this.removal = removal;
    }

    public void remove() {
        removal.accept(this);
    }

    public void hideInfoWindow() {
    }
}
