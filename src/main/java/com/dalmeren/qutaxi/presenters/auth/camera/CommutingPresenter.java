/*
 * Loads and saves a user's commute settings, which are company and home places plus go-to-work and
 * go-home times, for the attached ICommutingView. Each call runs on the RxJava IO scheduler and is
 * observed on the Android main thread. Results are reported through a BaseSubscriber wrapped
 * around the view, so the view must be attached first.
 */
package com.dalmeren.qutaxi.presenters.auth.camera;

import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.auth.camera.ICommutingView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommutingPresenter implements ICommutingPresenter {
    private ICommutingView commutingView;

    @Inject
    public CommutingPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the view does not implement ICommutingView.
        commutingView = (ICommutingView) view;
    }

    @Override
    public void getCommutingInfo() {
        ApiWrapper.getInstance().getCommutingInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<QcxCommutingBean>(commutingView) {
                    @Override
                    public void onNext(QcxCommutingBean bean) {
                        super.onNext(bean);
                        commutingView.getCommutingInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        commutingView.getCommutingInfoFail(e.getMessage());
                    }
                });
    }

    @Override
    public void setCommutingInfo(String companyCity, String companyName, double companyLat, double companyLng, String homeCity, String homeName, double homeLat, double homeLng, String goHomeTime, String goWorkTime) {
        // The ten values are forwarded in the order received, with no validation or conversion.
        // Coordinates stay as double latitude and longitude, and the two times pass through as
        // unparsed strings.
        ApiWrapper.getInstance().setCommutingInfo(companyCity, companyName, companyLat, companyLng, homeCity, homeName, homeLat, homeLng, goHomeTime, goWorkTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<QcxCommutingBean>(commutingView) {
                    @Override
                    public void onNext(QcxCommutingBean bean) {
                        super.onNext(bean);
                        // The saved settings come back as a QcxCommutingBean, so the view can
                        // refresh from the server's copy instead of its own input.
                        commutingView.setCommutingInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message reaches the view, and it can be null.
                        commutingView.setCommutingInfoFail(e.getMessage());
                    }
                });
    }

    @Override
    public void detachView() {

    }
}
