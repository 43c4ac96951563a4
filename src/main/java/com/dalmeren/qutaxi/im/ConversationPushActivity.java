/*
 * Handles a deep link opened from a push notification and then closes itself straight away. It
 * reads the launch intent's data and only goes on for the "rong" scheme with isFromPush=true. It
 * then parses the "options" string extra as JSON, logs the appData and rc parts, and reports the
 * push id to RongPushClient for delivery statistics.
 */
package com.dalmeren.qutaxi.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmeren.qutaxi.R;

import io.rong.push.RongPushClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @detail 应用内消息通知时作为应用间跳转Activity
 */

public class ConversationPushActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_push);
        init();
        // The activity finishes right after handling the intent, so it never stays on screen.
        finish();
    }

    private void init() {
        Intent intent = getIntent();
        Log.e("ljj", intent.toString());
        if (null == intent.getData()) {
            return;
        }
        // A link without the isFromPush parameter is ignored here. Its value is then compared with
        // "true" in the next check.
        if (intent.getData().getScheme().equals("rong") && intent.getData().getQueryParameter("isFromPush") != null) {

            //获取intent 携带的丰富信息和应用自定义信息
            if (intent.getData().getQueryParameter("isFromPush").equals("true")) {
                // Same intent as above; getIntent returns the launching intent.
                String opt = getIntent().getStringExtra("options");//获得选项内容 可能为空
                Log.e("ljj", "options=" + opt);
                if (opt == null) {
                    return;
                }
                JSONObject options = null;
                try {
                    // A malformed options string throws JSONException, which the empty
                    // catch swallows.
                    options = new JSONObject(opt);
                    if (options.has("appData")) {
                        String pushData = options.getString("appData"); //获取应用内定义的
                        Log.e("ljj", "pushData=" + pushData);
                    }
                    if (options.has("rc")) { //融云端丰富的消息内容
                        JSONObject rc = options.getJSONObject("rc");
                        Log.e("ljj", "rc=" + rc);
                        // optString yields an empty string when "tId" is missing, so the later
                        // pushId report still runs.
                        String pushContent = rc.optString("tId"); //推送配置的内容
                        // getString throws JSONException when "id" is absent. That skips both the
                        // statistics report and the ext logging.
                        String pushId = rc.getString("id"); //推送Id，推送反馈，后台统计使用
                        if (!TextUtils.isEmpty(pushId)) {// 上报数据是否为空，上报数据会计入抵达上报数据。
                            RongPushClient.recordNotificationEvent(pushId);//上报推送统计，可自行选择在合适的时机上报。
                            Log.e("ljj", "pushId=" + pushId);
                        }
                        if (rc.has("ext")) {//如果配置应用内扩展字段。此map为key和value。
                            JSONObject extra = rc.getJSONObject("ext");
                            if (extra != null) {
                                Log.e("ljj", "ext=" + extra.toString());
                            }
                        }
                    }
                } catch (JSONException e) {
                }
            }
        }
    }
}
