/*
 * Loads three kinds of paged order lists for one view: activity orders, house orders and
 * sightseeing orders. Each request method fetches its page from the shared ApiWrapper on the io
 * scheduler, switches to the Android main thread, and passes the result to the matching success
 * callback of the view set by attachView. attachView must run before any request, because each
 * subscriber receives the view when it is built and reads the field again when results arrive. All
 * three lists report failure through the same wActivityCreateOrderFail callback.
 */
package com.dalmeren.qutaxi.presenters.world;

import com.dalmeren.qutaxi.model.bean.WorldLiveOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderListBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.world.IWorldOrderListView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldOrderListPresenter implements IWorldOrderListPresenter {
    private IWorldOrderListView orderListView;

    @Inject
    public WorldOrderListPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the view does not implement IWorldOrderListView.
        orderListView = (IWorldOrderListView) view;
    }

    @Override
    public void wActivityOrderList(int page) {
        ApiWrapper.getInstance().wActivityOrderList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldOrderListBean>(orderListView) {
                    @Override
                    public void onNext(WorldOrderListBean worldOrderListBean) {
                        // BaseSubscriber's own onNext runs before the view receives the list.
                        super.onNext(worldOrderListBean);
                        orderListView.wActivityOrderListSuccess(worldOrderListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure text is the throwable's message, which can be null.
                        orderListView.wActivityCreateOrderFail(e.getMessage());
                    }
                });
    }

    @Override
    public void houseOrderList(int page) {
        ApiWrapper.getInstance().houseOrderList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldLiveOrderListBean>(orderListView) {
                    @Override
                    public void onNext(WorldLiveOrderListBean worldOrderListBean) {
                        super.onNext(worldOrderListBean);
                        orderListView.houseOrderListSuccess(worldOrderListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // House orders use the activity failure callback, so from this callback
                        // alone the view cannot tell which list failed.
                        orderListView.wActivityCreateOrderFail(e.getMessage());
                    }
                });
    }

    @Override
    public void sightseeingOrderList(int page) {
        ApiWrapper.getInstance().sightseeingOrderList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldPlayOrderListBean>(orderListView) {
                    @Override
                    public void onNext(WorldPlayOrderListBean worldOrderListBean) {
                        super.onNext(worldOrderListBean);
                        orderListView.sightseeingOrderListSuccess(worldOrderListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        orderListView.wActivityCreateOrderFail(e.getMessage());
                    }
                });
    }

    /**
     * Does nothing and orderListView is not cleared, so results that arrive after this call still
     * reach the view.
     */
    @Override
    public void detachView() {
    }
}
