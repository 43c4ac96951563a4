/*
 * A list of entries, each with a use flag and a number, plus a separate count.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class QcxNewWelfareBean implements Serializable {

    public List<LimitExperienceBean> limitExperience;
    /**
     * Not derived from limitExperience's size, so the two can differ.
     */
    public int count;

    public static class LimitExperienceBean implements Serializable {
        public boolean use;
        public double number;
    }
}
