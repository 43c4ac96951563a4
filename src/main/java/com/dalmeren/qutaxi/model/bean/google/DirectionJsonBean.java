/*
 * Mirrors a Google Maps Directions response, with snake_case fields matching its JSON keys. It
 * holds geocoded waypoints and routes; each route has legs and each leg has steps, plus an encoded
 * overview polyline and a bounding box. LatLngBean and Distance are shared by bounds, legs and
 * steps.
 */
package com.dalmeren.qutaxi.model.bean.google;

import java.io.Serializable;
import java.util.List;

public class DirectionJsonBean implements Serializable {

    public List<GeocodedWaypoints> geocoded_waypoints;
    public List<Routes> routes;

    public static class GeocodedWaypoints implements Serializable {
        public String geocoder_status;
        public String place_id;
        public List<String> types;
    }

    public static class Routes implements Serializable {
        public List<LegsBean> legs;
        public OverviewPolyline overview_polyline;
        public Bounds bounds;
        public String copyrights;
    }

    public static class Bounds implements Serializable {
        public LatLngBean northeast;
        public LatLngBean southwest;
    }

    public static class OverviewPolyline implements Serializable {
        /**
         * The whole route line as one encoded polyline string, which must be decoded into
         * coordinates before it can be drawn.
         */
        public String points;
    }

    public static class LegsBean implements Serializable {
        public Distance distance;
        /**
         * Duration reuses the Distance type, since both have the same text and value pair.
         */
        public Distance duration;
        public String end_address;
        public LatLngBean end_location;
        public String start_address;
        public LatLngBean start_location;
        public List<Steps> steps;
    }

    public static class Distance implements Serializable {
        public String text;
        public String value;
    }

    public static class Steps implements Serializable {
        public Distance distance;
        public Distance duration;
        public LatLngBean end_location;
        public String html_instructions;
        public LatLngBean start_location;
        public String travel_mode;
    }


    public static class LatLngBean implements Serializable {
        public double lat;
        public double lng;
    }

}
