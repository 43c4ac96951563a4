/*
 * Shows the signed-in user's "mine" page: profile name and avatar, NFT display state, account
 * figures, linked wallet and box id, and a grid of entry points to other screens. On each resume,
 * tokenState reads the saved login token; if it is empty, the page is reset to a logged-out look
 * with "--" placeholders, and otherwise the presenter and ApiWrapper are asked for fresh data.
 * Presenter results come back through the IMineFragmentView callbacks, where successGetUser chains
 * into getUserInfo and the preference bean drives the NFT widgets. The fields token, userBean and
 * userPreferBean are shared between these callbacks, the click handler and the pull-to-refresh
 * listener, so the order in which responses arrive decides what some clicks can do.
 */
package com.dalmeren.qutaxi.views.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.HeaderBean;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.QcxMineListAdapter;
import com.dalmeren.qutaxi.dialog.QbhGoodFragment;
import com.dalmeren.qutaxi.dialog.QcxCountryDialog;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.SafetyQueryDialog;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.bean.UserProfitBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.QcxCountryBean;
import com.dalmeren.qutaxi.model.resp.RespItemMessage;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.presenters.home.MineFragmentPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthActivity;
import com.dalmeren.qutaxi.views.auth.QcxCarAuthInternationalActivity;
import com.dalmeren.qutaxi.views.auth.QcxRealNameInternationalActivity;
import com.dalmeren.qutaxi.views.auth.RealNameActivity;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;
import com.dalmeren.qutaxi.views.login.SetActivity;
import com.dalmeren.qutaxi.views.mine.CPLEInfoActivity;
import com.dalmeren.qutaxi.views.mine.HistoryTravelActivity;
import com.dalmeren.qutaxi.views.mine.InviteFriendActivity;
import com.dalmeren.qutaxi.views.mine.InviteRankActivity;
import com.dalmeren.qutaxi.views.mine.MineSelfInspectionActivity;
import com.dalmeren.qutaxi.views.mine.MineShareTravelActivity;
import com.dalmeren.qutaxi.views.mine.MyTransferLinesActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.dalmeren.qutaxi.views.mine.QcxBindHardwareActivity;
import com.dalmeren.qutaxi.views.mine.SetSecurityActivity;
import com.dalmeren.qutaxi.views.mine.SignInActivity;
import com.dalmeren.qutaxi.views.mine.TurntableActivity;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftActivity;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements IMineFragmentView so the injected presenter can hand back user, preference and
 * NFT-status results; the direct ApiWrapper calls below bypass the presenter and write to the
 * views themselves.
 */
public class MineFragment extends BaseFragment implements IMineFragmentView {

    /**
     * Injected in onInject; it is also handed to BaseFragment's presenter field, so this fragment
     * and the base class drive the same instance.
     */
    @Inject
    MineFragmentPresenter mineFragmentPresenter;
    @BindView(R.id.mine_user_image)
    RoundImageView mine_user_image;
    @BindView(R.id.mine_user_nft_image)
    ImageView mine_user_nft_image;
    @BindView(R.id.qcx_mine_login_name)
    TextView qcx_mine_login_name;
    @BindView(R.id.qcx_mine_login_ts)
    TextView qcx_mine_login_ts;
    @BindView(R.id.mine_nft_bt)
    ImageView mine_nft_bt;
    @BindView(R.id.mine_nft_tv)
    TextView mine_nft_tv;
    @BindView(R.id.mine_nft_image)
    ImageView mine_nft_image;
    @BindView(R.id.message_recycle_list)
    RecyclerView mRecyclerView;
    /**
     * Backs the three account cards; it is cleared and refilled rather than replaced, so the click
     * listeners that read mList.size() always see the current list.
     */
    List<RespItemMessage> mList;
    private QcxMineListAdapter adapter;
    /**
     * Cached copy of the saved login token, refreshed only by tokenState; the refresh listener and
     * the login click read this cached value rather than the preferences.
     */
    private String token;
    /**
     * Last account response from queryBankCard; read only inside setUserMoney's onNext.
     */
    private FindNowAccount infoBean;
    @BindView(R.id.qcx_mine_refresh)
    SmartRefreshLayout qcx_mine_refresh;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.viewFlipper_tv1)
    TextView viewFlipper_tv1;
    @BindView(R.id.viewFlipper_tv2)
    TextView viewFlipper_tv2;
    @BindView(R.id.viewFlipper_tv3)
    TextView viewFlipper_tv3;
    /**
     * Latest display preferences from getUserInfo or update; successNftRelationStatus needs it to
     * flip nftEnable and returns early while it is still null.
     */
    private UserPreferBean userPreferBean;
    @BindView(R.id.mine_qbh_no_bt)
    LinearLayout mine_qbh_no_bt;
    @BindView(R.id.mine_qbh_yes_bt)
    LinearLayout mine_qbh_yes_bt;
    @BindView(R.id.mine_day_invite_tv)
    TextView mine_day_invite_tv;

    @BindView(R.id.mine_qbh_yes_id)
    TextView mine_qbh_yes_id;
    @BindView(R.id.mine_qbh_yes_money_add)
    TextView mine_qbh_yes_money_add;
    @BindView(R.id.mine_qbh_yes_sy)
    TextView mine_qbh_yes_sy;
    @BindView(R.id.mine_qbh_yes_sl)
    TextView mine_qbh_yes_sl;
    @BindView(R.id.mine_qbh_yes_hz_nft)
    TextView mine_qbh_yes_hz_nft;
    @BindView(R.id.mine_qbh_yes_line_nft)
    TextView mine_qbh_yes_line_nft;
    /**
     * Set by successGetUser; the avatar fallback checks it for null because getUserInfo results
     * can arrive without a prior successGetUser.
     */
    private UserAllInfoViewBean userBean;
    /**
     * Only the account request is kept, so onDestroyView cancels that one; the userConfigs and
     * userProfit subscriptions are not stored.
     */
    private Subscription accountSubscription;
    @BindView(R.id.qcx_mine_language_image)
    ImageView qcx_mine_language_image;
    /**
     * Language options shown by the language dialog, in the order 0 simplified Chinese, 1
     * traditional Chinese, 2 English, 3 Japanese, 4 Korean, which matches the numbers used by the
     * icon and locale switches.
     */
    private List<QcxCountryBean> selectList;
    /**
     * Saved language choice, 0 to 4; any value outside 1–4 is treated as simplified Chinese by
     * both switches.
     */
    private int languageType = 0;
    private Locale localeType;

    /**
     * Dagger fills mineFragmentPresenter first, and only then is it copied to the base class's
     * presenter field; reversing the two lines would hand the base class null.
     */
    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        presenter = mineFragmentPresenter;
    }

    /**
     * Reloads login state every time the page comes back into view, so logging in or out on
     * another screen shows here on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        tokenState();
    }

    /**
     * Chooses between the logged-in path, which only fires network calls and lets the callbacks
     * fill the views, and the logged-out path, which resets every widget right away.
     */
    private void tokenState() {
        // Empty string is the default, so a missing key and an empty saved token both take the
        // logged-out branch.
        token = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        if (!TextUtils.isEmpty(token)) {
            qcx_mine_login_ts.setVisibility(View.GONE);

            // Four independent requests; getUser leads to getUserInfo in successGetUser, and each
            // response calls finishLoading when it arrives, so the refresh spinner stops at the
            // first one that completes.
            mineFragmentPresenter.getUser();
            userProfit();
            setUserMoney();
            userConfigs();
        } else {
            //不显示头像
            Glide.with(getContext())
                    .load(R.mipmap.qcx_user_no)
                    .into(mine_user_image);
            //登录注册
            mine_user_nft_image.setVisibility(View.GONE);
            qcx_mine_login_name.setText(R.string.mine_login_register);
            qcx_mine_login_ts.setVisibility(View.GONE);

            //nft
            mine_nft_bt.setImageResource(R.mipmap.nft_no);
            mine_nft_image.setVisibility(View.VISIBLE);
            mine_nft_tv.setText(R.string.mine_nft);
            mine_nft_tv.setVisibility(View.VISIBLE);
            viewFlipper.stopFlipping();
            viewFlipper.setVisibility(View.GONE);

            //qbh
            mine_qbh_no_bt.setVisibility(View.VISIBLE);
            mine_qbh_yes_bt.setVisibility(View.GONE);

            // Rebuilds the three cards with "--" values and also ends any running refresh, since
            // this branch sends no requests that would do so.
            setAdapterData();
        }
    }


    /**
     * Cancels the pending account request before the view goes away so its onNext cannot touch
     * views that are gone.
     */
    @Override
    public void onDestroyView() {
        if (accountSubscription != null) {
            accountSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_fragment_mine;
    }


    /**
     * Sets up pull-to-refresh, builds the language list once and shows the flag icon for the saved
     * language.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        Refresh();

        // The null check keeps the list from being built twice when the view is recreated while
        // the fragment instance survives.
        if (selectList == null) {
            selectList = new ArrayList<>();
            QcxCountryBean qcxCountryBean1 = new QcxCountryBean();
            qcxCountryBean1.setName("简体中文");
            selectList.add(qcxCountryBean1);
            QcxCountryBean qcxCountryBean6 = new QcxCountryBean();
            qcxCountryBean6.setName("繁體中文");
            selectList.add(qcxCountryBean6);
            QcxCountryBean qcxCountryBean2 = new QcxCountryBean();
            qcxCountryBean2.setName("English");
            selectList.add(qcxCountryBean2);
            QcxCountryBean qcxCountryBean3 = new QcxCountryBean();
            qcxCountryBean3.setName("日本語");
            selectList.add(qcxCountryBean3);
            QcxCountryBean qcxCountryBean4 = new QcxCountryBean();
            qcxCountryBean4.setName("한국어");
            selectList.add(qcxCountryBean4);
        }
        // For example a saved 3 shows the Japanese icon; 0, or any value without a branch, falls
        // to the simplified Chinese icon.
        languageType = SpUtils.getPreferences("language_switch_selected_key", 0);
        Log.e("MineFragment", "languageType:" + languageType);
        if (languageType == 1) {
            qcx_mine_language_image.setImageResource(R.mipmap.language_ft);
        } else if (languageType == 2) {
            qcx_mine_language_image.setImageResource(R.mipmap.language_en);
        } else if (languageType == 3) {
            qcx_mine_language_image.setImageResource(R.mipmap.language_jp);
        } else if (languageType == 4) {
            qcx_mine_language_image.setImageResource(R.mipmap.language_ko);
        } else {
            qcx_mine_language_image.setImageResource(R.mipmap.language_cn);
        }
        // token is set only by tokenState, so this call runs only when a previous onResume already
        // stored a non-empty token, for instance when the view is rebuilt.
        if (!TextUtils.isEmpty(token))
            userConfigs();
    }


    /**
     * Fetches user configuration off the main thread and, on success, caches it and writes the
     * daily invite line; errors are ignored and the text keeps its last value.
     */
    private void userConfigs() {
        ApiWrapper.getInstance().userConfigs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserConfigsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserConfigsBean userConfigsBean) {
                        if (userConfigsBean != null) {
                            // Cached under "sp_user_configs_bean" so that other screens can read
                            // it without another request.
                            SpUtils.putDataBean("sp_user_configs_bean", userConfigsBean);
                            // The reward shown is the cpleReward map entry for the key "7", placed
                            // between two string resources.
                            mine_day_invite_tv.setText(getString(R.string.mine_day_gf) +
                                    userConfigsBean.cpleReward.get("7") + getString(R.string.invite_holder_cple));
                        }
                    }
                });
    }

    /**
     * Loads profit figures into the four box panel fields; a null bean or null detail leaves the
     * previous values in place, and errors are ignored.
     */
    private void userProfit() {
        ApiWrapper.getInstance().userProfit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserProfitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserProfitBean userProfitBean) {
                        // Both checks are needed because detail is dereferenced four times below.
                        if (userProfitBean != null && userProfitBean.detail != null) {
                            mine_qbh_yes_sy.setText(CommonUtil.formatPrice(userProfitBean.detail.total, 2));
                            mine_qbh_yes_sl.setText(CommonUtil.formatPrice(userProfitBean.detail.weightNow, 2));
                            mine_qbh_yes_line_nft.setText(CommonUtil.formatPrice(userProfitBean.detail.nftLines, 2));
                            mine_qbh_yes_hz_nft.setText(CommonUtil.formatPrice(userProfitBean.detail.nftBadge, 2));
                        }
                    }
                });
    }

    /**
     * Loads the account: fills the three cards with real values, stores the wallet and picks which
     * box panel to show. The subscription is kept in accountSubscription so onDestroyView can
     * cancel it.
     */
    private void setUserMoney() {
        accountSubscription = ApiWrapper.getInstance().queryBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindNowAccount>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the cards fall back to "--" through setAdapterData, which also
                    // stops the refresh spinner.
                    @Override
                    public void onError(Throwable e) {
                        setAdapterData();
                    }

                    @Override
                    public void onNext(FindNowAccount findNowAccount) {
                        infoBean = findNowAccount;
                        // The first call creates the list; later calls clear it in place so no
                        // stale cards remain.
                        if (mList == null)
                            mList = new ArrayList<>();
                        else mList.clear();
                        RespItemMessage respItemMessage = new RespItemMessage();
                        respItemMessage.setTitle(getString(R.string.mine_yue));
                        respItemMessage.setContent(CommonUtil.formatPrice(infoBean.balance, 2));
                        respItemMessage.setLogoImage(R.mipmap.qcx_mine_money);
                        respItemMessage.setBgImage(R.mipmap.qcx_mine_money_bg);
                        mList.add(respItemMessage);
                        RespItemMessage respItemMessage1 = new RespItemMessage();
                        respItemMessage1.setTitle(getString(R.string.invite_holder_cple));
                        respItemMessage1.setContent(CommonUtil.formatPrice(infoBean.cpleTotal, 2));
                        respItemMessage1.setLogoImage(R.mipmap.qcx_mine_cple);
                        respItemMessage1.setBgImage(R.mipmap.qcx_mine_cple_bg);
                        mList.add(respItemMessage1);
                        RespItemMessage respItemMessage2 = new RespItemMessage();
                        respItemMessage2.setTitle(getString(R.string.transfer_lines_tv));
                        respItemMessage2.setContent(CommonUtil.formatPrice(infoBean.quota, 2));
                        respItemMessage2.setLogoImage(R.mipmap.qcx_mine_transferlines);
                        respItemMessage2.setBgImage(R.mipmap.qcx_mine_transferlines_bg);
                        mList.add(respItemMessage2);
                        // A new adapter and layout manager are made on each response; position 0
                        // is balance, 1 is CPLE and 2 is transfer lines.
                        adapter = new QcxMineListAdapter(getActivity(), mList);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        mRecyclerView.setLayoutManager(layoutManager);
                        mRecyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (!checkAndShowLogin()) {
                                    return;
                                }

                                // With three cards, position 0 opens the balance screen, 1 the
                                // CPLE screen, and anything else, for example 2, the transfer
                                // lines screen; position 4 would give 4 % 3 = 1 and open CPLE.
                                if (position % mList.size() == 0) {
                                    ActivityJumpUtil.next(getActivity(), QcxBalanceActivity.class);
                                } else if (position % mList.size() == 1) {
                                    ActivityJumpUtil.next(getActivity(), CPLEInfoActivity.class);
                                } else {
                                    ActivityJumpUtil.next(getActivity(), MyTransferLinesActivity.class);
                                }
                            }
                        });

                        // An empty wallet shows the mine_zw string in place of the address.
                        if (StringUtil.isEmpty(findNowAccount.wallet))
                            mine_qbh_yes_money_add.setText(R.string.mine_zw);
                        else
                            mine_qbh_yes_money_add.setText(findNowAccount.wallet);
                        // Stored even when empty, so a later read sees the cleared wallet rather
                        // than an old one.
                        SpUtils.putPreferences("qcx_wallet", findNowAccount.wallet);
                        // A non-empty boxId swaps the "no box" panel for the "box bound" panel; an
                        // empty one shows the "no box" panel and the mine_zw text.
                        if (StringUtil.isEmpty(findNowAccount.boxId)) {
                            mine_qbh_yes_id.setText(R.string.mine_zw);
                            mine_qbh_no_bt.setVisibility(View.VISIBLE);
                            mine_qbh_yes_bt.setVisibility(View.GONE);
                        } else {
                            mine_qbh_yes_id.setText(findNowAccount.boxId);
                            mine_qbh_no_bt.setVisibility(View.GONE);
                            mine_qbh_yes_bt.setVisibility(View.VISIBLE);
                        }
                        finishLoading();
                    }
                });
    }

    /**
     * Fills the three cards with "--" for the logged-out state or after a failed account request;
     * the middle card title uses qcx_cple here, where setUserMoney uses invite_holder_cple.
     */
    private void setAdapterData() {
        if (mList == null)
            mList = new ArrayList<>();
        else mList.clear();
        RespItemMessage respItemMessage = new RespItemMessage();
        respItemMessage.setTitle(getString(R.string.mine_yue));
        respItemMessage.setContent("--");
        respItemMessage.setLogoImage(R.mipmap.qcx_mine_money);
        respItemMessage.setBgImage(R.mipmap.qcx_mine_money_bg);
        mList.add(respItemMessage);
        RespItemMessage respItemMessage1 = new RespItemMessage();
        respItemMessage1.setTitle(getString(R.string.qcx_cple));
        respItemMessage1.setContent("--");
        respItemMessage1.setLogoImage(R.mipmap.qcx_mine_cple);
        respItemMessage1.setBgImage(R.mipmap.qcx_mine_cple_bg);
        mList.add(respItemMessage1);
        RespItemMessage respItemMessage2 = new RespItemMessage();
        respItemMessage2.setTitle(getString(R.string.transfer_lines_tv));
        respItemMessage2.setContent("--");
        respItemMessage2.setLogoImage(R.mipmap.qcx_mine_transferlines);
        respItemMessage2.setBgImage(R.mipmap.qcx_mine_transferlines_bg);
        mList.add(respItemMessage2);
        adapter = new QcxMineListAdapter(getActivity(), mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Click routing is the same as in setUserMoney, but because checkAndShowLogin runs first,
        // a logged-out tap stops there.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!checkAndShowLogin()) {
                    return;
                }

                if (position % mList.size() == 0) {
                    ActivityJumpUtil.next(getActivity(), QcxBalanceActivity.class);
                } else if (position % mList.size() == 1) {
                    ActivityJumpUtil.next(getActivity(), CPLEInfoActivity.class);
                } else {
                    ActivityJumpUtil.next(getActivity(), MyTransferLinesActivity.class);
                }
            }
        });
        // Called here because neither caller of this method sends a request whose callback would
        // end the refresh.
        finishLoading();
    }


    /**
     * Handles every tappable entry on the page; most entries first pass checkAndShowLogin and
     * return quietly if it reports false.
     */
    @OnClick({R.id.mine_security_layout
            , R.id.mine_share_layout
            , R.id.mine_passenger_layout
            , R.id.mine_driver_layout
            , R.id.mine_invite_friend_layout
            , R.id.mine_query_layout
            , R.id.qcx_login_onclick
            , R.id.sl_zj_layout
            , R.id.mine_nft_bt
            , R.id.mine_invite_rank_layout
            , R.id.qcx_mine_kf_image
            , R.id.qcx_mine_setting_image
            , R.id.qcx_mine_language_image
            , R.id.mine_turntable_layout
            , R.id.qcx_real_name_layout
            , R.id.mine_sign_image
            , R.id.mine_history_layout
            , R.id.mine_qbh_no_bt
            , R.id.mine_qbh_yes_bt
            , R.id.qcx_owner_certification_layout
            , R.id.mine_qbh_no_go
            , R.id.mine_qbh_yes_good
            , R.id.mine_qbh_no_good_
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_security_layout:
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(getActivity(), SetSecurityActivity.class);
                break;
            case R.id.mine_share_layout:
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(getActivity(), MineShareTravelActivity.class);
                break;
            // History and passenger entries open the same trip screen with pageType 0; the driver
            // entry below uses pageType 1.
            case R.id.mine_history_layout:
            case R.id.mine_passenger_layout:
                if (!checkAndShowLogin()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("pageType", 0);
                ActivityJumpUtil.next(getActivity(), HistoryTravelActivity.class, bundle, -1);
                break;
            case R.id.mine_driver_layout:
                if (!checkAndShowLogin()) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("pageType", 1);
                ActivityJumpUtil.next(getActivity(), HistoryTravelActivity.class, bundle1, -1);
                break;
            case R.id.mine_invite_friend_layout:
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(getActivity(), InviteFriendActivity.class);
                break;
            case R.id.mine_query_layout:
                if (!checkAndShowLogin()) {
                    return;
                }
                SafetyQueryDialog dialog = new SafetyQueryDialog();
                dialog.show(getChildFragmentManager(), "dialog");
                break;
            // No login gate here: the login screen opens only while the cached token is empty, and
            // taps do nothing once logged in.
            case R.id.qcx_login_onclick:
                if (TextUtils.isEmpty(token))
                    ActivityJumpUtil.next(getActivity(), QcxLoginActivity.class);
                break;
            case R.id.sl_zj_layout:
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(getActivity(), MineSelfInspectionActivity.class);
                break;
            case R.id.mine_invite_rank_layout:
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(getActivity(), InviteRankActivity.class);
                break;
            // Three gates in order: logged in, real-name check, then wallet check. If all pass,
            // the presenter asks for NFT status and the answer arrives in
            // successNftRelationStatus.
            case R.id.mine_nft_bt:
                if (!checkAndShowLogin()) {
                    return;
                }
                if (!ConstantString.getRealName(getActivity(), getChildFragmentManager()))
                    return;
                if (!ConstantString.getWalletStatus(getActivity(), getChildFragmentManager()))
                    return;
                mineFragmentPresenter.nftRelationStatus();
                break;
            case R.id.qcx_mine_kf_image:
                if (!checkAndShowLogin()) {
                    return;
                }
                // Opens a phone dialog preset with the number given here; only shown to logged-in
                // users.
                new QcxPhoneDialog().setPhone("4000000000").show(getChildFragmentManager(), "");
                break;
            case R.id.qcx_mine_setting_image:
                // The double-click guard comes before the login check, so a fast second tap is
                // dropped even for logged-out users.
                if (UiUtils.isFastDoubleClick()) return;
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(getActivity(), SetActivity.class);
                break;
            // Available without logging in; the dialog opens with the current languageType
            // preselected and returns the picked bean and its type number.
            case R.id.qcx_mine_language_image:
                QcxCountryDialog qcxCountryDialog = new QcxCountryDialog()
                        .setTitleType(true)
                        .setSelectType(languageType)
                        .setList(selectList)
                        .getBean(new QcxCountryDialog.OnClickListener() {
                            @Override
                            public void onClick(QcxCountryDialog dialog, QcxCountryBean qcxCountryBean, int type) {
                                // Both the display name and the number are saved, so initViews can
                                // pick the right icon after the restart below.
                                SpUtils.putPreferences("langua_switch_file_name", qcxCountryBean.getName());
                                SpUtils.putPreferences("language_switch_selected_key", type);
                                languageType = type;
                                // For example type 2 gives Locale.ENGLISH; any number other than
                                // 1–4 gives simplified Chinese, matching the icon choice in
                                // initViews.
                                if (languageType == 1) {
                                    localeType = Locale.TRADITIONAL_CHINESE;
                                } else if (languageType == 2) {
                                    localeType = Locale.ENGLISH;
                                } else if (languageType == 3) {
                                    localeType = Locale.JAPANESE;
                                } else if (languageType == 4) {
                                    localeType = Locale.KOREAN;
                                } else
                                    localeType = Locale.SIMPLIFIED_CHINESE;

                                Resources resources = getContext().getResources();
                                DisplayMetrics dm = resources.getDisplayMetrics();
                                Configuration configuration = resources.getConfiguration();
                                // Below API 17 the public locale field is written; API 17–24 use
                                // setLocale; API 25 and up also set a one-entry LocaleList so the
                                // list and the primary locale match.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    configuration.locale = localeType;
                                } else {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                                        configuration.setLocale(localeType);
                                    } else {
                                        configuration.setLocale(localeType);
                                        configuration.setLocales(new LocaleList(localeType));
                                    }
                                }
                                // Applies the new locale to this context's resources before the
                                // app restarts.
                                resources.updateConfiguration(configuration, dm);
                                // 重启应用使新语言生效
                                Intent intent = QcxApplication.getInstance().getApplicationContext().getPackageManager().getLaunchIntentForPackage(QcxApplication.getInstance().getApplicationContext().getPackageName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                QcxApplication.getInstance().getApplicationContext().startActivity(intent);
                                // Updates the shared header bean's language after the restart
                                // request has been sent.
                                HeaderBean.getInstance().setSysLang();
                                dialog.dismiss();
                            }
                        });
                qcxCountryDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.mine_turntable_layout:
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(getActivity(), TurntableActivity.class, false
                );
                break;
            case R.id.qcx_real_name_layout:
                if (!checkAndShowLogin())
                    return;
                // The boolean from getPhoneArea picks between the two real-name screens; owner
                // certification below makes the same choice.
                if (AddressUtils.getPhoneArea()) {
                    ActivityJumpUtil.next(getActivity(), RealNameActivity.class, false);
                } else {
                    ActivityJumpUtil.next(getActivity(), QcxRealNameInternationalActivity.class, false);
                }
                break;
            case R.id.mine_sign_image:
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(getActivity(), SignInActivity.class);
                break;
            // Both "good" buttons, in the bound and unbound box panels, open the same dialog.
            case R.id.mine_qbh_no_good_:
            case R.id.mine_qbh_yes_good:
                if (!checkAndShowLogin()) {
                    return;
                }
                QbhGoodFragment qbhGoodFragment = new QbhGoodFragment();
                qbhGoodFragment.show(getChildFragmentManager(), "dialog");
                break;
            // Each of these three buttons, in either box panel, leads to the hardware binding
            // screen.
            case R.id.mine_qbh_no_bt:
            case R.id.mine_qbh_no_go:
            case R.id.mine_qbh_yes_bt:
                if (!checkAndShowLogin()) {
                    return;
                }
                ActivityJumpUtil.next(getActivity(), QcxBindHardwareActivity.class, false);
                break;
            case R.id.qcx_owner_certification_layout:
                if (!checkAndShowLogin())
                    return;
                if (AddressUtils.getPhoneArea()) {
                    ActivityJumpUtil.next(getActivity(), QcxCarAuthActivity.class, false);
                } else {
                    ActivityJumpUtil.next(getActivity(), QcxCarAuthInternationalActivity.class, false);
                }
                break;
        }
    }

    /**
     * Sets up pull-to-refresh only; load-more is turned off, so the footer set here is not
     * triggered by scrolling.
     */
    private void Refresh() {
        QuRefreshHeader mRefreshHeader = new QuRefreshHeader(getContext(), true);
        qcx_mine_refresh.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        qcx_mine_refresh.setRefreshHeader(mRefreshHeader);
        qcx_mine_refresh.setEnableAutoLoadmore(false);//关闭自动加载功能
        qcx_mine_refresh.setEnableLoadmore(false);
        // Uses the cached token rather than reading preferences again, and unlike tokenState it
        // does not reload userConfigs; every branch ends in a callback or in setAdapterData that
        // calls finishLoading.
        qcx_mine_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(token)) {
                    qcx_mine_login_ts.setVisibility(View.GONE);

                    mineFragmentPresenter.getUser();
                    userProfit();
                    setUserMoney();
                } else {
                    //不显示头像
                    Glide.with(getContext())
                            .load(R.mipmap.qcx_user_no)
                            .into(mine_user_image);
                    //登录注册
                    mine_user_nft_image.setVisibility(View.GONE);
                    qcx_mine_login_name.setText(R.string.mine_login_register);
                    qcx_mine_login_ts.setVisibility(View.GONE);
                    //nft
                    mine_nft_bt.setImageResource(R.mipmap.nft_no);
                    mine_nft_image.setVisibility(View.VISIBLE);
                    mine_nft_tv.setText(R.string.mine_nft);
                    mine_nft_tv.setVisibility(View.VISIBLE);
                    viewFlipper.stopFlipping();
                    viewFlipper.setVisibility(View.GONE);

                    //qbh
                    mine_qbh_no_bt.setVisibility(View.VISIBLE);
                    mine_qbh_yes_bt.setVisibility(View.GONE);

                    setAdapterData();
                }
            }
        });
    }

    /**
     * The null check covers calls that arrive when the bound layout field is null; finishing
     * load-more is harmless since load-more is disabled.
     */
    private void finishLoading() {
        if (qcx_mine_refresh != null) {
            qcx_mine_refresh.finishRefresh();
            qcx_mine_refresh.finishLoadmore();
        }
    }

    /**
     * Caches the profile bean under "Qcx_User_Info", shows the name and then requests preferences,
     * so successGetUserInfo normally follows with userBean already set.
     */
    @Override
    public void successGetUser(UserAllInfoViewBean bean) {
        userBean = bean;
        SpUtils.putDataBean("Qcx_User_Info", bean);
        finishLoading();
        qcx_mine_login_name.setText(bean.userName);
        mineFragmentPresenter.getUserInfo();
    }

    /**
     * Applies the preference bean: NFT on shows the flipping contract/token text and the NFT
     * avatar, NFT off shows the NFT prompt and the normal avatar.
     */
    @Override
    public void successGetUserInfo(UserPreferBean bean) {
        finishLoading();
        userPreferBean = bean;
        // When nftEnable is true the ViewFlipper cycles three lines: contract id, token id and the
        // network string.
        if (bean.nftEnable) {
            mine_nft_bt.setImageResource(R.mipmap.nft_yes);
            mine_nft_image.setVisibility(View.GONE);
            mine_nft_tv.setVisibility(View.GONE);
            viewFlipper.setVisibility(View.VISIBLE);
            viewFlipper_tv1.setText(getString(R.string.joint_nft_list) + bean.contractId);
            viewFlipper_tv2.setText(getString(R.string.joint_nft_token_id) + bean.tokenId);
            viewFlipper_tv3.setText(R.string.mine_network);
            viewFlipper.startFlipping();
            //加载
            QuGlideUtils.loadUserHead(bean.nftUrl, mine_user_image);
            mine_user_nft_image.setVisibility(View.VISIBLE);
        } else {
            mine_nft_bt.setImageResource(R.mipmap.nft_no);
            mine_nft_image.setVisibility(View.VISIBLE);
            mine_nft_tv.setText(R.string.mine_nft);
            mine_nft_tv.setVisibility(View.VISIBLE);
            viewFlipper.stopFlipping();
            viewFlipper.setVisibility(View.GONE);
            //加载头像
            if (userBean != null && !StringUtil.isEmpty(userBean.avatarUrl)) {
                QuGlideUtils.loadUserHead(userBean.avatarUrl, mine_user_image);
            } else {
                Glide.with(getContext())
                        .load(R.mipmap.qcx_user_icon)
                        .into(mine_user_image);
            }
            mine_user_nft_image.setVisibility(View.GONE);

        }
        // Both the whole bean and its hasMultiContact flag are saved; the flag goes through the
        // library SPUtils, not the project SpUtils.
        SpUtils.putDataBean("UserPreferBean", bean);
        SPUtils.getInstance().put("Qcx_User_Info_haveFamily", bean.hasMultiContact);
    }

    /**
     * Ends the spinner and shows the presenter's message as a toast; the widgets keep their
     * previous state.
     */
    @Override
    public void failGetUserInfo(String msg) {
        finishLoading();
        showToast(msg);
    }

    @Override
    public void successNftRelationStatus(JointNftStatusBean bean) {
        // An audit status of 2 toggles NFT display, flipping the current nftEnable. Any other
        // status opens the NFT creation screen. Until successGetUserInfo or successUpdate has set
        // userPreferBean there are no flags to send, so the toggle does nothing.
        if (bean.auditStatus == 2) {
            if (userPreferBean == null) {
                return;
            }
            mineFragmentPresenter.update(userPreferBean.isDisplayTrips, !userPreferBean.nftEnable, userPreferBean.isDisplayProfit);
        } else {
            ActivityJumpUtil.next(getActivity(), MakeNftActivity.class);
        }
    }

    /**
     * Applies the preferences returned by an update the same way successGetUserInfo does, saves
     * them and posts NFT_STATE. It neither stops the refresh spinner nor saves the hasMultiContact
     * flag.
     */
    @Override
    public void successUpdate(UserPreferBean bean) {
        userPreferBean = bean;
        if (bean.nftEnable) {
            mine_nft_bt.setImageResource(R.mipmap.nft_yes);
            mine_nft_image.setVisibility(View.GONE);
            mine_nft_tv.setVisibility(View.GONE);
            viewFlipper.setVisibility(View.VISIBLE);
            viewFlipper_tv1.setText(getString(R.string.joint_nft_list) + bean.contractId);
            viewFlipper_tv2.setText(getString(R.string.joint_nft_token_id) + bean.tokenId);
            viewFlipper_tv3.setText(R.string.mine_network);
            viewFlipper.startFlipping();
            //加载
            QuGlideUtils.loadUserHead(bean.nftUrl, mine_user_image);
            mine_user_nft_image.setVisibility(View.VISIBLE);
        } else {
            mine_nft_bt.setImageResource(R.mipmap.nft_no);
            mine_nft_image.setVisibility(View.VISIBLE);
            mine_nft_tv.setText(R.string.mine_nft);
            mine_nft_tv.setVisibility(View.VISIBLE);
            viewFlipper.stopFlipping();
            viewFlipper.setVisibility(View.GONE);
            //加载头像
            if (userBean != null && !StringUtil.isEmpty(userBean.avatarUrl)) {
                QuGlideUtils.loadUserHead(userBean.avatarUrl, mine_user_image);
            } else {
                Glide.with(getContext())
                        .load(R.mipmap.qcx_user_icon)
                        .into(mine_user_image);
            }
            mine_user_nft_image.setVisibility(View.GONE);

        }
        SpUtils.putDataBean("UserPreferBean", bean);
        // Lets other listeners learn that the NFT display changed; if it is delivered to this
        // fragment too, onMessageEvent runs getUserInfo again.
        EventBus.getDefault().post(EventStatus.NFT_STATE);
    }


    /**
     * Runs the base class handling first, then reacts to the two events this page cares about.
     */
    @Override
    public void onMessageEvent(EventStatus eventStatus) {
        super.onMessageEvent(eventStatus);
        // NFT_STATE reloads only the preferences, which rebuilds the NFT widgets and avatar
        // without refetching the profile.
        if (eventStatus == EventStatus.NFT_STATE) {
            mineFragmentPresenter.getUserInfo();
        } else if (eventStatus == EventStatus.REMOVE_AND_LOGOUT) {
            // REMOVE_AND_LOGOUT reruns tokenState, which reads the saved token again, so a cleared
            // token switches the page to its logged-out state.
            tokenState();
        }
    }
}
