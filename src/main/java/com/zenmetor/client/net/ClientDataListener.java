/*
 * Groups the single-method callback interfaces through which network requests hand their parsed
 * results back to callers, one interface per result type. Each call in ClientService takes one of
 * these listeners and delivers its outcome through it. Some listeners carry an entity, others only
 * a string, int or boolean. The interfaces hold no state.
 */
package com.zenmetor.client.net;

import android.support.annotation.Nullable;

import com.zenmetor.client.entity.CreateTravelEntity;
import com.zenmetor.client.entity.DiscountEntity;
import com.zenmetor.client.entity.OVEntity;
import com.zenmetor.client.entity.OrderNPayEntity;
import com.zenmetor.client.entity.OrderTravelDetailEntity;
import com.zenmetor.client.entity.OrderYPayEntity;
import com.zenmetor.client.entity.PayDSEntity;
import com.zenmetor.client.entity.PayEntity;
import com.zenmetor.client.entity.RePayEntity;
import com.zenmetor.client.entity.SearchHistoryEntity;
import com.zenmetor.client.entity.SharedLinesEntity;
import com.zenmetor.client.entity.TravelDetailEntity;
import com.zenmetor.client.entity.TravelEntity;
import com.zenmetor.client.entity.WorkTravelEntity;

public class ClientDataListener {

    public interface OnStringDataListener {
        void onData(String result);
    }

    public interface OnSearchHistoryDataListener {
        void onData(SearchHistoryEntity result);
    }

    /**
     * The entity is marked nullable, so a caller must handle a null data value alongside the
     * isShare flag, which arrives as a separate argument.
     */
    public interface OnShareLinesListener {
        void onResult(@Nullable SharedLinesEntity data, boolean isShare);
    }

    /**
     * Used by initCommendData with a page and size. A null entity must be tolerated, and
     * hasNextPage tells the caller whether asking for the next page makes sense.
     */
    public interface OnCommendDataListener {
        void onResult(@Nullable WorkTravelEntity travelListEntity, boolean hasNextPage);
    }

    public interface OnPayDSDataListener {
        void onData(PayDSEntity payDSEntity);
    }

    public interface OnIntDataListener {
        void onData(int state);
    }

    public interface OnRecreateOrdersListener {
        void onData(RePayEntity payEntity);
    }

    /**
     * Among the single-argument listeners only this one declares a nullable result, so callers
     * check couponList for null before reading it.
     */
    public interface OnCouponDataListener {
        void onResult(@Nullable DiscountEntity couponList);
    }


    public interface OnOVListDataListener {
        void onData(OVEntity ovEntity);
    }

    public interface OnBooleanDataListener {
        void onData(boolean isData);
    }

    public interface OnCreateTravelDataListener {
        void onData(CreateTravelEntity response);
    }

    public interface OnOrderYListDataListener {
        void onData(OrderYPayEntity response);
    }

    public interface OnPayTravelDataListener {
        void onData(PayEntity response);
    }

    public interface OnOrderNListDataListener {
        void onData(OrderNPayEntity response);
    }

    public interface OnOrdersTravelDataListener {
        void onData(OrderTravelDetailEntity response);
    }

    public interface OnTravelEntityListener {
        void onData(TravelEntity response);
    }

    public interface OnTravelDataListener {
        void onData(TravelDetailEntity response);
    }

}
