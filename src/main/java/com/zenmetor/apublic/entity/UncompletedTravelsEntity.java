/*
 * Holds a status and a list of trip items, and converts those items into TravelMessageEntity
 * objects. getTravelMessageEntitys walks the items in order and builds one message per item. Each
 * message gets the driver id from the UserClass singleton's phone number, and from the item its
 * travel id, a time parsed from its start time string, and its start and end addresses. The items
 * are an inner class, so they can only be created from an existing UncompletedTravelsEntity.
 */
package com.zenmetor.apublic.entity;

import com.zenmetor.base.UserClass;
import com.zenmetor.base.entity.TravelMessageEntity;
import com.zenmetor.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class UncompletedTravelsEntity {

    private List<UncompletedTravelsItemEntity> travels;
    private int status;


    public List<TravelMessageEntity> getTravelMessageEntitys() {
        // A null or empty travels list yields an empty result list; the method never returns null.
        List<TravelMessageEntity> entities = new ArrayList<>();
        if (travels != null) {
            for (int i = 0; i < travels.size(); i++) {
                UncompletedTravelsItemEntity travel = travels.get(i);
                TravelMessageEntity entity = new TravelMessageEntity();
                // Every message gets the same driver id: the current phone number from UserClass,
                // read again for each item and turned into a String with String.valueOf.
                entity.setDriverId(String.valueOf(UserClass.getInstance().getPhoneNumber()));
                entity.setTravelId(String.valueOf(travel.getTravelId()));
                // Start times must match the pattern year-month-day hour:minute:second, with
                // dashes and colons, for DateUtil.getTimeFromString. What happens with other
                // formats or null depends on DateUtil.
                entity.setTime(DateUtil.getTimeFromString(travel.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
                entity.setStart(travel.getStartAddress());
                entity.setEnd(travel.getEndAddress());
                entities.add(entity);
            }
        }
        return entities;

    }

    public void setTravels(List<UncompletedTravelsItemEntity> travels) {
        this.travels = travels;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<UncompletedTravelsItemEntity> getTravels() {
        return travels;
    }

    public int getStatus() {
        return status;
    }

    public class UncompletedTravelsItemEntity {

        private long travelId;
        private String startAddress;
        private String endAddress;
        private String startTime;
        /**
         * status, seats, soldSeats, travelPrice and travelType are not copied into the messages
         * built above; only the id, start time and the two addresses are.
         */
        private int status;
        private int seats;
        private int soldSeats;
        private double travelPrice;
        private int travelType;

        public void setTravelType(int travelType) {
            this.travelType = travelType;
        }

        public void setTravelPrice(double travelPrice) {
            this.travelPrice = travelPrice;
        }

        public void setSoldSeats(int soldSeats) {
            this.soldSeats = soldSeats;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTravelType() {
            return travelType;
        }

        public double getTravelPrice() {
            return travelPrice;
        }

        public int getSoldSeats() {
            return soldSeats;
        }

        public int getSeats() {
            return seats;
        }

        public int getStatus() {
            return status;
        }

        public void setTravelId(long travelId) {
            this.travelId = travelId;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public long getTravelId() {
            return travelId;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
