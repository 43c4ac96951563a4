/*
 * Adds one request, depositsList, to the IPresenter contract.
 */
package com.dalmeren.qutaxi.presenters.feedback;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * 激活箱明细
 */

public interface IActivateBoxDetailsPresenter extends IPresenter {
    void depositsList();
}
