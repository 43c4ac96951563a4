package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Presenter for the settings screen: account cancellation, logout, preferences, profile, upload
 * and driverDestroy.
 */
public interface ISetPresenter extends IPresenter {

    /**
     * 注销账号
     * @param phone
     * @param phoneArea
     */
    void cancellation(String phone,String phoneArea);


    /**
     * 登出
     * @param uid
     * @param key
     * @param longitude
     * @param latitude
     */
    void logout(String uid, String key, double longitude, double latitude);


    /**
     * 修改偏好设置
     * @param isDisplayTrips
     * @param nftEnable
     * @param isDisplayProfit
     */
    void update(boolean isDisplayTrips,boolean nftEnable,boolean isDisplayProfit);


    /**
     * 个人信息修改
     * @param avatarUrl
     * @param userName
     * @param gender
     * @param age
     */
    void userUpdate(String avatarUrl,String userName,Integer gender,Integer age);

    void upload(String fileName, int businessType);

    void driverDestroy();
}
