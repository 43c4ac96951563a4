package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of friends for the make-up sign-in record (done or not yet done).
 */
public class CpleSignRecordBean implements Serializable {

    private List<SignRecordListBean> list;

    public List<SignRecordListBean> getList() {
        return list;
    }

    public static class SignRecordListBean implements Serializable {
        private String avatarUrl;
        private String userName;
        private String phoneArea;
        private String phone;
        /**
         * Id of the friend's chat conversation.
         */
        private String imId;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhoneArea() {
            return phoneArea;
        }

        public String getPhone() {
            return phone;
        }

        public String getImId() {
            return imId;
        }
    }
}
