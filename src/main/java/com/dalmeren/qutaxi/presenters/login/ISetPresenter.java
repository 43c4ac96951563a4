package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Presenter for the settings screen: account cancellation, logout, preferences, profile, upload
 * and driverDestroy.
 */
public interface ISetPresenter extends IPresenter {

    /**
     * 注销账号
     * @param newPassword
     * @param msgToken
     */
    void cancellation(String newPassword,String msgToken);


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
     * @param msgEnabled
     * @param aviodDisturbEnabled
     * @param martiallawEnabled
     */
    void update(boolean msgEnabled,boolean aviodDisturbEnabled,boolean martiallawEnabled);


    /**
     * 个人信息修改
     * @param nickName
     * @param headFile
     * @param gender
     * @param age
     */
    void userUpdate(String nickName,String headFile,Integer gender,Integer age);

    void upload(String fileName, int businessType);

    void driverDestroy();
}
