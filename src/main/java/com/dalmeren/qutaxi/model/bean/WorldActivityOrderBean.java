/*
 * Groups one activity order: the activity itself, the business order record, a
 * RealNameBean.OrderBean payment order, a preview extension and a wallet string. ActivityOrderDTO
 * is also the bizOrder type of the hotel and sightseeing order beans, so changing its fields
 * affects all three order kinds.
 */
package com.dalmeren.qutaxi.model.bean;

import com.dalmeren.qutaxi.model.resp.RealNameBean;

import java.io.Serializable;
import java.util.List;

public class WorldActivityOrderBean implements Serializable {
    public WorldActivityListBean.ActivityListBean activityDTO;
    public ActivityOrderDTO bizOrder;
    public RealNameBean.OrderBean payOrder;
    public WorldActivityOrderPreviewBean extOrder;
    public String wallet;

    public static class ActivityOrderDTO implements  Serializable{
        public long orderId;
        public long itemId;
        public int userNum;
        public int orderStatus;
        public long payOrderId;
        public String remark;
        public List<WorldLiveOrderRoomPersonBean> playerList;
        public String contactPhone;
        public String contactEmail;
        /**
         * The three time fields are primitive longs, so a time that was never set reads as 0, not
         * null.
         */
        public long createTime;
        public long confirmTime;
        public long cancelTime;
        public String cancelReason;
        public int cancelType;
    }
}
