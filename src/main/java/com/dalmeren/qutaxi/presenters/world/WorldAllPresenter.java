/*
 * Presents activity listings and ticket orders. Each method sends one ApiWrapper request on the IO
 * scheduler and passes the result to the attached IWorldAllView on the Android main thread. The
 * create request and the status request both report through wActivityCreateOrderSuccess and
 * wActivityCreateOrderFail, so the view handles a new order and a looked-up order in one place.
 * The list, create and status requests report failures to the view; upload and preview errors stop
 * at BaseSubscriber. attachView has to come before any request, since every subscriber receives
 * the stored view.
 */
package com.dalmeren.qutaxi.presenters.world;

import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderPreviewBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.world.IWorldAllView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldAllPresenter implements IWorldAllPresenter {
    /**
     * Set by attachView and read by each handler when its result arrives. detachView leaves the
     * field in place.
     */
    private IWorldAllView worldAllView;

    /**
     * An injectable empty constructor; no state exists until attachView runs.
     */
    @Inject
    public WorldAllPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view is not an IWorldAllView.
        this.worldAllView = (IWorldAllView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void wActivityInfoList(int cityId) {
        // cityId is forwarded unchanged, and the whole list bean is handed to the view.
        ApiWrapper.getInstance().wActivityInfoList(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldActivityListBean>(worldAllView) {
                    @Override
                    public void onNext(WorldActivityListBean worldActivityListBean) {
                        super.onNext(worldActivityListBean);
                        worldAllView.wActivityInfoListSuccess(worldActivityListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message can be null when the exception carries none.
                        worldAllView.wActivityInfoListFail(e.getMessage());
                    }
                });
    }

    @Override
    public void wActivityCreateOrder(long activityInfoId, String applyName, String mobile, String idNo, String applyDate, String email) {
        // The five strings go to the API as given, with no checks here. applyDate is a string, so
        // its format is whatever the server expects.
        ApiWrapper.getInstance().wActivityCreateOrder(activityInfoId, applyName, mobile, idNo, applyDate, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldActivityOrderBean>(worldAllView) {
                    @Override
                    public void onNext(WorldActivityOrderBean worldActivityOrderBean) {
                        super.onNext(worldActivityOrderBean);
                        worldAllView.wActivityCreateOrderSuccess(worldActivityOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        worldAllView.wActivityCreateOrderFail(e.getMessage());
                    }
                });
    }

    @Override
    public void wActivityOrderStatus(long activityApplyId) {
        // The parameter here is named activityApplyId, while the interface calls it orderId. The
        // same long is passed straight to the status endpoint.
        ApiWrapper.getInstance().wActivityOrderStatus(activityApplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldActivityOrderBean>(worldAllView) {
                    @Override
                    public void onNext(WorldActivityOrderBean worldActivityOrderBean) {
                        super.onNext(worldActivityOrderBean);
                        // A status result uses the create-order callback, so the view receives a
                        // WorldActivityOrderBean through one method whichever request produced it.
                        worldAllView.wActivityCreateOrderSuccess(worldActivityOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        worldAllView.wActivityCreateOrderFail(e.getMessage());
                    }
                });
    }

    @Override
    public void upload(String filePath, int dir) {
        // The interface names the second argument type, and here it is dir. It goes to
        // ApiWrapper.upload unchanged, together with the file path.
        ApiWrapper.getInstance().upload(filePath, dir)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(worldAllView) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        super.onNext(upLoadBean);
                        worldAllView.successUpload(upLoadBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upload errors stay in the base subscriber, and the view has no failure
                        // callback for them.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void wActivityInfoOrderPreview(long activityInfoId) {
        // Fetches the order summary for one activity before ordering. Only success reaches the
        // view.
        ApiWrapper.getInstance().wActivityInfoOrderPreview(activityInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldActivityOrderPreviewBean>(worldAllView) {
                    @Override
                    public void onNext(WorldActivityOrderPreviewBean worldActivityOrderPreviewBean) {
                        super.onNext(worldActivityOrderPreviewBean);
                        worldAllView.successActivityInfoOrderPreview(worldActivityOrderPreviewBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are handled only by the base subscriber.
                        super.onError(e);
                    }
                });
    }
}
