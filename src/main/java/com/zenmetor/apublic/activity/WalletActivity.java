/*
 * Shows the wallet: balance, income, withdrawn total and a list of bill entries fetched through
 * PublicService. initView puts the screen in an empty state with withdrawal disabled; getData
 * fills it when the callback passes chackStatus. onRestart repeats getData, so coming back from
 * withdrawal or the bill list refreshes the figures. The withdraw button opens WithdrawalsActivity
 * and the get_load view opens WaterBillActivity.
 */
package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.adapter.ItemWalletAdapter;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.UiUtils;

import java.text.DecimalFormat;

//我的钱包
public class WalletActivity extends DexBaseActivity {

    @BindView(R2.id.wallet_list)
    ListView wallet_list;
    @BindView(R2.id.get_load)
    View get_load;
    @BindView(R2.id.wallet_get_money)
    Button wallet_get_money;
    @BindView(R2.id.wallet_money)
    TextView wallet_money;
    @BindView(R2.id.moneyEnchashment)
    TextView moneyEnchashment;
    @BindView(R2.id.moneyIncome)
    TextView moneyIncome;
    @BindView(R2.id.wallet_not)
    TextView wallet_not;

    @Override
    public int getLayoutId() {
        // Sets the status bar transparent as a side effect before handing back the layout.
        UiUtils.setStatusBarTransparent(this);
        return R.layout.activity_wallet;
    }

    @Override
    public void initView(Bundle bundle) {
        // Withdrawal stays disabled and the empty text visible until data arrives.
        wallet_get_money.setEnabled(false);
        wallet_not.setVisibility(View.VISIBLE);
        wallet_get_money.setBackgroundResource(R.drawable.btn_gray_selector);
        wallet_get_money.setOnClickListener(view ->
                startActivity(new Intent(this,WithdrawalsActivity.class))
        );
    }

    @Override
    public void getData(Bundle bundle) {
        // Views change only inside this callback, so a rejected status leaves the initial empty
        // state in place.
        new PublicService().initWalletData(entity -> {
            if (chackStatus(entity.getStatus())){
                wallet_list.setAdapter(new ItemWalletAdapter(this,entity.getWaterBill()));
                // "#0.##" keeps at most two decimal places and drops trailing zeros, so 12.50 is
                // shown as 12.5.
                DecimalFormat format = new DecimalFormat("#0.##");
                wallet_money.setText(String.valueOf(format.format(entity.getMoneyCard())));
                moneyIncome.setText(String.valueOf(format.format(entity.getMoneyIncome())));
                moneyEnchashment.setText(String.valueOf(format.format(entity.getMoneyEnchashment())));
                // Enabled first, then turned off again below when the balance is zero or negative.
                wallet_get_money.setEnabled(true);
                wallet_get_money.setBackgroundResource(R.drawable.btn_driver_selector);
                if (entity.getMoneyCard()<=0){
                    wallet_get_money.setEnabled(false);
                    wallet_get_money.setBackgroundResource(R.drawable.btn_gray_selector);
                }
                if (entity.getWaterBill().size()==0){
                    wallet_not.setVisibility(View.VISIBLE);
                }else {
                    // INVISIBLE rather than GONE keeps the empty text's space in the layout.
                    wallet_not.setVisibility(View.INVISIBLE);
                }
                // The get_load entry appears only when count is 3 or more; a count of 2 hides it.
                if (entity.getCount()>=3){
                    get_load.setVisibility(View.VISIBLE);
                }else {
                    get_load.setVisibility(View.GONE);
                }
            }
        });
    }
    @OnClick(R2.id.wallet_back)
    void wallet_back(){
        finish();
    }
    @OnClick(R2.id.get_load)
    void get_load(){
        startActivity(new Intent(this,WaterBillActivity.class));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Passes null because getData does not read its bundle.
        getData(null);
    }
}
