/*
 * Serializable access status: a scope value and a list of entries, each with a seized flag, a
 * reason, a title and an until time. The sample shows three entries, but the list length is
 * whatever the response holds.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class GetAccessStatusBean implements Serializable{

    /**
     * scope : 2
     * statusList : [{"isSeized":false,"reason":"","title":"无法提交活动","until":0},{"isSeized":false,"reason":"","title":"无法成为司机","until":0},{"isSeized":false,"reason":"","title":"无法成为乘客","until":0}]
     */

    public int scope;
    public List<StatusList> statusList;

    public static class StatusList implements Serializable {
        /**
         * isSeized : false
         * reason :
         * title : 无法提交活动
         * until : 0
         */

        public boolean isSeized;
        public String reason;
        public String title;
        public long until;
    }
}
