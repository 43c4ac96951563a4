/*
 * Declares the single deposit-list request, which is answered through the attached view.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ICpleInfoPresenter extends IPresenter {

    void depositsList();
}
