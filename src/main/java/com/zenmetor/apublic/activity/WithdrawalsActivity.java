/*
 * Lets the user ask to withdraw from their balance. getData loads the account and balance through
 * PublicService and keeps the balance in web_money. The withdraw button, wired in initView, checks
 * the typed amount against fixed limits and that balance before calling execWithdrawalsData. An
 * input filter limits what the amount field accepts, and a dialog that cannot be cancelled
 * confirms success and then closes the activity.
 */
package com.zenmetor.apublic.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.driver.util.CommonUtil;
import com.zenmetor.base.utils.UiUtils;

public class WithdrawalsActivity extends DexBaseActivity {


    @BindView(R.id.wit_account)
    TextView witAccount;

    @BindView(R.id.wit_sub_money)
    TextView witSubMoney;

    @BindView(R.id.wit_account_title)
    TextView wit_account_title;

    @BindView(R.id.wit_edit_money)
    EditText witEditMoney;

    @BindView(R.id.include_title)
    TextView include_title;

    @BindView(R.id.card_wiew)
    CardView card_wiew;

    /**
     * Assigned in getData and used by the withdraw click, so getData must run before an amount is
     * submitted.
     */
    PublicService driverService = null;

    /**
     * Balance from the last successful load. It stays 0 until then, so any positive amount is
     * refused as more than the balance.
     */
    private double web_money = 0D;

    @OnClick(R.id.wit_layout)
    void aVoid() {
        UiUtils.inIvisibleInput(this, findViewById(R.id.wit_layout));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("提现");

        resWitBtnGetMoneyClick();

        witEditMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // When the filter returns null the typed text is kept, an empty string drops it, and any
        // other text replaces it.
        witEditMoney.setFilters(new InputFilter[]{new InputFilter() {
            public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
                // A lone dot typed into an empty field becomes "0.".
                if (src.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {

                    int index = dest.toString().indexOf(".");

                    // With two digits already after the dot, new input after it is refused; for
                    // example, in "12.34" the substring ".34" has length 3. Input before the dot
                    // still passes this check.
                    if (dstart > index && dest.toString().substring(index).length() == 3) {
                        return "";
                    }
                }

                // Once the field holds more than five characters nothing more is inserted; for
                // example, "123.45" has six characters and accepts no further input.
                if (dest.toString().length() > 5) {
                    return "";
                }

                return null;
            }
        }});
    }

    /**
     * Converts dp to pixels by screen density, adding 0.5 to round to the nearest pixel; for
     * example, 10dp at density 2.75 gives (int)(27.5 + 0.5) = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        driverService = new PublicService();
        driverService.initWithdrawalsData(withdrawalsEntity -> {
            if (chackStatus(withdrawalsEntity.getStatus())) {
                witAccount.setText(withdrawalsEntity.getDriver().getAliPay());
                // Pay types 1 and 0 set the account label; any other value leaves the label from
                // the layout.
                if (withdrawalsEntity.getDriver().getPayType() == 1) {
                    wit_account_title.setText("支付宝");
                }
                if (withdrawalsEntity.getDriver().getPayType() == 0) {
                    wit_account_title.setText("银行卡");
                }

                web_money = withdrawalsEntity.getDriver().getMoneyCard();


                witSubMoney.setText(String.format("可用余额：%s元", CommonUtil.formatPrice(web_money)));

                // The "all" button is wired only after a successful load. It writes the balance's
                // double text into the field, for example 12.5 as "12.5", and moves the cursor to
                // the end.
                findViewById(R.id.wit_btn_all).setOnClickListener(v -> {
                    witEditMoney.setText(withdrawalsEntity.getDriver().getMoneyCard() + "");

                    witEditMoney.setSelection(witEditMoney.getText().toString().length());
                });

            }
        });


    }


    private void resWitBtnGetMoneyClick() {
        findViewById(R.id.wit_btn_get_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = witEditMoney.getText().toString();

                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(WithdrawalsActivity.this, "金额不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Checks run in order: empty, not positive, over 200, then over the balance. For
                // example, with web_money at 150, "180" passes the 200 limit but is refused by the
                // balance check.
                if(Double.parseDouble(s) <= 0){
                    Toast.makeText(WithdrawalsActivity.this, "请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(Double.parseDouble(s) > 200){
                    Toast.makeText(WithdrawalsActivity.this, "单次提现金额不能大于200元", Toast.LENGTH_SHORT).show();
                    return;
                }


                if (web_money < Double.parseDouble(s)) {
                    Toast.makeText(WithdrawalsActivity.this, "余额不足", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The amount is sent as the typed text. Status -7 shows a once-per-day message;
                // any other status that fails chackStatus gets no message from this code.
                driverService.execWithdrawalsData(s, withdrawalsEntity -> {
                    if (chackStatus(withdrawalsEntity.getStatus())) {
                        showSuccessDialog();
                    } else if (withdrawalsEntity.getStatus() == -7) {
                        Toast.makeText(WithdrawalsActivity.this, "每天只能提现一次", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Reads the field again at success time, so the dialog repeats the submitted amount. The
     * dialog cannot be cancelled, and its button both dismisses it and finishes the activity.
     */
    private void showSuccessDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_wallet, null);
        TextView textView = (TextView) view.findViewById(R.id.wallet_dialog_title);
        textView.setText("提现 ￥".concat(witEditMoney.getText().toString()).concat(" 申请已提交"));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)
                .create();
        dialog.show();
        view.findViewById(R.id.button).setOnClickListener(v -> {
            dialog.dismiss();
            this.finish();
        });
    }
}
