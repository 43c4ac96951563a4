/*
 * Lets a driver edit a published trip. initViews reads the trip from the "CreateTravelBean" extra,
 * fills the start, end, departure time, seat count, price and pickup-mode views, puts the
 * intermediate stops in a RecyclerView, and asks the presenter for a price range. Clicks open
 * address pickers (startActivityForResult codes 11, 12 and 13) and time, seat and price dialogs.
 * Each picker writes its choice straight into the shared detailsBean or addressList. The submit
 * button rebuilds the node list as start, stops, end and sends it with the other fields to the
 * presenter, whose callbacks close the screen on success or show the message on failure.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Tip;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.UpdateDriverAddressAdapter;
import com.dalmeren.qutaxi.dialog.OwnerTimePickerDialog;
import com.dalmeren.qutaxi.dialog.SetPassengerNumDialog;
import com.dalmeren.qutaxi.dialog.SetTravelPriceDialog;
import com.dalmeren.qutaxi.dialog.TimePickerDialog;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.schedule.UpdateSchedulePresenter;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.H5PageUtil;
import com.dalmeren.qutaxi.views.mine.QcxSetAddressActivity;
import com.dalmeren.qutaxi.views.schedule.google.QcxSetAddressGoogleActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 车主修改行程
 */
public class QcxUpdateScheduleDriverActivity extends BaseActivity implements IUpdateScheduleView {

    /**
     * Filled by the members injector. onInject then also stores it as the base class presenter.
     */
    @Inject
    UpdateSchedulePresenter updateSchedulePresenter;
    /**
     * Start address last picked through request 11. It is also passed to the end picker as its
     * "homeAndCompanyName" extra.
     */
    private Tip home;
    /**
     * End address last picked through request 12. It is passed to the start picker as its
     * "address" extra.
     */
    private Tip company;
    /**
     * Departure time in milliseconds. It starts as the trip's departTime and is preselected in
     * whichever time dialog opens.
     */
    private long startTime;
    /**
     * False when detailsBean.model is 1 and true otherwise. The pickup icon flips it together with
     * model.
     */
    private boolean isWillingToTake;

    @BindView(R.id.d_update_schedule_end_tv)
    TextView d_update_schedule_end_tv;
    @BindView(R.id.d_update_schedule_start_tv)
    TextView d_update_schedule_start_tv;
    @BindView(R.id.update_schedule_go_tv)
    TextView update_schedule_go_tv;
    @BindView(R.id.update_schedule_tv)
    TextView update_schedule_tv;
    @BindView(R.id.if_willing_to_take_image_no)
    ImageView if_willing_to_take_image_no;
    private SetTravelPriceDialog pricePickerDialog;
    /**
     * The trip being edited. Every picker writes into it directly and submit reads all fields from
     * it.
     */
    private CreateTravelBean detailsBean;
    @BindView(R.id.willing_to_take_no_tv)
    TextView willing_to_take_no_tv;
    @BindView(R.id.willing_to_take_tv)
    TextView willing_to_take_tv;
    @BindView(R.id.img_cple)
    ImageView imgCPLE;
    @BindView(R.id.tv_valuation_rules)
    TextView tvValuationRules;
    @BindView(R.id.willing_to_take_no_update)
    RelativeLayout willing_to_take_no_update;
    @BindView(R.id.willing_to_take_select_title)
    TextView willing_to_take_select_title;
    @BindView(R.id.willing_to_take_no_layout)
    LinearLayout willing_to_take_no_layout;
    @BindView(R.id.willing_to_take_select)
    LinearLayout willing_to_take_select;

    /**
     * Bounds from getPublishPriceSuccess. Both stay 0 until that callback runs, which blocks the
     * price dialog.
     */
    private double maxPrice;
    private double minPrice;
    /**
     * Taken from the entity's acceptable max price and handed to the price dialog.
     */
    private double standardPrice;
    @BindView(R.id.driver_update_recycler)
    RecyclerView driver_update_recycler;
    private UpdateDriverAddressAdapter updateDriverAddressAdapter;
    /**
     * Stops between the first and last node that have a non-empty place name. The adapter displays
     * them and submit places them between start and end.
     */
    private List<NodeListBean> addressList;
    private Tip pointAddress;
    /**
     * Index in addressList of the stop whose address picker is open, read back when request 13
     * returns.
     */
    private int itemPointPostion;
    /**
     * Kept across submits and cleared before each rebuild, so repeated taps never accumulate
     * nodes.
     */
    private List<NodeListBean> updateNodeList;
    private TimePickerDialog timePickerMonthDialog;
    private OwnerTimePickerDialog timePickerDialog;
    private SetPassengerNumDialog seatsPickerDialog;

    @Override
    protected void onInject() {
        // The component must fill updateSchedulePresenter before it is copied into the base class
        // field, so these two lines must stay in this order.
        activityComponent.inject(this);
        presenter = updateSchedulePresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_update_schedule_driver;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            detailsBean = (CreateTravelBean) getIntent().getSerializableExtra("CreateTravelBean");
        }
        // Index 0 is treated as the start and the last index as the end, so a one-node list shows
        // the same place in both views.
        d_update_schedule_start_tv.setText(detailsBean.nodeList.get(0).placeName);
        d_update_schedule_end_tv.setText(detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).placeName);
        // The date is formatted with the localized pattern and the clock time is appended, for
        // example the date followed by " 08:30".
        update_schedule_go_tv.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), detailsBean.departTime)
                + DateUtil.getTimeStr(detailsBean.departTime, " HH:mm"));
        startTime = detailsBean.departTime;
        update_schedule_tv.setText(detailsBean.seat + getString(R.string.qcx_zuo));
        willing_to_take_no_tv.setText("" + CommonUtil.formatDoubleTwo(detailsBean.driverSeePrice, 2, 4));
        // Model 1 shows the pickup look and hides the price editor and the rules link. Any other
        // value shows them. The click handler repeats both branches, so keep the two copies in
        // step.
        if (detailsBean.model == 1) {
            isWillingToTake = false;
            willing_to_take_select.setBackgroundResource(R.drawable.qcx_bg_33d484_16);
            willing_to_take_select_title.setText(getString(R.string.home_trip_jsck));
            if_willing_to_take_image_no.setImageResource(R.mipmap.home_driver_js);
            willing_to_take_no_layout.setBackgroundResource(R.drawable.qcx_bg_fff_16);
            tvValuationRules.setVisibility(View.GONE);
            willing_to_take_no_update.setVisibility(View.GONE);
            willing_to_take_tv.setVisibility(View.VISIBLE);
        } else {
            isWillingToTake = true;
            willing_to_take_select.setBackgroundResource(R.drawable.bg_circular_gray_15);
            willing_to_take_select_title.setText(getString(R.string.is_select_pick_up));
            if_willing_to_take_image_no.setImageResource(R.mipmap.home_driver_no_js);
            willing_to_take_no_layout.setBackgroundResource(R.drawable.qcx_bg_fff_10);
            tvValuationRules.setVisibility(View.VISIBLE);
            willing_to_take_no_update.setVisibility(View.VISIBLE);
            willing_to_take_tv.setVisibility(View.GONE);
        }

        // Example: nodes [A, "", B, C] give addressList [B]. Indexes 0 and 3 are endpoints, and
        // index 1 has an empty name.
        addressList = new ArrayList<>();
        for (int i = 0; i < detailsBean.nodeList.size(); i++) {
            if (i != 0 && i != detailsBean.nodeList.size() - 1 && !StringUtil.isEmpty(detailsBean.nodeList.get(i).placeName)) {
                addressList.add(detailsBean.nodeList.get(i));
            }
        }
        updateDriverAddressAdapter = new UpdateDriverAddressAdapter(QcxUpdateScheduleDriverActivity.this, addressList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        driver_update_recycler.setLayoutManager(manager);
        driver_update_recycler.setAdapter(updateDriverAddressAdapter);
        updateDriverAddressAdapter.setListener(new UpdateDriverAddressAdapter.UpdateDriverAddressListener() {
            @Override
            public void pointAddress(int position) {
                // Saved so that case 13 of onActivityResult knows which stop to overwrite.
                itemPointPostion = position;
                Intent intent;
                // AddressUtils.languageKey() chooses between the two address search screens. Both
                // return the pick as a "tip" extra.
                if (AddressUtils.languageKey()) {
                    intent = new Intent(QcxUpdateScheduleDriverActivity.this, QcxSetAddressActivity.class);
                } else {
                    intent = new Intent(QcxUpdateScheduleDriverActivity.this, QcxSetAddressGoogleActivity.class);
                }
                // The hint numbers stops from 1, so position 0 reads as stop 1.
                intent.putExtra("inputHint", getString(R.string.modify_tjd) + (position + 1));
                intent.putExtra("home_company_view", true);
                startActivityForResult(intent, 13);
            }
        });

        // Coordinates go longitude first, then latitude. The range is requested once, from the
        // endpoints as loaded here; picking a new start or end later does not request it again.
        double[] start = {detailsBean.nodeList.get(0).lng, detailsBean.nodeList.get(0).lat};
        double[] end = {detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).lng, detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).lat};
        updateSchedulePresenter.getPublishPrice(start, end, detailsBean.seat, 2);
    }

    @OnClick(R.id.img_cple)
    void cpleCheck() {
        // The icon only shows an informational toast.
        showToast(getString(R.string.driver_release_travel_cple_pay));
    }

    @OnClick({R.id.d_update_schedule_finish, R.id.d_update_schedule_start_layout, R.id.d_update_schedule_end_layout, R.id.update_schedule_go_layout, R.id.update_schedule_layout,
            R.id.if_willing_to_take_image_no, R.id.tv_valuation_rules, R.id.willing_to_take_no_update, R.id.d_update_schedule_add_point, R.id.d_update_schedule_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.d_update_schedule_finish:
                finish();
                break;
            case R.id.d_update_schedule_start_layout:
                // Start and end can be changed only when both endpoints share a city. Otherwise a
                // toast is shown and no picker opens.
                if (!isSameCity()) {
                    showToast(getString(R.string.modify_no_start_end));
                    return;
                }
                Intent intent;
                if (AddressUtils.languageKey()) {
                    intent = new Intent(QcxUpdateScheduleDriverActivity.this, QcxSetAddressActivity.class);
                } else {
                    intent = new Intent(QcxUpdateScheduleDriverActivity.this, QcxSetAddressGoogleActivity.class);
                }
                // The start picker gets the chosen end tip as "address" and the chosen start name
                // as "homeAndCompanyName". The end picker below receives the same two tips the
                // other way round.
                intent.putExtra("address", company);
                intent.putExtra("inputHint", getString(R.string.modify_start));
                if (home != null) {
                    intent.putExtra("homeAndCompanyName", home.getName());
                }
                intent.putExtra("home_company_view", true);
                // Request code 11 routes the result to the start node in onActivityResult.
                startActivityForResult(intent, 11);
                break;
            case R.id.d_update_schedule_end_layout:
                if (!isSameCity()) {
                    showToast(getString(R.string.modify_no_start_end));
                    return;
                }
                if (AddressUtils.languageKey()) {
                    intent = new Intent(QcxUpdateScheduleDriverActivity.this, QcxSetAddressActivity.class);
                } else {
                    intent = new Intent(QcxUpdateScheduleDriverActivity.this, QcxSetAddressGoogleActivity.class);
                }
                intent.putExtra("address", home);
                intent.putExtra("inputHint", getString(R.string.modify_end));
                if (company != null) {
                    intent.putExtra("homeAndCompanyName", company.getName());
                }
                intent.putExtra("home_company_view", true);
                // Request code 12 routes the result to the last node.
                startActivityForResult(intent, 12);
                break;
            case R.id.d_update_schedule_add_point:
                // Adds a blank stop row through the adapter. A place is filled in only after the
                // user picks one via request 13.
                updateDriverAddressAdapter.addEmptyData();
                break;
            case R.id.update_schedule_go_layout:
                // Same-city trips use OwnerTimePickerDialog and others use TimePickerDialog. Both
                // write the pick to startTime and detailsBean.departTime.
                if (isSameCity()) {
                    createTimePickerDialog();
                } else {
                    createTimePickerMonthDialog();
                }

                break;
            case R.id.update_schedule_layout:
                createSeatsPickerDialog();
                break;
            case R.id.if_willing_to_take_image_no:
                // Each tap flips model between 1 and 0, so a loaded model other than 0 or 1 is
                // only replaced on the first tap.
                if (isWillingToTake) {
                    isWillingToTake = false;
                    detailsBean.model = 1;
                    willing_to_take_select.setBackgroundResource(R.drawable.qcx_bg_33d484_16);
                    willing_to_take_select_title.setText(getString(R.string.home_trip_jsck));
                    if_willing_to_take_image_no.setImageResource(R.mipmap.home_driver_js);
                    willing_to_take_no_layout.setBackgroundResource(R.drawable.qcx_bg_fff_16);
                    tvValuationRules.setVisibility(View.GONE);
                    willing_to_take_no_update.setVisibility(View.GONE);
                    willing_to_take_tv.setVisibility(View.VISIBLE);
                } else {
                    isWillingToTake = true;
                    detailsBean.model = 0;
                    willing_to_take_select.setBackgroundResource(R.drawable.bg_circular_gray_15);
                    willing_to_take_select_title.setText(getString(R.string.is_select_pick_up));
                    if_willing_to_take_image_no.setImageResource(R.mipmap.home_driver_no_js);
                    willing_to_take_no_layout.setBackgroundResource(R.drawable.qcx_bg_fff_10);
                    tvValuationRules.setVisibility(View.VISIBLE);
                    willing_to_take_no_update.setVisibility(View.VISIBLE);
                    willing_to_take_tv.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_valuation_rules:
                //计费规则
                H5PageUtil.toWebView("https://cdn.rideshare.example/static/billing-rule.html", QcxUpdateScheduleDriverActivity.this);
                break;
            case R.id.willing_to_take_no_update:
                //修改标准价
                createPricePickerDialog();
                break;
            case R.id.d_update_schedule_bt:
                // Without nodes there is no start or end to send, so the tap is ignored.
                if (detailsBean == null || detailsBean.nodeList == null || detailsBean.nodeList.size() <= 0) {
                    return;
                }
                if (updateNodeList == null) {
                    updateNodeList = new ArrayList<>();
                } else {
                    updateNodeList.clear();
                }
                // Example: start S, stops [B, C], end E gives [S, B, C, E], built from whatever
                // addressList holds at this moment.
                updateNodeList.add(detailsBean.nodeList.get(0));
                for (int i = 0; i < addressList.size(); i++) {
                    updateNodeList.add(addressList.get(i));
                }
                updateNodeList.add(detailsBean.nodeList.get(detailsBean.nodeList.size() - 1));
                // The price sent is detailsBean.driverSeePrice, which changes only through the
                // price dialog.
                updateSchedulePresenter.updateDriverTravel(detailsBean.routeId, detailsBean.model, detailsBean.seat,
                        detailsBean.driverSeePrice, AddressUtils.getGlobal(""), detailsBean.departTime, updateNodeList);
                break;
        }
    }

    private boolean isSameCity() {
        // Compares the city strings of the first and last node. After a pick, city holds the tip's
        // address text (see onActivityResult), so later checks compare that text. Returns false
        // when detailsBean is null.
        return (detailsBean != null && detailsBean.nodeList.get(0).city.equals(detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).city));
    }


    /**
     * 创建时间选择器
     */
    private void createTimePickerDialog() {
        // The dialog and its listeners are built once and reused. Only the preselected time is
        // refreshed each time it opens.
        if (timePickerDialog == null) {
            timePickerDialog = new OwnerTimePickerDialog().setType(0)
                    .setListener(new OwnerTimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long millSeconds, OwnerTimePickerDialog dialog, String dateTimeTag) {
                            startTime = millSeconds;
                            detailsBean.departTime = startTime;
                            update_schedule_go_tv.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), startTime) +
                                    DateUtil.getTimeStr(startTime, " HH:mm"));
                            dialog.dismiss();
                        }
                    })
                    .setOutSideListener(new OwnerTimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long millSeconds, OwnerTimePickerDialog dialog, String dateTimeTag) {
                            // An outside click and cancel only dismiss the dialog, leaving
                            // startTime and departTime unchanged.
                            dialog.dismiss();
                        }
                    })
                    .setOnCancelClickListener(new OwnerTimePickerDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(long millSeconds, OwnerTimePickerDialog dialog, String dateTimeTag) {

                            dialog.dismiss();
                        }
                    });
        }
        timePickerDialog.setSelectTime(startTime);
        showDialog(timePickerDialog, "");
    }

    /**
     * 创建时间选择器
     */
    private void createTimePickerMonthDialog() {
        // Built once like the other time dialog. Only a confirmed date updates startTime and
        // departTime.
        if (timePickerMonthDialog == null) {
            timePickerMonthDialog = new TimePickerDialog().setType(0)
                    .setListener(new TimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long millSeconds, TimePickerDialog dialog, String dateTimeTag) {
                            startTime = millSeconds;
                            detailsBean.departTime = startTime;
                            update_schedule_go_tv.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), startTime) +
                                    DateUtil.getTimeStr(startTime, " HH:mm"));
                            dialog.dismiss();
                        }
                    })
                    .setOutSideListener(new TimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long millSeconds, TimePickerDialog dialog, String dateTimeTag) {
                            dialog.dismiss();
                        }
                    });
        }
        // Reseeded from startTime on every opening, so switching between the two dialogs keeps the
        // latest pick.
        timePickerMonthDialog.setSelectTime(startTime);
        showDialog(timePickerMonthDialog, "");
    }

    /**
     * 座位布局选择器
     */
    private void createSeatsPickerDialog() {
        if (seatsPickerDialog == null) {
            // The chosen number goes straight into detailsBean.seat. The price range fetched in
            // initViews is not requested again.
            seatsPickerDialog = new SetPassengerNumDialog().setDriver(true)
                    .setListener(new SetPassengerNumDialog.OnSetPassengerNumListener() {
                        @Override
                        public void onNum(int num, SetPassengerNumDialog dialog) {
                            detailsBean.seat = num;
                            update_schedule_tv.setText(num + getString(R.string.qcx_zuo));
                            dialog.dismiss();
                        }

                        @Override
                        public void onDestroy() {

                        }
                    })
                    .setOutSideClickListener(new SetPassengerNumDialog.OnOutSideClickListener() {
                        @Override
                        public void OutSideClick(int num, SetPassengerNumDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setOnCancelClickListener(new SetPassengerNumDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(int num, SetPassengerNumDialog dialog) {
                            dialog.dismiss();
                        }
                    });
        }
        showDialog(seatsPickerDialog, "");
    }

    /**
     * 标准价选择器
     */
    private void createPricePickerDialog() {
        // Before getPublishPriceSuccess, or after getPublishPriceFail, both bounds are 0. Since 0
        // <= 0, the failure toast shows and no dialog opens.
        if (maxPrice <= minPrice) {
            showToast(getString(R.string.price_fail));
            return;
        }

        // setData runs only when the dialog is first built, so later openings keep the bounds and
        // price passed on that first call.
        if (pricePickerDialog == null) {
            pricePickerDialog = new SetTravelPriceDialog().setData(maxPrice, minPrice, standardPrice, detailsBean.driverSeePrice)
                    .setListener(new SetTravelPriceDialog.OnSetPriceListener() {
                        @Override
                        public void onPrice(double driverSeePrice, SetTravelPriceDialog dialog) {
                            // Only a confirmed price changes driverSeePrice. Outside clicks and
                            // cancel just dismiss.
                            detailsBean.driverSeePrice = driverSeePrice;
                            willing_to_take_no_tv.setText("" + CommonUtil.formatDoubleTwo(driverSeePrice, 2, 4));
                            dialog.dismiss();
                        }
                    })
                    .setOutSideClickListener(new SetTravelPriceDialog.OnOutSideClickListener() {
                        @Override
                        public void OutSideClick(double driverSeePrice, SetTravelPriceDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setOnCancelClickListener(new SetTravelPriceDialog.OnCancelClickListener() {
                        @Override
                        public void OnCancelClick(double driverSeePrice, SetTravelPriceDialog dialog) {
                            dialog.dismiss();
                        }
                    });
        }
        showDialog(pricePickerDialog, "");
    }

    private void showDialog(DialogFragment dialog, String tag) {
        if (null != dialog) {
            // Showing a fragment that is already added fails, so repeated taps while the dialog is
            // up do nothing.
            if (!dialog.isAdded() && !dialog.isVisible() && !dialog.isRemoving()) {
                dialog.show(getSupportFragmentManager(), tag);
            }
        }
    }

    @Override
    public void updateDriverTravelSuccess(Object data) {
        showToast(getString(R.string.qcx_update_success));
        // RESULT_OK tells the launching screen that the trip was changed.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity entity) {
        minPrice = entity.getMinPrice();
        maxPrice = entity.getMaxPrice();
        // These three values feed createPricePickerDialog and its range check.
        standardPrice = entity.getAcceptableMaxPrice();
    }

    /**
     * Bounds stay at 0 here, so the price dialog keeps refusing to open.
     */
    @Override
    public void getPublishPriceFail(String msg) {

    }

    @Override
    public void updateTravelFail(String msg) {
        // The presenter's message is shown as is, and the screen stays open for another try.
        showToast(msg);
    }

    /**
     * Nothing happens here. This screen submits through updateDriverTravel, whose success arrives
     * in updateDriverTravelSuccess.
     */
    @Override
    public void updateTravelSuccess(Object data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does not return RESULT_OK and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11:
                    // The tip's name, coordinates and address overwrite node 0. The address text
                    // is stored as city, which isSameCity then compares.
                    home = data.getParcelableExtra("tip");
                    if (home != null) {
                        d_update_schedule_start_tv.setText(home.getName());
                        detailsBean.nodeList.get(0).lat = home.getPoint().getLatitude();
                        detailsBean.nodeList.get(0).lng = home.getPoint().getLongitude();
                        detailsBean.nodeList.get(0).city = home.getAddress();
                        detailsBean.nodeList.get(0).placeName = home.getName();
                    }

                    break;
                case 12:
                    // Same update as case 11, applied to the last node.
                    company = data.getParcelableExtra("tip");
                    if (company != null) {

                        d_update_schedule_end_tv.setText(company.getName());
                        detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).lat = company.getPoint().getLatitude();
                        detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).lng = company.getPoint().getLongitude();
                        detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).city = company.getAddress();
                        detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).placeName = company.getName();
                    }
                    break;
                case 13:
                    pointAddress = data.getParcelableExtra("tip");
                    if (pointAddress != null) {
                        // Only the element at itemPointPostion is updated. If that index lies
                        // beyond the list, nothing changes.
                        for (int i = 0; i < addressList.size(); i++) {
                            if (i == itemPointPostion) {
                                addressList.get(i).placeName = pointAddress.getName();
                                addressList.get(i).lat = pointAddress.getPoint().getLatitude();
                                addressList.get(i).lng = pointAddress.getPoint().getLongitude();
                                addressList.get(i).city = pointAddress.getAddress();
                                // Redraws the list after the edit to addressList, the list given
                                // to the adapter.
                                updateDriverAddressAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                    break;

            }


        }
    }
}
