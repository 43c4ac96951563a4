/*
 * Connects an IMineFragmentView to four server calls made through the ApiWrapper singleton.
 * attachView stores the view, and every request later hands that stored reference to its
 * BaseSubscriber and calls back into it, so attachView must run first. Each request does its work
 * on the RxJava io scheduler and delivers onNext or onError on the Android main thread, where base
 * handling runs before any view method. The Subscription each subscribe returns is discarded.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.home.IMineFragmentView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineFragmentPresenter implements IMineFragmentPresenter {

    /**
     * Null until attachView runs and never cleared. A request made before attaching passes null to
     * BaseSubscriber, and any view call on it throws NullPointerException.
     */
    private IMineFragmentView mineFragmentView;

    @Inject
    public MineFragmentPresenter() {

    }

    @Override
    public void attachView(IView mView) {
        // Throws ClassCastException if the view does not implement IMineFragmentView. Callbacks
        // read this field only when they fire, so calling again also redirects requests already in
        // flight to the new view.
        mineFragmentView = (IMineFragmentView) mView;
    }

    @Override
    public void getUser() {
        // subscribeOn moves the network work off the calling thread, and observeOn brings the
        // result back to the main thread so the view may touch its widgets.
        ApiWrapper.getInstance().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserAllInfoViewBean>(mineFragmentView) {
                    @Override
                    public void onNext(UserAllInfoViewBean resp) {
                        // Base handling runs first, then the bean is passed to the view unchanged.
                        super.onNext(resp);
                        mineFragmentView.successGetUser(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getUserInfo fails through this same method, so only the message text
                        // tells the view which request failed, and getMessage may return null.
                        mineFragmentView.failGetUserInfo(e.getMessage());
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Loads a UserPreferBean, the same type that update returns, and forwards it to
        // successGetUserInfo.
        ApiWrapper.getInstance().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserPreferBean>(mineFragmentView) {
                    @Override
                    public void onNext(UserPreferBean resp) {
                        super.onNext(resp);
                        mineFragmentView.successGetUserInfo(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mineFragmentView.failGetUserInfo(e.getMessage());
                    }
                });
    }

    @Override
    public void nftRelationStatus() {
        ApiWrapper.getInstance().nftRelationStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JointNftStatusBean>(mineFragmentView) {
                    @Override
                    public void onNext(JointNftStatusBean resp) {
                        super.onNext(resp);
                        mineFragmentView.successNftRelationStatus(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop at the base handler; the view gets no failure callback for
                        // this request.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void update(boolean isDisplayTrips, boolean nftEnable, boolean isDisplayProfit) {
        // All three flags are sent together on every call, and the UserPreferBean in the reply
        // goes to successUpdate.
        ApiWrapper.getInstance().update(isDisplayTrips, nftEnable, isDisplayProfit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserPreferBean>(mineFragmentView) {
                    @Override
                    public void onNext(UserPreferBean resp) {
                        super.onNext(resp);
                        mineFragmentView.successUpdate(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with nftRelationStatus, a failure reaches only the base handler.
                        super.onError(e);
                    }
                });
    }

    /**
     * Does nothing: the view field stays set, so responses that arrive after this call still reach
     * the same view.
     */
    @Override
    public void detachView() {

    }
}
