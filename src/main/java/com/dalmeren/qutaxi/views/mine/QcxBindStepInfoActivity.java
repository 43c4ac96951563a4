/*
 * Screen with two modes, picked by the "stepType" intent extra: 0 binds a hardware box from an ID
 * plus a code, and any other value binds or changes a withdrawal wallet address from a single
 * input. initViews fills the labels for the chosen mode and attaches text watchers, and clicks
 * reach onClick through the Butter Knife binding. The ID field can also be filled from a ZXing
 * scan result that comes back in onActivityResult. commitEdText checks the inputs and passes them
 * to the injected BindHardwarePresenter, and the presenter reports back through the
 * IBindHardwareView callbacks, of which only successUserBindBox does anything here.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusEditText;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QbhRegisterBottomFragment;
import com.dalmeren.qutaxi.dialog.QcxTravelBottomDialog;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.PromotionDetailsBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.bean.UnPledgeAuditStatusBean;
import com.dalmeren.qutaxi.model.bean.UserProfitBean;
import com.dalmeren.qutaxi.presenters.mine.BindHardwarePresenter;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import javax.inject.Inject;

public class QcxBindStepInfoActivity extends CheckPermissionsActivity implements View.OnClickListener, IBindHardwareView {


    /**
     * Read once in initViews; a value other than 0 or 1 keeps the layout's default texts but still
     * takes the wallet path in commitEdText, because that path is the else branch.
     */
    private int stepType = 0;//绑定硬件 0  绑定钱包 1

    @Inject
    BindHardwarePresenter bindHardwarePresenter;

    @BindView(R.id.tv_bind_info_title)
    TextView tvBindInfoTitle;
    @BindView(R.id.tv_et_title2)
    TextView tvEtTitle2;
    @BindView(R.id.tv_et_title2_buy)
    TextView tvEtTitle2Buy;
    @BindView(R.id.tv_et_title)
    TextView tvEtTitle;
    @BindView(R.id.et_bind_input_info)
    RadiusEditText etBindInputInfo;
    @BindView(R.id.iv_bind_scanner)
    ImageView ivBindScanner;
    @BindView(R.id.tv_et_subtitle)
    TextView tvEtSubtitle;
    @BindView(R.id.et_bind_input_sub)
    RadiusEditText etBindInputSub;
    @BindView(R.id.tb_commit)
    Button tbCommit;
    @BindView(R.id.bind_step_info_xz_tv)
    TextView bind_step_info_xz_tv;
    @BindView(R.id.bind_step_info_xz_image)
    ImageView bind_step_info_xz_image;
    @BindView(R.id.bind_step_info_xz_content)
    TextView bind_step_info_xz_content;
    @BindView(R.id.wallet_tx)
    TextView wallet_tx;



    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult, so both
     * places must use this same constant.
     */
    private static final int REQUEST_CODE_SCAN = 10001;

    /**
     * Last scanned text; it is also copied into etBindInputInfo, and that copy is what gets
     * submitted.
     */
    private String content;
    /**
     * Stored as fields rather than locals because the confirm dialog's listener reads them later,
     * after commitEdText has returned.
     */
    private String textInfo;       // 编辑框text文本
    private String textSubInfo;         // 第二个编辑框文本

    /**
     * Assigning presenter after inject() matters: doing it first would copy a null into the
     * inherited presenter field.
     */
    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = bindHardwarePresenter;
    }




    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_bind_step_info;
    }

    @Override
    protected void initViews() {
        // Without an intent, stepType keeps its default of 0, so the screen opens in hardware
        // mode.
        if (getIntent()!=null){
            stepType=getIntent().getIntExtra("stepType",0);
        }
        switch (stepType){
            // Hardware mode shows the second input for the code and hides the wallet hint.
            case 0://硬件
                bind_step_info_xz_tv.setText(R.string.bindStep_info_xz);
                bind_step_info_xz_image.setVisibility(View.VISIBLE);
                bind_step_info_xz_content.setText(R.string.bindStep_info_content);
                tvBindInfoTitle.setText(R.string.bindStep_info_bd);
                tvEtTitle2.setText(R.string.bindStep_info_no);
                tvEtTitle2Buy.setText(R.string.mine_qbh_mai);
                tvEtTitle.setText(R.string.bindStep_info_id);
                tvEtSubtitle.setText(R.string.bindStep_info_ma);
                etBindInputSub.setVisibility(View.VISIBLE);
                wallet_tx.setVisibility(View.GONE);
             break;
            // Wallet mode hides the second input; its text is still read in commitEdText but only
            // the hardware branch uses it.
            case 1://钱包
                bind_step_info_xz_image.setVisibility(View.GONE);
                bind_step_info_xz_tv.setText(R.string.bindStep_info_bd_address);
                bind_step_info_xz_content.setText(R.string.bindStep_info_bd_address_content);
                tvBindInfoTitle.setText(R.string.bindStep_info_bd_address_tv);
                tvEtTitle2.setText(R.string.bindStep_info_bd_address_no);
                tvEtTitle2Buy.setText(getString(R.string.bindStep_info_register));
                tvEtTitle.setText(R.string.bindStep_info_money_address);
                tvEtSubtitle.setText(R.string.bindStep_info_money_address_content);
                etBindInputSub.setVisibility(View.GONE);
                wallet_tx.setVisibility(View.VISIBLE);
                break;
        }

        // Both inputs get matching watchers, so the commit button's background is recalculated
        // whenever either field changes, including after a scan fills the ID field.
        etBindInputInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etBindInputInfo.getText().toString().trim().length() >= 0 && etBindInputSub.getText().toString().trim().length() >= 0) {
                    tbCommit.setBackgroundResource(R.drawable.qcx_login_button_yes);

                } else {
                    tbCommit.setBackgroundResource(R.drawable.qcx_login_button_no);
                }
            }
        });

        etBindInputSub.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etBindInputInfo.getText().toString().trim().length() >= 0 && etBindInputSub.getText().toString().trim().length() >= 0) {
                    tbCommit.setBackgroundResource(R.drawable.qcx_login_button_yes);
                } else {
                    tbCommit.setBackgroundResource(R.drawable.qcx_login_button_no);

                }
            }
        });
    }

    /**
     * Empty override of a CheckPermissionsActivity hook, so that hook has no effect on this
     * screen.
     */
    @Override
    protected void noRequest() {

    }


    /**
     * 打开扫描界面扫描条形码或二维码
     */
    private void startScanner() {
        // Opens the ZXing capture screen; the decoded text comes back under "codedContent".
        Intent intent = new Intent(this, CaptureActivity.class);
        /*ZxingConfig是扫描配置类
         * */

        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(false);//是否播放扫描声音
        config.setShake(false);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码

        // These take color resource ids, not resolved ARGB values.
        config.setReactColor(R.color.qu_button_normal_color);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.qu_button_normal_color);//设置扫描框边框颜色
        config.setFullScreenScan(false);//是否全屏扫描
        // The capture activity reads its settings from this "zxingConfig" extra.
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * CheckPermissionsActivity hook; here it opens the scanner directly without checking
     * permissions again.
     */
    @Override
    protected void resetRequest() {
        startScanner();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass gets the result first, then only REQUEST_CODE_SCAN results are handled.
        super.onActivityResult(requestCode, resultCode, data);

        //处理扫描结果（在界面上显示）
        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                // A cancelled scan or a result with no data leaves the input unchanged.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        content = data.getStringExtra("codedContent");
                        // Overwrites whatever was typed, and the text watcher then fires for the
                        // new text.
                        etBindInputInfo.setText(content);
                    }
                }
                break;
        }
    }

    /**
     * Butter Knife's binding class sets a listener on each of these four ids, and each listener
     * calls this method.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.iv_bind_scanner, R.id.tb_commit, R.id.tv_et_title2_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_bind_scanner:
                // When the camera permissions are not all held, nothing starts from this click.
                if (checkPermissions(cameraNeedPermissions)) {
                    startScanner();
                }
                break;
            case R.id.tv_et_title2_buy:
                // In hardware mode the "buy" label is inert; the register bottom sheet opens only
                // when stepType is not 0.
                if (stepType==0){
                    return;
                }
                QbhRegisterBottomFragment bottomFragment = new QbhRegisterBottomFragment();
                bottomFragment.show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tb_commit:
                commitEdText();
                break;
        }

    }

    /**
     * Inputs are trimmed before checking, so an entry made only of spaces counts as empty.
     */
    private void commitEdText() {
        textInfo = etBindInputInfo.getText().toString().trim();
        textSubInfo = etBindInputSub.getText().toString().trim();
        //开盲盒绑定
        if (stepType == 0) {
            // Checks run in order and stop at the first failure: an empty ID shows one toast, and
            // an empty code shows a different one.
            if (TextUtils.isEmpty(textInfo)) {
                showToast(getString(R.string.bindStep_info_qbh_id));
                return;
            }

            if (TextUtils.isEmpty(textSubInfo)) {
                showToast(getString(R.string.bindStep_info_ma_tv));
                return;
            }
            // Nothing is bound until the user taps the right button; the left button only
            // dismisses the dialog.
            new QcxTravelBottomDialog().setTitle(getString(R.string.bindStep_info_driver_no)).
                    setContent(getString(R.string.bindStep_info_driver_no_content)).
                    setLeftText(getString(R.string.recharge_qx), new QcxTravelBottomDialog.BottomListener() {
                        @Override
                        public void onClick(QcxTravelBottomDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setRightText(getString(R.string.bottom_dialog_sure), new QcxTravelBottomDialog.BottomListener() {
                @Override
                public void onClick(QcxTravelBottomDialog dialog) {
                    //绑定
                    bindHardwarePresenter.userBindBox(textInfo, textSubInfo);
                    // userBindBox is called before dismiss, with the textInfo and textSubInfo
                    // values saved when commit was pressed.
                    dialog.dismiss();
                }
            }).show(getSupportFragmentManager(), "");
        } else {
            //修改  或 绑定 提现钱包地址
            if (TextUtils.isEmpty(textInfo)) {
                // Wallet checks also run in order: empty input, then three specific addresses that
                // each get their own message, then the format check.
                showToast(getString(R.string.bindStep_info_address_empty));
                return;
            }

            // Exact, case-sensitive comparison, so the same address written with different letter
            // case does not match here.
            if ("0x681d8f69ee373e36a5c7e16eba81904ded9afc26".equals(textInfo)) {
                showToast(getString(R.string.bindStep_info_nft_address));
                return;
            }
            if ("0x87fcfbd3eae94524d5ef0c42d01f3dfc96142451".equals(textInfo)) {
                showToast(getString(R.string.bindStep_info_cple_address));
                return;
            }
            if ("0xc94f3015db7300cb9c9715c3a2b1e99ad2000001".equals(textInfo)) {
                showToast(getString(R.string.bindStep_info_cple_address_));
                return;
            }

            // A valid length is 42, which is "0x" plus 40 characters; for example, a 41-character
            // entry fails and shows the format toast.
            if (!(textInfo.startsWith("0x") || textInfo.startsWith("0X")) || textInfo.length() != 42 ||
                    textInfo.startsWith("https://") || !StringUtil.isNumeric(textInfo)) {
                showToast(getString(R.string.bindStep_info_address_yq));
                return;
            }
            // Unlike the hardware path, the wallet is sent without a confirmation dialog.
            bindHardwarePresenter.bindWallet(textInfo);
        }
    }

    @Override
    public void successUserBindBox() {
        showToast(getString(R.string.bd_success));
        finish();
    }

    /**
     * This and the callbacks below are empty, so these IBindHardwareView results have no effect on
     * this screen.
     */
    @Override
    public void failOldBoxDetail(String msg) {

    }

    @Override
    public void successOldBoxDetail(TradeInOldDetailBean oldDetailBean) {

    }

    @Override
    public void successUnPledgeAuditStatus(UnPledgeAuditStatusBean auditStatusBean, double tripAmount) {

    }

    @Override
    public void successPromotionDetails(PromotionDetailsBean inviteDetails) {

    }

    @Override
    public void successQueryBankCard(FindNowAccount nowAccount) {


    }

    @Override
    public void successUserProfit(UserProfitBean iPhoto) {

    }


}
