package com.zenmetor.client;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.dialog.TopDialog;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.init.LauncherActivity;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.QuNewsUtil;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.zenmetor.base.widget.CircleView;
import com.zenmetor.client.activity.OVActivity;
import com.zenmetor.client.entity.DiscountEntity;
import com.zenmetor.client.fragment.HomeFragment;
import com.zenmetor.client.fragment.OrderListFragment;
import com.zenmetor.client.net.ClientDataListener;
import com.zenmetor.client.net.ClientServiceImpl;
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.AlphaTabsIndicator;
import com.yinglan.alphatabs.OnTabChangedListner;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 乘客主程序
 */
@Route(path = "/client/main")
public class MainActivity extends DexBaseActivity {

    @BindView(R.id.bottomNavigationView)
    AlphaTabsIndicator mBottomNavigationView;

    @Autowired
    String travelId;
    @BindView(R.id.main_personal_switch)
    LinearLayout mainPersonalSwitch;
    @BindView(R.id.main_personal_switch_text)
    TextView mainPersonalSwitchText;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.main_error)
    TextView mainError;
    @BindView(R.id.order_btn)
    TextView mainOrder;
    @BindView(R.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R.id.main_toolbar)
    FrameLayout mainToolbar;
    @BindView(R.id.btn_me_view)
    AlphaTabView btnMeView;
    @BindView(R.id.is_one_xc)
    ImageView is_one_xc;
    @BindView(R.id.msg_point)
    CircleView msg_point;

    private long exitTime = 0;

    /**
     * The current fragment of this activity instance. It starts as a bare Fragment that was never
     * added, so the first switchContent hides a fragment the manager does not hold.
     */
    private Fragment mContentFragment = new Fragment();

    private boolean mRoleSwitched = false;

    private Fragment mPersonalFragment = null;
    private HomeFragment mHomeFragment = null;
    private Fragment mSharedLineFragment = null;
    private OrderListFragment mOrderListFragment = null;
    private Fragment mWebFragment = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SharedPreferencesUtil.getInstance().put("SELECT_IDENTITY", true);
        EventBus.getDefault().register(this);

        // Each ARouter navigation can return null when a route is not registered. switchContent
        // then shows the error view instead of the frame, and a null here never reaches a fragment
        // transaction.
        mPersonalFragment = (Fragment) ARouter.getInstance().build("/public/fragment/personal").navigation();
        mHomeFragment = (HomeFragment) ARouter.getInstance().build("/client/fragment/home").navigation();
        mSharedLineFragment = (Fragment) ARouter.getInstance().build("/public/SharedLineFragment").navigation();
        mOrderListFragment = (OrderListFragment) ARouter.getInstance().build("/client/OrderListFragment").navigation();
        mWebFragment = (Fragment) ARouter.getInstance().build("/public/WebFragment").navigation();

        switchContent(mHomeFragment);
        mBottomNavigationView.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int tabIndex) {
                mainPersonalSwitch.setVisibility(View.INVISIBLE);
                mainOrder.setVisibility(View.INVISIBLE);
                mainTitle.setVisibility(View.VISIBLE);
                switch (tabIndex) {
                    case 0:
                        switchContent(mHomeFragment);
                        mainTitle.setText("乘客");
                        break;
                    case 1:
                        switchContent(mSharedLineFragment);
                        mainTitle.setText("超级拼车群");
                        break;
                    case 2:
                        switchContent(mOrderListFragment);
                        mainTitle.setText("待完成行程(乘客)");
                        mainOrder.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        switchContent(mWebFragment);
                        mainTitle.setText("福利");
                        break;
                    case 4:
                        switchContent(mPersonalFragment);
                        mainPersonalSwitch.setVisibility(View.VISIBLE);
                        mainTitle.setVisibility(View.INVISIBLE);
                        break;
                }


            }
        });

        if(SharedPreferencesUtil.getInstance().getBoolean("IS_ONE_START_CLIENT",true)) {
            is_one_xc.setVisibility(View.VISIBLE);
        }
        // Only the first guide image comes from the client set. The later two are shared images.
        final int[] image = {R.mipmap.img_guide_ck01, R.mipmap.img_guide_02, R.mipmap.img_guide_03};
        is_one_xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // guideIndex starts at 1, so the first tap shows image[1] and the second shows
                // image[2]. With a length of 3, the third tap hides the overlay and stores the
                // flag so it never appears on a later start.
                if(guideIndex == image.length){
                    is_one_xc.setVisibility(View.GONE);
                    SharedPreferencesUtil.getInstance().put("IS_ONE_START_CLIENT",false);
                    return;
                }
                is_one_xc.setImageResource(image[guideIndex]);
                guideIndex++;

            }
        });

        isAddShareLines();

        // The extra may hold the literal text "null", so it is compared against that as well as
        // against empty. The 80 ms post lets this screen finish setting up before the next
        // activity opens on top of it.
        if (!TextUtils.isEmpty(travelId)&&!travelId.equals("null")&&chackLogin()){
            new Handler().postDelayed(() -> ARouter.getInstance().build("/client/NextActivity").withString("travelId", travelId).withString("json", "null").navigation(), 80);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeat launch of an existing instance arrives here instead of initView. travelId is
        // only replaced when the extra is present, so an intent without it keeps the earlier
        // value.
        if(intent!=null&&intent.hasExtra("travelId")){
            travelId = intent.getStringExtra("travelId");
            if (!TextUtils.isEmpty(travelId)&&!travelId.equals("null")&&chackLogin()){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/client/NextActivity").withString("travelId", travelId).withString("json", "null").navigation();
                    }
                },80);
            }
        }
    }

    /**
     * Left empty without calling super, so no fragment state is saved. After the process is
     * recreated, the fragments are built fresh in initView instead of being restored next to
     * duplicates.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        ClientServiceImpl clientService = new ClientServiceImpl();
        clientService.initCouponData(discountEntity -> {
            // A coupon list that is null would throw here. An empty list is treated the same as a
            // failed response: the dot is cleared and dex_bol is set to false.
            if (discountEntity != null && discountEntity.getStatus() == 200 && discountEntity.getCoupon().size() > 0) {
                this.discountEntity = discountEntity;
                // Stored coupon data is keyed per phone number. With no phone saved, the key falls
                // back to "dex_101".
                long phone = SharedPreferencesUtil.getInstance().getLong("user_phone", 101L);
                String string = SharedPreferencesUtil.getInstance().getString("dex_" + phone, "dex_0");
                if (string.equals("dex_0")) {
                    btnMeView.showPoint();
                    SharedPreferencesUtil.getInstance().put("dex_bol", true);
                } else {
                    DiscountEntity discountEntity1 = GsonUtil.create().fromJson(string, DiscountEntity.class);
                    // Only the first coupon of each list is compared. A newer creation time in the
                    // fetched data than in the saved copy means unseen coupons, so the dot is
                    // shown.
                    if (discountEntity1.getCoupon().get(0).getCreateTime() < discountEntity.getCoupon().get(0).getCreateTime()) {
                        btnMeView.showPoint();
                        SharedPreferencesUtil.getInstance().put("dex_bol", true);
                    } else {
                        SharedPreferencesUtil.getInstance().put("dex_bol", false);
                        btnMeView.removeShow();
                    }
                }
            } else {
                SharedPreferencesUtil.getInstance().put("dex_bol", false);
                btnMeView.removeShow();
            }
        });
    }

    DiscountEntity discountEntity;

    /**
     * Saves the latest fetched coupons as seen, under the same per-phone key that getData reads.
     * It does nothing until getData has stored a response.
     */
    public void ads() {
        if (discountEntity != null) {
            long phone = SharedPreferencesUtil.getInstance().getLong("user_phone", 101L);

            SharedPreferencesUtil.getInstance().put("dex_" + phone, GsonUtil.create().toJson(discountEntity));
        }
    }

    @OnClick(R.id.client_msg)
    void OnMsgBtn() {
        if (chackLogin()) {
            Map<String, Boolean> supportedConversations = new HashMap<>();
            supportedConversations.put(Conversation.ConversationType.PRIVATE.getName(), true);
            supportedConversations.put(Conversation.ConversationType.SYSTEM.getName(), true);
            RongIM.getInstance().startConversationList(this, supportedConversations);
        }
    }

    @OnClick(R.id.order_btn)
    void OnOrderBtn() {
        startActivity(new Intent(this, OVActivity.class));
    }

    /**
     * A null target shows the error text and leaves the current fragment as it was.
     */
    private void switchContent(Fragment to) {
        if (to == null) {
            mainError.setVisibility(View.VISIBLE);
            mainFrame.setVisibility(View.INVISIBLE);
            return;
        } else {
            mainError.setVisibility(View.INVISIBLE);
            mainFrame.setVisibility(View.VISIBLE);
        }
        FragmentManager fmg = getSupportFragmentManager();
        FragmentTransaction transaction = fmg.beginTransaction();
        // Switching to a different fragment hides the old one instead of removing it, so each tab
        // keeps its view state. A fragment is added only on its first visit.
        if (mContentFragment != to) {
            if(to.isAdded()){
                transaction.hide(mContentFragment).show(to).commitAllowingStateLoss();
            }else{
                transaction.hide(mContentFragment).add(R.id.main_frame, to).commitAllowingStateLoss();
            }
            mContentFragment = to;
        }else{
            // Selecting the fragment that is already current replaces the container contents with
            // it again.
            transaction.replace(R.id.main_frame, to).commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.main_personal_switch)
    void personalSwitch() {
        new TopDialog().setFirstItemText("我是乘客")
                .setSecondItemText("我是车主")
                .setFirstItemTextColor(0xFF4A90E2)
                .setListener(new TopDialog.OnDialogTopSelectListener() {
                    @Override
                    public void onFirstItemClick(TopDialog dialog) {
                        mBottomNavigationView.setTabCurrenItem(0);
                    }

                    @Override
                    public void onSecondItemClick(TopDialog dialog) {
                        // The driver screen starts with CLEAR_TOP and NEW_TASK, and this activity
                        // finishes, so the two role screens do not stack.
                        RongIM.setOnReceiveMessageListener(null);
                        mRoleSwitched = true;
                        ARouter.getInstance().build("/driver/activity/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                        finish();
                        overridePendingTransition(com.zenmetor.base.R.anim.scale_in, com.zenmetor.base.R.anim.scale_out);
                    }

                    @Override
                    public void onCancel(TopDialog dialog) {

                    }
                }).show(getSupportFragmentManager(), "x");
    }


    /**
     * EventBus delivers MainDexEvent here on the main thread by method name, so renaming this
     * method stops delivery. Type 2 also forwards the command to the order list, which is null if
     * its route did not resolve.
     */
    public void onEventMainThread(MainDexEvent event) {
        switch (event.getType()) {
            case 520:
                getData(null);
                break;
            case 0:
                mBottomNavigationView.setTabCurrenItem(0);
                break;
            case 1:
                mBottomNavigationView.setTabCurrenItem(1);
                break;
            case 2:
                mBottomNavigationView.setTabCurrenItem(2);
                mOrderListFragment.setTabSelect(event.getCommand());
                break;
            case 402:
                ads();
                break;
            case 666:
                chackLogin();
                break;
        }
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result code 66 must both match before the home fragment reloads. The request
        // code 88 used in isAddShareLines does not trigger this.
        if(requestCode==66&& resultCode==66){
            mHomeFragment.getData(null,null);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (!mRoleSwitched) {
            RongIM.setOnReceiveMessageListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按两次返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            long curTime = System.currentTimeMillis();
            // A second Back press within 2000 ms of the last one finishes the activity. Otherwise
            // the timestamp resets and a hint is shown, so exitTime of 0 makes the first press
            // always show the hint.
            if ((curTime - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = curTime;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private QuNewsUtil newsUtil = QuNewsUtil.getInstance();
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can change after the views are unbound, so this returns early on a null msg_point.
        if (msg_point == null) return;
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The dot is hidden only when both the chat unread count and the other unread
                // count are zero or less.
                if (integer <= 0&&newsUtil.getUnreadMessage()<=0) {
                    msg_point.setVisibility(View.GONE);
                } else {
                    msg_point.setVisibility(View.VISIBLE);
                }
                // An ad newer than the last one the user read forces the dot visible even when
                // nothing is unread.
                if (SharedPreferencesUtil.getInstance().getLong("readADTime")<LauncherActivity.lastADTime&&msg_point!=null){
                    msg_point.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The listener is set again on every onStart and replaces any earlier one. Returning true
        // marks each incoming message as handled here.
        RongIM.setOnReceiveMessageListener((message, left) -> {
            RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(final Integer integer) {
                    runOnUiThread(() -> {
                        msg_point.setVisibility(View.VISIBLE);
                        Notification.Builder builder = new Notification.Builder(MainActivity.this);
                        Map<String, Boolean> supportedConversations = new HashMap<>();
                        supportedConversations.put(Conversation.ConversationType.PRIVATE.getName(), true);
                        supportedConversations.put(Conversation.ConversationType.SYSTEM.getName(), true);
                        Uri.Builder uriBuilder = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon();
                        uriBuilder = uriBuilder.appendPath("conversationlist");

                        if (supportedConversations.size() > 0) {
                            Set<String> keys = supportedConversations.keySet();
                            for (String key : keys) {
                                uriBuilder.appendQueryParameter(key, supportedConversations.get(key) ? "true" : "false");
                            }
                        }

                        Uri uri = uriBuilder.build();
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        builder.setContentIntent(PendingIntent.getActivity(MainActivity.this, 0, intent, 0));
                        builder.setSmallIcon(R.mipmap.ic_launcher);
                        builder.setDefaults(Notification.DEFAULT_ALL);
                        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                        builder.setAutoCancel(true);
                        builder.setContentTitle("趣出行");
                        builder.setContentText(String.format("您有%s条未读消息", String.valueOf(integer)));
                        if (mNotificationManager != null) {
                            // The fixed id 98 makes each new message update the same notification
                            // instead of adding one.
                            mNotificationManager.notify(98, builder.build());
                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
            return true;
        });

    }

    int guideIndex = 1;
    BaseDialog baseDialog;

    void isAddShareLines() {
        ClientServiceImpl clientService = new ClientServiceImpl();
        clientService.isAddShareLinesData(new ClientDataListener.OnBooleanDataListener() {
            @Override
            public void onData(boolean data) {
                // When false, the user is prompted to set up share lines. The dialog cannot be
                // dismissed by outside touch. When true, any prompt still showing is closed.
                if (!data) {
                    baseDialog = new BaseDialog(MainActivity.this, true, 1)
                            .setCancel(false)
                            .setText("提示")
                            .setMessage("设置上下班拼车群，体验美好的拼车之旅，分享后还可得最高50元出行券")
                            .setPositiveButton("去设置", (dialog, which) -> {
                                dialog.cancel();
                                ARouter.getInstance().build("/public/activity/myTravel").withBoolean("isNewUser", true).navigation(MainActivity.this, 88);
                            }).setNegativeButton("取消", (dialog, which) -> dialog.cancel());
                    baseDialog.show();
                } else {
                    if (baseDialog != null) {
                        baseDialog.cancel();
                    }
                }
            }
        });
    }

    public boolean isTopActivy() {
        String cmpNameTemp = null;
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the single top task is queried. A null list gives false, but an empty list would
        // throw on get(0).
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (null != runningTaskInfos) {
            cmpNameTemp = (runningTaskInfos.get(0).topActivity).getClassName();
            Log.e("cmpname", "cmpname:" + cmpNameTemp);
        }

        if (null == cmpNameTemp) {
            return false;
        }

        // This is a substring match, so any top activity whose class name contains "MainActivity"
        // counts, including the driver side's.
        return cmpNameTemp.contains("MainActivity");
    }


}
