/*
 * Invite page data: a cple limit, a first-invite count, a total, the invited people and the
 * inviter's info.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class InvitePageEntity implements Serializable {
    public double inviteCpleLimit;
    public int inviteFirstNumber;
    public double inviteTotal;
    public List<InvitePeople> detail;
    public InviterInfo inviterInfoView;


    public static class InvitePeople implements Serializable {
        public String cple;
        public String name;
        public String picture;
        public String phone;
        public String phoneArea;
        public String imId;
        public long time;
        public int sex;
        public boolean realStatus;
        /**
         * Boxed Long, so it can be null when no date is set, unlike the primitive time field,
         * which defaults to 0.
         */
        public Long realAuthenDate;
    }

    public static class InviterInfo implements Serializable {
        public String imId;
        public String avatarUrl;
        public String name;
        public String phone;
        public String phoneArea;
    }
}
