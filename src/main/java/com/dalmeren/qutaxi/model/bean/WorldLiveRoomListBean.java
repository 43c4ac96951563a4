/*
 * Lists rooms. Each has its own roomId, the hotelId it belongs to, price, discount, breakfast
 * flag, capacity, room and bed descriptions, stock, grade, cancel rule and media lists.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorldLiveRoomListBean implements Serializable {
    public List<WorldLiveRoomDTO> list;

    public static class WorldLiveRoomDTO implements Serializable {
        public long roomId;
        public long hotelId;
        public String goodsName;
        public double price;
        public double aDiscount;
        public boolean hasBreakfast;
        public int roomCapacity;
        public String roomDesc;
        public String bedDesc;
        public int stock;
        public int userGrade;
        public int cancelRule;
        public List<String> videoList;
        public List<String> imageList;
    }
}
