/*
 * Base presenter contract: a view is attached before requests are made and detached when done.
 */
package com.dalmeren.qutaxi.presenters;

import com.dalmeren.qutaxi.views.IView;

public interface IPresenter {

    void attachView(IView view);

    void detachView();
}
