/*
 * Backs the settings and profile screen with six ApiWrapper requests: account cancellation,
 * logout, preference update, profile update, file upload and driverDestroy. Each subscribes on the
 * IO scheduler and observes on the Android main thread. Each runs BaseSubscriber's onNext before
 * the matching ISetView success callback and leaves failures to BaseSubscriber's onError alone.
 * attachView must be called before any request, because every subscriber is built with setView.
 */
package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.login.ISetView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetPresenter implements ISetPresenter {

    public static final String LOG_TAG = "LoginPresenter";

    /**
     * The only view reference, shared by all six requests and set in attachView.
     */
    private ISetView setView;

    @Inject
    public SetPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view is not an ISetView.
        setView = (ISetView) view;
    }

    @Override
    public void detachView() {

    }


    @Override
    public void cancellation(String phone, String phoneArea) {
        // The reply body is ignored; only the arrival of a result triggers successCancellation.
        ApiWrapper.getInstance().cancellation(phone,phoneArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(setView){
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        setView.successCancellation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets no cancellation-specific failure callback; only
                        // BaseSubscriber reacts.
                        super.onError(e);
                    }
                });

    }

    @Override
    public void logout(String uid, String key, double longitude, double latitude) {
        // uid and key are forwarded with the given coordinates; successLogout only signals
        // completion, as the reply content is not used.
        ApiWrapper.getInstance().logout(uid,key,longitude,latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(setView){

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        setView.successLogout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void update(boolean isDisplayTrips, boolean nftEnable, boolean isDisplayProfit) {
        // The flags are primitive booleans, so every call sends all three values.
        ApiWrapper.getInstance().update(isDisplayTrips,nftEnable,isDisplayProfit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserPreferBean>(setView){
                    @Override
                    public void onNext(UserPreferBean bean) {
                        super.onNext(bean);
                        // The server's UserPreferBean goes straight to the view.
                        setView.successUpdate(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void userUpdate(String avatarUrl, String userName, Integer gender, Integer age) {
        // gender and age are Integer, so callers may pass null for them; all four values are
        // forwarded to ApiWrapper as given.
        ApiWrapper.getInstance().userUpdate(avatarUrl,userName,gender,age)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserAllInfoViewBean>(setView){
                    @Override
                    public void onNext(UserAllInfoViewBean bean) {
                        super.onNext(bean);
                        // The reply is a UserAllInfoViewBean, handed to successUserUpdate
                        // unchanged.
                        setView.successUserUpdate(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void upload(String fileName, int businessType) {
        // fileName and businessType are forwarded as given, and the resulting UpLoadBean goes to
        // successUpload.
        ApiWrapper.getInstance().upload(fileName,businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(setView){
                    @Override
                    public void onNext(UpLoadBean bean) {
                        super.onNext(bean);
                        setView.successUpload(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void driverDestroy() {
        // Takes no arguments; successDriverDestroy only signals completion, because the reply body
        // is ignored.
        ApiWrapper.getInstance().driverDestroy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(setView){
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        setView.successDriverDestroy();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the other requests here, failure handling is left to
                        // BaseSubscriber.
                        super.onError(e);
                    }
                });
    }
}
