package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.entity.ADLoadEntity;
import com.zenmetor.base.init.LauncherActivity;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.QuNewsUtil;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.google.gson.JsonArray;
import com.uuch.adlibrary.bean.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation list screen. It shows an unread-news marker and an activity red point that is
 * driven by ad timestamps.
 */
public class ChatListActivity extends DexBaseActivity {

    @BindView(R2.id.imageView_chat_toRight)
    ImageView toChat;

    @BindView(R2.id.LinearLayout_huodong_redPoint)
    View v_hPoint;

    @BindView(R2.id.textView_chatList_NewsNum)
    View v_xPoint;

    @BindView(R2.id.include_title)
    TextView include_title;

    private QuNewsUtil newsUtil;

    /**
     * This flag is static, so it is shared by every instance of this screen and lasts as long as
     * the process.
     */
    public static boolean isShowADPoint = true;

    @OnClick(R2.id.LinearLayout_xitongxiaoxi)
    void toChat(){
        startActivity(new Intent(this, QuNewsActivity.class));
    }

    @OnClick(R2.id.LinearLayout_huodong)
    void toActivity(){
        startActivity(new Intent(this, ActivitiesActivity.class));
        // After the activities page has been opened, the red point is hidden and the flag is
        // cleared.
        isShowADPoint = false;
        v_hPoint.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The right arrow and the unread marker swap places: the marker shows only while there is
        // at least one unread message.
        if (newsUtil.getUnreadMessage() > 0){
            toChat.setVisibility(View.GONE);
            v_xPoint.setVisibility(View.VISIBLE);
        }else {
            toChat.setVisibility(View.VISIBLE);
            v_xPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("会话列表");
        // If the stored string is absent or does not parse, jsonArray is null and the loop below
        // does not run.
        String str = SharedPreferencesUtil.getInstance().getString("INIT_LOAD_AD");
        JsonArray jsonArray = GsonUtil.create().fromJson(str, JsonArray.class);
        ADLoadEntity.ActivityEntity entity;
        AdInfo adInfo;
        List<AdInfo> list = new ArrayList<>();
        for(int i = 0; jsonArray != null && i < jsonArray.size(); i++){
            entity = GsonUtil.create().fromJson(jsonArray.get(i).getAsJsonObject(),ADLoadEntity.ActivityEntity.class);
            // Only entries whose status is not 1 are collected, but the list is never used
            // afterwards on this screen.
            if(entity.getStatus() != 1){
                adInfo = new AdInfo();
                adInfo.setActivityImg(entity.getUrl());
                adInfo.setUrl(entity.getClick_url());
                list.add(adInfo);
            }
        }
        long readTime = SharedPreferencesUtil.getInstance().getLong("readADTime");
        System.out.println("time read="+readTime);
        System.out.println("time lastAD="+ LauncherActivity.lastADTime);
        // The red point shows only when the last ad time is later than the time ads were last
        // read. The else branch calls v_hPoint without a null check.
        if(readTime < LauncherActivity.lastADTime && v_hPoint != null){
            v_hPoint.setVisibility(View.VISIBLE);
        }else {
            v_hPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void getData(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The shared instance is fetched once. The listener is registered again on every onStart.
        if(newsUtil == null)
            newsUtil = QuNewsUtil.getInstance();
        newsUtil.setListener(this.listener);
    }

    // Released in onPause of a finishing screen, before the screen below registers its own
    // listener again in its onStart; onStop would come after that and clear it.
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing() && newsUtil != null) {
            newsUtil.setListener(null);
        }
    }

    QuNewsUtil.OnNewsAddListener listener = new QuNewsUtil.OnNewsAddListener() {
        @Override
        public void newsChanged() {
            // newsChanged may arrive off the main thread, so the view update is posted to the UI
            // thread.
            runOnUiThread(()->{
                v_xPoint.setVisibility(newsUtil.getUnreadMessage() > 0?View.VISIBLE:View.GONE);
            });
        }
    };
}
