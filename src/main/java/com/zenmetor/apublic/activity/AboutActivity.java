/*
 * Shows the about screen: the app version name, a new-version notice read from shared preferences,
 * and buttons that open the store listing, the feedback screen or in-app web pages. initView sets
 * hasNewVersion, and abt_gx reads it, so the update button opens the store only when initView
 * found a non-zero stored "up_text". The web-page buttons go through the ARouter route
 * "/public/webview" and pass the page address Base64-encoded as the "url" string. The generated
 * ButterKnife binding attaches the click methods.
 */
package com.zenmetor.apublic.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.SharedPreferencesUtil;

/**
 * Module: 关于我们
 */
public class AboutActivity extends DexBaseActivity {

    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.tag_s_1)
    TextView tag_s_1;
    @BindView(R2.id.up_data_text)
    TextView up_data_text;
    /**
     * Set only in initView; abt_gx uses it to choose between opening the store and showing the
     * up-to-date toast.
     */
    boolean hasNewVersion = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("关于我们");
        tag_s_1.setText(String.format("版本号：%s", MainClass.getAppVersionName()));
        // A default of 0 means no newer version was recorded. A stored 2.1, for example, makes the
        // text read "发现新版本:2.1" in red and enables the store jump.
        float newVersion = SharedPreferencesUtil.getInstance().getFloat("up_text", 0);
        if (newVersion != 0) {
            hasNewVersion = true;
            up_data_text.setText("发现新版本:" + newVersion);
            up_data_text.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @OnClick(R2.id.abt_pj)
    void abt_pj() {
        try {
            // The market: scheme asks an installed store app to show this package's page. If no
            // app handles it, startActivity throws ActivityNotFoundException, and the catch turns
            // that into a toast.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R2.id.abt_gx)
    void abt_gx() {
        if (hasNewVersion) {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Couldn't launch the market !", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R2.id.abt_fk)
    void abt_fk() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    @OnClick(R2.id.abt_hz)
    void abt_hz() {
        // The address goes out Base64-encoded, so the activity behind "/public/webview" must
        // decode the "url" extra before loading it. The same holds for the two handlers below.
        ARouter.getInstance().build("/public/webview")
                .withString("url", Base64.encodeToString("https://www.carpool.example/userNotice/businessCooperation.html".getBytes(), Base64.DEFAULT))
                .navigation();
    }

    @OnClick(R2.id.abt_xy)
    void abt_xy() {
        ARouter.getInstance().build("/public/webview")
                .withString("url", Base64.encodeToString("https://www.carpool.example/userNotice/serviceAgreement.html".getBytes(), Base64.DEFAULT))
                .navigation();
    }

    @OnClick(R2.id.abt_zc)
    void abt_zc() {
        ARouter.getInstance().build("/public/webview")
                .withString("url", Base64.encodeToString("https://www.carpool.example/userNotice/privacyPolicy.html".getBytes(), Base64.DEFAULT))
                .navigation();
    }

    /**
     * Left empty because initView already reads everything this screen shows.
     */
    @Override
    public void getData(Bundle savedInstanceState) {

    }
}
