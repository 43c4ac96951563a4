/* Stand-in helper shared by the Baidu SDK stand-ins (com.baidu.mapapi, com.baidu.location; no
 * registry serves the SDK). There is no device and no search server, so:
 *  - the device position comes from system properties, set by the tests and the start command:
 *      qutaxi.location.lat      latitude in degrees (bd09ll, as the app asks for)
 *      qutaxi.location.lng      longitude in degrees
 *      qutaxi.location.city     city name reported with the position and by reverse geocodes
 *      qutaxi.location.country  country name reported with the position
 *    Without lat and lng there is no fix: the location client reports nothing.
 *  - an address text is made from the coordinates ("31.23040, 121.47370");
 *  - a place named by a keyword lies at the coordinates written in it ("31.2, 121.5"), or else at
 *    a point derived from the keyword: 2 to 20 km from the set position (from 0,0 without one) on
 *    a bearing taken from the keyword's hash, so one keyword always gives one point;
 *  - answers are handed to the listener on the main looper, after the request returns. */
package com.baidu.mapapi.utils;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandIn {
    private static final Pattern COORDINATES =
            Pattern.compile("(-?\\d{1,2}(?:\\.\\d+)?)\\s*,\\s*(-?\\d{1,3}(?:\\.\\d+)?)");

    private StandIn() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The set device position, or null when none is set. */
    public static LatLng position() {
        try {
            return new LatLng(Double.parseDouble(System.getProperty("qutaxi.location.lat")),
                    Double.parseDouble(System.getProperty("qutaxi.location.lng")));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    public static String city() {
        return System.getProperty("qutaxi.location.city", "");
    }

    public static String country() {
        return System.getProperty("qutaxi.location.country", "");
    }

    public static String addressOf(LatLng point) {
        return String.format(Locale.US, "%.5f, %.5f", point.latitude, point.longitude);
    }

    public static LatLng placeOf(String keyword) {
        Matcher m = COORDINATES.matcher(keyword);
        if (m.find()) {
            return new LatLng(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)));
        }
        LatLng from = position() != null ? position() : new LatLng(0, 0);
        int hash = keyword.hashCode() & 0x7fffffff;
        double bearing = Math.toRadians(hash % 360);
        double angle = (2000 + (hash / 360) % 18000) / DistanceUtil.EARTH_RADIUS;
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angle)
                + Math.cos(lat1) * Math.sin(angle) * Math.cos(bearing));
        double lng2 = Math.toRadians(from.longitude) + Math.atan2(Math.sin(bearing) * Math.sin(angle) * Math.cos(lat1),
                Math.cos(angle) - Math.sin(lat1) * Math.sin(lat2));
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2));
    }
}
