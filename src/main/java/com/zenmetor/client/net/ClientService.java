/*
 * Declares the contract for the client's network calls. Each method sends one request, identified
 * by its arguments, and reports back only through the ClientDataListener callback it is given, so
 * every method is void. Listeners are marked non-null and are the sole output channel, so callers
 * must keep whatever state they need until the callback fires. Several calls share a listener
 * type, such as the boolean callback used by the id-based calls, or the orders-travel detail
 * callback reused by three lookups.
 */
package com.zenmetor.client.net;

import android.support.annotation.NonNull;

import com.zenmetor.client.entity.SearchEntity;
import com.zenmetor.client.entity.TravelDetailEntity;

import java.util.Date;
import java.util.Map;

/**
 * Having no access modifier, it can be implemented and called only from within
 * com.zenmetor.client.net.
 */
interface ClientService {

    void initClientPayData(String id , @NonNull ClientDataListener.OnPayTravelDataListener listener);

    void initSearchHistoryData(@NonNull ClientDataListener.OnSearchHistoryDataListener l);

    void initDeleteSearchHistoryData(@NonNull ClientDataListener.OnStringDataListener l);

    void isAddShareLinesData(@NonNull ClientDataListener.OnBooleanDataListener l);

    void initShareLines(@NonNull ClientDataListener.OnShareLinesListener l);

    void cancelTravelData(@NonNull String id, @NonNull ClientDataListener.OnBooleanDataListener l);

    /**
     * Takes a free-form parameter map rather than typed arguments, so the keys it needs are
     * decided by the implementation.
     */
    void recreateOrders(@NonNull Map<String, Object> params, @NonNull ClientDataListener.OnRecreateOrdersListener l);

    void execClient上车Data(@NonNull String id, @NonNull ClientDataListener.OnBooleanDataListener l);

    void execClient下车Data(@NonNull String id, @NonNull ClientDataListener.OnBooleanDataListener l);

    void post车主迟到Data(String id, @NonNull ClientDataListener.OnBooleanDataListener l);

    void execClientGoData(String id, @NonNull ClientDataListener.OnOrdersTravelDataListener l);

    void execClient到达Data(@NonNull String id, @NonNull ClientDataListener.OnBooleanDataListener l);

    void execClient近期Data(@NonNull ClientDataListener.OnStringDataListener l);

    void execClient打赏Data(@NonNull String id, double totalMoney, @NonNull ClientDataListener.OnPayDSDataListener l);

    void execClientMainSearchData(int type, @NonNull SearchEntity data, @NonNull ClientDataListener.OnTravelEntityListener l);

    /**
     * Reports an int state rather than a boolean, letting the caller tell apart more than two
     * outcomes.
     */
    void deleteTravelData(@NonNull String postTravelData, String orderId, @NonNull ClientDataListener.OnIntDataListener l);

    /**
     * The only method without a listener, so its caller gets no result or failure signal back.
     */
    void initDeleteTravelOnIdData(String id);

    /**
     * Paged query: page and size select the slice, and the commend listener reports whether
     * another page follows.
     */
    void initCommendData(int page, int size, Date date, @NonNull ClientDataListener.OnCommendDataListener l);

    void initCouponData(@NonNull ClientDataListener.OnCouponDataListener l);

    void initClientMainData(@NonNull double originLat, @NonNull double originLng, int page, @NonNull ClientDataListener.OnTravelEntityListener l);

    void initOVListData(@NonNull int page, @NonNull ClientDataListener.OnOVListDataListener l);

    void initOVDetailData(@NonNull String id, @NonNull ClientDataListener.OnOrdersTravelDataListener l);

    void initCreateTravelData(@NonNull TravelDetailEntity userCreateTravelEntity, String phone, @NonNull Long[] card, @NonNull ClientDataListener.OnCreateTravelDataListener l);

    /**
     * Same parameters and callback as initCreateTravelData, so the two are interchangeable at call
     * sites.
     */
    void initCreateTravelTestData(@NonNull TravelDetailEntity userCreateTravelEntity, String phone, @NonNull Long[] card, @NonNull ClientDataListener.OnCreateTravelDataListener l);

    void initAlreadyPayListData(@NonNull ClientDataListener.OnOrderYListDataListener l);

    void initUnPayListData(@NonNull ClientDataListener.OnOrderNListDataListener l);

    void initTravelData(@NonNull String offerId, @NonNull ClientDataListener.OnTravelDataListener l);

    void initOrdersTravelData(@NonNull String offerId, @NonNull ClientDataListener.OnOrdersTravelDataListener l);

}
