package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IFeedBackFragmentPresenter extends IPresenter {
    void memberRights();

    void getBalanceSum();

    void getLimitExperience();

    void videoAward(String awardId);

    void receiveFeedbackPacket();

    /**
     * The implementation names these type, id and position; arguments are mapped by position.
     */
    void dataAds(int addsId,String activityId,int adType);
}
