/*
 * Contract for the shopping home screen: a discovery feed and a goods list.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IGoShoppingPresenter extends IPresenter {
    void goodsDiscovery();

    void goodsAll(int hotNew);
}
