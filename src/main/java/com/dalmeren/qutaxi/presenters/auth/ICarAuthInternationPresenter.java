/*
 * Presenter contract for overseas driver verification: two status queries, three driver-photo
 * submissions and a generic image upload.
 */
package com.dalmeren.qutaxi.presenters.auth;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ICarAuthInternationPresenter extends IPresenter {

    void overseasDriverStatus();

    void overseasAuthStatus();

    void uploadDriverFront(String url);

    void uploadDriverBack(String url);

    void uploadDriverHold(String url);

    public void upload(String url, int type);
}
