/*
 * Shows the user's hardware box, wallet binding, pledge state, earnings breakdown and trade-in
 * offer, all inside the header view of a RecyclerView. Each onResume asks the injected presenter
 * for three things: the account, the profit and the old-box detail. The replies come back through
 * the IBindHardwareView callbacks, which switch header views on or off and fill in their text.
 * successQueryBankCard then asks for the unpledge audit status, so the pledge buttons update only
 * after the account reply. onClick handles header taps and reads back state the callbacks left
 * behind: the current button labels and the cached trade-in detail.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BindHardwareAdapter;
import com.dalmeren.qutaxi.dialog.QbhBuyBottomFragment;
import com.dalmeren.qutaxi.dialog.QbhGoodFragment;
import com.dalmeren.qutaxi.dialog.QbhRegisterBottomFragment;
import com.dalmeren.qutaxi.dialog.QcxFeedBackRuleDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelBottomDialog;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.PromotionDetailsBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.bean.UnPledgeAuditStatusBean;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.bean.UserProfitBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.net.network.GoogleApiWrapper;
import com.dalmeren.qutaxi.model.resp.RespAssessList;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.presenters.mine.BindHardwarePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.schedule.DriverReleaseTravelActivity;
import com.dalmeren.qutaxi.views.shopping.ShoppingOrderPayActivity;
import com.dalmeren.qutaxi.views.shopping.TradeInOrderActivity;
import com.dalmeren.qutaxi.widget.TextGradientTextView;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as both the click listener for every header control and the view that the presenter reports
 * results to.
 */
public class QcxBindHardwareActivity extends BaseActivity implements View.OnClickListener, IBindHardwareView {

    private ImageView ivBack;
    private TextView tvBindMyCode;
    private TextView tvBindCopy;
    private TextView tvBindHardwareNum;
    private RadiusTextView tvBindOneId;
    private RadiusTextView tvBindNumberMoney;
    private RadiusTextView tvRegitsterNumberMoney;
    private RadiusRelativeLayout tv_bind_two_id_layout;
    private RadiusTextView tvPledgeCoin;
    private RadiusTextView tvReleaseTravel;
    private RadiusTextView tvBindHardware;
    private RadiusTextView tvBuyHardware;
    private RadiusTextView tvBindThreeId;
    private RadiusTextView tvUnpledgeCoin;
    private TextView tvBindThreeTitle;
    private RadiusLinearLayout rlHowBindMoney;
    private RadiusRelativeLayout rlHowDetainCple;
    /**
     * Kept as a field so onDestroy can cancel it. Each profit reply replaces it.
     */
    private RotateAnimation rotate;
    private LinearLayout extend_detail_layout;
    /**
     * Only this view is bound by ButterKnife. The other controls live in the inflated header, not
     * the activity layout, so initHeader looks them up on the header.
     */
    @BindView(R.id.rv_bind_hardware)
    RecyclerView rvBindHardware;

    View header;
    /**
     * Created with an empty list, and this class never adds rows, so the header holds all the
     * visible content.
     */
    BindHardwareAdapter bindHardwareTraveListAdapter;

    /**
     * Filled by activityComponent.inject in onInject. It must be set before onResume calls it.
     */
    @Inject
    BindHardwarePresenter bindHardwarePresenter;

    private LinearLayout sl_gz;
    private TextView bind_hardware_top_21;
    private TextView bind_hardware_top_js_sl;
    private TextView bind_hardware_top_badge_nft;
    private TextView bind_hardware_top_share;
    private TextView bind_hardware_top_pass;
    private TextView bind_hardware_top_xl_nft;
    private TextView bind_hardware_top_car_;
    private TextView bind_hardware_top_qbh_sl;
    private TextView bind_hardware_top_zsy;
    private ImageView qbh_oval_img;
    private ImageView qbh_oval_lay_image;
    private TextView qbh_oval_tv;
    private TextView mine_qbh_no_good_;
    private TextView bind_hardware_top_rule;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_bind_hardware;
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindHardwarePresenter.queryBankCard();
        bindHardwarePresenter.userProfit();
        bindHardwarePresenter.oldBoxDetail();
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Also hands the presenter to the base class field.
        presenter = bindHardwarePresenter;
    }

    @Override
    protected void initViews() {
        initAdapter();
    }

    /**
     * The order matters: the header must be inflated and its views looked up before the adapter
     * takes it as its header view.
     */
    private void initAdapter() {
        ArrayList<RespAssessList> list = new ArrayList<>();
        // Inflating with a null parent drops the root's layout params from the XML, which is why
        // the next line sets full width and wrap-content height by hand.
        header = LayoutInflater.from(this).inflate(R.layout.qcx_view_bind_hardware_top, null, false);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initHeader();
        bindHardwareTraveListAdapter = new BindHardwareAdapter(this, list);
        rvBindHardware.setLayoutManager(new LinearLayoutManager(this));
        rvBindHardware.setAdapter(bindHardwareTraveListAdapter);
        bindHardwareTraveListAdapter.setHeaderView(header);
    }

    /**
     * Every lookup goes through header, because these ids are in the header layout and not in the
     * activity's content view. All listeners point to this activity, and onClick tells them apart
     * by view id.
     */
    private void initHeader() {
        ivBack = header.findViewById(R.id.iv_back);
        tvBindHardwareNum = header.findViewById(R.id.tv_bind_hardware_num);
        tvBindMyCode = header.findViewById(R.id.tv_bind_my_code);
        tvBindCopy = header.findViewById(R.id.tv_bind_copy);
        tvBindHardware = header.findViewById(R.id.tv_bind_hardware);
        tvBuyHardware = header.findViewById(R.id.tv_buy_hardware);
        tvBindOneId = header.findViewById(R.id.tv_bind_one_id);
        mine_qbh_no_good_ = header.findViewById(R.id.mine_qbh_no_good_);
        tvBindNumberMoney = header.findViewById(R.id.tv_bind_number_money);
        tvRegitsterNumberMoney = header.findViewById(R.id.tv_regitster_number_money);
        tv_bind_two_id_layout = header.findViewById(R.id.tv_bind_two_id_layout);
        tvBindThreeTitle = header.findViewById(R.id.tv_bind_three_title);
        tvPledgeCoin = header.findViewById(R.id.tv_pledge_coin);
        tvUnpledgeCoin = header.findViewById(R.id.tv_unpledge_coin);
        tvBindThreeId = header.findViewById(R.id.tv_bind_three_id);
        tvReleaseTravel = header.findViewById(R.id.tv_release_travel);
        rlHowBindMoney = header.findViewById(R.id.rl_how_bind_money);
        rlHowDetainCple = header.findViewById(R.id.rl_how_detain_cple);
        extend_detail_layout = header.findViewById(R.id.extend_detail_layout);
        sl_gz = header.findViewById(R.id.sl_gz);
        qbh_oval_img = header.findViewById(R.id.qbh_oval_img);
        qbh_oval_lay_image = header.findViewById(R.id.qbh_oval_lay_image);
        bind_hardware_top_zsy = header.findViewById(R.id.bind_hardware_top_zsy);
        bind_hardware_top_car_ = header.findViewById(R.id.bind_hardware_top_car_);
        bind_hardware_top_qbh_sl = header.findViewById(R.id.bind_hardware_top_qbh_sl);
        bind_hardware_top_xl_nft = header.findViewById(R.id.bind_hardware_top_xl_nft);
        bind_hardware_top_pass = header.findViewById(R.id.bind_hardware_top_pass);
        bind_hardware_top_share = header.findViewById(R.id.bind_hardware_top_share);
        bind_hardware_top_badge_nft = header.findViewById(R.id.bind_hardware_top_badge_nft);
        bind_hardware_top_js_sl = header.findViewById(R.id.bind_hardware_top_js_sl);
        bind_hardware_top_21 = header.findViewById(R.id.bind_hardware_top_21);
        qbh_oval_tv = header.findViewById(R.id.qbh_oval_tv);
        bind_hardware_top_rule =header.findViewById(R.id.bind_hardware_top_rule);
        // These fields are declared further down the class. Java field order doesn't affect
        // assignment here.
        hardware_grade_query = header.findViewById(R.id.hardware_grade_query);
        hardware_grade_query_yes = header.findViewById(R.id.hardware_grade_query_yes);
        hardware_trade_in_layout = header.findViewById(R.id.hardware_trade_in_layout);
        trade_in_image = header.findViewById(R.id.trade_in_image);
        trade_in_price = header.findViewById(R.id.trade_in_price);
        hardware_trade_in_title = header.findViewById(R.id.hardware_trade_in_title);
        rlHowBindMoney.setOnClickListener(this);
        rlHowDetainCple.setOnClickListener(this);
        extend_detail_layout.setOnClickListener(this);
        sl_gz.setOnClickListener(this);
        qbh_oval_img.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvBindCopy.setOnClickListener(this);
        tvBindHardware.setOnClickListener(this);
        tvBuyHardware.setOnClickListener(this);
        tv_bind_two_id_layout.setOnClickListener(this);
        tvBindNumberMoney.setOnClickListener(this);
        tvRegitsterNumberMoney.setOnClickListener(this);
        tvPledgeCoin.setOnClickListener(this);
        tvUnpledgeCoin.setOnClickListener(this);
        tvReleaseTravel.setOnClickListener(this);
        bind_hardware_top_rule.setOnClickListener(this);
        mine_qbh_no_good_.setOnClickListener(this);
        hardware_grade_query.setOnClickListener(this);
        hardware_grade_query_yes.setOnClickListener(this);
        hardware_trade_in_layout.setOnClickListener(this);
    }

    private RadiusRelativeLayout hardware_grade_query;
    private RadiusRelativeLayout hardware_grade_query_yes;
    private RadiusRelativeLayout hardware_trade_in_layout;

    private ImageView trade_in_image;
    private TextView trade_in_price;
    private TextGradientTextView hardware_trade_in_title;

    @Override
    public void onClick(View v) {
        // Several branches read text labels or cached beans set by the success callbacks. A tap
        // that comes before the first reply sees the initial layout state.
        switch (v.getId()) {
            case R.id.bind_hardware_top_rule: {
                H5PageUtil.toWebView("https://cdn.ride-app.example/static/box-agent-rule.html", this);
                break;
            }
            case R.id.extend_detail_layout: {
                ActivityJumpUtil.next(this, MineExtendnDetailActivity.class);
                break;
            }
            case R.id.sl_gz: {
                new QcxFeedBackRuleDialog().setTitle((String) getResources().getText(R.string.qcx_sl_gz))
                        .setContent((String) getResources().getText(R.string.qcx_sl_gz_content))
                        .show(getSupportFragmentManager(), "");
                break;
            }
            case R.id.hardware_trade_in_layout: {
                // Taps that arrive before the first successOldBoxDetail reply are ignored. A
                // boxOrderId of -1 opens the trade-in order screen. Any other value is passed as
                // "orderId" to the payment screen.
                if (inOldDetailBean == null) return;
                if (inOldDetailBean.boxOrderId == -1) {
                    ActivityJumpUtil.next(this, TradeInOrderActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", inOldDetailBean.boxOrderId);
                    ActivityJumpUtil.next(this, ShoppingOrderPayActivity.class, bundle, -1);
                }
                break;
            }
            // Both variants open the same page. successQueryBankCard shows one or the other
            // depending on whether a wallet is bound.
            case R.id.hardware_grade_query:
            case R.id.hardware_grade_query_yes: {
                // Needs the user info cached under "Qcx_User_Info". With no cache the tap is
                // ignored. The name is encoded for the query string. The user id and language
                // are added as they are.
                UserAllInfoViewBean userAllInfoViewBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                if (userAllInfoViewBean == null) return;
                H5PageUtil.toWebView("https://share.ride-app.example/AgentMobile?userId=" + userAllInfoViewBean.userId + "&name=" + Uri.encode(userAllInfoViewBean.userName) + "&language=" + GoogleApiWrapper.googleLanguage(), this);
                break;
            }

            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.tv_bind_copy: {
                // Copies whatever the code view shows. That can be the "----" placeholder when the
                // cached profile has no agent code.
                UiUtils.copyText(this, tvBindMyCode.getText().toString());
            }
            break;
            case R.id.tv_regitster_number_money: {
                QbhRegisterBottomFragment qbhRegisterBottomFragment = new QbhRegisterBottomFragment();
                qbhRegisterBottomFragment.show(getSupportFragmentManager(), "dialog");
            }
            break;
            case R.id.tv_bind_number_money: {
                Bundle bundle = new Bundle();
                // The same step screen serves two flows, told apart by stepType: 1 here, 0 for
                // hardware binding below.
                bundle.putInt("stepType", 1);
                ActivityJumpUtil.next(this, QcxBindStepInfoActivity.class, bundle, -1);
            }
            break;
            case R.id.tv_bind_two_id_layout: {
                ActivityJumpUtil.next(this, QcxMoneyWalletActivity.class);
            }
            break;
            case R.id.tv_bind_hardware: {
                Bundle bundle = new Bundle();
                bundle.putInt("stepType", 0);
                ActivityJumpUtil.next(this, QcxBindStepInfoActivity.class, bundle, -1);
            }
            break;
            case R.id.tv_buy_hardware: {
                // The button label acts as state. successQueryBankCard sets the zj label only when
                // a box id exists, and that opens self-inspection. Any other label opens the buy
                // sheet.
                if (getString(R.string.bind_hardware_zj).equals(tvBuyHardware.getText().toString().trim())) {
                    ActivityJumpUtil.next(this, MineSelfInspectionActivity.class);
                } else {
                    QbhBuyBottomFragment qbhBuyBottomFragment = new QbhBuyBottomFragment();
                    qbhBuyBottomFragment.show(getSupportFragmentManager(), "dialog");
                }
            }
            break;
            case R.id.tv_pledge_coin: {
                zyH5();
            }
            break;
            case R.id.tv_unpledge_coin: {
                // The jy label is set only for audit status 0 or 3 with a positive pledged total.
                // Then the user confirms and a redeem request is sent. Any other label, such as
                // the pledge-again text for status 2, opens the pledge page instead.
                if (getString(R.string.bind_hardware_jy).equals(tvUnpledgeCoin.getText().toString().trim())) {
                    new QcxTravelBottomDialog().setTitle(getString(R.string.bind_hardware_jy_title))
                            .setContent(getString(R.string.bind_hardware_jy_content))
                            .setLeftText(getString(R.string.recharge_qx), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog qcxTravelBottomDialog) {
                                    qcxTravelBottomDialog.dismiss();
                                }
                            })
                            .setRightText(getString(R.string.add_bank_qr), new QcxTravelBottomDialog.BottomListener() {
                                @Override
                                public void onClick(QcxTravelBottomDialog qcxTravelBottomDialog) {
                                    // The success toast and the state reload come from onNext,
                                    // and the error text from onError.
                                    ApiWrapper.getInstance().redeem()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<Object>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    showToast(e.getMessage());
                                                }

                                                @Override
                                                public void onNext(Object o) {
                                                    showToast(getString(R.string.bind_hardware_jy_ok));
                                                    bindHardwarePresenter.queryBankCard();
                                                    bindHardwarePresenter.userProfit();
                                                }
                                            });
                                    // The dialog is dismissed right after subscribing. The request
                                    // keeps running, and its result is reported by toast.
                                    qcxTravelBottomDialog.dismiss();
                                }
                            }).show(getSupportFragmentManager(), "");
                } else {
                    zyH5();
                }

            }
            break;
            case R.id.tv_release_travel: {
                // When the driver-status check returns false, the tap does nothing further.
                if (!ConstantString.getDriverStatus(this, getSupportFragmentManager())) return;
                Intent intent = new Intent(this, DriverReleaseTravelActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.mine_qbh_no_good_: {
                new QbhGoodFragment().show(getSupportFragmentManager(), "dialog");
            }
            break;
        }
    }

    /**
     * Shared by the pledge button and the non-unpledge branch of the unpledge button. The current
     * app language is added as a query parameter.
     */
    private void zyH5() {
        H5PageUtil.toWebView("https://share.ride-app.example/PledgePopUp?language=" + GoogleApiWrapper.googleLanguage(), this);
    }

    @Override
    public void successQueryBankCard(FindNowAccount findNowAccount) {
        // The wallet is stored even when empty, so the cached value always matches the last reply.
        // An empty wallet shows the bind and register buttons, the how-to row and the first
        // grade-query view. A bound wallet shows the wallet entry and the other grade-query view.
        SpUtils.putPreferences("qcx_wallet", findNowAccount.wallet);
        if (StringUtil.isEmpty(findNowAccount.wallet)) {
            tvBindNumberMoney.setVisibility(View.VISIBLE);
            tvRegitsterNumberMoney.setVisibility(View.VISIBLE);
            tv_bind_two_id_layout.setVisibility(View.GONE);
            rlHowBindMoney.setVisibility(View.VISIBLE);

            hardware_grade_query.setVisibility(View.VISIBLE);
            hardware_grade_query_yes.setVisibility(View.GONE);

        } else {
            rlHowBindMoney.setVisibility(View.GONE);
            tvBindNumberMoney.setVisibility(View.GONE);
            tvRegitsterNumberMoney.setVisibility(View.GONE);
            tv_bind_two_id_layout.setVisibility(View.VISIBLE);

            hardware_grade_query.setVisibility(View.GONE);
            hardware_grade_query_yes.setVisibility(View.VISIBLE);
        }

        // Asks for the audit status using the account's pledge value. The reply lands in
        // successUnPledgeAuditStatus and updates the pledge buttons.
        bindHardwarePresenter.unPledgeAuditStatus(findNowAccount.pledge);
        // With no box id, the buy button is hidden but its text is still reset to the mie label.
        // That keeps onClick's label check from taking the self-inspection path left over from an
        // earlier reply.
        if (StringUtil.isEmpty(findNowAccount.boxId)) {
            tvBindHardware.setVisibility(View.VISIBLE);
            tvBuyHardware.setVisibility(View.GONE);
            tvBuyHardware.setText(R.string.bind_hardware_mie);
            tvBindOneId.setVisibility(View.GONE);
        } else {
            tvBindHardware.setVisibility(View.GONE);
            tvBuyHardware.setVisibility(View.VISIBLE);
            tvBuyHardware.setText(getString(R.string.bind_hardware_zj));
            tvBindOneId.setVisibility(View.VISIBLE);
            tvBindOneId.setText(findNowAccount.boxId);
        }
        // If no preferences are cached, the code view keeps its previous text.
        UserPreferBean userPreferBean = SpUtils.getDataBean("UserPreferBean", UserPreferBean.class);
        if (userPreferBean != null) {
            if (StringUtil.isEmpty(userPreferBean.agentCode)) {
                tvBindMyCode.setText("----");
            } else {
                tvBindMyCode.setText(userPreferBean.agentCode);
            }
        }
        UserConfigsBean userConfigs = SpUtils.getDataBean("sp_user_configs_bean", UserConfigsBean.class);
        if (userConfigs != null) {
            // The total box count is added after the localized prefix, for example prefix plus
            // "12".
            tvBindHardwareNum.setText(getString(R.string.hardware_top_set) + userConfigs.totalBoxNum);
        }
    }

    @Override
    public void successUserProfit(UserProfitBean userProfitBean) {
        // Each amount is formatted to two decimals by CommonUtil.formatPrice.
        bind_hardware_top_zsy.setText(CommonUtil.formatPrice(userProfitBean.detail.total, 2));
        bind_hardware_top_car_.setText(CommonUtil.formatPrice(userProfitBean.detail.driverTrips, 2));
        bind_hardware_top_qbh_sl.setText(CommonUtil.formatPrice(userProfitBean.detail.boxTrips, 2));
        bind_hardware_top_xl_nft.setText(CommonUtil.formatPrice(userProfitBean.detail.nftLines, 2));
        bind_hardware_top_pass.setText(CommonUtil.formatPrice(userProfitBean.detail.passengerTrips, 2));
        bind_hardware_top_share.setText(CommonUtil.formatPrice(userProfitBean.detail.shareTrips, 2));
        bind_hardware_top_badge_nft.setText(CommonUtil.formatPrice(userProfitBean.detail.nftBadge, 2));
        // The weight values are added as they are, after their localized labels.
        bind_hardware_top_js_sl.setText(getString(R.string.bind_hardware_sl) + userProfitBean.weight.x);
        bind_hardware_top_21.setText(getString(R.string.bind_hardware_21) + userProfitBean.weight.salesNum);
        qbh_oval_tv.setText(userProfitBean.weight.n + "x");
        // The gauge turns 12.5 degrees for each unit of n above 2. For example, n = 4 gives (4 -
        // 2) * 12.5 = 25 degrees. n of 2 or less leaves it at 0. The string round trip only
        // converts the double to a float.
        float rotate_f = 0;
        if (userProfitBean.weight.n > 2) {
            rotate_f = Float.parseFloat((userProfitBean.weight.n - 2) * 12.5 + "");
        }

        // The angle is capped at 180 degrees. n = 20 would give 225, but the gauge stops at 180,
        // which is first reached at n = 16.4. The pivot is the view's center. Each reply starts
        // again from 0.
        rotate = new RotateAnimation(0, rotate_f > 180 ? 180 : rotate_f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(0);
        rotate.setDuration(1000);
        // setFillAfter keeps the final angle once the one-second animation ends. The same
        // animation object is started on both images so they turn together.
        rotate.setFillAfter(true);
        qbh_oval_img.startAnimation(rotate);
        qbh_oval_lay_image.startAnimation(rotate);
    }

    @Override
    public void successUnPledgeAuditStatus(UnPledgeAuditStatusBean unPledgeAuditStatusBean, double totalPrice) {
        // Status 0 and 3 are handled alike. A positive total shows the unpledge button and the
        // pledged amount. Otherwise only the pledge button shows. Status 1 hides both buttons and
        // shows the amount with a different suffix. Status 2 offers pledge-again and a success
        // text. Other statuses leave the views unchanged.
        switch (unPledgeAuditStatusBean.status) {
            case 0:
            case 3:
                if (totalPrice > 0) {
                    tvPledgeCoin.setVisibility(View.GONE);
                    tvUnpledgeCoin.setVisibility(View.VISIBLE);
                    tvUnpledgeCoin.setText(getString(R.string.bind_hardware_jy));
                    tvBindThreeId.setVisibility(View.VISIBLE);
                    // The double is joined as Java prints it, so a total of 100 shows as "100.0".
                    tvBindThreeId.setText(getString(R.string.bind_hardware_zy) + totalPrice + getString(R.string.bind_hardware_mei));
                } else {
                    tvPledgeCoin.setVisibility(View.VISIBLE);
                    tvUnpledgeCoin.setVisibility(View.GONE);
                    tvBindThreeId.setVisibility(View.GONE);
                }
                break;
            case 1:
                tvPledgeCoin.setVisibility(View.GONE);
                tvUnpledgeCoin.setVisibility(View.GONE);
                tvBindThreeId.setVisibility(View.VISIBLE);
                tvBindThreeId.setText(getString(R.string.bind_hardware_zy) + totalPrice + getString(R.string.bind_hardware_yjy));
                break;
            case 2:
                tvPledgeCoin.setVisibility(View.GONE);
                tvUnpledgeCoin.setVisibility(View.VISIBLE);
                tvUnpledgeCoin.setText(R.string.bind_hardware_again_zy);
                tvBindThreeId.setVisibility(View.VISIBLE);
                tvBindThreeId.setText(R.string.bind_hardware_success);
                break;
            default:
                break;
        }
    }

    /**
     * Left empty. This screen does nothing with these replies.
     */
    @Override
    public void successUserBindBox() {

    }

    @Override
    public void successPromotionDetails(PromotionDetailsBean promotionDetailsBean) {

    }


    /**
     * Null until the first non-null reply. The trade-in tap reads it to choose between the order
     * screen and the payment screen.
     */
    private TradeInOldDetailBean inOldDetailBean;

    @Override
    public void successOldBoxDetail(TradeInOldDetailBean inOldDetailBean) {
        // A null reply keeps both the cached bean and the layout's current visibility.
        if (inOldDetailBean == null) return;
        this.inOldDetailBean = inOldDetailBean;
        // The trade-in offer shows only for a bound box that is not a new one. An empty box id or
        // a new box hides it.
        if (StringUtil.isEmpty(inOldDetailBean.boxId)) {
            hardware_trade_in_layout.setVisibility(View.GONE);
        } else {
            //根据 newBox  来判断是否是新机
            boolean isNewBox = inOldDetailBean.isNewBox;
            if (isNewBox) {
                hardware_trade_in_layout.setVisibility(View.GONE);
            } else {
                //是老机
                hardware_trade_in_title.setStartColor(Color.parseColor("#5267FF"));
                hardware_trade_in_title.setEndColor(Color.parseColor("#FC72FF"));
                hardware_trade_in_layout.setVisibility(View.VISIBLE);
                // The new box picture is loaded with the same helper that is used for user
                // avatars.
                QuGlideUtils.loadUserHead(inOldDetailBean.newBoxPicture, trade_in_image);
                // Shows the trade-in cost as the new price minus the old one. For example, "299"
                // and "100" give "$199". Both strings must parse as numbers, or BigDecimal
                // throws.
                trade_in_price.setText("$" + new BigDecimal(inOldDetailBean.newBoxPrice).subtract(new BigDecimal(inOldDetailBean.oldBoxPrice)).toPlainString());
            }
        }
    }

    @Override
    public void failOldBoxDetail(String msg) {
        // Hides the offer but keeps any bean cached from an earlier success, so a later tap on the
        // hidden layout is not possible anyway.
        hardware_trade_in_layout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the gauge rotation so it stops when the activity is destroyed. rotate is null if
        // no profit reply ever arrived.
        if (rotate != null) {
            rotate.cancel();
        }
    }
}
