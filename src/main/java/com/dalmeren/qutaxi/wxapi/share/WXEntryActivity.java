/*
 * Receives WeChat's callbacks after a share and turns each result into an EventBus event and a
 * call on the static listener. onCreate and onNewIntent both pass the current intent to
 * IWXAPI.handleIntent, which then calls onReq or onResp. A response finishes the activity.
 * onDestroy then clears the static listener, which WxShareHelper sets again on its next share.
 */
package com.dalmeren.qutaxi.wxapi.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalmeren.qutaxi.LogUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.launch.LaunchActivity;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    /**
     * Shared static slot: WxShareHelper writes it after each sendReq, onResp reads it, and
     * onDestroy nulls it. Only one listener is held at a time, so a newer share replaces the
     * listener of an older one.
     */
    public static OnShareListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        try {
            // The result of handleIntent is only logged. An exception from it is printed, and the
            // activity is not finished on that path.
            boolean result = api.handleIntent(getIntent(), this);
            LogUtils.LogE("WxEntryActivity", "WXEntryActivity handleIntent=" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent rather than the one that first started
        // the reused activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX: {
                LogUtils.LogE("WxEntryActivity", "WXEntryActivity COMMAND_GETMESSAGE_FROM_WX");
                break;
            }
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX: {
                LogUtils.LogE("WxEntryActivity", "WXEntryActivity COMMAND_SHOWMESSAGE_FROM_WX");
                // A show-message request from WeChat opens LaunchActivity and closes this one.
                // Execution then continues into the default case, which only breaks.
                Intent intent = new Intent(this, LaunchActivity.class);
                startActivity(intent);
                finish();
            }
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseresp) {
        LogUtils.LogE("WxEntryActivity", "WXEntryActivity wxpay baseresp.getType=" + baseresp.getType() + " info=" + baseresp.errStr + " code=" + baseresp.errCode);
        final int code = baseresp.errCode;
        // A user cancel is handled like success: both post SHARE_SUCCESS and call onSuccess. Every
        // other code, e.g. ERR_SENT_FAILED, takes the failure branch.
        if (code == BaseResp.ErrCode.ERR_USER_CANCEL || code == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(EventStatus.SHARE_SUCCESS);
            LogUtils.LogE("WxEntryActivity", "shareSuccess");
            // The success path calls onSuccess; on failure the SHARE_FAIL event is posted and
            // onFail is called.
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            EventBus.getDefault().post(EventStatus.SHARE_FAIL);
            if (listener != null) {
                listener.onFail();
            }
        }
        // Finishing after every response leads to onDestroy, which clears the listener.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.LogE("WxEntryActivity", "onDestroy");
        listener = null;
    }
}
