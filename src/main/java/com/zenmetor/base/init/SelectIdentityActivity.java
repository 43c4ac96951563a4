/*
 * Lets the user choose between the client and driver roles. The choice is saved as
 * SELECT_IDENTITY, which LauncherActivity reads on later launches. It then opens the matching main
 * screen and clears the task. Opening this screen also clears IS_ONE_START, so later launches skip
 * the guide. The permission request and both click handlers are set up only after a 200 ms delay.
 */
package com.zenmetor.base.init;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.R;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

public class SelectIdentityActivity extends DexBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    public void initView(Bundle state) {
        // This runs on entry, not on choice, so even leaving without choosing stops the guide from
        // showing again.
        SharedPreferencesUtil.getInstance().put("IS_ONE_START", false);
        Handler handler = new Handler();
        // The click listeners are attached inside this delayed task, so taps during the first 200
        // ms do nothing.
        handler.postDelayed(() -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION
                    ,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA,Manifest.permission.READ_PHONE_STATE
                    ,Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR)
                    .subscribe(granted -> {
                        if (!granted)
                            Toast.makeText(this,"请手动给予所有权限",Toast.LENGTH_SHORT).show();
                    });
            findViewById(R.id.select_client).setOnClickListener(v -> {
                // true marks the client role, and LauncherActivity routes to the client main
                // screen on that value.
                SharedPreferencesUtil.getInstance().put("SELECT_IDENTITY", true);
                ARouter.getInstance().build("/client/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withString("travelId", "null")
                        .withTransition(R.anim.scale_in, R.anim.scale_out).navigation();
                finish();
            });
            findViewById(R.id.select_driver).setOnClickListener(v -> {
                // false marks the driver role, and LauncherActivity then opens the driver main
                // screen.
                SharedPreferencesUtil.getInstance().put("SELECT_IDENTITY", false);
                ARouter.getInstance().build("/driver/activity/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .withTransition(R.anim.scale_in, R.anim.scale_out).navigation();
                finish();
            });
        }, 200);
    }

    @Override
    public void getData(Bundle state) {

    }
}
