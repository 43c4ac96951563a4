/*
 * Collects a real name and ID number, checks them locally, then sends them through PublicService
 * and acts on the status in the JSON reply. The screen is reached through the ARouter path in the
 * route annotation. Focus listeners show each field's clear button only while that field has
 * focus, and each clear button empties its field.
 */
package com.zenmetor.apublic.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.GsonUtil;
import com.google.gson.JsonObject;

@Route(path = "/public/RealActivity")
public class RealActivity extends DexBaseActivity {
    @BindView(R.id.include_title)
    TextView include_title;
    @BindView(R.id.edit_btn_go)
    Button edit_btn_go;
    @BindView(R.id.edittext_edit)
    EditText name;
    @BindView(R.id.edittext_edit2)
    EditText id_2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("实名认证");
        // b is the new focus state. INVISIBLE keeps the button's space, so the layout does not
        // change as focus moves.
        name.setOnFocusChangeListener((view, b) -> {
            if (b) {
                findViewById(R.id.edit_btn_delete).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.edit_btn_delete).setVisibility(View.INVISIBLE);
            }
        });
        id_2.setOnFocusChangeListener((view, b) -> {
            if (b) {
                findViewById(R.id.edit_btn_delete2).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.edit_btn_delete2).setVisibility(View.INVISIBLE);
            }
        });

    }

    @OnClick(R.id.edit_btn_delete)
    void edit_btn_delete() {
        name.setText("");
    }

    @OnClick(R.id.edit_btn_delete2)
    void edit_btn_delete2() {
        id_2.setText("");
    }

    @OnClick(R.id.edit_btn_go)
    void edit_btn_go() {
        String name_ = name.getText().toString();
        String id = id_2.getText().toString();
        // The checks run in order: empty name, empty ID, then ID length. Only the first failing
        // check shows a toast.
        if (TextUtils.isEmpty(name_)) {
            Toast.makeText(this, "请输入您的真实姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(id)) {
            Toast.makeText(this, "请输入您的身份证号码", Toast.LENGTH_SHORT).show();
        } else {
            // Only the length is checked here, and it must be 15 or 18 characters. For example, a
            // 17-character entry is rejected, while any 18 characters go on to the server.
            if (id.length() != 15 && id.length() != 18) {
                Toast.makeText(this, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
            } else {
                PublicService rService = new PublicService();
                // The reply arrives as a string. An empty or null reply is ignored, with no
                // message to the user.
                rService.initZMRZData(name_, id, s -> {
                    if (!TextUtils.isEmpty(s)) {
                        JsonObject json = GsonUtil.create().fromJson(s, JsonObject.class);
                        // Status 200 opens the web view route with the returned URL Base64-encoded
                        // using default flags, which add line breaks, so the receiving screen must
                        // decode it. This activity then finishes.
                        if (json.get("status").getAsInt() == 200) {
                            ARouter.getInstance().build("/public/webview")
                                    .withString("url", Base64.encodeToString(json.get("zmxy_url").getAsString().getBytes(), Base64.DEFAULT))
                                    .navigation();
                            finish();
                        } else if (json.get("status").getAsInt() == -2) {
                            new BaseDialog(this, false, 1)
                                    .setCancel(true)
                                    .setText("提示")
                                    .setMessage("姓名与身份证号不符，请检查是否输入正确，或该身份是否在支付宝实名认证")
                                    .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                                    .show();
                        } else if (json.get("status").getAsInt() == -130) {
                            Toast.makeText(this, "该身份证号已和其他账号绑定，有疑问请联系客服", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "获取数据失败 请再试一次", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }


    /**
     * Nothing is loaded on start; all work happens on the submit click.
     */
    @Override
    public void getData(Bundle savedInstanceState) {
    }
}
