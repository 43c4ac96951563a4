/*
 * Keeps only the coordinate path of a Google Place Details response: result holds geometry,
 * geometry holds location, and location holds lat and lng.
 */
package com.dalmeren.qutaxi.model.bean.google;

import java.io.Serializable;

public class PlaceDetailJsonBean implements Serializable {
    public PlaceDetailJson result;

    public static class PlaceDetailJson implements Serializable {
        public Geometry geometry;
    }
    public static class Geometry implements Serializable {
        public Location location;
    }
    public static class Location implements Serializable {
        public double lat;
        public double lng;
    }
}
