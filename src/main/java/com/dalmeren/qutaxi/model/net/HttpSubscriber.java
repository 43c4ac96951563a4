/*
 * Base RxJava subscriber that adds one hook, onHttpStart, through which a subclass receives the
 * Retrofit call before the request runs. The constructors pass straight through to
 * rx.Subscriber's.
 */
package com.dalmeren.qutaxi.model.net;

import com.google.gson.JsonObject;

import retrofit2.Call;

import rx.Subscriber;

/**
 * rx 订阅者对象
 */
public abstract class HttpSubscriber<T> extends Subscriber<T> {

    public HttpSubscriber() {
        super();
    }

    public HttpSubscriber(Subscriber<?> subscriber) {
        super(subscriber);
    }

    public HttpSubscriber(Subscriber<?> subscriber, boolean shareSubscriptions) {
        super(subscriber, shareSubscriptions);
    }

    /**
     * 网络请求前
     *
     * @param call
     */
    public abstract void onHttpStart(Call<JsonObject> call);
}
