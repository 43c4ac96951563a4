/*
 * Carries a user's profile reply: whether the signed-in user follows them, plus a nested profile
 * with contact, car, counts, sex and verification fields. Only the follow flag has a setter, so it
 * can be changed locally after a follow or unfollow.
 */
package com.prirero.mini.entity;

/**
 * A user's profile header; isAttention is 1 when the signed-in user follows them.
 */
public class PersonalInfoEntity extends Entity {
    /**
     * Compare with 1 rather than treating it as a boolean; the field itself is not limited to 0
     * and 1.
     */
    private int isAttention;
    private PersonalEntity personalInfo;

    public int getIsAttention() { return isAttention; }
    public void setIsAttention(int isAttention) { this.isAttention = isAttention; }
    public PersonalEntity getPersonalInfo() { return personalInfo; }

    /** sex: 1 man, 2 woman; zmxy_status 1: Zhima credit verified. */
    public static class PersonalEntity {
        private String phone;
        private String nickName;
        private String picture;
        /**
         * Stored as a string, so parse it before any arithmetic.
         */
        private String age;
        private int position;
        private int attention;
        private int beCare;
        private String car;
        private String carNumber;
        private String lastTimeOnline;
        private int sex;
        private int zmxy_status;

        public String getPhone() { return phone; }
        public String getNickName() { return nickName; }
        public String getPicture() { return picture; }
        public String getAge() { return age; }
        public int getPosition() { return position; }
        public int getAttention() { return attention; }
        public int getBeCare() { return beCare; }
        public String getCar() { return car; }
        public String getCarNumber() { return carNumber; }
        public String getLastTimeOnline() { return lastTimeOnline; }
        public int getSex() { return sex; }
        public int getZmxy_status() { return zmxy_status; }
    }
}
