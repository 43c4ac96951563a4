/*
 * One deposit record plus a list of per-day entries.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class USerCpleProductDetailBean implements Serializable {

    public UserDepositsDTO userDepositsDTO;
    public List<SignInRecordBean> list;

    /**
     * Its fields match UserCpleProductsBean.UserCpleProductsItem plus maxRefundRatio, but the
     * types share nothing, so values must be copied across by hand.
     */
    public static class UserDepositsDTO implements Serializable {
        public long createTime;
        public String maxRefundRatio;
        public double saveCple;
        public String title;
        public int savePeriod;
        public int saveId;
        public int depositsId;
        public int userId;
        public double minRefundCple;
        public double maxRefundCple;
        public long expireTime;
    }

    /**
     * Per-day entry with display flags and invited and completed counts. isToday is stored, not
     * computed from dateStr.
     */
    public static class SignInRecordBean implements Serializable {

        public String dateStr;
        public boolean isShow;
        public boolean isToday;
        public int invitedNum;
        public int completedNum;
    }

}
