/*
 * Contract for the activity presenter. It lists activities by city, previews and creates a ticket
 * order, queries that order's status and uploads a file, on top of the IPresenter lifecycle.
 */
package com.dalmeren.qutaxi.presenters.world;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IWorldAllPresenter extends IPresenter {
    //活动列表
    void wActivityInfoList(int cityId);

    //活动下单接口
    void wActivityCreateOrder(long activityInfoId, String applyName, String mobile, String idNo, String applyDate, String email);

    //活动下单状态查询
    void wActivityOrderStatus(long orderId);

    //上传文件
    void upload(String filePath, int type);

    //活动门票订单预览
    void wActivityInfoOrderPreview(long activityInfoId);
}
