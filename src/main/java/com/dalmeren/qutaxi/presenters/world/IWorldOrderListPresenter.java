/*
 * Contract for loading paged order lists of three kinds: sightseeing, homestay and activity
 * orders.
 */
package com.dalmeren.qutaxi.presenters.world;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IWorldOrderListPresenter extends IPresenter {
    //观光订单列表
    void sightseeingOrderList(int pageNum);

    //民宿订单列表
    void houseOrderList(int pageNum);

    //活动订单列表
    void wActivityOrderList(int page);
}
