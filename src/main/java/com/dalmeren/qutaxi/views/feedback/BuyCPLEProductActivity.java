/*
 * Lets the user deposit an amount of cple. It shows the available balance, accepts an amount with
 * at most two decimals, and submits only after several checks. initViews installs the input filter
 * and watcher, requests the balance from ApiWrapper, and leaves the protocol box unchecked.
 * onSubmitClick checks, in this order, that an amount is present, that it is at least 1000, that
 * the protocol is agreed, and that the pay-password and real-name checks pass, then opens the
 * password dialog. Entering a password calls the presenter's depositsCreate, and on success the
 * product list opens and this screen closes.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.InputPasswordDialog;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.model.bean.USerCpleProductDetailBean;
import com.dalmeren.qutaxi.model.bean.UserCpleProductsBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.feedback.CpleProductsPresenter;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.widget.DecimalsFilter;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创建存款
 */
public class BuyCPLEProductActivity extends BaseActivity implements ICpleProductsView {

    @BindView(R.id.buy_cple_product_max_cple_num)
    TextView tv_maxCPLE;
    @BindView(R.id.but_cple_product_input)
    EditText et_input;
    @BindView(R.id.buy_cple_product_protocol_img)
    ImageView iv_protocolImg;
    @BindView(R.id.buy_cole_produce_submit)
    TextView tv_submit;
    @BindView(R.id.buy_cple_product_data_view)
    View v_data;

    @Inject
    CpleProductsPresenter cpleProductsPresenter;

    private InputPasswordDialog inputPasswordDialog;

    /**
     * Starts false and flips with each tap on the protocol row; submission returns without a
     * message while it is false.
     */
    private boolean isAgreeProtocol;
    private double payNum;
    /**
     * Balance from the latest account query. It stays 0 until that reply arrives, so all() refuses
     * to fill the field before then.
     */
    private double maxSaveNum;

    private Subscription cpleSubscription;

    /**
     * Intent extra key for typeId.
     */
    public static final String TYPE_ID = "typeId";

    private int typeId;

    private InputPasswordDialog.OnPasswordInputListener passwordInputListener =
            new InputPasswordDialog.OnPasswordInputListener() {

                @Override
                public void inputFinish(String psw, InputPasswordDialog dialog) {
                    // pay() runs before the dismiss and reads the amount from the input field as
                    // it is at that moment.
                    pay(psw);
                    dialog.dismiss();
                }
            };

    @OnClick(R.id.buy_cple_product_protocol)
    void onProtocolClick() {
        H5PageUtil.toWebView("https://cdn.app.example/static/deposits-agreement.html", this);
    }

    @OnClick(R.id.buy_cple_product_protocol_view)
    void onCheckProtocolViewClick() {
        isAgreeProtocol = !isAgreeProtocol;
        setCheckProtocolImg(isAgreeProtocol);
    }

    @OnClick(R.id.buy_cple_product_all)
    void all() {
//        当最大存入小于1000时 不进行点击赋值
        if (maxSaveNum < 1000) {
            showToast(getString(R.string.buy_cple_1000));
            return;
        }
        // The balance is written as a double, so 1500 becomes "1500.0". The next line then puts
        // the cursor at the end of the text the field holds after filtering, 6 here.
        et_input.setText(maxSaveNum + "");
// Editext定位光标放至文字最后
        et_input.setSelection(et_input.getText().length());
    }

    @OnClick(R.id.buy_cole_produce_submit)
    void onSubmitClick() {
// 判断输入的金额是否小于1000元
        if (TextUtils.isEmpty(et_input.getText())) {
            showToast(getString(R.string.et_input_hit));
            return;
        }
        // Parses the text as a double. For example, "999.99" is below 1000 and stops here with a
        // toast, while "1000" passes.
        if (Double.valueOf(et_input.getText().toString()) < 1000) {
            showToast(getString(R.string.et_input_hint_1000));
            return;
        }
//        先判断金额 再判断协议 最后再判断支付密码
        if (!isAgreeProtocol) {
            // No toast here; the gray submit background is the only sign that the protocol is
            // unchecked.
            return;
        }
//        检测支付密码
        if (!checkPasswordStatus()) {
            return;
        }
        // payNum only feeds the price shown in the dialog, because pay() parses the field again.
        payNum = Double.valueOf(et_input.getText().toString());
        // The dialog is built once with its listener and title and then reused; only its price is
        // updated on each submit.
        if (inputPasswordDialog == null) {
            inputPasswordDialog = new InputPasswordDialog()
                    .setListener(passwordInputListener)
                    .setTypeText(" ").setTitle(getString(R.string.buy_cple_number));
        }
        inputPasswordDialog.setPrice(payNum);
        inputPasswordDialog.show(getSupportFragmentManager(), "input_password");
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = cpleProductsPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_buy_cpleproduct;
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.buy_cple_deposit_title));
        titleView.get().setSimpleBack();
        // 0 when the intent has no TYPE_ID extra; the value is sent unchanged with every deposit.
        typeId = getIntent().getIntExtra(TYPE_ID, 0);
//        输入限定 小数点最大为2
        et_input.setFilters(new InputFilter[]{new DecimalsFilter(2)});
        et_input.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recolours the submit button after every edit, e.g. clearing the field turns it
                // gray again.
                setSubmitViewBackground();
            }
        });
//    当输入框发生变化 则判断输入的是否是存入金额为空 进行当前背景框的颜色判断

        getCPLEData();
        // Resets the agreement and draws the unchecked box, which also sets the gray submit
        // background.
        isAgreeProtocol = false;
        setCheckProtocolImg(false);
    }

    private void getCPLEData() {
        cpleSubscription = ApiWrapper.getInstance()
                .queryBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindNowAccount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FindNowAccount findNowAccount) {
                        // Builds the label from two string resources around the returned cple
                        // value; that same value becomes the limit used by all().
                        tv_maxCPLE.setText(getString(R.string.buy_cple_ky)
                                + findNowAccount.cple + getString(R.string.invite_holder_cple));
                        maxSaveNum = findNowAccount.cple;
                    }
                });
    }

    /**
     * 存入
     */
    private void pay(String password) {
        // The amount is trimmed and parsed again from the input rather than taken from payNum.
        cpleProductsPresenter.depositsCreate(password, Double.parseDouble(et_input.getText().toString().trim()), typeId);
    }

    private void setCheckProtocolImg(boolean isAgreeProtocol) {
        if (isAgreeProtocol) {
            iv_protocolImg.setImageResource(R.mipmap.icon_check);
        } else {
            iv_protocolImg.setImageResource(R.mipmap.icon_uncheck);
        }
        setSubmitViewBackground();
    }

    private void setSubmitViewBackground() {
        // Highlighted only when the protocol is agreed and the field is non-empty; the 1000
        // minimum is checked only on submit.
        if (isAgreeProtocol && !TextUtils.isEmpty(et_input.getText())) {
            tv_submit.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_border_gray5);
        }
    }

    /**
     * 检查密码状态
     */
    private boolean checkPasswordStatus() {
        // Both checks must pass; a false pay-password result returns at once, and the real-name
        // check is never reached.
        if (!ConstantString.getPayPass(this, getSupportFragmentManager())) {
            return false;
        }
        return ConstantString.getRealName(this, getSupportFragmentManager());
    }

    @Override
    public void depositsCreateSuccess() {
        // RESULT_OK reaches the caller only if this screen was started for a result; the product
        // list opens either way before this screen finishes.
        setResult(RESULT_OK);
        startActivity(new Intent(this, UserCPLEProductsActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (cpleSubscription != null) {
            cpleSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void depositsCreateFail(String msg) {
    }

    @Override
    public void depositsListSuccess(SaveType saveType) {
    }

    @Override
    public void depositsListFail(String msg) {
    }

    @Override
    public void depositsMineSuccess(UserCpleProductsBean bean) {
    }

    @Override
    public void depositsMineFail(String msg) {
    }

    @Override
    public void depositsDetailSuccess(USerCpleProductDetailBean bean) {
    }

    @Override
    public void depositsDetailFail(String msg) {
    }
}
