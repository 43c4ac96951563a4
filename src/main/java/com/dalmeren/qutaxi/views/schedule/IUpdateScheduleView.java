/*
 * Declares the callbacks for editing a schedule. Passenger and driver updates pass an untyped
 * result, the price lookup passes a typed entity, and only the driver update lacks a failure
 * method.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.views.IView;

public interface IUpdateScheduleView extends IView {
    void updateTravelSuccess(Object result);
    void updateTravelFail(String errorMsg);
    void updateDriverTravelSuccess(Object result);
    void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity driverReleasePublishPriceResultEntity);
    void getPublishPriceFail(String errorMsg);
}
