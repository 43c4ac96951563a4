/*
 * Declares success-only callbacks for a finished trip that deliver a token bean, the driver's
 * positions for a travel, and the travel detail. No failure methods are declared, so errors never
 * reach a view through this interface.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.model.bean.DriverTravelPositionBean;
import com.dalmeren.qutaxi.model.bean.GetCpleTokenBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.views.IView;

public interface ITripEndView extends IView {
    void getCpleTokenDetailSuccess(GetCpleTokenBean getCpleTokenBean);
    void getPositionListByTravelIdSuccess(DriverTravelPositionBean driverTravelPositionBean);
    void getMyTravelDetailSuccess(CreateTravelBean createTravelBean);
}
