/*
 * Declares reading and saving commute settings; the save takes company and home names, cities,
 * coordinates and two times.
 */
package com.dalmeren.qutaxi.presenters.auth.camera;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ICommutingPresenter extends IPresenter {

    void getCommutingInfo();

    void setCommutingInfo(String companyCity, String companyName, double companyLat, double companyLng, String homeCity, String homeName, double homeLat, double homeLng, String goHomeTime, String goWorkTime);
}
