/*
 * Contract for the sightseeing flow: a paged attraction list by city, one attraction's items for a
 * date, an order preview, order creation with a traveller list, and a status query. The travellers
 * reuse WorldLiveOrderRoomPersonBean.
 */
package com.dalmeren.qutaxi.presenters.world;

import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.presenters.IPresenter;

import java.util.List;

public interface IWorldPlayPresenter extends IPresenter {
    //获取所有的观光景点
    void sightseeingItemList(int pageNum, int cityId);

    //根据景点获取景点所有的项目
    void sightseeingSkuList(long playId, String date);

    //景点下单预览
    void sightseeingOrderPreview(long spikeId, long playId, int spikeCount, String startDate);

    //景点下单
    void sightseeingCreateOrder(long playId, long spikeId, String startDate, String contactEmail, String contactPhone, int spikeCount, String remark, List<WorldLiveOrderRoomPersonBean> playPersonList);

    //景点下单状态查询接口
    void sightseeingOrderStatus(long sightseeingOrderId);
}
