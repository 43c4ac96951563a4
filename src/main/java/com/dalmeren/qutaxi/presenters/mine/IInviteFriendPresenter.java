/*
 * Declares ranking and invitation requests; only myInvitation takes an argument, a row count.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IInviteFriendPresenter extends IPresenter {

    void todayRank();

    void getRanking();

    void myInvitation(int rows);
}
