/*
 * Lets the user pick or type an amount, enter a phone number and confirm with a password to
 * transfer that amount through ZengTransferLinesPresenter, showing the balance and a fee preview
 * along the way. The presenter answers through the IZengTransferLinesView callbacks, and
 * successQuotaStatus does two jobs depending on outCpleDouble. While that field is zero, the
 * response builds the amount grid. After a grid pick or a valid typed amount, the field holds that
 * amount and quotaStatus is asked again; that response fills the fee section and can enable the
 * submit container. A submit click checks the phone and opens a password dialog, whose input calls
 * quotaTransfer.
 */
package com.dalmeren.qutaxi.views.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.CpleBalanceOutNumberAdapter;
import com.dalmeren.qutaxi.dialog.InputPasswordDialog;
import com.dalmeren.qutaxi.model.bean.ChainStatusBean;
import com.dalmeren.qutaxi.model.bean.CpleBalanceOutNumberBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.presenters.mine.ZengTransferLinesPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.VerifyPhoneUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class ZengTransferLinesActivity extends BaseActivity implements IZengTransferLinesView {
    @Inject
    ZengTransferLinesPresenter zengTransferLinesPresenter;
    @BindView(R.id.z_transfer_lines_phone)
    EditText z_transfer_lines_phone;
    @BindView(R.id.z_transfer_lines_user)
    TextView z_transfer_lines_user;
    @BindView(R.id.cple_balance_out_num)
    RecyclerView cple_balance_out_num;
    @BindView(R.id.z_transfer_lines_tj)
    LinearLayout z_transfer_lines_tj;
    @BindView(R.id.z_transfer_lines_zz)
    TextView z_transfer_lines_zz;
    @BindView(R.id.z_transfer_lines_one)
    TextView z_transfer_lines_one;
    @BindView(R.id.zeng_transfer_lines_fee)
    LinearLayout zeng_transfer_lines_fee;
    @BindView(R.id.zeng_transfer_lines_fee_)
    TextView zeng_transfer_lines_fee_;
    @BindView(R.id.zeng_transfer_lines_fee_tv)
    TextView zeng_transfer_lines_fee_tv;
    @BindView(R.id.zeng_transfer_lines_fee_jian)
    TextView zeng_transfer_lines_fee_jian;
    @BindView(R.id.zeng_transfer_lines_fee_num)
    TextView zeng_transfer_lines_fee_num;
    @BindView(R.id.zeng_transfer_lines_list_jian)
    TextView zeng_transfer_lines_list_jian;

    /**
     * Amount chosen for transfer. Zero means nothing is chosen yet, which makes successQuotaStatus
     * build the amount grid instead of the fee preview. The value is sent with quotaStatus, shown
     * as the dialog price and passed to quotaTransfer.
     */
    private double outCpleDouble = 0d;
    private CpleBalanceOutNumberAdapter numberAdapter;
    /**
     * Created on the first valid submit and reused afterwards, so its listener is attached only
     * once.
     */
    private InputPasswordDialog inputPasswordDialog;

    /**
     * Rows for the amount grid, one per server tab plus a trailing entry; the click handlers index
     * into it by adapter position.
     */
    private ArrayList<CpleBalanceOutNumberBean> upList;
    /**
     * Last non-null status response, kept so the deduction click can pass inviteDeduction on.
     */
    private ChainStatusBean chainStatus;

    @Override
    protected void onInject() {
        // Injection must run before the next line, because it fills zengTransferLinesPresenter,
        // which is then handed to the base class as its presenter.
        activityComponent.inject(this);
        presenter = zengTransferLinesPresenter;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.zeng_transfer_lines_title));
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);
        // Both requests start together. The balance arrives in successQueryBankCard, and because
        // outCpleDouble is still zero, the status response builds the amount grid.
        zengTransferLinesPresenter.queryBankCard();
        zengTransferLinesPresenter.quotaStatus(outCpleDouble);
    }

    @OnClick(R.id.z_transfer_lines_tj)
    void z_transfer_lines_tj() {
        // Checks run in order: empty phone first, then phone format. Only a number that passes
        // both opens the password dialog.
        if (StringUtil.isEmpty(z_transfer_lines_phone.getText().toString().trim())) {
            showToast(getString(R.string.qcx_phone_num_hint));
        } else {
            if (!VerifyPhoneUtil.isPhoneNum(z_transfer_lines_phone.getText().toString().trim())) {
                showToast(getString(R.string.phone_fail));
            } else {
                if (inputPasswordDialog == null) {
                    // The listener reads outCpleDouble and the phone text when the password is
                    // entered, not when the dialog is created, so a reused dialog submits the
                    // current amount and number.
                    inputPasswordDialog = new InputPasswordDialog().setListener(new InputPasswordDialog.OnPasswordInputListener() {
                        @Override
                        public void inputFinish(String password, InputPasswordDialog dialog) {
                            zengTransferLinesPresenter.quotaTransfer(outCpleDouble, password, z_transfer_lines_phone.getText().toString().trim());
                            dialog.dismiss();
                        }
                    });
                }
                inputPasswordDialog.setTitle(getString(R.string.sj_number));
                // The price is set again on every show because the amount may have changed since
                // the dialog was built.
                inputPasswordDialog.setPrice(outCpleDouble);
                inputPasswordDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @OnClick(R.id.zeng_transfer_lines_list_jian)
    void zeng_transfer_lines_list_jian() {
        Bundle bundle = new Bundle();
        // Reads chainStatus.statusInfo, which is set by an earlier successQuotaStatus response.
        bundle.putDouble("inviteDeduction", chainStatus.statusInfo.inviteDeduction);
        ActivityJumpUtil.next(this,ZengInviteActivity.class,bundle,-1);
    }

    @Override
    public void failQuotaStatus(String msg) {
        // A failed status request hides the fee preview and leaves the grid and the submit state
        // as they were.
        zeng_transfer_lines_fee.setVisibility(View.GONE);
        showToast(msg);
    }

    @Override
    public void successQuotaStatus(ChainStatusBean chainStatus) {
        // A null response is ignored and does not replace the stored chainStatus.
        if (chainStatus == null) {
            return;
        }
        this.chainStatus = chainStatus;
        // Zero means no amount is chosen yet, so this branch sets up the grid; any other value
        // means the response is a preview for that amount.
        if (outCpleDouble == 0d) {
            if (chainStatus.statusInfo == null) {
                return;
            }
            // With no amount chosen, the submit container is disabled in both cases. Only the text
            // and the visibility of z_transfer_lines_one depend on statusInfo.used.
            if (chainStatus.statusInfo.used) {
                z_transfer_lines_tj.setBackgroundResource(R.drawable.bg_border_gray5);
                z_transfer_lines_tj.setEnabled(false);
                z_transfer_lines_zz.setText(getString(R.string.day_number_no));
                z_transfer_lines_zz.setTextColor(Color.parseColor("#7D828C"));
                z_transfer_lines_one.setVisibility(View.GONE);
            } else {
                z_transfer_lines_tj.setBackgroundResource(R.drawable.qcx_login_button_no);
                z_transfer_lines_tj.setEnabled(false);
                z_transfer_lines_zz.setText(getString(R.string.zeng_transfer_z));
                z_transfer_lines_zz.setTextColor(Color.parseColor("#FFFFFF"));
                z_transfer_lines_one.setVisibility(View.VISIBLE);
            }
            if (chainStatus.statusInfo == null || chainStatus.statusInfo.tabList == null || chainStatus.statusInfo.tabList.size() <= 0) {
                return;
            }
            // A new list and adapter are built each time this branch runs, replacing any earlier
            // grid.
            upList = new ArrayList<CpleBalanceOutNumberBean>();
            for (int i = 0; i < chainStatus.statusInfo.tabList.size(); i++) {
                upList.add(new CpleBalanceOutNumberBean(chainStatus.statusInfo.tabList.get(i), false));
            }
            // An extra entry with amount -1 and both flags false is added after the server tabs;
            // for example, three tabs give four grid cells.
            ChainStatusBean.TabListBean tabListBean = new ChainStatusBean.TabListBean();
            tabListBean.amount = -1d;
            tabListBean.forNewer = false;
            tabListBean.used = false;
            upList.add(new CpleBalanceOutNumberBean(tabListBean, false));
            // Two columns with vertical scrolling turned off, so the grid itself never scrolls.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            cple_balance_out_num.setLayoutManager(gridLayoutManager);
            numberAdapter = new CpleBalanceOutNumberAdapter(this,upList,2);
            cple_balance_out_num.setAdapter(numberAdapter);
            numberAdapter.setGetOnOffCarPointClickListener(new CpleBalanceOutNumberAdapter.GetOnOffCarPointClickListener() {
                @Override
                public void GetOnOffCarPointClick(int position) {
                    // A tab flagged used only shows a toast. Otherwise its amount becomes
                    // outCpleDouble and a preview is requested, and the response takes the
                    // non-zero branch.
                    if (upList.get(position).getTabListBean().used) {
                        showToast(getString(R.string.out_adapter_ysy));
                    } else {
                        outCpleDouble = upList.get(position).getTabListBean().amount;
                        zengTransferLinesPresenter.quotaStatus(outCpleDouble);
                    }
                }

                @Override
                public void zengLastOnClick(double zengCpleNumber) {
                    // The submit container is disabled and the fee hidden before the amount is
                    // checked, so a rejected amount leaves nothing to submit until a later preview
                    // enables it again.
                    z_transfer_lines_tj.setBackgroundResource(R.drawable.qcx_login_button_no);
                    z_transfer_lines_tj.setEnabled(false);
                    z_transfer_lines_zz.setText(getString(R.string.zeng_transfer_z));
                    z_transfer_lines_zz.setTextColor(Color.parseColor("#FFFFFF"));
                    z_transfer_lines_one.setVisibility(View.VISIBLE);
                    zeng_transfer_lines_fee.setVisibility(View.GONE);
                    // A typed amount must be at least 100 and a multiple of 100. For example, 50
                    // fails the first check, 250 fails the second because 250 % 100 is 50, and 300
                    // is accepted and previewed.
                    if(zengCpleNumber<100){
                        ToastUtils.show(getString(R.string.zeng_transfer_100));
                    }else{
                        if(zengCpleNumber%100 != 0){
                            ToastUtils.show(getString(R.string.zeng_transfer_100_));
                        }else{
                            outCpleDouble = zengCpleNumber;
                            zengTransferLinesPresenter.quotaStatus(outCpleDouble);
                        }
                    }
                }
            });
            // The new grid starts with no fee section until an amount is previewed.
            zeng_transfer_lines_fee.setVisibility(View.GONE);
        } else {
            // A missing statusInfo or feePreview hides the fee section instead of filling it in.
            if (chainStatus.statusInfo == null) {
                zeng_transfer_lines_fee.setVisibility(View.GONE);
                return;
            }
            // Unlike the zero branch, an unused status here enables the submit container; this is
            // the only place it gets enabled.
            if (chainStatus.statusInfo.used) {
                z_transfer_lines_tj.setBackgroundResource(R.drawable.bg_border_gray5);
                z_transfer_lines_tj.setEnabled(false);
                z_transfer_lines_zz.setText(getString(R.string.day_number_no));
                z_transfer_lines_zz.setTextColor(Color.parseColor("#7D828C"));
                z_transfer_lines_one.setVisibility(View.GONE);
            } else {
                z_transfer_lines_tj.setBackgroundResource(R.drawable.qcx_login_button_yes);
                z_transfer_lines_tj.setEnabled(true);
                z_transfer_lines_zz.setText(getString(R.string.zeng_transfer_z));
                z_transfer_lines_zz.setTextColor(Color.parseColor("#FFFFFF"));
                z_transfer_lines_one.setVisibility(View.VISIBLE);
            }
            if (chainStatus.feePreview == null) {
                zeng_transfer_lines_fee.setVisibility(View.GONE);
                return;
            }
            zeng_transfer_lines_fee.setVisibility(View.VISIBLE);
            zeng_transfer_lines_fee_.setText(getString(R.string.zeng_server_)+ chainStatus.statusInfo.rateDisplay + ")");
            zeng_transfer_lines_fee_tv.setText("-" + chainStatus.feePreview.actualFee);
            // Shows the saving as intendedFee minus actualFee; for example, 5 and 3 show 2.
            zeng_transfer_lines_fee_jian.setText("" + (chainStatus.feePreview.intendedFee - chainStatus.feePreview.actualFee));
            // actualAmount is shown as received from the response, with no arithmetic done on it
            // here.
            zeng_transfer_lines_fee_num.setText("" + chainStatus.feePreview.actualAmount);
            zeng_transfer_lines_list_jian.setText(getString(R.string.zeng_jm)+chainStatus.statusInfo.inviteDeduction+getString(R.string.zeng_server_tv));
        }
    }

    @Override
    public void failQueryBankCard(String msg) {
        showToast(msg);
    }

    @Override
    public void successQueryBankCard(FindNowAccount accountBean) {
        if (accountBean != null) {
            // The balance is formatted to 2 decimal places; a null account leaves the field
            // unchanged.
            z_transfer_lines_user.setText(CommonUtil.formatPrice(accountBean.quota, 2));
        }
    }

    @Override
    public void failQuotaTransfer(String msg) {
        showToast(msg);
    }

    @Override
    public void successQuotaTransfer() {
        showToast(getString(R.string.success_quota_transfer));
        // The screen closes after a successful transfer.
        finish();
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity__zeng_transfer_lines;
    }
}
