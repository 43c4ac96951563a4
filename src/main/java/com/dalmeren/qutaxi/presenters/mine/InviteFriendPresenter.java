/*
 * Fetches invitation data for the invite-friend screen and hands each result to the attached view.
 * Each of the three requests builds an observable from the ApiWrapper singleton, runs it on the IO
 * scheduler and delivers results on the Android main thread, where a BaseSubscriber bound to the
 * view receives them. The view stored by attachView is the only shared state, so attachView must
 * run before any request.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.InviteFriendBean;
import com.dalmeren.qutaxi.model.bean.InviteRankEntity;
import com.dalmeren.qutaxi.model.bean.MyTodayInviteBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.IInviteFriendView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteFriendPresenter implements IInviteFriendPresenter {

    @Inject
    public InviteFriendPresenter() {
    }

    /**
     * Set only by attachView; each success callback dereferences it when the result arrives, so a
     * request made before attaching throws a NullPointerException at that point.
     */
    private IInviteFriendView inviteFriendView;

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the supplied view does not implement
        // IInviteFriendView.
        inviteFriendView = (IInviteFriendView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void myInvitation(int rows) {
        // The rows argument is passed unchanged to the API; subscribing starts the request at
        // once.
        ApiWrapper.getInstance().myInvitation(rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyTodayInviteBean>(inviteFriendView) {
                    @Override
                    public void onNext(MyTodayInviteBean bean) {
                        // BaseSubscriber's own onNext runs before the view is notified.
                        super.onNext(bean);
                        inviteFriendView.successMyInvitation(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to BaseSubscriber; none of the three requests has a view
                        // failure callback.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void todayRank() {
        ApiWrapper.getInstance().todayRank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InviteFriendBean>(inviteFriendView) {
                    @Override
                    public void onNext(InviteFriendBean bean) {
                        super.onNext(bean);
                        inviteFriendView.successTodayRank(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getRanking() {
        ApiWrapper.getInstance().getRanking()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InviteRankEntity>(inviteFriendView) {
                    @Override
                    public void onNext(InviteRankEntity entity) {
                        super.onNext(entity);
                        inviteFriendView.successGetRanking(entity);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
