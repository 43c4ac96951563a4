/*
 * Success-only callbacks for the invite screen: the user's own invite code and page, today's
 * invite ranking and the overall ranking. No failure callbacks are declared here.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.InviteFriendBean;
import com.dalmeren.qutaxi.model.bean.InviteRankEntity;
import com.dalmeren.qutaxi.model.bean.MyTodayInviteBean;
import com.dalmeren.qutaxi.views.IView;

public interface IInviteFriendView extends IView{

    /**
     * 获取我的邀请码和邀请页面
     */
    void successMyInvitation(MyTodayInviteBean information);

    /*
     * 今日邀请排行
     * */
    void successTodayRank(InviteFriendBean inviteFriendBean);

    /*
     * 获取邀请排行榜
     * */
    void successGetRanking(InviteRankEntity inviteRankEntity);
}
