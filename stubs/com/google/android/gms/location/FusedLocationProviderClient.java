/* Stand-in for the Google location SDK's host, Google Play services (com.google.android.gms.location;
 * the served play-services-location is a client of Play services, which Robolectric lacks). There is
 * no device: the last location is the position set in the same system properties the Baidu location
 * stand-in reads (qutaxi.location.lat, .lng; see com.baidu.mapapi.utils.StandIn), taken when asked.
 * Without a set position the task succeeds with no location (null), as the SDK's does when the
 * device has no fix yet. */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    public FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        Location location = null;
        try {
            double lat = Double.parseDouble(System.getProperty("qutaxi.location.lat"));
            double lng = Double.parseDouble(System.getProperty("qutaxi.location.lng"));
            location = new Location("fused");
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setTime(System.currentTimeMillis());
        } catch (NullPointerException | NumberFormatException noPosition) {
            // no fix
        }
        return new Task<>(location);
    }
}
