/*
 * Invitation counters plus a list of user records, each using the nested class of public fields.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class MyTodayInviteBean implements Serializable {

    public int myInvitationCount;
    public int myInvitationRealCount;
    /**
     * An int, unlike the double maybeCple in MineShareTravelBean, so any fractional part cannot be
     * held here.
     */
    public int myMaybeCple;
    public List<UserAllInfoViewBean> userEntityList;

    /**
     * Shares its simple name with com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean, which
     * TravelInvitationMessageBean imports, so code that uses both must fully qualify one of them.
     */
    public static class UserAllInfoViewBean implements Serializable {
        public String initPwd;
        public String imId;
        public String imToken;
        public int sex;
        public String userName;
        public String phoneArea;
        public long fid;
        public long createTime;
        public int ageTimes;
        public boolean isDriver;
        public boolean isAuth;
        public int userId;
        public String phone;
        public String inviteCode;
        public int userStatus;
        public boolean isPayable;
        public String realName;
        public String avatarUrl;
    }

}
