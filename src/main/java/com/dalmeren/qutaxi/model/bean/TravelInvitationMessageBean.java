/*
 * Paged invitation list. Each entry groups nodes, a driver route, user info, a subscription and an
 * invite, all typed from the resp package.
 */
package com.dalmeren.qutaxi.model.bean;

import com.dalmeren.qutaxi.model.resp.CreateDriverTravelBean;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;

import java.io.Serializable;
import java.util.List;

public class TravelInvitationMessageBean implements Serializable {

    public int total;
    public List<TravelInvitationMessageListBean> list;
    public int pageNum;
    public int pageSize;

    public static class TravelInvitationMessageListBean implements Serializable{
        public List<NodeListBean> nodeDTOS;
        public CreateDriverTravelBean.DriverRouteInfoDTO driveRouteDTO;
        /**
         * This is the resp package type, not MyTodayInviteBean.UserAllInfoViewBean from this
         * package.
         */
        public UserAllInfoViewBean userInfoDTO;
        public CreatePassTravelBean.SubscribeInfoDTO subscribeDTO;
        public CreatePassTravelBean.InviteDTO inviteDTO;
    }

}
