/*
 * Loads data for a finished trip through ApiWrapper: the match details, a token record by id and
 * the position list for a travel. Each successful result is passed to the view set by attachView.
 * Each request runs on the RxJava io scheduler and is observed on the Android main thread, with a
 * BaseSubscriber bound to the view handling events before the overrides. Failures are handled
 * unevenly: the match-info error is shown as a toast, while the other two requests leave errors to
 * BaseSubscriber alone.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.model.bean.DriverTravelPositionBean;
import com.dalmeren.qutaxi.model.bean.GetCpleTokenBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.schedule.ITripEndView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TripEndPresenter implements ITripEndPresenter {

  public static final String LOG_TAG = "TripEndPresenter";
  private ITripEndView tripEndView;

  @Inject
  public TripEndPresenter() {
  }

  @Override
  public void attachView(IView view) {
    // Must be called before any request; the cast throws ClassCastException for a view that does
    // not implement ITripEndView.
    tripEndView = (ITripEndView) view;
  }

  @Override
  public void detachView() {
  }

  @Override
  public void getTravelMatchInfo(Integer routeId, int carType) {
    // The first argument is passed as null and carType is forwarded as given.
    ApiWrapper.getInstance()
        .getTravelMatchInfo(null,routeId, carType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<CreateTravelBean>(tripEndView) {
          @Override
          public void onNext(CreateTravelBean travelDetailBean) {
            super.onNext(travelDetailBean);
            // The match-info result is delivered through getMyTravelDetailSuccess.
            tripEndView.getMyTravelDetailSuccess(travelDetailBean);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // The error text goes straight to a toast rather than to a view callback, so the view
            // gets no failure notice.
            ToastUtils.show(e.getMessage());
          }
        });
  }

  @Override
  public void getCpleTokenDetail(int id) {
    ApiWrapper.getInstance()
        .getCpleTokenDetail(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<GetCpleTokenBean>(tripEndView) {
          @Override
          public void onNext(GetCpleTokenBean getCpleTokenBean) {
            super.onNext(getCpleTokenBean);
            tripEndView.getCpleTokenDetailSuccess(getCpleTokenBean);
          }

          @Override
          public void onError(Throwable e) {
            // Only the base handling runs here; the view is never told that the token request
            // failed.
            super.onError(e);
          }
        });
  }

  @Override
  public void getPositionListByTravelId(int travelId) {
    ApiWrapper.getInstance()
        .getPositionListByTravelId(travelId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<DriverTravelPositionBean>(tripEndView) {
          @Override
          public void onNext(DriverTravelPositionBean driverTravelPositionBean) {
            super.onNext(driverTravelPositionBean);
            tripEndView.getPositionListByTravelIdSuccess(driverTravelPositionBean);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }
}
