/*
 * Drives a hardware-binding screen: queries bank card, profit, promotion and trade-in details and
 * submits wallet and box bindings, each as an ApiWrapper request on the Rx IO scheduler with
 * callbacks on the main thread. Results go to the view stored by attachView, which must come first
 * because the callbacks read the field when they fire. Only oldBoxDetail passes a failure to the
 * view; the other methods leave errors to the BaseSubscriber handling. bindWallet is the one
 * method with a local side effect: it saves the wallet string once the server accepts it.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.PromotionDetailsBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.bean.UnPledgeAuditStatusBean;
import com.dalmeren.qutaxi.model.bean.UserProfitBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.IBindHardwareView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindHardwarePresenter implements IBindHardwarePresenter{

    /**
     * Replaced on each attachView and kept after detachView, so late responses still reach the
     * last attached view.
     */
    private IBindHardwareView bindHardwareView;

    @Inject
    public BindHardwarePresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException if the view does not implement IBindHardwareView.
        bindHardwareView = (IBindHardwareView) view;
    }

    @Override
    public void detachView() {

    }
    @Override
    public void queryBankCard() {
        ApiWrapper.getInstance().queryBankCard().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<FindNowAccount>(bindHardwareView) {
            @Override
            public void onNext(FindNowAccount response) {
                super.onNext(response);
                bindHardwareView.successQueryBankCard(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    @Override
    public void bindWallet(String wallet) {
        ApiWrapper.getInstance().bindWallet(wallet).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(bindHardwareView) {
            @Override
            public void onNext(Object response) {
                super.onNext(response);
                // Written only after the server call succeeds and before the view is notified, so
                // code in successUserBindBox already sees the new value under this key; a failed
                // bind leaves the stored value unchanged.
                SpUtils.putPreferences("qcx_wallet", wallet);
                // Uses the same success callback as userBindBox, so this call alone does not tell
                // the view which binding finished.
                bindHardwareView.successUserBindBox();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    @Override
    public void userProfit() {
        ApiWrapper.getInstance().userProfit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UserProfitBean>(bindHardwareView) {
            @Override
            public void onNext(UserProfitBean response) {
                super.onNext(response);
                bindHardwareView.successUserProfit(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    @Override
    public void userBindBox(String hardwareSerialNo, String activateCode) {
        // Serial number and activation code are sent as given; unlike bindWallet, nothing is
        // stored locally on success.
        ApiWrapper.getInstance().userBindBox(hardwareSerialNo,activateCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Object>(bindHardwareView) {
            @Override
            public void onNext(Object response) {
                super.onNext(response);
                bindHardwareView.successUserBindBox();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    @Override
    public void promotionDetails(int page, int pageSize) {
        // page and pageSize go to the request unchanged.
        ApiWrapper.getInstance().promotionDetails(page,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<PromotionDetailsBean>(bindHardwareView) {
            @Override
            public void onNext(PromotionDetailsBean response) {
                super.onNext(response);
                bindHardwareView.successPromotionDetails(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void unPledgeAuditStatus(double pledge) {
        // pledge is not part of the request; the callback captures it and returns it to the view
        // together with the audit status.
        ApiWrapper.getInstance().unPledgeAuditStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UnPledgeAuditStatusBean>(bindHardwareView) {
            @Override
            public void onNext(UnPledgeAuditStatusBean response) {
                super.onNext(response);
                bindHardwareView.successUnPledgeAuditStatus(response, pledge);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void oldBoxDetail() {
        ApiWrapper.getInstance().oldBoxDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<TradeInOldDetailBean>(bindHardwareView) {
            @Override
            public void onNext(TradeInOldDetailBean response) {
                super.onNext(response);
                bindHardwareView.successOldBoxDetail(response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The only failure in this class that reaches the view; the message may be null.
                bindHardwareView.failOldBoxDetail(e.getMessage());
            }
        });
    }
}
