/*
 * Connects the NFT screen to the server. Each public method starts one ApiWrapper request, runs it
 * on an RxJava IO thread and delivers the result on the Android main thread to the view held in
 * nftView. attachView must run before any request, because every success handler calls nftView
 * directly and a null view would throw. Results are never returned to the caller; each one arrives
 * later through a single success method on INftView. Failures get only BaseSubscriber's own
 * onError handling, and the calls share no state except the view reference.
 */
package com.dalmeren.qutaxi.presenters.mine.nft;

import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.bean.MakeNftStatusBean;
import com.dalmeren.qutaxi.model.net.BaseSubscriber;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.views.IView;
import com.dalmeren.qutaxi.views.mine.nft.INftView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NftPresenter implements INftPresenter {
    public static final String LOG_TAG = "LoginPresenter";
    /**
     * Set only by attachView and handed to every BaseSubscriber when a request starts, so a view
     * attached later does not reach requests already in flight.
     */
    private INftView nftView;

    @Inject
    public NftPresenter() {
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the given view is not an INftView.
        nftView = (INftView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void upload(String filePath, int type) {
        // The local file path and the type value go to the upload call unchanged, and the parsed
        // UpLoadBean goes to successUpload.
        ApiWrapper.getInstance().upload(filePath, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(nftView) {

                    // This override adds nothing to the base handling, so no failure callback
                    // reaches the view for an upload.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        super.onNext(upLoadBean);
                        nftView.successUpload(upLoadBean);
                    }
                });
    }

    @Override
    public void nftUpdate(String id, String relation_id, String remark) {
        // The update is sent through the nftRelationInfo endpoint, and the response body is
        // ignored, so the view only learns that the call succeeded.
        ApiWrapper.getInstance().nftRelationInfo(id, relation_id, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>(nftView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        nftView.successNftUpdate();
                    }
                });
    }

    @Override
    public void nftSubmitInfo(String addt_id, String idcard, String name, String signature) {
        // The submit answers with a MakeNftStatusBean, the same type nftSubmitStatus returns, so
        // the view gets the new making status without a second query.
        ApiWrapper.getInstance().nftSubmitInfo(addt_id, idcard, name, signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MakeNftStatusBean>(nftView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(MakeNftStatusBean makeNftStatusBean) {
                        super.onNext(makeNftStatusBean);
                        nftView.successNftSubmitInfo(makeNftStatusBean);
                    }
                });
    }

    @Override
    public void nftSubmitStatus() {
        ApiWrapper.getInstance().nftSubmitStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MakeNftStatusBean>(nftView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(MakeNftStatusBean makeNftStatusBean) {
                        super.onNext(makeNftStatusBean);
                        nftView.successNftSubmitStatus(makeNftStatusBean);
                    }
                });
    }

    @Override
    public void nftRelationStatus() {
        // Link status comes back as a JointNftStatusBean, a separate type from the making status
        // returned by the two submit-related calls.
        ApiWrapper.getInstance().nftRelationStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<JointNftStatusBean>(nftView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(JointNftStatusBean jointNftStatusBean) {
                        super.onNext(jointNftStatusBean);
                        nftView.successNftRelationStatus(jointNftStatusBean);
                    }
                });
    }
}
