package com.dalmeren.qutaxi.views.world;

import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * @ClassName IWorldPlayView
 * @Description 在去吧行 - 游玩的所有页面
 */
public interface IWorldPlayView extends IView {
    /*====================================  首页娱乐列表  ==========================================*/
    /**
     * @param worldPlayListBean
     * @Description 获取娱乐列表 成功
     */
    void successSightseeingItemList(WorldPlayListBean worldPlayListBean);

    /**
     * @param msg
     * @Description 获取娱乐列表 失败
     */
    void failSightseeingItemList(String msg);

    /*====================================  游玩项目选择列表  ==========================================*/
    /**
     * @param worldPlaySelectBean
     * @Description 获取活动游玩项目选择列表 成功
     */
    void sightseeingSkuListSuccess(WorldPlaySelectBean worldPlaySelectBean) ;

    /*====================================  游玩项目预览页面  ==========================================*/
    /**
     * @param worldPlayOrderPreviewBean
     * @Description 获取游玩项目信息（创建订单的预览信息）
     */
    void sightseeingOrderPreview(WorldPlayOrderPreviewBean worldPlayOrderPreviewBean);

    /*====================================  游玩项目创建订单  ==========================================*/
    /**
     * @param worldPlayOrderBean
     * @Description 成功：创建游玩项目订单
     */
    void successSightseeingCreateOrder(WorldPlayOrderBean worldPlayOrderBean);
}
