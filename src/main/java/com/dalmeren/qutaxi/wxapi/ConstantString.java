/*
 * Holds shared web addresses and file directories. Also holds guard checks run before an action
 * that needs a verified name, a driver account, a payment password or a bound wallet. Each guard
 * reads stored data and returns true at once when its condition holds. Otherwise it shows a
 * two-button dialog and returns false straight away: the caller must stop, and gets no callback if
 * the user later finishes the step. removePreferences clears the stored keys these guards read.
 */
package com.dalmeren.qutaxi.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentManager;

import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthActivity;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthInternationalActivity;
import com.dalmeren.qutaxi.views.auth.QcxRealNameInternationalActivity;
import com.dalmeren.qutaxi.views.auth.RealNameActivity;
import com.dalmeren.qutaxi.views.mine.QcxBindStepInfoActivity;
import com.dalmeren.qutaxi.views.mine.QcxPayCodeActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 公共常量，和操作前对登录用户的检查（实名、车主、支付密码、钱包）。每个检查读登录时存下的用户信息
 * "Qcx_User_Info"：满足时返回 true；不满足时弹框引导去办理并返回 false。
 */
public class ConstantString {

    /**
     * 网页地址
     */
    public static class H5PageUrl {
        /** CPLE 转账攻略 */
        public static final String CPLE_TRANSFER_STRATEGY = "https://cdn.rideshare.example/static/cple-transfer-strategy.html";
        /** 曲币宝介绍 */
        public static final String GCB_INTRODUCE = "https://cdn.rideshare.example/static/gcb-introduce.html";
        /** 达人计划 */
        public static final String TALENT_PLAN = "https://cdn.rideshare.example/static/talent-plan.html";
    }

    /**
     * 应用的文件目录（外部存储上应用自己的目录，不需存储权限）
     */
    public static class FilePath {

        /**
         * @param type Environment.DIRECTORY_* 之一
         */
        public static String getFilePath(String type) {
            Context context = QcxApplication.getInstance();
            // When external app storage is unavailable, the same subdirectory under internal
            // storage is used instead.
            File dir = context.getExternalFilesDir(type);
            if (dir == null) {
                dir = new File(context.getFilesDir(), type);
            }
            // Always creates the directory, unlike getImageFilePath, which creates it only when
            // asked.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir.getPath();
        }

        /**
         * 保存分享图片等的目录
         *
         * @param create 为 true 时目录不存在就建上
         */
        public static String getImageFilePath(boolean create) {
            Context context = QcxApplication.getInstance();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            if (create && !dir.exists()) {
                dir.mkdirs();
            }
            return dir.getPath();
        }
    }

    private static UserAllInfoViewBean userInfo() {
        // Returns the bean saved under this key; the guards treat a null result as not meeting
        // their condition.
        return SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
    }

    /**
     * 已实名认证时为 true；否则弹框，去认证时按手机区号打开国内或国际的实名页面
     */
    public static boolean getRealName(final Activity activity, FragmentManager manager) {
        UserAllInfoViewBean info = userInfo();
        if (info != null && info.isAuth) {
            return true;
        }
        showGoDialog(activity, manager, R.string.base_need_real_name, new Runnable() {
            @Override
            public void run() {
                // getPhoneArea true picks the domestic page and false the international one; the
                // driver guard chooses the same way.
                ActivityJumpUtil.next(activity, AddressUtils.getPhoneArea()
                        ? RealNameActivity.class : QcxRealNameInternationalActivity.class, false);
            }
        });
        return false;
    }

    /**
     * 已是车主时为 true；否则弹框，去认证时按手机区号打开国内或国际的车主认证页面
     */
    public static boolean getDriverStatus(final Activity activity, FragmentManager manager) {
        UserAllInfoViewBean info = userInfo();
        if (info != null && info.isDriver) {
            return true;
        }
        showGoDialog(activity, manager, R.string.base_need_driver, new Runnable() {
            @Override
            public void run() {
                ActivityJumpUtil.next(activity, AddressUtils.getPhoneArea()
                        ? QcxCarAuthActivity.class : QcxCarAuthInternationalActivity.class, false);
            }
        });
        return false;
    }

    /**
     * 已设支付密码时为 true；否则弹框，去设置时打开设置支付密码页面（type 0）
     */
    public static boolean getPayPass(final Activity activity, FragmentManager manager) {
        UserAllInfoViewBean info = userInfo();
        if (info != null && info.isPayable) {
            return true;
        }
        showGoDialog(activity, manager, R.string.qcx_set_pay_password, new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, QcxPayCodeActivity.class);
                intent.putExtra("type", 0);
                activity.startActivity(intent);
            }
        });
        return false;
    }

    /**
     * 已绑定钱包（"qcx_wallet" 非空）时为 true；否则弹框，去绑定时打开钱包绑定第 1 步
     */
    public static boolean getWalletStatus(final Activity activity, FragmentManager manager) {
        // Wallet state comes from its own preference rather than the user bean, and an empty
        // string counts as not bound.
        if (!StringUtil.isEmpty(SpUtils.getPreferences("qcx_wallet", ""))) {
            return true;
        }
        showGoDialog(activity, manager, R.string.base_need_wallet, new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putInt("stepType", 1);
                ActivityJumpUtil.next(activity, QcxBindStepInfoActivity.class, bundle, -1);
            }
        });
        return false;
    }

    /**
     * The left button only closes the dialog; the right button runs go before closing it, so go
     * runs while the dialog is still showing.
     */
    private static void showGoDialog(Activity activity, FragmentManager manager, int titleRes, final Runnable go) {
        new QcxHintDialog().setTitle(activity.getString(titleRes))
                .setLeftText(activity.getString(R.string.base_go_later), new QcxHintDialog.HintListener() {
                    @Override
                    public void onClick(QcxHintDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightText(activity.getString(R.string.base_go_now), new QcxHintDialog.HintListener() {
                    @Override
                    public void onClick(QcxHintDialog dialog) {
                        go.run();
                        dialog.dismiss();
                    }
                })
                .show(manager, "");
    }

    /**
     * 清除登录信息（退出登录、注销时），并发出 REMOVE_AND_LOGOUT
     */
    public static void removePreferences() {
        SpUtils.removePreferences("Qcx_User_Info");
        SpUtils.removePreferences("Qcx_User_Info_Token");
        SpUtils.removePreferences("Qcx_User_Info_phone");
        SpUtils.removePreferences("qcx_wallet");
        // Posted only after all four keys are removed, so a subscriber that reads them finds the
        // logged-out state.
        EventBus.getDefault().post(EventStatus.REMOVE_AND_LOGOUT);
    }

    /**
     * 打开拨号界面，号码已填好
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
