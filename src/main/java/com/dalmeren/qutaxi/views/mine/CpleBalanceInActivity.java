/*
 * Shows an address for transfers in, both as text and as a QR code, and lets the user copy it or
 * close the screen. initViews calls getTransferInfo once, and that method fills the image and text
 * views from mTransferInfo. The @BindView fields must be bound before it runs. Clicks on four
 * views all go to one onClick, which tells them apart by view id.
 */
package com.dalmeren.qutaxi.views.mine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.CpleBanlanceOutBean;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SystemUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.widget.QRCodeUtil;

/**
 * 转入
 */
public class CpleBalanceInActivity extends BaseActivity {

    @BindView(R.id.fragment_transfer_in_code_img)
    ImageView iv_code;

    @BindView(R.id.fragment_transfer_in_address)
    TextView tv_address;

    @Override
    protected int getContentRes() {
        return R.layout.activity_cple_balance_in;
    }

    /**
     * Source of the address and QR image for getTransferInfo and read only there; while it is
     * null, both views keep their layout defaults.
     */
    private CpleBanlanceOutBean mTransferInfo;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        getTransferInfo();
    }

    @OnClick({R.id.in_title_left_icon, R.id.in_title_right_icon, R.id.tv_link6, R.id.fragment_transfer_in_address_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.in_title_left_icon:
                finish();
                break;
            case R.id.in_title_right_icon:
                break;
            case R.id.tv_link6:
                SystemUtil.launchAPP(this, "https://m.bitshow.cc/register?inviteCode=YOUR_INVITE_CODE", false);
                break;
            case R.id.fragment_transfer_in_address_copy://复制地址
                // Copies whatever the address view currently shows, so it copies the layout's
                // default text if getTransferInfo filled nothing in.
                UiUtils.copyText(this, tv_address.getText().toString());
                break;
            default:
                break;
        }
    }

    private void getTransferInfo() {
        if (mTransferInfo == null) return;
        // With no address, falls back to a QR image URL if one is given, and leaves the image view
        // untouched if neither is present. With an address, a 300x300 bitmap is encoded locally
        // from the address string.
        if (StringUtils.isEmpty(mTransferInfo.getAddress())) {
            if (!StringUtils.isEmpty(mTransferInfo.getQRcode())) {
                QuGlideUtils.loadDefaultUrlImg(mTransferInfo.getQRcode(), iv_code);
            }
        } else {
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(mTransferInfo.getAddress(), 300, 300);
            QuGlideUtils.loadBitmapImg(bitmap, iv_code);
        }
        // Runs in both branches, so an empty address also clears the text view even when a QR
        // image URL was loaded.
        tv_address.setText(mTransferInfo.getAddress());
    }
}
