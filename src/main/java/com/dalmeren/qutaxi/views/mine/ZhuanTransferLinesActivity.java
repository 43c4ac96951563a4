/*
 * Screen with a title and a back button whose three clickable views are all handled by clickView:
 * one shows a toast, and the other two open SignInActivity or InviteRankActivity. onInject injects
 * the activity but assigns no presenter.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;

public class ZhuanTransferLinesActivity extends BaseActivity {
    @BindView(R.id.z_transfer_lines_sign_content)
    TextView z_transfer_lines_sign_content;
    @BindView(R.id.z_transfer_lines_invite_content)
    TextView z_transfer_lines_invite_content;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.zhuan_transfer_title));
        titleView.get().setSimpleBack();
    }

    @OnClick({R.id.z_transfer_lines_go_invite, R.id.z_transfer_lines_go_sign, R.id.z_transfer_lines_rl})
    public void clickView(View view){
        // Dispatches on the clicked view's id; any id not listed falls to the default branch and
        // does nothing.
        switch (view.getId()) {
            case R.id.z_transfer_lines_rl:
                showToast(getString(R.string.qcx_qd));
                break;
            case R.id.z_transfer_lines_go_sign:
                ActivityJumpUtil.next(this, SignInActivity.class);
                break;
            case R.id.z_transfer_lines_go_invite:
                ActivityJumpUtil.next(this, InviteRankActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity__zhuan_transfer_lines;
    }
}
