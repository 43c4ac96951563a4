/*
 * Serializable holder for a passenger's trip request: the subscription terms, an invite, the
 * user's full profile and the trip's nodes. Its InviteDTO is also reused by CreateDriverTravelBean
 * and CreateTravelBean.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class CreatePassTravelBean implements Serializable {

    public SubscribeInfoDTO subscribeInfoDTO;
    public InviteDTO inviteDTO;
    public UserAllInfoViewBean userInfoDTO;
    public List<NodeListBean> nodeList;

    public static class SubscribeInfoDTO implements Serializable {

        public long departTime;
        public double driverSeePrice;
        public double fee;
        public int global;
        public Integer id;
        /**
         * offNodeId and upNodeId are boxed, so they stay null when unset rather than reading 0.
         */
        public Integer offNodeId;
        public double passengerSeePrice;
        public double price;
        public String remark;
        public int seat;
        public int state;
        public int uid;
        public Integer upNodeId;
    }

    public static class InviteDTO implements Serializable {

        public long createTime;
        public Integer id;
        public Integer inviteUserId;
        public Integer routeId;
        public int status;
        public Integer subscribeId;
        public int type;
        public int userId;
    }
}
