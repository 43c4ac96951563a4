/*
 * Callbacks for four requests: list, mine, detail and create. Each request reports either a result
 * or an error message. Create success carries no data.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.model.bean.USerCpleProductDetailBean;
import com.dalmeren.qutaxi.model.bean.UserCpleProductsBean;
import com.dalmeren.qutaxi.views.IView;

public interface ICpleProductsView extends IView {
    void depositsListSuccess(SaveType saveType);
    void depositsListFail(String errorMsg);
    void depositsMineSuccess(UserCpleProductsBean userCpleProductsBean);
    void depositsMineFail(String errorMsg);
    void depositsDetailSuccess(USerCpleProductDetailBean uSerCpleProductDetailBean);
    void depositsDetailFail(String errorMsg);
    void depositsCreateSuccess();
    void depositsCreateFail(String errorMsg);
}
