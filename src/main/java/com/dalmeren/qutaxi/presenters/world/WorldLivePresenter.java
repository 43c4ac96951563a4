/*
 * Presents the homestay booking flow. Hotel and room searches, the booking preview, order creation
 * and the status lookup each send one ApiWrapper request on the IO scheduler and hand the result
 * to the attached IWorldLiveView on the Android main thread. Both search requests report failures
 * to the view. Preview, creation and status lookup leave errors to BaseSubscriber, so the view
 * hears only of success. Creation and status lookup share successHouseCreateOrder, so the view
 * gets a WorldLiveOrderBean the same way from either. attachView must come first, because each
 * subscriber is given the stored view.
 */
package com.dalmeren.qutaxi.presenters.world;

import com.dalmeren.qutaxi.model.bean.WorldLiveListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveRoomListBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.world.IWorldLiveView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldLivePresenter implements IWorldLivePresenter {
    /**
     * Assigned in attachView and read when each result arrives. detachView does not reset it.
     */
    private IWorldLiveView worldLiveView;

    /**
     * An empty injectable constructor for Dagger.
     */
    @Inject
    public WorldLivePresenter() {

    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException unless the view implements IWorldLiveView.
        this.worldLiveView = (IWorldLiveView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void wHotelList(int pageNum, int cityId, String checkIn, String checkOut) {
        // The dates are forwarded as strings unchanged. Nothing here checks that checkOut falls
        // after checkIn or that pageNum is positive.
        ApiWrapper.getInstance().wHotelList(pageNum, cityId, checkIn, checkOut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldLiveListBean>(worldLiveView) {
                    @Override
                    public void onNext(WorldLiveListBean worldLiveListBean) {
                        super.onNext(worldLiveListBean);
                        worldLiveView.successWHotelList(worldLiveListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getMessage may yield null, and the view receives it as is.
                        worldLiveView.failWHotelList(e.getMessage());
                    }
                });
    }

    @Override
    public void wRoomList(int pageNum, long hotelId, String checkIn, String checkOut) {
        // hotelId is a long, while cityId in wHotelList is an int. pageNum and both dates pass
        // through unchanged.
        ApiWrapper.getInstance().wRoomList(pageNum, hotelId, checkIn, checkOut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldLiveRoomListBean>(worldLiveView) {
                    @Override
                    public void onNext(WorldLiveRoomListBean worldLiveRoomListBean) {
                        super.onNext(worldLiveRoomListBean);
                        worldLiveView.successWRoomList(worldLiveRoomListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        worldLiveView.failWHotelList(e.getMessage());
                    }
                });
    }

    /**
     * The preview has no failure callback on the view.
     */
    @Override
    public void houseOrderPreview(long roomId, String checkIn, String checkOut, int personNum, int childrenNum, int roomNum) {
        // The guest counts and room count go to the server unchanged, so zero or negative values
        // are not rejected here.
        ApiWrapper.getInstance().houseOrderPreview(roomId, checkIn, checkOut, personNum, childrenNum, roomNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldLiveOrderPreviewBean>(worldLiveView) {
                    @Override
                    public void onNext(WorldLiveOrderPreviewBean worldLiveOrderPreviewBean) {
                        super.onNext(worldLiveOrderPreviewBean);
                        worldLiveView.successHouseOrderPreview(worldLiveOrderPreviewBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void houseCreateOrder(long roomId, String checkIn, String checkOut, int personNum, int childrenNum, String contactPhone, String contactEmail, int roomNum, List<WorldLiveOrderRoomPersonBean> persons) {
        // persons is passed through as given alongside the counts, and nothing here checks that
        // its size matches personNum or childrenNum.
        ApiWrapper.getInstance().houseCreateOrder(roomId, checkIn, checkOut, personNum, childrenNum, contactPhone, contactEmail, roomNum, persons)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldLiveOrderBean>(worldLiveView) {
                    @Override
                    public void onNext(WorldLiveOrderBean worldLiveOrderBean) {
                        super.onNext(worldLiveOrderBean);
                        worldLiveView.successHouseCreateOrder(worldLiveOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed booking goes only to the base subscriber, and the view receives
                        // no failure callback.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void houseOrderStatus(long houseOrderId) {
        // A booking status lookup returns the same WorldLiveOrderBean type as creation and is
        // delivered through successHouseCreateOrder.
        ApiWrapper.getInstance().houseOrderStatus(houseOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldLiveOrderBean>(worldLiveView) {
                    @Override
                    public void onNext(WorldLiveOrderBean worldLiveOrderBean) {
                        super.onNext(worldLiveOrderBean);
                        worldLiveView.successHouseCreateOrder(worldLiveOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base error handling runs for a failed status lookup.
                        super.onError(e);
                    }
                });
    }
}
