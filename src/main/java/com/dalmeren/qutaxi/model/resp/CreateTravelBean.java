/*
 * Serializable holder for one trip. It combines the route state, route terms, driver and user
 * profiles, an invite, the trip's nodes, and a list of rides that pair ride details with the
 * rider's profile. Nested types from CreateDriverTravelBean and CreatePassTravelBean are reused
 * for the route, driver and invite parts. LatestTravelBySafeCodeBean wraps one instance of it.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class CreateTravelBean implements Serializable {

    public StateDTO stateDTO;
    public CreateDriverTravelBean.DriverRouteInfoDTO selfRouteInfoDTO;
    public CreateDriverTravelBean.DriverInfoDTO driverInfoDTO;
    public CreatePassTravelBean.InviteDTO inviteInfoDTO;
    public UserAllInfoViewBean userInfoDTO;
    public long realDepartTime;
    /**
     * allDistance holds text while distance is a double; the two are separate fields and neither
     * is derived from the other.
     */
    public String allDistance;
    public double distance;
    public double fee;
    public List<NodeListBean> nodeList;
    public List<RideList> rideList;
    public Integer routeId;
    public double matchDegree;
    public String driverPledge;
    public String driverOutput;
    public String driverWithdraw;
    public int model;
    public long departTime;
    public long lastOnlineTime;
    public int global;
    public int seat;
    public Integer subscribeId;
    public double price;
    public int state;
    public String remark;
    public double passengerSeePrice;
    public double driverSeePrice;


    public static class RideList implements Serializable {

        public TravelRideDTO rideInfoDTO;
        public UserAllInfoViewBean userInfoDTO;
        public String wPhone;
    }

    /**
     * Unlike StateInfoDTO in the driver bean, busWaitTimeStamp, currentStatus and
     * fiveMinuteCountdown are boxed here. Unboxing any of them needs a null check first.
     */
    public static class StateDTO implements Serializable {
        /**
         * busWaitTimeStamp : 10
         * currentNodeId : 866
         * currentStatus : 1
         * id : 5941
         * routeId : 741
         */

        public Long busWaitTimeStamp;
        public Integer currentNodeId;
        public Integer currentStatus;
        public long finishTime;
        public Long fiveMinuteCountdown;
        public Integer id;
        public Integer routeId;
    }

    public static class TravelRideDTO implements Serializable {

        public long createTime;
        /**
         * dUid and pUid are boxed and may be null.
         */
        public Integer dUid;
        public String distance;
        public long finishTime;
        public Integer id;
        public Integer offNodeId;
        public Integer pUid;
        public String payOrderId;
        public double paymentAmount;
        public double returnCny;
        /**
         * routeId is a String in this ride type but an Integer in the other beans, so comparing
         * route ids across them needs a conversion.
         */
        public String routeId;
        public int seat;
        public int state;
        public Integer upNodeId;
        public Integer shareId;
        public Integer shareUid;
        public Integer subscribeId;
    }
}
