package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IMineFragmentPresenter  extends IPresenter{

    void getUserInfo();

    /**
     * The flags are passed in the order bind, unbind, logout.
     */
    void update(boolean isBindPhone, boolean isUnBindPhone, boolean isLoginOut);

    void getUser();

    void nftRelationStatus();
}
