/*
 * Success and fail callbacks for two requests: auth info arrives as a RealNameBean and audit info
 * as a CarAuthBean.
 */
package com.dalmeren.qutaxi.views.auth;

import com.dalmeren.qutaxi.model.bean.CarAuthBean;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.views.IView;

public interface ICarAuthView extends IView {

    void getAuthInfoSuccess(RealNameBean bean);

    void getAuthInfoFail(String msg);

    void getAuditInfoSuccess(CarAuthBean bean);

    void getAuditInfoFail(String msg);
}
