/*
 * Callbacks for trip history: the trip list as a success and failure pair, plus success-only
 * results for balance subsidy info and the shared-trip page.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.bean.MineShareTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;

public interface ITravelHistoryView extends IView {

    /**
     * 查询历史行程列表
     */
    void successQueryHistoryTravelList(TravelListBean travelListBean);
    void failQueryHistoryTravelList(String message);

    /**
     * 查询我的余额补贴信息
     */
    void successMyBalance(BalanceEntity balanceEntity);


    /**
     * 获取分享行程页面
     */
    void successGetTravelShareViewList(MineShareTravelBean mineShareTravelBean);
}
