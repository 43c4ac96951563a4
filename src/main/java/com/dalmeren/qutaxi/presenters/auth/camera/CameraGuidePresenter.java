/*
 * Uploads images for a camera-guided capture step and reports the result to the attached
 * ICameraGuideView. Both upload overloads send the same request, images and businessTag, through
 * ApiWrapper on the IO scheduler and deliver results on the main thread. They differ only in which
 * success callback they call. Failures from either overload go to uploadImageFail with the
 * exception message.
 */
package com.dalmeren.qutaxi.presenters.auth.camera;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.auth.camera.ICameraGuideView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CameraGuidePresenter implements ICameraGuidePresenter {
    private ICameraGuideView cameraGuideView;

    @Inject
    public CameraGuidePresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view is not an ICameraGuideView; attachView must come
        // before any upload.
        cameraGuideView = (ICameraGuideView) view;
    }

    @Override
    public void upload(String images, int businessTag) {
        ApiWrapper.getInstance().upload(images, businessTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(cameraGuideView) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        super.onNext(upLoadBean);
                        cameraGuideView.uploadImageSuccess(upLoadBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        cameraGuideView.uploadImageFail(e.getMessage());
                    }
                });
    }

    /**
     * The extra int is never sent to the server. The subscriber captures it and echoes it to
     * uploadImageSuccess so the view can tell which upload finished; for example, type 2 comes
     * back as 2.
     */
    @Override
    public void upload(String images, int businessTag, final int type) {
        ApiWrapper.getInstance().upload(images, businessTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(cameraGuideView) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        super.onNext(upLoadBean);
                        cameraGuideView.uploadImageSuccess(upLoadBean, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        cameraGuideView.uploadImageFail(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {

    }
}
