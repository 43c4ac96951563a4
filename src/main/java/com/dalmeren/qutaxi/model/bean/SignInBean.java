/*
 * Groups today's status, the current and last week's data, and a ranking list.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class SignInBean implements Serializable {

    public TodayBean today;
    public CurrentWeekBean currentWeek;
    /**
     * Reuses CurrentWeekBean, so last week carries the same fields as the current week, including
     * isInRank and signinRecords.
     */
    public CurrentWeekBean lastWeek;
    public List<QuantityRankBean> quantityRank;

    public static class TodayBean implements Serializable {
        public int videoCountLeft;
        public boolean todaySigned;
        public boolean isNewUser;
    }

    public static class CurrentWeekBean implements Serializable {
        public double totalQuantity;
        public double myQuantity;
        public double curveUp;
        public boolean isInRank;
        /**
         * Entries hold no date, so list order is the only thing that places each SigninDayInfo on
         * a day.
         */
        public List<SigninDayInfo> signinRecords;
    }

    public static class SigninDayInfo implements Serializable {
        public double quantity;
        public boolean isSignin;
    }

    public static class QuantityRankBean implements Serializable {
        public int userId;
        public double quantity;
        public String userName;
        public String userPhone;
        public String userAvatar;
    }

}
