package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * 设置
 */
public interface ISetView extends IView {
    /**
     * 登出成功
     */
    void successLogout();

    /**
     * 注销成功
     */
    void successCancellation();

    /**
     * 解除司机角色成功
     */
    void successDriverDestroy();

    /**
     * 更新司机首选项、语音包、系统编码
     */
    void successUpdate(UserPreferBean userPreferBean);

    /**
     * 更新用户头像
     */
    void successUpload(UpLoadBean upLoadBean);

    /**
     * 更新用户信息（乘客/司机）
     */
    void successUserUpdate(UserAllInfoViewBean bean);
}
