/*
 * One position, lat and lng as doubles, plus a last online time.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class GetPositionBean implements Serializable {
    public double lat;
    public double lng;
    public long lastOnlineTime;
}
