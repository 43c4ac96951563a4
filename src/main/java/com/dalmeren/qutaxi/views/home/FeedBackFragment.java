/*
 * Builds a member-rights page from several server results: a pager of member levels with a level
 * icon, the balance and packet area, a limited-time benefits grid, a row of watch-video progress
 * items, a pager of recommended goods, and a vertical looping carousel. Data comes in two ways:
 * presenter requests that answer through the IFeedBackFragmentView callbacks, and direct
 * ApiWrapper Rx calls that run on the io scheduler and deliver on the main thread. onResume and
 * pull-to-refresh fire the same three presenter requests, but only when the stored token is
 * non-empty; otherwise they show the login prompt. Watching a reward video runs through
 * showVideoAd, the ad SDK callbacks and then presenter calls, and their success callbacks refresh
 * the page. The cached fields equitiesMoneyBean, preferBean and stateBean are filled from
 * responses and read later by the click handlers.
 */
package com.dalmeren.qutaxi.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mob.adsdk.AdSdk;
import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.FeedBackJxAdapter;
import com.dalmeren.qutaxi.adapter.NewEquitiesViewPagerAdapter;
import com.dalmeren.qutaxi.adapter.QcxFeedBackNewWelfareAdapter;
import com.dalmeren.qutaxi.adapter.QcxSeeVideoAdapter;
import com.dalmeren.qutaxi.dialog.QcxFeedBackRuleDialog;
import com.dalmeren.qutaxi.dialog.QcxHintDialog;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.EquitiesMoneyBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.bean.QcxNewWelfareBean;
import com.dalmeren.qutaxi.model.bean.QcxSeeVideoBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.FireBoxStateBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.presenters.home.FeedBackFragmentPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.views.BloomADActivity;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.feedback.FireBoxProjectActivity;
import com.dalmeren.qutaxi.views.feedback.FireBoxRuleActivity;
import com.dalmeren.qutaxi.views.feedback.NoScrollViewPager;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.dalmeren.qutaxi.views.mine.ZengTransferLinesActivity;
import com.dalmeren.qutaxi.views.mine.nft.MakeNftActivity;
import com.dalmeren.qutaxi.views.shopping.GoShoppingActivity;
import com.dalmeren.qutaxi.widget.loop.RExLoopRecyclerView;
import com.dalmeren.qutaxi.widget.loop.recycler.LoopRecyclerAdapter;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会员权益反馈
 */

public class FeedBackFragment extends BaseFragment implements IFeedBackFragmentView {
    /**
     * Tag for the reward video log lines in loadRewardVideoAd.
     */
    private static final String TAG = "FeedBackFragment";
    @BindView(R.id.qcx_feedback_sum)
    TextView qcx_feedback_sum;
    @BindView(R.id.qcx_feedback_red_ing)
    TextView qcx_feedback_red_ing;
    @BindView(R.id.qcx_feedback_red)
    TextView qcx_feedback_red;
    @BindView(R.id.feedBack_red_layout)
    RelativeLayout feedBack_red_layout;
    @BindView(R.id.feedBack_nft_layout)
    LinearLayout feedBack_nft_layout;
    @BindView(R.id.feedBack_ing_layout)
    LinearLayout feedBack_ing_layout;
    /**
     * Holds one page per entry of talentInfo; memberRightsSuccess replaces its adapter and picks
     * the page that matches the user's level.
     */
    @BindView(R.id.cple_info_view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Filled by goodsDiscovery, which runs on every onResume whether or not the user is logged in.
     */
    @BindView(R.id.feedback_jx_viewpager)
    ViewPager feedback_jx_viewpager;
    /**
     * Grid for the eight watch-video entries built in seeVideo; tapping any item forwards to
     * newequities_see_video.
     */
    @BindView(R.id.equities_new_see_video_list)
    RecyclerView equities_new_see_video_list;
    @BindView(R.id.newequities_see_video)
    LinearLayout newequities_see_video;
    @BindView(R.id.ly_receive)
    TextView ly_receive;

    @BindView(R.id.feedback_no_login_top_layout)
    LinearLayout feedback_no_login_top_layout;//未登录
    /**
     * Injected in onInject and also handed to the base class as its presenter.
     */
    @Inject
    FeedBackFragmentPresenter feedBackFragmentPresenter;

    @BindView(R.id.qcx_feed_back_refresh)
    SmartRefreshLayout qcx_feed_back_refresh;

    @BindView(R.id.feed_back_top_image)
    ImageView feed_back_top_image;// 等级头像
    @BindView(R.id.feed_back_yesterday_money_sum)
    TextView feed_back_yesterday_money_sum;// 昨日余额
    @BindView(R.id.feed_back_yesterday_cple_sum)
    TextView feed_back_yesterday_cple_sum;// 昨日CPLE

    @BindView(R.id.recycler_view)
    RExLoopRecyclerView recycler_view;// FireBox路演轮播
    @BindView(R.id.feedback_firebox_no_layout)
    RelativeLayout feedback_firebox_no_layout;

    @BindView(R.id.equities_new_welfare_layout)
    LinearLayout equities_new_welfare_layout;
    @BindView(R.id.equities_new_welfare_recycler)
    RecyclerView equities_new_welfare_recycler;


    /**
     * Last member-rights response that had at least one talentInfo entry; an empty response leaves
     * the previous value in place.
     */
    private EquitiesEntity equitiesBean;
    /**
     * Reloaded from SpUtils in successGetBalanceSum and replaced by the update response in the NFT
     * click flow; stays null until a stored bean exists.
     */
    private UserPreferBean preferBean;
    /**
     * Null until the first balance result arrives; while it is null, a tap on ly_receive returns
     * without doing anything.
     */
    private EquitiesMoneyBean equitiesMoneyBean;
    private QcxFeedBackNewWelfareAdapter newWelfareAdapter;
    private QcxSeeVideoAdapter seeVideoAdapter;
    /**
     * Set from every matchboxStatus result, including a null one, so the empty-carousel click
     * handler returns while it is null.
     */
    private FireBoxStateBean stateBean;

    // 看视频按钮数据
    private List<QcxSeeVideoBean> videoLists;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_fragment_feedback;
    }

    @Override
    protected void onInject() {
        // Injection has to run first, otherwise the presenter field would still be null when it is
        // assigned to the base class.
        fragmentComponent.inject(this);
        presenter = feedBackFragmentPresenter;
    }

    @Override
    protected void initViews(Bundle bundle) {
        // The carousel request and the refresh setup run once per view creation; member data is
        // loaded in onResume instead, so it is fetched again on every return to this page.
        matchboxStatus();
        Refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        goodsDiscovery();
        // An empty or missing token skips all three presenter requests and leaves only the login
        // prompt; each request answers later through its own success or fail callback.
        if (!TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
            feedback_no_login_top_layout.setVisibility(View.GONE);
            feedBackFragmentPresenter.memberRights();
            feedBackFragmentPresenter.getBalanceSum();
            feedBackFragmentPresenter.getLimitExperience();
        } else {
            feedback_no_login_top_layout.setVisibility(View.VISIBLE);
        }
    }

    private void goodsDiscovery() {
        // Errors are ignored, so the recommendation pager keeps whatever it showed before when the
        // request fails.
        Subscriber subscriber = new Subscriber<GoShoppingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GoShoppingBean data) {
                feedback_jx_viewpager.setPageMargin(UiUtils.getSize(8));
                // The limit equals the number of recommended items, so every page stays
                // instantiated; for example, 5 items keep 5 pages on each side. ViewPager raises
                // values below 1 to its default of 1.
                feedback_jx_viewpager.setOffscreenPageLimit(data.recommendList.size());
                FeedBackJxAdapter viewPager_adapter = new FeedBackJxAdapter(getChildFragmentManager(), data);
                feedback_jx_viewpager.setAdapter(viewPager_adapter);
                viewPager_adapter.notifyDataSetChanged();


                feedback_jx_viewpager.setPageTransformer(true, new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View view, float v) {
                        // Shrinks pages by their distance from the centre: the centred page (v =
                        // 0) keeps scale 1.0, and a neighbour at v = ±1 gets 1 - 1/9 ≈ 0.889, so
                        // side pages look shorter.
                        view.setScaleY(1 - Math.abs(v) / 9);
                    }
                });


                feedback_jx_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        };
        // The request runs on an io thread and onNext runs on the main thread, which lets it touch
        // the pager directly.
        ApiWrapper.getInstance().goodsDiscovery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 限时体验权益
     */
    private void newWelfare(List<QcxNewWelfareBean.LimitExperienceBean> list) {
        // A new adapter is created on every limit-experience result, in a vertical grid of 3
        // columns.
        newWelfareAdapter = new QcxFeedBackNewWelfareAdapter(getActivity(), list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                // Returns true unconditionally, which matches what a vertical GridLayoutManager
                // allows by default.
                return true;
            }
        };
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        equities_new_welfare_recycler.setLayoutManager(gridLayoutManager);
        equities_new_welfare_recycler.setAdapter(newWelfareAdapter);
        newWelfareAdapter.notifyDataSetChanged();
        newWelfareAdapter.setTripEndOnClickListener(new QcxFeedBackNewWelfareAdapter.NewWelfareOnClickListener() {
            @Override
            public void goZengTransferLinesClick(int position) {
                // When ConstantString.getRealName returns false the click stops here; the method
                // is given the child fragment manager, so it can show a fragment of its own.
                if (!ConstantString.getRealName(getActivity(), getChildFragmentManager())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ZengTransferLinesActivity.class);
                // Z_ID carries the tapped adapter position rather than an item field. The whole
                // list goes along as Z_LIST, and the raw cast only works if the list is an
                // ArrayList at run time.
                intent.putExtra("Z_NUMBER", list.get(position).number);
                intent.putExtra("Z_ID", position);
                if (list != null && list.size() > 0) {
                    intent.putExtra("Z_LIST", (ArrayList) list);
                }// 传递List
                startActivity(intent);
            }
        });
    }

    /**
     * 限时体验权益 “look video”
     */
    private void seeVideo(int count) {
        // Eight entries are added in all, each pairing a number string with a count string taken
        // from resources.
        if (videoLists == null) {
            videoLists = new ArrayList<>();
            // 一
            QcxSeeVideoBean qcxSeeVideoBean_1 = new QcxSeeVideoBean();
            qcxSeeVideoBean_1.setNum(getString(R.string.feed_back_1));
            qcxSeeVideoBean_1.setCount(getString(R.string.feed_back1));
            videoLists.add(qcxSeeVideoBean_1);
            // 二
            QcxSeeVideoBean qcxSeeVideoBean_2 = new QcxSeeVideoBean();
            qcxSeeVideoBean_2.setNum(getString(R.string.feed_back_2));
            qcxSeeVideoBean_2.setCount(getString(R.string.feed_back2));
            videoLists.add(qcxSeeVideoBean_2);
            // 三
            QcxSeeVideoBean qcxSeeVideoBean_3 = new QcxSeeVideoBean();
            qcxSeeVideoBean_3.setNum(getString(R.string.feed_back_3));
            qcxSeeVideoBean_3.setCount(getString(R.string.feed_back3));
            videoLists.add(qcxSeeVideoBean_3);
            // 四
            QcxSeeVideoBean qcxSeeVideoBean_4 = new QcxSeeVideoBean();
            qcxSeeVideoBean_4.setNum(getString(R.string.feed_back_4));
            qcxSeeVideoBean_4.setCount(getString(R.string.feed_back4));
            videoLists.add(qcxSeeVideoBean_4);
            // 五
            QcxSeeVideoBean qcxSeeVideoBean_5 = new QcxSeeVideoBean();
            qcxSeeVideoBean_5.setNum(getString(R.string.feed_back_5));
            qcxSeeVideoBean_5.setCount(getString(R.string.feed_back5));
            videoLists.add(qcxSeeVideoBean_5);
            // 五`
            QcxSeeVideoBean qcxSeeVideoBean_5x = new QcxSeeVideoBean();
            qcxSeeVideoBean_5x.setNum(getString(R.string.feed_back_5_));
            qcxSeeVideoBean_5x.setCount(getString(R.string.feed_back6));
            videoLists.add(qcxSeeVideoBean_5x);
            // 六
            QcxSeeVideoBean qcxSeeVideoBean_6 = new QcxSeeVideoBean();
            qcxSeeVideoBean_6.setNum(getString(R.string.feed_back_7));
            qcxSeeVideoBean_6.setCount(getString(R.string.feed_back7));
            videoLists.add(qcxSeeVideoBean_6);
            // 七
            QcxSeeVideoBean qcxSeeVideoBean_7 = new QcxSeeVideoBean();
            qcxSeeVideoBean_7.setNum(getString(R.string.feed_back_8));
            qcxSeeVideoBean_7.setCount(getString(R.string.feed_back8));
            videoLists.add(qcxSeeVideoBean_7);
        }
        // count comes from the server's limit-experience result. The grid uses 8 columns, so all
        // eight entries fit in one row.
        seeVideoAdapter = new QcxSeeVideoAdapter(getActivity(), videoLists, count);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 8) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        seeVideoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // callOnClick runs the ButterKnife @OnClick binding for newequities_see_video, so
                // tapping any item goes through the same login check and showVideoAd(2).
                newequities_see_video.callOnClick();
            }
        });
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        equities_new_see_video_list.setLayoutManager(gridLayoutManager);
        equities_new_see_video_list.setAdapter(seeVideoAdapter);
    }

    /**
     * One handler serves every listed id. The ids that need an account call checkAndShowLogin
     * first, which returns false when the user is not logged in.
     */
    @OnClick({R.id.ly_receive, R.id.newequities_see_video, R.id.feed_back_tx, R.id.feedback_rule_tv, R.id.equities_new_bottom_layout,
            R.id.feedback_no_login_top_layout, R.id.qcx_feedback_red_ing_gz, R.id.go_shopping_layout, R.id.feedback_firebox_no_layout,
            R.id.feedBack_nft_layout, R.id.tv_get_cple})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_rule_tv:
            // Both rule entries open the same rule dialog.
            case R.id.qcx_feedback_red_ing_gz:// 查看规则
                QcxFeedBackRuleDialog qcxFeedBackRuleDialog = new QcxFeedBackRuleDialog();
                qcxFeedBackRuleDialog.show(getFragmentManager(), "");
                break;
            case R.id.ly_receive:
            case R.id.newequities_see_video:// 看视频广告
                if (!checkAndShowLogin()) return;
                if (view.getId() == R.id.ly_receive) {
                    // The receive button plays an ad only when the cached packet is greater than
                    // 0; for example, packet 0 shows the one-day toast instead. The argument
                    // passed to showVideoAd picks the branch taken on ad close: 1 claims the
                    // feedback packet, 2 requests the video award.
                    if (equitiesMoneyBean == null) return;
                    if (equitiesMoneyBean.packet > 0) {
                        showVideoAd(1);
                    } else {
                        showToast(getString(R.string.feed_back_one_day));
                    }
                } else {
                    showVideoAd(2);
                }
                break;
            case R.id.feed_back_tx:// 提现
                if (!checkAndShowLogin()) return;
                ActivityJumpUtil.next(getActivity(), QcxBalanceActivity.class);
                break;
            // These two cases, and tv_get_cple, navigate without the login check.
            case R.id.equities_new_bottom_layout:
                ActivityJumpUtil.next(getActivity(), BloomADActivity.class);
                break;
            case R.id.feedback_no_login_top_layout:// 登录
                ActivityJumpUtil.next(getActivity(), QcxLoginActivity.class);
                break;
            case R.id.go_shopping_layout:// 兑换跳转
                if (!checkAndShowLogin()) return;
                ActivityJumpUtil.next(getActivity(), GoShoppingActivity.class);
                break;
            case R.id.feedback_firebox_no_layout:// FIREBOX项目实现路演
                if (!checkAndShowLogin()) return;
                // stateBean is null until matchboxStatus returns. This path always opens the
                // project page with both start times, whereas a carousel item chooses between
                // pages by enabled.
                if (stateBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putLong("activityStart", stateBean.activityStart);
                bundle.putLong("nextActivityStart", stateBean.nextActivityStart);
                ActivityJumpUtil.next(getActivity(), FireBoxProjectActivity.class, bundle, -1);
                break;
            case R.id.feedBack_nft_layout:// 去认证
                // After the name check passes, the NFT status is queried. When auditStatus is 2,
                // nftEnable is flipped on the server; for any other status the user is sent to
                // MakeNftActivity.
                if (!ConstantString.getRealName(getActivity(), getChildFragmentManager())) {
                    return;
                }
                ApiWrapper.getInstance().nftRelationStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<JointNftStatusBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(JointNftStatusBean nftStatusBean) {
                        if (nftStatusBean.auditStatus == 2) {
                            // This reads preferBean, which successGetBalanceSum loads from
                            // SpUtils. Until a stored bean has been loaded there are no flags to
                            // send, so the toggle does nothing.
                            if (preferBean == null) {
                                return;
                            }
                            // Sends the inverted nftEnable and passes the other two flags through
                            // unchanged.
                            ApiWrapper.getInstance().update(preferBean.isDisplayTrips, !preferBean.nftEnable, preferBean.isDisplayProfit)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<UserPreferBean>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            showToast(e.getMessage());
                                        }

                                        @Override
                                        public void onNext(UserPreferBean userPreferBean) {
                                            // Stores the new flags in memory and under the same
                                            // SpUtils key that successGetBalanceSum reads, then
                                            // re-fetches the balance so the NFT, red and ing
                                            // layouts are chosen again. If this fragment is
                                            // registered for events, its own onMessageEvent
                                            // answers NFT_STATE with another getBalanceSum.
                                            preferBean = userPreferBean;
                                            SpUtils.putDataBean("UserPreferBean", userPreferBean);
                                            feedBackFragmentPresenter.getBalanceSum();
                                            EventBus.getDefault().post(EventStatus.NFT_STATE);
                                        }
                                    });
                        } else {
                            ActivityJumpUtil.next(getActivity(), MakeNftActivity.class);
                        }
                    }
                });
                break;
            case R.id.tv_get_cple:// 查看如何获得
                // Opens a static guide page in the in-app web view through H5PageUtil.
                H5PageUtil.toWebView("https://cdn.rideapp.example/static/guide-to-obtaining-cple-points.html", getActivity());
                break;
        }
    }


    // 展示激励视频广告
    public void showVideoAd(int count) {
        // The dialog is shown before loading starts. Any pending timeout is removed before a new
        // one is posted, so repeated taps leave only one 10 × 1000 = 10,000 ms timeout.
        showDialog();
        loadRewardVideoAd(count);
        handler.removeCallbacks(loadVideoOverTimeRunnable);
        // 10秒广告返回失败
        handler.postDelayed(loadVideoOverTimeRunnable, 10 * 1000);
    }

    /**
     * Runs the load timeout; onDestroyView and videoFinish remove the pending runnable.
     */
    Handler handler = new Handler();
    Runnable loadVideoOverTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only if no load, cache, show or error callback has called videoFinish within
            // the 10 seconds.
            showToast(getString(R.string.video_pd));
            videoFinish();
        }
    };

    /**
     * Ends the wait by closing the dialog and cancelling the timeout. It is reached from several
     * ad callbacks, and removeCallbacks does nothing when no timeout is pending.
     */
    private void videoFinish() {
        cancelDialog();
        handler.removeCallbacks(loadVideoOverTimeRunnable);
    }

    @Override
    public void onDestroyView() {
        // The timeout is cancelled before the view goes away so it cannot toast or touch the
        // dialog afterwards.
        handler.removeCallbacks(loadVideoOverTimeRunnable);
        super.onDestroyView();
    }


    /**
     * 加载激励视频广告
     */
    private void loadRewardVideoAd(final int count) {
        // count is final so the anonymous listener can read it. Every callback reports through
        // dataAds(event, id, source), where event is 1 for load, 2 for show, 3 for click, 4 for
        // reward, 5 for close, 6 for complete and 7 for error, and source is 2 for the watch-video
        // flow and 1 otherwise.
        AdSdk.getInstance().loadRewardVideoAd(getActivity(), "rv1", false, new AdSdk.RewardVideoAdListener() {
            @Override
            public void onAdLoad(String id) {
                Log.d(TAG, "RewardVideoAd onAdLoad id=" + id);
                // A loaded ad ends the wait, so the timeout toast will not appear.
                videoFinish();

                // 一
                if (count == 2) {
                    feedBackFragmentPresenter.dataAds(1, id, 2);
                } else {
                    feedBackFragmentPresenter.dataAds(1, id, 1);
                }

            }

            @Override
            public void onVideoCached(String id) {
                Log.d(TAG, "RewardVideoAd onVideoCached id=" + id);
                videoFinish();


            }

            @Override
            public void onReward(String id) {
                // The reward is only reported here; the request that grants it is made in
                // onAdClose.
                Log.d(TAG, "RewardVideoAd onReward id=" + id);
                // 四
                if (count == 2) {
                    feedBackFragmentPresenter.dataAds(4, id, 2);
                } else {
                    feedBackFragmentPresenter.dataAds(4, id, 1);
                }
            }

            @Override
            public void onAdClick(String id) {
                Log.d(TAG, "RewardVideoAd onAdClick id=" + id);
                // 三
                if (count == 2) {
                    feedBackFragmentPresenter.dataAds(3, id, 2);
                } else {
                    feedBackFragmentPresenter.dataAds(3, id, 1);
                }
            }

            @Override
            public void onAdShow(String id) {
                Log.d(TAG, "RewardVideoAd onAdShow id=" + id);
                videoFinish();
                // 二
                if (count == 2) {
                    feedBackFragmentPresenter.dataAds(2, id, 2);
                } else {
                    feedBackFragmentPresenter.dataAds(2, id, 1);
                }

            }

            @Override
            public void onVideoComplete(String id) {
                Log.d(TAG, "RewardVideoAd onVideoComplete id=" + id);
                // 六
                if (count == 2) {
                    feedBackFragmentPresenter.dataAds(6, id, 2);
                } else {
                    feedBackFragmentPresenter.dataAds(6, id, 1);
                }
            }

            @Override
            public void onAdClose(String id) {
                // On close, the watch-video flow asks for the video award, which answers in
                // successVideoAward. The other flow claims the feedback packet, which answers in
                // successReceiveFeedbackPacket.
                Log.d(TAG, "RewardVideoAd onAdClose id=" + id);
                // 五
                if (count == 2) {
                    feedBackFragmentPresenter.videoAward(id);
                    feedBackFragmentPresenter.dataAds(5, id, 2);
                } else {
                    feedBackFragmentPresenter.receiveFeedbackPacket();
                    feedBackFragmentPresenter.dataAds(5, id, 1);
                }

            }

            @Override
            public void onError(String id, int code, String message) {
                // Errors also end the wait, so the timeout toast does not follow the error.
                videoFinish();
                Log.d(TAG, "RewardVideoAd onError: code=" + code + ", message=" + message + ", id=" + id);
                // 七
                if (count == 2) {
                    feedBackFragmentPresenter.dataAds(7, id, 2);
                } else {
                    feedBackFragmentPresenter.dataAds(7, id, 1);
                }
            }
        });
    }

    @Override
    public void memberRightsSuccess(EquitiesEntity bean) {
        // The login prompt is hidden and the spinner stopped even when the result turns out to be
        // empty.
        feedback_no_login_top_layout.setVisibility(View.GONE);
        finishLoading();
        // A null bean or empty talentInfo returns before any view changes, so the pager and icon
        // keep their previous content.
        if (bean == null || bean.talentInfo == null || bean.talentInfo.size() <= 0) return;
        equitiesBean = bean;
        // Saves the user's levelId in preferences under qcx_user_level.
        SpUtils.putPreferences("qcx_user_level", equitiesBean.userTalentDTO.levelId);
        NewEquitiesViewPagerAdapter newEquitiesViewPagerAdapter = new NewEquitiesViewPagerAdapter(getChildFragmentManager(), equitiesBean, false);
        mViewPager.setAdapter(newEquitiesViewPagerAdapter);
        newEquitiesViewPagerAdapter.notifyDataSetChanged();
        //设置当前页
        for (int i = 0; i < bean.talentInfo.size(); i++) {
            if (bean.userTalentDTO.levelId == bean.talentInfo.get(i).levelId) {
                mViewPager.setCurrentItem(i);
            }
        }

        // Maps levelId to a header icon; any value not listed falls through to
        // feedback_top_pt_icon. For example, 50000 shows feedback_top_hjdr_icon.
        if (bean.userTalentDTO.levelId == 80000) {
            feed_back_top_image.setImageResource(R.mipmap.feedback_top_super_icon);
        } else if (bean.userTalentDTO.levelId == 70000) {
            feed_back_top_image.setImageResource(R.mipmap.feedback_top_djdr_icon);
        } else if (bean.userTalentDTO.levelId == 60000) {
            feed_back_top_image.setImageResource(R.mipmap.feedback_top_bjdr_icon);
        } else if (bean.userTalentDTO.levelId == 50000) {
            feed_back_top_image.setImageResource(R.mipmap.feedback_top_hjdr_icon);
        } else if (bean.userTalentDTO.levelId == 40000) {
            feed_back_top_image.setImageResource(R.mipmap.feedback_top_bydr_icon);
        } else if (bean.userTalentDTO.levelId == 30000) {
            feed_back_top_image.setImageResource(R.mipmap.feedback_top_qtdr_icon);
        } else if (bean.userTalentDTO.levelId == 20000) {
            feed_back_top_image.setImageResource(R.mipmap.feedback_top_dr_icon);
        } else {
            feed_back_top_image.setImageResource(R.mipmap.feedback_top_pt_icon);
        }

    }

    @Override
    public void memberRightsFail(String msg) {
        finishLoading();
        showToast(msg);
        // On failure the login prompt is shown again, in the same way as the logged-out path.
        feedback_no_login_top_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void successGetBalanceSum(EquitiesMoneyBean bean) {
        finishLoading();
        if (bean == null) return;
        equitiesMoneyBean = bean;
        // The balance is formatted to 2 decimals with CommonUtil.formatPrice. Yesterday's money is
        // appended raw after the qcx_yuan_tv prefix, and yesterday's CPLE is set as is.
        qcx_feedback_sum.setText(CommonUtil.formatPrice(bean.userBalance, 2));
        feed_back_yesterday_money_sum.setText(getString(R.string.qcx_yuan_tv) + bean.totalBalanceYesterday);
        feed_back_yesterday_cple_sum.setText(bean.totalCpleYesterday);
        // Reading from SpUtils on each call picks up flags stored by the NFT toggle in onClick.
        preferBean = SpUtils.getDataBean("UserPreferBean", UserPreferBean.class);
        // Exactly one of three layouts is shown. With no stored flags or nftEnable false, only the
        // NFT layout appears. Otherwise isReceived picks the ing layout or the red layout, and
        // either shows the packet with 2 decimals.
        if (preferBean == null || !preferBean.nftEnable) {
            feedBack_nft_layout.setVisibility(View.VISIBLE);
            feedBack_red_layout.setVisibility(View.GONE);
            feedBack_ing_layout.setVisibility(View.GONE);
        } else {
            feedBack_nft_layout.setVisibility(View.GONE);
            if (bean.isReceived) {
                feedBack_ing_layout.setVisibility(View.VISIBLE);
                feedBack_red_layout.setVisibility(View.GONE);
                qcx_feedback_red_ing.setText(getString(R.string.qcx_yuan_tv) + CommonUtil.formatPrice(bean.packet, 2));
            } else {
                feedBack_ing_layout.setVisibility(View.GONE);
                feedBack_red_layout.setVisibility(View.VISIBLE);
                qcx_feedback_red.setText(getString(R.string.qcx_yuan_tv) + CommonUtil.formatPrice(bean.packet, 2));
            }
        }
    }

    @Override
    public void failGetBalanceSum(String msg) {
        finishLoading();
        showToast(msg);
    }

    @Override
    public void successGetLimitExperience(QcxNewWelfareBean mBean) {
        finishLoading();
        if (mBean == null) return;
        newWelfare(mBean.limitExperience);
        seeVideo(mBean.count);
    }

    @Override
    public void failGetLimitExperience(String msg) {
        finishLoading();
        showToast(msg);
    }

    @Override
    public void successReceiveFeedbackPacket() {
        // After the packet is claimed, the balance is re-fetched so isReceived and the layouts
        // update.
        feedBackFragmentPresenter.getBalanceSum();
    }


    @Override
    public void successVideoAward() {
        // The call goes straight to ApiWrapper rather than the presenter, only to check count; the
        // benefits grid is not rebuilt here, and errors are ignored.
        ApiWrapper.getInstance().getLimitExperience().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QcxNewWelfareBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(QcxNewWelfareBean mBean) {
                        // When the returned count equals 8, a dialog offers to close or to play
                        // another video; the right button starts showVideoAd(2) and then
                        // dismisses.
                        if (mBean.count == 8) {
                            new QcxHintDialog().setMessage(getString(R.string.feed_back_money))
                                    .setLeftText(getString(R.string.feed_back_closd), new QcxHintDialog.HintListener() {
                                        @Override
                                        public void onClick(QcxHintDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }).setRightText(getString(R.string.feed_back_agin), new QcxHintDialog.HintListener() {
                                @Override
                                public void onClick(QcxHintDialog dialog) {
                                    showVideoAd(2);
                                    dialog.dismiss();
                                }
                            }).show(getChildFragmentManager(), "");
                        }

                    }
                });
    }




    //FireBox状态展示，轮播接口
    public void matchboxStatus() {
        // Called from initViews and on pull-to-refresh; request errors are shown as a toast.
        ApiWrapper.getInstance().matchboxStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FireBoxStateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(FireBoxStateBean bean) {
                        // The field is assigned before the null check, so an empty result still
                        // replaces the older state.
                        stateBean = bean;
                        if (bean == null || bean.list == null || bean.list.size() <= 0) {
                            feedback_firebox_no_layout.setVisibility(View.VISIBLE);
                            return;
                        }
                        feedback_firebox_no_layout.setVisibility(View.GONE);
                        // A new carousel adapter is built for each non-empty result.
                        LoopRecyclerAdapter loopRecyclerAdapter = new LoopRecyclerAdapter(getActivity());
                        loopRecyclerAdapter.setDatas(bean.list);
                        recycler_view.setAdapter(loopRecyclerAdapter);
                        recycler_view.setOrientation(LinearLayoutManager.VERTICAL);
                        loopRecyclerAdapter.setHistoryOnClickListener(new LoopRecyclerAdapter.HistoryClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (!checkAndShowLogin()) return;
                                // Reads enabled and the times from the bean captured with this
                                // response, not from the stateBean field. When enabled is true it
                                // opens the project page with both start times; otherwise it opens
                                // the rule page with activityStart only.
                                if (bean.enabled) {
                                    // 进入项目路演页面
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("activityStart", bean.activityStart);
                                    bundle.putLong("nextActivityStart", bean.nextActivityStart);
                                    ActivityJumpUtil.next(getActivity(), FireBoxProjectActivity.class, bundle, -1);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("activityStart", bean.activityStart);
                                    ActivityJumpUtil.next(getActivity(), FireBoxRuleActivity.class, bundle, -1);
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Load-more is switched off, so only a pull-down reaches onRefresh, even though a footer is
     * set.
     */
    private void Refresh() {
        QuRefreshHeader header = new QuRefreshHeader(getContext(), true);
        qcx_feed_back_refresh.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        qcx_feed_back_refresh.setRefreshHeader(header);
        qcx_feed_back_refresh.setEnableAutoLoadmore(false);
        qcx_feed_back_refresh.setEnableLoadmore(false);// 关闭加载更多
        qcx_feed_back_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout VRefreshLayout) {
                // Uses the same token rule as onResume. Logged-out users get the prompt and an
                // immediate stop of the spinner. Logged-in users also re-fetch the carousel, and
                // the first presenter callback that arrives stops the spinner.
                if (TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
                    feedback_no_login_top_layout.setVisibility(View.VISIBLE);
                    finishLoading();
                } else {
                    feedback_no_login_top_layout.setVisibility(View.GONE);
                    feedBackFragmentPresenter.memberRights();
                    feedBackFragmentPresenter.getBalanceSum();
                    feedBackFragmentPresenter.getLimitExperience();
                    matchboxStatus();// 刷新接口
                }
            }
        });
    }

    /**
     * Every presenter callback ends the pull-to-refresh spinner here; the view field is checked
     * for null before the two finish calls.
     */
    private void finishLoading() {
        if (qcx_feed_back_refresh != null) {
            qcx_feed_back_refresh.finishRefresh();
            qcx_feed_back_refresh.finishLoadmore();
        }
    }

    @Override
    public void onMessageEvent(EventStatus event) {
        super.onMessageEvent(event);
        // Only NFT_STATE is handled here, by re-fetching the balance so the NFT and packet layouts
        // reflect the new flag; every event goes to the base class first.
        if (event == EventStatus.NFT_STATE) {
            feedBackFragmentPresenter.getBalanceSum();
        }
    }

}
