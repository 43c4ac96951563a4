/*
 * Callbacks a view implements to receive the results of overseas driver status, driver photo
 * upload, image upload and auth info requests, each as a success and fail pair whose failure
 * carries a message string.
 */
package com.dalmeren.qutaxi.views.auth;

import com.dalmeren.qutaxi.model.resp.RealNameInternationalBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;

public interface ICarAuthInternationView extends IView {

    void overseasDriverStatusSuccess(RealNameInternationalBean realNameInternationalBean);

    void overseasDriverStatusFail(String error);

    void uploadDriverPhotoSuccess();

    void uploadDriverPhotoFail(String msg);

    void uploadImageSuccess(UpLoadBean upLoadBean);

    void uploadImageFail(String msg);

    void getAuthInfoSuccess(RealNameInternationalBean realNameInternationalBean);

    void getAuthInfoFail(String msg);

}
