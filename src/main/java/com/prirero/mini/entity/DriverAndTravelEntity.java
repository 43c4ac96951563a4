package com.prirero.mini.entity;

/**
 * The user's own trip (travelVo) on the card that heads the list of matching trips.
 */
public class DriverAndTravelEntity extends Entity {
    private TravelEntity travelVo;

    public TravelEntity getTravelVo() {
        return travelVo;
    }
}
