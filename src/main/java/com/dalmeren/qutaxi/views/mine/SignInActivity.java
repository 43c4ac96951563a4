/*
 * Shows the weekly sign-in screen: a list of ranked quantity entries under a header with sign-in,
 * video and NFT actions, and a bottom bar with the user's own total when they are outside the
 * ranking. The screen loads its data from SignInPresenter.quantityInfo, and the result comes back
 * through successSelectSignInRecord, which fills the adapter's header and rows. quantityInfo runs
 * on creation, on pull-to-refresh, after an NFT toggle and on the NFT_STATE event. The sign-in and
 * video buttons both go through showVideoAd, which loads a reward video under a 10-second timeout
 * and reports each ad event to the presenter; isSignFlag decides whether a sign-in reward is asked
 * for when the ad closes or a video reward when the reward fires. The NFT buttons pass a real-name
 * check, then query the NFT audit state before either toggling the NFT preference or opening
 * MakeNftActivity.
 */
package com.dalmeren.qutaxi.views.mine;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mob.adsdk.AdSdk;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.ItemSignInHeadViewHolder;
import com.dalmeren.qutaxi.adapter.SignInListHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleRecyclerViewAdapter;
import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.bean.MyHashrateEntity;
import com.dalmeren.qutaxi.model.bean.SignInBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.presenters.mine.SignInPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftActivity;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 签到页面
 */
public class SignInActivity extends BaseActivity implements ISignInView {

    private static final String TAG = "SignInActivity";

    @BindView(R.id.sign_in_bottom_circle)
    RoundImageView sign_in_bottom_circle;

    @BindView(R.id.sign_in_bottom_name)
    TextView sign_in_bottom_name;

    @BindView(R.id.sign_in_bottom_rank)
    TextView sign_in_bottom_rank;

    @BindView(R.id.sign_in_bottom_refresh)
    SmartRefreshLayout sign_in_bottom_refresh;

    @BindView(R.id.sign_in_bottom_recycler)
    RecyclerView recycler;

    @BindView(R.id.sign_in_bottom_layout)
    RelativeLayout sign_in_bottom_layout;
    /**
     * Last non-null SignInBean shown on screen; both the list row callback and the details button
     * hand it to MyHashrateActivity, and it stays null until the first successful load.
     */
    private SignInBean signInEntity;
    /**
     * Rows are the entries of quantityRank, while the header receives the whole SignInBean through
     * setHeadData.
     */
    private SimpleRecyclerViewAdapter<SignInBean.QuantityRankBean> adapter;
    @Inject
    SignInPresenter signInPresenter;
    /**
     * Set only by the sign-in button and cleared on onAdClose or by onGetVideoNumClick, so every
     * ad callback in between reports with the sign-in code 3 instead of the plain-video code 4.
     * A video started from onGetVideoNumClick is always reported as a plain video.
     */
    private boolean isSignFlag = false;
    /**
     * Main-thread handler used only to schedule and cancel loadVideoOverTimeRunnable.
     */
    Handler handler = new Handler();
    /**
     * Fires only if none of onAdLoad, onVideoCached, onAdShow or onError ran within the 10 seconds
     * set by showVideoAd, because each of those calls videoFinish and removes it; it then tells
     * the user and closes the loading dialog.
     */
    Runnable loadVideoOverTimeRunnable = new Runnable() {
        @Override
        public void run() {
            showToast(getString(R.string.video_pd));
            videoFinish();
        }
    };

    @Override
    protected int getContentRes() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        // Hands the injected presenter to the base class field; initViews calls signInPresenter
        // directly, so injection has to have run before it.
        presenter = signInPresenter;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);

        // Each list row is built by SignInListHolder from the adapter_sign_in_list layout.
        adapter = new SimpleRecyclerViewAdapter<>(this, SignInListHolder.class, R.layout.adapter_sign_in_list);

        adapter.setListener(new SignInListHolder.OnClickListener() {
            @Override
            public void onMyHashrate() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("signInEntity", signInEntity);
                ActivityJumpUtil.next(SignInActivity.this, MyHashrateActivity.class, bundle, -1);
            }
        });

        //头布局
        adapter.setHeadView(ItemSignInHeadViewHolder.class, R.layout.activity_sign_in_top, new ItemSignInHeadViewHolder.OnClickListener() {
            @Override
            public void onGoSignIn() {
                // The flag must be set before showVideoAd, because the ad listener reads it when
                // each callback fires, not when the load starts.
                isSignFlag = true;
                showVideoAd();
            }

            @Override
            public void onGetVideoNumClick() {//观看视频
                // Clearing the flag here also sends any callbacks still arriving from an earlier
                // sign-in ad down the plain-video path.
                isSignFlag = false;
                showVideoAd();
            }

            @Override
            public void onNFTClick() {//需要去申请/审批NFT
                // Nothing happens on this tap unless ConstantString.getRealName returns true; the
                // status request runs on the io scheduler and its result is handled on the main
                // thread.
                if (ConstantString.getRealName(SignInActivity.this, getSupportFragmentManager())) {
                    ApiWrapper.getInstance()
                            .nftRelationStatus()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<JointNftStatusBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                // A failed status query is dropped without a message, leaving the
                                // screen unchanged.
                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(JointNftStatusBean jointNftStatusBean) {
                                    // Only audit status 2 toggles the preference; every other
                                    // status opens MakeNftActivity instead.
                                    if (jointNftStatusBean.auditStatus == 2/*已通过*/) {
                                        // The update resends the cached trip and profit display
                                        // settings unchanged and inverts nftEnable, so a cached
                                        // true is sent as false and the reverse.
                                        UserPreferBean dataBean = SpUtils.getDataBean("UserPreferBean", UserPreferBean.class);
                                        ApiWrapper.getInstance().update(dataBean.isDisplayTrips, !dataBean.nftEnable, dataBean.isDisplayProfit)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Subscriber<UserPreferBean>() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // Even on failure the record is reloaded, so the
                                                        // header reflects whatever state the server holds.
                                                        showToast(e.getMessage());
                                                        signInPresenter.quantityInfo();
                                                    }

                                                    @Override
                                                    public void onNext(UserPreferBean bean) {
                                                        // Caching the returned bean makes the next toggle
                                                        // invert the server's latest value rather than the
                                                        // old cached one.
                                                        SpUtils.putDataBean("UserPreferBean", bean);
                                                        signInPresenter.quantityInfo();
                                                        EventBus.getDefault().post(EventStatus.NFT_STATE);
                                                    }
                                                });
                                    } else {
                                        ActivityJumpUtil.next(SignInActivity.this, MakeNftActivity.class);
                                    }
                                }
                            });
                }
            }

            @Override
            public void onNFTIngClick() {
                if (ConstantString.getRealName(SignInActivity.this, getSupportFragmentManager())) {
                    ApiWrapper.getInstance()
                            .nftRelationStatus()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<JointNftStatusBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                // The status is not read here; MakeNftActivity opens only after
                                // the status request succeeds, and an error leaves the user on
                                // this screen.
                                @Override
                                public void onNext(JointNftStatusBean jointNftStatusBean) {
                                    //进去重新完善信息
                                    ActivityJumpUtil.next(SignInActivity.this, MakeNftActivity.class);
                                }
                            });
                }
            }

        });
        recycler.setAdapter(adapter);
        QuRefreshHeader quRefreshHeader = new QuRefreshHeader(this, true);
        sign_in_bottom_refresh.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        sign_in_bottom_refresh.setRefreshHeader(quRefreshHeader);
        // Only pull-to-refresh is used; load-more is turned off both automatic and manual, so the
        // footer never starts a load.
        sign_in_bottom_refresh.setEnableAutoLoadmore(false);
        sign_in_bottom_refresh.setEnableLoadmore(false);
        sign_in_bottom_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh re-requests the whole sign-in record; finishLoad stops the spinner
                // from either the success or the failure callback.
                signInPresenter.quantityInfo();
            }
        });
        // Initial load when the screen is built.
        signInPresenter.quantityInfo();
    }

    /**
     * Called from the timeout itself and from the ad load, cache, show and error callbacks,
     * whichever comes first; later calls just find nothing to cancel.
     */
    private void videoFinish() {
        cancelDialog();
        handler.removeCallbacks(loadVideoOverTimeRunnable);
    }

    private void showVideoAd() {
        showDialog();
        // Removing first keeps a single pending timeout even when a button is tapped again before
        // the previous load finished; 10000 ms gives the ad 10 seconds to reach a callback that
        // cancels it.
        handler.removeCallbacks(loadVideoOverTimeRunnable);
        handler.postDelayed(loadVideoOverTimeRunnable, 10000);
        // Every reported event goes through dataAds with the event's own number as the first
        // argument and, as the last, 3 while isSignFlag is set or 4 otherwise.
        AdSdk.getInstance().loadRewardVideoAd(this, "rv1", false, new AdSdk.RewardVideoAdListener() {
            @Override
            public void onAdLoad(String posId) {
                Log.d(TAG, "RewardVideoAd onAdLoad");
                videoFinish();
                if (isSignFlag) {
                    signInPresenter.dataAds(1, posId, 3);
                } else {
                    signInPresenter.dataAds(1, posId, 4);
                }
            }

            @Override
            public void onVideoCached(String posId) {
                Log.d(TAG, "RewardVideoAd onVideoCached");
                // Caching only closes the dialog and is not reported to the presenter.
                videoFinish();
            }

            @Override
            public void onAdShow(String posId) {
                Log.d(TAG, "RewardVideoAd onAdShow");
                videoFinish();
                if (isSignFlag) {
                    signInPresenter.dataAds(2, posId, 3);
                } else {
                    signInPresenter.dataAds(2, posId, 4);
                }
            }

            @Override
            public void onReward(String posId) {
                Log.d(TAG, "RewardVideoAd onReward");
                // For a plain video the reward is requested as soon as this callback fires; for a
                // sign-in it is requested later, in onAdClose.
                if (isSignFlag) {
                    signInPresenter.dataAds(4, posId, 3);
                } else {
                    signInPresenter.quantityVideoReward(posId);
                    signInPresenter.dataAds(4, posId, 4);
                }

            }

            @Override
            public void onAdClick(String posId) {
                Log.d(TAG, "RewardVideoAd onAdClick");
                if (isSignFlag) {
                    signInPresenter.dataAds(3, posId, 3);
                } else {
                    signInPresenter.dataAds(3, posId, 4);
                }
            }

            @Override
            public void onVideoComplete(String posId) {
                Log.d(TAG, "RewardVideoAd onVideoComplete");
                if (isSignFlag) {
                    signInPresenter.dataAds(6, posId, 3);
                } else {
                    signInPresenter.dataAds(6, posId, 4);
                }
            }

            @Override
            public void onAdClose(String posId) {
                Log.d(TAG, "RewardVideoAd onAdClose");
                if (isSignFlag) {
                    // The sign-in reward is claimed when the ad closes, and the flag is then reset
                    // so later ads count as plain videos until the sign-in button is tapped again.
                    signInPresenter.quantitySigninReward(posId);
                    signInPresenter.dataAds(5, posId, 3);
                    isSignFlag = false;
                } else {
                    signInPresenter.dataAds(5, posId, 4);
                }
            }

            @Override
            public void onError(String posId, int errorCode, String msg) {
                videoFinish();
                Log.e(TAG, "RewardVideoAd onError: " + "code=" + errorCode + ", message=" + msg);
                // The toast joins the generic video message, the SDK message and the numeric code
                // with no separator between them.
                showToast(getString(R.string.video_pd) + msg + errorCode);
                if (isSignFlag) {
                    signInPresenter.dataAds(7, posId, 3);
                } else {
                    signInPresenter.dataAds(7, posId, 4);
                }
            }
        });
    }

    /**
     * Stops both spinners; the null check covers a presenter callback that arrives after the view
     * bindings have been cleared.
     */
    private void finishLoad() {
        if (sign_in_bottom_refresh != null) {
            sign_in_bottom_refresh.finishLoadmore();
            sign_in_bottom_refresh.finishRefresh();
        }

    }

    /**
     * 任务实现记录
     */
    @OnClick(R.id.sign_in_bottom_mx)
    void sign_in_bottom_mx() {
        // Same navigation as the list row's onMyHashrate callback.
        Bundle bundle = new Bundle();
        bundle.putSerializable("signInEntity", signInEntity);
        ActivityJumpUtil.next(this, MyHashrateActivity.class, bundle, -1);
    }

    /**
     * 关闭
     */
    @OnClick(R.id.sign_top_finish)
    void sign_top_finish() {
        finish();
    }

    /**
     * 规则
     */
    @OnClick(R.id.sign_top_right_tv)
    void sign_top_right_tv() {
        // Opens the rules page in the app's web view.
        H5PageUtil.toWebView("https://cdn.ridehail.example/static/quota-carveup-weekly.html", this);
    }

    /**
     * Quantity-record results are not used on this screen, so this callback and the next one do
     * nothing.
     */
    @Override
    public void failSelectQuantityRecord(String msg) {

    }

    @Override
    public void successSelectQuantityRecord(MyHashrateEntity myHashrateEntity) {

    }

    @Override
    public void successFeedBackSign(SignInBean entity) {//反馈签到信息
        // Shows the success toast, then renders the returned record like any other load.
        showToast(getString(R.string.sign_in_success));
        successSelectSignInRecord(entity);
    }

    @Override
    public void successSelectSignInRecord(SignInBean entity) {
        // The spinner is stopped before the null check, so a null result still ends the refresh
        // while the previous data stays on screen.
        finishLoad();
        if (entity == null) {
            return;
        }
        signInEntity = entity;
        adapter.setHeadData(entity);
        adapter.setDatas(entity.quantityRank);
        // Users inside the ranking already appear in the list, so the bottom bar is hidden for
        // them; otherwise it shows their own total.
        if (entity.currentWeek.isInRank) {
            sign_in_bottom_layout.setVisibility(View.GONE);
        } else {
            sign_in_bottom_layout.setVisibility(View.VISIBLE);
            // The text is myQuantity between two string resources, e.g. myQuantity 12 gives the
            // sign_in_bz text, then 12, then the sign_in_sl text.
            sign_in_bottom_rank.setText(getString(R.string.sign_in_bz) + entity.currentWeek.myQuantity + getString(R.string.sign_in_sl));
            // Avatar and name come from the cached user profile; if none is cached the bar keeps
            // whatever it showed before.
            UserAllInfoViewBean userInfoBean = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
            if (userInfoBean != null) {
                Glide.with(this)
                        .load(userInfoBean.avatarUrl)
                        .error(R.mipmap.qcx_user_icon)
                        .placeholder(R.mipmap.qcx_user_icon)
                        .into(sign_in_bottom_circle);
                sign_in_bottom_name.setText(userInfoBean.userName);
            }
        }
    }

    @Override
    public void failSelectSignInRecord(String msg) {
        showToast(msg);
        finishLoad();
    }

    @Override
    public void successAwardQuantityForVideo(SignInBean signInBean) {
        // A video reward response carries a full SignInBean and is rendered the same way as a
        // normal load.
        successSelectSignInRecord(signInBean);
    }

    @Override
    public void onMessageEvent(EventStatus event) {
        super.onMessageEvent(event);
        // onNFTClick posts NFT_STATE after a successful toggle; any such event reloads the record
        // so the header shows the new NFT state.
        if (event == EventStatus.NFT_STATE) {
            signInPresenter.quantityInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending timeout so it cannot toast or touch the dialog after the activity is
        // gone.
        handler.removeCallbacks(loadVideoOverTimeRunnable);
    }
}
