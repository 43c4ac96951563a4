package com.zenmetor.driver.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.entity.DiscountEntity;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.dialog.TopDialog;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.init.LauncherActivity;
import com.zenmetor.base.net.PublicService;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.QuNewsUtil;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.zenmetor.base.utils.SystemUtil;
import com.zenmetor.base.widget.CircleView;
import com.zenmetor.driver.R;
import com.zenmetor.driver.R2;
import com.zenmetor.driver.net.DriverService;
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.AlphaTabsIndicator;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * 车主端主页面
 */
@Route(path = "/driver/activity/main")
public class DriverMainActivity extends DexBaseActivity{

    @BindView(R2.id.btn_me_view)
    AlphaTabView btnMeView;
    @BindView(R2.id.bottomNavigationView)
    AlphaTabsIndicator mBottomNavigationView;//底部菜单
    @BindView(R2.id.main_personal_switch)
    LinearLayout mainPersonalSwitch;
    @BindView(R2.id.main_personal_switch_text)
    TextView mainPersonalSwitchText;
    @BindView(R2.id.main_title)
    TextView mainTitle;
    @BindView(R2.id.main_error)
    TextView mainError;
    @BindView(R2.id.main_frame)
    FrameLayout mainFrame;
    @BindView(R2.id.order_btn)
    TextView mainOrder;
    @BindView(R2.id.msg_point)
    CircleView msg_point;
    DiscountEntity discountEntity;
    /**
     * The current fragment of this activity instance. It starts as a plain Fragment never
     * added, so the first hide() works on an unadded fragment.
     */
    private Fragment mContentFragment = new Fragment();//当前Fragment

    private boolean mRoleSwitched = false;

    private QuNewsUtil newsUtil = QuNewsUtil.getInstance();
    /**
     * Time in ms of the last back press that showed the exit toast; 0 means none yet, so the first
     * press always shows it.
     */
    private long exitTime = 0;//点击俩次返回退出
    private Fragment mPersonalFragment = null;//个人中心
    private Fragment mHomeFragment = null;//首页
    private Fragment mUncompletedTravelsFragment = null;//未完成行程
    private Fragment mSharedLineFragment=null;//超级拼车群
    private Fragment mWebFragment = null;
    @BindView(R2.id.main_guide_view)
    View v_guide;
    @BindView(R2.id.main_guide_img)
    ImageView iv_guide;
    /**
     * Guide page index, 1 to 3. Taps on the guide image step it 1 → 2 → 3, then close the guide.
     */
    int guideStep = 1;

    @OnClick(R2.id.main_personal_switch)
    void personalSwitch() {
        new TopDialog()
                .setFirstItemText("我是乘客")
                .setSecondItemText("我是车主")
                .setSecondItemTextColor(0xff4a90e2)
                .setListener(new TopDialog.OnDialogTopSelectListener() {
                    @Override
                    public void onFirstItemClick(TopDialog dialog) {
                        // The passenger screen sets its own message listener before this one is
                        // destroyed, so onDestroy must not clear it.
                        RongIM.setOnReceiveMessageListener(null);
                        mRoleSwitched = true;
                        ARouter.getInstance().build("/client/main").navigation();
                        finish();
                        overridePendingTransition(com.zenmetor.base.R.anim.scale_in, com.zenmetor.base.R.anim.scale_out);
                    }

                    @Override
                    public void onSecondItemClick(TopDialog dialog) {
                        mBottomNavigationView.setTabCurrenItem(0);
                    }

                    @Override
                    public void onCancel(TopDialog dialog) {

                    }
                }).show(getSupportFragmentManager(), "x");
    }

    @OnClick(R2.id.main_guide_img)
    void toNextGuideImg() {
        // If the client-side first-start flag has already been cleared, jump straight to the last
        // step so one tap closes the guide.
        if (!SharedPreferencesUtil.getInstance().getBoolean("IS_ONE_START_CLIENT", true)) {
            guideStep = 3;
        }
        if (guideStep == 1) {
            guideStep++;
            iv_guide.setImageResource(R.mipmap.img_guide_02);
        } else if (guideStep == 2) {
            guideStep++;
            iv_guide.setImageResource(R.mipmap.img_guide_03);
        } else {
            v_guide.setVisibility(View.GONE);
            isAddShareLines();
        }

    }

    @OnClick(R2.id.main_skip_guide)
    void skipGuide() {
        v_guide.setVisibility(View.GONE);
        isAddShareLines();
    }

    /**
     * EventBus callback on the main thread, found by method name after register() in initView.
     * Type 520 re-checks share lines and coupons; 402 stores the current coupon as seen (ads) and
     * then reloads, which clears the red dot if nothing is newer. Other types are ignored.
     */
    public void onEventMainThread(MainDexEvent event) {
        switch (event.getType()) {
            case 520:
                isAddShareLines();
                getData(null);
                break;
            case 402:
                ads();
                getData(null);
                break;
        }
    }
    /**
     * Kept so a later check that finds share lines can cancel a prompt still open from an earlier
     * check.
     */
    BaseDialog baseDialog;
    /**
     * Asks the server whether the user has share lines. If not, it shows a prompt that cannot be
     * dismissed by cancel and leads to the trip setup screen with request code 0x58. If so, it
     * closes any earlier prompt.
     */
    void isAddShareLines() {
        new PublicService().isAddShareLinesData((hasShareLines) -> {
            if (!hasShareLines) {
                if(baseDialog!=null)
                    baseDialog.cancel();
                baseDialog=new BaseDialog(this, true,1).setCancel(false).setText("提示").setMessage("设置上下班拼车群，体验美好的拼车之旅，分享后还可得最高50元出行券").setPositiveButton("去设置", (di, which) -> {
                            di.cancel();
                            ARouter.getInstance().build("/public/activity/myTravel")
                                    .withBoolean("isNewUser", true)
                                    .navigation(DriverMainActivity.this, 0x58);
                        }).setNegativeButton("取消", (di, which) -> di.cancel());
                baseDialog.show();
            }else{
                if(baseDialog!=null)
                    baseDialog.cancel();
            }
        });
    }

    @OnClick(R2.id.order_btn)
    void OnOrderBtn() {
        startActivity(new Intent(this, CompletedTravelsActivity.class));
    }

    //跳转到融云消息页面
    @OnClick(R2.id.driver_msg)
    void toChatList(){
        if (!chackLogin())return;
        Map<String,Boolean> map=new HashMap<>();
        map.put(Conversation.ConversationType.PRIVATE.getName(), true);//会话列表需要支持私聊
        map.put(Conversation.ConversationType.SYSTEM.getName(), true);//会话列表需要支持系统会话
        RongIM.getInstance().startConversationList(this,map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Cleared on every entry, so the identity choice counts as made once the driver home is
        // shown.
        SharedPreferencesUtil.getInstance().put("SELECT_IDENTITY", false);
        // Fragments come from ARouter paths and may be null if a route is not found. switchContent
        // then shows the error view instead.
        mPersonalFragment = (Fragment) ARouter.getInstance().build("/public/fragment/personal").navigation();
        mHomeFragment = (Fragment) ARouter.getInstance().build("/driver/fragment/home").navigation();
        mUncompletedTravelsFragment = (Fragment) ARouter.getInstance().build("/driver/fragment/uncompletedTravels").navigation();
        mSharedLineFragment= (Fragment) ARouter.getInstance().build("/public/SharedLineFragment").navigation();
        mWebFragment= (Fragment) ARouter.getInstance().build("/public/WebFragment").navigation();
        switchContent(mHomeFragment);
        mainTitle.setText("车主");
        mBottomNavigationView.setOnTabChangedListner(this::showFragment);
        // After a successful login, onResume is called on the home fragment by hand so it reloads
        // with the new session.
        setOnLoginListener((aBoolean -> {
            if (aBoolean) {
                mHomeFragment.onResume();
            }
        }));
        // On first start the guide is shown and the flag is cleared at once. The share-line prompt
        // is delayed until the guide closes (toNextGuideImg or skipGuide).
        if (SharedPreferencesUtil.getInstance().getBoolean("IS_ONE_START_DRIVER", true)) {
            v_guide.setVisibility(View.VISIBLE);
            SharedPreferencesUtil.getInstance().put("IS_ONE_START_DRIVER", false);
        }else{
            isAddShareLines();
        }
    }

    public void showTravels(){
        mBottomNavigationView.setTabCurrenItem(2);
    }
    /**
     * 底部导航栏点击监听
     */
    public void showFragment(int position) {
        // Reset the header for every tab. Each case then turns back on only what it needs: the
        // orders button on tab 2, the identity switch on tab 4.
        mainPersonalSwitch.setVisibility(View.INVISIBLE);
        mainOrder.setVisibility(View.INVISIBLE);
        mainTitle.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                switchContent(mHomeFragment);
                mainTitle.setText("车主");
                break;
            case 1:
                switchContent(mSharedLineFragment);
                mainTitle.setText("超级拼车群");
                break;
            case 2:
                switchContent(mUncompletedTravelsFragment);
                mainTitle.setText("待完成行程（车主）");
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

    @Override
    public void getData(Bundle savedInstanceState) {
        // Shows the red dot on the "me" tab only when the server coupon list is newer than the
        // last one stored as seen. dex_bol mirrors the dot state for other screens.
        new DriverService().initCouponData((entity , success)->{
            if(entity!=null && entity.getStatus() == 200 && entity.getCoupon().size() > 0){
                discountEntity = entity;
                // The stored copy is keyed per phone, e.g. phone 13800000000 gives key
                // "dex_13800000000"; 101 is used when no phone is stored.
                long phone = SharedPreferencesUtil.getInstance().getLong("user_phone", 101);
                String discount = SharedPreferencesUtil.getInstance().getString("dex_"+phone, "dex_0");
                // "dex_0" means nothing has been seen yet for this phone, so any non-empty server
                // list shows the dot.
                if(!discount.equals("dex_0")){
                    DiscountEntity.CouponEntity coupon = GsonUtil.create().fromJson(discount, DiscountEntity.class).getCoupon().get(0);
                    // Only the first coupon's createTime is compared. A stored time equal to or
                    // later than the server's means nothing new.
                    if (coupon.getCreateTime() >= entity.getCoupon().get(0).getCreateTime()){
                        SharedPreferencesUtil.getInstance().put("dex_bol", false);
                        btnMeView.removeShow();
                        return;
                    }
                }
                btnMeView.showPoint();
                SharedPreferencesUtil.getInstance().put("dex_bol", true);
            }else {
                SharedPreferencesUtil.getInstance().put("dex_bol", false);
                btnMeView.removeShow();
            }
        });
    }

    /**
     * Marks the current coupon list as seen by saving it under the per-phone key read by getData.
     * It does nothing before getData has loaded a list.
     */
    public void ads(){
        if(discountEntity != null){
            long phone = SharedPreferencesUtil.getInstance().getLong("user_phone", 101);
            SharedPreferencesUtil.getInstance().put("dex_"+phone, GsonUtil.create().toJson(discountEntity));
        }
    }

    /**
     * Hides the current fragment and adds or shows the target, so each tab keeps its state instead
     * of being rebuilt. A null target shows the error text in place of the frame.
     */
    private void switchContent(Fragment to) {
        if (to == null) {
            mainError.setVisibility(View.VISIBLE);
            mainFrame.setVisibility(View.INVISIBLE);
            return;
        }
        mainError.setVisibility(View.INVISIBLE);
        mainFrame.setVisibility(View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Switching to the fragment already current only re-shows it. This keeps the same fragment
        // from being hidden and shown in one transaction.
        if (mContentFragment != to) {
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(mContentFragment).add(R.id.main_frame, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(mContentFragment).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
            mContentFragment = to;
        } else {
            transaction.show(to).commit();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (msg_point == null) return;
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The dot is shown if the chat SDK or the news util has unread items, or if an ad
                // newer than the last read time exists.
                if (integer <= 0 && newsUtil.getUnreadMessage() <= 0)
                    msg_point.setVisibility(View.GONE);
                else
                    msg_point.setVisibility(View.VISIBLE);
                if (SharedPreferencesUtil.getInstance().getLong("readADTime") < LauncherActivity.lastADTime) {
                    if (msg_point != null) {
                        msg_point.setVisibility(View.VISIBLE);
                    }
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
        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Replaces the global receive listener on every start, so the latest activity instance
        // posts the notification. Returning true marks the message as handled here.
        RongIM.setOnReceiveMessageListener((message, i) -> {
            RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    runOnUiThread(() -> {
                        msg_point.setVisibility(View.VISIBLE);
                        Notification.Builder builder = new Notification.Builder(DriverMainActivity.this);
                        Intent intents;
                        Uri.Builder uriBuilder = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon().appendPath("conversationlist");
                        Map<String,Boolean> map=new HashMap<>();
                        map.put(Conversation.ConversationType.PRIVATE.getName(), true);//会话列表需要支持私聊
                        map.put(Conversation.ConversationType.SYSTEM.getName(), true);//会话列表需要支持系统会话
                        if (map.size() > 0) {
                            for (String key : map.keySet())
                                uriBuilder.appendQueryParameter(key, map.get(key) ? "true" : "false");
                        }
                        final Uri uri = uriBuilder.build();
                        intents = new Intent("android.intent.action.VIEW", uri);
                        // Request code 0 and flags 0 reuse one PendingIntent. Fixed id 98 makes
                        // each new message replace the last notification, showing the newest
                        // total.
                        PendingIntent pi = PendingIntent.getActivity(DriverMainActivity.this, 0, intents, 0);
                        builder.setContentIntent(pi);
                        builder.setSmallIcon(R.mipmap.ic_launcher);
                        builder.setDefaults(Notification.DEFAULT_ALL);
                        builder.setLargeIcon(BitmapFactory.decodeResource(DriverMainActivity.this.getResources(), R.mipmap.ic_launcher));
                        builder.setAutoCancel(true);
                        builder.setContentTitle("趣出行");
                        String s = String.format("您有%s条未读消息", String.valueOf(count));
                        builder.setContentText(s);// 设置内容文本
                        if (mNotificationManager != null)
                            mNotificationManager.notify(98, builder.build());
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
            return true;
        });
        newsUtil.setListener(() -> msg_point.setVisibility(View.VISIBLE));
        Log.i("ddddd", "system=" + SystemUtil.getManufacturer() + "   " + SystemUtil.getManufacturer());
    }

    @Override
    protected void onDestroy() {
        if (!mRoleSwitched) {
            RongIM.setOnReceiveMessageListener(null);
        }
        newsUtil.setListener(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("ddddd", "resultCode=" + resultCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second back press within 2000 ms finishes the activity; otherwise the press shows the
        // toast and resets the timer.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // 不保存实例状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
