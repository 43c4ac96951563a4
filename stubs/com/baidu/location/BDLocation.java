/* Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry): one fix.
 * Address parts not asked for in the option are null, as is a province or district, which the
 * position setting does not give. The description reads "在<address>附近" ("at ... nearby"), the
 * form the callers strip. */
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String country;
    private final String describe;
    private final List<Poi> poiList;

    BDLocation(double latitude, double longitude, String city, String country, String describe, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.country = country;
        this.describe = describe;
        this.poiList = poiList;
    }

    /** How the fix was made: the set position stands for a satellite fix. */
    public int getLocType() {
        return TypeGpsLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres: the set position is exact. */
    public float getRadius() {
        return 0f;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getLocationDescribe() {
        return describe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
