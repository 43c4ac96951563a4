/*
 * Declares detail-load and boarding callbacks as success and failure pairs, plus a payload-free
 * cancel success, for a passenger's travel detail view.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.views.IView;

public interface IPassengerTravelDetailView extends IView {
    void getTravelDetailSuccess(CreateTravelBean createTravelBean);
    void getTravelDetailFail(String errorMsg);
    void passengerGotIntoCarSuccess();
    void passengerGotIntoCarFail(String errorMsg);
    void cancelTravelSuccess();
}
