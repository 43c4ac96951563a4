package com.dalmeren.qutaxi.views.launch;

import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.resp.GetTravelInProgressBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * @Description 启动界面的接口
 */

public interface ILaunchView extends IView {
    /**
     * 我的行程上次服务中行程
     * @param bean
     */
    void myInProgressTravelSuccess(GetTravelInProgressBean bean);

    /**
     * 查询启程规则
     * @param bean
     */
    void travelDepartRuleSuccess(TravelDepartRuleBean bean);

    /**
     * 跳转到引导页
     */
    void jumpToGuide();

    /**
     * 跳转到首页
     */
    void jumpToHome();
}
