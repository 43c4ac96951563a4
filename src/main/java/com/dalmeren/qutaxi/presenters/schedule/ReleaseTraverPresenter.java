/*
 * Backs the trip-publishing screen. It prices a trip, creates a passenger or a driver trip, reads
 * and saves commuting details, checks face images and sends a recommended route, each through
 * ApiWrapper's shared instance. Every request runs on RxJava's io scheduler and reports on the
 * Android main thread to the IReleaseTraverView set by attachView. Only the price call and the two
 * create calls have failure callbacks on the view; the rest leave errors to BaseSubscriber. No
 * subscription is kept, and detachView is empty.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateDriverTravelBean;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发布行程
 */

public class ReleaseTraverPresenter implements IReleaseTraverPresenter {
    public static final String LOG_TAG = "ReleaseTraverPresenter";
    /**
     * Assigned by attachView and read both when a subscriber is built and inside its callbacks, so
     * it must be set before the first request.
     */
    private IReleaseTraverView releaseTraverView;

    @Inject
    public ReleaseTraverPresenter() {
    }

    @Override
    public void attachView(IView v) {
        // Throws ClassCastException if the view is not an IReleaseTraverView.
        releaseTraverView = (IReleaseTraverView) v;
    }

    @Override
    public void detachView() {
    }

    /**
     * startPoints and endPoints are double arrays passed on unchanged together with the seat count
     * and type. The priced result goes to getPublishPriceSuccess.
     */
    @Override
    public void getPublishPrice(double[] startPoints, double[] endPoints, int seat, int type) {
        ApiWrapper.getInstance().getPublishPrice(startPoints, endPoints, seat, type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<DriverReleasePublishPriceResultEntity>(releaseTraverView) {
                    @Override
                    public void onNext(DriverReleasePublishPriceResultEntity msg) {
                        super.onNext(msg);
                        releaseTraverView.getPublishPriceSuccess(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        releaseTraverView.getPublishPriceFail(e.getMessage());
                    }
                });
    }

    /**
     * remark is a list of strings and nodeList holds the route's nodes. Price, fee and departTime
     * go through unchanged, and on success a CreatePassTravelBean comes back.
     */
    @Override
    public void passengerTravelCreate(int seat, double price, List<String> remark, double fee, long departTime, List<NodeListBean> nodeList, int global) {
        ApiWrapper.getInstance().passengerTravelCreate(seat, price, remark, fee, departTime, nodeList, global).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<CreatePassTravelBean>(releaseTraverView) {
                    @Override
                    public void onNext(CreatePassTravelBean data) {
                        super.onNext(data);
                        releaseTraverView.passengerTravelCreateSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        releaseTraverView.passengerTravelCreateFail(e.getMessage());
                    }
                });
    }

    /**
     * The driver variant takes model and seat in place of remarks and fee, and returns a
     * CreateDriverTravelBean.
     */
    @Override
    public void driverTravelCreate(int model, int seat, double price, long departTime, List<NodeListBean> nodeList, int global) {
        ApiWrapper.getInstance().driverTravelCreate(model, seat, price, departTime, nodeList, global).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<CreateDriverTravelBean>(releaseTraverView) {
                    @Override
                    public void onNext(CreateDriverTravelBean bean) {
                        super.onNext(bean);
                        releaseTraverView.driverTravelCreateSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        releaseTraverView.driverTravelCreateFail(e.getMessage());
                    }
                });
    }

    @Override
    public void getCommutingInfo() {
        // Reads the saved commuting data; only a successful read reaches the view.
        ApiWrapper.getInstance().getCommutingInfo().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<QcxCommutingBean>(releaseTraverView) {
                    @Override
                    public void onNext(QcxCommutingBean qcxCommutingBean) {
                        super.onNext(qcxCommutingBean);
                        releaseTraverView.getCommutingInfoSuccess(qcxCommutingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void setCommutingInfo(String companyCity, String companyName, double companyLat, double companyLng, String homeCity, String homeName, double homeLat, double homeLng, String goHomeTime, String goWorkTime) {
        // Sends the company and home city, name and coordinates together with the two times as
        // strings. The QcxCommutingBean in the reply is passed to setCommutingInfoSuccess.
        ApiWrapper.getInstance().setCommutingInfo(companyCity, companyName, companyLat, companyLng, homeCity, homeName, homeLat, homeLng, goHomeTime, goWorkTime).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<QcxCommutingBean>(releaseTraverView) {
                    @Override
                    public void onNext(QcxCommutingBean bean) {
                        super.onNext(bean);
                        releaseTraverView.setCommutingInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void haveFaceImage() {
        ApiWrapper.getInstance().haveFaceImage().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<HaveFaceImageBean>(releaseTraverView) {
                    @Override
                    public void onNext(HaveFaceImageBean haveFaceImageBean) {
                        super.onNext(haveFaceImageBean);
                        releaseTraverView.haveFaceImageSuccess(haveFaceImageBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void imageCompare(String imgA, String imgB) {
        // imgA and imgB go through in order, and the ImageCompareBean is passed to
        // imageCompareSuccess without any checks.
        ApiWrapper.getInstance().imageCompare(imgA, imgB).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<ImageCompareBean>(releaseTraverView) {
                    @Override
                    public void onNext(ImageCompareBean imageCompareBean) {
                        super.onNext(imageCompareBean);
                        releaseTraverView.imageCompareSuccess(imageCompareBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void setRecommendedRoute(int passengerId, int countType, String desc) {
        // Neither callback tells the view anything: the reply is dropped and errors go only to
        // BaseSubscriber, so the caller gets no confirmation either way.
        ApiWrapper.getInstance().setRecommendedRoute(passengerId, countType, desc).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<Object>(releaseTraverView) {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
