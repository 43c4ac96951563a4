/*
 * Serializable response with a fee preview and a status block. The preview holds actual and
 * intended amounts and fees plus a validity flag. The status block holds a rate and its display
 * text, an invite deduction, a used flag and a list of tab entries.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class ChainStatusBean implements Serializable {

    public FeePreviewBean feePreview;

    public static class FeePreviewBean implements Serializable {

        public double actualAmount;
        public double actualAmountCny;
        public double actualFee;
        public double intendedFee;
        public double intendedAmount;
        public boolean isValid;

    }

    public StatusInfoBean statusInfo;

    public static class StatusInfoBean implements Serializable {
        public double inviteDeduction;
        public double rate;
        public boolean used;
        public String rateDisplay;
        public List<TabListBean> tabList;

    }

    /**
     * Each entry is an amount with newcomer and used flags; CpleBalanceOutNumberBean wraps it to
     * add a selection flag.
     */
    public static class TabListBean implements Serializable {

        public double amount;
        public boolean forNewer;
        public boolean used;

    }
}
