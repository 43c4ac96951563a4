/*
 * Sends schedule-matching and cancellation requests through the shared ApiWrapper instance and
 * reports each outcome to the view given to attachView. Every request follows the same path: the
 * Observable is subscribed on the RxJava io scheduler, results are delivered on the Android main
 * thread, a BaseSubscriber bound to the view handles each event first, and the override then calls
 * one view callback for success or failure. attachView must run before any request, because each
 * subscriber reads the view field when it is built and its callbacks call that view directly.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.schedule.ITravelNoneView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TravelNonePresenter implements ITravelNonePresenter {

  public static final String LOG_TAG = "ReleaseTraverPresenter";
  /**
   * Set only by attachView and null until then, so a request made earlier hands null to
   * BaseSubscriber and its callbacks would throw NullPointerException.
   */
  private ITravelNoneView travelNoneView;

  @Inject
  public TravelNonePresenter() {
  }

  @Override
  public void attachView(IView view) {
    // Throws ClassCastException if the view does not implement ITravelNoneView.
    travelNoneView = (ITravelNoneView) view;
  }

  @Override
  public void detachView() {
  }

  @Override
  public void matchDriverList(int page, int pageSize, int travelType, int orderBy, int lineId) {
    // Arguments are reordered for ApiWrapper: travelType first, then page, pageSize, lineId, and
    // orderBy last, unlike this method's own parameter order.
    ApiWrapper.getInstance()
        .matchDriverList(travelType, page, pageSize, lineId, orderBy)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<TravelListBean>(travelNoneView) {
          @Override
          public void onNext(TravelListBean travelListBean) {
            super.onNext(travelListBean);
            // Driver-list results go to matchPassengerListSuccess, while matchPassengerList below
            // uses matchSuccess; both requests share matchFail for errors.
            travelNoneView.matchPassengerListSuccess(travelListBean);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // getMessage may return null, and that null is passed on to the view as is.
            travelNoneView.matchFail(e.getMessage());
          }
        });
  }

  @Override
  public void matchPassengerList(int page, int pageSize, int travelType, int orderBy, int lineId) {
     ApiWrapper.getInstance()
        .matchPassengerList(travelType, page, pageSize, lineId,orderBy)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<TravelListBean>(travelNoneView) {
          @Override
          public void onNext(TravelListBean travelListBean) {
            super.onNext(travelListBean);
            travelNoneView.matchSuccess(travelListBean);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            travelNoneView.matchFail(e.getMessage());
          }
        });
  }

  @Override
  public void cancelTravel(int travelId) {
    ApiWrapper.getInstance()
        .cancelTravel(travelId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<Object>(travelNoneView) {
          @Override
          public void onNext(Object o) {
            super.onNext(o);
            travelNoneView.cancelTravelSuccess();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            travelNoneView.cancelTravelFail(e.getMessage());
          }
        });
  }

  @Override
  public void cancelRoute(int routeId) {
    ApiWrapper.getInstance()
      .cancelRoute(routeId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseSubscriber<Object>(travelNoneView) {
        @Override
        public void onNext(Object o) {
          super.onNext(o);
          // Route cancellation reuses the travel-cancel callbacks, so the view cannot tell which
          // of the two requests finished.
          travelNoneView.cancelTravelSuccess();
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          travelNoneView.cancelTravelFail(e.getMessage());
        }
      });
  }

  @Override
  public void getTravelMatchBasicInfo(Integer routeId, Integer subscribeId) {
    ApiWrapper.getInstance()
        .getTravelMatchBasicInfo(routeId, subscribeId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<CreateTravelBean>(travelNoneView) {
          @Override
          public void onNext(CreateTravelBean createTravelBean) {
            super.onNext(createTravelBean);
            travelNoneView.getTravelMatchInfoSuccess(createTravelBean);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            travelNoneView.getTravelMatchInfoFail(e.getMessage());
          }
        });
  }
}
