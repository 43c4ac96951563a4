package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.model.bean.FixedLineCityListBean;
import com.dalmeren.qutaxi.model.bean.HomeFixedLineBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * View callbacks for the fixed-line search: cities by location, nearby and recommended fixed trips, and a trip's detail.
 */
public interface IFixedLineView extends IView {

    void listByLocationSuccess(FixedLineCityListBean fixedLineCityListBean);

    void getNearTravelByLocationSuccess(TravelListBean bean);

    void successGetRecommendedFixedTravel(HomeFixedLineBean bean);

    void failGetRecommendedFixedTravel(String msg);

    void getBusTravelDetailSuccess(CreateTravelBean bean);
}
