/*
 * Collects feedback text from a single input and submits it through PublicService when a button is
 * pressed. The click handler rejects empty text and text over 200 characters with a toast.
 * Otherwise it sends the text, and the result callback either shows a thanks toast and closes the
 * screen or shows a retry toast.
 */
package com.zenmetor.apublic.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.net.PublicService;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * 意见反馈
 */

public class FeedBackActivity extends DexBaseActivity {
    @BindView(R2.id.include_title)
    TextView include_title;
    @BindView(R2.id.login_code)
    MaterialEditText login_code;
    @BindView(R2.id.login_get_code)
    Button gogo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void getData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("意见反馈");
    }

    /**
     * Bound to the submit button. errInfo is set on both rejection paths, and the submit path
     * returns before the shared toast below.
     */
    @OnClick(R2.id.login_get_code)
    void abt_zc() {
        String content = login_code.getText().toString();
        String errInfo = "";
        if (TextUtils.isEmpty(content)){
            errInfo = "请输入内容哦";
        }else {
            // Exactly 200 characters still passes; 201 is rejected.
            if (login_code.getText().toString().length()>200){
                errInfo = "您提交的内容有点多呢 请简化一下哦";
            }else {//提交
                PublicService publicService = new PublicService();
                publicService.execUpdateFeedBack(content, success -> {
                    if (success){
                        Toast.makeText(this,"提交成功 感谢您的反馈",Toast.LENGTH_SHORT).show();
                        // The screen closes only on success, so after a failure the typed text
                        // stays on screen for another try.
                        FeedBackActivity.this.finish();
                    }else {
                        Toast.makeText(this,"提交失败 麻烦您再试试哦",Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }

        }
        Toast.makeText(this,errInfo,Toast.LENGTH_SHORT).show();
    }
}
