/*
 * Reply model for the shared-line driver list. Gson fills it from JSON keys that match the field
 * names, so renaming a field stops that key from being read. type tells a row's kind before its
 * driver or link fields are read. Fields missing from the reply stay 0 or null, so the list
 * getters can return null.
 */
package com.zenmetor.apublic.entity;

import java.util.List;

/**
 * Drivers of the user's shared line, each with the travels they offer.
 */
public class SharedLinesDriverEntity {
    /**
     * Reply status, stored as sent; nothing in this class interprets it.
     */
    private int status;
    private List<UserEntity> user;

    public int getStatus() {
        return status;
    }

    public List<UserEntity> getUser() {
        return user;
    }

    public static class UserEntity {
        /**
         * -1 is a driver row; other types are advertisements with an image and a link.
         */
        private int type;
        private String url;
        private String click_url;
        /**
         * ShareLinesDriverEntity, without a d, is the nested class below, not the outer
         * SharedLinesDriverEntity.
         */
        private ShareLinesDriverEntity shareLinesDriver;
        /**
         * The travels listed for this row. This is null when the reply leaves the key out.
         */
        private List<TravelsEntity> travels;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getClick_url() {
            return click_url;
        }

        public ShareLinesDriverEntity getShareLinesDriver() {
            return shareLinesDriver;
        }

        public List<TravelsEntity> getTravels() {
            return travels;
        }

        public static class ShareLinesDriverEntity {
            private long driverPhone;
            private String nickName;
            private String driverPicture;
            private int sex;
            private String car;
            private String carNumber;
            private String address1;
            private String address2;
            /**
             * Parsed from JSON number arrays. Nothing here checks their length, so readers should
             * not assume a fixed size.
             */
            private double[] location1;
            private double[] location2;
            private String goTime;
            private String backTime;
            private int matchNum;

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

            public String getCarNumber() {
                return carNumber;
            }

            public String getAddress1() {
                return address1;
            }

            public String getAddress2() {
                return address2;
            }

            public double[] getLocation1() {
                return location1;
            }

            public double[] getLocation2() {
                return location2;
            }

            public String getGoTime() {
                return goTime;
            }

            public String getBackTime() {
                return backTime;
            }

            public int getMatchNum() {
                return matchNum;
            }
        }

        /**
         * One offered travel. seats minus soldSeats gives the unsold count; for example, 4 and 1
         * leave 3.
         */
        public static class TravelsEntity {
            private long travelId;
            private String startAddress;
            private String endAddress;
            private String startTimeTxt;
            /**
             * Stored as a double. CommonUtil can format it; for example, 12.5 becomes "12.50" with
             * formatPrice and "12.5" with formatPrice1.
             */
            private double travelPrice;
            private int seats;
            private int soldSeats;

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

            public double getTravelPrice() {
                return travelPrice;
            }

            public int getSeats() {
                return seats;
            }

            public int getSoldSeats() {
                return soldSeats;
            }
        }
    }
}
