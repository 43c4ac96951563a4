package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.model.bean.BannerBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.GetTravelInProgressBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * View callbacks for the home trip tab: banner, nearby trips, the trip in progress, a trip's detail and its departure rule.
 */
public interface IHomeFragmentView extends IView {

    void getBannerListSuccess(BannerBean banner);

    void getBannerListFail(String msg);

    void getNearTravelByLocationSuccess(TravelListBean travelListBean);

    void getNearTravelByLocationFail(String msg);

    void myInProgressTravelSuccess(GetTravelInProgressBean getTravelInProgressBean);

    void myInProgressTravelFail(String msg);

    void getBusTravelDetailSuccess(CreateTravelBean createTravelBean);

    void travelDepartRuleSuccess(TravelDepartRuleBean travelDepartRuleBean, int position);
}
