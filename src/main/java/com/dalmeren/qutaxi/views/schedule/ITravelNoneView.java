/*
 * Declares the callbacks for a travel that has no match yet: match results, a passenger match
 * list, cancellation and match info.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;

public interface ITravelNoneView extends IView {
    void matchSuccess(TravelListBean travelListBean);

    void matchFail(String errorMsg);

    /**
     * Unlike matchSuccess, this list result has no matching failure method.
     */
    void matchPassengerListSuccess(TravelListBean travelListBean);
    void cancelTravelSuccess();
    void cancelTravelFail(String errorMsg);

    void getTravelMatchInfoSuccess(CreateTravelBean createTravelBean);
    void getTravelMatchInfoFail(String errorMsg);
}
