package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

/**
 * Response for the publish price of a trip: the price range a driver may ask, the highest price a
 * passenger accepts, and a price's preview in RMB.
 */
public class DriverReleasePublishPriceResultEntity implements Serializable {

    public double minPrice;
    public double maxPrice;
    public double acceptableMaxPrice;
    public double previewRmb;

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getAcceptableMaxPrice() {
        return acceptableMaxPrice;
    }
}
