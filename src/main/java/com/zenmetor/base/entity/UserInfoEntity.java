/*
 * Holds a status and one DriverEntity with the user's profile, counts and payment fields. Only the
 * driver object and six profile details (nickname, sex, age, company, job and position) have
 * setters. The rest can be read but not changed from outside, so a screen can edit those six in
 * place on the object it received.
 */
package com.zenmetor.base.entity;

/**
 * The signed-in user's details (/driver/detail).
 */
public class UserInfoEntity {
    private int status;
    private DriverEntity driver;

    public int getStatus() {
        return status;
    }

    public DriverEntity getDriver() {
        return driver;
    }

    /**
     * Replaces the whole details object. A null driver makes getDriver return null to every later
     * caller.
     */
    public void setDriver(DriverEntity driver) {
        this.driver = driver;
    }

    public static class DriverEntity {
        /**
         * A long, like the phone number UserClass stores, so it can be passed there without
         * conversion.
         */
        private long phone;
        private String nickName;
        private String picture;
        /**
         * Kept as an int while age is a String, so the two are set with different types.
         */
        private int sex;
        private String age;
        private String company;
        private String job;
        private String position;
        private String car;
        private String carnumber;
        /**
         * Three separate counters with no setters. None is derived from the others here.
         */
        private int driveTimes;
        private int bycarsTimes;
        private int ordersTimes;
        /**
         * Verification: 4 means verified.
         */
        private int status;
        private int zmxy_status;
        private int zmxy;
        private String zmxy_url;
        private String zmxy_name;
        private int secretName;
        private double moneyCard;
        private String aliPay;
        private int payType;
        /**
         * These four address fields have the same names and types as in
         * AddressEntity.DriverEntity, but here they have no setters.
         */
        private String addr_home;
        /**
         * A location array, when present, is handed out as is, so a caller that changes it changes
         * this object too.
         */
        private double[] location_home;
        private String addr_company;
        private double[] location_company;

        public long getPhone() {
            return phone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPicture() {
            return picture;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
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

        public int getOrdersTimes() {
            return ordersTimes;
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

        public String getZmxy_url() {
            return zmxy_url;
        }

        public String getZmxy_name() {
            return zmxy_name;
        }

        public int getSecretName() {
            return secretName;
        }

        public double getMoneyCard() {
            return moneyCard;
        }

        public String getAliPay() {
            return aliPay;
        }

        public int getPayType() {
            return payType;
        }

        public String getAddr_home() {
            return addr_home;
        }

        public double[] getLocation_home() {
            return location_home;
        }

        public String getAddr_company() {
            return addr_company;
        }

        public double[] getLocation_company() {
            return location_company;
        }
    }
}
