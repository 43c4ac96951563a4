/*
 * Shows a paged list of recommended fixed-route trips in two modes, intercity (cityFlag 1) and
 * within-city (cityFlag 2), above which sits an inflated header holding each mode's route inputs.
 * Every query goes through getDetailFixedTravel, which loads the city list once through the
 * presenter and otherwise calls getRecommendedFixedTravel. The presenter answers through the
 * IFixedLineView callbacks, which stop the refresh spinner and fill listParams through
 * listAdpater. Picked endpoints return in onActivityResult, and within-city points and the initial
 * location are reverse-geocoded so the callback can store the business circles sent with
 * within-city queries. pageNum is shared by all query paths: new searches reset it to 1, load more
 * raises it and a failed later page lowers it again.
 */
package com.dalmeren.qutaxi.views.home;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.BaseFragment;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.AssessAdapter;
import com.dalmeren.qutaxi.dialog.HomeFixedLineDialog;
import com.dalmeren.qutaxi.model.bean.FixedLineCityListBean;
import com.dalmeren.qutaxi.model.bean.HomeFixedLineBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.presenters.home.FixedLinePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.views.mine.QcxSetAddressActivity;
import com.dalmeren.qutaxi.views.schedule.google.QcxSetAddressGoogleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarHomeFixedLineFragment extends BaseFragment implements IFixedLineView, OnGetGeoCoderResultListener {

    /**
     * Read from the "USER_TYPE" argument (default 1) or set by setData; 0 selects the orange
     * styling and any other value the blue one, and the presenter receives 1 when this equals 1
     * and 2 otherwise.
     */
    private int userType;
    /**
     * 1 means intercity and 2 within-city, as set by the two radio handlers; the same value is
     * handed to the adapter and to the detail screen.
     */
    private int cityFlag = 1;

    private View headerView;
    private AssessAdapter fixedLineAdapter;

    /**
     * 1-based page index sent with every query; reset to 1 by each new search and pull-to-refresh,
     * raised by load more.
     */
    private int pageNum = 1;

    /**
     * Business circle names written by onGetReverseGeoCodeResult; they stay null until a reverse
     * geocode succeeds and are sent only in within-city queries.
     */
    private String startBusinessCircle;
    private String endBusinessCircle;
    /**
     * True while the route views sit in their original order; the direction buttons only move the
     * views on screen, so when a flag is false the query reads the start view as the destination
     * and the end view as the origin.
     */
    private boolean citySelectFlag = true;
    private boolean intercitySelectFlag = true;

    /**
     * Current address text stored in SharedPreferences; used as the name of the default start
     * point and inside the within-city start label.
     */
    private String locationDescribe;

    /**
     * Rows behind the adapter; click positions index into it, page 1 replaces its contents and
     * later pages append.
     */
    List<HomeFixedLineBean.HomeFixedLineListBean> listParams = new ArrayList<>();

    @Inject
    FixedLinePresenter fixedLinePresenter;
    @BindView(R.id.qcx_home_fixed_layout)
    LinearLayout qcx_home_fixed_layout;
    @BindView(R.id.car_fixed_line_refresh)
    SmartRefreshLayout car_fixed_line_refresh;
    @BindView(R.id.car_fixed_line_recycler)
    RecyclerView car_fixed_line_recycler;

    //header
    //无数据picture && 显示view
    LinearLayout home_fixed_no_date_layout;
    /**
     * The header views are looked up from headerView in initHeader rather than bound by
     * ButterKnife, so they stay null until initHeader has run.
     */
    ImageView home_fixed_no_date_image;
    //intercity
    LinearLayout car_new_intercity_ll;
    TextView car_new_intercity_start;
    TextView car_new_intercity_end;
    ImageView car_new_intercity_image;
    TextView car_new_intercity_query;

    //city
    LinearLayout car_new_city_ll;
    TextView car_new_city_start;
    ImageView car_new_city_direction;
    TextView car_new_city_end;
    TextView car_new_city_query;


    @BindView(R.id.city_rb)
    RadioButton city_rb;
    @BindView(R.id.intercity_rb)
    RadioButton intercity_rb;

    @Override
    protected int getContentRes() {
        return R.layout.qcx_home_fixed_line;
    }

    @Override
    protected void onInject() {
        fragmentComponent.inject(this);
        presenter = fixedLinePresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no arguments at all userType keeps its field default 0 and the orange styling is
        // used; with arguments but no key it becomes 1.
        if (getArguments() != null) {
            userType = getArguments().getInt("USER_TYPE", 1);
        }

        locationDescribe = SPUtils.getInstance().getString("sp_user_current_address");

        // The geocoder must exist before a picker result or listByLocationSuccess calls
        // reverseGeoCode on it.
        initGetGeoCoder();

        refresh();

        // Must run before setHeaderView and getDetailFixedTravel below, since both use views
        // created here; it also reads userType, which is why the arguments are read first.
        initHeader();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        car_fixed_line_recycler.setLayoutManager(linearLayoutManager);

        // cityFlag is still 1 here, so the adapter starts in intercity mode; listAdpater passes
        // the current flag on each page-1 result.
        fixedLineAdapter = new AssessAdapter(getActivity(), listParams, cityFlag);
        car_fixed_line_recycler.setAdapter(fixedLineAdapter);
        fixedLineAdapter.notifyDataSetChanged();
        fixedLineAdapter.setFixedLineOnClickListener(new AssessAdapter.FixedLineOnClickListener() {
            @Override
            public void onPhoneClick(int position) {
                HomeFixedLineDialog homeFixedLineDialog = new HomeFixedLineDialog();
                // Opens the phone dialog for the tapped row's entity, keyed by the adapter
                // position into listParams.
                homeFixedLineDialog.setEntity(listParams.get(position)).show(getChildFragmentManager(), "");
            }

            @Override
            public void onLeftItemClick(int parentPosition, int childPosition) {
                if (!checkAndShowLogin())
                    return;
                // The left item keeps the row's direction; the right item passes true so
                // detailHomeQuery reverses it.
                detailHomeQuery(cityFlag, parentPosition, childPosition, false);
            }

            @Override
            public void onRightItemClick(int parentPosition, int childPosition) {
                if (!checkAndShowLogin())
                    return;
                detailHomeQuery(cityFlag, parentPosition, childPosition, true);
            }
        });

        fixedLineAdapter.setHeaderView(headerView);

        // First query; with no city list yet and the start view still on the placeholder, this
        // loads the city list first.
        getDetailFixedTravel();
    }

    /**
     * Restyles the radio buttons and query buttons for the new user type and reloads page 1; it
     * touches header views, so initViews must have run first.
     */
    public void setData(int userType) {
        this.userType = userType;
        if (userType == 0) {
            city_rb.setTextColor(getResources().getColorStateList(R.drawable.bg_car_new_city_intercity_yellow));
            intercity_rb.setTextColor(getResources().getColorStateList(R.drawable.bg_car_new_city_intercity_yellow));
            car_new_intercity_query.setBackgroundResource(R.drawable.bg_ff5e1c_15);
            car_new_city_query.setBackgroundResource(R.drawable.bg_ff5e1c_15);
        } else {
            city_rb.setTextColor(getResources().getColorStateList(R.drawable.bg_car_new_city_intercity_blue));
            intercity_rb.setTextColor(getResources().getColorStateList(R.drawable.bg_car_new_city_intercity_blue));
            car_new_intercity_query.setBackgroundResource(R.drawable.bg_2e86ff_15);
            car_new_city_query.setBackgroundResource(R.drawable.bg_2e86ff_15);
        }
        pageNum = 1;
        getDetailFixedTravel();
    }

    private GeoCoder mGeoCoderSearch = null;

    private void initGetGeoCoder() {
        mGeoCoderSearch = GeoCoder.newInstance();
        // Results come back to onGetReverseGeoCodeResult on this fragment.
        mGeoCoderSearch.setOnGetGeoCodeResultListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the geocoder and clears the field so a later lifecycle pass does not destroy it
        // twice.
        if (mGeoCoderSearch != null) {
            mGeoCoderSearch.destroy();
            mGeoCoderSearch = null;
        }
    }

    @OnClick(R.id.intercity_rb)
    void intercity_rb() {
        // Shows only the intercity input row and restarts at page 1; the adapter's own flag
        // changes only when the page-1 result reaches listAdpater.
        cityFlag = 1;
        pageNum = 1;
        car_new_intercity_ll.setVisibility(View.VISIBLE);
        car_new_city_ll.setVisibility(View.GONE);
        qcx_home_fixed_layout.setBackgroundResource(R.mipmap.qcx_cj_bg);
        getDetailFixedTravel();
    }

    @OnClick(R.id.city_rb)
    void city_rb() {
        cityFlag = 2;
        pageNum = 1;
        car_new_intercity_ll.setVisibility(View.GONE);
        car_new_city_ll.setVisibility(View.VISIBLE);
        qcx_home_fixed_layout.setBackgroundResource(R.mipmap.qcx_sn_bg);
        getDetailFixedTravel();
    }

    /**
     * While the city list has not been loaded and the intercity start view still shows the "select
     * city" placeholder, the current city has not been resolved yet. In that case the city list is loaded first, and
     * listByLocationSuccess then continues with getRecommendedFixedTravel. Otherwise the
     * recommended query runs directly.
     */
    private void getDetailFixedTravel() {
        if (fixedLineCityListBean == null && getString(R.string.select_city).equals(car_new_intercity_start.getText().toString().trim())) {
            fixedLinePresenter.listByLocation();
        } else {
            getRecommendedFixedTravel();
        }
    }

    /**
     * Builds the extras for CarHomeFixedLineActivity from row parentPosition and its trip
     * childPosition; when leftAndRight is true the start and end cities (and in within-city mode
     * the business circles) are exchanged, so a row A to B tapped on the right sends cityStart B
     * and cityEnd A.
     */
    private void detailHomeQuery(int cityFlag, int parentPosition, int childPosition, boolean leftAndRight) {
        if (cityFlag == 1) {
            if (!checkAndShowLogin())
                return;
            Bundle bundle = new Bundle();
            bundle.putInt("cityFlag", this.cityFlag);
            bundle.putInt("userType", userType);
            if (leftAndRight) {
                bundle.putString("cityStart", listParams.get(parentPosition).endCityName);
                bundle.putString("cityEnd", listParams.get(parentPosition).startCityName);
            } else {
                bundle.putString("cityStart", listParams.get(parentPosition).startCityName);
                bundle.putString("cityEnd", listParams.get(parentPosition).endCityName);
            }
            // The child trip's departTime string is parsed with the "yyyy-MM-dd HH:mm:ss" pattern
            // into a long before being passed on.
            bundle.putLong("dayTimeStr", DateUtil.getTimeFromString(listParams.get(parentPosition).list.get(childPosition).departTime, "yyyy-MM-dd HH:mm:ss"));
            bundle.putLong("fid", listParams.get(parentPosition).fid);
            ActivityJumpUtil.next(getActivity(), CarHomeFixedLineActivity.class, bundle, -1);
        } else {
            if (!checkAndShowLogin())
                return;
            Bundle bundle = new Bundle();
            bundle.putInt("cityFlag", this.cityFlag);
            bundle.putInt("userType", userType);
            if (leftAndRight) {
                bundle.putString("cityStart", listParams.get(parentPosition).endCityName);
                bundle.putString("cityEnd", listParams.get(parentPosition).startCityName);
                bundle.putString("startBusinessCircle", listParams.get(parentPosition).endBusiness);
                bundle.putString("endBusinessCircle", listParams.get(parentPosition).startBusiness);
            } else {
                bundle.putString("cityStart", listParams.get(parentPosition).startCityName);
                bundle.putString("cityEnd", listParams.get(parentPosition).endCityName);
                bundle.putString("startBusinessCircle", listParams.get(parentPosition).startBusiness);
                bundle.putString("endBusinessCircle", listParams.get(parentPosition).endBusiness);
            }
            bundle.putLong("dayTimeStr", DateUtil.getTimeFromString(listParams.get(parentPosition).list.get(childPosition).departTime, "yyyy-MM-dd HH:mm:ss"));
            bundle.putLong("fid", listParams.get(parentPosition).fid);
            ActivityJumpUtil.next(getActivity(), CarHomeFixedLineActivity.class, bundle, -1);
        }
    }

    private void getRecommendedFixedTravel() {
        // Without a login the spinner is still stopped, so a pull-to-refresh does not hang.
        if (!checkAndShowLogin()) {
            finishLoad();
            return;
        }
        if (cityFlag == 1) {
            String startCity = "";
            String endCity = "";
            // The swap button animates the views but leaves their texts in place, so the flag
            // decides which view is read as origin.
            if (intercitySelectFlag) {
                startCity = car_new_intercity_start.getText().toString().trim();
                endCity = car_new_intercity_end.getText().toString().trim();
            } else {
                endCity = car_new_intercity_start.getText().toString().trim();
                startCity = car_new_intercity_end.getText().toString().trim();
            }

            // A placeholder counts as no city and is sent as an empty string, which lets the query
            // run with just one city chosen.
            if (getString(R.string.select_city).equals(startCity)) {
                startCity = "";
            }
            if (getString(R.string.select_city).equals(endCity)) {
                endCity = "";
            }

            // The second argument is 1 for intercity and 0 for within-city queries; the last two
            // are empty because business circles apply only within a city.
            fixedLinePresenter.getRecommendedFixedTravel((userType == 1) ? 1 : 2, 1, pageNum, startCity, endCity, "", "");
        } else {
            if (!checkAndShowLogin())
                return;
            // Until both endpoints exist, the intercity start text (the current city filled in by
            // listByLocationSuccess) is sent as the start with an empty end, plus whatever
            // business circles are known.
            if (startAddress == null || endAddress == null) {
                fixedLinePresenter.getRecommendedFixedTravel((userType == 1) ? 1 : 2, 0, pageNum, car_new_intercity_start.getText().toString().trim(), "", startBusinessCircle, endBusinessCircle);
            } else {
                String startCity = "";
                String endCity = "";
                if (citySelectFlag) {
                    startCity = startAddress.getAddress();
                    endCity = endAddress.getAddress();
                } else {
                    endCity = startAddress.getAddress();
                    startCity = endAddress.getAddress();
                }
                fixedLinePresenter.getRecommendedFixedTravel((userType == 1) ? 1 : 2, 0, pageNum, startCity, endCity, startBusinessCircle, endBusinessCircle);
            }
        }
    }

    /**
     * Page 1 replaces the rows and decides load-more from the page size; later pages only append.
     */
    private void listAdpater(HomeFixedLineBean bean) {
        if (pageNum != 1) {
            // Load more is re-enabled for later pages and then turned off again at the end if the
            // page came back short.
            car_fixed_line_refresh.setEnableLoadmore(true);
        } else {
            fixedLineAdapter.setCityFlag(cityFlag);
            listParams.clear();
            if (bean == null || bean.list == null || bean.list.size() == 0) {
                fixedLineAdapter.notifyDataSetChanged();
                home_fixed_no_date_layout.setVisibility(View.VISIBLE);
                home_fixed_no_date_image.setImageResource(R.mipmap.driver_no_data_icon);
                return;
            } else {
                home_fixed_no_date_layout.setVisibility(View.GONE);
                // With a page size of 15 load more stays on (the final check needs fewer than 15);
                // with 10 it is turned off here and again at the end.
                if (bean != null && bean.list != null && bean.list.size() >= 15) {
                    car_fixed_line_refresh.setEnableLoadmore(true);
                } else if (bean != null && bean.list != null && bean.list.size() <= 15) {
                    car_fixed_line_refresh.setEnableLoadmore(false);
                }
            }
        }
        // Later pages reach this line without the empty check that page 1 gets.
        if (bean != null && bean.list != null)
            listParams.addAll(bean.list);
        fixedLineAdapter.notifyDataSetChanged();

        // A page with fewer than 15 rows is taken as the last one, on page 1 and on later pages
        // alike.
        if (bean != null && bean.list != null && bean.list.size() < 15) {
            car_fixed_line_refresh.setEnableLoadmore(false);
        }
    }

    private void initHeader() {
        // Inflated without a parent because the adapter attaches it as its header view.
        headerView = View.inflate(getActivity(), R.layout.qcx_home_fixed_line_header, null);
        home_fixed_no_date_layout = headerView.findViewById(R.id.home_fixed_no_date_layout);
        home_fixed_no_date_image = headerView.findViewById(R.id.home_fixed_no_date_image);

        car_new_intercity_ll = headerView.findViewById(R.id.car_new_intercity_ll);
        car_new_intercity_start = headerView.findViewById(R.id.car_new_intercity_start);
        car_new_intercity_end = headerView.findViewById(R.id.car_new_intercity_end);
        car_new_intercity_image = headerView.findViewById(R.id.car_new_intercity_image);
        car_new_intercity_query = headerView.findViewById(R.id.car_new_intercity_query);

        car_new_city_ll = headerView.findViewById(R.id.car_new_city_ll);
        car_new_city_start = headerView.findViewById(R.id.car_new_city_start);
        car_new_city_end = headerView.findViewById(R.id.car_new_city_end);
        car_new_city_direction = headerView.findViewById(R.id.car_new_city_direction);
        car_new_city_query = headerView.findViewById(R.id.car_new_city_query);

        if (userType == 0) {
            city_rb.setTextColor(getResources().getColorStateList(R.drawable.bg_car_new_city_intercity_yellow));
            intercity_rb.setTextColor(getResources().getColorStateList(R.drawable.bg_car_new_city_intercity_yellow));
            car_new_intercity_query.setBackgroundResource(R.drawable.bg_ff5e1c_15);
            car_new_city_query.setBackgroundResource(R.drawable.bg_ff5e1c_15);
        } else {
            city_rb.setTextColor(getResources().getColorStateList(R.drawable.bg_car_new_city_intercity_blue));
            intercity_rb.setTextColor(getResources().getColorStateList(R.drawable.bg_car_new_city_intercity_blue));
            car_new_intercity_query.setBackgroundResource(R.drawable.bg_2e86ff_15);
            car_new_city_query.setBackgroundResource(R.drawable.bg_2e86ff_15);
        }

        //切换城市
        car_new_intercity_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CarHomeFixedLineCityActivity.class);
                intent.putExtra("FixedLineCityListBean", fixedLineCityListBean);
                intent.putExtra("selectType", car_new_intercity_start.getText().toString().trim());
                // Request 1142 writes the chosen city into the start view in onActivityResult; the
                // current city list and the view's text go to the picker.
                startActivityForResult(intent, 1142);
            }
        });

        car_new_intercity_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CarHomeFixedLineCityActivity.class);
                intent.putExtra("FixedLineCityListBean", fixedLineCityListBean);
                intent.putExtra("selectType", car_new_intercity_end.getText().toString().trim());
                // Request 1141 writes the chosen city into the end view.
                startActivityForResult(intent, 1141);
            }
        });

        //图片swap
        car_new_intercity_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the two views on screen; the flag below records which one now reads as the
                // origin.
                swap(car_new_intercity_start, car_new_intercity_end);
                if (intercitySelectFlag) {
                    intercitySelectFlag = false;
                    // The arrow's rotation and the text gravity follow the new order: 180 degrees
                    // when swapped, 0 when restored.
                    car_new_intercity_image.animate().setDuration(200).rotation(180);
                    car_new_intercity_start.setGravity(Gravity.RIGHT);
                    car_new_intercity_end.setGravity(Gravity.LEFT);
                } else {
                    intercitySelectFlag = true;
                    car_new_intercity_image.animate().setDuration(200).rotation(0);
                    car_new_intercity_start.setGravity(Gravity.LEFT);
                    car_new_intercity_end.setGravity(Gravity.RIGHT);
                }
            }
        });

        //查询
        car_new_intercity_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks the query only when both cities are still the placeholder; one chosen
                // city is enough.
                if (getString(R.string.select_city).equals(car_new_intercity_start.getText().toString().trim())
                        &&
                        getString(R.string.select_city).equals(car_new_intercity_end.getText().toString().trim())) {
                    showToast(getString(R.string.select_city_please));
                    return;
                }
                pageNum = 1;
                getDetailFixedTravel();
            }
        });

        car_new_city_direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same visual swap as the intercity row, but vertical, with citySelectFlag
                // recording the order.
                swapY(car_new_city_start, car_new_city_end);
                if (citySelectFlag) {
                    citySelectFlag = false;
                    car_new_city_direction.animate().setDuration(200).rotation(180);
                } else {
                    citySelectFlag = true;
                    car_new_city_direction.animate().setDuration(200).rotation(0);
                }
            }
        });

        car_new_city_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent participate_intent;
                if (AddressUtils.languageKey())
                    participate_intent = new Intent(getActivity(), QcxSetAddressActivity.class);
                else
                    participate_intent = new Intent(getActivity(), QcxSetAddressGoogleActivity.class);
                // The other endpoint is passed as "address", and the current start name, if any,
                // is prefilled; the result comes back under request 1112.
                participate_intent.putExtra("address", endAddress);
                participate_intent.putExtra("inputHint", getString(R.string.please_address));
                if (startAddress != null)
                    participate_intent.putExtra("homeAndCompanyName", startAddress.getName());
                participate_intent.putExtra("home_company_view", false);
                startActivityForResult(participate_intent, 1112);
            }
        });

        car_new_city_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent participate_intent;
                if (AddressUtils.languageKey())
                    participate_intent = new Intent(getActivity(), QcxSetAddressActivity.class);
                else
                    participate_intent = new Intent(getActivity(), QcxSetAddressGoogleActivity.class);
                // Mirror of the start picker: passes startAddress and prefills the end name,
                // result under request 1113.
                participate_intent.putExtra("address", startAddress);
                participate_intent.putExtra("inputHint", getString(R.string.please_address));
                if (endAddress != null)
                    participate_intent.putExtra("homeAndCompanyName", endAddress.getName());
                participate_intent.putExtra("home_company_view", false);
                startActivityForResult(participate_intent, 1113);
            }
        });

        car_new_city_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the intercity query, both points must be chosen here, so either
                // placeholder blocks it.
                if (getString(R.string.select_location_tv).equals(car_new_city_start.getText().toString().trim()) ||
                        getString(R.string.select_location_tv).equals(car_new_city_end.getText().toString().trim())) {
                    showToast(getString(R.string.select_location_tv_please));
                    return;
                }
                pageNum = 1;
                getDetailFixedTravel();
            }
        });
    }

    private void refresh() {
        QuRefreshHeader classicsHeader = new QuRefreshHeader(getActivity());
        car_fixed_line_refresh.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        car_fixed_line_refresh.setRefreshHeader(classicsHeader);
        // Loading more happens only when the user pulls up, never automatically.
        car_fixed_line_refresh.setEnableAutoLoadmore(false);
        car_fixed_line_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // A failed later page lowers this again in failGetRecommendedFixedTravel, so the
                // next pull requests the same page.
                pageNum++;
                getDetailFixedTravel();
            }
        });
        car_fixed_line_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load more stays off until the page-1 result lets listAdpater decide from its
                // size.
                car_fixed_line_refresh.setEnableLoadmore(false);
                pageNum = 1;
                getDetailFixedTravel();
            }
        });
    }

    private void finishLoad() {
        // Presenter callbacks can arrive while the bound layout field is null, hence the check.
        if (car_fixed_line_refresh != null) {
            car_fixed_line_refresh.finishLoadmore();
            car_fixed_line_refresh.finishRefresh();
        }
    }

    /**
     * When view1 is left of view2, view1 shifts right and view2 shifts left by view2's left offset
     * (for a left of 300 px, +300 and -300); otherwise both translations return to 0, undoing a
     * previous swap. Each run lasts 300 ms.
     */
    private void swap(final View view1, final View view2) {
        boolean isLeft2Right = view1.getX() < view2.getX();
        if (isLeft2Right) {
            ObjectAnimator.ofFloat(view1, "translationX", view2.getLeft()).setDuration(300).start();
            ObjectAnimator.ofFloat(view2, "translationX", -view2.getLeft()).setDuration(300).start();
        } else {
            ObjectAnimator.ofFloat(view1, "translationX", 0).setDuration(300).start();
            ObjectAnimator.ofFloat(view2, "translationX", 0).setDuration(300).start();
        }
    }

    /**
     * Vertical counterpart of swap, using view2's top offset and translationY.
     */
    private void swapY(final View view1, final View view2) {
        boolean isTop2Bottom = view1.getY() < view2.getY();

        if (isTop2Bottom) {
            ObjectAnimator.ofFloat(view1, "translationY", view2.getTop()).setDuration(300).start();
            ObjectAnimator.ofFloat(view2, "translationY", -view2.getTop()).setDuration(300).start();
        } else {
            ObjectAnimator.ofFloat(view1, "translationY", 0).setDuration(300).start();
            ObjectAnimator.ofFloat(view2, "translationY", 0).setDuration(300).start();
        }
    }

    //城市选择 or 地址搜索
    private Tip startAddress;
    /**
     * startAddress and endAddress are the within-city endpoints; startAddress may also be built
     * from the stored location in listByLocationSuccess, and either stays null until set.
     */
    private Tip endAddress;
    /**
     * These flags mark which endpoint a pending reverse geocode belongs to; the callback clears
     * them after storing a business circle.
     */
    private boolean createStartType = false;
    private boolean createEndType = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1112) {
                startAddress = data.getParcelableExtra("tip");
                if (startAddress != null) {
                    // The label is shown as "address-name", and the flag routes the reverse
                    // geocode result to startBusinessCircle.
                    car_new_city_start.setText(startAddress.getAddress() + "-" + startAddress.getName());
                    createStartType = true;
                    // Looks up the business circle around the picked point within a radius of 500;
                    // the answer arrives asynchronously in onGetReverseGeoCodeResult.
                    mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(startAddress.getPoint().getLatitude(), startAddress.getPoint().getLongitude()))
                            .newVersion(1).radius(500));
                }
            } else if (requestCode == 1113) {
                endAddress = data.getParcelableExtra("tip");
                if (endAddress != null) {
                    // Same as the start case, with the result routed to endBusinessCircle.
                    car_new_city_end.setText(endAddress.getAddress() + "-" + endAddress.getName());
                    createEndType = true;
                    mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(endAddress.getPoint().getLatitude(), endAddress.getPoint().getLongitude()))
                            .newVersion(1).radius(500));
                }
            } else if (requestCode == 1141) {
                // Only the text changes; the next query reads it from the view.
                car_new_intercity_end.setText(data.getStringExtra("city"));
            } else if (requestCode == 1142) {
                car_new_intercity_start.setText(data.getStringExtra("city"));
            }
        }
    }

    @Override
    public void successGetRecommendedFixedTravel(HomeFixedLineBean bean) {
        // The spinner stops before the rows update, including for empty results.
        finishLoad();
        listAdpater(bean);
    }

    @Override
    public void failGetRecommendedFixedTravel(String msg) {
        finishLoad();
        // A failed later page keeps the rows already shown and steps back the page counter.
        if (pageNum != 1) {
            pageNum--;
            return;
        }
        // A failed first page clears the list and shows the no-data image in the header.
        listParams.clear();
        fixedLineAdapter.notifyDataSetChanged();
        home_fixed_no_date_layout.setVisibility(View.VISIBLE);
        home_fixed_no_date_image.setImageResource(R.mipmap.driver_no_data_icon);
    }

    @Override
    public void listByLocationSuccess(FixedLineCityListBean fixedLineCityListBean) {
        finishLoad();
        // Without a current city nothing is stored and no query follows, so only the spinner
        // stops.
        if (fixedLineCityListBean == null || fixedLineCityListBean.currentCity == null) return;
        this.fixedLineCityListBean = fixedLineCityListBean;
        // An empty city name puts the placeholder back, which makes the next getDetailFixedTravel
        // load the city list again.
        car_new_intercity_start.setText(TextUtils.isEmpty(fixedLineCityListBean.currentCity.name) ? getString(R.string.select_city) : fixedLineCityListBean.currentCity.name);
        // With city "X" and stored address "Y" the label reads "X-Y"; no stored address gives the
        // placeholder, and an empty city name gives an empty label.
        car_new_city_start.setText(TextUtils.isEmpty(locationDescribe) ? getString(R.string.select_location_tv) : (TextUtils.isEmpty(fixedLineCityListBean.currentCity.name) ? "" : fixedLineCityListBean.currentCity.name + "-" + locationDescribe));

        // Any exception while parsing the stored coordinates or building the default start is
        // printed, and the query below still runs.
        try {
            // The last known coordinates are stored in SharedPreferences as JSON and parsed back
            // into a LatLng.
            LatLng userLatLng = GsonUtils.fromJson(SPUtils.getInstance().getString("sp_user_current_latlng"), LatLng.class);
            if (startAddress == null)
                startAddress = new Tip();
            if (!TextUtils.isEmpty(locationDescribe)) {
                startAddress.setName(locationDescribe);
            }
            if (!TextUtils.isEmpty(fixedLineCityListBean.currentCity.name)) {
                startAddress.setAddress(fixedLineCityListBean.currentCity.name);
            }
            if (userLatLng != null)
                startAddress.setPostion(new LatLonPoint(userLatLng.latitude, userLatLng.longitude));
            // Skipped when a start point was already picked and its reverse geocode is pending, so
            // that result is not overwritten.
            if (!createStartType) {
                createStartType = true;
                mGeoCoderSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(userLatLng)
                        .newVersion(1).radius(500));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Continues the query that getDetailFixedTravel put off until the city list arrived.
        getRecommendedFixedTravel();
    }

    @Override
    public void getNearTravelByLocationSuccess(TravelListBean bean) {

    }

    @Override
    public void getBusTravelDetailSuccess(CreateTravelBean bean) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Failed lookups leave the business circles and pending flags as they were.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            //获取商圈名称
            if (createStartType) {
                // If both flags are set when one result arrives, that same business circle is
                // stored for both endpoints and both flags clear.
                startBusinessCircle = result.getBusinessCircle();
                createStartType = false;
            }
            if (createEndType) {
                endBusinessCircle = result.getBusinessCircle();
                createEndType = false;
            }
        }
    }

    /**
     * Null until listByLocationSuccess gets a current city; it is passed to the city picker, and
     * while null with a placeholder start it makes getDetailFixedTravel fetch the list.
     */
    private FixedLineCityListBean fixedLineCityListBean;
}
