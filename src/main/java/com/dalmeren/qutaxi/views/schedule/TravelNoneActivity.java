/*
 * Shows the matches found for one posted trip and lets its owner open a match, edit, cancel or
 * share the trip. When travelType is 1 the trip is a passenger's and the list holds drivers; any
 * other value makes it a driver's trip with a list of passengers. initViews reads the intent
 * extras, asks the presenter for the trip's header details and wires the list and refresh
 * listeners, while onStart runs match() from page 1. The presenter answers through the
 * ITravelNoneView callbacks, which share page, mList and travelIds with the refresh listeners and
 * click handlers.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.QuRefreshHeader;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.BaseRecyclerAdapter;
import com.dalmeren.qutaxi.adapter.QcxTravelNoneAddressAdapter;
import com.dalmeren.qutaxi.adapter.TravelNoneDriverAdapter;
import com.dalmeren.qutaxi.adapter.TravelNonePassengerAdapter;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneSelectDialog;
import com.dalmeren.qutaxi.dialog.ShareDialog2;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.QcxCountryBean;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.presenters.schedule.TravelNonePresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.schedule.google.DriverSeePassengerGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.widget.FlowLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TravelNoneActivity extends BaseActivity implements ITravelNoneView {

    @Inject
    TravelNonePresenter travelNonePresenter;
    @BindView(R.id.travel_none_address_rv)
    RecyclerView travel_none_address_rv;
    @BindView(R.id.item_travel_view)
    View item_travel_view;
    @BindView(R.id.item_travel_none_remarks)
    TextView item_travel_none_remarks;
    @BindView(R.id.travel_none_appbar)
    AppBarLayout travel_none_appbar;
    @BindView(R.id.travel_none_title_visibility)
    TextView travel_none_title_visibility;
    @BindView(R.id.iv_match_empty)
    ImageView iv_match_empty;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.travel_none_match_type_driver)
    RelativeLayout travel_none_match_type_driver;
    private TravelNonePassengerAdapter mPassengerAdapter;
    private TravelNoneDriverAdapter mDriverAdapter;

    @Override
    protected int getContentRes() {
        return R.layout.activity_travel_none;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = travelNonePresenter;
    }

    /**
     * travelType 1 opens the passenger view of trip travelIds and any other value opens the driver
     * view. model only reaches TravelNonePassengerAdapter in the driver view. initViews reads
     * these extras back with the defaults 0, -1 and 1.
     */
    public static void start(Context context, int travelType, Integer travelIds, int model) {
        Intent intent = new Intent(context, TravelNoneActivity.class);
        intent.putExtra("travelType", travelType);
        intent.putExtra("travelIds", travelIds);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    /**
     * Matching runs on every onStart, so returning from a detail or edit screen re-queries from
     * the first page with the current sort label.
     */
    @Override
    protected void onStart() {
        super.onStart();
        page = 1;
        match();
    }

    @BindView(R.id.travel_none_new_title)
    TextView travel_none_new_title;
    @BindView(R.id.travel_none_new_title_dian)
    TextView travel_none_new_title_dian;
    @BindView(R.id.travel_none_refresh)
    SmartRefreshLayout travel_none_refresh;
    @BindView(R.id.item_travel_start_time)
    TextView item_travel_start_time;
    @BindView(R.id.item_travel_time_right_text)
    TextView item_travel_time_right_text;
    @BindView(R.id.travel_none_details_price)
    TextView travel_none_details_price;
    @BindView(R.id.travel_none_list_hide_tv)
    TextView travel_none_list_hide_tv;
    @BindView(R.id.travel_none_details_open)
    ImageView travel_none_details_open;

    private int travelType;
    /**
     * Id of the trip on screen: a subscribeId in the passenger view and a routeId in the driver
     * view. It starts from the intent and is replaced by the id in the header response, and later
     * matches, cancels and shares use that id.
     */
    private Integer travelIds;
    private int model;
    /**
     * Cycles the dots after the title. It is built once in initViews and cancelled in onDestroy.
     */
    private ValueAnimator valueAnimator;


    private String[] dotText = {" . ", " . . ", " . . ."};

    /**
     * Requests one page of 15 matches for travelIds, with the sort code from getOnClick. The
     * passenger view calls matchPassengerList with 1 and the driver view calls matchDriverList
     * with 2. The 15 must stay equal to the 15 in the success callbacks, which decide from it
     * whether another page may exist.
     */
    public void match() {
        if (travelType == 1) {
            travelNonePresenter.matchPassengerList(page, 15, 1, getOnClick(), travelIds);
        } else {
            travelNonePresenter.matchDriverList(page, 15, 2, getOnClick(), travelIds);
        }
    }

    @Override
    protected void initViews() {
        // Without an intent the defaults stay, and travelType 0 selects the driver view.
        if (getIntent() != null) {
            travelType = getIntent().getIntExtra("travelType", 0);
            travelIds = getIntent().getIntExtra("travelIds", -1);
            model = getIntent().getIntExtra("model", 1);
        }

        // Header details load separately from the list and arrive in getTravelMatchInfoSuccess.
        setInitView();

        travel_none_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset turns more negative as the bar collapses, so the compact title
                // appears once the bar has moved more than 100 pixels up (offset -101 or below)
                // and hides again above that.
                if (verticalOffset < -100) {
                    travel_none_title_visibility.setVisibility(View.VISIBLE);
                } else {
                    travel_none_title_visibility.setVisibility(View.GONE);
                }
            }
        });

        if (valueAnimator == null) {
            // Animates 0 to 3 over one second and repeats forever. Each value picks dotText by
            // value % 3, so 2 gives " . . ." and 3 wraps back to " . ".
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
            //设置重复次数,如果为ValueAnimator.INFINITE 则是无限循环
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener((value -> {
                int currentValue = (int) value.getAnimatedValue();
                travel_none_new_title_dian.setText("" + dotText[currentValue % dotText.length]);
            }));
        }
        valueAnimator.start();

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        travel_none_lists.setLayoutManager(llm);
        // Both adapters wrap the same mList, so the success callbacks only change mList and notify
        // the adapter.
        if (travelType == 1) {
            travel_none_new_title.setText(R.string.travel_none_driver);
            travel_none_title_visibility.setText(R.string.travel_none_driver_);
            mDriverAdapter = new TravelNoneDriverAdapter(this, mList);
            travel_none_lists.setAdapter(mDriverAdapter);
            mDriverAdapter.notifyDataSetChanged();
            mDriverAdapter.setTravelNoneOnClickListener(new TravelNoneDriverAdapter.TravelNoneOnClickListener() {
                @Override
                public void onButtonClick(int position) {
                    jumpActivity(position);
                }

                @Override
                public void onShareClick(int position) {
                    // A null subscribeId or routeId on the row is sent to the share dialog as -1.
                    new ShareDialog2(mList.get(position).subscribeId == null ?
                            -1 : mList.get(position).subscribeId,
                            mList.get(position).routeId == null ? -1 : mList.get(position).routeId).
                            show(getSupportFragmentManager(), "ShareDialog2");
                }
            });
            mDriverAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    jumpActivity(position);
                }
            });
        } else {
            travel_none_new_title.setText(R.string.travel_none_passenger);
            travel_none_title_visibility.setText(R.string.travel_none_passenger_);
            mPassengerAdapter = new TravelNonePassengerAdapter(this, mList, model);
            travel_none_lists.setAdapter(mPassengerAdapter);
            mPassengerAdapter.notifyDataSetChanged();
            mPassengerAdapter.setTravelNoneOnClickListener(new TravelNonePassengerAdapter.TravelNoneOnClickListener() {
                @Override
                public void onButtonClick(int position) {
                    jumpActivity(position);
                }

                @Override
                public void onShareClick(int position) {
                    new ShareDialog2(mList.get(position).subscribeId == null ?
                            -1 : mList.get(position).subscribeId,
                            mList.get(position).routeId == null ? -1 : mList.get(position).routeId).
                            show(getSupportFragmentManager(), "ShareDialog2");
                }
            });
            mPassengerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    jumpActivity(position);
                }
            });
        }

        // Only registers the pull-to-refresh and load-more listeners. The first list request comes
        // from onStart.
        refresh();
    }

    /**
     * Opens the detail screen for a tapped row. The passenger view passes the driver row's routeId
     * and the driver view passes the passenger row's subscribeId, each together with travelIds.
     * languageKey() true picks the screen in this package and false picks the one in the google
     * package.
     */
    private void jumpActivity(int position) {
        if (travelType == 1) {
            if (AddressUtils.languageKey()) {
                PassengerSeeDriverDetailActivity.start(TravelNoneActivity.this, mList.get(position).routeId, travelIds);
            } else {
                PassengerSeeDriverDetailGoogleActivity.start(TravelNoneActivity.this, mList.get(position).routeId, travelIds);
            }

        } else {
            if (AddressUtils.languageKey()) {
                DriverSeePassengerActivity.start(TravelNoneActivity.this, mList.get(position).subscribeId, travelIds);
            } else {
                DriverSeePassengerGoogleActivity.start(TravelNoneActivity.this, mList.get(position).subscribeId, travelIds);
            }
        }
    }

    /**
     * The passenger view sends travelIds in the second argument and the driver view in the first,
     * with the other left null. The method runs again when an edit screen returns RESULT_OK.
     */
    private void setInitView() {
        if (travelType == 1) {
            travelNonePresenter.getTravelMatchBasicInfo(null, travelIds);
        } else {
            travelNonePresenter.getTravelMatchBasicInfo(travelIds, null);
        }
    }

    /**
     * Keeps only nodes with a non-empty placeName. For example, nodes named "A", "" and "B" show
     * as two chips.
     */
    private void getAddressList(List<NodeListBean> list) {
        List<NodeListBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtil.isEmpty(list.get(i).placeName)) {
                newList.add(list.get(i));
            }
        }
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        travel_none_address_rv.setLayoutManager(flowLayoutManager);
        // A new adapter replaces the old one on each header load, so refreshed details do not
        // append to stale addresses.
        addressAdapter = new QcxTravelNoneAddressAdapter(this, newList, 2);
        travel_none_address_rv.setAdapter(addressAdapter);
    }

    private QcxTravelNoneAddressAdapter addressAdapter;
    /**
     * Null until getTravelMatchInfoSuccess stores the header response. The edit screens and the
     * remark display read it from here.
     */
    private CreateTravelBean createTravelBean;

    @OnClick({R.id.travel_none_title_right, R.id.travel_none_title_finish, R.id.travel_none_share_image
            ,R.id.travel_notification_layout,
            R.id.travel_none_list_hide_tv, R.id.travel_none_details_open, R.id.travel_none_match_type_driver})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.travel_none_details_open:
                // Expands the collapsed header. getTravelMatchInfoSuccess collapses it again on
                // every load.
                travel_none_address_rv.setVisibility(View.VISIBLE);
                item_travel_none_remarks.setVisibility(View.VISIBLE);
                travel_none_details_open.setVisibility(View.GONE);
                if (createTravelBean != null && !TextUtils.isEmpty(createTravelBean.remark)
                        && !createTravelBean.remark.equals("[]")
                        && !createTravelBean.remark.equals("null")
                        && !createTravelBean.remark.equals("")) {
                    item_travel_none_remarks.setVisibility(View.VISIBLE);
                    try {
                        String s = "";
                        // The remark is a JSON array of strings, and each item is followed by a
                        // comma. For example, ["quiet","no smoking"] shows as the remark label
                        // plus "quiet,no smoking,".
                        List<String> keyword = JSON.parseArray(createTravelBean.remark, String.class);
                        for (int i = 0; i < keyword.size(); i++) {
                            s = s + keyword.get(i) + ",";
                        }
                        item_travel_none_remarks.setText(getString(R.string.travel_none_remarls) + s);
                    } catch (Exception e) {
                        // A remark that is not a JSON string array hides the remark line instead
                        // of showing raw text.
                        item_travel_none_remarks.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    item_travel_none_remarks.setVisibility(View.GONE);
                }
                break;
            case R.id.travel_none_list_hide_tv:
                // Opens the sort picker with the current label. The chosen name becomes the label
                // that getOnClick reads on the next match.
                new QcxTravelNoneSelectDialog().setName(travel_none_list_hide_tv.getText().toString().trim()).
                        getBean(new QcxTravelNoneSelectDialog.OnClickListener() {
                            @Override
                            public void onClick(QcxTravelNoneSelectDialog dialog, QcxCountryBean qcxCountryBean) {
                                travel_none_list_hide_tv.setText(qcxCountryBean.getName());
                                // page is reset here, so the re-match starts from the first page.
                                page = 1;
                                match();
                                dialog.dismiss();
                            }
                        }).show(getSupportFragmentManager(), "");
                break;
            case R.id.travel_none_title_right:
                // One dialog offers edit and cancel. Edit opens the passenger or driver edit
                // screen with request code 1114 or 1115, and onActivityResult reloads the header
                // when it comes back OK.
                new QcxTravelNoneDialog().travelNoneOnListener(new QcxTravelNoneDialog.OnClickListener() {
                    @Override
                    public void updateOnClick(QcxTravelNoneDialog dialog) {
                        if (travelType == 1) {
                            Bundle bundle = new Bundle();
                            // This may still be null if the header response has not arrived yet.
                            bundle.putSerializable("CreateTravelBean", createTravelBean);
                            ActivityJumpUtil.next(TravelNoneActivity.this, QcxUpdateScheduleActivity.class,
                                    bundle, 1114);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CreateTravelBean", createTravelBean);
                            ActivityJumpUtil.next(TravelNoneActivity.this, QcxUpdateScheduleDriverActivity.class,
                                    bundle, 1115);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelOnClick(QcxTravelNoneDialog dialog) {
                        if (travelType == 1) {
                            // On success cancelTravelSuccess closes this screen. On failure only a
                            // toast is shown.
                            travelNonePresenter.cancelTravel(travelIds);
                        } else {
                            travelNonePresenter.cancelRoute(travelIds);
                        }
                        dialog.dismiss();
                    }
                }).show(getSupportFragmentManager(), "");
                break;
            case R.id.travel_none_title_finish:
                finish();
                break;
            case R.id.travel_notification_layout:
                H5PageUtil.toWebView("https://cdn.rideapp.example/static/publish-travel-reward-rule.html", this);
                break;
            case R.id.travel_none_share_image:
                // The trip id goes in the first argument for a passenger trip and in the second
                // for a driver trip, with -1 in the other.
                if (travelType == 1) {
                    // 乘客分享给司机
                    new ShareDialog2(travelIds, -1).
                            show(getSupportFragmentManager(), "ShareDialog2");
                } else {
                    // 司机分享给乘客
                    new ShareDialog2(-1, travelIds).
                            show(getSupportFragmentManager(), "ShareDialog2");
                }
                break;

        }
    }

    //0 智能排序 1拼车费最低排序 2出发时间增序  3出发时间减序

    private int getOnClick() {
        // Maps the visible sort label back to a code by comparing it with the four sort strings.
        // Any label that matches none of them yields 2.
        if (getString(R.string.travel_none_select_px_zn).equals(travel_none_list_hide_tv.getText().
                toString().trim())) {
            return 0;
        }
        if (getString(R.string.travel_none_select_zj).equals(travel_none_list_hide_tv.getText().
                toString().trim())) {
            return 1;
        }
        if (getString(R.string.travel_none_select_px_zz).equals(travel_none_list_hide_tv.getText().
                toString().trim())) {
            return 2;
        }
        if (getString(R.string.travel_none_select_px_cf).equals(travel_none_list_hide_tv.getText().
                toString().trim())) {
            return 3;
        }
        return 2;
    }

    @BindView(R.id.travel_none_lists)
    RecyclerView travel_none_lists;
    /**
     * One-based page of the last match request. Refresh and the sort picker set it to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Accumulates every page loaded since the last page-1 request. Both adapters and the row click
     * handlers index into it.
     */
    private List<CreateTravelBean> mList = new ArrayList<>();

    /**
     * Pull-to-refresh restarts at page 1, and load-more asks for the next page with the same sort
     * label.
     */
    private void refresh() {
        QuRefreshHeader refreshHeader = new QuRefreshHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        travel_none_refresh.setRefreshFooter(footer);
        travel_none_refresh.setRefreshHeader(refreshHeader);
        travel_none_refresh.setEnableRefresh(true);
        travel_none_refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page advances before the request; a failed load steps it back.
                page++;
                match();
            }
        });
        travel_none_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                match();

            }
        });
    }

    /**
     * Stops both the refresh and the load-more spinners, whichever one started the request.
     */
    private void finishLoading() {
        if (travel_none_refresh != null) {
            travel_none_refresh.finishRefresh();
            travel_none_refresh.finishLoadmore();
        }
    }

    @Override
    public void matchSuccess(TravelListBean travelListBean) {
        finishLoading();
        // A null response or null list counts as an empty page, so the code below can use
        // list.size().
        List<CreateTravelBean> list = travelListBean == null || travelListBean.list == null ? new ArrayList<>() : travelListBean.list;
        if (page == 1) {
            mList.clear();
            if (travelListBean == null || travelListBean.list == null || travelListBean.list.size() == 0) {
                // An empty first page shows the empty state and leaves mList cleared.
                showNoData();
                return;
            } else {
                travel_none_match_type_driver.setVisibility(View.GONE);
            }
            if (!list.isEmpty() && list.size() >= 15) {
                travel_none_refresh.setEnableLoadmore(true);
            } else if (!list.isEmpty() && list.size() <= 15) {
                travel_none_refresh.setEnableLoadmore(false);
            }
        } else {
            // On later pages load-more is turned on first, and the size check below decides
            // whether it stays on.
            travel_none_refresh.setEnableLoadmore(true);
        }
        mList.addAll(list);
        mDriverAdapter.notifyDataSetChanged();
        if (!list.isEmpty() && list.size() >= 15) {
            return;
        } else {
            travel_none_refresh.setEnableLoadmore(false);
        }
    }


    @Override
    public void matchPassengerListSuccess(TravelListBean travelListBean) {
        finishLoading();
        List<CreateTravelBean> list = travelListBean == null || travelListBean.list == null ? new ArrayList<>() : travelListBean.list;
        if (page == 1) {
            mList.clear();
            if (travelListBean == null || travelListBean.list == null || travelListBean.list.size() == 0) {
                showNoData();
                return;
            } else {
                travel_none_match_type_driver.setVisibility(View.GONE);
            }
            if (!list.isEmpty() && list.size() >= 15) {
                travel_none_refresh.setEnableLoadmore(true);
            } else if (!list.isEmpty() && list.size() <= 15) {
                travel_none_refresh.setEnableLoadmore(false);
            }
        } else {
            travel_none_refresh.setEnableLoadmore(true);
        }
        mList.addAll(list);
        mPassengerAdapter.notifyDataSetChanged();
        if (!list.isEmpty() && list.size() >= 15) {
            return;
        } else {
            travel_none_refresh.setEnableLoadmore(false);
        }
    }


    @Override
    public void matchFail(String err) {
        showToast(err);
        finishLoading();
        // On a failed later page the page steps back and the list stays; on page 1 the list is
        // emptied and the empty-state view shown.
        if (page > 1) {
            page--;
            return;
        }
        mList.clear();
        showNoData();

    }

    @Override
    public void cancelTravelSuccess() {
        showToast(getString(R.string.mine_share_travelStatus_10));
        finish();
    }


    @Override
    public void cancelTravelFail(String err) {
        showToast(err);
    }

    @Override
    public void getTravelMatchInfoSuccess(CreateTravelBean createTravelBean) {
        if (createTravelBean == null) {
            return;
        }
        this.createTravelBean = createTravelBean;
        item_travel_start_time.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_),
                this.createTravelBean.departTime) +
                DateUtil.getTimeStr(this.createTravelBean.departTime, " HH:mm"));
        if (travelType == 1) {
            travelIds = this.createTravelBean.subscribeId;
            item_travel_time_right_text.setText(this.createTravelBean.seat + getString(R.string.trip_end_person_car));
            travel_none_details_price.setText(CommonUtil.formatDoubleTwo(this.createTravelBean.passengerSeePrice, 2, 4) +
                    getString(R.string.travel_price));
            item_travel_view.setVisibility(View.VISIBLE);

        } else {
            travelIds = this.createTravelBean.routeId;
            if (this.createTravelBean.model == 1) {
                item_travel_time_right_text.setText(getString(R.string.home_trip_jsck));
                travel_none_details_price.setVisibility(View.GONE);
                item_travel_view.setVisibility(View.GONE);
            } else {
                item_travel_time_right_text.setText(getString(R.string.home_trip_jsck_no));
                item_travel_view.setVisibility(View.VISIBLE);
                travel_none_details_price.setVisibility(View.VISIBLE);
                travel_none_details_price.setText(CommonUtil.formatDoubleTwo(this.createTravelBean.driverSeePrice, 2, 4) +
                        getString(R.string.qcx_yuan_zuo));
            }
        }
        // Rebuilds the address chips, then collapses addresses and remark behind the open button
        // until it is tapped.
        getAddressList(this.createTravelBean.nodeList);
        travel_none_address_rv.setVisibility(View.GONE);
        item_travel_none_remarks.setVisibility(View.GONE);
        travel_none_details_open.setVisibility(View.VISIBLE);
    }


    @Override
    public void getTravelMatchInfoFail(String err) {
        showToast(err);
    }

    /**
     * Notifies the adapter so a cleared mList disappears from the screen. The notice text and
     * image are set only for travelType 1 and 0.
     */
    private void showNoData() {
        travel_none_match_type_driver.setVisibility(View.VISIBLE);
        travel_none_lists.getAdapter().notifyDataSetChanged();
        if (travelType == 1) {
            tv_notice.setText(getString(R.string.travel_none_tz));
            QuGlideUtils.loadDefaultResImg(R.mipmap.match_empty_image, iv_match_empty);
        } else if (travelType == 0) {
            tv_notice.setText(getString(R.string.travel_none_tz_passenger));
            QuGlideUtils.loadDefaultResImg(R.mipmap.match_empty_image, iv_match_empty);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        valueAnimator.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1114:
                case 1115:
                    setInitView();
                    break;
                default:
                    break;
            }
        }
    }
}
