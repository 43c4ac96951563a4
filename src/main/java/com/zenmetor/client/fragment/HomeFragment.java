/*
 * Builds the home screen: a list of nearby travels fetched for the device location, with
 * pull-to-refresh and paging; a commute panel with two tabs; an optional banner ad read from
 * cached preferences; and buttons for search, settings and list views. initView wires every
 * listener and starts a single location request. onLocationData stores a successful fix in
 * mMapLocation and calls loadData, which fetches page 1 for that fix. getData runs on refresh,
 * retry, login return and request 66. It fetches user info, picks the commute tab by hour when a
 * home address exists, and then calls loadData. mMapLocation, pageNum and index are shared by
 * these callbacks.
 */
package com.zenmetor.client.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.base.DexBaseFragment;
import com.zenmetor.base.entity.ADLoadEntity;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.net.PublicService;
import com.zenmetor.base.utils.AnimatorUtils;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.LocationClient;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.base.widget.CustomListView;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.base.widget.ObservableScrollView;
import com.zenmetor.client.R;
import com.zenmetor.client.R2;
import com.zenmetor.client.activity.MoreTravelActivity;
import com.zenmetor.client.activity.SearchActivity;
import com.zenmetor.client.adapter.ItemHomeWorkTravelAdapter;
import com.zenmetor.client.adapter.ItemTravelAdapter;
import com.zenmetor.client.net.ClientServiceImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.picasso.Picasso;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * description: 首页
 */
@Route(path = "/client/fragment/home")
public class HomeFragment extends DexBaseFragment {

    @BindView(R2.id.home_search_btn)
    LinearLayout homeSearchBtn;
    @BindView(R2.id.home_list_view)
    CustomListView homeListView;
    @BindView(R2.id.home_scrollView)
    ObservableScrollView homeScrollView;
    @BindView(R2.id.home_to_up)
    View homeToUp;
    @BindView(R2.id.home_refresh)
    SmartRefreshLayout homeRefresh;
    @BindView(R2.id.home_load)
    LoadingLayout homeLoad;
    @BindView(R2.id.home_travel_load)
    LoadingLayout homeTravelLoad;
    @BindView(R2.id.home_setting_travel_btn)
    ImageView homeSettingTravelBtn;
    @BindView(R2.id.home_travel_ad_view_x)
    View homeTraveladViewX;
    @BindView(R2.id.home_travel_ad_view)
    ImageView homeTravelADView;
    @BindView(R2.id.home_not_travel_btn)
    LinearLayout homeNotTravelBtn;
    @BindView(R2.id.home_has_travel_btn)
    LinearLayout homeHasTravelBtn;
    @BindView(R2.id.home_travel_tab)
    TabLayout homeTravelTab;
    @BindView(R2.id.load_all)
    View loadAll;
    @BindView(R2.id.home_work_travel)
    CustomListView homeWorkTraverList;
    /**
     * Adapter for the nearby list. loadData replaces its data with page 1, and load-more appends
     * later pages.
     */
    ItemTravelAdapter mItemTravelAdapter = null;
    /**
     * Created on the first initTabData call and reused for every later tab switch.
     */
    ItemHomeWorkTravelAdapter itemHomeWorkTravelAdapter  ;
    /**
     * Latest fix whose error code was 0. It stays null until such a fix arrives, and both loadData
     * and the banner click depend on it.
     */
    AMapLocation mMapLocation;
    /**
     * Last nearby page requested. Refresh and retry reset it to 1. Load-more increments it before
     * the request and decrements it on failure or an empty page. For example, an empty page 3
     * moves it back from 3 to 2, so the next load-more asks for page 3 again.
     */
    int pageNum = 1;
    /**
     * Position of the selected commute tab, 0 or 1, passed as the "index" extra to
     * MoreTravelActivity.
     */
    int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // View.setOnClickListener marks the view clickable even for a null listener, so the
        // loading layout takes touches instead of letting them reach views beneath it.
        homeLoad.setOnClickListener(null);
        // Both lists are made non-focusable so they do not take focus inside the scroll view that
        // wraps them.
        homeListView.setFocusable(false);
        homeWorkTraverList.setFocusable(false);
        // post defers the indicator change to a later UI-thread pass, after the tabs below have
        // been added.
        homeTravelTab.post(() -> UiUtils.setIndicator(homeTravelTab, 22, 22));
        homeTravelTab.setTabMode(TabLayout.MODE_FIXED);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("上班");
        titles.add("下班");
        homeTravelTab.addTab(homeTravelTab.newTab().setText(titles.get(0)));
        homeTravelTab.addTab(homeTravelTab.newTab().setText(titles.get(1)));
        homeTravelTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null)
                    return;
                if (TextUtils.isEmpty(tab.getText()))
                    return;
                // Only the first title's text selects type 1. Any other text counts as the second
                // tab and loads type 2, and index mirrors the chosen position.
                if (tab.getText().equals("上班")) {
                    index = 0;
                    initTabData(1);
                } else {
                    index = 1;
                    initTabData(2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ItemHomeWorkTravelAdapter adapter = new ItemHomeWorkTravelAdapter(getContext());
        homeWorkTraverList.setAdapter(adapter);


        homeRefresh.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        homeRefresh.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        mItemTravelAdapter = new ItemTravelAdapter(getActivity());
        homeListView.setAdapter(mItemTravelAdapter);
        // A successful login reloads everything through getData.
        setOnLoginListener(this::onLoginBack);
        // Opening a travel requires login. The id is passed as a string, and "json" carries the
        // literal text "null".
        homeListView.setOnItemClickListener((parent, cView, position, id) -> {
            if (checkLogin())
                ARouter.getInstance().build("/client/NextActivity").withString("travelId", String.valueOf(mItemTravelAdapter.getItem(position).getTravelId())).withString("json", "null").navigation();
        });
        // Retrying the travel list reruns the whole getData path with paging reset to page 1.
        homeTravelLoad.setRetryListener(v -> {
            pageNum = 1;
            getData(v, savedInstanceState);
            homeRefresh.finishRefresh();
        });
        // Retrying the outer layout asks for a fresh single location fix instead of calling the
        // server, because loadData does nothing until mMapLocation is set.
        homeLoad.setRetryListener(v -> {
            pageNum = 1;
            homeLoad.showLoading();
            LocationClient.getInstance().setSingle(true).startLocation(this::onLocationData);
            homeRefresh.finishRefresh();
        });
        homeRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getData(view, savedInstanceState);
            refreshLayout.finishRefresh();
        });
        homeRefresh.setOnLoadmoreListener(refreshLayout -> {
            pageNum++;
            // Requests the already incremented page with the stored fix's coordinates.
            new ClientServiceImpl().initClientMainData(mMapLocation.getLongitude(), mMapLocation.getLatitude(), pageNum, entity -> {
                refreshLayout.finishLoadmore();
                if (entity == null || entity.getStatus() != 200) {
                    pageNum--;
                    return;
                }
                // An empty page still passes through addData below, which adds nothing, but the
                // page counter is rolled back and a short toast is shown.
                if (entity.getTravels().size() == 0) {
                    pageNum--;
                    Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                }
                mItemTravelAdapter.addData(entity.getTravels());
                homeLoad.showContent();

            });
            refreshLayout.finishLoadmore();
        });
        homeScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

            }

            @Override
            public void onOverScrolled(ObservableScrollView scrollView, int x, int y, boolean clampedX, boolean clampedY) {
                // An over-scroll y of 520 or more shows the back-to-top button, and y equal to 0
                // hides it. Values in between leave it as it is, and the visibility checks stop
                // the animation from replaying.
                if (y >= 520) {
                    if (homeToUp.getVisibility() != View.VISIBLE)
                        AnimatorUtils.showGo(homeToUp);
                } else if (y == 0) {
                    if (homeToUp.getVisibility() == View.VISIBLE)
                        AnimatorUtils.hideGo(homeToUp);
                }

            }
        });
        // First location request. Its result arrives in onLocationData, which starts the nearby
        // list load.
        LocationClient.getInstance().setSingle(true).startLocation(this::onLocationData);

        // Banner settings come from JSON cached in preferences under "SP_LOAD_AD". Only the first
        // entry of the home banner list is used.
        String jsonData = SharedPreferencesUtil.getInstance().getString("SP_LOAD_AD");
        List<ADLoadEntity.HomeBannerEntity> home_banner = GsonUtil.create().fromJson(jsonData, ADLoadEntity.class).getHome_banner();
        if (home_banner == null || home_banner.size() == 0) {
            homeTraveladViewX.setVisibility(View.GONE);
            return;
        }
        homeTraveladViewX.setVisibility(View.GONE);
        ADLoadEntity.HomeBannerEntity bEntity = home_banner.get(0);
        if (bEntity == null)
            return;
        // The banner is shown only when its status is 0 and its type is 2.
        if (bEntity.getStatus() != 0 || bEntity.getType() != 2) {
            homeTraveladViewX.setVisibility(View.GONE);
            return;
        }
        homeTraveladViewX.setVisibility(View.VISIBLE);
        String imgurl = bEntity.getBanner_url();
        Picasso.with(getContext()).load(imgurl).into(homeTravelADView);
        String click_url = bEntity.getClick_url();
        // A click needs both a location fix and a logged-in user. The click URL gets the token,
        // longitude and latitude appended as query parameters. The whole string is Base64-encoded
        // with the DEFAULT flag and passed as the "url" extra to the web view route.
        homeTravelADView.setOnClickListener(v -> {
            if (mMapLocation == null) {
                Toast.makeText(getContext(), "请等待定位成功", Toast.LENGTH_SHORT).show();
                return;
            }
            if (checkLogin())
                ARouter.getInstance().build("/public/webview").withString("url", Base64.encodeToString((click_url + "?token=" + UserClass.getInstance().getToken() + "&longitude=" + mMapLocation.getLongitude() + "&latitude=" + mMapLocation.getLatitude()).getBytes(), Base64.DEFAULT)).navigation();
        });
    }


    @Override
    public void getData(View view, Bundle savedInstanceState) {
        new PublicService().initUserInfoData(new PublicService.OnCodeDataListener() {
            @Override
            public void onData(boolean tag) {
                if (tag) {
                    if (UserClass.getInstance().getAddress() != null && !TextUtils.isEmpty(UserClass.getInstance().getAddress().getAddr_home())) {
                        System.out.println(new Date().getHours()<12);
                        // Chooses the tab by local hour: before 12 selects the first tab and type
                        // 1, otherwise the second tab and type 2. For example, 9 gives type 1 and
                        // 14 gives type 2. initTabData is also called directly because select() on
                        // a tab that is already selected fires only onTabReselected, which does
                        // nothing here.
                        if (new Date().getHours()<12){
                            TabLayout.Tab tabAt = homeTravelTab.getTabAt(0);
                            if (tabAt!=null)
                                tabAt.select();
                            initTabData(1);
                        }else{
                            TabLayout.Tab tabAt = homeTravelTab.getTabAt(1);
                            if (tabAt!=null)
                                tabAt.select();
                            initTabData(2);
                        }
                        return;
                    }
                    // Without a home address, or when the user info request reports false, only
                    // the button for setting up a travel stays visible.
                    homeNotTravelBtn.setVisibility(View.GONE);
                    homeHasTravelBtn.setVisibility(View.GONE);
                    homeSettingTravelBtn.setVisibility(View.VISIBLE);
                } else {
                    homeNotTravelBtn.setVisibility(View.GONE);
                    homeHasTravelBtn.setVisibility(View.GONE);
                    homeSettingTravelBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        loadData();
    }

    /**
     * Loads recommended commute travels for type 1 or 2, with 0 and the current date as the other
     * arguments. Exactly one of three views is left visible. The setting button shows on a failed
     * or incomplete response, the has-travel view with the list shows when travels exist, and the
     * not-travel view with an emptied list shows when there are none.
     */
    private void initTabData(int type){
        if (itemHomeWorkTravelAdapter==null)
            itemHomeWorkTravelAdapter = new ItemHomeWorkTravelAdapter(getActivity());
        homeWorkTraverList.setAdapter(itemHomeWorkTravelAdapter);
        new ClientServiceImpl().initCommendData(type, 0, new Date(), (entity, b) -> {
            if (entity==null||entity.getTravels()==null||entity.getStatus()!=200) {
                homeNotTravelBtn.setVisibility(View.GONE);
                homeHasTravelBtn.setVisibility(View.GONE);
                homeSettingTravelBtn.setVisibility(View.VISIBLE);
                return;
            }
            if (entity.getTravels().size()>0){
                homeNotTravelBtn.setVisibility(View.GONE);
                homeHasTravelBtn.setVisibility(View.VISIBLE);
                homeSettingTravelBtn.setVisibility(View.GONE);
                itemHomeWorkTravelAdapter.setData(entity.getTravels());
            }else{
                itemHomeWorkTravelAdapter.setData(new ArrayList<>());
                homeNotTravelBtn.setVisibility(View.VISIBLE);
                homeHasTravelBtn.setVisibility(View.GONE);
                homeSettingTravelBtn.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R2.id.home_to_up)
    void homeToUp() {
        homeScrollView.smoothScrollTo(0, 0);
    }

    @OnClick(R2.id.home_search_btn)
    void OnHomeSearchBtn() {
        if (checkLogin())
            startActivity(new Intent(getContext(), SearchActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()).toBundle());
    }

    @OnClick(R2.id.home_to_line_btn)
    void home_to_line_btn() {
        // Posts a MainDexEvent with arguments 1 and -1 on the event bus, for whichever subscriber
        // switches the main screen.
        EventBus.getDefault().post(new MainDexEvent(1, -1));
    }

    @OnClick({R2.id.load_all})
    void loadAll() {
        startActivity(new Intent(getContext(), MoreTravelActivity.class).putExtra("index", index));
    }

    @OnClick(R2.id.home_setting_travel_btn)
    void share_add_btn() {
        // Request code 66 is matched in onActivityResult to reload the data when that screen
        // returns.
        if (checkLogin())
            ARouter.getInstance().build("/public/activity/myTravel").navigation(getActivity(), 66);
    }

    /**
     * An error code of 0 means success: the fix is stored and the nearby list loads. Any other
     * code shows the error state, whose retry asks for a new fix.
     */
    public void onLocationData(AMapLocation aMapLocation) {
        System.out.println(aMapLocation.toStr() + "---");
        if (aMapLocation.getErrorCode() == 0) {
            mMapLocation = aMapLocation;
            loadData();
        } else {
            homeLoad.showError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 66 triggers a full reload.
        if (requestCode==66){
            getData(null, null);
        }
    }

    /**
     * Does nothing until a fix exists. Load-more is switched off when the response arrives and
     * switched back on only for a successful, non-empty page 1. On failure, both loading layouts
     * show an error and the list is cleared. pageNum is not touched here, so callers reset it
     * themselves.
     */
    private void loadData() {
        if (mMapLocation==null){
            return;
        }
        new ClientServiceImpl().initClientMainData(mMapLocation.getLongitude(), mMapLocation.getLatitude(), 1, entity -> {
            homeRefresh.setEnableLoadmore(false);
            if (entity == null || entity.getStatus() != 200) {
                homeLoad.showError();
                mItemTravelAdapter.setData(new ArrayList<>());
                homeTravelLoad.showError();
                return;
            }
            mItemTravelAdapter.setData(entity.getTravels());
            homeLoad.showContent();
            homeTravelLoad.showContent();
            if (entity.getTravels().size() == 0) {
                mItemTravelAdapter.setData(new ArrayList<>());
                homeTravelLoad.showEmpty();
                return;
            }
            homeRefresh.setEnableLoadmore(true);
        });
    }

    /**
     * Reloads only when the login succeeded.
     */
    public void onLoginBack(boolean isLogin) {
        if (isLogin)
            getData(null, null);
    }
}
