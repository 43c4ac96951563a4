/*
 * Declares the sign-in screen's requests: a paged record query, sign-in info, video and sign-in
 * rewards, and ad reporting by page type, position and response type.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ISignInPresenter extends IPresenter {

    void selectQuantityRecord(int page);

    /**
     * 签到信息
     */
    void quantityInfo();

    /**
     * 视频广告奖励
     *
     * @param videoId
     */
    void quantityVideoReward(String videoId);

    /**
     * 签到奖励
     *
     * @param signinId
     */
    void quantitySigninReward(String signinId);

    void dataAds(int pageType, String positionParameter, int responseType);


}
