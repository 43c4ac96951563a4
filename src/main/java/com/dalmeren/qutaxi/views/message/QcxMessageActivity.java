package com.dalmeren.qutaxi.views.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.im.ImUtils;
import com.dalmeren.qutaxi.model.bean.MessageNuberBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.push.RongPushClient;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QcxMessageActivity extends BaseActivity {
    @BindView(R.id.message_service_tv)
    TextView message_service_tv;
    @BindView(R.id.message_sys_tv)
    TextView message_sys_tv;
    @BindView(R.id.message_xc_tv)
    TextView message_xc_tv;

    @Override
    protected int getContentRes() {
        return R.layout.activity_message;
    }

    @Override
    protected void onInject() {
        this.activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        this.titleView.get().setTitle(getString(R.string.home_message));
        this.titleView.get().setSimpleBack();
        this.titleView.get().setRightOpt(R.mipmap.message_top_right_image, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QcxMessageActivity qcxMessageActivity = QcxMessageActivity.this;
                qcxMessageActivity.showToast(qcxMessageActivity.getString(R.string.qcx_qd));
            }
        });
        ApiWrapper.getInstance().messageStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<MessageNuberBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onNext(MessageNuberBean messageNuberBean) {
                if (messageNuberBean == null) {
                    return;
                }
                QcxMessageActivity.this.message_sys_tv.setVisibility(View.VISIBLE);
                int unreadOfficialCount = messageNuberBean.unreadOfficialCount;
                if (unreadOfficialCount > 99) {
                    QcxMessageActivity.this.message_sys_tv.setText("99+");
                } else if (unreadOfficialCount > 0) {
                    QcxMessageActivity.this.message_sys_tv.setText(String.valueOf(messageNuberBean.unreadOfficialCount));
                } else {
                    QcxMessageActivity.this.message_sys_tv.setVisibility(View.GONE);
                }
                QcxMessageActivity.this.message_service_tv.setVisibility(View.VISIBLE);
                int unreadBusinessCount = messageNuberBean.unreadBusinessCount;
                if (unreadBusinessCount > 99) {
                    QcxMessageActivity.this.message_service_tv.setText("99+");
                } else if (unreadBusinessCount > 0) {
                    QcxMessageActivity.this.message_service_tv.setText(String.valueOf(messageNuberBean.unreadBusinessCount));
                } else {
                    QcxMessageActivity.this.message_service_tv.setVisibility(View.GONE);
                }
                QcxMessageActivity.this.message_xc_tv.setVisibility(View.VISIBLE);
                int unreadTravelCount = messageNuberBean.unreadTravelCount;
                if (unreadTravelCount > 99) {
                    QcxMessageActivity.this.message_xc_tv.setText("99+");
                } else if (unreadTravelCount > 0) {
                    QcxMessageActivity.this.message_xc_tv.setText(String.valueOf(messageNuberBean.unreadTravelCount));
                } else {
                    QcxMessageActivity.this.message_xc_tv.setVisibility(View.GONE);
                }
            }
        });
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.container, conversationListFragment);
        beginTransaction.commit();
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            @Override
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
                ImUtils.routeToConversationActivity(QcxMessageActivity.this, baseUiConversation.mCore.getTargetId(), baseUiConversation.mCore.getTargetId());
                return true;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }

            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return false;
            }
        });
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, "13111111111", new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer num) {
                Log.e("QcxMessageActivity", num + "成功getUnreadCount");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                QcxMessageActivity.this.showToast(errorCode.getMessage());
            }
        });
        Intent intent = getIntent();
        if (intent == null || intent.getData() == null || intent.getData().getScheme() == null || !intent.getData().getScheme().equals("rong") || intent.getData().getQueryParameter("isFromPush") == null || !intent.getData().getQueryParameter("isFromPush").equals("true")) {
            return;
        }
        String options = getIntent().getStringExtra("options");
        Log.e("QcxMessageActivity", "options:" + options);
        JSONObject optionsJson = null;
        try {
            optionsJson = new JSONObject(options);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (optionsJson == null) {
            return;
        }
        try {
            if (optionsJson.has("appData")) {
                Log.e("QcxMessageActivity", "pushData:" + optionsJson.getString("appData"));
            }
            if (optionsJson.has("rc")) {
                JSONObject rcJson = optionsJson.getJSONObject("rc");
                Log.e("QcxMessageActivity", "rc:" + rcJson);
                rcJson.getString("tId");
                String pushId = rcJson.getString("id");
                if (!TextUtils.isEmpty(pushId)) {
                    RongPushClient.recordNotificationEvent(pushId);
                    Log.e("QcxMessageActivity", "pushId:" + pushId);
                }
                if (rcJson.has("ext") && rcJson.getJSONObject("ext") != null) {
                    Log.e("QcxMessageActivity", "ext:" + rcJson.getJSONObject("ext").toString());
                }
            }
        } catch (JSONException unused) {
        }
    }

    @OnClick({R.id.item_news_head_ground_layout, R.id.item_news_head_view_system, R.id.item_news_head_view_notice, R.id.item_news_travel_message_system})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_news_head_ground_layout:
                showToast(getString(R.string.qcx_qd));
                return;
            case R.id.item_news_head_view_notice:
                ActivityJumpUtil.next(this, ConversationSystemMessageActivity.class);
                return;
            case R.id.item_news_head_view_system:
                ActivityJumpUtil.next(this, ServiceMessageActivity.class);
                return;
            case R.id.item_news_travel_message_system:
                ActivityJumpUtil.next(this, InviteMessageActivity.class);
                return;
            default:
                return;
        }
    }
}
