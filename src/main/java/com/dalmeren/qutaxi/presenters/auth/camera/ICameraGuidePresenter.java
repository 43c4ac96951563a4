/*
 * Declares two image upload calls; the second adds an int that the implementation echoes back to
 * the view.
 */
package com.dalmeren.qutaxi.presenters.auth.camera;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ICameraGuidePresenter extends IPresenter {
    void upload(String images, int businessTag);

    void upload(String images, int businessTag, int lastStep);
}
