package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderPreviewBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * @ClassName IWorldAllView
 * @Description 在去吧行 - 活动的所有页面
 */
public interface IWorldAllView extends IView {
    /*====================================  首页活动  ==========================================*/
    /**
     * @param wActivityListBean
     * @Description 获取活动列表 成功
     */
    void wActivityInfoListSuccess(WorldActivityListBean wActivityListBean);

    /**
     * @param msg
     * @Description 获取活动列表 失败
     */
    void wActivityInfoListFail(String msg);

    /*====================================  预览页面  ==========================================*/
    /**
     * @param worldActivityOrderPreviewBean
     * @Description 获取活动信息（创建订单的预览信息）
     */
    void successActivityInfoOrderPreview(WorldActivityOrderPreviewBean worldActivityOrderPreviewBean);

    /*====================================  创建订单  ==========================================*/
    /**
     * @param worldActivityOrderBean
     * @Description 成功：创建活动订单
     */
    void wActivityCreateOrderSuccess(WorldActivityOrderBean worldActivityOrderBean);

    /**
     * @param msg
     * @Description 失败：创建活动订单
     */
    void wActivityCreateOrderFail(String msg);

    /*====================================  上传  ==========================================*/
    /**
     * @Description 成功：上传
     */
    void successUpload(UpLoadBean upLoadBean);
}
