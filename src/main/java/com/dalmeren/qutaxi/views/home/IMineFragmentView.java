package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * View callbacks for the mine tab: the user, their preferences and the NFT avatar status.
 */
public interface IMineFragmentView extends IView {

    void successGetUser(UserAllInfoViewBean bean);

    void successGetUserInfo(UserPreferBean bean);

    void failGetUserInfo(String msg);

    void successUpdate(UserPreferBean bean);

    void successNftRelationStatus(JointNftStatusBean bean);
}
