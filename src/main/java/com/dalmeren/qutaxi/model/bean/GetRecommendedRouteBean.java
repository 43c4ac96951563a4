/*
 * Holds the route in one string field; splitting it into points is left to the code that reads it.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class GetRecommendedRouteBean implements Serializable {
    //坐标点串
    public String route;
}
