/*
 * The callbacks through which results are handed back to a message screen. They come as success
 * and failure pairs for the invitation list, business messages and official messages, plus notices
 * for order creation and for rejecting or accepting an invite. ConversationSystemMessageActivity
 * acts only on the official-message pair.
 */
package com.dalmeren.qutaxi.views.message;

import com.dalmeren.qutaxi.model.bean.ServiceMessagesBean;
import com.dalmeren.qutaxi.model.bean.SystemMessagesBean;
import com.dalmeren.qutaxi.model.bean.TravelInvitationMessageBean;
import com.dalmeren.qutaxi.views.IView;

public interface IInviteMessageView extends IView {
    void successMyInvitationList(TravelInvitationMessageBean travelInvitationMessageBean);

    void failMyInvitationList(String msg);

    void successMessageBusiness(ServiceMessagesBean serviceMessagesBean);

    /**
     * The page of the request is not passed in, so the implementer must keep track of which page
     * it asked for.
     */
    void successMessageOfficial(SystemMessagesBean systemMessagesList);

    void failMessageOfficial(String msg);

    void failMessageBusiness(String msg);

    /**
     * position identifies the affected row, so the implementer can update that row only.
     */
    void createOrderSuccess(int position);

    void rejectInviteSuccess();

    void acceptInviteSuccess(int position);
}
