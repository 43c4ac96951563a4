/*
 * Serializable state of the activity feature: an enabled flag, the current and next start times,
 * and one entry per activity with its status.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class FireBoxStateBean implements Serializable{

    /**
     * activityStart : 1636596000
     * enabled : true
     * list : [{"activateNum":0,"activityId":82,"activityNo":"Q","activityStatus":0},{"activateNum":0,"activityId":88,"activityNo":"X","activityStatus":0}]
     * nextActivityStart : 1637805600
     */


    public long activityStart;
    public boolean enabled;
    public long nextActivityStart;
    public List<FireBoxState> list;


    /**
     * activityId is a long here, as in FireBoxProjectBean's activity type.
     */
    public static class FireBoxState implements Serializable {
        /**
         * activateNum : 0
         * activityId : 82
         * activityNo : Q
         * activityStatus : 0
         */

        public int activateNum;
        public long activityId;
        public String activityNo;
        public int activityStatus;
    }
}
