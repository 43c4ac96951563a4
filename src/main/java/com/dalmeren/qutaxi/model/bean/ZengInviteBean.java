/*
 * A paged list of invite entries. total, pageNum and pageSize describe the page, and each entry
 * gives an avatar, user name, phone and an inviteDeduction amount.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class ZengInviteBean implements Serializable {

    public int total;
    public int pageNum;
    public int pageSize;
    public List<ZengInviteList> list;

    public static class ZengInviteList implements Serializable {
        public String avatarUrl;
        public String userName;
        public double inviteDeduction;
        public String phone;
    }
}
