/*
 * Holds the overseas verification status as three photo slots (front, hold and back), each with
 * its image URL, audit status and audit reason, plus the nested RealNameBean result.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

public class RealNameInternationalBean implements Serializable {
    /**
     * frontStatus : {"imageUrl":"","auditStatus":1,"auditReason":"车辆后照片审核未通过"}
     * holdStatus : {"imageUrl":"","auditStatus":1,"auditReason":"认证照片审核未通过"}
     * overseasAuthStatus : 1
     * backStatus : {"imageUrl":"","auditStatus":1,"auditReason":"车辆后照片审核未通过"}
     */

    public BackStatus frontStatus;
    public BackStatus holdStatus;
    public BackStatus backStatus;
    /**
     * Reuses the domestic result type, so its fields follow RealNameBean.
     */
    public RealNameBean verifyResult;


    public static class BackStatus implements Serializable {
        /**
         * auditStatus : 0
         * auditReason :
         */

        public String imageUrl;
        public int auditStatus;
        public String auditReason;
    }

}
