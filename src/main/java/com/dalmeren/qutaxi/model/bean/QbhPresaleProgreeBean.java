/*
 * Progress data made of a list of per-month rows, overall totals, and image and video URL strings.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class QbhPresaleProgreeBean implements Serializable {

    public List<ProgressList> progressList;
    public OverAllInfo overallInfo;
    public String imageUrl;
    public String videoUrl;

    public static class ProgressList implements Serializable {
        public int presaleStatus; // 4:待发货 5:生产中
        public long id;
        public int month;
        public double cpleExpectedPrice;
        public double cpleRealPrice;
        /**
         * Stored as given. Nothing derives it from quantityShipped over quantityTotal, so it can
         * disagree with them; 5 of 20 shipped would be 0.25 or 25 depending on the producer's
         * scale.
         */
        public double percentComplete;
        public int quantityTotal;
        public int quantityShipped;
    }

    public static class OverAllInfo implements Serializable {
        /**
         * The overall figures are separate fields, not sums computed from progressList, so they
         * are not kept consistent with it.
         */
        public double percentCompleteAll;
        public int quantityTotalAll;
        public int quantityShippedAll;
    }
}
