/*
 * Shows the outcome of an NFT submission, which arrives in the launching intent as a
 * MakeNftStatusBean. initViews picks one of two presentations from auditStatus, and OnClick
 * repeats the same test so that the main button's action always matches its label. Status 2 shows
 * the result link with a copy control; any other status shows the audit reason and offers to redo
 * the submission.
 */
package com.dalmeren.qutaxi.views.mine.nft;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.MakeNftStatusBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.UiUtils;

public class MakeNftSuccessActivity extends BaseActivity {

    @BindView(R.id.make_nft_success_tv)
    TextView make_nft_success_tv;
    @BindView(R.id.make_nft_success_address)
    TextView make_nft_success_address;
    @BindView(R.id.make_nft_success_fz)
    TextView make_nft_success_fz;
    @BindView(R.id.make_nft_success_bt)
    TextView make_nft_success_bt;

    /**
     * Read once from the intent extra keyed MakeNftStatusBean, then used by both initViews and
     * OnClick.
     */
    private MakeNftStatusBean bean;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            bean = (MakeNftStatusBean) getIntent().getSerializableExtra("MakeNftStatusBean");
        }
        // Example: a bean with auditStatus 2 fills the address line with resultUrl and shows the
        // copy view, while any other value, such as 1, fills it with auditReason and hides that
        // view.
        if (bean.auditStatus == 2) {
            make_nft_success_tv.setText(getResources().getString(R.string.make_nft_success_lj));
            make_nft_success_address.setText(bean.resultUrl);
            make_nft_success_fz.setVisibility(View.VISIBLE);

            make_nft_success_bt.setText(getResources().getString(R.string.make_nft_success_bt));
        } else {
            make_nft_success_tv.setText(getResources().getString(R.string.make_nft_success_fail));
            make_nft_success_address.setText(bean.auditReason);
            make_nft_success_fz.setVisibility(View.GONE);

            make_nft_success_bt.setText(getResources().getString(R.string.make_nft_success_bt_fail));
        }
    }

    @OnClick({R.id.make_nft_success_bt, R.id.make_nft_success_finish, R.id.make_nft_success_fz})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.make_nft_success_finish:
                finish();
                break;
            case R.id.make_nft_success_fz:
                // Copies resultUrl; the copy view is visible only in the status-2 branch, so the
                // copied text is the link on screen.
                UiUtils.copyText(MakeNftSuccessActivity.this, bean.resultUrl);
                break;
            case R.id.make_nft_success_bt:
                if (bean.auditStatus == 2) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(bean.resultUrl));
                    startActivity(intent);
                } else {
                    // Reopens the making screen and finishes this one, so Back does not return to
                    // the failed result.
                    ActivityJumpUtil.next(this, MakeNftActivity.class);
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_make_nft_success;
    }
}
