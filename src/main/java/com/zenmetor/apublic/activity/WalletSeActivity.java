/*
 * Shows a short wallet summary: the card balance and the coupon count, both from
 * PublicService.initWalletMainData. The withdraw button is enabled only for a positive balance.
 * Other taps open WithdrawalsActivity, WalletActivity or the discount route. The activity
 * registers itself as login listener, and onLoginBack and onRestart both call getData to refresh
 * the figures.
 */
package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.base.LoginDialog;
import com.zenmetor.base.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;

/**
 * Reached through this ARouter path.
 */
@Route(path = "/public/wallet")
//新样式的钱包
public class WalletSeActivity extends DexBaseActivity implements LoginDialog.OnLoginListener {
    @BindView(R2.id.ee)
    TextView ee;
    @BindView(R2.id.dd)
    TextView dd;
    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.disc_red)
    ImageView disc_red;

    @Override
    public int getLayoutId() {
        return R.layout.activity_water_se;
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle("我的钱包");
        // The arrow image depends on the "dex_bol" preference, which defaults to false.
        disc_red.setImageResource(SharedPreferencesUtil.getInstance().getBoolean("dex_bol", false)?R.mipmap.icon_disclosure_indicator_new:R.mipmap.icon_disclosure_indicator_d);
        // Registers so that onLoginBack can reload the data after a login.
        setOnLoginListener(this);
    }

    @Override
    public void getData(Bundle bundle) {
        new PublicService().initWalletMainData(entity -> {
            // The formatted card money goes to ee and the coupon count to dd, with the same
            // "#0.##" pattern as WalletActivity, so 0.5 shows as "0.5".
            if (chackStatus(entity.getStatus())){
                DecimalFormat format = new DecimalFormat("#0.##");
                ee.setText(String.valueOf(format.format(entity.getMoneyCard())));
                dd.setText(String.valueOf(format.format(entity.getCouponNum())));
                // A zero or negative balance greys out and disables the withdraw button; a
                // positive one enables it.
                if (entity.getMoneyCard()<=0){
                    findViewById(R.id.button).setBackgroundResource(R.drawable.btn_gray_selector);
                    findViewById(R.id.button).setEnabled(false);
                }else {
                    findViewById(R.id.button).setBackgroundResource(R.drawable.btn_driver_selector);
                    findViewById(R.id.button).setEnabled(true);
                }
            }
        });
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes after the user returns from the screens opened here.
        getData(null);
    }

    @OnClick(R2.id.button)
    void button(){
        startActivity(new Intent(this,WithdrawalsActivity.class));
    }
    @OnClick(R2.id.yu)
    void yu(){
        startActivity(new Intent(this,WalletActivity.class));
    }
    @OnClick(R2.id.you)
    void you(){
        // Only the shown image is reset; the "dex_bol" preference is not written here.
        disc_red.setImageResource(R.mipmap.icon_disclosure_indicator_d);
        ARouter.getInstance().build("/public/discount")
                .navigation();
    }

    @Override
    public void onLoginBack(boolean isLogin) {
        // Reloads only after a successful login.
        if (isLogin)
            getData(null);
    }
}
