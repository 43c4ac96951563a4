/*
 * Screen for transferring balance out. It shows the current balance and quota, a stored wallet
 * address and a grid of preset amounts, and once an amount is picked it shows a fee preview and a
 * submit button. initViews asks the presenter for account data and for chain status at amount 0,
 * and replies come back through the ICpleBalanceOutView callbacks. outCpleDouble is the shared
 * state: 0 means no amount is chosen yet, so successChainStatus builds the grid; any other value
 * means the reply previews that amount. Submitting opens a password dialog, chainCashOut sends the
 * amount with the password, and success closes the screen.
 */
package com.dalmeren.qutaxi.views.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.CpleBalanceOutNumberAdapter;
import com.dalmeren.qutaxi.dialog.InputPasswordDialog;
import com.dalmeren.qutaxi.model.bean.ChainStatusBean;
import com.dalmeren.qutaxi.model.bean.CpleBalanceOutNumberBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.presenters.mine.CpleBalanceOutPresenter;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 转出
 */
public class CpleBalanceOutActivity extends BaseActivity implements ICpleBalanceOutView {

    /**
     * Filled by activityComponent.inject inside onInject.
     */
    @Inject
    CpleBalanceOutPresenter cpleBalanceOutPresenter;

    @Override
    protected int getContentRes() {
        return R.layout.activity_cple_balance_out;
    }

    @BindView(R.id.cple_balance_out_number)
    TextView cple_balance_out_number;

    @BindView(R.id.cple_balance_out_zc_number)
    TextView cple_balance_out_zc_number;

    @BindView(R.id.cple_balance_out_address)
    TextView cple_balance_out_address;

    @BindView(R.id.cple_balance_out_num)
    RecyclerView cple_balance_out_num;
    /**
     * One entry per tab from the first status reply; the grid's click handler reads the chosen
     * amount from it by position.
     */
    private ArrayList<CpleBalanceOutNumberBean> upList;
    private CpleBalanceOutNumberAdapter numberAdapter;
    @BindView(R.id.cple_balance_out_fee)
    LinearLayout cple_balance_out_fee;
    @BindView(R.id.cple_balance_out_fee_)
    TextView cple_balance_out_fee_;
    @BindView(R.id.cple_balance_out_fee_tv)
    TextView cple_balance_out_fee_tv;
    @BindView(R.id.cple_balance_out_fee_num)
    TextView cple_balance_out_fee_num;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Has to follow inject, otherwise the base class field would receive null.
        presenter = cpleBalanceOutPresenter;
    }

    /**
     * Created on the first submit and then reused, so its password listener is attached only once.
     */
    private InputPasswordDialog inputPasswordDialog;

    @BindView(R.id.fragment_transfer_submit)
    LinearLayout fragment_transfer_submit;
    @BindView(R.id.fragment_transfer_submit_out)
    TextView fragment_transfer_submit_out;
    @BindView(R.id.fragment_transfer_submit_one)
    TextView fragment_transfer_submit_one;

    /**
     * Amount picked from the grid, and 0 until then; its value decides which branch
     * successChainStatus takes. For example, tapping a tab worth 100 sets it to 100 and requests
     * status for 100, and that reply takes the fee-preview branch.
     */
    private double outCpleDouble = 0;

    @Override
    protected void initViews() {
        titleView.get().setSimpleBack();
        titleView.get().setTitle(getString(R.string.cple_balance_out_title));
        titleView.get().getSeparateView().setVisibility(View.GONE);

        // The account query and the status query start together; their replies fill separate
        // views, so either may arrive first.
        cpleBalanceOutPresenter.queryBankCard();

        // Wallet address cached in preferences under "qcx_wallet"; if it is empty, the address
        // view keeps its layout text.
        String mWalletA = SpUtils.getPreferences("qcx_wallet", "");
        if (!StringUtil.isEmpty(mWalletA)) {
            cple_balance_out_address.setText(mWalletA);
        }

        cpleBalanceOutPresenter.chainStatus(outCpleDouble);
    }

    @OnClick({R.id.fragment_transfer_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.fragment_transfer_submit) {
            if (inputPasswordDialog == null) {
                inputPasswordDialog = new InputPasswordDialog().setListener(new InputPasswordDialog.OnPasswordInputListener() {
                    @Override
                    public void inputFinish(String value, InputPasswordDialog instances) {
                        // Sends the amount held when the password is completed, paired with the
                        // entered value, then closes the dialog.
                        cpleBalanceOutPresenter.chainCashOut(outCpleDouble, value);
                        instances.dismiss();
                    }
                });
            }
            // Title and price are set again on every show because the same dialog instance is
            // reused.
            inputPasswordDialog.setTitle(getString(R.string.sj_number));
            inputPasswordDialog.setPrice(outCpleDouble);
            inputPasswordDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void failChainStatus(String message) {
        // Hides the fee block so that figures from an earlier amount are not left on screen after
        // a failed query.
        cple_balance_out_fee.setVisibility(View.GONE);
        fragment_transfer_submit.setBackgroundResource(R.drawable.qcx_login_button_no);
        fragment_transfer_submit.setEnabled(false);
        showToast(message);
    }

    @Override
    public void successChainStatus(ChainStatusBean chainStatusBean) {
        if (chainStatusBean == null) {
            return;
        }
        // First reply, with no amount chosen: submit stays disabled in both branches. The used
        // flag only decides between the transfer-out title with its extra line and the
        // day_number_no message in grey.
        if (outCpleDouble == 0) {
            if (chainStatusBean.statusInfo == null) {
                return;
            }
            if (!chainStatusBean.statusInfo.used) {
                fragment_transfer_submit.setBackgroundResource(R.drawable.qcx_login_button_no);
                fragment_transfer_submit.setEnabled(false);
                fragment_transfer_submit_out.setText(getString(R.string.cple_balance_out_title));
                fragment_transfer_submit_out.setTextColor(Color.parseColor("#FFFFFF"));
                fragment_transfer_submit_one.setVisibility(View.VISIBLE);
            } else {
                fragment_transfer_submit.setBackgroundResource(R.drawable.bg_border_gray5);
                fragment_transfer_submit.setEnabled(false);
                fragment_transfer_submit_out.setText(R.string.day_number_no);
                fragment_transfer_submit_out.setTextColor(Color.parseColor("#7D828C"));
                fragment_transfer_submit_one.setVisibility(View.GONE);
            }
            if (chainStatusBean.statusInfo != null) {
                // The grid is built only for a non-empty tabList; a null or empty list leaves the
                // screen with no amounts to pick.
                if (chainStatusBean.statusInfo.tabList != null && chainStatusBean.statusInfo.tabList.size() > 0) {
                    upList = new ArrayList<>();
                    for (int i = 0; i < chainStatusBean.statusInfo.tabList.size(); i++) {
                        upList.add(new CpleBalanceOutNumberBean(chainStatusBean.statusInfo.tabList.get(i), false));
                    }
                    // Three columns, with vertical scrolling turned off on the grid itself.
                    GridLayoutManager managerUp = new GridLayoutManager(CpleBalanceOutActivity.this, 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    managerUp.setOrientation(RecyclerView.VERTICAL);
                    cple_balance_out_num.setLayoutManager(managerUp);

                    numberAdapter = new CpleBalanceOutNumberAdapter(this, upList, 1);
                    cple_balance_out_num.setAdapter(numberAdapter);

                    numberAdapter.setGetOnOffCarPointClickListener(new CpleBalanceOutNumberAdapter.GetOnOffCarPointClickListener() {
                        @Override
                        public void GetOnOffCarPointClick(int position) {
                            // Stores the tapped tab's amount and queries status again; because the
                            // amount is now non-zero, that reply takes the fee-preview branch.
                            outCpleDouble = upList.get(position).getTabListBean().amount;
                            cpleBalanceOutPresenter.chainStatus(outCpleDouble);
                        }

                        @Override
                        public void zengLastOnClick(double zengLast) {

                        }
                    });
                }
            }
            // No amount is chosen yet, so there is no fee to preview.
            cple_balance_out_fee.setVisibility(View.GONE);
        } else {

            if (chainStatusBean.statusInfo == null || chainStatusBean.feePreview == null) {
                fragment_transfer_submit.setBackgroundResource(R.drawable.qcx_login_button_no);
                fragment_transfer_submit.setEnabled(false);
                cple_balance_out_fee.setVisibility(View.GONE);
                return;
            }
            // With an amount chosen, submit is enabled only when used is false. When used is true,
            // the button shows day_number_no and stays disabled.
            if (chainStatusBean.statusInfo.used) {
                fragment_transfer_submit.setBackgroundResource(R.drawable.bg_border_gray5);
                fragment_transfer_submit.setEnabled(false);
                fragment_transfer_submit_out.setText(R.string.day_number_no);
                fragment_transfer_submit_out.setTextColor(Color.parseColor("#7D828C"));
                fragment_transfer_submit_one.setVisibility(View.GONE);
            } else {
                fragment_transfer_submit.setBackgroundResource(R.drawable.qcx_login_button_yes);
                fragment_transfer_submit.setEnabled(true);
                fragment_transfer_submit_out.setText(getString(R.string.cple_balance_out_title));
                fragment_transfer_submit_out.setTextColor(Color.parseColor("#FFFFFF"));
                fragment_transfer_submit_one.setVisibility(View.VISIBLE);
            }

            cple_balance_out_fee.setVisibility(View.VISIBLE);
            // The fee label gets rateDisplay in parentheses. The fee line shows actualFee with a
            // leading minus, and the last line shows actualAmount; both end with the
            // invite_holder_cple string.
            cple_balance_out_fee_.setText(getString(R.string.cple_balance_out_fee) + "(" + chainStatusBean.statusInfo.rateDisplay + ")");
            cple_balance_out_fee_tv.setText("-" + chainStatusBean.feePreview.actualFee + getString(R.string.invite_holder_cple));
            cple_balance_out_fee_num.setText(chainStatusBean.feePreview.actualAmount + getString(R.string.invite_holder_cple));
        }
    }

    @Override
    public void failQueryBankCard(String message) {
        showToast(message);
    }

    @Override
    public void successQueryBankCard(FindNowAccount findNowAccount) {
        if (findNowAccount == null) {
            return;
        }
        // Both figures are formatted to two decimals by CommonUtil.formatPrice, and the quota gets
        // the qcx_cple_balance_out label in front.
        cple_balance_out_number.setText(CommonUtil.formatPrice(findNowAccount.cple, 2));
        cple_balance_out_zc_number.setText(getString(R.string.qcx_cple_balance_out) + CommonUtil.formatPrice(findNowAccount.quota, 2));
    }

    @Override
    public void failChainCashOut(String message) {
        showToast(message);
    }

    @Override
    public void successChainCashOut() {
        // After a successful transfer out, shows the confirmation toast and closes the screen.
        showToast(getString(R.string.qcx_cple_balance_out_tj));
        finish();
    }


}
