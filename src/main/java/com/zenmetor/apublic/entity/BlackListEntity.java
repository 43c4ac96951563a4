/*
 * Holds an int status and a list of entries. Each entry carries a long blacker_phone, a headurl
 * string, a long creation time, a nickname and a letter string. The outer object only hands out
 * and takes back the list, and the entries are getter/setter holders with no logic or validation.
 */
package com.zenmetor.apublic.entity;

import java.util.List;

public class BlackListEntity {

    private int status;

    private List<BlackListUserEntity> blackList;

    /**
     * The accessor names differ from the field name blackList. The list reference is stored as
     * given, so later changes to the caller's list show through here.
     */
    public void setBlackListEntities(List<BlackListUserEntity> blackList) {
        this.blackList = blackList;
    }

    public List<BlackListUserEntity> getBlackListEntities() {
        return blackList;
    }

    public static class BlackListUserEntity {

        private long blacker_phone;
        private String headurl;
        private long createTime;
        private String nickName;
        private String letter;

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setBlacker_phone(long blacker_phone) {
            this.blacker_phone = blacker_phone;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getLetter() {
            return letter;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getBlacker_phone() {
            return blacker_phone;
        }
    }
}
