package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * View callbacks for the message tab's public trip board and a trip's detail.
 */
public interface IMessageFragmentView extends IView {

    void successMessageList(TravelListBean bean);

    void failMessageList(String error);

    void getBusTravelDetailSuccess(CreateTravelBean bean);
}
