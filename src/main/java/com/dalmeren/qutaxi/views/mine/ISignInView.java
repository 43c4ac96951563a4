/*
 * Sign-in screen callbacks. Record, feedback and video reward results share the SignInBean type,
 * while the hashrate record query returns a MyHashrateEntity.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.MyHashrateEntity;
import com.dalmeren.qutaxi.model.bean.SignInBean;
import com.dalmeren.qutaxi.views.IView;

public interface ISignInView extends IView {

    /*
    * 获取用户签到记录
    * */
    void successSelectSignInRecord(SignInBean signInEntity);
    /**
     * Only the two record queries declare failure callbacks.
     */
    void failSelectSignInRecord(String message);

    /*
     * 反馈是否观看第三方信息拿奖励的视频
     * */
    void successFeedBackSign(SignInBean signInEntity);

    /*
     * 观看信息广告获得奖励链克币
     * */
    void successAwardQuantityForVideo(SignInBean signInEntity);

    /*
     * 查询算力交易记录
     * */
    void successSelectQuantityRecord(MyHashrateEntity myHashrateEntity);
    void failSelectQuantityRecord(String message);

}
