/*
 * Ties an RxJava subscriber to an IView. It shows the view's loading dialog when the subscription
 * starts, closes the dialog on completion or error, and turns an error into a toast. Each HTTP
 * call passed to onHttpStart is recorded in a list kept by the subscriber. All four constructors
 * lead to the three-argument one, which rejects a null view, so the callbacks can use the view
 * without checks.
 */
package com.dalmeren.qutaxi.model.net;

import com.google.gson.JsonObject;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.IView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

import rx.Subscriber;

public class BaseSubscriber<T> extends HttpSubscriber<T> {

    private IView view;
    /**
     * Defaults to true, and only the constructor that takes a boolean can turn it off. onStart,
     * onCompleted and onError all test it, so showing and closing the dialog stay paired.
     */
    private boolean isShowDialog = true;
    private List<Call> callList;

    public BaseSubscriber(Subscriber<?> subscriber, boolean shareSubscriptions, IView view) {
        super(subscriber, shareSubscriptions);
        this.view = Objects.requireNonNull(view, "IView对象不能为空!");
        this.callList = new ArrayList<>();
    }

    public BaseSubscriber(IView pIView) {
        // A null wrapped subscriber with shareSubscriptions false gives this subscriber its own
        // subscription list.
        this(null, false, pIView);
        isShowDialog = true;
    }

    public BaseSubscriber(IView pIView, boolean mIsShowDialog) {
        this(null, false, pIView);
        isShowDialog = mIsShowDialog;
    }

    public BaseSubscriber(Subscriber<?> subscriber, IView pIView) {
        // Passing true shares the given subscriber's subscription list, so unsubscribing one also
        // unsubscribes the other.
        this(subscriber, true, pIView);
    }

    @Override
    public void onStart() {
        if (isShowDialog) {
            view.showDialog();
        }
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onCompleted() {
        if (isShowDialog) {
            view.cancelDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isShowDialog) {
            view.cancelDialog();
        }
        // A non-empty throwable message is shown as it is; a null or empty message falls back to
        // the fixed network-failure text below.
        if (!StringUtil.isEmpty(e.getMessage())) {
            view.showToast(e.getMessage());
        } else {
            view.showToast("网络无法连接，请稍后重试");
        }
    }

    @Override
    public void onHttpStart(Call<JsonObject> call) {
        callList.add(call);
    }

    /**
     * 返回值true:token过期立即跳转登录。
     */
    public boolean isJumpImmediatelyLogin(){
       return true;
    }
}
