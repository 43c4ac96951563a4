package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.model.bean.WorldLiveListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveRoomListBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * @ClassName IWorldLiveView
 * @Description 在去吧行 - 住宿的所有页面
 */
public interface IWorldLiveView extends IView {
    /*====================================  首页住宿列表  ==========================================*/
    /**
     * @param worldLiveListBean
     * @Description 获取住宿列表 成功
     */
    void successWHotelList(WorldLiveListBean worldLiveListBean);

    /**
     * @param msg
     * @Description 获取住宿列表 失败
     */
    void failWHotelList(String msg);

    /*====================================  住宿房间列表  ==========================================*/
    /**
     * @param worldLiveRoomListBean
     * @Description 获取住宿房间列表 成功
     */
    void successWRoomList(WorldLiveRoomListBean worldLiveRoomListBean);


    /*====================================  住宿预览页面  ==========================================*/
    /**
     * @param worldLiveOrderPreviewBean
     * @Description 获取住宿信息（创建订单的预览信息）
     */
    void successHouseOrderPreview(WorldLiveOrderPreviewBean worldLiveOrderPreviewBean);

    /*====================================  住宿创建订单  ==========================================*/
    /**
     * @param worldLiveOrderBean
     * @Description 成功：创建住宿订单
     */
    void successHouseCreateOrder(WorldLiveOrderBean worldLiveOrderBean);
}
