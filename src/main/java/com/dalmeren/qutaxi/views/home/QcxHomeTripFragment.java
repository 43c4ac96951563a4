/*
 * Runs the home trip screen for a passenger (userType 1) or a driver (userType 0). The screen has
 * a header with the current location, destination entry, banners, recent addresses, in-progress
 * trips and a box status card, and below it a paged list of nearby trips. onStart rebuilds the
 * header and list and sends requests to the injected HomeFragmentPresenter, whose answers come
 * back through the IHomeFragmentView callbacks below and fill mList, ingList and the header views.
 * Location comes from a Baidu fix or from the cached SPUtils keys sp_user_current_city,
 * sp_user_current_address and sp_user_current_latlng. AddressUtils.languageKey() chooses between
 * the Baidu and Google variant of every target activity. onResume acts on share data stored in
 * SPUtils and removes it once handled.
 */
package com.dalmeren.qutaxi.views.home;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.hawk.Hawk;
import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.HomeHistorySiteAdapter;
import com.dalmeren.qutaxi.adapter.HomeIngAdapter;
import com.dalmeren.qutaxi.adapter.HomeTripAdapter;
import com.dalmeren.qutaxi.dialog.QcxFeedBackRuleDialog;
import com.dalmeren.qutaxi.dialog.ShareDialog2;
import com.dalmeren.qutaxi.model.bean.BannerBean;
import com.dalmeren.qutaxi.model.bean.CityAddressLatLngEntity;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.MineSelfInspectionBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.bean.google.GeocodeJsonBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.GetTravelInProgressBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.home.HomeFragmentPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.video.BannerUtils;
import com.dalmeren.qutaxi.video.bean.DataBean;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;
import com.dalmeren.qutaxi.views.mine.MineSelfInspectionActivity;
import com.dalmeren.qutaxi.views.mine.QcxBindHardwareActivity;
import com.dalmeren.qutaxi.views.schedule.DriverReleaseTravelActivity;
import com.dalmeren.qutaxi.views.schedule.DriverSeePassengerActivity;
import com.dalmeren.qutaxi.views.schedule.DriverTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerFastReleaseTraverActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerReleaseTraverActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealBusDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTravelDealDetailActivity;
import com.dalmeren.qutaxi.views.schedule.PassengerTripEndActivity;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverReleaseTravelGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverSeePassengerGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerFastReleaseTraverGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerReleaseTraverGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.widget.TextGradientTextView;
import com.dalmeren.qutaxi.wxapi.ConstantString;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suke.widget.SwitchButton;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Most view callbacks write into header views that exist only after initHeader has inflated
 * headerView, so initHeader must have run before any presenter result arrives.
 */
public class QcxHomeTripFragment extends BaseFragment implements IHomeFragmentView {

    /**
     * Wraps the nearby list. refresh() installs its header, footer and listeners, and
     * finishLoading() stops both of its spinners.
     */
    @BindView(R.id.home_trip_refresh)
    SmartRefreshLayout tripRefresh;

    @BindView(R.id.home_trip_recycle_list)
    RecyclerView mRecyclerView;

    /**
     * Rebuilt on every initViews call over the same mList instance, with the header view attached.
     */
    private HomeTripAdapter mAdapter;
    /**
     * Backing rows for mAdapter. The code changes this one list in place and then calls
     * notifyDataSetChanged, so it is cleared rather than reassigned.
     */
    private List<CreateTravelBean> mList = new ArrayList<>();
    //判断乘客是第几页
    private int times = 1;
    /**
     * Created anew by every initHeader call and attached to mAdapter in initViews, which is why
     * onStart and setData call initHeader first.
     */
    private View headerView;
    private TextView home_trip_header_start, home_trip_header_end, home_trip_header_fj;
    private LinearLayout home_trip_header_start_layout, home_trip_no_date_layout;
    private ImageView iv_wave_1, home_trip_no_date_image;
    private RecyclerView home_history_site_rv, home_header_ing_rv;
    /**
     * Filled by fragmentComponent.inject in onInject and null before that call.
     */
    @Inject
    HomeFragmentPresenter homeFragmentPresenter;
    /**
     * 1 means passenger and 0 driver. Some branches test == 1 and others test == 0. If there is no
     * arguments bundle and setData is never called, the int default 0 remains.
     */
    private int userType;
    private Banner home_banner;
    /**
     * Recent destinations loaded from Hawk key sp_key_history_address, indexed directly by the
     * history adapter's click position.
     */
    private List<CityAddressLatLngEntity> historyStrings;
    private HomeHistorySiteAdapter homeHistorySiteAdapter;
    private HomeIngAdapter homeIngAdapter;
    private String city;
    private String locationDescribe;
    private double latitude;
    private double longitude;
    /**
     * Start point sent as JSON to the fast-release screens. It is filled from the cache in
     * initHeader or from a location callback, created once and then updated in place. While it is
     * null, history taps fall back to locating plus goWhere.
     */
    private CityAddressLatLngEntity currentAddressEntity;
    private TextView home_header_ing_tv;
    /**
     * In-progress trips from the last successful myInProgressTravel call. The click handler and
     * travelDepartRuleSuccess index into it by position.
     */
    private List<GetTravelInProgressBean.GetTravelInProgressList> ingList;
    private SwitchButton home_trip_header_jsck;
    private RelativeLayout home_trip_header_qbh;
    private LinearLayout home_trip_header_qbh_layout, home_trip_header_js_layout;
    // 是否跳转信用盒子检测页面
    private boolean jumpBoxType = false;
    /**
     * Values read from SPUtils on each onResume. After removeShareInfo clears the stored keys,
     * shareId still holds its value until the next resume, and passengerSeeDriverDetail passes it
     * on.
     */
    private String shareId, tripUserId;

    @Override
    protected int getContentRes() {
        return R.layout.fragment_home_trip;
    }

    @Override
    protected void onInject() {
        // The presenter field must be assigned after inject; assigned before, it would receive
        // null.
        fragmentComponent.inject(this);
        presenter = homeFragmentPresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing USER_TYPE entry defaults to 1 (passenger). With no bundle at all, userType
        // keeps its previous value.
        if (getArguments() != null) {
            userType = getArguments().getInt("USER_TYPE", 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // locationData declares throws Exception. The catch keeps a location failure from stopping
        // the header and list setup below.
        try {
            locationData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initHeader must run before initViews, because initViews attaches headerView to the
        // adapter and writes home_trip_header_fj, both created by initHeader. Both run on every
        // start, so the header, adapters and requests are rebuilt each time the fragment becomes
        // visible.
        initHeader();
        initViews();

        // Banner request type is 1 for passengers and 2 otherwise; the nearby-trip requests use
        // the same mapping.
        homeFragmentPresenter.getBannerList(userType == 1 ? 1 : 2, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是否有二维码分享信息
        try {
            // blankj SPUtils.getString returns an empty string for an absent key, so with no
            // pending share shareId is empty and the whole block is skipped.
            shareId = SPUtils.getInstance().getString("qcx_share_id");
            tripUserId = SPUtils.getInstance().getString("qcx_share_userId");
            Log.d("ljj", shareId + "   onResume   " + tripUserId);
            // Each early return below first calls removeShareInfo, so a share rejected here is not
            // processed again on the next resume.
            if (!StringUtils.isEmpty(shareId)) {
                //如果没有登录
                if (!checkAndShowLogin()) {
                    removeShareInfo();
                    return;
                }
                if (!ConstantString.getRealName(getActivity(), getChildFragmentManager())) {
                    removeShareInfo();
                    return;
                }
                // This is the user's own cached profile, compared below with the sharer. An empty
                // tripUserId is compared as 0. Example: own userId 42 and stored qcx_share_userId
                // "42" gives a toast and the share is discarded.
                UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
                if (user == null) {
                    removeShareInfo();
                    return;
                }
                // 判断分享的userId 是否和自己一致
                if (user.userId == Integer.parseInt(StringUtil.isEmpty(tripUserId) ? "0" : tripUserId)) {
                    Log.d("ljj", "自己不能和自己成单");
                    showToast(getString(R.string.home_trip_mine));
                    removeShareInfo();
                    return;
                }
                // A passenger acts only on a share whose stored routeId is not the literal string
                // "null" and whose qcx_share_pickUp parses to 0. That issues the same match
                // request (type 2) that nearbyToDetail makes. A non-zero pickUp does nothing here,
                // but the share is still removed afterwards.
                if (userType == 1) {
                    Log.d("ljj", "PASSENGER");
                    // 如果司机选择了路线
                    if (!SPUtils.getInstance().getString("qcx_share_routeId").equals("null")) {
                        // 司机自己分享的单子  需要乘客匹配
                        if (Integer.parseInt(SPUtils.getInstance().getString("qcx_share_pickUp")) == 0) {
                            homeFragmentPresenter.getTravelMatchInfo(Integer.parseInt(SPUtils.getInstance().getString("qcx_share_routeId")), 2);
                        }
                    } else {
                        showToast(getString(R.string.home_trip_mine_select));
                    }
                } else {  // 司机
                    // A driver must first pass the driver-status check, then acts only when
                    // routeId is the literal "null". It opens the see-passenger screen with the
                    // stored subscribeId, -1 for the route, and shareId.
                    Log.d("ljj", "driver");
                    if (!ConstantString.getDriverStatus(getActivity(), getChildFragmentManager())) {
                        removeShareInfo();
                        return;
                    }
                    // 如果乘客选择了路线
                    if (SPUtils.getInstance().getString("qcx_share_routeId").equals("null")) {
                        if (AddressUtils.languageKey()) {
                            DriverSeePassengerActivity.start(getActivity(),
                                    Integer.parseInt(SPUtils.getInstance().getString("qcx_share_subscribeId")),
                                    -1, shareId);
                        } else {
                            DriverSeePassengerGoogleActivity.start(getActivity(),
                                    Integer.parseInt(SPUtils.getInstance().getString("qcx_share_subscribeId")),
                                    -1, shareId);
                        }
                    } else {
                        showToast(getString(R.string.home_trip_mine_select));
                    }
                }
                // 移除保存的信息
                removeShareInfo();
            }
        } catch (NumberFormatException e) {
            // Any Integer.parseInt above that fails, for example on an empty stored pickUp or
            // subscribeId, ends here, and the share is still discarded.
            e.printStackTrace();
            removeShareInfo();
        }
    }

    /**
     * Clears every share key onResume reads, plus qcx_share_shareInviteCode, so a handled share
     * cannot trigger again.
     */
    private void removeShareInfo() {
        Log.d("ljj", "移除分享保存的信息");
        SPUtils.getInstance().remove("qcx_share_id");
        SPUtils.getInstance().remove("qcx_share_userId");
        SPUtils.getInstance().remove("qcx_share_pickUp");
        SPUtils.getInstance().remove("qcx_share_subscribeId");
        SPUtils.getInstance().remove("qcx_share_routeId");
        SPUtils.getInstance().remove("qcx_share_shareInviteCode");
    }

    /**
     * Builds a new HomeTripAdapter over mList, wires row and button clicks, installs the refresh
     * listeners, and requests page 1 of nearby trips when a token and a cached latlng both exist.
     * Without either of them, the list is emptied and the nearby label hidden.
     */
    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeTripAdapter(getContext(), mList, userType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                nearbyToDetail(position);
            }
        });
        // The header is set after the adapter exists; it carries every view initHeader looked up.
        mAdapter.setHeaderView(headerView);

        mAdapter.setTripEndOnClickListener(new HomeTripAdapter.HomeTripOnClickListener() {
            @Override
            public void onButtonClick(int pos) {
                nearbyToDetail(pos);
            }

            @Override
            public void onShareClick(int pos) {
                // A passenger shares a row's routeId and a driver shares its subscribeId; the id
                // that does not apply is sent as -1. Example: a passenger tapping share on a row
                // with routeId 7 creates ShareDialog2(-1, 7).
                ShareDialog2 shareDialog2 = new ShareDialog2(
                        userType == 1 ? -1 : mList.get(pos).subscribeId.intValue(),
                        userType == 1 ? mList.get(pos).routeId.intValue() : -1
                );
                shareDialog2.show(getChildFragmentManager(), "ShareDialog2");
            }
        });
        // refresh() only installs listeners. times is reset to 1 so that the request below and
        // getNearTravelByLocationSuccess treat the answer as the first page.
        refresh();
        times = 1;
        String currentLatLng = SPUtils.getInstance().getString("sp_user_current_latlng");
        // Both a cached location and a login token are required before any nearby request is made.
        if (StringUtils.isEmpty(currentLatLng) || TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
            home_trip_header_fj.setVisibility(View.GONE);
            mList.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        // The cached latlng JSON is parsed with the class of the active map provider: a Baidu
        // LatLng when languageKey() is true, a Google LatLng otherwise. It must match the type the
        // location code stored.
        if (AddressUtils.languageKey()) {
            LatLng latLng = GsonUtils.fromJson(currentLatLng, LatLng.class);
            homeFragmentPresenter.getNearTravelByLocation(
                    times, userType == 1 ? 1 : 2,
                    latLng.latitude, latLng.longitude
            );
        } else {
            com.google.android.gms.maps.model.LatLng latLng = GsonUtils.fromJson(currentLatLng, com.google.android.gms.maps.model.LatLng.class);
            homeFragmentPresenter.getNearTravelByLocation(
                    times, userType == 1 ? 1 : 2,
                    latLng.latitude, latLng.longitude
            );
        }
        // Drivers see the nearby-passenger label and passengers the nearby-driver label, matching
        // what each role's list contains.
        home_trip_header_fj.setVisibility(View.VISIBLE);
        if (userType == 0) {
            home_trip_header_fj.setText(R.string.nearby_passenger);
        } else {
            home_trip_header_fj.setText(R.string.nearby_driver);
        }
    }

    /**
     * Handles a tap on a nearby row. It requires login, a real-name check and a cached profile. It
     * then refuses the user's own trip by comparing userIds: driverInfoDTO for passenger rows,
     * userInfoDTO for driver rows.
     */
    private void nearbyToDetail(int pos) {
        if (!checkAndShowLogin()) {
            return;
        }
        if (!ConstantString.getRealName(getActivity(), getChildFragmentManager())) {
            return;
        }
        UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        if (user == null) {
            return;
        }

        if (userType == 1) {// 乘客
            if (user.userId == mList.get(pos).driverInfoDTO.userId) {
                showToast(getString(R.string.home_trip_mine));
                return;
            }
            // Passengers cannot open model 1 rows from here; a rule dialog with fixed title and
            // text is shown instead.
            if (mList.get(pos).model == 1) {// 快速成单
                QcxFeedBackRuleDialog qcxFeedBackRuleDialog = new QcxFeedBackRuleDialog();
                qcxFeedBackRuleDialog.setTitle(getString(R.string.trip_home_self_tv))
                        .setContent(getString(R.string.trip_home_self_no)).show(getChildFragmentManager(), "");
                return;
            }
            // The passenger's detail screen is not opened directly. A match request with type 2
            // goes to the presenter first, and the screen choice follows from its result.
            homeFragmentPresenter.getTravelMatchInfo(mList.get(pos).routeId, 2);// 乘客先匹配后跳详情
        } else {// 司机
            if (user.userId == mList.get(pos).userInfoDTO.userId) {
                showToast(getString(R.string.home_trip_mine));
                return;
            }
            // 司机接单和指定乘客
            if (AddressUtils.languageKey()) {
                // A driver opens the passenger's subscription; -1 fills the route id slot.
                DriverSeePassengerActivity.start(getActivity(), mList.get(pos).subscribeId.intValue(), -1);
            } else {
                DriverSeePassengerGoogleActivity.start(getActivity(), mList.get(pos).subscribeId.intValue(), -1);
            }
        }
    }

    /**
     * Inflates a new header, looks up its views and wires its clicks, and fills the start field
     * from cache or a fresh fix. It then starts the wave animation and loads history. When a token
     * exists, it also requests in-progress trips and the box card data.
     */
    private void initHeader() {
        headerView = View.inflate(getActivity(), R.layout.qcx_home_trip_header, null);
        home_trip_header_start = headerView.findViewById(R.id.home_trip_header_start);
        home_trip_header_start_layout = headerView.findViewById(R.id.home_trip_header_start_layout);
        home_trip_header_end = headerView.findViewById(R.id.home_trip_header_end);
        iv_wave_1 = headerView.findViewById(R.id.iv_wave_1);
        home_trip_header_fj = headerView.findViewById(R.id.home_trip_header_fj);
        home_trip_no_date_layout = headerView.findViewById(R.id.home_trip_no_date_layout);
        home_trip_no_date_image = headerView.findViewById(R.id.home_trip_no_date_image);
        home_history_site_rv = headerView.findViewById(R.id.home_history_site_rv);
        home_banner = headerView.findViewById(R.id.home_banner);
        home_header_ing_rv = headerView.findViewById(R.id.home_header_ing_rv);
        home_header_ing_tv = headerView.findViewById(R.id.home_header_ing_tv);
        home_trip_header_jsck = headerView.findViewById(R.id.home_trip_header_jsck);
        home_trip_header_qbh = headerView.findViewById(R.id.home_trip_header_qbh);
        home_trip_header_qbh_layout = headerView.findViewById(R.id.home_trip_header_qbh_layout);
        home_trip_qbh_image = headerView.findViewById(R.id.home_trip_qbh_image);
        home_trip_qbh_tv = headerView.findViewById(R.id.home_trip_qbh_tv);
        home_trip_header_js_layout = headerView.findViewById(R.id.home_trip_header_js_layout);

        // Only drivers see home_trip_header_js_layout with its switch.
        if (userType == 0) {
            home_trip_header_fj.setText(R.string.nearby_passenger);
            home_trip_header_js_layout.setVisibility(View.VISIBLE);
        } else {
            home_trip_header_fj.setText(R.string.nearby_driver);
            home_trip_header_js_layout.setVisibility(View.GONE);
        }

        // Tapping the start field opens the release screen with focus 1. Tapping the end field
        // goes through goWhere with focus 2. Both pass the header's current start text as the
        // "start" extra.
        home_trip_header_start_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkAndShowLogin()) {
                    return;
                }
                if (!ConstantString.getRealName(getActivity(), getChildFragmentManager())) {
                    return;
                }
                if (userType == 1) {
                    Intent intent;
                    if (AddressUtils.languageKey()) {
                        intent = new Intent(getActivity(), PassengerReleaseTraverActivity.class);
                    } else {
                        intent = new Intent(getActivity(), PassengerReleaseTraverGoogleActivity.class);
                    }
                    intent.putExtra("start", home_trip_header_start.getText().toString());
                    intent.putExtra("focus", 1);
                    startActivity(intent);
                } else {
                    if (!ConstantString.getDriverStatus(getActivity(), getChildFragmentManager())) {
                        return;
                    }
                    Intent intent;
                    if (AddressUtils.languageKey()) {
                        intent = new Intent(getActivity(), DriverReleaseTravelActivity.class);
                    } else {
                        intent = new Intent(getActivity(), DriverReleaseTravelGoogleActivity.class);
                    }
                    intent.putExtra("start", home_trip_header_start.getText().toString());
                    intent.putExtra("focus", 1);
                    startActivity(intent);
                }
            }
        });

        home_trip_header_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkAndShowLogin()) {
                    return;
                }
                if (!ConstantString.getRealName(getActivity(), getChildFragmentManager())) {
                    return;
                }
                goWhere();
            }
        });

        // These values are cached by an earlier location callback. If city and address are both
        // empty, a Baidu fix is started and its callback fills the header instead of this branch.
        city = SPUtils.getInstance().getString("sp_user_current_city");
        locationDescribe = SPUtils.getInstance().getString("sp_user_current_address");
        if (StringUtils.isEmpty(city) && StringUtils.isEmpty(locationDescribe)) {
            try {
                locationData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Shows "city·address". The placeholder string is used only when city is blank and the
            // address is null. Example: city "A" and address "B" give "A·B".
            home_trip_header_start.setText(
                    StringUtils.isTrimEmpty(city) && locationDescribe == null ? getString(R.string.home_location_address)
                            : city + "·" + locationDescribe
            );
            if (currentAddressEntity == null) {
                currentAddressEntity = new CityAddressLatLngEntity();
            }
            currentAddressEntity.setAddress(locationDescribe);
            currentAddressEntity.setCity(city);
            String currentLatLng = SPUtils.getInstance().getString("sp_user_current_latlng");
            // Without cached coordinates the method returns here. That also skips the animation,
            // history list, in-progress request, switch setup and box click listener below.
            if (StringUtils.isEmpty(currentLatLng)) {
                showToast(getString(R.string.qcx_location_fail));
                return;
            }
            if (AddressUtils.languageKey()) {
                currentAddressEntity.setLatLng(GsonUtils.fromJson(currentLatLng, LatLng.class));
            } else {
                currentAddressEntity.setGoogleLatLng(GsonUtils.fromJson(currentLatLng, com.google.android.gms.maps.model.LatLng.class));
            }
        }

        // 设置动画
        setAnim1();
        // 获取历史记录
        getHistoryAddress();

        // 获取进行中的行程
        if (!TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
            // myInProgressTravel takes 2 for drivers and 1 for passengers, the same split as the
            // 1/2 mapping used elsewhere. getUserInfo then loads the data that decides the box
            // card.
            homeFragmentPresenter.myInProgressTravel(userType == 0 ? 2 : 1);
            getUserInfo();
        }
        // The switch state persists under sp_balance_select_item. The listener is attached after
        // setChecked, so restoring the saved state does not write it back, while every later
        // toggle does.
        String selectyhfw = "sp_balance_select_item";
        if (SpUtils.getPreferences(selectyhfw, false)) {
            home_trip_header_jsck.setChecked(true);
        } else {
            home_trip_header_jsck.setChecked(false);
        }
        home_trip_header_jsck.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    SpUtils.putPreferences(selectyhfw, true);
                } else {
                    SpUtils.putPreferences(selectyhfw, false);
                }
            }
        });

        // The destination depends on jumpBoxType from the last setQbhVisible call: false opens
        // hardware binding, true opens self-inspection. Before getUserInfo answers, it is false.
        home_trip_header_qbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkAndShowLogin()) {
                    return;
                }
                if (!jumpBoxType) {
                    ActivityJumpUtil.next(getActivity(), QcxBindHardwareActivity.class, false);
                } else {
                    ActivityJumpUtil.next(getActivity(), MineSelfInspectionActivity.class);
                }
            }
        });

    }

    /**
     * Pulses iv_wave_1 without end. Each 800 ms cycle scales the view from 1.0 to 1.4 around its
     * centre and fades alpha from 1.0 to 0.5.
     */
    private void setAnim1() {
        // true makes both child animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        int duration = 800;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // The set's duration is applied to its children, so the alpha animation also runs 800 ms
        // even though only the scale sets its own duration.
        animationSet.setDuration(duration);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        iv_wave_1.startAnimation(animationSet);
    }

    /**
     * Opens the release screen focused on the destination (focus 2). It checks the token itself
     * and goes straight to login when it is blank. Drivers must also pass getDriverStatus.
     */
    public void goWhere() {
        if (StringUtils.isTrimEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
            ActivityJumpUtil.next(getActivity(), QcxLoginActivity.class);
            return;
        }
        if (userType == 1) {
            Intent intent;
            if (AddressUtils.languageKey()) {
                intent = new Intent(getActivity(), PassengerReleaseTraverActivity.class);
            } else {
                intent = new Intent(getActivity(), PassengerReleaseTraverGoogleActivity.class);
            }
            intent.putExtra("start", home_trip_header_start.getText().toString());
            intent.putExtra("focus", 2);
            startActivity(intent);
        } else {
            if (!ConstantString.getDriverStatus(getActivity(), getChildFragmentManager())) {
                return;
            }
            Intent intent;
            if (AddressUtils.languageKey()) {
                intent = new Intent(getActivity(), DriverReleaseTravelActivity.class);
            } else {
                intent = new Intent(getActivity(), DriverReleaseTravelGoogleActivity.class);
            }
            intent.putExtra("start", home_trip_header_start.getText().toString());
            intent.putExtra("focus", 2);
            startActivity(intent);
        }
    }

    /**
     * Fills the header's in-progress list. A null or empty list hides both the list and its title.
     * Every success builds a new HomeIngAdapter and layout manager.
     */
    @Override
    public void myInProgressTravelSuccess(GetTravelInProgressBean getTravelInProgressBean) {
        ingList = getTravelInProgressBean.list;
        if (ingList == null || ingList.size() <= 0) {
            home_header_ing_rv.setVisibility(View.GONE);
            home_header_ing_tv.setVisibility(View.GONE);
            return;
        }
        home_header_ing_rv.setVisibility(View.VISIBLE);
        home_header_ing_tv.setVisibility(View.VISIBLE);
        homeIngAdapter = new HomeIngAdapter(getActivity(), ingList, userType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        home_header_ing_rv.setLayoutManager(linearLayoutManager);
        homeIngAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // 1:已匹配,2:已接送,3:已上车,4:已送达,5:已完成,6:已关闭,7:已取消,8:申请退款,9:申请收尾款,10:已退款,11:关闭成功,12:取消成功
                if (!checkAndShowLogin()) {
                    return;
                }
                if (!ConstantString.getRealName(getActivity(), getChildFragmentManager())) {
                    return;
                }
                // Routes by trip state, using the codes in the comment above, and by role.
                // Example: a driver tapping a state-1 trip with model 0 asks travelDepartRule for
                // that routeId and position and returns; travelDepartRuleSuccess picks the screen.
                switch (ingList.get(position).state) {
                    case 1:// 已匹配
                        // Passengers are sent by subscribeId and drivers by routeId, both into the
                        // same TravelNoneActivity.
                        if (userType == 1) {
                            jumpTravelNoneActivity(ingList.get(position).subscribeId, ingList.get(position).model);
                        } else {
                            if (ingList.get(position).model == 0) {
                                homeFragmentPresenter.travelDepartRule(ingList.get(position).routeId, position);
                                return;
                            }
                            jumpTravelNoneActivity(ingList.get(position).routeId, ingList.get(position).model);
                        }
                        break;
                    // In state 2 a passenger sees the driver detail for the route, with -1 in the
                    // second id slot.
                    case 2:// 已接送
                        if (userType == 1) {
                            if (AddressUtils.languageKey()) {
                                PassengerSeeDriverDetailActivity.start(getActivity(), ingList.get(position).routeId.intValue(), -1);
                            } else {
                                PassengerSeeDriverDetailGoogleActivity.start(getActivity(), ingList.get(position).routeId.intValue(), -1);
                            }
                        } else {
                            jumpDriverActivity(position);
                        }
                        break;
                    case 3:// 已上车
                    case 4:// 已送达
                    case 5:// 已完成
                    case 6:// 已关闭
                    case 7:// 已取消
                        // In states 3 to 7 passengers with model 1 open the deal detail. Any other
                        // model opens the bus deal detail, with pick_up_select carrying the model.
                        if (userType == 1) {
                            if (ingList.get(position).model == 1) {// 快速成单
                                if (AddressUtils.languageKey()) {
                                    PassengerTravelDealDetailActivity.start(getActivity(), ingList.get(position).routeId);
                                } else {
                                    PassengerTravelDealDetailGoogleActivity.start(getActivity(), ingList.get(position).routeId);
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("pick_up_select", ingList.get(position).model);
                                bundle.putInt("driverTravelId", ingList.get(position).routeId);
                                if (AddressUtils.languageKey()) {
                                    ActivityJumpUtil.next(getActivity(), PassengerTravelDealBusDetailActivity.class, bundle, -1);
                                } else {
                                    ActivityJumpUtil.next(getActivity(), PassengerTravelDealBusDetailGoogleActivity.class, bundle, -1);
                                }
                            }
                        } else {
                            jumpDriverActivity(position);
                        }
                        break;
                    // States 8 and 9 lead both roles to one end screen, and endTravelType carries
                    // userType.
                    case 8:// 申请退款
                    case 9:// 申请收尾款
                        Bundle bundle = new Bundle();
                        bundle.putInt("endTravelId", ingList.get(position).routeId);
                        bundle.putInt("endTravelType", userType);
                        ActivityJumpUtil.next(getActivity(), PassengerTripEndActivity.class, bundle, -1);
                        break;
                    // States 10 to 12 only show a toast; no screen opens.
                    case 10:// 已退款
                    case 11:// 关闭成功
                    case 12:// 取消成功
                        showToast(getString(R.string.travel_cancel));
                        break;
                    default:
                        break;
                }

            }
        });
        home_header_ing_rv.setAdapter(homeIngAdapter);
    }

    /**
     * id is a subscribeId for passenger callers and a routeId for driver callers; userType tells
     * the target which one it got.
     */
    private void jumpTravelNoneActivity(Integer id, int model) {
        TravelNoneActivity.start(getActivity(), userType, id, model);
    }

    /**
     * For model 1 the route id goes into the second slot of the see-passenger screen, with -1 in
     * the first. Any other model opens the driver deal detail.
     */
    private void jumpDriverActivity(int position) {
        if (ingList.get(position).model == 1) {
            if (AddressUtils.languageKey()) {
                DriverSeePassengerActivity.start(getActivity(), -1, ingList.get(position).routeId.intValue());
            } else {
                DriverSeePassengerGoogleActivity.start(getActivity(), -1, ingList.get(position).routeId.intValue());
            }
        } else {
            if (AddressUtils.languageKey()) {
                DriverTravelDealDetailActivity.start(getActivity(), ingList.get(position).routeId);
            } else {
                DriverTravelDealDetailGoogleActivity.start(getActivity(), ingList.get(position).routeId);
            }
        }
    }

    /**
     * Empties the shown in-progress list in place. It calls finishLoading because onRefresh issues
     * this request and does not stop the spinner itself when a token exists.
     */
    @Override
    public void myInProgressTravelFail(String msg) {
        showToast(msg);
        if (ingList != null) {
            ingList.clear();
            if (homeIngAdapter != null) {
                homeIngAdapter.notifyDataSetChanged();
            }
        }
        finishLoading();
    }

    /**
     * Answers the travelDepartRule call from the driver's state-1 branch. position is the index
     * tapped in ingList, read again here. If seeTravelInfo is false, TravelNoneActivity opens;
     * otherwise the deal detail opens.
     */
    @Override
    public void travelDepartRuleSuccess(TravelDepartRuleBean travelDepartRuleBean, int position) {
        // 判断是否可以查看订单信息
        if (!travelDepartRuleBean.seeTravelInfo) {// 不可以查看订单（快速成单匹配司机逻辑）
            jumpTravelNoneActivity(ingList.get(position).routeId, ingList.get(position).model);
        } else {// 可以查看订单信息
            if (AddressUtils.languageKey()) {
                DriverTravelDealDetailActivity.start(getActivity(), ingList.get(position).routeId);
            } else {
                DriverTravelDealDetailGoogleActivity.start(getActivity(), ingList.get(position).routeId);
            }
        }
    }

    /**
     * Stops spinners, then merges a page into mList. Load-more stays enabled only after a page of
     * 15 or more rows.
     */
    @Override
    public void getNearTravelByLocationSuccess(TravelListBean travelListBean) {
        finishLoading();
        // A null response or null list is treated as an empty page.
        List<CreateTravelBean> tempList = travelListBean == null || travelListBean.list == null
                ? new ArrayList<CreateTravelBean>() : travelListBean.list;
        //如果是第一次请求，那么不添加数据到mList中
        if (times == 1) {
            // The first page replaces the list. A first page with no rows shows the empty state
            // and returns, leaving load-more unchanged.
            mList.clear();
            //如果当前没有数据
            if (travelListBean == null || travelListBean.list == null || travelListBean.list.size() == 0) {
                //没数据
                showNoDate();
                return;
            } else if (!tempList.isEmpty() && tempList.size() >= 15) {
                tripRefresh.setEnableLoadmore(true);
            } else if (!tempList.isEmpty() && tempList.size() <= 15) {
                tripRefresh.setEnableLoadmore(false);
            }
        } else {
            // Later pages first enable load-more; the check below turns it off again when that
            // page held fewer than 15 rows. Example: 0 rows on page 3 ends paging.
            tripRefresh.setEnableLoadmore(true);
        }
        home_trip_no_date_layout.setVisibility(View.GONE);
        mList.addAll(tempList);
        mAdapter.notifyDataSetChanged();
        if (tempList.isEmpty() || tempList.size() < 15) {
            tripRefresh.setEnableLoadmore(false);
        }
    }

    /**
     * Any failure, on any page, drops all loaded rows and shows the empty state. times is not
     * reset here; the next refresh or initViews resets it.
     */
    @Override
    public void getNearTravelByLocationFail(String msg) {
        showToast(msg);
        finishLoading();

        mList.clear();
        //重新显示没数据
        showNoDate();
    }

    /**
     * Passengers (1) get the driver empty image and drivers the passenger one, matching the nearby
     * list each role sees.
     */
    private void showNoDate() {
        mAdapter.notifyDataSetChanged();
        home_trip_no_date_layout.setVisibility(View.VISIBLE);
        if (userType == 1) {
            home_trip_no_date_image.setImageResource(R.mipmap.driver_no_data_icon);
        } else {
            home_trip_no_date_image.setImageResource(R.mipmap.passenger_no_data_icon);
        }
    }

    /**
     * Each banner item becomes DataBean(imgUrl, link, id). A null banner gives an empty list,
     * which is still passed to BannerUtils.initBanner.
     */
    @Override
    public void getBannerListSuccess(BannerBean banner) {
        List<DataBean> list = new ArrayList<>();
        if (banner != null) {
            for (int i = 0; i < banner.banner.size(); i++) {
                list.add(new DataBean(banner.banner.get(i).imgUrl, banner.banner.get(i).link, banner.banner.get(i).id));
            }
        }
        // The banner is bound to the activity's lifecycle again on every successful load.
        home_banner.addBannerLifecycleObserver(getActivity());
        BannerUtils.initBanner(getActivity(), home_banner, list);
    }


    @Override
    public void getBannerListFail(String msg) {
        showToast(msg);
    }

    /**
     * Picks the screen a passenger sees for a route. If the user is found in rideList, the ride
     * state decides between driver detail and bus deal detail. Otherwise the driver detail opens
     * with the current shareId.
     */
    @Override
    public void getBusTravelDetailSuccess(CreateTravelBean createTravelBean) {
        if (createTravelBean == null) {
            return;
        }
        // 判断是不是自己
        if (createTravelBean.rideList != null && createTravelBean.rideList.size() > 0) {
            UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
            if (user == null) {
                return;
            }
            int pos = -1;
            // The loop has no break, so with duplicate entries the last matching index wins.
            for (int i = 0; i < createTravelBean.rideList.size(); i++) {
                if (createTravelBean.rideList.get(i).userInfoDTO.userId == user.userId) {
                    pos = i;
                }
            }
            if (pos != -1) {// 是自己, 可以查看
                // Example: ride state 1 or 2 opens the driver detail, and state 3 opens the bus
                // deal detail.
                if (createTravelBean.rideList.get(pos).rideInfoDTO.state <= 2) {
                    // 接单和取消成功跳司机详情
                    passengerSeeDriverDetail(createTravelBean.routeId);
                } else {
                    // 跳成交详情
                    Bundle bundle = new Bundle();
                    // pick_up_select is fixed at 0 here, unlike the in-progress list, which passes
                    // the trip's model.
                    bundle.putInt("pick_up_select", 0);
                    bundle.putInt("driverTravelId", createTravelBean.routeId);
                    if (AddressUtils.languageKey()) {
                        ActivityJumpUtil.next(getActivity(), PassengerTravelDealBusDetailActivity.class, bundle, -1);
                    } else {
                        ActivityJumpUtil.next(getActivity(), PassengerTravelDealBusDetailGoogleActivity.class, bundle, -1);
                    }
                }
            } else {// 不是自己
                passengerSeeDriverDetail(createTravelBean.routeId);
            }
        } else {// 不是自己
            passengerSeeDriverDetail(createTravelBean.routeId);
        }
    }

    // 跳转到司机详情
    private void passengerSeeDriverDetail(Integer routeId) {
        // shareId is the field last read in onResume, and is empty when no share was pending then.
        if (AddressUtils.languageKey()) {
            PassengerSeeDriverDetailActivity.start(getActivity(), routeId.intValue(), -1, shareId);
        } else {
            PassengerSeeDriverDetailGoogleActivity.start(getActivity(), routeId.intValue(), -1, shareId);
        }
    }

    /**
     * Installs a QuRefreshHeader and a scaling ClassicsFooter, then the load-more and refresh
     * listeners. initViews calls it each time it rebuilds the list.
     */
    private void refresh() {
        QuRefreshHeader refreshHeader = new QuRefreshHeader(getActivity());
        ClassicsFooter footer = new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale);

        tripRefresh.setRefreshFooter(footer);
        tripRefresh.setRefreshHeader(refreshHeader);

        // Auto load-more lets the footer start onLoadmore when the list is scrolled to the end.
        tripRefresh.setEnableAutoLoadmore(true);

        // The page counter is advanced before the request, so page n+1 is asked for. Without a
        // token the list is cleared instead.
        tripRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                times++;
                if (!TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
                    String cityData = "sp_user_current_latlng";
                    if (AddressUtils.languageKey()) {
                        LatLng latLng = GsonUtils.fromJson(SPUtils.getInstance().getString(cityData), LatLng.class);
                        homeFragmentPresenter.getNearTravelByLocation(
                                times, userType == 1 ? 1 : 2,
                                latLng.latitude, latLng.longitude
                        );
                    } else {
                        com.google.android.gms.maps.model.LatLng googleLatLng =
                                GsonUtils.fromJson(SPUtils.getInstance().getString(cityData), com.google.android.gms.maps.model.LatLng.class);
                        homeFragmentPresenter.getNearTravelByLocation(
                                times, userType == 1 ? 1 : 2,
                                googleLatLng.latitude, googleLatLng.longitude
                        );
                    }
                    home_trip_header_fj.setVisibility(View.VISIBLE);
                    if (userType == 0) {
                        home_trip_header_fj.setText(R.string.nearby_passenger);
                    } else {
                        home_trip_header_fj.setText(R.string.nearby_driver);
                    }
                } else {
                    home_trip_header_fj.setVisibility(View.GONE);
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
        //刷新Banner
        tripRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page 1 of nearby trips when a token and cached latlng
                // both exist. It then always reloads banners, and reloads in-progress trips when
                // logged in. Spinners are stopped directly only on paths where no nearby request
                // is issued.
                String currentLatLng = "sp_user_current_latlng";
                if (!TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))
                        && !StringUtils.isEmpty(SPUtils.getInstance().getString(currentLatLng))) {
                    //加载前重置页码为1
                    times = 1;
                    if (AddressUtils.languageKey()) {
                        LatLng latLng = GsonUtils.fromJson(SPUtils.getInstance().getString(currentLatLng), LatLng.class);
                        homeFragmentPresenter.getNearTravelByLocation(
                                times, userType == 1 ? 1 : 2,
                                latLng.latitude, latLng.longitude
                        );
                    } else {
                        com.google.android.gms.maps.model.LatLng googleLatLng =
                                GsonUtils.fromJson(SPUtils.getInstance().getString(currentLatLng), com.google.android.gms.maps.model.LatLng.class);
                        homeFragmentPresenter.getNearTravelByLocation(
                                times, userType == 1 ? 1 : 2,
                                googleLatLng.latitude, googleLatLng.longitude
                        );
                    }
                    home_trip_header_fj.setVisibility(View.VISIBLE);
                    if (userType == 0) {
                        home_trip_header_fj.setText(R.string.nearby_passenger);
                    } else {
                        home_trip_header_fj.setText(R.string.nearby_driver);
                    }
                } else {
                    home_trip_header_fj.setVisibility(View.GONE);
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    finishLoading();
                }

                // Banners reload on every pull, logged in or not.
                homeFragmentPresenter.getBannerList(userType == 1 ? 1 : 2, 1);
                if (TextUtils.isEmpty(SpUtils.getPreferences("Qcx_User_Info_Token", ""))) {
                    finishLoading();
                } else {
                    homeFragmentPresenter.myInProgressTravel(userType != 0 ? 1 : 2);
                }
            }
        });
    }

    /**
     * Stops refresh and load-more together, so callers need not know which one is active; a null
     * tripRefresh is skipped.
     */
    private void finishLoading() {
        if (tripRefresh != null) {
            tripRefresh.finishRefresh();
            tripRefresh.finishLoadmore();
        }
    }

    /**
     * Held so onDestroyView can cancel the bank-card request and the hardware request nested
     * inside it.
     */
    private Subscription bankCardSubscription;
    private Subscription hardwareSubscription;

    /**
     * Cancels both requests before the view goes away, so their callbacks stop writing to header
     * views.
     */
    @Override
    public void onDestroyView() {
        if (bankCardSubscription != null) {
            bankCardSubscription.unsubscribe();
        }
        if (hardwareSubscription != null) {
            hardwareSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    // 获取账户及信用盒子信息
    private void getUserInfo() {
        // Two chained requests run on the io scheduler and are delivered on the main thread. A
        // null bank-card result or an empty boxId shows the no-box card. Otherwise the hardware
        // report is fetched, and its remainingDays picks the card. An error on the first request
        // leaves the card as it was.
        bankCardSubscription = ApiWrapper.getInstance().queryBankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FindNowAccount>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(FindNowAccount findNowAccount) {
                        if (findNowAccount == null) {
                            noQbh();
                            return;
                        }
                        // Only an account with a non-empty boxId leads on to the hardware report.
                        if (StringUtils.isEmpty(findNowAccount.boxId)) {// 没有佣金盒子
                            noQbh();
                            return;
                        }
                        // 获取信用盒子测试报告
                        hardwareSubscription = ApiWrapper.getInstance().getHardwareDetailByUid()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<MineSelfInspectionBean>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        yQbhNoDate(findNowAccount);
                                    }

                                    @Override
                                    public void onNext(MineSelfInspectionBean mineSelfInspectionBean) {
                                        // More than 30 days keeps the normal card, and 1 to 30
                                        // days shows a fixed warning. From -14 to 0 a countdown is
                                        // shown, and -15 or fewer gives the final warning. A
                                        // failed report request is treated like the more-than-30
                                        // case.
                                        int days = mineSelfInspectionBean.remainingDays;
                                        if (days > 30) {// 大于30天
                                            yQbhNoDate(findNowAccount);
                                        } else if (days <= 30 && days > 0) {// 小于一个月
                                            yDate(getString(R.string.home_qbh_30));
                                        } else if (days > -15 && days <= 0) {// 过期
                                            // Example: days -5 gives 15 - 5 = 10 between the two
                                            // strings, days 0 gives 15, and days -15 falls to the
                                            // final branch.
                                            yDate(getString(R.string.driver_see_passenger_detail_qbh) + (15 - Math.abs(days)) + getString(R.string.home_qbh_day_f));
                                        } else {
                                            yDate(getString(R.string.home_qbh_zf));
                                        }
                                    }
                                });
                    }
                });

    }

    /**
     * Records whether the card click should open self-inspection, and sets visibility. Drivers
     * always see the card; passengers see it only when bool is true.
     */
    private void setQbhVisible(boolean bool) {
        jumpBoxType = bool;
        if (userType == 0) {// 司机
            home_trip_header_qbh_layout.setVisibility(View.VISIBLE);
        } else {
            if (bool) {
                home_trip_header_qbh_layout.setVisibility(View.VISIBLE);
            } else {
                home_trip_header_qbh_layout.setVisibility(View.GONE);
            }
        }
    }

    private ImageView home_trip_qbh_image;
    private TextGradientTextView home_trip_qbh_tv;

    /**
     * No box account: neutral background, "no" image and text, a blue gradient, and a hidden card
     * for passengers.
     */
    private void noQbh() {
        setQbhVisible(false);
        home_trip_header_qbh.setBackgroundResource(R.mipmap.home_trip_qbh_bg);
        home_trip_qbh_image.setImageResource(R.mipmap.home_trip_qbh_no);
        home_trip_qbh_tv.setText(R.string.home_qbh_tv_no);
        home_trip_qbh_tv.setStartColor(0xFF202226);
        home_trip_qbh_tv.setEndColor(0xFF0041C0);
    }

    /**
     * Normal box state: passengers do not see the card, and clicks go to hardware binding.
     */
    private void yQbhNoDate(FindNowAccount findNowAccount) {
        setQbhVisible(false);
        // A pledge of 600.0 or more shows the yes image and text; anything lower shows the pending
        // image and text.
        if (findNowAccount.pledge >= 600.0) {// 有质押
            home_trip_header_qbh.setBackgroundResource(R.mipmap.home_trip_qbh_bg);
            home_trip_qbh_image.setImageResource(R.mipmap.home_trip_qbh_yes);
            home_trip_qbh_tv.setText(R.string.home_trip_qbh_qi);
            home_trip_qbh_tv.setStartColor(0xFF202226);
            home_trip_qbh_tv.setEndColor(0xFF0041C0);
        } else {
            home_trip_header_qbh.setBackgroundResource(R.mipmap.home_trip_qbh_bg);
            home_trip_qbh_image.setImageResource(R.mipmap.home_trip_qbh_no_ing);
            home_trip_qbh_tv.setText(R.string.home_trip_qbh_no);
            home_trip_qbh_tv.setStartColor(0xFF202226);
            home_trip_qbh_tv.setEndColor(0xFF0041C0);
        }
    }

    /**
     * Warning state: a second background, the fail image, and a red-tinted gradient with the given
     * text. It is visible to both roles, and clicks go to self-inspection.
     */
    private void yDate(String text) {
        setQbhVisible(true);
        home_trip_header_qbh.setBackgroundResource(R.mipmap.home_trip_qbh_bg2);
        home_trip_qbh_image.setImageResource(R.mipmap.face_image_fail_icon);
        home_trip_qbh_tv.setText(text);
        home_trip_qbh_tv.setStartColor(Color.parseColor("#202226"));
        home_trip_qbh_tv.setEndColor(Color.parseColor("#8C0043"));
    }

    /**
     * Switches role and repeats the onStart rebuild, in the same order, without starting a
     * location fix or handling shares.
     */
    public void setData(int type) {
        userType = type;
        initHeader();
        initViews();
        homeFragmentPresenter.getBannerList(userType == 1 ? 1 : 2, 1);
    }

    /**
     * Shows the recent-address strip only when Hawk holds a non-empty list. Each call builds a new
     * adapter with its click handler.
     */
    private void getHistoryAddress() {
        // Hawk.get returns null for an absent key, which hides the strip below.
        historyStrings = Hawk.get("sp_key_history_address");
        if (historyStrings == null || historyStrings.size() <= 0) {
            home_history_site_rv.setVisibility(View.GONE);
            return;
        }
        home_history_site_rv.setVisibility(View.VISIBLE);
        homeHistorySiteAdapter = new HomeHistorySiteAdapter(getActivity(), historyStrings);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        home_history_site_rv.setLayoutManager(linearLayoutManager);
        homeHistorySiteAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!checkAndShowLogin()) {
                    return;
                }
                if (!ConstantString.getRealName(getActivity(), getChildFragmentManager())) {
                    return;
                }
                // 判断当前经纬度是否获取到
                if (currentAddressEntity != null) {
                    // When a start point is known, a null history entry falls back to the
                    // destination screen.
                    if (historyStrings.get(position) == null) {
                        goWhere();
                        return;
                    }
                    // 乘客:指尖，司机:顺心成单
                    if (userType == 1) {
                        // Passengers open the fast-release screen with start and end serialized as
                        // JSON. The end entry needs coordinates for the active map provider, or a
                        // hint toast is shown.
                        if (AddressUtils.languageKey()) {
                            if (historyStrings.get(position).getLatLng() == null) {
                                showToast(getString(R.string.baidu_hint));
                                return;
                            }
                            Intent intent = new Intent(getActivity(), PassengerFastReleaseTraverActivity.class);
                            intent.putExtra("fast_travel_start_point", GsonUtils.toJson(currentAddressEntity));
                            intent.putExtra("fast_travel_end_point", GsonUtils.toJson(historyStrings.get(position)));
                            startActivity(intent);
                        } else {
                            if (historyStrings.get(position).getGoogleLatLng() == null) {
                                showToast(getString(R.string.google_hint));
                                return;
                            }
                            Intent intent = new Intent(getActivity(), PassengerFastReleaseTraverGoogleActivity.class);
                            intent.putExtra("fast_travel_start_point", GsonUtils.toJson(currentAddressEntity));
                            intent.putExtra("fast_travel_end_point", GsonUtils.toJson(historyStrings.get(position)));
                            startActivity(intent);
                        }
                    } else if (userType == 0) {
                        // A driver needs the driver-status check, coordinates for the active
                        // provider, and a trip the AddressUtils distance check does not call too
                        // short. Only then does the release screen open with the same two JSON
                        // extras.
                        if (!ConstantString.getDriverStatus(getActivity(), getChildFragmentManager())) {
                            return;
                        }
                        Intent intent;
                        if (AddressUtils.languageKey()) {
                            if (historyStrings.get(position).getLatLng() == null) {
                                showToast(getString(R.string.baidu_hint));
                                return;
                            }
                            // 距离判断
                            if (AddressUtils.addressIsDistanceShort(currentAddressEntity, historyStrings.get(position))) {
                                // addressIsDistanceShort judged start and end too close, so no
                                // release screen opens.
                                showToast(getString(R.string.home_trip_jin));
                                return;
                            }
                            intent = new Intent(getActivity(), DriverReleaseTravelActivity.class);
                        } else {
                            if (historyStrings.get(position).getGoogleLatLng() == null) {
                                showToast(getString(R.string.google_hint));
                                return;
                            }
                            // 距离判断
                            if (AddressUtils.addressIsDistanceShortGoogle(currentAddressEntity, historyStrings.get(position))) {
                                showToast(getString(R.string.home_trip_jin));
                                return;
                            }
                            intent = new Intent(getActivity(), DriverReleaseTravelGoogleActivity.class);
                        }
                        intent.putExtra("fast_travel_start_point", GsonUtils.toJson(currentAddressEntity));
                        intent.putExtra("fast_travel_end_point", GsonUtils.toJson(historyStrings.get(position)));
                        startActivity(intent);
                    }
                } else {
                    // Without a start point, a Baidu fix is started and the user is sent to the
                    // destination screen at once, without waiting for the fix.
                    try {
                        locationData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    goWhere();
                }
            }
        });
        home_history_site_rv.setAdapter(homeHistorySiteAdapter);
    }

    /**
     * Locates only in Baidu mode. When languageKey() is false it returns without locating, so
     * Google mode depends on coordinates cached by googleLocation.
     */
    private void locationData() throws Exception {
        if (!AddressUtils.languageKey()) {
            Log.e("ljj-google", "谷歌地图");
            return;
        }
        Log.e("ljj-google", "百度地图");
        try {
            // The callback stores the fix in the fields, currentAddressEntity and SPUtils, then
            // writes the header start text. Later initHeader, initViews and refresh calls read
            // those cached keys.
            AddressUtils.startBDLocation(getActivity(), new AddressUtils.BDLocationListener() {
                @Override
                public void setBDLocation(BDLocation bdLocation) {
                    Log.e("ljj", "走进定位世界");
                    if (bdLocation == null) {
                        return;
                    }
                    // 获取位置描述信息
                    String describe = bdLocation.getLocationDescribe();
                    // Two fixed strings are stripped from the location description; a null
                    // description stays null.
                    locationDescribe = describe == null ? null : describe
                            .replace(getString(R.string.home_trip_zai), "")
                            .replace(getString(R.string.home_trip_fj), "");
                    if (currentAddressEntity == null) {
                        currentAddressEntity = new CityAddressLatLngEntity();
                    }
                    // Falls back to the district when the city is empty.
                    city = StringUtils.isEmpty(bdLocation.getCity()) ?
                            bdLocation.getDistrict() : bdLocation.getCity();
                    latitude = bdLocation.getLatitude();
                    longitude = bdLocation.getLongitude();
                    currentAddressEntity.setAddress(locationDescribe);
                    SPUtils.getInstance().put("sp_user_current_address", locationDescribe);
                    currentAddressEntity.setCity(city);
                    LatLng latLng = new LatLng(latitude, longitude);
                    currentAddressEntity.setLatLng(latLng);
                    // Stored as Baidu LatLng JSON; readers in Baidu mode parse this same key back
                    // into LatLng.
                    SPUtils.getInstance().put("sp_user_current_latlng", GsonUtils.toJson(latLng));
                    // 设置当前位置
                    home_trip_header_start.setText(
                            StringUtils.isTrimEmpty(city) && locationDescribe == null ?
                                    getString(R.string.home_location_address) : city + "·" + locationDescribe
                    );
                    // A blank city is not stored, so an earlier cached city survives.
                    if (!StringUtils.isTrimEmpty(city)) {
                        SPUtils.getInstance().put("sp_user_current_city", city);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Google version of the Baidu callback. It takes the first geocode result's formatted address
     * and stores an empty city. It caches a Google LatLng under the same sp_user_current_latlng
     * key, which Google-mode readers parse with the Google type.
     */
    private void googleLocation() {
        AddressUtils.googleLocation(getActivity(), new AddressUtils.GoogleLocationListener() {
            @Override
            public void googleLocationSuccess(GeocodeJsonBean geocodeJsonBean, Location location) {
                // results must hold at least one entry, since get(0) is read without a size check.
                locationDescribe = geocodeJsonBean.results.get(0).formatted_address;
                if (currentAddressEntity == null) {
                    currentAddressEntity = new CityAddressLatLngEntity();
                }
                // City is always stored empty in this path, so the header shows only the address,
                // or the placeholder when the address is null.
                city = "";
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                currentAddressEntity.setAddress(locationDescribe);
                SPUtils.getInstance().put("sp_user_current_address", locationDescribe);
                currentAddressEntity.setCity(city);
                com.google.android.gms.maps.model.LatLng googleCurrentLatLng =
                        new com.google.android.gms.maps.model.LatLng(latitude, longitude);
                currentAddressEntity.setGoogleLatLng(googleCurrentLatLng);
                SPUtils.getInstance().put("sp_user_current_latlng", GsonUtils.toJson(googleCurrentLatLng));
                // 设置当前位置
                home_trip_header_start.setText(
                        locationDescribe == null ? getString(R.string.home_location_address) : locationDescribe
                );
                SPUtils.getInstance().put("sp_user_current_city", city);
            }
        });
    }
}
