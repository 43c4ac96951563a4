/*
 * Bottom dialog offering two share options, with modes 0 and 1, for a trip identified by passenger
 * and driver ids, plus a close view. Each share option starts a share activity chosen by
 * AddressUtils.languageKey() and then dismisses the dialog.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.views.schedule.ShareTravelActivity;
import com.dalmeren.qutaxi.views.schedule.google.ShareTravelGoogleActivity;

public class ShareDialog2 extends BaseDialog {
    @OnClick(R.id.close_dialog)
    void close_dialog() {
        dismiss();
    }

    //微信好友
    @OnClick(R.id.dialog_share_wechat)
    void dialog_share_wechat() {
        // When languageKey() is true, ShareTravelActivity opens; when it is false,
        // ShareTravelGoogleActivity opens. Both receive the same ids and mode 0.
        if (AddressUtils.languageKey()) {
            ShareTravelActivity.start(getContext(), passengerId, driverId, 0);
        } else {
            ShareTravelGoogleActivity.start(getContext(), passengerId, driverId, 0);
        }
        dismiss();
    }

    //微信朋友圈
    @OnClick(R.id.dialog_share_wechat_moment)
    void dialog_share_wechat_moment() {
        // Same choice of activity as above, but with mode 1.
        if (AddressUtils.languageKey()) {
            ShareTravelActivity.start(getContext(), passengerId, driverId, 1);
        } else {
            ShareTravelGoogleActivity.start(getContext(), passengerId, driverId, 1);
        }
        dismiss();
    }

    /**
     * The ids are kept in fields and passed unchanged to whichever share activity starts.
     */
    public ShareDialog2(int passengerId, int driverId) {
        this.passengerId = passengerId;
        this.driverId = driverId;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share2;
    }

    @Override
    public void initView(View view) {

    }

    //乘客ID
    private int passengerId;

    //司机ID
    private int driverId;
}
