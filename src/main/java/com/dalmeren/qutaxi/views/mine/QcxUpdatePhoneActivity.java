/*
 * Entry screen for changing the bound phone number: it shows the current number taken from the
 * cached user info and opens QcxUpdatePhoneInfoActivity when the update button is tapped.
 */
package com.dalmeren.qutaxi.views.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;

/**
 * 更换手机号码首页
 */
public class QcxUpdatePhoneActivity extends BaseActivity {
    @BindView(R.id.update_phone_info)
    TextView update_phone_info;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_update_phone_info;
    }

    @Override
    protected void onInject() {
        // No presenter is assigned here, because this screen makes no requests of its own.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(""); //设置tittle
        titleView.get().setSimpleBack();  //设置返回键的点击操作
        UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);  //获取登录的手机号码
        // The label shows the prefix string followed directly by area code and number; when no
        // user bean is stored the label keeps its layout text.
        if (userAllInfoViewBean != null) update_phone_info.setText(getString(R.string.mine_phone_tv) + userAllInfoViewBean.phoneArea + userAllInfoViewBean.phone);
    }

    @OnClick(R.id.update_phone_tv)
    void updatePhone() {
        ActivityJumpUtil.next(this, QcxUpdatePhoneInfoActivity.class, false);    //启动更换绑定手机号码的页面
    }
}
