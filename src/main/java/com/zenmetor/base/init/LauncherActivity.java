/*
 * The splash screen. It picks the server base URLs from a stored flag and reads an optional
 * travelId from a VIEW deep link. It starts background work, then shows a cached ad banner with a
 * countdown or moves straight on. Ad settings and the update flag are fetched asynchronously and
 * saved to preferences. The ad decision is taken right after the fetch is issued, so it reads
 * whatever JSON was already cached. startNext is the only exit. It routes to the guide, the client
 * main screen, the driver main screen or identity selection, based on stored flags.
 */
package com.zenmetor.base.init;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.Constant;
import com.zenmetor.base.R;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.entity.ADLoadEntity;
import com.zenmetor.base.net.PublicService;
import com.zenmetor.base.utils.FileUtils;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.RongIMUtils;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;

public class LauncherActivity extends DexBaseActivity {
    @BindView(R.id.skip_btn)
    Button mSkipButton;
    @BindView(R.id.launcher_image)
    ImageView mContentImage;
    private CountDownTimer timer;
    /**
     * Set to the createTime of the first entry in a successful ad response.
     */
    public static long lastADTime;

    @Override
    public int getLayoutId() {
        setTheme(R.style.AppTheme_NoActionBar);
        return R.layout.activity_launcher;
    }
    private String url = "";
    /**
     * The string "null" is the sentinel for "no deep-link trip" and is checked in startNext.
     */
    private String travelId = "null";
    @Override
    public void initView(Bundle state) {
        if (!TextUtils.isEmpty(getIntent().getAction())&&getIntent().getAction().equals(Intent.ACTION_VIEW)){
            Uri uri = getIntent().getData();
            if (uri!=null) {
                String queryTravelId = uri.getQueryParameter("travelId");
                if (queryTravelId != null)
                    travelId = queryTravelId;
            }
        }

        // Disabling the button stops a second tap. Calling onFinish directly cancels the countdown
        // and moves on at once.
        mSkipButton.setOnClickListener(v -> {
            mSkipButton.setEnabled(false);
            timer.onFinish();
        });
        String deriverUrl;
        // A true flag, which is also the default, selects the first pair of base URLs; false
        // selects the second pair.
        boolean host = SharedPreferencesUtil.getInstance().getBoolean("KEY_HOST",true);
        if (host) {
            Constant.URL.setClientBaseUrl("https://v1.passenger.app.example");
            deriverUrl = "https://v1.driver.app.example";
        } else {
            Constant.URL.setClientBaseUrl("http://203.0.113.10:20001");
            deriverUrl = "http://203.0.113.10:20002";
        }
        Constant.URL.setDriverBaseUrl(deriverUrl);


    }

    boolean aBoolean = false;
    @Override
    public void getData(Bundle state) {
        String token = UserClass.getInstance().getRonToken();
        if (!TextUtils.isEmpty(token))
            RongIMUtils.connect(token);
        PublicService publicService = new PublicService();
        new Thread(() -> {
            InputStream inputStream = getResources().openRawResource(R.raw.mystyle_sdk_1505901592_0100);
            // The raw resource is copied into the app files directory on a separate thread so the
            // splash screen is not blocked.
            FileUtils.writeFileFromIS(new File(getFilesDir() + "/map_style_config.data"), inputStream, false);
        }).start();
        publicService.initUpdate(update ->
                SharedPreferencesUtil.getInstance().put("HS_UPDATE", update));
        publicService.initADLoad(result -> {
            if (result.getStatus() == 200) {
                SharedPreferencesUtil.getInstance().put("INIT_LOAD_AD", GsonUtil.create().toJson(result.getActivity()));
                SharedPreferencesUtil.getInstance().put("SP_LOAD_AD", GsonUtil.create().toJson(result));
                if (result.getActivity() != null && result.getActivity().size() > 0)
                    lastADTime = result.getActivity().get(0).getCreateTime();
            }
        });
        // This is read immediately after initADLoad is issued, so it normally holds a response
        // stored earlier; "null" means nothing has been cached yet.
        String adContent = SharedPreferencesUtil.getInstance().getString("SP_LOAD_AD", "null");
        if (!adContent.equals("null")) {
            // start() only posts a 500 ms delayed task, so aBoolean and url set just below are
            // already in place when it runs.
            start();
            ADLoadEntity entity = GsonUtil.create().fromJson(adContent, ADLoadEntity.class);
            // A banner status of 0 means the ad is shown; any other value skips straight to
            // startNext.
            aBoolean = entity.getBanner().getStatus() == 0;
            url = entity.getBanner().getUrl();
            // Without a click URL the banner is not clickable, and the method ends here.
            if (TextUtils.isEmpty(entity.getBanner().getClick_url())) {
                return;
            }
            mContentImage.setOnClickListener(v -> {
                if (timer != null)
                    timer.cancel();
                // The countdown is cancelled first so startNext is not called again when it would
                // finish.
                startNext();
                ARouter.getInstance().build("/public/webview")
                        .withString("url", Base64.encodeToString(
                                (entity.getBanner().getClick_url() + "token=" +
                                        UserClass.getInstance().getToken()).getBytes(), android.util.Base64.DEFAULT))
                        .navigation();
            });
        } else {
            startNext();
        }
    }

    private void start() {
        new Handler().postDelayed(() -> {
            if (aBoolean) {
                Picasso.with(this).load(url).into(mContentImage);
                startCountDownTime();
            }else {
                startNext();
            }
        }, 500);
    }

    private void startCountDownTime() {
        // Counts down 3500 ms with ticks every 1000 ms. With about 3500 ms left, 3500/1000 = 3 and
        // the label reads "3 跳过", then 2 and so on.
        timer = new CountDownTimer(3500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mSkipButton.setVisibility(View.VISIBLE);
                mSkipButton.setText(String.format("%s 跳过", new DecimalFormat("0").format(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // cancel is needed because the skip button calls onFinish while the timer is still
                // running.
                timer.cancel();
                startNext();
            }
        };
        timer.start();
    }

    @SuppressLint("WrongConstant")
    private void startNext() {
        // IS_ONE_START defaults to true and is set false by SelectIdentityActivity, so the guide
        // appears only until an identity screen has been reached.
        if (SharedPreferencesUtil.getInstance().getBoolean("IS_ONE_START", true)) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            // A deep-link travelId takes priority and opens the client main screen with that trip,
            // whatever identity is stored.
            if (!travelId.equals("null")){
                ARouter.getInstance().build("/client/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withString("travelId", travelId)
                        .withTransition(R.anim.scale_in, R.anim.scale_out).navigation();
                finish();
            }else {
                if (SharedPreferencesUtil.getInstance().contains("SELECT_IDENTITY")) {
                    Postcard build;
                    // A stored true means client and false means driver; only the client route
                    // carries travelId, which is "null" on this branch.
                    if (SharedPreferencesUtil.getInstance().getBoolean("SELECT_IDENTITY"))
                        build = ARouter.getInstance().build("/client/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP).withString("travelId", travelId);
                    else {
                        build = ARouter.getInstance().build("/driver/activity/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                    build.withTransition(R.anim.scale_in, R.anim.scale_out).navigation();
                    finish();
                    overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                } else {
                    startActivity(new Intent(this, SelectIdentityActivity.class));
                    finish();
                }
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the splash cannot be left before routing.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }
}
