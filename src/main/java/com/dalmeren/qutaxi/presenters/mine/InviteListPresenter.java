/*
 * Loads one page of invited friends filtered by registration distance and state, and passes the
 * page plus the state as a number to the attached view, or the error message on failure. The
 * request runs on the IO scheduler and the result returns on the Android main thread.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.InvitePageEntity;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.IInviteListView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteListPresenter implements IInviteListPresenter {

    @Inject
    public InviteListPresenter() {
    }

    /**
     * Set by attachView; both callbacks read it when the response arrives, so it must be attached
     * before the request.
     */
    private IInviteListView iInviteListView;

    @Override
    public void attachView(IView view) {
        iInviteListView = (IInviteListView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void inviteFriendDetail(int page, String distanceRegisterTime, String state) {
        ApiWrapper.getInstance().inviteFriendDetail(page, distanceRegisterTime, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InvitePageEntity>(iInviteListView) {
                    @Override
                    public void onNext(InvitePageEntity models) {
                        super.onNext(models);
                        // The state string becomes the view's numeric tag: when StringUtil.isEmpty
                        // reports it empty the view gets 0, and "2" gives 2L; a non-numeric state
                        // makes Long.parseLong throw NumberFormatException inside onNext.
                        iInviteListView.successInviteFriendDetail(models, StringUtil.isEmpty(state) ? 0 : Long.parseLong(state));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // BaseSubscriber's error handling runs first; the view then receives only
                        // the message text.
                        iInviteListView.failInviteFriendDetail(e.getMessage());
                    }
                });
    }

}
