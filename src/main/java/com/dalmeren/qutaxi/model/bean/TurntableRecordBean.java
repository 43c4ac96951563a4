/*
 * Holds a list of past draw entries.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class TurntableRecordBean implements Serializable {

    public List<PrizeInfo> prizeInfo;

    /**
     * Same fields as TurntableEndBean but a distinct type, so converting between them needs a
     * field-by-field copy.
     */
    public static class PrizeInfo implements Serializable {
        public int stakeNum;
        public String stakeUnit; // 质押币种(CPLE,USDT)
        public String prizeNum;
        public String prizeUnit;
        public String prizeRate;
        public long lotteryTime;
    }
}
