/*
 * Loads the deposit list for a screen through ApiWrapper, running the request on the Rx IO
 * scheduler and handing the SaveType result or the error message to the attached ICpleInfoView on
 * the main thread.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.ICpleInfoView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CpleInfoPresenter implements ICpleInfoPresenter{

    /**
     * Holds the ICpleInfoView from attachView; depositsList needs it set first, and detachView
     * does not clear it.
     */
    private ICpleInfoView cpleProductsView;

    @Inject
    public CpleInfoPresenter() {
    }

    @Override
    public void attachView(IView view) {
        cpleProductsView = (ICpleInfoView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void depositsList() {
        ApiWrapper.getInstance().depositsList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<SaveType>(cpleProductsView) {
            @Override
            public void onNext(SaveType response) {
                super.onNext(response);
                cpleProductsView.depositsListSuccess(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cpleProductsView.depositsListFail(e.getMessage());
            }
        });
    }
}
