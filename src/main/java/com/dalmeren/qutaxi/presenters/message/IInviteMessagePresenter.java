package com.dalmeren.qutaxi.presenters.message;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IInviteMessagePresenter extends IPresenter {

    void messageOfficial(int messageType);

    void messageBusiness(int messageType);

    void myInvitationList(int page, int type);

    void rejectInvite(int id);

    /**
     * The position is passed through unchanged so the view can update that row once the server
     * accepts the invite.
     */
    void acceptInvite(int position, int id);

    /**
     * The shareId is boxed, so callers may pass null; it is forwarded as given to the request.
     */
    void createTravelRouteWithSubscribe(int subscribeId, Integer shareId, int position);

}
