/*
 * Page of entries, each with a title, amount and creation time, with total, page size and page
 * number kept alongside.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class MyHashrateEntity implements Serializable {

    /**
     * Null when unset. total is a separate field, not derived from this list's size.
     */
    public List<MyHashrateInfo> list;
    public int total;
    public int pageSize;
    public int pageNum;

    public static class MyHashrateInfo implements Serializable {
        public String title;
        public double amount;
        public long createTime;
    }

}
