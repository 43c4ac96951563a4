/*
 * Ranking data: yesterday's cple, a ranked list, the current real-name total and the user's own
 * entry in myRank, which reuses the list entry type. Each entry has id, index and uid fields,
 * counts, identity and contact details, a time string and cple estimates.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class InviteFriendBean implements Serializable {
    /**
     * 昨日cple
     */
    public double yesterdayCple;
    public List<InviteCarveUpList> list;
    //当前实名总数
    public long nowRealNameTotal;

    public InviteCarveUpList myRank;

    public static class InviteCarveUpList implements Serializable {
        public int id;
        public int indexNo;
        public int uid;
        public int realCount;
        //我邀请的实名认证数
        public long myInvitationRealCount;
        //我的邀请人数
        public long myInvitationCount;
        public String userName;
        public String avatarUrl;

        public String phone;

        public String phoneArea;
        public String time;
        //更多可赚取的cple
        public double moreMaybeCple;
        //可赚取cple
        public double maybeCple;
    }
}
