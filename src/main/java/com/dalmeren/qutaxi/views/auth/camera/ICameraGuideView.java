/*
 * Callbacks a presenter uses to report image upload results; the two-argument success variant
 * carries the caller's index so a screen can tell which upload finished.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;

public interface ICameraGuideView extends IView {

    void uploadImageSuccess(UpLoadBean upLoadBean);

    void uploadImageSuccess(UpLoadBean upLoadBean, int type);

    void uploadImageFail(String msg);
}
