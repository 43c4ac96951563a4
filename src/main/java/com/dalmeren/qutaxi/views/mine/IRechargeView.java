/*
 * Success-only callbacks for recharge: the upload result arrives as an UpLoadBean, and marking the
 * recharge as done passes no payload.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;

public interface IRechargeView extends IView {

    /**
     * 用户上传图片等凭证等
     */
    void successUpload(UpLoadBean upLoadBean);

    /**
     * 标记已充值
     */
    void successMarkDoCharge();
}
