/*
 * Declares the callbacks a view must implement for a driver's travel detail screen. Loaded travel
 * data, route results, depart rules and face checks arrive as typed beans. Cancel, depart, arrive
 * and go-now report success with no payload. Only the detail load and the seat update have failure
 * methods, each taking an error message.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.model.bean.GetRecommendedRouteBean;
import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.views.IView;

public interface IDriverTravelDetailView extends IView {
    void getBusTravelDetailSuccess(CreateTravelBean createTravelBean);
    void getBusTravelDetailFail(String errorMsg);
    void updateSeatTravelSuccess();
    /**
     * The boolean is passed alongside the message, so the implementer can handle this failure in
     * two different ways.
     */
    void updateSeatTravelFail(String errorMsg, boolean isCancel);
    void onGetDrivingRouteResult(GetRecommendedRouteBean getRecommendedRouteBean);
    void travelDepartRuleSuccess(TravelDepartRuleBean travelDepartRuleBean);
    void cancelTravelSuccess();
    void driverDepartureSuccess();
    void driverArrivalStationSuccess();
    void goNowSuccess();

    void imageCompareSuccess(ImageCompareBean imageCompareBean);
    void haveFaceImageSuccess(HaveFaceImageBean haveFaceImageBean);
}
