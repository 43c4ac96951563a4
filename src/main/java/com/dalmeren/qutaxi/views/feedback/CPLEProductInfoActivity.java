/*
 * Shows the details of one savings product chosen on the product list and lets the user start
 * buying it. initViews reads the product from the launching intent, sets the screen title and
 * fills every text view from it. The save button then opens BuyCPLEProductActivity, passing only
 * the product id, with request code 12. Fields annotated with @BindView are filled by ButterKnife
 * before initViews runs.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.utils.DateUtil;

//水滴计划，cple，产品介绍页
public class CPLEProductInfoActivity extends BaseActivity {

    /**
     * Request code for the purchase screen; onActivityResult only forwards every result to super
     * and does not check it.
     */
    private final static int REQUEST_SAVE_CODE = 12;

    @BindView(R.id.cple_product_info_product_name)
    TextView tv_productName;

    @BindView(R.id.cple_product_info_yield_rate)
    TextView tv_yieldRate;

    @BindView(R.id.cple_product_info_period)
    TextView tv_period;

    @BindView(R.id.cple_product_info_deposit)
    TextView tv_deposit;

    @BindView(R.id.cple_product_info_locked_period)
    TextView tv_lockedPeriod;

    @BindView(R.id.cple_product_info_locked_back)
    TextView tv_back;

    @BindView(R.id.cple_product_info_notice)
    TextView tv_notice;

    @BindView(R.id.cple_product_info_save)
    TextView cple_product_info_save;

    @BindView(R.id.cple_product_info_gao)
    TextView cple_product_info_gao;

    /**
     * Product shown on this screen; it stays null when the launching intent has no "SaveTypeItem"
     * extra.
     */
    private SaveType.SaveTypeItem saveTypeItem;


    @Override
    protected int getContentRes() {
        return R.layout.activity_cpleproduct_info;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setSimpleBack();

        // Uses the same "SaveTypeItem" key that CPLEProductsActivity writes when a list row is
        // tapped.
        saveTypeItem = (SaveType.SaveTypeItem) getIntent().getSerializableExtra("SaveTypeItem");

        setDataToUI();
    }

    @OnClick(R.id.cple_product_info_save)
    void onSaveClick() {
        Intent intent = new Intent(CPLEProductInfoActivity.this, BuyCPLEProductActivity.class);
        // Only the id goes to the purchase screen, so that screen has none of the other fields
        // shown here.
        intent.putExtra("typeId", saveTypeItem.id);
        startActivityForResult(intent, REQUEST_SAVE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setDataToUI() {
        // With no product the views keep their layout defaults and the title stays unset.
        if (saveTypeItem == null) {
            return;
        }

        // The lines below build display text by joining string resources around product fields.
        // The period gets a unit string after it, and the locked period shows expireTime formatted
        // by DateUtil.getTimeStr. The refund line fills taskReward, maxRefundRatio and
        // minRefundRatio into four resource pieces, in that order.
        titleView.get().setTitle(saveTypeItem.title);
        //产品名称
        tv_productName.setText(saveTypeItem.title);
        //产品年化收益率
        tv_yieldRate.setText(saveTypeItem.maxRefundRatio);
        //产品存储周期
        tv_period.setText(saveTypeItem.period + getString(R.string.qcx_tian_tv));
        //产品起存金额
        tv_deposit.setText(getString(R.string.cple_product_info_one) + saveTypeItem.minHeld + getString(R.string.cple_product_info_qc));
        //产品锁定期
        tv_lockedPeriod.setText(getString(R.string.cple_product_info_xz) + DateUtil.getTimeStr(saveTypeItem.expireTime, getString(R.string.qcx_time_near)) + getString(R.string.cple_product_info_dq));
        //产品锁定期返还
        tv_back.setText(getString(R.string.cple_product_info_1) + saveTypeItem.taskReward + getString(R.string.cple_product_info_2) + saveTypeItem.maxRefundRatio + getString(R.string.cple_product_info_3) + saveTypeItem.minRefundRatio + getString(R.string.cple_product_info_4));
        //注意事项
        tv_notice.setText(saveTypeItem.remark);
    }
}
