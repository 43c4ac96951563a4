/*
 * Callback pair that reports a box-details deposits request as either a result bean or an error
 * message.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.model.bean.ActivateBoxDetailsBean;
import com.dalmeren.qutaxi.views.IView;

public interface IActivateBoxDetailsView extends IView {
    void depositsListSuccess(ActivateBoxDetailsBean activateBoxDetailsBean);
    void depositsListFail(String errorMsg);
}
