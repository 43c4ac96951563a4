/*
 * Declares the home screen's two equity requests, answered through the view.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IHomePresenter  extends IPresenter{
    void newestEquityInfo();

    void doReadEquityInfo();
}
