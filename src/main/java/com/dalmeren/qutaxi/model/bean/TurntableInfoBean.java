/*
 * Two stake lists and a count field.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class TurntableInfoBean implements Serializable {

    public List<CpleStakesBean> cpleStakes;
    public List<QuotaStakesBean> quotaStakes;
    /** 豪华车抽游轮次数 */
    public int times;

    /**
     * Has the same fields as QuotaStakesBean, but the two are separate classes, so a value of one
     * cannot be assigned to the other.
     */
    public static class CpleStakesBean implements Serializable {
        public int stakeType;
        public int stakeNum;
        public String stakeUnit;
        public boolean used;
        /** 剩余数量 */
        public int leftCount;
    }

    public static class QuotaStakesBean implements Serializable {
        public int stakeType;
        public int stakeNum;
        public String stakeUnit;
        public boolean used;
        /** 剩余数量 */
        public int leftCount;
    }
}
