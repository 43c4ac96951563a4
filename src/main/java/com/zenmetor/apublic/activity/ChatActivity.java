/*
 * Runs a private IM chat with another user, with a card above it that shows one trip and can send
 * it into the conversation. The intent's data URI supplies the other user's id, a title and,
 * optionally, a trip as JSON. Without JSON, the activity loads uncompleted trips, shows the first,
 * and offers a list of all of them. getData(Bundle) adds a profile button and routes portrait
 * clicks to a profile screen. It also pairs a history check with a send listener, so a system
 * message goes out after the first message sent in an empty conversation.
 */
package com.zenmetor.apublic.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.adapter.ItemChatTravelInfoAdapter;
import com.zenmetor.apublic.entity.UncompletedTravelsEntity;
import com.zenmetor.apublic.entity.UserInfoShareEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.base.TravelMessage;
import com.zenmetor.base.entity.TravelMessageEntity;
import com.zenmetor.base.messageModel.QuSystemMessage;
import com.zenmetor.base.utils.DateUtil;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.RongIMSendMessageUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.Date;
import java.util.List;

public class ChatActivity extends DexBaseActivity {
    @BindView(R.id.include_title)
    TextView include_title;
    @BindView(R.id.travel_msg_view)
    CardView travel_msg_view;

    @BindView(R.id.item_chatTravelInfo_time)
    TextView orderItemTime;
    @BindView(R.id.item_chatTravelInfo_start)
    TextView orderItemStart;
    @BindView(R.id.item_chatTravelInfo_end)
    TextView orderItemEnd;

    @BindView(R.id.chat_travelInfo)
    View orderTravelInfo;

    @BindView(R.id.item_chatTravelInfo_showAll)
    View orderShowAll;

    @BindView(R.id.chat_travelList)
    ListView orderTravelList;

    /**
     * The other party's id from the URI's targetId; it is passed as the recipient to every send
     * call on this screen.
     */
    String userId;
    /**
     * The trip shown in the card; it comes from the JSON parameter or from the first fetched trip,
     * and while it is null, send() does nothing.
     */
    TravelMessageEntity messageEntity;
    /**
     * Set by the history check to true when the conversation had no messages; onSent inserts the
     * system message once and then resets it.
     */
    private boolean isInserSystemMessage = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        // Without a data URI userId stays null and nothing is bound; getData(Bundle) reads the
        // same URI and also stops when it is missing.
        if (uri == null) {
            return;
        }
        userId = uri.getQueryParameter("targetId");
        String title = uri.getQueryParameter("title");
        String json = uri.getQueryParameter("json");
        // A trip passed as JSON fills the card directly and skips both fetches in getData(); its
        // time is formatted from a Date here, while fetched trips use another DateUtil pair.
        if (!TextUtils.isEmpty(json)) {
            travel_msg_view.setVisibility(View.VISIBLE);
            messageEntity = GsonUtil.create().fromJson(json, TravelMessageEntity.class);
            orderItemTime.setText(DateUtil.generateDate2(new Date(messageEntity.getTime())));
            orderItemStart.setText(messageEntity.getStart());
            orderItemEnd.setText(messageEntity.getEnd());
        } else {
            getData();
        }
        setTitle(title);
    }

    /**
     * Makes two independent requests. The first refreshes the IM kit's cached name and avatar for
     * the driver, keyed by the phone as a string, only when the status is 200. The second loads
     * trips for the card.
     */
    private void getData() {
        new PublicService().initUserShareInfoData(userId, (UserInfoShareEntity entity) -> {
                    if (entity.getStatus() == 200) {
                        // A null picture stays a null avatar URI instead of being parsed.
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(entity.getDriver().
                                getPhone()), entity.getDriver().getNickName(), entity.getDriver().getPicture() == null ? null : Uri.parse(entity.getDriver().
                                getPicture())));
                    }
                });
        new PublicService().execUncompletedTravels(1,
                (UncompletedTravelsEntity entity, boolean success) -> {
                    if (entity != null) {
                        showTravelInfo(entity.getTravelMessageEntitys());
                    }
                });

    }

    /**
     * A null or empty list leaves the card untouched; otherwise the first trip fills it, and the
     * show-all link opens the full list.
     */
    private void showTravelInfo(List<TravelMessageEntity> entityList) {
        if (entityList != null) {
            if (entityList.size() < 1)
                return;
            messageEntity = entityList.get(0);
            travel_msg_view.setVisibility(View.VISIBLE);
            orderItemTime.setText(DateUtil.getDayFromStrDate(messageEntity.getTime()).
                    concat(DateUtil.getTimeStr(messageEntity.getTime(), " HH:mm")));
            orderItemStart.setText(messageEntity.getStart());
            orderItemEnd.setText(messageEntity.getEnd());
            orderShowAll.setVisibility(View.VISIBLE);
            orderShowAll.setOnClickListener((View v) -> {
                showTravelList(entityList);
            });
        }
    }

    /**
     * Swaps the single-trip row for a list of all trips. Each row can send its trip to the other
     * user, and close swaps back. A new adapter is built on every show-all click.
     */
    private void showTravelList(List<TravelMessageEntity> entityList) {
        ItemChatTravelInfoAdapter adapter = new ItemChatTravelInfoAdapter(this, entityList);
        orderTravelList.setAdapter(adapter);
        orderTravelList.setVisibility(View.VISIBLE);
        orderTravelInfo.setVisibility(View.GONE);
        adapter.setOnClick(new ItemChatTravelInfoAdapter.OnClick() {
            @Override
            public void onSendMessageClick(TravelMessageEntity entity) {
                RongIMSendMessageUtil.sendTravelMessage(TravelMessage.obtain(entity.getStart(), entity.getEnd(),
                        entity.getTime(), entity.getTravelId(), entity.getDriverId()), userId);
            }

            @Override
            public void onCloseClick() {
                orderTravelList.setVisibility(View.GONE);
                orderTravelInfo.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        if (uri == null) {
            return;
        }
        String userId = uri.getQueryParameter("targetId");
        // The profile button only appears when the URI carries a target id; this local userId
        // shadows the field but holds the same value.
        if (!TextUtils.isEmpty(userId)) {
            ImageView iv = (ImageView) findViewById(R.id.include_right_btn);
            iv.setImageResource(R.mipmap.btn_nav_friend_infor);
            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener((View v) -> {
                showUserInfo(userId);
            });
        }
        // The listener is set statically on the IM kit, so it stays in effect until onDestroy
        // clears it; every callback returns false, so the handling is not reported as consumed.
        RongIM.setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                                               UserInfo userInfo) {
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
                    showUserInfo(userInfo.getUserId());
                }
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                                   UserInfo userInfo) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });

        // Requests up to 5 history messages; any message at all marks the conversation as
        // non-empty. On error the flag keeps its prior value, false unless set before.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE,
                userId,
                -1,
                5,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (messages != null && messages.size() >= 1) {
                            isInserSystemMessage = false;
                        } else {
                            isInserSystemMessage = true;
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
        // onSend passes every message through unchanged. onSent runs after each send whatever its
        // error code, and the flag limits the system message to the first send in a previously
        // empty conversation.
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                if (isInserSystemMessage) {
                    insertSystemMessage();
                    isInserSystemMessage = false;
                }
                return false;
            }
        });
    }

    /**
     * Builds the system message with the constant 1 and sends it to the current userId field.
     */
    private void insertSystemMessage() {
        Log.i("dddddd", "insertSystemMessage");
        QuSystemMessage systemMessage = new QuSystemMessage(1);
        RongIMSendMessageUtil.sendSystemMessage(systemMessage, userId);
    }

    private void showUserInfo(String userId) {
        // An id equal to the logged-in user's phone number opens the own-profile route; any other
        // id opens MeShareActivity with that id as the phone extra.
        if (userId.equals(String.valueOf(UserClass.getInstance().getPhoneNumber()))) {
            ARouter.getInstance().build("/public/MeActivity").navigation();
        } else {
            Intent intent = new Intent(this, MeShareActivity.class);
            intent.putExtra("phone", userId);
            startActivity(intent);
        }
    }

    @OnClick(R.id.item_chatTravelInfo_chat)
    void send() {
        // There is nothing to send until a trip has been parsed or fetched.
        if (messageEntity == null) {
            return;
        }
        RongIMSendMessageUtil.sendTravelMessage(TravelMessage.obtain(messageEntity.getStart(), messageEntity.getEnd(),
                messageEntity.getTime(), messageEntity.getTravelId(), messageEntity.getDriverId()), userId);
        // After a send the card is hidden, the same as with close, and this activity never shows
        // it again after that.
        travel_msg_view.setVisibility(View.GONE);
    }

    @OnClick(R.id.item_chatTravelInfo_close)
    void OnClose() {
        travel_msg_view.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The send and behavior listeners are global to the IM kit, so they are cleared here so
        // they stop calling into this activity.
        RongIM.getInstance().setSendMessageListener(null);
        RongIM.setConversationBehaviorListener(null);
    }
}
