/*
 * Holds a list of entries, each with a box id, a phone, an active flag and a creation time.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class PromotionDetailsBean implements Serializable {

    public List<PromotionDetailsList> list;

    /**
     * Declared final, unlike the other nested beans here, so it cannot be subclassed.
     */
    public static final class PromotionDetailsList implements Serializable {
        public String boxId;
        public String phone;
        public boolean isActive;
        public long createTime;
    }
}
