/*
 * Shows a help menu reachable by the route "/public/help". Three entries each open the
 * "/public/webview" route, passing a page address Base64-encoded under the key "url". The fourth
 * entry hands off to UiUtils.callHelp.
 */
package com.zenmetor.apublic.activity;

import android.os.Bundle;
import android.util.Base64;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.UiUtils;

/**
 * 帮助
 */
@Route(path = "/public/help")
public class HelpActivity extends DexBaseActivity {
    /**
     * No extras or saved state are read; the screen's content is fixed.
     */
    @Override
    public void getData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("帮助");
    }

    @OnClick(R2.id.help_jj)
    void helpJj(){
        // The extra holds Base64 text, not the plain address, so whatever reads "url" receives the
        // encoded form.
        ARouter.getInstance().build("/public/webview")
                .withString("url", Base64.encodeToString("https://www.rideshare.example/userNotice/pricePage.html".getBytes(),Base64.DEFAULT))
                .navigation();
    }
    @OnClick(R2.id.help_td)
    void helpTd(){
        ARouter.getInstance().build("/public/webview")
                .withString("url", Base64.encodeToString("https://www.rideshare.example/userNotice/chargeBackRules.html".getBytes(),Base64.DEFAULT))
                .navigation();
    }
    @OnClick(R2.id.help_zl)
    void helpZl(){
        ARouter.getInstance().build("/public/webview")
                .withString("url", Base64.encodeToString("https://www.rideshare.example/userNotice/userGuide.html".getBytes(),Base64.DEFAULT))
                .navigation();
    }
    /**
     * Bound to the help_kf view by the generated binding; it does no navigation itself and only
     * delegates to helpKfGo.
     */
    @OnClick(R2.id.help_kf)
    void helpKf(){
        helpKfGo();
    }
    void helpKfGo(){
        UiUtils.callHelp(this);
    }


}
