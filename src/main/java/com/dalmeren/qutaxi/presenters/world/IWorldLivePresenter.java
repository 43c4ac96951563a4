/*
 * Contract for the homestay booking presenter: paged hotel and room searches for a date range, a
 * booking preview, order creation with a guest list, and an order status query. Check-in and
 * check-out dates are plain strings, so their format is agreed between the caller and the server.
 */
package com.dalmeren.qutaxi.presenters.world;

import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.presenters.IPresenter;

import java.util.List;

public interface IWorldLivePresenter extends IPresenter {
    //获取民宿列表
    void wHotelList(int pageNum, int cityId, String checkIn, String checkOut);

    //根据民宿查询可用房间列表
    void wRoomList(int pageNum, long hotelId, String checkIn, String checkOut);

    //民宿订房预览接口
    void houseOrderPreview(long roomId, String checkIn, String checkOut, int personNum, int childrenNum, int roomNum);

    //民宿下单接口
    void houseCreateOrder(long roomId, String checkIn, String checkOut, int personNum, int childrenNum, String contactPhone, String contactEmail, int roomNum, List<WorldLiveOrderRoomPersonBean> persons);

    //民宿下单状态查询
    void houseOrderStatus(long houseOrderId);
}
