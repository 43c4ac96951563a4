/*
 * Serializable details of one activity: the activity, rewards and reward ranking types from
 * FireBoxProjectBean, plus invitees, each with a bind time, contribution and rewards.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class FireBoxProjectDetailsBean implements Serializable{

    public FireBoxProjectBean.MatchBoxActivityDTO activityDTO;
    public FireBoxProjectBean.MatchBoxRewardsDTO rewardsDTO;
    public List<FireBoxProjectBean.MatchBoxRankingDTO> rewardsRanking;
    public List<MatchBoxInviteDTO> inviteDTOList;

    public static class MatchBoxInviteDTO implements Serializable {

        public long bindTime;
        /**
         * contribution, rewards and userId are Strings here, while userId is numeric in the
         * ranking types.
         */
        public String contribution;
        public String rewards;
        public String userId;
        public String userName;
    }
}
