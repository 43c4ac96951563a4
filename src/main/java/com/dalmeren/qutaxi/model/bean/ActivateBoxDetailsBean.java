/*
 * Serializable holder for a list of BoxDetails entries. Each entry has a user's id, name, avatar,
 * phone with area code, IM id, bind time and last online time.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class ActivateBoxDetailsBean implements Serializable {

    public List<BoxDetails> detailList;

    public static class BoxDetails implements Serializable{
        public long uid;
        public String userName;
        public String avatarUrl;
        public String phone;
        public String phoneArea;
        public long bindTime;
        public String imId;
        public long lastOnlineTime;
    }

}
