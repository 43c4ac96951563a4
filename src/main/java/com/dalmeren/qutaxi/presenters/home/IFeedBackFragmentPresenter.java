/*
 * Declares the feedback fragment's requests; each is answered later through the attached view's
 * callbacks, not through return values.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IFeedBackFragmentPresenter extends IPresenter {
    void memberRights();

    void getBalanceSum();

    void getLimitExperience();

    void videoAward(String awardId);

    void receiveFeedbackPacket();

    void dataAds(int pageType,String positionParameter,int responseType);
}
