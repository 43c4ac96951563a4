package com.dalmeren.qutaxi.presenters.auth.camera;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ICommutingPresenter extends IPresenter {

    void getCommutingInfo();

    /**
     * Latitude precedes longitude for both home and work; times are passed as strings.
     */
    void setCommutingInfo(String homeInfo, String homeAddress, double latitudeHome, double longitudeHome, String workJobInfo, String workAddress, double latitudeWorkJob, double longitudeWorkJob, String workStartTime, String workEndTime);
}
