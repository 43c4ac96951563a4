/*
 * Shows a QR code for a string passed through the launching Intent. start packs the string under
 * CODE_DATA, and initViews reads it back and renders it into the ImageView, or shows a toast when
 * the string is empty.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.widget.QRCodeUtil;

public class InviteFaceToFaceActivity extends BaseActivity {
    /**
     * Extra key that start writes and initViews reads; both must use this same constant.
     */
    public static final String CODE_DATA = "code_Data";

    @BindView(R.id.invite_face_to_face_code)
    ImageView iv_code;

    private String codeData;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(InviteFaceToFaceActivity.this.getString(R.string.invite_ma_title));
        titleView.get().setSimpleBack();

        //接收到跳转传递的字符串，生成二维码
        codeData = getIntent().getStringExtra(CODE_DATA);
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so in either
        // case the image stays blank and only the toast appears.
        if(!TextUtils.isEmpty(codeData)){
            // Width and height both come from UiUtils.getSize(110), so the bitmap is square, drawn
            // black on white.
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(codeData, UiUtils.getSize(110), UiUtils.getSize(110), "UTF-8", "H", "0", Color.BLACK, Color.WHITE);
            iv_code.setImageBitmap(bitmap);
        }else{
            showToast(getString(R.string.invite_ma_again));
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_invite_face_to_face;
    }

    public static void start(Context activity, String codeData){
        Intent intent = new Intent(activity, InviteFaceToFaceActivity.class);
        intent.putExtra(CODE_DATA, codeData);
        activity.startActivity(intent);
    }
}
