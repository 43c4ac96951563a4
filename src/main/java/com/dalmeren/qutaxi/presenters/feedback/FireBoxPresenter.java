/*
 * Loads matchbox listings and issue details and claims activity rewards for a view. Each request
 * runs on the io scheduler and reports on the Android main thread through a BaseSubscriber bound
 * to the same view. Results go to per-request success methods on the view. The list and
 * issue-detail failures both go to failMessageBusiness, and a reward-claim failure calls the view
 * with nothing. The view must be attached before any request is made.
 */
package com.dalmeren.qutaxi.presenters.feedback;

import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.feedback.IFireBoxView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 盒子
 */

public class FireBoxPresenter implements IFireBoxPresenter {
    /**
     * Assigned in attachView and used by every callback below; detachView does not reset it.
     */
    private IFireBoxView iFireBoxView;
    /**
     * A public constant that no method in this class reads.
     */
    public static final String LOG_TAG = "LoginPresenter";

    @Inject
    public FireBoxPresenter() {
    }

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException unless the view implements IFireBoxView.
        this.iFireBoxView = (IFireBoxView) view;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void matchboxDetail(int pageNum, int pageSize) {
        // pageNum and pageSize are forwarded to the API as given, with no range check here.
        ApiWrapper.getInstance().matchboxDetail(pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FireBoxProjectBean>(iFireBoxView) {
                    @Override
                    public void onNext(FireBoxProjectBean b) {
                        super.onNext(b);
                        iFireBoxView.successMessageBusiness(b);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shares failMessageBusiness with matchboxIssueDetail, so this callback
                        // alone does not tell the view which request failed.
                        iFireBoxView.failMessageBusiness(e.getMessage());

                    }
                });
    }

    @Override
    public void matchboxIssueDetail(long issueId) {
        // The issueId is forwarded unchanged; a success goes to successMatchboxIssueDetail rather
        // than successMessageBusiness.
        ApiWrapper.getInstance().matchboxIssueDetail(issueId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FireBoxProjectDetailsBean>(iFireBoxView) {
                    @Override
                    public void onNext(FireBoxProjectDetailsBean b) {
                        super.onNext(b);
                        iFireBoxView.successMatchboxIssueDetail(b);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iFireBoxView.failMessageBusiness(e.getMessage());

                    }
                });
    }

    @Override
    public void activityReceivedRewards(long activityId) {
        ApiWrapper.getInstance().activityReceivedRewards(activityId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(iFireBoxView) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        // The response body is ignored; the view is only told that the claim
                        // succeeded.
                        iFireBoxView.successActivityReceivedRewards();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only BaseSubscriber's handling runs here, and no IFireBoxView method is
                        // called on failure.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void matchboxSpecial() {
        // Returns the same FireBoxProjectBean type as matchboxDetail but reports through
        // matchboxSpecialSuccess and matchboxSpecialFail.
        ApiWrapper.getInstance().matchboxSpecial().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FireBoxProjectBean>(iFireBoxView) {
                    @Override
                    public void onNext(FireBoxProjectBean b) {
                        super.onNext(b);
                        iFireBoxView.matchboxSpecialSuccess(b);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        iFireBoxView.matchboxSpecialFail(e.getMessage());

                    }
                });
    }
}
