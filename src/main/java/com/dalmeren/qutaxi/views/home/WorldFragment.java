/*
 * Builds a tabbed screen around a selected city. It loads the city list, picks the current or
 * default city, builds three child tabs, then asks the presenter for the user's grade and the
 * city's activity list. Presenter results return through the IWorldView callbacks, which toggle
 * the grade and activity panels and fill an activity pager with page dots. A carousel of API
 * banners shares the screen with an ad SDK banner that hides the carousel while it shows. cityId
 * is the shared state: the city response or the city picker's result sets it, and fragmentRefresh
 * pushes it to the child tabs; pull-to-refresh, the picker result, login and logout events all
 * rerun getData.
 */
package com.dalmeren.qutaxi.views.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mob.adsdk.AdSdk;
import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.WorldActivityAdapter;
import com.dalmeren.qutaxi.dialog.QcxWorldCityBottomDialog;
import com.dalmeren.qutaxi.model.bean.BannerBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldCityListBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.home.WorldPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.QcxLoadingPointLine;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.utils.UiUtils;
import com.dalmeren.qutaxi.video.BannerUtils;
import com.dalmeren.qutaxi.video.bean.DataBean;
import com.dalmeren.qutaxi.views.mine.HistoryTravelActivity;
import com.dalmeren.qutaxi.views.world.WorldAllActivity;
import com.dalmeren.qutaxi.views.world.WorldCityActivity;
import com.dalmeren.qutaxi.views.world.WorldGradeActivity;
import com.dalmeren.qutaxi.views.world.WorldLiveFragment;
import com.dalmeren.qutaxi.views.world.WorldPlayFragment;
import com.dalmeren.qutaxi.views.world.WorldUnlockActivity;
import com.dalmeren.qutaxi.wxapi.EventStatus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own presenter view, item listener and activity-pager listener; onItemClick, the
 * scroll callbacks and several presenter callbacks are left empty.
 */
public class WorldFragment extends BaseFragment implements IWorldView, BaseRecyclerAdapter.OnItemClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_life_child)
    MagicIndicator tabLifeChild;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.sl_banner)
    Banner sl_banner; //轮播图
    @BindView(R.id.mBannerView)
    RelativeLayout mBannerView; //广告容器
    @BindView(R.id.qcx_message_image_ad)
    RelativeLayout qcx_message_image_ad;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.world_live_details_zy_layout)
    RelativeLayout world_live_details_zy_layout;
    @BindView(R.id.world_live_details_dj_layout)
    TextView world_live_details_dj_layout;
    @BindView(R.id.fragment_world_grade_layout)
    RelativeLayout fragment_world_grade_layout;
    @BindView(R.id.fragment_world_activity_layout)
    LinearLayout fragment_world_activity_layout;
    @BindView(R.id.fragment_world_grade_tv)
    TextView fragment_world_grade_tv;
    @BindView(R.id.fragment_world_grade_no)
    LinearLayout fragment_world_grade_no;
    @BindView(R.id.world_city_tv)
    TextView world_city_tv;
    @BindView(R.id.world_activity_viewpager)
    ViewPager world_activity_viewpager;
    @BindView(R.id.world_activity_point)
    QcxLoadingPointLine world_activity_point;

    /**
     * Child tabs are kept across setViewpager calls, so a rebuild reuses the same instances and
     * only replaces their arguments.
     */
    private WorldLiveFragment worldLiveFragment;
    private WorldPlayFragment worldPlayFragment;
    private WorldFixedLineFragment worldFixedLineFragment;
    /**
     * Created at most once, because the null check in onMessageEvent stays false after the first
     * dialog.
     */
    private QcxWorldCityBottomDialog qcxWorldCityBottomDialog;

    /**
     * Set once the ad SDK reports a loaded banner; destroyBannerAd releases it and clears it.
     */
    private AdSdk.BannerAd mBannerAd;
    /**
     * Last grade from successWorldUser; the grade-panel click branch reads it.
     */
    private WorldGradeBean worldGrade;
    /**
     * Only a non-empty activity list is stored here, so an empty later result leaves the previous
     * value in place.
     */
    private WorldActivityListBean activityListBean;

    private WorldCityListBean worldCityListBean;
    /**
     * Stays -1 until the city list or the picker supplies an id; the picker result also falls back
     * to -1 when city_id is absent.
     */
    private int cityId = -1;

    // 1.数据源——> Fragment
    ArrayList<Fragment> discountBuyFragments;
    // 2.数据源——>标题
    private List<String> tabTitles;
    @Inject
    WorldPresenter worldPresenter;

    @Override
    protected void onInject() {
        // Injection must run first, otherwise worldPresenter is still null; BaseFragment's
        // presenter then refers to the same object.
        fragmentComponent.inject(this);
        presenter = worldPresenter;
    }

    private void getData() {
        // An empty stored token means no signed-in user, so the grade panel is hidden and no
        // request is made.
        String token = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        if (StringUtil.isEmpty(token)) {
            fragment_world_grade_layout.setVisibility(View.GONE);
        } else {
            // When signed in, grade and activities are refetched for the current cityId, then the
            // city is pushed to the child tabs.
            worldPresenter.worldUser();
            worldPresenter.wActivityInfoList(cityId);
            fragmentRefresh();
        }
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_fragment_world;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        QuRefreshHeader quRefreshHeader = new QuRefreshHeader(getActivity(), true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setRefreshHeader(quRefreshHeader);
        //关闭自动加载更多
        refreshLayout.setEnableAutoLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                // finishRefresh runs straight after the requests start, so the spinner closes
                // without waiting for their results.
                refreshLayout.finishRefresh();
            }
        });

        // The city list is requested once per view creation. Its response decides cityId before
        // any tab exists, which is why the pager is built here and not in getData.
        ApiWrapper.getInstance().worldCity("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WorldCityListBean>() {
            @Override
            public void onError(Throwable throwable) {
                showToast(throwable.getMessage());
            }

            @Override
            public void onNext(WorldCityListBean bean) {
                worldCityListBean = bean;
                // With no current city the default city is used: currentCity null and
                // defaultCity.id 5 gives cityId 5, and the label shows that city's name.
                if (bean.currentCity == null) {
                    cityId = bean.defaultCity.id;
                    world_city_tv.setText(bean.defaultCity.city);
                } else {
                    cityId = bean.currentCity.id;
                    world_city_tv.setText(bean.currentCity.city);
                }


                // setViewpager reads cityId and the label text, so both must already be set.
                setViewpager();
                worldPresenter.worldUser();
                worldPresenter.wActivityInfoList(cityId);
            }

            @Override
            public void onCompleted() {


            }
        });


        // A missing role (-1) counts as 1. Stored value 1 maps to identityType 1 and any other
        // value, such as 2 or 0, maps to 2.
        int type = SpUtils.getPreferences("sp_passenger_and_driver", -1);
        if (type == -1) {
            type = 1;
        }
        int identityType = 1;
        if (type != 1) {
            identityType = 2;
        }
        ApiWrapper.getInstance().getBannerList(identityType, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BannerBean>() {
            @Override
            public void onNext(BannerBean bannerBean) {
                List<DataBean> dataBeans = new ArrayList<>();//轮播图
                // A null response still sets up the carousel, just with an empty list.
                if (bannerBean != null) {
                    for (int i = 0; i < bannerBean.banner.size(); i++) {
                        dataBeans.add(new DataBean(bannerBean.banner.get(i).imgUrl, bannerBean.banner.get(i).link));
                    }

                }
                // Ties the carousel to the activity lifecycle before it is filled.
                sl_banner.addBannerLifecycleObserver(getActivity());
                BannerUtils.initBanner(getActivity(), sl_banner,dataBeans);

            }

            @Override
            public void onCompleted() {
            }

            // Failures are ignored and leave the carousel unset.
            @Override
            public void onError(Throwable throwable) {
            }
        });

        // A banner left from an earlier view is released before another load starts.
        destroyBannerAd();
        loadBannerAd();
    }

    /**
     * 加载Banner广告
     */
    private void loadBannerAd() {
        //计算广告尺寸和容器尺寸
        float screenWidthInDp = UiUtils.getScreenWidth(getActivity());
        float horiMargin = getResources().getDimension(R.dimen.dimen_16px);
        // Ad width is the screen width minus one margin on each side, then converted through
        // px2dip.
        float unifiedBannerWidthInDp = screenWidthInDp - 2 * horiMargin;
        float unifiedBannerWidth = UiUtils.px2dip(getActivity(), unifiedBannerWidthInDp);
        // Height keeps a 6.4:1 ratio; for example, a width of 320 gives a height of 50.
        float unifiedBannerHeight = unifiedBannerWidth / 6.4f;

        // The container is emptied before the ad holder is added again, so repeated loads do not
        // stack holders.
        mBannerView.removeAllViews();
        FrameLayout.LayoutParams layoutParams = UiUtils.getUnifiedBannerLayoutParams(getActivity());
        mBannerView.addView(qcx_message_image_ad, layoutParams);
        //调用load方法加载广告
        AdSdk.getInstance().loadBannerAd(getActivity(), "b1", qcx_message_image_ad,
                unifiedBannerWidth, unifiedBannerHeight, new AdSdk.BannerAdListener() {
                    @Override
                    public void onAdLoad(String posId, AdSdk.BannerAd ad) {
                        Log.d("ad_debug", "BannerAd onAdLoad" + layoutParams.width + "===" + layoutParams.height + ":" + unifiedBannerWidth + "----" + unifiedBannerHeight);

                        //设定广告 Banner 的刷新频率
                        ad.setRefreshInterval(30);
                        // Kept so that destroyBannerAd and onDestroyView can release the banner.
                        mBannerAd = ad;
                    }

                    @Override
                    public void onAdShow(String posId) {
                        // The carousel is hidden while the ad shows; onAdClose makes it visible
                        // again.
                        Log.d("ad_debug", "BannerAd onAdShow");
                        //已进入展示阶段
                        sl_banner.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAdClose(String posId) {
                        Log.d("ad_debug", "BannerAd onAdClose");
                        //已关闭广告
                        sl_banner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClick(String posId) {
                        Log.d("ad_debug", "BannerAd onAdClick");
                        //广告被点击
                    }

                    @Override
                    public void onError(String posId, int code, String message) {
                        // Errors are only logged, and the carousel stays as it was.
                        Log.d("ad_debug", "BannerAd onError: code=" + code + ", message=" + message);
                        //发生错误
                    }
                });

    }


    /**
     * 销毁Banner广告
     */
    private void destroyBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The ad is released before the base class tears down the view.
        destroyBannerAd();
        super.onDestroyView();
    }


    /**
     * 配置ViewPager
     */
    private void setViewpager() {
        // New lists are made on each call, while the child fragments are reused and only get new
        // arguments.
        discountBuyFragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        if (worldLiveFragment == null) {
            worldLiveFragment = new WorldLiveFragment();
        }
        Bundle worldLiveBundle = new Bundle();
        worldLiveBundle.putInt("cityId", cityId);
        worldLiveFragment.setArguments(worldLiveBundle);


        if (worldPlayFragment == null) {
            worldPlayFragment = new WorldPlayFragment();
        }
        Bundle worldPlayBundle = new Bundle();
        worldPlayBundle.putInt("cityId", cityId);
        worldPlayFragment.setArguments(worldPlayBundle);


        if (worldFixedLineFragment == null) {
            worldFixedLineFragment = new WorldFixedLineFragment();
        }
        Bundle worldFixedLineBundle = new Bundle();
        // The fixed-line tab gets the city name, not the id, so world_city_tv must already hold
        // the chosen city.
        worldFixedLineBundle.putString("FixedLineCity",world_city_tv.getText().toString().trim());
        worldFixedLineFragment.setArguments(worldFixedLineBundle);


        // Each add goes to index 0, so the order builds as [live], then [play, live], then [fixed
        // line, play, live], with the titles kept in the same order.
        discountBuyFragments.add(0, worldLiveFragment);
        tabTitles.add(0, getString(R.string.world_zhu));

        discountBuyFragments.add(0, worldPlayFragment);
        tabTitles.add(0, getString(R.string.world_play));

        discountBuyFragments.add(0, worldFixedLineFragment);
        tabTitles.add(0, getString(R.string.home_fixed_line));

        // The child fragment manager scopes the tab fragments to this fragment.
        MyViewPagerAdapter myViewpagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(),
                discountBuyFragments, tabTitles.toArray(new String[tabTitles.size()]));
        viewpager.setAdapter(myViewpagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.6f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the field, so after a later setViewpager call the navigator counts the new
                // title list.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.qcx_text_three_color));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.qcx_text_one_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager; ViewPagerHelper.bind keeps the
                        // indicator following page swipes.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed bar 20dp wide and 6dp high with 3dp corners, instead
                // of sizing it to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#5267FF"));
                return indicator;
            }
        });
        tabLifeChild.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLifeChild, viewpager);
        // With three tabs, a limit of 2 keeps every tab alive whichever page is shown.
        viewpager.setOffscreenPageLimit(2);
    }


    /**
     * Pages over a fixed fragment list with a parallel title array, so the array needs at least as
     * many entries as the list.
     */
    public static class MyViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments;
        String[] titles;

        public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList,
                                  String[] titles) {
            super(fm);
            this.fragments = fragmentList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int i) {
            if (fragments != null) {
                return fragments.get(i);
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Left empty, so the base class's removal of off-screen pages never runs.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every page count as changed whenever the adapter is notified.
            return POSITION_NONE;
        }
    }


    @Override
    public void onItemClick(View v, int position) {

    }


    /**
     * Every branch except the two detail links first passes checkAndShowLogin, and a false result
     * ends the click.
     */
    @OnClick({R.id.world_city_tv, R.id.fragment_world_grade_layout, R.id.go_shopping_order_layout, R.id.world_activity_tv, R.id.world_live_details_zy_layout, R.id.world_live_details_dj_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_city_tv://选择城市
                if (!checkAndShowLogin()) {
                    return;
                }
                Intent worldCityIntent = new Intent(getActivity(), WorldCityActivity.class);
                worldCityIntent.putExtra("selectType", world_city_tv.getText().toString().trim());
                // Request code 1111 is matched in onActivityResult to apply the picked city.
                startActivityForResult(worldCityIntent, 1111);
                break;
            case R.id.fragment_world_grade_layout://玩乐等级
                if (!checkAndShowLogin()) {
                    return;
                }
                // Grade 0 opens the unlock screen and any other grade opens the grade screen; this
                // reads worldGrade as set by successWorldUser.
                if (worldGrade.grade == 0) {
                    ActivityJumpUtil.next(getActivity(), WorldUnlockActivity.class);
                } else {
                    ActivityJumpUtil.next(getActivity(), WorldGradeActivity.class);
                }
                break;
            case R.id.go_shopping_order_layout://订单
                if (!checkAndShowLogin()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("pageType", 2);
                ActivityJumpUtil.next(getActivity(), HistoryTravelActivity.class, bundle, -1);

                break;
            case R.id.world_activity_tv://活动
                if (!checkAndShowLogin()) {
                    return;
                }
                // Without a stored non-empty activity list there is nothing to open.
                if (activityListBean == null || activityListBean.activityList == null || activityListBean.activityList.size() <= 0) {
                    return;
                }
                Bundle bundleActivity = new Bundle();
                bundleActivity.putSerializable("WorldActivityListBean", activityListBean);
                bundleActivity.putInt("cityId", cityId);
                ActivityJumpUtil.next(getActivity(), WorldAllActivity.class, bundleActivity, -1);

                break;
            case R.id.world_live_details_zy_layout://开通专业认证

                ActivityJumpUtil.next(getActivity(), WorldUnlockActivity.class);
                break;
            case R.id.world_live_details_dj_layout://查看详情

                ActivityJumpUtil.next(getActivity(), WorldGradeActivity.class);
                break;

        }

    }

    @Override
    public void successWorldGrade(WorldGradeListBean worldGradeListBean) {

    }

    @Override
    public void successWorldUser(WorldGradeBean worldGradeBean) {
        // Any successful response shows the grade panel, undoing the GONE that getData sets when
        // signed out.
        worldGrade = worldGradeBean;
        fragment_world_grade_layout.setVisibility(View.VISIBLE);
        // Grade 0 shows the not-graded row and the certification link. Other grades show the
        // detail link with a letter: 1 gives A, 2 gives B, 3 gives C, and anything else (such as 4
        // or -1) gives D.
        if (worldGradeBean.grade == 0) {
            fragment_world_grade_no.setVisibility(View.VISIBLE);
            world_live_details_zy_layout.setVisibility(View.VISIBLE);
            world_live_details_dj_layout.setVisibility(View.GONE);
        } else {
            fragment_world_grade_no.setVisibility(View.GONE);
            world_live_details_zy_layout.setVisibility(View.GONE);
            world_live_details_dj_layout.setVisibility(View.VISIBLE);
            if (worldGradeBean.grade == 1) {
                fragment_world_grade_tv.setText("A");
                world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：A");
            } else if (worldGradeBean.grade == 2) {
                fragment_world_grade_tv.setText("B");
                world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：B");
            } else if (worldGradeBean.grade == 3) {
                fragment_world_grade_tv.setText("C");
                world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：C");
            } else {
                fragment_world_grade_tv.setText("D");
                world_live_details_dj_layout.setText(getString(R.string.world_my_dj) + "：D");
            }
        }
    }

    @Override
    public void failWorldUser(String msg) {

    }


    @Override
    public void worldUnpledgeApply() {

    }


    @Override
    public void wActivityInfoListSuccess(WorldActivityListBean worldActivityListBean) {
        // A null or empty result hides the panel but keeps the earlier activityListBean.
        if (worldActivityListBean == null || worldActivityListBean.activityList == null || worldActivityListBean.activityList.size() <= 0) {
            fragment_world_activity_layout.setVisibility(View.GONE);
        } else {
            activityListBean = worldActivityListBean;
            fragment_world_activity_layout.setVisibility(View.VISIBLE);

            // A new adapter and dot set are built on each success, so the dot count follows the
            // current list.
            WorldActivityAdapter worldActivityAdapter = new WorldActivityAdapter(getChildFragmentManager(), worldActivityListBean);
            world_activity_viewpager.setAdapter(worldActivityAdapter);
            world_activity_viewpager.setOnPageChangeListener(this);
            world_activity_point.setPointSpace(UiUtils.dp2px(6f));
            world_activity_point.setPointRadius(UiUtils.dp2px(5f));

            // One dot per activity, each cloned from the shared template; three activities give
            // three dots.
            int size = worldActivityListBean.activityList.size();
            QcxLoadingPointLine.PointAttr[] attrs = new QcxLoadingPointLine.PointAttr[size];
            for (int i = 0; i < size; i++) {
                attrs[i] = PointAttrTemplate.clone();
            }
            world_activity_point.setPointCount(attrs);
        }

    }

    @Override
    public void wActivityInfoListFail(String msg) {

    }

    /**
     * Dot colour template, cloned for each dot in wActivityInfoListSuccess.
     */
    private static final QcxLoadingPointLine.PointAttr PointAttrTemplate =
            new QcxLoadingPointLine.PointAttr(Color.parseColor("#5267FF"),
                    Color.parseColor("#D9DCFA"));

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the highlighted dot in step with the shown activity page.
        world_activity_point.setShowPointIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker uses code 1111, and a cancelled pick fails the RESULT_OK check, so
        // the city stays unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
            world_city_tv.setText(data.getStringExtra("city"));
            cityId = data.getIntExtra("city_id", -1);
            // Refetches for the new city and pushes it to the tabs; a signed-out user only gets
            // the label change.
            getData();
        }

    }


    private void fragmentRefresh() {
        // Acts only once setViewpager has created the tabs, so nothing is pushed before the city
        // list arrives.
        if (worldLiveFragment != null && worldPlayFragment != null) {
            worldLiveFragment.setCityId(cityId);
            worldPlayFragment.setCityId(cityId);

            worldFixedLineFragment.setFixedLineCity(world_city_tv.getText().toString().trim());
        }
    }

    @Override
    public void onMessageEvent(EventStatus eventStatus) {
        super.onMessageEvent(eventStatus);

        if (eventStatus == EventStatus.WORLD_FRAGMENT_CITY_DIALOG) {
            // The dialog appears only when the city list had no current city, and only the first
            // time.
            if (worldCityListBean != null && worldCityListBean.currentCity == null && qcxWorldCityBottomDialog == null) {
                qcxWorldCityBottomDialog = new QcxWorldCityBottomDialog();
                qcxWorldCityBottomDialog.setTitle(world_city_tv.getText().toString())
                        .setLeftText(new QcxWorldCityBottomDialog.BottomListener() {
                            @Override
                            public void onClick(QcxWorldCityBottomDialog bottomDialogFragment) {
                                // The left button only closes the dialog.
                                bottomDialogFragment.dismiss();
                            }

                        })
                        .show(getChildFragmentManager(), "");
            }
        } else if (eventStatus == EventStatus.REMOVE_AND_LOGOUT) {
            // Logout and login both rerun getData, which hides the grade panel when the token is
            // gone and reloads otherwise.
            getData();
        } else if (eventStatus == EventStatus.LOGIN) {
            getData();
        }

    }
}
