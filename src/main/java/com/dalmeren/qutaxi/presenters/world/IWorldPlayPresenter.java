package com.dalmeren.qutaxi.presenters.world;

import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.presenters.IPresenter;

import java.util.List;

/**
 * Contract for sightseeing: spots, the items of a spot, order preview, order creation and order
 * status.
 */
public interface IWorldPlayPresenter extends IPresenter {
    //获取所有的观光景点
    void sightseeingItemList(int pageNum, int type);

    //根据景点获取景点所有的项目
    void sightseeingSkuList(long spotId, String skuType);

    //景点下单预览
    void sightseeingOrderPreview(long visitTime, long spotId, int skuCount, String skuId);

    //景点下单
    void sightseeingCreateOrder(long visitTime, long spotId, String skuId, String comment, String contact, int type, String telephone, List<WorldLiveOrderRoomPersonBean> persons);

    //景点下单状态查询接口
    void sightseeingOrderStatus(long sightseeingOrderId);
}
