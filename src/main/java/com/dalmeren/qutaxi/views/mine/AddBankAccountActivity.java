/*
 * Screen for adding a withdrawal account, either an Alipay account or a bank card, chosen by the
 * intent extra read in initViews. initViews sets the mode, lets initTypeView adjust the title,
 * hint and labels, and then loads cached user info. Only when that info is found does it show the
 * real name and attach the input watcher. The watcher keeps canSubmit, the submit button
 * background and the submission fields in step with the typed text, and submit() checks those
 * flags before passing the account and name to WithdrawPresenter. The presenter answers through
 * the IWithdrawView callbacks, of which only successInsertBankCard acts, by toasting and closing
 * the screen.
 */
package com.dalmeren.qutaxi.views.mine;

import android.text.Editable;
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
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;

import java.util.Locale;

import javax.inject.Inject;

public class AddBankAccountActivity extends BaseActivity implements IWithdrawView {

    @Inject
    WithdrawPresenter withdrawPresenter;
    //标记 不能点击
    private boolean canSubmit = false;

    @BindView(R.id.add_bank_account_account_text)
    EditText et_account;//输入账号
    @BindView(R.id.add_bank_account_bankName)
    TextView tv_bankName;//银行名称
    @BindView(R.id.add_bank_account_submit)
    TextView tv_submit;//提交按钮
    @BindView(R.id.add_bank_account_logo)
    ImageView iv_bankLogo;//银行图标
    @BindView(R.id.add_bank_account_account_name)
    TextView tv_realName;//真实姓名
    @BindView(R.id.add_bank_account_back_info_view)
    View v_info;//银行信息页面
    @BindView(R.id.add_bank_account_describe)
    TextView tv_describe;//银行信息
    @BindView(R.id.add_bank_account_name)
    TextView tv_nameD;//银行信息

    public static final int TYPE_ALI_PAY = 0;
    /**
     * Values of the accountType extra; initTypeView treats any other value as TYPE_ALI_PAY.
     */
    public static final int TYPE_BANK = 1;

    //请求的参数
    private int type;//标识银行卡还是支付宝
    //提交参数
    private String bank;
    private String bankCard;
    /**
     * Becomes true once initViews has loaded the cached user info; submit() refuses to send
     * without it.
     */
    private boolean haveRealName = false;

    StringBuilder cardNum;

    @OnClick(R.id.add_bank_account_submit)
    void submit() {

        if (!canSubmit) {

            return;

        }
        if (!haveRealName) {
            showToast(getString(R.string.add_back_account_real_name));
            return;
        }
        // Sends the account captured by the watcher together with the displayed, trimmed real
        // name; the bank field and the account type are not part of this call.
        withdrawPresenter.insertBankCard(bankCard,tv_realName.getText().toString().trim());
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_add_bank_account;
    }


    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Hands the injected presenter to the base class's presenter field, so it must run after
        // inject() has filled withdrawPresenter.
        presenter = withdrawPresenter;
    }

    @Override
    protected void initViews() {
        // A missing extra falls back to Alipay mode.
        type = getIntent().getIntExtra("accountType",TYPE_ALI_PAY);
        initTypeView();

        UserAllInfoViewBean bean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (bean == null || bean == null || bean == null) {
            haveRealName = false;
            return;
        }
        haveRealName = true;
        tv_realName.setText(bean.realName);

        //账号输入监听
        cardNum = new StringBuilder();
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //默认不能点击
                tv_submit.setBackgroundResource(R.drawable.bg_circular_gray1);
                // Each edit starts from the disabled state, so only a branch below can turn
                // submission back on.
                canSubmit = false;
                String currentInfo = editable.toString();

                switch (type) {
                    case TYPE_ALI_PAY:

                        if (!TextUtils.isEmpty(currentInfo)) {
                            canSubmit = true;
                            tv_submit.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff);

                            // In Alipay mode any non-empty text is accepted as the account, and
                            // the bank code is fixed.
                            bank = "alipay";
                            bankCard = currentInfo;
                        } else {
                            canSubmit = false;
                            tv_submit.setBackgroundResource(R.drawable.bg_circular_gray1);
                            bank = "";
                            bankCard = "";
                        }
                        break;
                    case TYPE_BANK:

                        // Length is counted on the raw text, so 13 or more characters, for example
                        // a 16-digit card number, go to getBank; 12 or fewer clear the bank name
                        // and logo.
                        if (et_account.getText().length() > 12) {
                            //可能是个银行卡号
                            getBank(currentInfo);
                        } else {
                            canSubmit = false;
                            tv_submit.setBackgroundResource(R.drawable.bg_circular_gray1);
                            tv_bankName.setText("");
                            iv_bankLogo.setImageBitmap(null);
                        }
                        break;
                }

            }
        });
    }

    /**
     * 判断应该显示的视图
     */
    private void initTypeView() {

        titleView.get().setSimpleBack();

        switch (type) {
            case TYPE_ALI_PAY:
                titleView.get().setTitle(getString(R.string.add_back_account_zfb));

                et_account.setHint(R.string.add_back_account_mine_zfb);
                tv_describe.setText(R.string.add_back_account_mine_zfb_content);
                tv_nameD.setText(R.string.add_back_account_mine_zfb_person);

                // The bank name and logo row is shown only in bank mode.
                v_info.setVisibility(View.GONE);

                break;
            case TYPE_BANK:
                titleView.get().setTitle(getString(R.string.add_back_account_card));

                et_account.setHint(R.string.add_back_account_card_name);
                tv_nameD.setText(R.string.add_back_account_card_person);
                tv_describe.setText(R.string.add_back_account_card_content);

                v_info.setVisibility(View.VISIBLE);

                break;
            default:
                // An unknown type such as 5 is rewritten to TYPE_ALI_PAY before recursing, so the
                // second call takes the Alipay branch and the recursion stops after one step.
                type = TYPE_ALI_PAY;
                initTypeView();
                break;
        }

    }

    //中英文邮箱
    private boolean isEmailAddress(String email) {
        if (!TextUtils.isEmpty(email)) {
            String regex = "^.+@.+\\..+$";
            if (email.matches(regex)) {
                return true;
            }
        }
        return false;
    }
    //手机号码校验

    private boolean checkPhone(String phoneNumber) {

        // Accepts an optional 0, 86 or 17951 prefix, one of the listed three-digit starts and
        // eight more digits, so "8613800000000" matches; a null number throws from matches().
        String regex = "^(0|86|17951)?(13[0-9]|15[012356789]|16[6]|19[89]|17[01345678]|18[0-9]|14[3579])[0-9]{8}$";
        if (!TextUtils.isEmpty(regex) && phoneNumber.matches(regex)) {
            return true;
        }
        return false;
    }

    private static String getBackLogo(String bankName) {
        // Appends the bank name and ".png" to a fixed base address.
        return String.format(Locale.CHINA, "%s%s.png", "https://cdn.rideapp.example/resources/bankImg/", bankName);
    }

    @Override
    public void successInsertBankCard() {
        showToast(getString(R.string.qcx_add_success));
        finish();
    }

    @Override
    public void successQueryBankCard(FindNowAccount result) {

    }

    @Override
    public void successDeleteBankCard() {

    }

    @Override
    public void successEnchshmentNew() {

    }

    @Override
    public void failQueryBankCard(String msg) {

    }

    private void getBank(String bankCard) {

    }

}
