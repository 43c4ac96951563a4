/*
 * Declares the world screen's requests; only the activity list takes a parameter, a city id.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IWorldPresenter extends IPresenter {

    void worldUser();

    void worldGrade();

    void wActivityInfoList(int cityId);

    void worldUnpledgeApply();
}
