/*
 * Dialog that supplies only its layout resource id to the base dialog and does no setup of its own
 * in initView.
 */
package com.prirero.mini.dialog;

import android.view.View;

import com.dalmeren.qutaxi.dialog.BaseDialog;
import com.prirero.mini.R;

/**
 * 分享给朋友圈的dialog
 **/
public class ShareGroupToPYQDialog extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_group_to_pyq;
    }

    @Override
    public void initView(View view) {

    }


}
