/*
 * Presenter contract for overseas real-name verification: a status query, submission of front,
 * back and hold images, and an image upload.
 */
package com.dalmeren.qutaxi.presenters.auth;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IRealNameInternationalPresenter extends IPresenter {

    void overseasAuthStatus();

    void overseasUploadAuth(String front, String back, String hold);

    public void upload(String url, int type);

}
