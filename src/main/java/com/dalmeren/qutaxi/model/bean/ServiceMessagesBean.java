/*
 * Paged message list with page number, total and page size. Each message carries ids, an amount,
 * texts, an icon, a time, a target, a pass flag, a type and a remark.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceMessagesBean implements Serializable {

    public int pageNum;
    public int total;
    public int pageSize;
    public List<ServiceMessagesList> list;

    public static class ServiceMessagesList implements Serializable {
        public long orderId;
        public int userId;
        public int account;
        /**
         * A String, unlike the double amounts in other beans, so it needs parsing before
         * arithmetic and may be null or non-numeric.
         */
        public String amount;
        // 否=订单提现失败
        public String title;
        // 客户确认验证失败退回1651CPLE
        public String content;
        public String icon;
        public long createTime;
        public String target;
        public boolean pass;
        public int type;
        public String remark;
    }

}
