/*
 * Shows the account and security screen: the stored phone number and a switch that hides the
 * driver's full name. getData fetches user info once through PublicService. Only when chackStatus
 * accepts the reply does it fill the name, set the switch from getSecretName, enable the switch
 * only for driver status 4, and then attach the change listener. Each toggle sends the new 0/1
 * value to the server and relabels the name, fetching user info again when the cached nickname is
 * already masked.
 */
package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.UserInfoEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.VerifyUtils;

/**
 * 账号与安全
 */
public class SecurityActivity extends DexBaseActivity {
    @BindView(R.id.include_title)
    TextView include_title;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.switch_name)
    SwitchCompat switch_name;


    @Override
    public int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("账号与安全");
        // Starts disabled so the switch can't be toggled before user info has arrived and shown
        // driver status 4.
        switch_name.setEnabled(false);
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        phone.setText(String.valueOf(UserClass.getInstance().getPhoneNumber()));
        new PublicService().initUserInfoData(entity -> {
            if (entity == null) {
                return;
            }
            if (this.chackStatus(entity.getStatus())) {
                UserInfoEntity.DriverEntity driver = entity.getDriver();
                name.setText(String.format("隐藏全名(%s)", driver.getNickName()));
                // The checked state is set before the listener is attached below, so loading the
                // saved setting doesn't send an update back to the server.
                switch_name.setChecked(driver.getSecretName() == 1);
                //认证通过可设置
                if (entity.getDriver().getStatus() == 4) {
                    switch_name.setEnabled(true);
                } else {
                    switch_name.setEnabled(false);
                }
                //绑定监听器
                switch_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        //服务端设置
                        PublicService publicService = new PublicService();
                        // The server gets 1 to hide the full name and 0 to show it; the label
                        // changes right away without waiting for a reply.
                        publicService.iniVSNameData(checked ? 1 : 0);
                        if (checked) {
                            //显示隐藏姓名
                            name.setText(String.format("隐藏全名(%s)", VerifyUtils.nameToDispaly(driver.getNickName())));
                        } else {
                            //显示全名
                            if (driver.getNickName().contains("*")) {
                                //网络请求全名
                                new PublicService().initUserInfoData(entity1 -> {
                                    if (entity1 != null && chackStatus(entity1.getStatus())) {
                                        UserInfoEntity.DriverEntity driver1 = entity1.getDriver();
                                        name.setText(String.format("隐藏全名(%s)", driver1.getNickName()));
                                    }
                                });
                                return;
                            }
                            name.setText(String.format("隐藏全名(%s)", driver.getNickName()));
                        }
                    }
                });
            }
        });
    }


    @OnClick(R.id.edit_me_vs)
    void edit_me_name_vs() {
        // Only gives feedback; when the switch is enabled, the tap does nothing here and the
        // switch handles toggling itself.
        if (!switch_name.isEnabled()) {
            Toast.makeText(this, "认证车主后可以设置", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.security_blackList)
    void toBlackList() {
        //黑名单管理
        Intent intent = new Intent(this, BlacklistActivity.class);
        startActivity(intent);
    }


}
