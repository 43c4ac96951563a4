/*
 * Shows a centered popup with the content text of a bound RongIMBean message and, when the jump
 * text is tapped, takes the user to the screen matching the message's data.type. Callers construct
 * it and then call bindData, because onCreate reads msg once through setData. For each handled
 * type the code checks the activity on top. If it is already the target screen, the message is
 * broadcast through BroadcastManager under a fixed action name so that screen can refresh.
 * Otherwise the target activity is started, and for route detail and payment screens
 * AddressUtils.languageKey() chooses between the plain and the Google variant.
 */
package com.dalmeren.qutaxi.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.im.BroadcastManager;
import com.dalmeren.qutaxi.model.bean.RongIMBean;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.views.message.ConversationSystemMessageActivity;
import com.dalmeren.qutaxi.views.message.InviteMessageActivity;
import com.dalmeren.qutaxi.views.schedule.DriverSeePassengerActivity;
import com.dalmeren.qutaxi.views.schedule.DriverTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealBusDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverSeePassengerGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealDetailGoogleActivity;

public class DriverDepartDialog extends CenterPopupView {

    private ImageView imgClose;

    private TextView tvJump;

    private TextView driver_depart_content;

    /**
     * Set by bindData. When it is null, or its data is null, the content text is left unchanged
     * and the jump button gets no listener.
     */
    private RongIMBean msg;
    /**
     * Constructor context, used to start activities; broadcasts use getContext() instead.
     */
    private Context context;

    public DriverDepartDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns this so it can be chained after the constructor. setData reads msg only from
     * onCreate, so data bound after the popup has been created does not reach the text or the jump
     * listener.
     */
    public DriverDepartDialog bindData(RongIMBean msg) {
        this.msg = msg;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initUI must run first, since setData uses the view fields it looks up.
        initUI();
        setData();
    }

    private void setData() {
        // The close listener is attached before the null check, so the popup can be closed even
        // when no message was bound.
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (msg == null || msg.data == null) {
            return;
        }
        driver_depart_content.setText(msg.data.content);
        tvJump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is read at click time, not at creation. A type not listed here starts
                // nothing, but the popup is still dismissed below.
                switch (msg.data.type) {
                    case 1:
                    case 13:
                    case 15:
                        // The non-bus branch goes to the driver's passenger view, passing -1 first
                        // and the route id second. The bus branch goes to the driver's deal detail
                        // with the boxed route id.
                        if (!msg.data.isBus) { //快车
                            Log.e("rongIMAppContext", "车主快车详情");
                            // Example: for type 13 with isBus false while
                            // DriverSeePassengerActivity is on top, the message is only broadcast
                            // as "driver_see_passenger_activity" and no new screen opens.
                            if (ActivityUtils.getTopActivity() instanceof DriverSeePassengerActivity) {
                                BroadcastManager.getInstance(getContext()).sendBroadcast("driver_see_passenger_activity", msg);
                            } else {
                                if (AddressUtils.languageKey()){
                                    // routeId is unboxed with intValue, so it must be non-null for
                                    // these starts.
                                    DriverSeePassengerActivity.start(context, -1, msg.data.routeId.intValue());
                                }else{
                                    DriverSeePassengerGoogleActivity.start(context, -1, msg.data.routeId.intValue());
                                }
                            }
                        } else {//公交
                            Log.e("rongIMAppContext", "车主公交详情");
                            if (ActivityUtils.getTopActivity() instanceof DriverTravelDealDetailActivity) {
                                BroadcastManager.getInstance(getContext()).sendBroadcast("driver_travel_deal_detail_activity", msg);
                            } else {
                                if (AddressUtils.languageKey()){
                                    DriverTravelDealDetailActivity.start(context, msg.data.routeId);
                                }else{
                                    DriverTravelDealDetailGoogleActivity.start(context, msg.data.routeId);
                                }
                            }
                        }
                        break;
                    // Invite types 4 and 5 open the invite list without extras, so the message
                    // itself reaches that screen only through the broadcast when it is already on
                    // top.
                    case 4://邀请
                    case 5:
                        Log.e("rongIMAppContext", "邀请");
                        if (ActivityUtils.getTopActivity() instanceof InviteMessageActivity) {
                            BroadcastManager.getInstance(getContext()).sendBroadcast("travel_invite_message", msg);
                        } else {
                            Intent intent = new Intent(context, InviteMessageActivity.class);
                            context.startActivity(intent);
                        }
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 14:
                        // Types 7, 8, 9 and 14 lead to the passenger-side screens, again split by
                        // isBus.
                        if (!msg.data.isBus) {
                            Log.e("rongIMAppContext", "乘客快车详情");
                            if (ActivityUtils.getTopActivity() instanceof PassengerTravelDealDetailActivity) {
                                BroadcastManager.getInstance(getContext()).sendBroadcast("passenger_travel_deal_detail_activity", msg);
                            } else {
                                if (AddressUtils.languageKey()){
                                    PassengerTravelDealDetailActivity.start(context, msg.data.routeId);
                                }else{
                                    PassengerTravelDealDetailGoogleActivity.start(context, msg.data.routeId);
                                }
                            }
                        } else {
                            Log.e("rongIMAppContext", "乘客公交详情");
                            //发送广播，通知页面刷新数据
                            if (ActivityUtils.getTopActivity() instanceof PassengerTravelDealBusDetailActivity) {
                                BroadcastManager.getInstance(getContext()).sendBroadcast("passenger_travel_deal_bus_detail_activity", msg);
                            } else {
                                // The bus detail screen is started with an explicit intent rather
                                // than a start helper. It carries pick_up_select 0 and the route
                                // id under driverTravelId.
                                Intent intent;
                                if (AddressUtils.languageKey()){
                                    intent = new Intent(context, PassengerTravelDealBusDetailActivity.class);
                                }else{
                                    intent = new Intent(context, PassengerTravelDealBusDetailGoogleActivity.class);
                                }
                                intent.putExtra("pick_up_select", 0);
                                intent.putExtra("driverTravelId", msg.data.routeId);
                                context.startActivity(intent);
                            }
                        }

                        break;
                    case 10://旅行完成
                        Log.e("rongIMAppContext", "结束");
                        if (ActivityUtils.getTopActivity() instanceof PassengerTripEndActivity) {
                            BroadcastManager.getInstance(getContext()).sendBroadcast("travel_end_activity", msg);
                        } else {
                            Intent intentEnd = new Intent(context, PassengerTripEndActivity.class);
                            // endTravelType tells the end screen whose view to show. For example,
                            // toPassenger true gives 1 and false gives 0, and the route id goes in
                            // endTravelId.
                            if (msg.data.toPassenger) {//给乘客
                                intentEnd.putExtra("endTravelType", 1);
                            } else {//给车主
                                intentEnd.putExtra("endTravelType", 0);
                            }
                            intentEnd.putExtra("endTravelId", msg.data.routeId);
                            context.startActivity(intentEnd);
                        }
                        break;
                    case 12:  //待支付
                        Log.e("rongIMAppContext", "待支付");
                        if (ActivityUtils.getTopActivity() instanceof PassengerSeeDriverDetailActivity) {
                            BroadcastManager.getInstance(getContext()).sendBroadcast("travel_pay", msg);
                        } else {
                            if (AddressUtils.languageKey()){
                                // The route id comes first here and -1 second, the reverse order
                                // from the driver screen start above.
                                PassengerSeeDriverDetailActivity.start(context, msg.data.routeId.intValue(), -1);
                            }else{
                                PassengerSeeDriverDetailGoogleActivity.start(context, msg.data.routeId.intValue(), -1);
                            }
                        }
                        break;
                    case 16://系统消息
                        Log.e("rongIMAppContext", "系统消息");
                        if (ActivityUtils.getTopActivity() instanceof ConversationSystemMessageActivity) {
                            // The system message screen receives the message under the
                            // "travel_pay" action name, the same name the pending-payment case
                            // uses.
                            BroadcastManager.getInstance(getContext()).sendBroadcast("travel_pay", msg);
                        } else {
                            Intent intent = new Intent(context, ConversationSystemMessageActivity.class);
                            context.startActivity(intent);
                        }
                        break;
                }
                // Dismissal follows every branch, whether a broadcast was sent, an activity was
                // started or nothing matched.
                dismiss();
            }
        });
    }

    /**
     * These ids must exist in dialog_driver_depart; setData dereferences all three fields without
     * checks.
     */
    private void initUI() {
        imgClose = findViewById(R.id.close_dialog);
        tvJump = findViewById(R.id.tv_jump_travel_detail);
        driver_depart_content = findViewById(R.id.driver_depart_content);
    }

    /**
     * CenterPopupView inflates this layout into the popup, which findViewById in initUI then
     * searches.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_driver_depart;
    }
}
