/*
 * Paged container with record, page and current-page counters plus a list. Each list entry pairs
 * the sharer details declared here with a CreateTravelBean.
 */
package com.dalmeren.qutaxi.model.bean;

import com.dalmeren.qutaxi.model.resp.CreateTravelBean;

import java.io.Serializable;
import java.util.List;

public class MineShareTravelBean implements Serializable {

    public int recordCount;
    public int pageCount;
    public int currentPage;
    public List<TravelShareBean> list;

    /**
     * Either half may be null on its own; nothing in this class ties the two together.
     */
    public static class TravelShareBean implements Serializable {
        public TravelSharerDTO sharerDTO;
        public CreateTravelBean matchDTO;
    }

    public static class TravelSharerDTO implements Serializable{
        /**
         * Boxed Integer, so it can be null, unlike the primitive fields below that read zero when
         * unset; unboxing a null id throws NullPointerException.
         */
        public Integer id;
        /** 点赞状态 */
        public int status;
        public long userId;
        public long subscribeId;
        public long routeId;
        public long rideId;
        public String txId;
        public long createTime;
        /** 该行程创建的约车预计获得收益 */
        public double maybeCple;
        /** 0:新创建的，没有点赞, 1:已点赞, 2:已领取 */
        public int rewardStatus;
        /** 0:已截单, 1:待出发, 2:未出发, 9:删除 */
        public int type;
        /** 被赞次数 */
        public int viewsNumber;
    }
}
