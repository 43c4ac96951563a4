/*
 * A single callback pair: the loaded detail arrives as a SaveType, or a failure arrives as a
 * message.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.views.IView;

public interface ICpleInfoView extends IView {

    /*
     * 获取链克币详情
     * */
    void depositsListSuccess(SaveType saveType);

    void depositsListFail(String message);

}
