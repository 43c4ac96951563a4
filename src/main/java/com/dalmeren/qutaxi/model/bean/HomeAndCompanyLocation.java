/*
 * Stores an address, a city and a coordinate in either Baidu or Google LatLng form; the class is
 * not Serializable. The imported LatLng is Google's, so the Baidu type is written fully qualified.
 */
package com.dalmeren.qutaxi.model.bean;

import com.google.android.gms.maps.model.LatLng;

public class HomeAndCompanyLocation {
    /**
     * The field is named Address with a capital A, and setAddress assigns it directly.
     */
    private  String Address;
    private  String city;
    private  com.baidu.mapapi.model.LatLng latLng;
    private LatLng googleLatLng;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public com.baidu.mapapi.model.LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(com.baidu.mapapi.model.LatLng latLng) {
        this.latLng = latLng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LatLng getGoogleLatLng() {
        return googleLatLng;
    }

    public void setGoogleLatLng(LatLng googleLatLng) {
        this.googleLatLng = googleLatLng;
    }
}
