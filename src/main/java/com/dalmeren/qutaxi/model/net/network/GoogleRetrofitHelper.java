package com.dalmeren.qutaxi.model.net.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retrofit set-up for the Google Maps web services (GoogleApiService) at {@link #googleUrl}.
 */
public class GoogleRetrofitHelper {

    /**
     * Address of the Google Maps web services; a setting, like InitConfig.carUrl for the car network.
     */
    public static String googleUrl = "https://maps.googleapis.com/maps/api/";

    private GoogleApiService googleApiService;
    private String baseUrl;

    /**
     * Built again when googleUrl has changed since the last call.
     */
    protected synchronized GoogleApiService getGoogleApiService() {
        if (googleApiService == null || !googleUrl.equals(baseUrl)) {
            baseUrl = googleUrl;
            googleApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(GoogleApiService.class);
        }
        return googleApiService;
    }

    /**
     * Request on the io scheduler, result on the main thread.
     */
    protected <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
