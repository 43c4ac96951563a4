/*
 * Callbacks for loading and saving commuting info, each reporting a QcxCommutingBean on success or
 * a message string on failure.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.views.IView;

public interface ICommutingView extends IView {
    void getCommutingInfoFail(String msg);

    void getCommutingInfoSuccess(QcxCommutingBean qcxCommutingBean);

    void setCommutingInfoFail(String msg);

    void setCommutingInfoSuccess(QcxCommutingBean qcxCommutingBean);
}
