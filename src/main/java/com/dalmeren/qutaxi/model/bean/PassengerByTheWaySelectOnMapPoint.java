/*
 * Holds one station for a passenger to choose on the map; all fields but the selection flag are
 * fixed once built.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

/**
 * A station a passenger may board or leave at, and whether it is the one chosen.
 */
public class PassengerByTheWaySelectOnMapPoint implements Serializable {
    private int id;
    private String name;
    private double lat;
    private double lng;
    private boolean select;

    /**
     * Takes latitude before longitude, so a caller holding a lng/lat pair must swap the order when
     * building one.
     */
    public PassengerByTheWaySelectOnMapPoint(int id, String name, double lat, double lng, boolean select) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only this point's flag changes; keeping a single point selected across a list is left to
     * whatever holds the list.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
