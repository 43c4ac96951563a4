package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.views.IView;

/**
 * The home screen: its tab switches, and the callbacks for the newest equity info and its read mark.
 */
public interface IHomeView extends IView {

    void switchWho(int pageFlag);

    void switchToHome();

    void switchToMessage();

    void switchToFeedBack();

    void switchToWorld();

    void switchToMy();

    void newestEquityInfoSuccess(EquitiesEntity equitiesEntity);

    void doReadEquityInfoSuccess();
}
