/*
 * Delivers one page of invite details, with the total count passed separately from the page
 * entity, or a failure message.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.InvitePageEntity;
import com.dalmeren.qutaxi.views.IView;

public interface IInviteListView extends IView{

    /*
    * 查询我的邀请明细
    * */
    void successInviteFriendDetail(InvitePageEntity entity, long total);

    void failInviteFriendDetail(String message);

}
