/*
 * Payment settings screen that shows the bound withdrawal account and wallet and routes taps to
 * the matching screens. Each onStart asks WithdrawPresenter to query the account;
 * successQueryBankCard caches the result in findNowAccountBean and switches between the "bound"
 * and "not bound" views. onClick reads that cache, and several of its actions first pass the
 * real-name and pay-password checks in ConstantString.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.AddCashAccountDialog;
import com.dalmeren.qutaxi.model.bean.BankAccount;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.login.QcxForgetPassIdActivity;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import javax.inject.Inject;

/**
 * 支付方式设置
 */
public class QcxBalancePaySetActivity extends BaseActivity implements IWithdrawView {

    /**
     * Filled by the members injector before onInject copies it into the base presenter field.
     */
    @Inject
    WithdrawPresenter withdrawPresenter;

    @BindView(R.id.b_pay_set_number_yes_layout)
    LinearLayout b_pay_set_number_yes_layout;
    @BindView(R.id.b_pay_set_number_no_layout)
    TextView b_pay_set_number_no_layout;
    @BindView(R.id.item_balance_info_head_account_img)
    ImageView item_balance_info_head_account_img;
    @BindView(R.id.item_balance_info_head_account)
    TextView item_balance_info_head_account;
    @BindView(R.id.b_pay_set_number_tv)
    TextView b_pay_set_number_tv;

    /**
     * The last non-null query result; it stays null until the first successful query, and onClick
     * treats null the same as having no account.
     */
    private FindNowAccount findNowAccountBean;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_banlance_pay_set;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Runs after inject, so the shared base-class presenter field receives a non-null
        // instance.
        presenter = withdrawPresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.qcx_pay_set));
        titleView.get().setSimpleBack();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Querying in onStart rather than initViews refreshes the account views each time the user
        // returns from a bind or edit screen.
        withdrawPresenter.queryBankCard();
    }

    @OnClick({R.id.b_pay_set_tx_layout, R.id.b_pay_set_forget_layout, R.id.b_pay_set_number_no_layout, R.id.b_pay_set_update_layout, R.id.b_pay_set_number_yes_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.b_pay_set_tx_layout://提现账号
                // The checks run in order, real name and then pay password; either returning false
                // ends the tap with nothing opened here.
                if (!ConstantString.getRealName(QcxBalancePaySetActivity.this, getSupportFragmentManager()))
                    return;
                if (!ConstantString.getPayPass(QcxBalancePaySetActivity.this, getSupportFragmentManager()))
                    return;
                // With no cached account or an empty alipayAccount, the add-account dialog opens
                // instead of the list.
                if (findNowAccountBean == null || StringUtil.isEmpty(findNowAccountBean.alipayAccount)) {
                    AddCashAccountDialog addCashAccountDialog = new AddCashAccountDialog();
                    addCashAccountDialog.show(getSupportFragmentManager(), "addCashAccountDialog");
                } else {
                    Intent intent = new Intent(QcxBalancePaySetActivity.this, BankAccountListActivity.class);
                    // The holder name comes from user info cached in preferences; if none is
                    // cached, an empty name is passed.
                    UserAllInfoViewBean viewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                    String nickName = "";
                    if (viewBean != null) {
                        nickName = viewBean.realName;
                    }
                    BankAccount bankAccount = new BankAccount(findNowAccountBean.alipayAccount, nickName);
                    intent.putExtra("account", bankAccount);
                    startActivity(intent);
                }
                break;
            case R.id.b_pay_set_forget_layout:///忘记密码
                if (!ConstantString.getRealName(QcxBalancePaySetActivity.this, getSupportFragmentManager()))
                    return;
                ActivityJumpUtil.next(QcxBalancePaySetActivity.this, QcxForgetPassIdActivity.class);
                break;
            case R.id.b_pay_set_number_no_layout:///qcx钱包绑定
                Bundle bundle = new Bundle();
                // stepType 1 is passed to the bind-step screen, which is started with request code
                // -1.
                bundle.putInt("stepType", 1);
                ActivityJumpUtil.next(QcxBalancePaySetActivity.this, QcxBindStepInfoActivity.class, bundle, -1);
                break;
            case R.id.b_pay_set_update_layout:///qcx钱包修改
                if (!ConstantString.getRealName(QcxBalancePaySetActivity.this, getSupportFragmentManager()))
                    return;
                Intent intent = new Intent(this, QcxPayCodeActivity.class);
                // The code screen is opened with type 1 for the wallet-edit flow.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.b_pay_set_number_yes_layout:///qcx钱包信息
                ActivityJumpUtil.next(QcxBalancePaySetActivity.this, QcxMoneyWalletActivity.class);
                break;
        }
    }


    @Override
    public void successEnchshmentNew() {
    }

    @Override
    public void successQueryBankCard(FindNowAccount findNowAccountBean) {
        // A null result skips caching, so any account cached by an earlier query is kept.
        if (findNowAccountBean != null) {
            //当前所有信息
            this.findNowAccountBean = findNowAccountBean;
            if (StringUtil.isEmpty(findNowAccountBean.alipayAccount)) {
                item_balance_info_head_account.setText(R.string.add_account);
                item_balance_info_head_account_img.setVisibility(View.GONE);
            } else {
                item_balance_info_head_account.setText(findNowAccountBean.alipayAccount);
                item_balance_info_head_account_img.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(findNowAccountBean.wallet)) {
                b_pay_set_number_no_layout.setVisibility(View.VISIBLE);
                b_pay_set_number_yes_layout.setVisibility(View.GONE);
            } else {
                b_pay_set_number_no_layout.setVisibility(View.GONE);
                b_pay_set_number_yes_layout.setVisibility(View.VISIBLE);
                b_pay_set_number_tv.setText(findNowAccountBean.wallet);
            }
            // The wallet value is written to preferences even when it is empty.
            SpUtils.putPreferences("qcx_wallet", findNowAccountBean.wallet);
        } else {
            // On a null result a placeholder is shown and the wallet-bind entry becomes visible.
            item_balance_info_head_account.setText("----");
            b_pay_set_number_no_layout.setVisibility(View.VISIBLE);
            b_pay_set_number_yes_layout.setVisibility(View.GONE);
        }
    }

    /**
     * A failed query leaves the current views and cache unchanged.
     */
    @Override
    public void failQueryBankCard(String content) {

    }

    //添加银行卡的回调
    @Override
    public void successInsertBankCard() {

    }

    //删除银行卡的回调
    @Override
    public void successDeleteBankCard() {

    }
}
