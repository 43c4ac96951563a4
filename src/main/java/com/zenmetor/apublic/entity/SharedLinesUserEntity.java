/*
 * Describes one item with an id, a type, a url, a click url, a status and a creation time, plus
 * optional driver and shared-line records. The driver record is an inner class, so it can only be
 * built from an existing outer instance. The shared-line record is static and Parcelable. It
 * writes its strings, type and phone in a fixed order, then each location array behind an explicit
 * length. The Parcel constructor must read everything back in exactly that order, so a field added
 * on one side must be added at the same position on the other.
 */
package com.zenmetor.apublic.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class SharedLinesUserEntity {

    String id;
    /**
     * type starts at -1 rather than 0, so an object whose setType was never called reports -1.
     */
    int type = -1;
    String url;
    int status;
    long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    /**
     * click_url is declared after its accessors. Like url, it is stored as given with no
     * validation.
     */
    String click_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * driver and shareLines are null until their setters run, so callers of the getters must
     * handle null.
     */
    private DriverEntity driver;

    private ShareLinesEntity shareLines;

    public void setDriver(DriverEntity driver) {
        this.driver = driver;
    }

    public void setShareLines(ShareLinesEntity shareLines) {
        this.shareLines = shareLines;
    }

    public DriverEntity getDriver() {
        return driver;
    }

    public ShareLinesEntity getShareLines() {
        return shareLines;
    }

    /**
     * An inner, non-static class: constructing it needs an enclosing SharedLinesUserEntity
     * instance, and each one holds a reference to that instance. Apart from sex and status, every
     * value, including age and phone, is kept as a String, so no numeric parsing or checking
     * happens here.
     */
    public class DriverEntity {
        private String addr_company;
        private String addr_home;
        private String age;
        private String carNumber;
        private String company;
        private String gohome_time;
        private String gowork_time;
        private String job;
        private String nickName;
        private String phone;
        private String picture;
        private int sex;
        private int status;

        private String car;

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public String getCar() {
            return car;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getAge() {
            return age;
        }

        public String getJob() {
            return job;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setAddr_home(String addr_home) {
            this.addr_home = addr_home;
        }

        public void setAddr_company(String addr_company) {
            this.addr_company = addr_company;
        }

        public void setGohome_time(String gohome_time) {
            this.gohome_time = gohome_time;
        }

        public void setGowork_time(String gowork_time) {
            this.gowork_time = gowork_time;
        }

        public String getPicture() {
            return picture;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getAddr_home() {
            return addr_home;
        }

        public String getAddr_company() {
            return addr_company;
        }

        public String getGohome_time() {
            return gohome_time;
        }

        public String getGowork_time() {
            return gowork_time;
        }
    }

    /**
     * A static nested class, so unlike DriverEntity it can be created without an outer instance.
     * CREATOR builds instances from a static context, which works only because this class is
     * static.
     */
    public static class ShareLinesEntity implements Parcelable {
        /**
         * CREATOR is the public static field Android looks up to rebuild ShareLinesEntity objects.
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * nulls of the requested size.
         */
        public static final Parcelable.Creator<ShareLinesEntity> CREATOR = new Parcelable.Creator<SharedLinesUserEntity.ShareLinesEntity>() {
            @Override
            public SharedLinesUserEntity.ShareLinesEntity createFromParcel(Parcel source) {
                return new SharedLinesUserEntity.ShareLinesEntity(source);
            }

            @Override
            public SharedLinesUserEntity.ShareLinesEntity[] newArray(int size) {
                return new SharedLinesUserEntity.ShareLinesEntity[size];
            }
        };

        private String business1;
        private String business1_areacode;
        private String business2;
        private String business2_areacode;
        private String address1;
        private String address2;
        private String goTime;
        private String backTime;
        private String driverLinesId;
        private int type;

        private double[] location1;
        private double[] location2;
        /**
         * phone is a long here, while DriverEntity.phone is a String. It goes through writeLong
         * and readLong, so it keeps its full 64-bit value across a Parcel.
         */
        private long phone;

        public void setLocation1(double[] location1) {
            this.location1 = location1;
        }

        public void setLocation2(double[] location2) {
            this.location2 = location2;
        }

        public double[] getLocation1() {
            return location1;
        }

        public double[] getLocation2() {
            return location2;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public long getPhone() {
            return phone;
        }

        public String getBusiness1() {
            return business1;
        }

        public String getBusiness1_areacode() {
            return business1_areacode;
        }

        public String getBusiness2() {
            return business2;
        }

        public String getBusiness2_areacode() {
            return business2_areacode;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getGoTime() {
            return goTime;
        }

        public String getBackTime() {
            return backTime;
        }

        public String getDriverLinesId() {
            return driverLinesId;
        }

        public int getType() {
            return type;
        }

        public void setBusiness1(String business1) {
            this.business1 = business1;
        }

        public void setBusiness1_areacode(String business1_areacode) {
            this.business1_areacode = business1_areacode;
        }

        public void setBusiness2(String business2) {
            this.business2 = business2;
        }

        public void setBusiness2_areacode(String business2_areacode) {
            this.business2_areacode = business2_areacode;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public void setGoTime(String goTime) {
            this.goTime = goTime;
        }

        public void setBackTime(String backTime) {
            this.backTime = backTime;
        }

        public void setDriverLinesId(String driverLinesId) {
            this.driverLinesId = driverLinesId;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The no-arg constructor leaves strings and arrays null and type and phone at 0. For such
         * an object, writeToParcel writes null strings and 0 lengths.
         */
        public ShareLinesEntity() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: nine strings, then type,
         * then phone, then the two length-prefixed arrays. Reading in any other order would put
         * values in the wrong fields or misread the rest of the stream.
         */
        public ShareLinesEntity(Parcel source) {
            business1 = source.readString();
            business1_areacode = source.readString();
            business2 = source.readString();
            business2_areacode = source.readString();
            address1 = source.readString();
            address2 = source.readString();
            goTime = source.readString();
            backTime = source.readString();
            driverLinesId = source.readString();
            type = source.readInt();
            phone = source.readLong();
            // each location array is preceded by its length; 0 means absent
            int l = source.readInt();
            // A length of 0 leaves location1 null, so an empty array written by writeToParcel
            // comes back as null, not as an empty array. The int read here is in addition to the
            // length that writeDoubleArray stores itself. readDoubleArray compares that stored
            // length with the array passed in and throws on a mismatch, so the array is
            // preallocated to exactly l slots first: for l = 2, a two-slot array is filled.
            if (l > 0) {
                location1 = new double[l];
                source.readDoubleArray(location1);
                Log.i("ddddd", "read 1=" + location1[0] + "  " + location1[1]);
            }
            l = source.readInt();
            // location2 follows the same rule: a positive length allocates and fills the array,
            // and anything else leaves it null.
            if (l > 0) {
                location2 = new double[l];
                source.readDoubleArray(location2);
            }

        }

        /**
         * Describe the kinds of special objects contained in this Parcelable's
         * marshaled representation
         *
         * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
         */
        @Override
        public int describeContents() {
            // Returns 0 because the object holds only strings, numbers and double arrays, with no
            // file descriptors.
            return 0;
        }

        /**
         * Flatten this object in to a Parcel.
         *
         * @param dest  The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written.
         *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(business1);
            dest.writeString(business1_areacode);
            dest.writeString(business2);
            dest.writeString(business2_areacode);
            dest.writeString(address1);
            dest.writeString(address2);
            dest.writeString(goTime);
            dest.writeString(backTime);
            dest.writeString(driverLinesId);
            dest.writeInt(type);
            dest.writeLong(phone);
            // A null array and an empty one both write a single 0 with no array data, which the
            // Parcel constructor reads as absent. A non-empty array writes its length and then the
            // array itself.
            if (location1==null||location1.length==0){
                dest.writeInt(0);
            }else {
                dest.writeInt(location1.length);
                dest.writeDoubleArray(location1);
               Log.i("ddddd", "write 1="+location1[0]+"  "+location1[1]);
            }
            // location2 is written last, so the Parcel constructor must also read it last.
            if (location2==null||location2.length==0){
                dest.writeInt(0);
            }else {
                dest.writeInt(location2.length);
                dest.writeDoubleArray(location2);
            }

        }
    }
}
