/*
 * Declares the callbacks a view implements for a passenger viewing a driver. Most operations, such
 * as order create and cancel, invites, thanks-fee invites, departure and detail load, come in
 * success and failure pairs, and each failure takes an error message. Cancel travel, depart rule
 * and the face-image checks have only success methods.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.views.IView;

public interface IPassengerSeeDriverView extends IView {
    void getTravelDetailSuccess(CreateTravelBean createTravelBean);
    void getTravelDetailFail(String errorMsg);
    void cancelOrderSuccess();
    void cancelOrderFail(String errorMsg);
    void cancelTravelSuccess();
    /**
     * The result is untyped, so an implementer that needs its contents must cast it.
     */
    void createOrderSuccess(Object result);
    void createOrderFail(String errorMsg);
    /**
     * This takes Object, whereas IDriverTravelDetailView hands the same-named callback a
     * CreateTravelBean.
     */
    void getBusTravelDetailSuccess(Object result);
    void getBusTravelDetailFail(String errorMsg);
    void inviteSuccess();
    void inviteFail(String errorMsg);
    void inviteAddThanksFeeSuccess();
    void inviteAddThanksFeeFail(String errorMsg);

    void driverDepartureSuccess();
    void driverDepartureFail(String errorMsg);

    void travelDepartRuleSuccess(TravelDepartRuleBean travelDepartRuleBean);

    void imageCompareSuccess(ImageCompareBean imageCompareBean);
    void haveFaceImageSuccess(HaveFaceImageBean haveFaceImageBean);
}
