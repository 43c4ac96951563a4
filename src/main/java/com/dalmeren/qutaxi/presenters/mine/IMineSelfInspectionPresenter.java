/*
 * Declares four parameterless void requests, so any result has to reach the caller through the
 * attached view.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IMineSelfInspectionPresenter extends IPresenter {

    void getHardwareDetailByUid();

    void extendTimeOrder();

    void extendTimeOrderMonthly();

    void oldBoxDetail();
}
