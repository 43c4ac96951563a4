/*
 * Home and company locations as latitude, longitude, city and name, plus two time strings.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class QcxCommutingBean implements Serializable {

    public int userId;
    public double homeLat;
    public double homeLng;
    public String homeCity;
    public String homeName;
    public double companyLat;
    public double companyLng;
    public String companyCity;
    public String companyName;
    /**
     * Both times are plain strings whose format is whatever the producer wrote; nothing here
     * parses them.
     */
    public String goWorkTime;
    public String goHomeTime;
}
