/*
 * Serializable place entry with a city, province, district, address, point name, plain lng and
 * lat, and optional Baidu or Google LatLng objects, plus current-city and history flags. Each
 * constructor fills a different subset of these fields and leaves the rest at their defaults.
 * Nothing keeps lng and lat in step with either LatLng object, so callers must know which form a
 * given instance carries.
 */
package com.dalmeren.qutaxi.model.bean;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class CityAddressLatLngEntity implements Serializable {
    //搜索的字体
    private String searchFont;
    private String city;
    private String province;
    private String address;
    /**
     * lng and lat are set only by the three-argument numeric constructor or their setters.
     */
    private double lng;
    private double lat;
    private String pointName;

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    /**
     * Sets only lng, lat and pointName; city, address and both LatLng fields stay null.
     */
    public CityAddressLatLngEntity(double lng, double lat, String pointName) {
        this.lng = lng;
        this.lat = lat;
        this.pointName = pointName;
    }

    public CityAddressLatLngEntity() {
    }

    private String district;
    /**
     * Java serialization of this entity needs any non-null LatLng held here to be serializable
     * itself.
     */
    private LatLng latLng;
    private com.google.android.gms.maps.model.LatLng googleLatLng;
    /**
     * Both flags default to false and change only through their setters.
     */
    private boolean isCurrentCity;
    private boolean isHistory;

    /**
     * Baidu form: googleLatLng stays null, and lng and lat stay 0.0.
     */
    public CityAddressLatLngEntity(String city, String address, LatLng latLng) {
        this.city = city;
        this.address = address;
        this.latLng = latLng;
    }

    /**
     * Google form: latLng stays null, and lng and lat stay 0.0; nothing converts between the two
     * coordinate types.
     */
    public CityAddressLatLngEntity(String city, String address, com.google.android.gms.maps.model.LatLng googleLatLng) {
        this.city = city;
        this.address = address;
        this.googleLatLng = googleLatLng;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public com.google.android.gms.maps.model.LatLng getGoogleLatLng() {
        return googleLatLng;
    }

    public void setGoogleLatLng(com.google.android.gms.maps.model.LatLng googleLatLng) {
        this.googleLatLng = googleLatLng;
    }

    public boolean isCurrentCity() {
        return isCurrentCity;
    }

    public void setCurrentCity(boolean currentCity) {
        isCurrentCity = currentCity;
    }

    public String getSearchFont() {
        return searchFont;
    }

    public void setSearchFont(String searchFont) {
        this.searchFont = searchFont;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
