/*
 * Holds a reply code and a two-level list in which each TravelsEntity groups a list of travel
 * rows. A caller walks travels, then each group's travel list, to reach single rows. Fields are
 * getter-only, and either list level can be null since nothing defaults it.
 */
package com.zenmetor.client.entity;

import java.util.List;

/**
 * Travels on the passenger's way to and from work, grouped by driver.
 */
public class WorkTravelEntity {
    private int status;
    private List<TravelsEntity> travels;

    public int getStatus() {
        return status;
    }

    public List<TravelsEntity> getTravels() {
        return travels;
    }

    public static class TravelsEntity {
        /**
         * The inner list of one group; it can be empty or null.
         */
        private List<TravelEntity> travel;

        public List<TravelEntity> getTravel() {
            return travel;
        }

        /**
         * Nested three names deep; refer to it as WorkTravelEntity.TravelsEntity.TravelEntity to
         * keep it apart from the other TravelEntity types.
         */
        public static class TravelEntity {
            private long travelId;
            private String startAddress;
            private String endAddress;
            private String startTimeTxt;
            private double price;
            /**
             * Of the travel row types, only this one has matchNum.
             */
            private int matchNum;
            private int seats;
            private int surplusSeats;
            private long driverPhone;
            private String nickName;
            private String driverPicture;
            private int sex;
            private String car;

            public long getTravelId() {
                return travelId;
            }

            public String getStartAddress() {
                return startAddress;
            }

            public String getEndAddress() {
                return endAddress;
            }

            public String getStartTimeTxt() {
                return startTimeTxt;
            }

            public double getPrice() {
                return price;
            }

            public int getMatchNum() {
                return matchNum;
            }

            public int getSeats() {
                return seats;
            }

            public int getSurplusSeats() {
                return surplusSeats;
            }

            public long getDriverPhone() {
                return driverPhone;
            }

            public String getNickName() {
                return nickName;
            }

            public String getDriverPicture() {
                return driverPicture;
            }

            public int getSex() {
                return sex;
            }

            public String getCar() {
                return car;
            }
        }
    }
}
