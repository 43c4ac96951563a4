/*
 * Shows a single record's detail screen from intent extras, either a balance record (MoneyEntity)
 * or a reward record (FireBoxProjectDetailsBean), through one title, one amount and four
 * label/value rows. initViews reads the extras once and fills the rows from whichever object is
 * present; rows three and four are shown or hidden per record. The reward branch runs after the
 * balance branch, so if both extras arrive, its values overwrite the shared views.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;

import java.util.Locale;

//余额详情  或金宝箱详情
public class QcxBalanceDetailsActivity extends BaseActivity {

    @BindView(R.id.details_title)
    TextView details_title;
    @BindView(R.id.details_money)
    TextView details_money;
    @BindView(R.id.detail_one_title)
    TextView detail_one_title;
    @BindView(R.id.detail_one_content)
    TextView detail_one_content;
    @BindView(R.id.detail_two_title)
    TextView detail_two_title;
    @BindView(R.id.detail_two_content)
    TextView detail_two_content;

    @BindView(R.id.detail_three_layout)
    LinearLayout detail_three_layout;
    @BindView(R.id.detail_three_title)
    TextView detail_three_title;
    @BindView(R.id.detail_three_content)
    TextView detail_three_content;

    @BindView(R.id.detail_four_layout)
    LinearLayout detail_four_layout;
    @BindView(R.id.detail_four_title)
    TextView detail_four_title;
    @BindView(R.id.detail_four_content)
    TextView detail_four_content;

    // 余额详情
    private BalanceEntity.MoneyEntity moneyEntity;
    /**
     * When true, the amount is shown without the yuan prefix string.
     */
    private boolean cpleFlag;

    // 金宝箱详情
    private FireBoxProjectDetailsBean fireBoxProjectDetailsBean;

    @Override
    protected int getContentRes() {
        return R.layout.activity_balance_details;
    }

    @Override
    protected void onInject() {
        // Injection must run before initViews, since titleView comes from the component.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setSimpleBack();
        titleView.get().getSeparateView().setVisibility(View.GONE);

        // Missing extras leave both records null and cpleFlag false, so nothing below fills the
        // views.
        if (getIntent() != null) {
            moneyEntity = (BalanceEntity.MoneyEntity) getIntent().getSerializableExtra("MoneyEntity");
            cpleFlag = getIntent().getBooleanExtra("CpleFlag", false);
            fireBoxProjectDetailsBean = (FireBoxProjectDetailsBean) getIntent().getSerializableExtra("FireBoxProjectDetailsBean");
        }
        if (moneyEntity != null) {
            details_title.setText(moneyEntity.title);
            String s = "";
            // The sign comes from isIncome; for example isIncome false with cpleFlag true shows
            // "-" followed by CommonUtil.formatPrice(amount, 2), with no currency string.
            if (moneyEntity.isIncome) {
                s = "+" + (cpleFlag ? "" : getString(R.string.qcx_yuan_tv)) + CommonUtil.formatPrice(moneyEntity.amount, 2);
            } else {
                s = "-" + (cpleFlag ? "" : getString(R.string.qcx_yuan_tv)) + CommonUtil.formatPrice(moneyEntity.amount, 2);
            }
            details_money.setText(s);
            detail_one_title.setText(getString(R.string.balance_details_time) + "：");
            detail_one_content.setText(DateUtil.getTimeStr(moneyEntity.createTime, "yyyy-MM-dd HH:mm:ss"));

            detail_two_title.setText(getString(R.string.balance_details_status) + "：");
            // Status codes 1, 2 and 3 map to in-progress, approved and rejected texts; any other
            // value, including 0, falls to the last string.
            if (moneyEntity.auditStatus == 1) {
                detail_two_content.setText(R.string.balance_adapter_ing);
            } else if (moneyEntity.auditStatus == 2) {
                detail_two_content.setText(R.string.balance_adapter_ok);
            } else if (moneyEntity.auditStatus == 3) {
                detail_two_content.setText(R.string.balance_adapter_no);
            } else {
                detail_two_content.setText(R.string.balance_adapter_wu);
            }

            // A fee of zero or below hides row three; for auditStatus 3 an extra string is
            // appended after the fee.
            if (moneyEntity.fee <= 0) {
                detail_three_layout.setVisibility(View.GONE);
            } else {
                detail_three_layout.setVisibility(View.VISIBLE);
                detail_three_title.setText(getString(R.string.cple_balance_out_fee) + "：");
                detail_three_content.setText(CommonUtil.formatPrice(moneyEntity.fee, 2) + (moneyEntity.auditStatus == 3 ? getString(R.string.balance_details_yth) : ""));
            }
            // The Txid row is shown only for a non-empty txid, and tapping its value copies the
            // txid through UiUtils.copyText.
            if (StringUtil.isEmpty(moneyEntity.txid)) {
                detail_four_layout.setVisibility(View.GONE);
            } else {
                detail_four_layout.setVisibility(View.VISIBLE);
                detail_four_title.setText("Txid：");
                detail_four_content.setText(moneyEntity.txid);
                detail_four_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UiUtils.copyText(QcxBalanceDetailsActivity.this, moneyEntity.txid);
                    }
                });
            }
        }

        if (fireBoxProjectDetailsBean != null) {
            // receiveStatus 1 fills audit time and a copyable Txid, 2 hides rows three and four,
            // and any other value shows audit time plus the receive reason in row four.
            if (fireBoxProjectDetailsBean.rewardsDTO.receiveStatus == 1) {
                details_title.setText(getString(R.string.fire_details_details_ylq) + "，" + getString(R.string.fire_details_details_jlhj) + "(cple)");
                detail_two_content.setText(R.string.balance_adapter_ok);

                detail_three_layout.setVisibility(View.VISIBLE);
                detail_three_title.setText(getString(R.string.qcx_auditTime) + "：");
                detail_three_content.setText(DateUtil.getTimeStr(fireBoxProjectDetailsBean.rewardsDTO.auditTime, "yyyy-MM-dd HH:mm:ss"));

                detail_four_layout.setVisibility(View.VISIBLE);
                detail_four_title.setText("Txid：");
                detail_four_content.setText(fireBoxProjectDetailsBean.rewardsDTO.txid);
                detail_four_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UiUtils.copyText(QcxBalanceDetailsActivity.this, fireBoxProjectDetailsBean.rewardsDTO.txid);
                    }
                });
            } else if (fireBoxProjectDetailsBean.rewardsDTO.receiveStatus == 2) {
                details_title.setText(getString(R.string.fire_box_ffz) + "，" + getString(R.string.fire_details_details_jlhj) + "(cple)");
                detail_two_content.setText(R.string.balance_adapter_ing);
                detail_three_layout.setVisibility(View.GONE);
                detail_four_layout.setVisibility(View.GONE);
            } else {
                // In this branch row four shows the reason text and no click listener is attached
                // here.
                details_title.setText(R.string.fire_box_state_fail);
                detail_two_content.setText(R.string.balance_adapter_no);
                detail_three_layout.setVisibility(View.VISIBLE);
                detail_three_title.setText(getString(R.string.qcx_auditTime) + "：");
                detail_three_content.setText(DateUtil.getTimeStr(fireBoxProjectDetailsBean.rewardsDTO.auditTime, "yyyy-MM-dd HH:mm:ss"));

                detail_four_layout.setVisibility(View.VISIBLE);
                detail_four_title.setText(getString(R.string.qcx_reason));
                detail_four_content.setText(fireBoxProjectDetailsBean.rewardsDTO.receiveReason);
            }
            // normalRewards is placed directly as the amount text, with no sign or price
            // formatting.
            details_money.setText(fireBoxProjectDetailsBean.rewardsDTO.normalRewards);
            detail_one_title.setText(getString(R.string.qcx_extraRewards) + "：");
            // rankNo 0 shows a fixed text; otherwise rank and extraRewards fill the
            // fire_box_revenue_content format, so rankNo 3 passes the string "3".
            if (fireBoxProjectDetailsBean.rewardsDTO.rankNo == 0) {
                detail_one_content.setText(R.string.fire_box_details_wsb);
            } else {
                detail_one_content.setText(String.format(Locale.CHINA, getString(R.string.fire_box_revenue_content), "" + fireBoxProjectDetailsBean.rewardsDTO.rankNo, fireBoxProjectDetailsBean.rewardsDTO.extraRewards));
            }
            // Row two's label is set here, after each status branch has already filled its
            // content.
            detail_two_title.setText(getString(R.string.balance_details_status) + "：");
        }
    }
}
