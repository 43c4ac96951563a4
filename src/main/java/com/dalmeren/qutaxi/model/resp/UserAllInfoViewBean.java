/*
 * Flat public-field user profile, used in the login response and in travel list entries.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

public class UserAllInfoViewBean implements Serializable {

    public int ageTimes;
    public String avatarUrl;
    public long createTime;
    public long fid;
    public String imId;
    public String imToken;
    public String initPwd;
    public String inviteCode;
    public boolean isAuth;
    public boolean isDriver;
    public boolean isPayable;
    public String phone;
    public String phoneArea;
    public String realName;
    public int sex;
    public int userId;
    public String userName;
    public int userStatus;

    /**
     * These three are boxed, unlike the flags above, so they can be null; unboxing a null into a
     * boolean throws NullPointerException.
     */
    public Boolean nftAvatarEnable;
    public Boolean hasNftAvatar;
    public Boolean isNewUser;

}
