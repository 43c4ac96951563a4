/*
 * Serializable holder for a driver's trip. It carries the route state, the driver's route terms,
 * an invite, the driver's profile, the passengers on the route and the route's nodes. Boxed
 * Integer ids stay null when no value is set, while primitive fields read zero or false. It reuses
 * InviteDTO from CreatePassTravelBean, and CreateTravelBean reuses its route and driver types.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class CreateDriverTravelBean implements Serializable {

    public StateInfoDTO stateInfoDTO;
    public DriverRouteInfoDTO driverRouteInfoDTO;
    /**
     * Uses the invite type from the passenger-side bean instead of defining its own.
     */
    public CreatePassTravelBean.InviteDTO inviteInfoDTO;
    public DriverInfoDTO driverInfoDTO;
    public List<PassengerDTOListBean> passengerDTOList;
    public List<NodeListBean> nodeInfoDTOList;

    public static class StateInfoDTO implements Serializable {
        /**
         * busWaitTimeStamp : 10
         * currentNodeId : 1505
         * currentStatus : 1
         * id : 9775
         * routeId : 1194
         */

        public long busWaitTimeStamp;
        /**
         * Boxed, so a missing current node can be told apart from a node with id 0.
         */
        public Integer currentNodeId;
        public int currentStatus;
        public Integer id;
        public Integer routeId;
    }

    public static class DriverRouteInfoDTO implements Serializable {

        public int blockChain;
        public long departTime;
        public double driverSeePrice;
        public double fee;
        public int global;
        public Integer id;
        public int seat;
        public Integer stateId;
        public int uid;
        public long updateTime;
        public String remark;
        public int model;
        public double price;
        public double passengerSeePrice;
    }

    public static class DriverInfoDTO implements Serializable {

        public String imId;
        public String imToken;
        public boolean isAuth;
        public boolean isDriver;
        public String phone;
        public String phoneArea;
        public String realName;
        public int userId;
        public String userName;
        public String vehicleBrand;
        public String vehicleLicense;
        /**
         * lastActive is a long here but a String in MatchList.DriverInfoDTO, so the two driver
         * types cannot stand in for each other.
         */
        public long lastActive;
        public String avatarUrl;
    }

    public static class PassengerDTOListBean implements Serializable {

        /**
         * These int fields read 0 when unset, unlike the boxed ids that follow, which stay null.
         */
        public int duid;
        public Integer id;
        public Integer offNodeId;
        public String payOrderId;
        public double paymentAmount;
        public int puid;
        public double returnCny;
        public Integer routeId;
        public int seat;
        public Integer state;
        public Integer upNodeId;
        public Integer shareUid;
    }
}
