/*
 * A balance-withdrawal screen that sends an amount to the user's bound wallet. initViews reads the
 * balance and a member-benefit entity from the intent, shows the level labels and takes the upper
 * limit from saved configs. Each edit of the amount field starts a fee-preview request and updates
 * the range hint. onStart queries the bound account through the presenter, and its callbacks set
 * wallet and isGetCurrentAccount. submit checks the amount and opens a password dialog whose input
 * goes to withdraw, which checks again before calling the presenter; successEnchshmentNew closes
 * the screen.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.InputPasswordDialog;
import com.dalmeren.qutaxi.model.bean.ChainStatusBean;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.PriceUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.Locale;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 余额提现
 */

public class WithdrawActivity extends BaseActivity implements IWithdrawView {
    @BindView(R.id.withdraw_input_money)
    EditText et_input;
    @BindView(R.id.withdraw_money)
    TextView tv_money;
    @BindView(R.id.withdraw_money_hint)
    TextView tv_hint;
    @BindView(R.id.withdraw_account_text)
    TextView tv_account;
    @BindView(R.id.withdraw_time_describe)
    TextView tv_timeDescribe;
    @BindView(R.id.withdraw_account_img)
    ImageView iv_bank;

    @BindView(R.id.withdraw_fee_layout)
    LinearLayout withdraw_fee_layout;
    @BindView(R.id.withdraw_fee_tv)
    TextView withdraw_fee_tv;
    @BindView(R.id.withdraw_sj_tv)
    TextView withdraw_sj_tv;
    @BindView(R.id.withdraw_rmb_tv)
    TextView withdraw_rmb_tv;

    @BindView(R.id.withdraw_sf)
    TextView withdraw_sf;
    @BindView(R.id.withdraw_fee_sf)
    TextView withdraw_fee_sf;
    @BindView(R.id.withdraw_sf_tv)
    TextView withdraw_sf_tv;
    @BindView(R.id.withdraw_fee_sf_tv)
    TextView withdraw_fee_sf_tv;
    @BindView(R.id.withdraw_sf_image)
    ImageView withdraw_sf_image;
    @BindView(R.id.withdraw_fee_image)
    ImageView withdraw_fee_image;

    private InputPasswordDialog inputPasswordDialog;
    /**
     * minMoney starts at PriceUtils.yuanToDollar(2) and is not reassigned in this class; maxMoney
     * is set in initViews from the saved configs, or from PriceUtils.yuanToDollar(5000) when none
     * are saved.
     */
    private double maxMoney, minMoney = PriceUtils.yuanToDollar(2);
    /**
     * Filled from the intent extra "money", defaulting to 0; every range check in all, submit and
     * withdraw compares against it.
     */
    private double balance;
    /**
     * Set true by both successQueryBankCard and failQueryBankCard; until then submit re-queries
     * instead of opening the password dialog.
     */
    private boolean isGetCurrentAccount = false;
    private UserConfigsBean userConfigsBean;
    /**
     * An empty or null wallet means no bound account: submit and withdraw then stop with a toast,
     * and changeAccount opens the bind flow.
     */
    private String alipayAccount, wallet;
    private EquitiesEntity equitiesEntity;
    /**
     * Holds the fee-preview request for the latest amount, so it can be cancelled on the next edit
     * and in onDestroy.
     */
    private Subscription feeSubscription;
    @Inject
    WithdrawPresenter withdrawPresenter;

    @Override
    protected int getContentRes() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so a wallet bound in a screen opened by changeAccount is shown
        // when the user comes back.
        withdrawPresenter.queryBankCard();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending fee preview so its callbacks cannot write to the views after the
        // activity is gone.
        if (feeSubscription != null) {
            feeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Hands the injected presenter to the base class's presenter field.
        presenter = withdrawPresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.qcx_tx));
        titleView.get().setSimpleBack();
        // memberRights runs only in this branch, after equitiesEntity and balance have been read.
        if (getIntent() != null) {
            equitiesEntity = (EquitiesEntity) getIntent().getSerializableExtra("EquitiesEntity");
            balance = getIntent().getDoubleExtra("money", 0);
            memberRights();
        }
        tv_money.setText(String.format(getString(R.string.withdraw_money_), CommonUtil.formatPrice(balance, 2)));
        // When configs are saved, their balanceCashoutMax becomes the upper limit; their
        // balanceCashoutMin is used later, in submit.
        userConfigsBean = SpUtils.getDataBean("sp_user_configs_bean", UserConfigsBean.class);
        if (userConfigsBean != null) {
            maxMoney = userConfigsBean.balanceCashoutMax;
        } else {
            maxMoney = PriceUtils.yuanToDollar(5000);
        }
        // lengthFilter caps the amount at two decimal places.
        et_input.setFilters(new InputFilter[]{lengthFilter});
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field itself, which holds the same text as s.
                String input = et_input.getText().toString();
                if (feeSubscription != null) {
                    feeSubscription.unsubscribe();
                }
                if (!TextUtils.isEmpty(input)) {
                    withdraw_fee_layout.setVisibility(View.VISIBLE);
                    double amount;
                    try {
                        // Text that does not parse returns here, before the fee request and the
                        // range checks; for example "1,000.5" parses to 1000.5.
                        amount = Double.parseDouble(input.replace(",", ""));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    // Fires one fee-preview request per text change and cancels the previous one,
                    // so only the reply for the latest amount is shown. On error the fee views
                    // are cleared.
                    feeSubscription = ApiWrapper.getInstance().balanceStatus(amount)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<ChainStatusBean>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    withdraw_fee_tv.setText("");
                                    withdraw_sj_tv.setText("");
                                    withdraw_rmb_tv.setText("");
                                }

                                @Override
                                public void onNext(ChainStatusBean chainStatusBean) {
                                    withdraw_fee_tv.setText(getString(R.string.qcx_yuan_tv) + CommonUtil.formatDoubleTwo(chainStatusBean.feePreview.actualFee, 2, 4));
                                    withdraw_sj_tv.setText(getString(R.string.qcx_yuan_tv) + CommonUtil.formatDoubleTwo(chainStatusBean.feePreview.actualAmount, 2, 4));
                                    withdraw_rmb_tv.setText("¥" + CommonUtil.formatDoubleTwo(chainStatusBean.feePreview.actualAmountCny, 2, 4));
                                }
                            });


                    // Commas are removed before the range check, as for the fee preview above.
                    String s1 = input.replace(",", "");
                    try {
                        double d = Double.valueOf(s1);
                        // For example, with maxMoney 5000 and input 6000 the text is replaced by
                        // "5000.0", which runs this watcher again with an amount in range and
                        // sends a new fee preview.
                        if (d > maxMoney) {
                            String max = String.valueOf(maxMoney);
                            et_input.setText(max);
                            et_input.setSelection(max.length());
                        } else {
                            // The minimum hint depends only on the balance, so it appears whatever
                            // amount is typed.
                            if (balance <= minMoney) {
                                tv_hint.setText(getString(R.string.withdraw_dy) + minMoney + getString(R.string.withdraw_yuan));
                            }
                            if (d > balance) {
                                tv_hint.setTextColor(0xffd0021b);
                                tv_hint.setText(R.string.withdraw_max);
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty field hides the fee layout, and no request is sent.
                    withdraw_fee_layout.setVisibility(View.GONE);
                    withdraw_fee_tv.setText("");
                }
            }
        });
    }

    /**
     * Picks one icon and label for both benefit rows by userTalentDTO.levelId; any levelId not
     * listed falls into the last branch. It then walks talentInfo for entries with the user's
     * levelId and writes "name(value)" for benefitId 16 into withdraw_sf_tv and for benefitId 1
     * into withdraw_fee_sf_tv, so a later match overwrites an earlier one.
     */
    private void memberRights() {
        if (equitiesEntity.userTalentDTO.levelId == 80000) {
            withdraw_sf_image.setImageResource(R.mipmap.withdraw_super);
            withdraw_fee_image.setImageResource(R.mipmap.withdraw_super);
            withdraw_sf.setText(R.string.equities_pager_all_super);
            withdraw_fee_sf.setText(R.string.equities_pager_all_super);
        } else if (equitiesEntity.userTalentDTO.levelId == 70000) {
            withdraw_sf_image.setImageResource(R.mipmap.withdraw_djdr);
            withdraw_fee_image.setImageResource(R.mipmap.withdraw_djdr);
            withdraw_sf.setText(R.string.equities_pager_all_dj);
            withdraw_fee_sf.setText(R.string.equities_pager_all_dj);
        } else if (equitiesEntity.userTalentDTO.levelId == 60000) {
            withdraw_sf_image.setImageResource(R.mipmap.withdraw_bjdr);
            withdraw_fee_image.setImageResource(R.mipmap.withdraw_bjdr);
            withdraw_sf.setText(R.string.equities_pager_all_bj);
            withdraw_fee_sf.setText(R.string.equities_pager_all_bj);
        } else if (equitiesEntity.userTalentDTO.levelId == 50000) {
            withdraw_sf_image.setImageResource(R.mipmap.withdraw_hjdr);
            withdraw_fee_image.setImageResource(R.mipmap.withdraw_hjdr);
            withdraw_sf.setText(R.string.equities_pager_all_hj);
            withdraw_fee_sf.setText(R.string.equities_pager_all_hj);
        } else if (equitiesEntity.userTalentDTO.levelId == 40000) {
            withdraw_sf_image.setImageResource(R.mipmap.withdraw_bydr);
            withdraw_fee_image.setImageResource(R.mipmap.withdraw_bydr);
            withdraw_sf.setText(R.string.equities_pager_all_by);
            withdraw_fee_sf.setText(R.string.equities_pager_all_by);
        } else if (equitiesEntity.userTalentDTO.levelId == 30000) {
            withdraw_sf_image.setImageResource(R.mipmap.withdraw_qtdr);
            withdraw_fee_image.setImageResource(R.mipmap.withdraw_qtdr);
            withdraw_sf.setText(R.string.equities_pager_all_qt);
            withdraw_fee_sf.setText(R.string.equities_pager_all_qt);
        } else if (equitiesEntity.userTalentDTO.levelId == 20000) {
            withdraw_sf_image.setImageResource(R.mipmap.withdraw_dr);
            withdraw_fee_image.setImageResource(R.mipmap.withdraw_dr);
            withdraw_sf.setText(R.string.equities_pager_all_dr);
            withdraw_fee_sf.setText(R.string.equities_pager_all_dr);
        }else {
            withdraw_sf_image.setImageResource(R.mipmap.withdraw_pt);
            withdraw_fee_image.setImageResource(R.mipmap.withdraw_pt);
            withdraw_sf.setText(R.string.equities_pager_all_pt);
            withdraw_fee_sf.setText(R.string.equities_pager_all_pt);
        }
        for (int i = 0; i < equitiesEntity.talentInfo.size(); i++) {
            if (equitiesEntity.userTalentDTO.levelId == equitiesEntity.talentInfo.get(i).levelId) {
                for (int j = 0; j < equitiesEntity.talentInfo.get(i).benefitList.size(); j++) {
                    if (equitiesEntity.talentInfo.get(i).benefitList.get(j).benefitId == 16) {
                        withdraw_sf_tv.setText(equitiesEntity.talentInfo.get(i).benefitList.get(j).benefitName + "(" + equitiesEntity.talentInfo.get(i).benefitList.get(j).benefitValue + ")");
                    }
                    if (equitiesEntity.talentInfo.get(i).benefitList.get(j).benefitId == 1) {
                        withdraw_fee_sf_tv.setText(equitiesEntity.talentInfo.get(i).benefitList.get(j).benefitName + "(" + equitiesEntity.talentInfo.get(i).benefitList.get(j).benefitValue + ")");
                    }
                }
            }
        }
    }

    @OnClick(R.id.withdraw_all)
    void all() {
        if (balance > minMoney && balance <= maxMoney) {
            et_input.setText(String.valueOf(balance));
            et_input.setSelection(et_input.length());
        } else if (balance > maxMoney) {
            et_input.setText(String.valueOf(maxMoney));
            et_input.setSelection(et_input.length());
        } else {
            showToast(getString(R.string.withdraw_dy) + minMoney + getString(R.string.withdraw_yuan));
        }
    }

    @OnClick(R.id.withdraw_bind)
    void changeAccount() {
        if (TextUtils.isEmpty(wallet)) {
            Bundle bundle = new Bundle();
            bundle.putInt("stepType", 1);
            ActivityJumpUtil.next(WithdrawActivity.this, QcxBindStepInfoActivity.class, bundle, -1);
        } else {
            ActivityJumpUtil.next(WithdrawActivity.this, QcxMoneyWalletActivity.class);
        }
    }

    @OnClick(R.id.withdraw_btn)
    void submit() {
        if (TextUtils.isEmpty(wallet)) {
            showToast(getString(R.string.pay_money_bd) + getString(R.string.pay_number_tv));
            return;
        }

        if (TextUtils.isEmpty(et_input.getText().toString())) {
            showToast(getString(R.string.please_withdraw));
            return;
        }
        double money = Double.parseDouble(et_input.getText().toString());
        // userConfigsBean is null when no configs are saved; the minimum then falls back to
        // minMoney, as maxMoney has its own fallback.
        if (userConfigsBean == null && money < minMoney) {
            showToast(getString(R.string.withdraw_dy) + minMoney + getString(R.string.withdraw_yuan));
            return;
        }
        // With saved configs, the minimum for the amount is balanceCashoutMin; the balance check
        // below still uses minMoney.
        if (userConfigsBean != null && money < userConfigsBean.balanceCashoutMin) {
            showToast(String.format(getString(R.string.withdraw_50), "" + userConfigsBean.balanceCashoutMin));
            return;
        }
        if (balance <= minMoney) {
            showToast(getString(R.string.withdraw_dy) + minMoney + getString(R.string.withdraw_yuan));
            return;
        }
        if (money > balance) {
            showToast(getString(R.string.withdraw_max));
            return;
        }
        // If the account query has not come back yet, it is sent again and the user is asked to
        // retry.
        if (!isGetCurrentAccount) {
            showToast(getString(R.string.withdraw_please_));
            withdrawPresenter.queryBankCard();
            return;
        }
        // The dialog is built once and reused; its listener passes the entered password to
        // withdraw and then dismisses the dialog.
        if (inputPasswordDialog == null) {
            inputPasswordDialog = new InputPasswordDialog()
                    .setListener(new InputPasswordDialog.OnPasswordInputListener() {
                        @Override
                        public void inputFinish(String pwd, InputPasswordDialog dialog) {
                            withdraw(pwd);
                            dialog.dismiss();
                        }
                    });
        }
        inputPasswordDialog.setTitle(getString(R.string.qcx_tx));
        inputPasswordDialog.setPrice(money);
        // The dialog shows the fee texts currently on screen, so they come from the last preview
        // reply, or are empty if it failed or has not arrived.
        inputPasswordDialog.setDescribe(withdraw_sj_tv.getText().toString());
        inputPasswordDialog.setFl(withdraw_rmb_tv.getText().toString());
        inputPasswordDialog.show(getSupportFragmentManager(), "");
    }

    private void showAccount() {
        if (!TextUtils.isEmpty(wallet)) {
            tv_timeDescribe.setTextColor(0xffb9bdc3);
            // maxMoney is formatted into the arrival-time text with Locale.CHINA.
            tv_timeDescribe.setText(String.format(Locale.CHINA, getString(R.string.withdraw_dz), maxMoney));
            iv_bank.setImageResource(R.mipmap.pay_number_icon);
            tv_account.setText(wallet);
        } else {
            tv_account.setText(getString(R.string.pay_money_bd) + getString(R.string.pay_number_tv));
            iv_bank.setImageBitmap(null);
            tv_timeDescribe.setText("");
        }
    }

    /**
     * Runs later, from the dialog, so it checks the wallet, balance and limits again before
     * sending. Any exception, including an amount that does not parse, ends in the "please
     * withdraw" toast.
     */
    private void withdraw(String pwd) {
        try {
            if (TextUtils.isEmpty(wallet)) {
                showToast(getString(R.string.pay_money_bd) + getString(R.string.pay_number_tv));
                return;
            }
            double inputMoney = Double.parseDouble(et_input.getText().toString());
            if (this.balance < minMoney) {
                showToast(String.format(Locale.CHINA, getString(R.string.withdraw_money_dy), minMoney));
                return;
            }
            if (inputMoney > maxMoney) {
                showToast(String.format(Locale.CHINA, getString(R.string.withdraw_day_money), maxMoney));
                return;
            }
            if (inputMoney > balance) {
                showToast(getString(R.string.withdraw_max));
                return;
            }
            // The result comes back through the IWithdrawView callbacks; successEnchshmentNew
            // shows the success toast and finishes.
            withdrawPresenter.enchshmentNew(inputMoney, pwd);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.please_withdraw));
        }
    }

    // Limits the input to two decimal places and turns a leading "." into "0."
    private InputFilter lengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Log.i("WithDrawActivity", "source=" + source + ",start=" + start + ",end=" + end + ",dest=" + dest.toString() + ",dstart=" + dstart + ",dend=" + dend);
            // Typing "." into an empty field becomes "0.", so the dot is never at index 0, which
            // the dotIndex > 0 test below relies on.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String dValue = dest.toString();
            int dotIndex = dValue.indexOf('.');
            return dotIndex > 0 && dstart > dotIndex && dValue.length() - dotIndex > 2 ? "" : source;
        }
    };

    @Override
    public void successQueryBankCard(FindNowAccount findNowAccount) {
        // Marks the query as answered whether or not an account exists.
        isGetCurrentAccount = true;
        // An account counts only when its wallet is non-empty; otherwise both fields are cleared
        // and the account views are reset.
        if (findNowAccount != null && !StringUtil.isEmpty(findNowAccount.wallet)) {
            alipayAccount = findNowAccount.alipayAccount;
            wallet = findNowAccount.wallet;
            showAccount();
        } else {
            tv_account.setText(getString(R.string.pay_money_bd) + getString(R.string.pay_number_tv));
            iv_bank.setImageBitmap(null);
            tv_timeDescribe.setText("");
            alipayAccount = "";
            wallet = "";
        }
    }

    @Override
    public void failQueryBankCard(String msg) {
        // A failed query also sets the flag, so submit does not keep re-querying; wallet keeps
        // whatever value it had before.
        isGetCurrentAccount = true;
    }

    @Override
    public void successDeleteBankCard() {
    }

    @Override
    public void successInsertBankCard() {

    }

    @Override
    public void successEnchshmentNew() {
        showToast(getString(R.string.withdraw_success));
        finish();
    }
}
