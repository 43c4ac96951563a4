/*
 * Shows the identity-verification screen and drives it from the status that realNamePresenter
 * returns through the IRealNameView callbacks. Each refresh calls getAuthInfo; getAuthInfoSuccess
 * stores the RealNameBean and initStatusUI picks the layout from authStage. Stages 0, 1 and 5
 * offer to start verification, which fetches a verifyToken and opens the next activity. Stages 2,
 * 3 and 6 show a pending order: the balance query and then the order pay-status query fill the
 * balance and coin-deduction rows, and a wallet payment needs a pay password. A successful
 * payment, a PAY_SUCCESS event or removing a duplicate account all lead back to getAuthInfo.
 */
package com.dalmeren.qutaxi.views.auth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.InputPasswordDialog;
import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.model.bean.AuthNameBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.OrderPayStatusBean;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.auth.RealNamePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.BaiDuRealNameActivity;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.vondear.rxtool.RxTextTool;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实名认证界面
 */

public class RealNameActivity extends CheckPermissionsActivity implements IRealNameView {

    @Inject RealNamePresenter realNamePresenter;
    @BindView(R.id.real_name_info_view) LinearLayout v_info;//个人认证信息
    @BindView(R.id.real_name_name) TextView real_name_name;//姓名
    @BindView(R.id.real_name_id) TextView real_name_id;//身份证号码
    @BindView(R.id.real_name_submit) TextView tv_submit;//按钮
    @BindView(R.id.real_name_describe_view) LinearLayout real_name_describe_view;//等待审核信息
    @BindView(R.id.real_name_describe_tv) TextView real_name_describe_tv;//等待审核描述
    @BindView(R.id.real_name_success_view) LinearLayout real_name_success_view;//通过
    @BindView(R.id.real_name_success_tv) TextView real_name_success_tv;//通过描述
    @BindView(R.id.real_name_status_image_view) ImageView iv_status;//背景图片
    @BindView(R.id.real_name_name_success) TextView tv_name;
    @BindView(R.id.real_name_id_success) TextView tv_id;
    @BindView(R.id.real_name_one_image) ImageView real_name_one_image;//待审核
    @BindView(R.id.real_name_cple_text) TextView real_name_cple_text;//通过描述送车友币
    @BindView(R.id.real_name_time_out_layout) LinearLayout real_name_time_out_layout;//超时
    @BindView(R.id.real_name_pay_money) TextView real_name_pay_money;//待支付金额
    @BindView(R.id.real_name_pay_cple_text) TextView real_name_pay_cple_text;//支付描述送车友币
    @BindView(R.id.real_name_balance_image) ImageView real_name_balance_image;// 余额选择图标
    @BindView(R.id.dialog_pay_balance_describe) TextView tv_balanceDescribe;//余额文字
    @BindView(R.id.real_name_balance_tv) TextView real_name_balance_tv;//余额文字
    @BindView(R.id.cple_dk_image) ImageView cple_dk_image;//车友币选中状态图片
    @BindView(R.id.cple_dk_tv) TextView cple_dk_tv;//车友已抵扣
    @BindView(R.id.cple_dk_content) TextView cple_dk_content;//车友币文字 可用xxx车友币
    /**
     * Read from shared preferences in initViews; supplies the reward amounts and authTimesLimit
     * shown in the texts. Null when nothing is cached, and initStatusUI then skips the limit text.
     */
    private UserConfigsBean userConfigsBean;
    /**
     * Latest status from the presenter. It is null until the first response, so submit,
     * showPayDialog and pay ask the user to wait until it arrives.
     */
    private RealNameBean authenStatus;
    /**
     * Set only in getAuthTokenSuccess and never cleared. While it is set, a pay-stage refresh runs
     * afterAuthCheckStatus before drawing the screen.
     */
    private String verifyToken;
    /**
     * Set by successQueryBankCard. pay() refuses to proceed while it is null, and
     * getOrderPayStatus reads its cple count.
     */
    private FindNowAccount findNowAccountBean;//查询的余额信息
    /**
     * Kept so that a repeated duplicate-account response dismisses the previous dialog instead of
     * stacking a second one.
     */
    private QcxHintDialog qcxHintDialog;



    @Override protected int getContentRes() {
        return R.layout.qcx_activity_real_name;
    }

    @Override protected void onInject() {
        activityComponent.inject(this);
        // Hands the injected presenter to the base class through its presenter field, so the base
        // activity works with the same instance this class calls.
        presenter = realNamePresenter;
    }

    @Override protected void initViews() {
        // Without cached configs the method returns here, so the reward texts stay unset and
        // initData never hides the views; onResume still requests the status.
        userConfigsBean = SpUtils.getDataBean("sp_user_configs_bean", UserConfigsBean.class);
        if (userConfigsBean==null){
            return;
        }
        // All three reward texts format the same cpleReward entry, keyed "18", into their string
        // resources with the CHINA locale.
        real_name_success_tv.setText(String.format(Locale.CHINA,getString(R.string.car_auth_cple),userConfigsBean.cpleReward.get("18")));
        real_name_cple_text.setText(String.format(Locale.CHINA,getString(R.string.real_name_cple),userConfigsBean.cpleReward.get("18")));
        real_name_pay_cple_text.setText(String.format(Locale.CHINA,getString(R.string.real_name_cple),userConfigsBean.cpleReward.get("18")));
        initData();
    }

    @Override protected void onResume() {
        super.onResume();
        // The status is requested on every resume, so returning from verification or from the
        // pay-password screen redraws the current stage.
        realNamePresenter.getAuthInfo();

        // Refreshes the cached user record that inputPassword reads isPayable from and that stage
        // 4 marks as authenticated. Errors are ignored, and the old cache stays.
        ApiWrapper.getInstance().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserAllInfoViewBean>() {
                    @Override public void onCompleted() { }

                    @Override public void onError(Throwable e) { }

                    @Override public void onNext(UserAllInfoViewBean userAllInfoViewBean) {
                        SpUtils.putDataBean("Qcx_User_Info", userAllInfoViewBean);
                    }
                });
    }

    @Override protected void onDestroy() {
        // Only the pay-status subscription is kept, so only that request is cancelled when the
        // activity goes away.
        if (payStatusSubscription != null) payStatusSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override protected void noRequest() {
        showToast(getString(R.string.have_face_image_request));
    }

    @Override protected void resetRequest() {
        // Retrying submit runs the permission check again before any action.
        submit();
    }



    /**
     * Hides every status section so nothing shows until initStatusUI picks one, and then asks for
     * the status.
     */
    private void initData() {
        iv_status.setVisibility(View.GONE);
        real_name_describe_view.setVisibility(View.GONE);
        real_name_one_image.setVisibility(View.GONE);
        v_info.setVisibility(View.GONE);
        real_name_success_view.setVisibility(View.GONE);
        tv_submit.setVisibility(View.GONE);
        realNamePresenter.getAuthInfo();
    }


    @OnClick(R.id.real_back_img) void rFinish() {
        finish();

    }

    @OnClick(R.id.real_name_submit) void submit() {
        // The camera permissions must be granted before either branch runs. If they are missing,
        // the method returns and the permission callbacks handle the outcome.
        if (!checkPermissions(cameraNeedPermissions)) return;

        // Tapping before the status has loaded starts another load and asks the user to wait.
        if (authenStatus == null) {
            realNamePresenter.getAuthInfo();
            showToast(getString(R.string.pay_dailog_please_wait));
            return;
        }
        switch (authenStatus.authStage) {
            case 0:
            case 1:
            case 5:
                // These stages start verification. getAuthTokenSuccess or getAuthTokenFail handles
                // the result.
                realNamePresenter.getAuthToken();
                break;
            case 2:
            case 3:
            case 6:
                showPayDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 实名认证支付弹窗
     */
    private void showPayDialog() {

        // The order carries the amount and id the dialog pays for, so the dialog is not built
        // without it.
        if (authenStatus == null || authenStatus.order == null){
            showToast(getString(R.string.pay_dailog_please_wait));
            return;
        }

        new PayDialog().setPayTitle(getString(R.string.real_name_pay_title))
                .setPayEntity(authenStatus.order)
                .setListener(new PayDialog.PayDialogListener() {
                    @Override public void cpleImage(int number) {

                    }

                    @Override public void paySuccess(PayDialog dialog) {
                        // Reloads the status so that initStatusUI shows the new stage after
                        // payment.
                        realNamePresenter.getAuthInfo();
                        dialog.dismiss();
                    }

                    @Override public void payCancel(PayDialog dialog) {
                        showToast(getString(R.string.real_name_cancel_pay));
                        dialog.dismiss();
                    }

                    @Override public void payOvertime(PayDialog dialog) {
                        // Switches the screen to the expired-order state without a server round
                        // trip, the same way initStatusUI does when payTimeout has passed.
                        real_name_time_out_layout.setVisibility(View.VISIBLE);
                        tv_submit.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");
    }

    /**
     * 弹出实名认证超限弹窗
     */
    private void showRealNameOverlimitDialog() {
        // The confirm button opens QcxPhoneDialog with a fixed number, and both buttons dismiss
        // this hint.
        new QcxHintDialog().setTitle(getString(R.string.real_name_ts))
                .setMessage(getString(R.string.real_name_ts_content))
                .setLeftText(getString(R.string.recharge_qx), new QcxHintDialog.HintListener() {
                    @Override public void onClick(QcxHintDialog hintDialog) {
                        hintDialog.dismiss();

                    }
                })
                .setRightText(getString(R.string.bottom_dialog_sure), new QcxHintDialog.HintListener() {
                    @Override public void onClick(QcxHintDialog hintDialog) {
                        new QcxPhoneDialog()
                                .setPhone("4000000000").show(getSupportFragmentManager(),"");
                        hintDialog.dismiss();
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    /**
     * @param authStage 实名认证不同状态对应Ui
     */
    private void initStatusUI(int authStage) {
        // Stages 0, 1 and 5 show the verification prompt; 2, 3 and 6 the payment view; 4 the
        // success view. Any other value leaves the views as they are.
        switch (authStage) {
            case 0:
            case 1:
            case 5:
                real_name_describe_view.setVisibility(View.VISIBLE);
                real_name_one_image.setVisibility(View.VISIBLE);
                v_info.setVisibility(View.GONE);
                real_name_success_view.setVisibility(View.GONE);
                // Builds one styled text: content_1, the attempt limit in red, content_2, the
                // limit again in red, then content_3. With authTimesLimit 3, both numbers read
                // "3".
                if (userConfigsBean != null) RxTextTool.getBuilder(getString(R.string.real_name_content_1))
                        .append(userConfigsBean.authTimesLimit + "")
                        .setForegroundColor(Color.parseColor("#FF404C"))
                        .append(getString(R.string.real_name_content_2))
                        .setForegroundColor(Color.parseColor("#4E5259"))
                        .append(userConfigsBean.authTimesLimit + "")
                        .setForegroundColor(Color.parseColor("#FF404C"))
                        .append(getString(R.string.real_name_content_3))
                        .into(real_name_describe_tv);

                tv_submit.setVisibility(View.VISIBLE);
                tv_submit.setText(R.string.real_name_going);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.mipmap.qcx_car_auth_fail_bg);

                break;
            case 2:
            case 3:
            case 6:
                // Starts the chain successQueryBankCard then getOrderPayStatus, which fills the
                // balance and coin rows for this order.
                realNamePresenter.queryBankCard();
                v_info.setVisibility(View.VISIBLE);
                // payTimeout is compared with epoch milliseconds. A value at or before now counts
                // as expired: the pay button is hidden and the amount is shown with two decimals.
                if (authenStatus.order.payTimeout - System.currentTimeMillis() <= 0) {
                    real_name_time_out_layout.setVisibility(View.VISIBLE);
                    tv_submit.setVisibility(View.GONE);
                    RxTextTool.getBuilder(getString(R.string.real_name_pay_title))
                            .append(CommonUtil.formatPrice(authenStatus.order.amount, 2)+getString(R.string.qcx_yuan_tv))
                            .setForegroundColor(Color.parseColor("#FF7033"))
                            .into(real_name_pay_money);
                } else {
                    real_name_time_out_layout.setVisibility(View.GONE);
                    tv_submit.setVisibility(View.VISIBLE);
                    tv_submit.setText(R.string.real_name_pay);
                }

                real_name_describe_view.setVisibility(View.GONE);
                real_name_one_image.setVisibility(View.GONE);
                real_name_success_view.setVisibility(View.GONE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.mipmap.qcx_car_auth_pay_bg);
                if (authenStatus != null) {
                    if (!StringUtil.isEmpty(authenStatus.realName)){
                        // Only the first character of the name is shown, followed by "*".
                        if (authenStatus.realName.length() >= 1) real_name_name.setText(authenStatus.realName.substring(0, 1) + "*");
                    }else {
                        real_name_name.setText("");
                    }
                    if (!StringUtil.isEmpty(authenStatus.idCard)){
                        // An ID of 18 or more characters is masked as its first 3 characters plus
                        // "*** **** ****" plus everything from index 14 on. For
                        // "ABCDEFGHIJKLMNOPQR" that gives "ABC*** **** ****OPQR". A shorter ID
                        // leaves the text unchanged.
                        if (authenStatus.idCard.length() >= 18) real_name_id.setText(
                                authenStatus.idCard.substring(0, 3)
                                        + "*** **** ****"
                                        + authenStatus.idCard.substring(14, authenStatus.idCard.length()));
                    }else {
                        real_name_id.setText("");
                    }
                }
                break;
            case 4://成功
                real_name_success_view.setVisibility(View.VISIBLE);
                real_name_describe_view.setVisibility(View.GONE);
                real_name_one_image.setVisibility(View.GONE);
                v_info.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.mipmap.qcx_car_auth_success_bg);
                if (authenStatus != null) {
                    if (!StringUtil.isEmpty(authenStatus.realName)){
                        if (authenStatus.realName.length() >= 1) tv_name.setText(authenStatus.realName.substring(0, 1) + "*");
                    }else {
                        tv_name.setText("");
                    }

                    if (!StringUtil.isEmpty(authenStatus.idCard)) {
                        if (authenStatus.idCard.length() >= 18)
                            tv_id.setText(authenStatus.idCard.substring(0, 3) + "*** **** ****" + authenStatus.idCard.substring(14, authenStatus.idCard.length()));
                    } else {
                        tv_id.setText("");
                    }
                }
                // Marks the cached user as authenticated so other screens reading "Qcx_User_Info"
                // see it before the next getUser refresh. With no cache, the method just returns,
                // since this is the last step.
                UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                if (userAllInfoViewBean == null) {
                    return;
                }
                userAllInfoViewBean.isAuth = true;
                SpUtils.putDataBean("Qcx_User_Info", userAllInfoViewBean);
                break;
            default:
                break;
        }
    }

    @Override public void getAuthInfoFail(String msg) {
        showToast(msg);
    }

    private void dismissQcxHintDialog(){
        if (qcxHintDialog!=null){
            qcxHintDialog.dismiss();
        }
    }
    @Override public void getAuthInfoSuccess(RealNameBean authenStatus) {
        this.authenStatus = authenStatus;
        // When a verifyToken exists, the pay stages are checked on the server first.
        // afterAuthCheckSuccess, or afterAuthCheckFail with the stored status, then draws the UI.
        if (authenStatus.authStage == 2 || authenStatus.authStage == 3|| authenStatus.authStage == 6) {
            if (StringUtil.isEmpty(verifyToken)) {
                initStatusUI(authenStatus.authStage);
            } else {
                realNamePresenter.afterAuthCheckStatus(verifyToken);
            }
        } else {
            initStatusUI(authenStatus.authStage);
        }
        // The duplicate flag is checked after the stage UI is drawn, whatever the stage. Cancel
        // closes the screen. Confirm asks the presenter to remove the other binding, and
        // successRemoveOthers then reloads the status.
        if (authenStatus.duplicate){
            dismissQcxHintDialog();
            qcxHintDialog = new QcxHintDialog().setTitle(getString(R.string.real_name_already) + authenStatus.duplicatePhoneArea + authenStatus.duplicatePhone + getString(R.string.real_name_already_1))
                    .setMessage(getString(R.string.real_name_already_2) + authenStatus.duplicatePhoneArea + authenStatus.duplicatePhone + getString(R.string.real_name_already_3))
                    .setLeftText(getString(R.string.recharge_qx), new QcxHintDialog.HintListener() {
                        @Override public void onClick(QcxHintDialog hintDialog) {
                            finish();
                        }
                    }).setRightText(getString(R.string.add_bank_qr), new QcxHintDialog.HintListener() {
                        @Override public void onClick(QcxHintDialog hintDialog) {
                            realNamePresenter.removeOthers();
                            hintDialog.dismiss();
                        }
                    });
            qcxHintDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override public void getAuthTokenFail(String msg) {
        // The over-limit case is recognised only when the message equals the real_name_auth_fail
        // string resource exactly. Any other message is just toasted.
        if (getString(R.string.real_name_auth_fail).equals(msg)) {
            showRealNameOverlimitDialog();
        } else {
            showToast(msg);
        }
    }

    @Override public void getAuthTokenSuccess(AuthNameBean authNameBean) {
        if (authNameBean == null || StringUtil.isEmpty(authNameBean.verifyToken)) {
            showToast(getString(R.string.real_name_fail));
            return;
        }
        // Stored before navigating so the refresh in onResume, after the user returns, goes
        // through afterAuthCheckStatus.
        verifyToken = authNameBean.verifyToken;
        Bundle bundle = new Bundle();
        bundle.putString("verifyToken", authNameBean.verifyToken);
        ActivityJumpUtil.next(this, BaiDuRealNameActivity.class, bundle, -1);
    }

    @Override public void afterAuthCheckSuccess(RealNameBean authNameBean) {
        this.authenStatus = authNameBean;
        initStatusUI(authNameBean.authStage);
    }

    @Override public void cancelPayFail(String msg) {
        showToast(msg);
    }

    @Override public void cancelPaySuccess(PayDialog payDialog) {
        payDialog.dismiss();
    }

    @Override public void authByBalanceFail(String msg) {
        showToast(msg);
    }

    @Override public void authByBalanceSuccess() {

        // Shares the path used by the PAY_SUCCESS event: reload the status and redraw.
        paySuccess();
    }


    @Override public void afterAuthCheckFail(String msg) {
        showToast(msg);
        // Falls back to drawing the last known stage so the screen is not left blank after a
        // failed check.
        if (authenStatus != null) initStatusUI(authenStatus.authStage);
    }

    @Override public void successQueryBankCard(FindNowAccount findNowAccountBean) {
        this.findNowAccountBean = findNowAccountBean;
        if (findNowAccountBean!=null && authenStatus!=null && authenStatus.order!=null){
            // A balance less than or equal to the order amount gets the insufficient text, greyed
            // colours and the disabled wallet icon. For example, balance 10.00 against amount
            // 10.00 takes this branch.
            if (findNowAccountBean.balance<=authenStatus.order.amount){
                tv_balanceDescribe.setText(String.format(getString(R.string.pay_dialog_money_bz), CommonUtil.formatPrice(findNowAccountBean.balance, 2)));
                tv_balanceDescribe.setTextColor(Color.parseColor("#99202226"));
                real_name_balance_tv.setTextColor(Color.parseColor("#99202226"));
                real_name_balance_image.setImageResource(R.mipmap.icon_qianbao_no);
            }else {
                tv_balanceDescribe.setText(String.format(getString(R.string.real_name_sy), CommonUtil.formatPrice(findNowAccountBean.balance, 2)));
                tv_balanceDescribe.setTextColor(Color.parseColor("#202226"));
                real_name_balance_tv.setTextColor(Color.parseColor("#202226"));
                real_name_balance_image.setImageResource(R.mipmap.icon_qianbao);
            }
            // The pay-status query runs only here, after the balance is stored, because its
            // handler compares findNowAccountBean.cple.
            getOrderPayStatus();
        }
    }

    @Override public void successRemoveOthers(RealNameBean bean) {
        realNamePresenter.getAuthInfo();
    }
    @OnClick(R.id.real_name_balance_tv) void pay() {
        if (authenStatus == null || authenStatus.order == null){
            showToast(getString(R.string.pay_dailog_please_wait));
            return;
        }
        if (findNowAccountBean == null) {
            showToast(getString(R.string.pay_dailog_please_wait));
            return;
        }
        // The required amount is p95Amount when coin deduction is selected, otherwise the full
        // order amount. Only a strictly smaller balance is refused here.
        if(findNowAccountBean.balance < (withCplePartPay ? payStatusBean.p95Amount : authenStatus.order.amount)){
            showToast(String.format(getString(R.string.pay_dialog_money_bz), CommonUtil.formatPrice(findNowAccountBean.balance, 2)));
            return;
        }


        //查询订单支付状态后输入支付密码
        ApiWrapper.getInstance().getOrderPayStatus(1,authenStatus.order.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderPayStatusBean>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        showToast(getString(R.string.pay_dailog_please_wait));
                    }

                    @Override public void onNext(OrderPayStatusBean orderPayStatusBean) {
                        if (orderPayStatusBean==null){
                            showToast(getString(R.string.pay_dailog_please_wait));
                            return;
                        }
                        inputPassword(orderPayStatusBean.orderId);
                    }
                });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventStatus status) {
        // Any other event status is ignored.
        if (status == EventStatus.PAY_SUCCESS){
            paySuccess();
        }
    }

    /**
     * 余额支付 需要输入密码
     */
    private void inputPassword(long orderId){
        UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (userAllInfoViewBean==null){
            return;
        }
        if (userAllInfoViewBean==null){
            return;
        }
        // Without a pay password set, the user is offered the password screen (QcxPayCodeActivity
        // with type 0) instead of the password dialog.
        if (!userAllInfoViewBean.isPayable){
            new QcxHintDialog().setTitle(getString(R.string.qcx_set_pay_password))
                    .setLeftText(getString(R.string.qcx_set_pay_password_no), new QcxHintDialog.HintListener() {
                        @Override
                        public void onClick(QcxHintDialog hintDialog) {
                            hintDialog.dismiss();
                        }
                    }).setRightText(getString(R.string.qcx_set_pay_password_go), new QcxHintDialog.HintListener() {
                @Override
                public void onClick(QcxHintDialog hintDialog) {
                    Intent pwdIntent = new Intent(RealNameActivity.this, QcxPayCodeActivity.class);
                    pwdIntent.putExtra("type", 0);
                    startActivity(pwdIntent);
                    hintDialog.dismiss();

                }
            }).show(getSupportFragmentManager(), "");


        }else {
            if (authenStatus==null){
                return;
            }
            // The displayed price follows the same choice as pay(). The password, the order id and
            // the deduction flag go to authByBalance, which reports back through
            // authByBalanceSuccess or authByBalanceFail.
            new InputPasswordDialog().setPrice(withCplePartPay ? payStatusBean.p95Amount: authenStatus.order.amount)
                    .setTitle(getString(R.string.pay_dialog_order_money))
                    .setListener(new InputPasswordDialog.OnPasswordInputListener() {
                        @Override
                        public void inputFinish(String pwd, InputPasswordDialog dialog) {
                            realNamePresenter.authByBalance(pwd,orderId,withCplePartPay);
                            dialog.dismiss();
                        }
                    })
                    .show(getSupportFragmentManager(), "");
        }
    }

    private void paySuccess(){

        realNamePresenter.getAuthInfo();
    }
    /**
     * Toggled by the coin checkbox. It selects p95Amount as the price and is passed to
     * authByBalance.
     */
    private boolean withCplePartPay = false;
    /**
     * Filled by getOrderPayStatus. While it is null, or its p05Cple is zero or less, the coin
     * checkbox does nothing.
     */
    private OrderPayStatusBean payStatusBean;
    private Subscription payStatusSubscription;
    @OnClick({R.id.cple_dk_image}) void cple_dk_image(){
        if (payStatusBean == null || payStatusBean.p05Cple<=0) {
            return;
        }
        // cple_dk_tv shows the pay_cple_dk_tv string when the user's coins do not exceed p05Cple,
        // so that text also blocks toggling.
        if (getString(R.string.pay_cple_dk_tv).equals(cple_dk_tv.getText().toString())){
            return;
        }
        withCplePartPay = !withCplePartPay;
        setCheckProtocolImg(withCplePartPay);
    }

    /**
     * 设置选择或未选择
     *
     * @param is true 图标替换为选择状态
     */
    private void setCheckProtocolImg(boolean is) {
        if (is) {
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_yes);
        } else {
            cple_dk_image.setImageResource(R.mipmap.qcx_login_select_no);
        }
    }

    private void getOrderPayStatus(){
        // The subscription is kept so onDestroy can cancel it. A later call replaces the
        // reference.
        payStatusSubscription = ApiWrapper.getInstance().getOrderPayStatus(1,authenStatus.order.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderPayStatusBean>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(OrderPayStatusBean orderPayStatusBean) {
                        if (orderPayStatusBean==null){
                            ToastUtils.show(getString(R.string.pay_dailog_please_wait));
                            return;
                        }
                        payStatusBean = orderPayStatusBean;

                        // Deduction is offered only when the account's coins are strictly greater
                        // than p05Cple. For example, 100 coins against a p05Cple of 50 enables it
                        // and shows "-" plus p05Amount formatted by formatDoubleTwo and "$"; 50
                        // against 50 does not.
                        if (findNowAccountBean.cple > orderPayStatusBean.p05Cple){
                            cple_dk_content.setTextColor(Color.parseColor("#202226"));
                            cple_dk_tv.setTextColor(Color.parseColor("#202226"));
                            cple_dk_tv.setText("-"+CommonUtil.formatDoubleTwo(orderPayStatusBean.p05Amount,2,4)+"$");
                        }else {
                            cple_dk_content.setTextColor(Color.parseColor("#99202226"));
                            cple_dk_tv.setTextColor(Color.parseColor("#99202226"));
                            cple_dk_tv.setText(R.string.pay_cple_dk_tv);
                        }
                    }
                });

    }
}
