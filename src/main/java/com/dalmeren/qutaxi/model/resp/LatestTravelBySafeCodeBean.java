/*
 * Wraps a single CreateTravelBean; latestTravel stays null if it is never set.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

public class LatestTravelBySafeCodeBean implements Serializable{
    public CreateTravelBean latestTravel;
}
