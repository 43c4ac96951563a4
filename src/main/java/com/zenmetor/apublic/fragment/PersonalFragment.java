/*
 * Shows the driver's profile page and keeps it current by reloading user info through
 * PublicService. A load with status 200 shows the signed-in panel and fills in the name, a
 * subtitle, the avatar, the wallet balance, the certification state and whether commuting is set.
 * A load with status -1 shows the signed-out panel instead. getData runs again on resume, when the
 * page becomes visible or is unhidden, and after a successful login. The certification status
 * saved by the last load decides which dialog the certification row opens. Most other rows call
 * checkLogin first and then open a screen by ARouter path.
 */
package com.zenmetor.apublic.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.activity.SettingActivity;
import com.zenmetor.apublic.entity.UserInfoEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseFragment;
import com.zenmetor.base.dialog.DialogUtil;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.zenmetor.base.utils.UiUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.text.DecimalFormat;

/**
 * The route path lets other modules create this fragment through ARouter without referring to the
 * class.
 */
@Route(path = "/public/fragment/personal")
public class PersonalFragment extends DexBaseFragment {
    @BindView(R2.id.personal_switch_login)
    LinearLayout personalSwitchLogin;
    @BindView(R2.id.personal_icon)
    CircleImageView personalIcon;
    @BindView(R2.id.personal_name)
    TextView personalName;
    @BindView(R2.id.personal_sub)
    TextView personalSub;
    @BindView(R2.id.personal_wallet_text)
    TextView personalWalletText;
    @BindView(R2.id.personal_switch_logout)
    FrameLayout personalSwitchLogout;
    @BindView(R2.id.personal_prove_text)
    TextView personalProveText;
    @BindView(R2.id.personal_prove_icon)
    View personalProveIcon;
    @BindView(R2.id.personal_wallet_icon)
    ImageView personalWalletIcon;
    @BindView(R2.id.personal_prove_type)
    ImageView personalProveType;
    @BindView(R2.id.personal_commuting_text)
    TextView personalCommutingText;
    /**
     * Stays -1 until a load with status 200 stores the driver's status. onPersonalProveLine reads
     * it, and each of the values 0 to 4 has its own case.
     */
    private int certificationStatus = -1;


    @BindView(R2.id.personal_prove_line)
    FrameLayout personalProveLine;
    @BindView(R2.id.personal_wallet_line)
    FrameLayout personalWalletLine;
    @BindView(R2.id.personal_share_line)
    FrameLayout personalShareLine;
    @BindView(R2.id.personal_guide_line)
    FrameLayout personalGuideLine;
    @BindView(R2.id.personal_help_line)
    FrameLayout personalHelpLine;
    @BindView(R2.id.personal_setting_line)
    FrameLayout personalSettingLine;
    @BindView(R2.id.personal_reward_line)
    FrameLayout personalRewardLine;
    @BindView(R2.id.personal_edit_info)
    FrameLayout personalEditInfo;
    @BindView(R2.id.personal_commuting_line)
    FrameLayout personalCommutingLine;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView(View self, Bundle savedInstanceState) {
        // Registers onLoginBack, so a login that succeeds reloads the page.
        setOnLoginListener(this::onLoginBack);
    }

    @Override
    public void getData(View self, Bundle savedInstanceState) {

        // When entity is null, or its status is neither 200 nor -1, nothing is changed and the
        // views keep their previous state.
        new PublicService().initUserInfoData(entity -> {
            if (entity != null) {
                if (entity.getStatus() == 200) {
                    personalSwitchLogin.setVisibility(View.VISIBLE);
                    personalSwitchLogout.setVisibility(View.INVISIBLE);
                    UserInfoEntity.DriverEntity driver = entity.getDriver();
                    personalName.setText(driver.getNickName());
                    // Joins the non-empty age, company and job, each followed by one space. With
                    // age "28", an empty company and job "teacher", this gives "28 teacher ", and
                    // the trailing space is removed below.
                    StringBuilder sb = new StringBuilder();

                    if (!TextUtils.isEmpty(driver.getAge())) {
                        sb.append(driver.getAge());
                        sb.append(" ");
                    }
                    if (!TextUtils.isEmpty(driver.getCompany())) {
                        sb.append(driver.getCompany());
                        sb.append(" ");

                    }
                    if (!TextUtils.isEmpty(driver.getJob())) {
                        sb.append(driver.getJob());
                        sb.append(" ");
                    }
                    // When all three fields are empty the builder is empty, and deleteCharAt(-1)
                    // would throw, so the trim is skipped.
                    if (sb.length() != 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    personalSub.setText(sb.toString());
                    // The same default drawable is shown while the image loads and if loading
                    // fails.
                    Picasso.with(getContext()).load(driver.getPicture())
                            .error(R.drawable.img_default_me)
                            .placeholder(R.drawable.img_default_me)
                            .into(personalIcon);

                    // The "#0.##" pattern keeps at most two decimals and drops trailing zeros, so
                    // 12.5 shows as "￥12.5" and 3.0 as "￥3".
                    DecimalFormat decimalFormat = new DecimalFormat("#0.##");
                    personalWalletText.setText(String.format("￥%s", decimalFormat.format(driver.getMoneyCard())));

                    // Updates the RongIM user cache, keyed by the phone number as a string, so
                    // chat screens show the current name and avatar. A missing picture becomes a
                    // null portrait rather than being parsed.
                    RongIM.getInstance().refreshUserInfoCache(
                            new UserInfo(String.valueOf(driver.getPhone()), driver.getNickName(), driver.getPicture() == null ? null : Uri.parse(driver.getPicture())));

                    // Resets the certification row to its defaults on every load: disabled, arrow
                    // hidden, type icon shown with the fail image. Each case changes only what
                    // differs from these defaults. Status -1 and unknown values keep the defaults
                    // and leave the text from the previous load.
                    personalProveLine.setEnabled(false);
                    personalProveIcon.setVisibility(View.GONE);
                    personalProveType.setVisibility(View.VISIBLE);
                    personalProveType.setImageResource(R.mipmap.icon_fail);
                    certificationStatus = driver.getStatus();
                    switch (certificationStatus) {
                        case -1: {
                            break;
                        }
                        case 0: {
                            personalProveText.setText("认证中");
                            break;
                        }
                        case 1: {
                            // Statuses 1 and 2 enable the row and show its arrow, so the user can
                            // start or redo certification.
                            personalProveLine.setEnabled(true);
                            personalProveIcon.setVisibility(View.VISIBLE);
                            personalProveText.setText("未认证");
                            break;
                        }
                        case 2: {
                            personalProveLine.setEnabled(true);
                            personalProveIcon.setVisibility(View.VISIBLE);
                            personalProveText.setText("未通过");
                            break;
                        }
                        case 3: {
                            // Status 3 hides the type icon. The reset above shows it again on
                            // the next load, so a later status change restores it.
                            personalProveType.setVisibility(View.GONE);
                            personalProveText.setText("被拉黑");
                            break;
                        }
                        case 4: {
                            // Only status 4 replaces the fail icon set in the reset with the
                            // success icon.
                            personalProveType.setImageResource(R.mipmap.icon_success);
                            personalProveText.setText("已认证");
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // The wallet arrow image depends on the "dex_bol" preference, which defaults
                    // to false.
                    if (SharedPreferencesUtil.getInstance().getBoolean("dex_bol",false)) {
                        personalWalletIcon.setImageResource(R.mipmap.icon_disclosure_indicator_new);
                    } else {
                        personalWalletIcon.setImageResource(R.mipmap.icon_disclosure_indicator_d);
                    }
                    // Commuting counts as set only when the home address is non-empty.
                    if(!TextUtils.isEmpty(driver.getAddr_home())){
                        personalCommutingText.setText("已设置");
                    }else{
                        personalCommutingText.setText("未设置");
                    }
                } else if (entity.getStatus() == -1) {
                    // INVISIBLE rather than GONE keeps the signed-in panel's space in the layout
                    // while the signed-out panel is shown.
                    personalSwitchLogin.setVisibility(View.INVISIBLE);
                    personalSwitchLogout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R2.id.personal_login_btn)
    void onPersonalLoginBtnClick() {
        // Only the call matters here; its result is not used.
        checkLogin();
    }

    @OnClick(R2.id.personal_edit_info)
    void onPersonalEditInfo() {
        if (checkLogin()) {
            ARouter.getInstance().build("/public/MeActivity").navigation();
        }
    }
    @OnClick(R2.id.personal_wallet_line)
    void onPersonalWalletLine() {
        System.out.println(checkLogin());
        if (checkLogin()) {
            // Posts MainDexEvent(402, -1) on RongIM's EventBus before opening the wallet screen.
            EventBus.getDefault().post(new MainDexEvent(402,-1));
            ARouter.getInstance().build("/public/wallet").navigation();


        }
    }

    @OnClick(R2.id.personal_prove_line)
    void onPersonalProveLine() {
        if (!checkLogin()) {
            return;
        }
        // Uses the status from the last load, so before any successful load the value -1 makes a
        // click do nothing.
        switch (certificationStatus) {
            case -1: {
                break;
            }
            case 0: {
                new BaseDialog(getActivity(), false, 1)
                        .setMessage("我们将尽快对您提交的资料进行审核哦！")
                        .setText("审核中")
                        .setPositiveButton("知道了", (dialogInterface, i) -> dialogInterface.cancel())
                        .show();
                break;
            }
            case 1: {
                // Status 1 goes straight to choosing an authentication method, with no dialog.
                DialogUtil.chooseAuthenticationMethod(getActivity());
                break;
            }
            case 2: {
                new BaseDialog(getActivity(), true, 3)
                        .setMessage("由于您提交的资料不合标准，按照要求重新上传下吧！")
                        .setText("未通过")
                        .setPositiveButton("重新上传", (dialogInterface, i) -> {
                            // The chooser opens first, and then the dialog is dismissed.
                            DialogUtil.chooseAuthenticationMethod(getActivity());
                            dialogInterface.cancel();
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.cancel())
                        .show();
                break;
            }
            case 3: {
                new BaseDialog(getActivity(), true, 1)
                        .setMessage("由于您违规操作已被拉黑，有疑问请联系客服")
                        .setText("提示")
                        .setPositiveButton("联系客服", (dialogInterface, i) -> {
                            // Starts the support call, then dismisses the dialog.
                            UiUtils.callHelp(getContext());
                            dialogInterface.cancel();
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.cancel())
                        .show();
                break;
            }
            case 4: {
                break;
            }
            default:break;
        }
    }
    @OnClick(R2.id.personal_reward_line)
    void onPersonalRewardLine() {
        if (checkLogin()) {
            // Appends the current session token to the invite page address. The whole address is
            // then Base64-encoded for the webview route's "url" extra, so the receiving screen has
            // to decode it.
            String url = "https://www.app-host.example/recommond/inviteIndex.html?token=" + UserClass.getInstance().getToken();

            ARouter.getInstance().build("/public/webview").withString("url", Base64.encodeToString(url.getBytes(), Base64.DEFAULT)).navigation();
        }
    }




    @OnClick(R2.id.personal_share_line)
    void onPersonalShareLine() {
        if (checkLogin()) {
            ARouter.getInstance().build("/public/activity/setSharedLine").navigation();
        }
    }

    @OnClick(R2.id.personal_commuting_line)
    void onPersonalCommutingLine() {
        if (checkLogin()) {
            ARouter.getInstance().build("/public/activity/myTravel").navigation();
        }
    }

    @OnClick(R2.id.personal_guide_line)
    void onPersonalGuideLine() {
        // The guide page opens without a login check and passes its address Base64-encoded, in the
        // same way as the invite page.
        ARouter.getInstance().build("/public/webview").withString("url", Base64.encodeToString("https://www.app-host.example/userNotice/userGuide.html".getBytes(), Base64.DEFAULT)).navigation();
    }

    @OnClick(R2.id.personal_help_line)
    void onPersonalHelpLine() {
        // Help opens without a login check.
        ARouter.getInstance().build("/public/help").navigation();
    }

    @OnClick(R2.id.personal_setting_line)
    void onPersonalSettingLine() {
        if (checkLogin()) {
            // Settings opens with a plain Intent instead of an ARouter path.
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes null for both arguments because getData does not use them.
        getData(null, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers pager-style hosts that report visibility through this hint; becoming visible
        // triggers a reload.
        if (isVisibleToUser) {
            getData(null, null);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers hosts that show and hide the fragment with transactions; becoming shown triggers
        // a reload.
        if (!hidden) {
            getData(null, null);
        }
    }

    public void onLoginBack(boolean isOk) {
        // A failed login leaves the page as it is.
        if (isOk) {
            getData(null, null);
        }
    }
}
