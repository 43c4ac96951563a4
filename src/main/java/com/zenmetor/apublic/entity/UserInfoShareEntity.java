/*
 * Gson model of another user's profile reply: a status and one DriverEntity with the person's
 * details and counts. Field names mirror the JSON keys, including the casing of carnumber and
 * zmxy_status, so renaming one stops that key from being read.
 */
package com.zenmetor.apublic.entity;

/**
 * Another user's public profile.
 */
public class UserInfoShareEntity {
    /**
     * Status of the whole reply, kept apart from DriverEntity's own status field.
     */
    private int status;
    private DriverEntity driver;

    public int getStatus() {
        return status;
    }

    public DriverEntity getDriver() {
        return driver;
    }

    /**
     * driver is null when the reply has no driver object, so callers must check it before reading
     * it.
     */
    public static class DriverEntity {
        private long phone;
        private String nickName;
        private String picture;
        private int sex;
        private String car;
        private String carnumber;
        private int driveTimes;
        private int bycarsTimes;
        private int togetherTimes;
        /**
         * age comes as text, not as a number.
         */
        private String age;
        private String company;
        private String job;
        private String position;
        /**
         * This status belongs to the person, not to the reply as a whole.
         */
        private int status;
        private int zmxy_status;
        private int zmxy;
        /**
         * A primitive boolean, so a missing key reads as false.
         */
        private boolean myblacker;

        public long getPhone() {
            return phone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPicture() {
            return picture;
        }

        public int getSex() {
            return sex;
        }

        public String getCar() {
            return car;
        }

        public String getCarnumber() {
            return carnumber;
        }

        public int getDriveTimes() {
            return driveTimes;
        }

        public int getBycarsTimes() {
            return bycarsTimes;
        }

        public int getTogetherTimes() {
            return togetherTimes;
        }

        public String getAge() {
            return age;
        }

        public String getCompany() {
            return company;
        }

        public String getJob() {
            return job;
        }

        public String getPosition() {
            return position;
        }

        public int getStatus() {
            return status;
        }

        public int getZmxy_status() {
            return zmxy_status;
        }

        public int getZmxy() {
            return zmxy;
        }

        public boolean isMyblacker() {
            return myblacker;
        }
    }
}
