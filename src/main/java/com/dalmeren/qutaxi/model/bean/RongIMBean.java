/*
 * Wraps a single nested extra object in data, which is null when unset.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class RongIMBean implements Serializable {

    public RongIMExtra data;

    public static class RongIMExtra implements Serializable {
        // 1=行程分享，6=订单支付成功消息
        public int type;
        // "订单支付成功"
        public String content;
        // 系统时间
        public long createTime;
        public boolean toPassenger;
        public boolean isBus;
        // 司机id
        public Integer fromUid;
        // 乘客id
        public Integer toUid;
        /**
         * The ids here are boxed Integers, so an absent value reads null. Unboxing it to int
         * throws NullPointerException, so check for null first.
         */
        public Integer routeId;
        public Integer subscribeId;
        public String formImId;
        public String toImId;
        public Integer id;
    }
}
