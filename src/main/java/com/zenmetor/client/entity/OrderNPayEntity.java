/*
 * Holds one unpaid order: its id and total price, the driver, a sign object with a creation time,
 * and the travels the order covers. One ordersId can therefore span several OrdersListEntity rows,
 * each with its own travelId. All fields are getter-only, so they keep Java defaults unless filled
 * by reflection.
 */
package com.zenmetor.client.entity;

import java.util.List;

/**
 * The order the passenger has not paid yet.
 */
public class OrderNPayEntity {
    private int status;
    private String ordersId;
    private double price;
    private DriverEntity driver;
    private NopaySignEntity nopaySign;
    /**
     * The travels inside this one order; it can be null since nothing defaults it.
     */
    private List<OrdersListEntity> ordersList;

    public int getStatus() {
        return status;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public double getPrice() {
        return price;
    }

    public DriverEntity getDriver() {
        return driver;
    }

    public NopaySignEntity getNopaySign() {
        return nopaySign;
    }

    public List<OrdersListEntity> getOrdersList() {
        return ordersList;
    }

    /**
     * A separate class from the DriverEntity types nested in the other entities, though the fields
     * overlap; only this one has name beside nickName.
     */
    public static class DriverEntity {
        private long phone;
        private String name;
        private String nickName;
        private String picture;
        private int sex;
        private String car;
        private String carNumber;

        public long getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPicture() {
            return picture;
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
    }

    public static class NopaySignEntity {
        /**
         * Only a creation time is kept here; PayEntity's NopaySignEntity of the same name carries
         * more fields.
         */
        private long createtime;

        public long getCreatetime() {
            return createtime;
        }
    }

    public static class OrdersListEntity {
        private long travelId;
        private String startAddress;
        private String endAddress;
        /**
         * Two start-time strings arrive side by side; nothing in the class relates them.
         */
        private String startTime;
        private String startTime1;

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

        public String getStartTime1() {
            return startTime1;
        }
    }
}
