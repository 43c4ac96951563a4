/*
 * Holds a list of items, each with a held flag, texts, a period, a minimum held amount, two
 * ratios, a reward and an expiry time.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class SaveType implements Serializable {

    public List<SaveTypeItem> list;

    public static class SaveTypeItem implements Serializable {
        public int id;
        public boolean isHeld;
        public String title;
        public String remark;
        public int period;
        public double minHeld;
        /**
         * Both ratios are strings, not numbers, so they must be parsed before any arithmetic, and
         * parsing can fail on malformed text.
         */
        public String minRefundRatio;
        public String maxRefundRatio;
        public double taskReward;
        public long expireTime;
    }

}
