/*
 * Declares the mine fragment's requests, including an update that takes three boolean display
 * flags.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IMineFragmentPresenter  extends IPresenter{

    void getUserInfo();

    void update(boolean isDisplayTrips, boolean nftEnable, boolean isDisplayProfit);

    void getUser();

    void nftRelationStatus();
}
