/*
 * Central hook for Rong IM events, created once through init. Construction connects with the
 * cached IM token, registers this object as the connection and message listener, routes Rong's
 * conversation screens to app activities, and makes a main-looper handler. Each received message
 * triggers a message-count broadcast. A message without extra shows a top snackbar; one whose
 * extra holds JSON "data" opens a driver-depart popup on the main thread. Being kicked offline by
 * another client runs logout, which returns to HomeActivity and shows a dialog that clears
 * preferences.
 */
package com.dalmeren.qutaxi.im;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.aries.ui.widget.alert.UIAlertDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.DriverDepartDialog;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.GsonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;
import com.dalmeren.qutaxi.views.message.QcxMessageActivity;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @detail 融云中做的其他操作都可放在这里
 */

public class RongIMAppContext extends RongIMClient.OnReceiveMessageWrapperListener implements RongIMClient.ConnectionStatusListener {
    /**
     * Set once by init; getInstance returns null before init has run.
     */
    private static RongIMAppContext mRongCloudInstance;
    private Context mContext;
    /**
     * Bound to the application's main looper so onReceived can build popups on the UI thread.
     */
    Handler handler;

    public RongIMAppContext(Context mContext) {
        this.mContext = mContext;
        // Construction itself starts the IM connection and registers the listeners.
        initListener();
    }

    private void initListener() {
        login();
        RongIM.setConnectionStatusListener(this);
        RongIM.addOnReceiveMessageListener(this);
        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目

        /**
         * 会话界面和会话列表界面可由开发者进行替换。
         */
        //替换会话列表
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, QcxMessageActivity.class);
        //替换会话界面
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
        handler = new Handler(QcxApplication.getInstance().getMainLooper());
    }


    /**
     * Double-checked locking creates one instance. Only the first call's context is kept, and
     * later calls do nothing.
     */
    public static void init(Context context) {
        if (mRongCloudInstance == null) {
            synchronized (RongIMAppContext.class) {
                if (mRongCloudInstance == null) {
                    mRongCloudInstance = new RongIMAppContext(context);
                }
            }
        }
    }

    public static RongIMAppContext getInstance() {
        return mRongCloudInstance;
    }

    public Context getContext() {
        return mContext;
    }


    /**
     * Reads the user info cached under "Qcx_User_Info". Without a non-empty imToken no connection
     * is tried and no callback runs.
     */
    public void login() {
        UserAllInfoViewBean dataBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (dataBean != null && !StringUtil.isEmpty(dataBean.imToken)) {
            RongIM.connect(dataBean.imToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.e("rongIMAppContext", "链接成功" + s);
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                    Log.e("rongIMAppContext", "融云失败" + connectionErrorCode.toString());
                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                }
            });
        }
    }

    @Override
    public boolean onReceived(final Message message, int i, boolean b, boolean b1) {
        Log.e("rongIMAppContext", message.getContent().getExtra() + new String(message.getContent().encode()));
        //通知首页更新融云消息数目
        BroadcastManager.getInstance(getContext()).sendBroadcast("action_update_message_num");
        // An empty extra means an ordinary chat message, shown as a notice over the current top
        // activity.
        if (StringUtil.isEmpty(message.getContent().getExtra())) {
            // The duration is 2000 ms. The initial text is replaced by setText with the target id
            // and the "content" field read by fastjson from the encoded message.
            Snackbar snackbar = Snackbar.make(QcxApplication.getInstance().peekActivityStack().getWindow().getDecorView(), "点击了FloatingActionButton", 2000)
                    .setActionTextColor(Color.BLUE)
                    .setText(message.getTargetId()+"\n"+(String) JSON.parseObject(new String(message.getContent().encode())).get("content"))
                    .setAction(R.string.rong_im_app_see, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击确认的效果
                            ImUtils.routeToConversationActivity(QcxApplication.getInstance().peekActivityStack(), String.valueOf(message.getTargetId()), message.getTargetId());
                        }
                    });
            View snackView = snackbar.getView();
            // Moves the snackbar to the top of the screen with dp margins, then restyles its text
            // colour and background.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackView.getLayoutParams();
            params.gravity = Gravity.TOP;
            params.setMargins(UiUtils.dp2px(20),UiUtils.dp2px(40),UiUtils.dp2px(20),UiUtils.dp2px(10));//这里可以根据自己的需要设置
            snackView.setLayoutParams(params);
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.parseColor("#202226"));
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)  snackbar.getView();
            snackbarLayout.setBackgroundResource(R.drawable.bg_circular_gray_15);
            snackbar.show();
        } else {
            try {
                Gson gson = GsonUtil.create();
                JSONObject object = new JSONObject(message.getContent().getExtra());
                // The extra must be a JSON object with a "data" string, or the error is
                // logged and the message is not handled here.
                String extra = object.getString("data");
                // The "data" string is a second JSON document parsed by Gson into
                // RongIMBean.RongIMExtra.
                RongIMBean data = new RongIMBean();
                data.data = gson.fromJson(extra, RongIMBean.RongIMExtra.class);
                // The popup is built on the main thread, since onReceived may run on an SDK
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        createDriverDepartDialog(data);
                    }
                });
                // True only when the extra was parsed and a popup scheduled. The snackbar path and
                // parse failures return false.
                return true;
            } catch (JsonSyntaxException e) {
                Log.e("rongIMAppContext", "extra parse failed", e);
            } catch (JSONException e) {
                Log.e("rongIMAppContext", "extra parse failed", e);
            }
        }
        return false;
    }

    /**
     * Holds a depart popup built while the app was in the background and not shown. It is cleared
     * once shown in the foreground or when the next popup replaces it. It is exposed through the
     * getter and setter below.
     */
    BasePopupView bgDialogTemp;//临时变量，处理会出现多个对话框

    public BasePopupView getBgDialogTemp() {
        return bgDialogTemp;
    }

    public void setBgDialogTemp(BasePopupView bgDialogTemp) {
        this.bgDialogTemp = bgDialogTemp;
    }

    /**
     * Most recently built depart popup, which dismissLastPopupView closes before a new one is
     * made.
     */
    private BasePopupView popupViewDriverDepart;

    private void createDriverDepartDialog(RongIMBean rongIMBean) {
        // Keeps at most one depart popup visible, by closing the previous one first.
        dismissLastPopupView();
        // Both fields point to the same new popup, which cannot be dismissed by touching outside
        // it.
        bgDialogTemp = popupViewDriverDepart = new XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new DriverDepartDialog(ActivityUtils.getTopActivity()).bindData(rongIMBean));
        // In the foreground the popup shows at once and the pending reference is dropped. In the
        // background it stays in bgDialogTemp.
        if (AppUtils.isAppForeground()) {
            bgDialogTemp.show();
            bgDialogTemp = null;
        }
    }

    private void dismissLastPopupView() {
        //如果原来有在弹的窗口，尝试去关闭
        if (popupViewDriverDepart != null && popupViewDriverDepart.isShow()) popupViewDriverDepart.dismiss();
        bgDialogTemp = null;
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        Log.e("rongIMAppContext", "ConnectionStatus onChanged = " + connectionStatus.getMessage());
        //被踢下线逻辑处理
        if (connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
            // Logout runs first, then the IM connection is closed.
            logout(true);
            RongIM.getInstance().disconnect();
        }
    }

    /**
     * isKicked is only logged; the same dialog is shown whatever its value.
     */
    public void logout(boolean isKicked) {
        Log.e("rongIMAppContext", "quit isKicked " + isKicked);
        // Every activity except HomeActivity is finished, then HomeActivity is started, so the
        // dialog sits over a reset stack.
        ActivityUtils.finishOtherActivities(HomeActivity.class);
        ActivityUtils.startActivity(HomeActivity.class);
        // The dialog cannot be cancelled by back or by an outside touch, so the user must press
        // one of its two buttons.
        new UIAlertDialog.DividerIOSBuilder(ActivityUtils.getTopActivity())
                .setBackgroundColor(Color.WHITE)
                .setBackgroundRadius(10)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDividerColor(R.color.qu_text_color_4)
                .setDividerWidth(1)
                .setMinHeight(200)
                .setTitle(getContext().getString(R.string.hint_dialog_ts))
                .setTitleTextSize(15)
                .setMessage(mContext.getString(R.string.rong_im_app_fail))
                .setNegativeButton(getContext().getString(R.string.feed_back_rule_dialog_i_see), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both buttons clear the stored preferences and broadcast
                        // "driver_passenger_type". Only the positive button then opens the login
                        // screen.
                        ConstantString.removePreferences();
                        BroadcastManager.getInstance(getContext()).sendBroadcast("driver_passenger_type");
                        dialog.dismiss();
                    }
                }).setPositiveButtonTextColor(Color.parseColor("#FF2D85F0"))
                .setPositiveButton(mContext.getString(R.string.rong_im_app_login), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConstantString.removePreferences();
                        BroadcastManager.getInstance(getContext()).sendBroadcast("driver_passenger_type");
                        ActivityUtils.startActivity(QcxLoginActivity.class);
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
