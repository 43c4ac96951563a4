/*
 * Sends edits to an existing schedule and price quotes for publishing through ApiWrapper, and
 * reports results to the view stored by attachView. Each call subscribes on the RxJava io
 * scheduler, observes on the Android main thread and binds a BaseSubscriber to the view; that
 * subscriber's handling runs before the override calls the view. The view must be attached first,
 * since the field is read when each subscriber is built.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.schedule.IUpdateScheduleView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateSchedulePresenter implements IUpdateSchedulePresenter {

  public static final String LOG_TAG = "ReleaseTraverPresenter";
  private IUpdateScheduleView updateScheduleView;

  @Inject
  public UpdateSchedulePresenter() {
  }

  @Override
  public void attachView(IView view) {
    updateScheduleView = (IUpdateScheduleView) view;
  }

  @Override
  public void detachView() {
  }

  @Override
  public void updateTravel(int subscribeId, long departTime, int seat, double price, double fee, List<String> remark, int global, List<NodeListBean> nodeList) {
    ApiWrapper.getInstance()
        .updateTravel(subscribeId,departTime,seat,price,fee,remark,global,nodeList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<Object>(updateScheduleView) {
          @Override
          public void onNext(Object o) {
            super.onNext(o);
            updateScheduleView.updateTravelSuccess(o);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            updateScheduleView.updateTravelFail(e.getMessage());
          }
        });
  }

  @Override
  public void updateDriverTravel(int travelId, int model, int seat, double price, int global, long expectTime, List<NodeListBean> nodeList) {
    ApiWrapper.getInstance()
        .updateTravel(travelId,model,seat,price,global,expectTime,nodeList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<Object>(updateScheduleView) {
          @Override
          public void onNext(Object o) {
            super.onNext(o);
            updateScheduleView.updateDriverTravelSuccess(o);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // Failure is reported through the same updateTravelFail callback as updateTravel uses.
            updateScheduleView.updateTravelFail(e.getMessage());
          }
        });
  }

  @Override
  public void getPublishPrice(double[] startPoints, double[] endPoints, int seat, int type) {
    ApiWrapper.getInstance()
        .getPublishPrice(startPoints,endPoints,seat,type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<DriverReleasePublishPriceResultEntity>(updateScheduleView) {
          @Override
          public void onNext(DriverReleasePublishPriceResultEntity entity) {
            super.onNext(entity);
            updateScheduleView.getPublishPriceSuccess(entity);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            updateScheduleView.getPublishPriceFail(e.getMessage());
          }
        });
  }
}
