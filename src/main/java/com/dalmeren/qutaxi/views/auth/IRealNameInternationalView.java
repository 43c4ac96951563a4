/*
 * Success and fail callbacks for overseas auth status, overseas auth upload and image upload;
 * status arrives as a RealNameInternationalBean, upload success as a RealNameBean, and each
 * failure passes a message.
 */
package com.dalmeren.qutaxi.views.auth;

import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.model.resp.RealNameInternationalBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;

public interface IRealNameInternationalView extends IView {


    void overseasAuthStatusSuccess(RealNameInternationalBean realNameBean);

    void overseasAuthStatusFail(String msg);

    void overseasUploadAuthSuccess(RealNameBean realNameBean);

    void overseasUploadAuthFail(String msg);

    void uploadImageSuccess(UpLoadBean upLoadBean);

    void uploadImageFail(String msg);
}
