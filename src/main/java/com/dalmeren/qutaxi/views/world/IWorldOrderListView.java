package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.model.bean.WorldLiveOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderListBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * @ClassName IWorldOrderListView
 * @Description 在去吧行 - 首页活动订单接口
 */
public interface IWorldOrderListView extends IView {
    /*====================================  活动列表  ==========================================*/
    /**
     * @Description 获取活动订单列表 成功
     */
    void wActivityOrderListSuccess(WorldOrderListBean worldOrderListBean);

    /**
     * @Description 获取住宿订单列表 成功
     */
    void houseOrderListSuccess(WorldLiveOrderListBean worldLiveOrderListBean);

    /**
     * @Description 获取游玩订单列表 成功
     */
    void sightseeingOrderListSuccess(WorldPlayOrderListBean worldPlayOrderListBean);

    /*====================================  创建订单  ==========================================*/
    /**
     * @Description 失败：创建活动订单
     */
    void wActivityCreateOrderFail(String msg);
}
