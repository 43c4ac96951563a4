/*
 * Debug control screen with two switches. One points the passenger and driver API base URLs at
 * either the release or the test host and stores the choice under KEY_HOST. The other turns the
 * crash handler behind MainClass.initCockroach on or off and stores that under COCKROACH. Both
 * switches start from the current state read in initView, and getData does nothing.
 */
package com.zenmetor.base.activity;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.zenmetor.base.Constant;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.R;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.SharedPreferencesUtil;

public class CommandActivity extends DexBaseActivity{
    @Override
    public int getLayoutId() {
        return R.layout.activity_command;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("控制中心");
        SwitchCompat hostSwitch = findViewById(R.id.host_switch);
        SwitchCompat crashSwitch = findViewById(R.id.crash_switch);
        TextView hostSwitchText = findViewById(R.id.host_switch_text);
        // Release is detected from the active client base URL alone, so the switch shows whichever
        // URL is in use right now, not the stored KEY_HOST value.
        boolean isRelease = Constant.URL.CLIENT_BASE_URL.contains("ridehub");
        hostSwitch.setChecked(isRelease);
        // Starts checked when the COCKROACH preference has never been written.
        crashSwitch.setChecked(SharedPreferencesUtil.getInstance().getBoolean("COCKROACH", true));
        hostSwitchText.setText(String.format("切换环境(%s)", isRelease ? "正式环境" : "测试环境"));
        hostSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                Constant.URL.setClientBaseUrl("https://v1.passenger.ridehub.example");
                Constant.URL.setDriverBaseUrl("https://v1.driver.ridehub.example");
            }else {
                Constant.URL.setClientBaseUrl("http://203.0.113.10:20001");
                Constant.URL.setDriverBaseUrl("http://203.0.113.10:20002");
            }
            hostSwitchText.setText(String.format("切换环境(%s)", isChecked ? "正式环境" : "测试环境"));
            // Only the boolean is persisted here; the URLs themselves are written into
            // Constant.URL by the setters above.
            SharedPreferencesUtil.getInstance().put("KEY_HOST", isChecked);
        });
        crashSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The change takes effect immediately and is persisted afterwards.
            MainClass.getInstance().initCockroach(isChecked);
            SharedPreferencesUtil.getInstance().put("COCKROACH", isChecked);
        });
    }

    @Override
    public void getData(Bundle savedInstanceState) {
    }

}
