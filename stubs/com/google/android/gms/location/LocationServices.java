/* Stand-in for the Google location SDK's host, Google Play services (com.google.android.gms.location;
 * the served play-services-location is a client of Play services, which Robolectric lacks): where
 * the app gets its fused location client. */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
