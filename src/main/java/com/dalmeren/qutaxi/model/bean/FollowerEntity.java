/*
 * Gson-filled page of follow relations; each Follower carries an account id, nickname, avatar
 * address and phone, and only the nickname can be changed after parsing.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the users a user follows, or of their followers.
 */
public class FollowerEntity implements Serializable {
    /**
     * Stays null when the response has no list field, so code reading a page must check it before
     * iterating.
     */
    public List<Follower> list;

    public static class Follower implements Serializable {
        private long accountId;
        private String nickName;
        private String headUrl;
        private String phone;

        public long getAccountId() {
            return accountId;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * The one setter, so the nickname is the single field a screen can rewrite in place
         * without refetching the page.
         */
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getPhone() {
            return phone;
        }
    }
}
