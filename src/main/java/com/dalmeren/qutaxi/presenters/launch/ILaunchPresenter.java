/*
 * Launch-screen requests: look up in-progress travel, and fetch a travel's depart rule.
 */
package com.dalmeren.qutaxi.presenters.launch;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ILaunchPresenter extends IPresenter {
    void myInProgressTravel(int type);
    void travelDepartRule(int travelId);
}
