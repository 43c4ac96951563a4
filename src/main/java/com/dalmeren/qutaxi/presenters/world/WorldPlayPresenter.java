/*
 * Drives the sightseeing booking screens: listing items by city, fetching SKUs for a date,
 * previewing an order, creating it and looking up its status. Every method forwards its arguments
 * unchanged through the shared ApiWrapper, runs the call on the io scheduler and delivers on the
 * Android main thread to the view set by attachView, so attachView has to come first. Order
 * creation and status lookup both report through successSightseeingCreateOrder, so the view
 * handles a newly created order and a status result in one place. Only the item list has a
 * view-level failure callback; the other requests rely on BaseSubscriber's error handling alone.
 */
package com.dalmeren.qutaxi.presenters.world;

import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.world.IWorldPlayView;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorldPlayPresenter implements IWorldPlayPresenter {
    private IWorldPlayView worldPlayView;

    @Inject
    public WorldPlayPresenter() {
    }


    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view is not an IWorldPlayView.
        worldPlayView = (IWorldPlayView) view;
    }

    /**
     * The pageNum and cityId values are passed to the API unchanged. No range check is done here.
     */
    @Override
    public void sightseeingItemList(int pageNum, int cityId) {
        ApiWrapper.getInstance().sightseeingItemList(pageNum, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldPlayListBean>(worldPlayView) {
                    @Override
                    public void onNext(WorldPlayListBean worldPlayListBean) {
                        super.onNext(worldPlayListBean);
                        // Called after BaseSubscriber's own onNext has run.
                        worldPlayView.successSightseeingItemList(worldPlayListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passes the throwable's message, which can be null.
                        worldPlayView.failSightseeingItemList(e.getMessage());
                    }
                });
    }

    @Override
    public void sightseeingCreateOrder(long playId, long spikeId, String startDate, String contactEmail, String contactPhone, int spikeCount, String remark, List<WorldLiveOrderRoomPersonBean> playPersonList) {
        // All eight values, the traveller list included, are forwarded as given; none is checked
        // here.
        ApiWrapper.getInstance().sightseeingCreateOrder(playId, spikeId, startDate, contactEmail, contactPhone, spikeCount, remark, playPersonList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldPlayOrderBean>(worldPlayView) {
                    @Override
                    public void onNext(WorldPlayOrderBean worldPlayOrderBean) {
                        super.onNext(worldPlayOrderBean);
                        worldPlayView.successSightseeingCreateOrder(worldPlayOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only BaseSubscriber's handling runs; the view receives no failure
                        // callback for order creation.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void sightseeingSkuList(long playId, String date) {
        // The date string is forwarded without parsing or any format check.
        ApiWrapper.getInstance().sightseeingSkuList(playId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldPlaySelectBean>(worldPlayView) {
                    @Override
                    public void onNext(WorldPlaySelectBean worldPlaySelectBean) {
                        super.onNext(worldPlaySelectBean);
                        worldPlayView.sightseeingSkuListSuccess(worldPlaySelectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void sightseeingOrderPreview(long spikeId, long playId, int spikeCount, String startDate) {
        // The argument order here is spikeId then playId, the reverse of sightseeingCreateOrder,
        // and the ApiWrapper call keeps that same order.
        ApiWrapper.getInstance().sightseeingOrderPreview(spikeId, playId, spikeCount, startDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldPlayOrderPreviewBean>(worldPlayView) {
                    @Override
                    public void onNext(WorldPlayOrderPreviewBean worldPlayOrderPreviewBean) {
                        super.onNext(worldPlayOrderPreviewBean);
                        worldPlayView.sightseeingOrderPreview(worldPlayOrderPreviewBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void sightseeingOrderStatus(long orderId) {
        ApiWrapper.getInstance().sightseeingOrderStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WorldPlayOrderBean>(worldPlayView) {
                    @Override
                    public void onNext(WorldPlayOrderBean worldPlayOrderBean) {
                        super.onNext(worldPlayOrderBean);
                        // Status results go to the same callback as a created order, since both
                        // arrive as WorldPlayOrderBean.
                        worldPlayView.successSightseeingCreateOrder(worldPlayOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Empty; worldPlayView stays set after this call.
     */
    @Override
    public void detachView() {

    }
}
