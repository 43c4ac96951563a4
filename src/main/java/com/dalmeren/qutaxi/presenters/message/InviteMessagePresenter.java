/*
 * Bridges an invitation and message screen to the network layer: each request method calls the
 * matching ApiWrapper endpoint, runs it on the Rx IO scheduler, switches back to the Android main
 * thread, and hands the outcome to the view held in iInviteMessageView. attachView must run before
 * any request, because the field is read both when each BaseSubscriber is built and again inside
 * every callback. The official and business message lists and the invitation list report both
 * success and failure to the view. Reject, accept and route creation report success only; on error
 * just the BaseSubscriber handling runs.
 */
package com.dalmeren.qutaxi.presenters.message;

import com.dalmeren.qutaxi.model.bean.ServiceMessagesBean;
import com.dalmeren.qutaxi.model.bean.SystemMessagesBean;
import com.dalmeren.qutaxi.model.bean.TravelInvitationMessageBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.message.IInviteMessageView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteMessagePresenter implements IInviteMessagePresenter{

    public static final String LOG_TAG = "LoginPresenter";

    /**
     * Set by attachView and read when each callback fires rather than captured per request, so
     * attaching another view sends the results of requests still in flight to that view;
     * detachView does not clear it.
     */
    private IInviteMessageView iInviteMessageView;

    @Inject
    public InviteMessagePresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the attached view does not implement IInviteMessageView.
        iInviteMessageView = (IInviteMessageView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void messageOfficial(int messageType) {
        // Every request here follows this chain: subscribeOn puts the network call on an IO thread
        // and observeOn delivers onNext and onError on the main thread, so the view callbacks may
        // touch the UI.
        ApiWrapper.getInstance().messageOfficial(messageType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<SystemMessagesBean>(iInviteMessageView) {
            @Override
            public void onNext(SystemMessagesBean response) {
                // The base handling runs before the screen-specific callback.
                super.onNext(response);
                iInviteMessageView.successMessageOfficial(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // getMessage() can be null for exceptions built without a message, so the view may
                // receive null here.
                iInviteMessageView.failMessageOfficial(e.getMessage());
            }
        });
    }

    @Override
    public void messageBusiness(int messageType) {
        ApiWrapper.getInstance().messageBusiness(messageType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ServiceMessagesBean>(iInviteMessageView) {
            @Override
            public void onNext(ServiceMessagesBean response) {
                super.onNext(response);
                iInviteMessageView.successMessageBusiness(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                iInviteMessageView.failMessageBusiness(e.getMessage());
            }
        });
    }

    /**
     * Loads one page of invitations; page and type go to the request unchanged.
     */
    @Override
    public void myInvitationList(int page, int type) {
        ApiWrapper.getInstance().myInvitationList(page, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<TravelInvitationMessageBean>(iInviteMessageView) {
            @Override
            public void onNext(TravelInvitationMessageBean response) {
                super.onNext(response);
                iInviteMessageView.successMyInvitationList(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                iInviteMessageView.failMyInvitationList(e.getMessage());
            }
        });
    }

    @Override
    public void rejectInvite(int inviteId) {
        ApiWrapper.getInstance().rejectInvite(inviteId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(iInviteMessageView) {
            @Override
            public void onNext(Object response) {
                super.onNext(response);
                iInviteMessageView.rejectInviteSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // Only the base handling runs; the view gets no reject-specific failure callback.
                super.onError(e);
            }
        });
    }

    @Override
    public void acceptInvite(int position, int inviteId) {
        // position is not sent to the server; the callback captures it and passes it back to
        // acceptInviteSuccess unchanged.
        ApiWrapper.getInstance().acceptInvite(inviteId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(iInviteMessageView) {
            @Override
            public void onNext(Object response) {
                super.onNext(response);
                iInviteMessageView.acceptInviteSuccess(position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void createTravelRouteWithSubscribe(int subscribeId, Integer shareId, int position) {
        ApiWrapper.getInstance().createTravelRouteWithSubscribe(subscribeId, shareId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(iInviteMessageView) {
            @Override
            public void onNext(Object response) {
                super.onNext(response);
                // As in acceptInvite, position only travels back to the view; subscribeId and
                // shareId go to the request.
                iInviteMessageView.createOrderSuccess(position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
