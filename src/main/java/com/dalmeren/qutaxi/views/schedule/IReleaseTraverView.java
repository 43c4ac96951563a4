/*
 * Declares the callbacks a view implements when publishing a travel. Passenger creation, driver
 * creation and the publish price lookup each pair a typed success bean with a failure method that
 * takes an error message. Commuting info and face checks report success only.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.model.resp.CreateDriverTravelBean;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.views.IView;

public interface IReleaseTraverView extends IView {
    void passengerTravelCreateSuccess(CreatePassTravelBean createPassTravelBean);
    void passengerTravelCreateFail(String errorMsg);
    void driverTravelCreateSuccess(CreateDriverTravelBean createDriverTravelBean);
    void driverTravelCreateFail(String errorMsg);
    void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity driverReleasePublishPriceResultEntity);
    void getPublishPriceFail(String errorMsg);

    /**
     * Saving and loading commuting info both deliver a QcxCommutingBean, and neither has a failure
     * counterpart here.
     */
    void setCommutingInfoSuccess(QcxCommutingBean qcxCommutingBean);
    void getCommutingInfoSuccess(QcxCommutingBean qcxCommutingBean);

    void imageCompareSuccess(ImageCompareBean imageCompareBean);
    void haveFaceImageSuccess(HaveFaceImageBean haveFaceImageBean);
}
