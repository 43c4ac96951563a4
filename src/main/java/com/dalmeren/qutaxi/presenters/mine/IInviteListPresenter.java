/*
 * Declares one paged request that takes its type and order as strings.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IInviteListPresenter extends IPresenter {

    void inviteFriendDetail(int page, String type, String order);

}
