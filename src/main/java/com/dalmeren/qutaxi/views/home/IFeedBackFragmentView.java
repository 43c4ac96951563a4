package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.EquitiesMoneyBean;
import com.dalmeren.qutaxi.model.bean.QcxNewWelfareBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * View callbacks for the benefits tab: member rights, balance sum, the trial quota, the feedback packet and the video award.
 */
public interface IFeedBackFragmentView extends IView {

    void memberRightsSuccess(EquitiesEntity bean);

    void memberRightsFail(String msg);

    void successGetBalanceSum(EquitiesMoneyBean bean);

    void failGetBalanceSum(String msg);

    void successGetLimitExperience(QcxNewWelfareBean bean);

    void failGetLimitExperience(String msg);

    void successReceiveFeedbackPacket();

    void successVideoAward();
}
