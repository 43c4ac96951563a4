/*
 * Presenter contract for car verification, with audit-info and auth-info queries.
 */
package com.dalmeren.qutaxi.presenters.auth;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ICarAuthPresenter extends IPresenter {

    void getAuditInfo();

    void getAuthInfo();

}
