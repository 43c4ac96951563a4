/*
 * Serializable page of activity entries: paging counters plus a list in which each entry joins an
 * activity record, the user's rewards record and two rankings, one of rewards and one of invites.
 * FireBoxProjectDetailsBean reuses the activity, rewards and reward-ranking types.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class FireBoxProjectBean implements Serializable{

    public int pageSize;
    public int pageNum;
    public int total;
    public List<BoxDetails> list;

    public static class BoxDetails implements Serializable {

        public MatchBoxActivityDTO activityDTO;
        public MatchBoxRewardsDTO rewardsDTO;
        public List<MatchBoxRankingDTO> rewardsRanking;
        public List<MatchboxInviteRankingDTO> inviteRanking;
    }

    public static class MatchboxInviteRankingDTO implements Serializable {
        /**
         * activateNum : 0
         * userName :
         */

        public int activateNum;
        public String userName;
    }

    /**
     * Reward amounts are Strings, so sums or comparisons need parsing first.
     */
    public static class MatchBoxRankingDTO implements Serializable {
        /**
         * extraRewards : 0
         * normalRewards : 0
         * userId : 0
         * userName :
         * avatarUrl :
         */

        public String extraRewards;
        public String normalRewards;
        public int userId;
        public String userName;
        public String avatarUrl;
    }

    public static class MatchBoxRewardsDTO implements Serializable {

        public long activityId;
        public int activateNum;
        public long auditTime;
        public String extraRewards;
        public String normalRewards;
        public int rankNo;
        public String receiveReason;
        public int receiveStatus;
        public String txid;
        public long userId;
    }

    /**
     * leftDays does not appear in the sample above and reads 0 when unset.
     */
    public static class MatchBoxActivityDTO implements Serializable {
        /**
         * activityId : 88
         * activityNo : X
         * activityStatus : 3
         * endDate : 1642521040
         * readyDate : 1641830400
         * startDate : 1642435200
         */

        public long activityId;
        public String activityNo;
        public int activityStatus;
        public long endDate;
        public long readyDate;
        public long startDate;
        public int leftDays;
    }
}
