package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.views.IView;

/**
 * View callbacks for the home screen's newest equity info and its read mark.
 */
public interface IHomeView extends IView {

    void newestEquityInfoSuccess(EquitiesEntity equitiesEntity);

    void doReadEquityInfoSuccess();
}
