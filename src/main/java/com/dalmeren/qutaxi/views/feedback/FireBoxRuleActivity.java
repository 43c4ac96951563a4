/*
 * Loads one rule page into the bound WebView and passes the plan's start time to it as the
 * activityStart query parameter.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.views.mine.InviteFriendActivity;

/**
 * description：宝箱计划规则. Shows the rule page of the plan that starts at the "activityStart"
 * extra (epoch milliseconds, -1 when missing); the bottom button invites friends, as on the plan
 * page.
 */
public class FireBoxRuleActivity extends BaseActivity {

    private static final String RULE_URL = "https://cdn.rideshare.example/static/fire-box-rule.html";

    @BindView(R.id.fire_box_rule_layout)
    WebView frameLayout;

    @Override
    protected int getContentRes() {
        return R.layout.activity_fire_box_rule;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // When the extra is missing, the page is still loaded, with activityStart=-1.
        long activityStart = getIntent().getLongExtra("activityStart", -1);
        WebSettings webSettings = frameLayout.getSettings();
        // JavaScript and DOM storage are turned on for the page's scripts, and file access is
        // turned off so the page cannot read local files.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms it to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Example: a start of 1700000000000 appends ?activityStart=1700000000000 to RULE_URL; a
        // long holds only digits and a minus sign, so no encoding is needed.
        frameLayout.loadUrl(RULE_URL + "?activityStart=" + activityStart);
    }

    void fire_box_p_finish() {
        finish();
    }

    //邀请好友
    void fire_box_rule_get() {
        ActivityJumpUtil.next(this, InviteFriendActivity.class);
    }
}
