/*
 * Declares the turntable screen's requests: lottery info, lottery records with an explicit page
 * size, an ad call by page type and position, and a draw taking stake number and type.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ITurntablePresenter extends IPresenter {


    /**
     * 获取抽奖信息
     */
    void lotteryInfo();

    void lotteryRecords(int page, int pageSize);

    /**
     * 视频广告的id
     *
     * @param positionParameter
     */
    void dataAds(int pageType, String positionParameter);

    /**
     * 抽奖
     *
     * @param stakeNum
     * @param stakeType
     */
    void lotteryDraw(int stakeNum, int stakeType);

}
