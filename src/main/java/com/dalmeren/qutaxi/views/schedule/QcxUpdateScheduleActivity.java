/*
 * Edits a passenger's published trip held in one CreateTravelBean read from the intent; every
 * change is written straight into that bean and its node list. Changing the start or end (through
 * an address screen with request 11 or 12) or the seat count asks the presenter for a new fare.
 * The presenter answers through the IUpdateScheduleView callbacks, which set price and priceValid.
 * A new departure time does not refetch the fare. Submitting sends the bean with the current
 * price, but only while priceValid holds; otherwise the press retries the fare.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.help.Tip;
import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.SetPassengerNumDialog;
import com.dalmeren.qutaxi.dialog.TimePickerDialog;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.schedule.UpdateSchedulePresenter;
import com.dalmeren.qutaxi.utils.AddressUtils;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.views.mine.QcxSetAddressActivity;
import com.dalmeren.qutaxi.views.schedule.google.QcxSetAddressGoogleActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 乘客修改行程: start, end, departure time and seats of a published passenger trip. The trip
 * arrives as the "CreateTravelBean" extra; a successful edit returns RESULT_OK so TravelNoneActivity
 * (request 1114) reloads it.
 */
public class QcxUpdateScheduleActivity extends BaseActivity implements IUpdateScheduleView {

    /**
     * Injected before initViews runs; onInject also hands it to the base class as its presenter.
     */
    @Inject
    UpdateSchedulePresenter updateSchedulePresenter;

    @BindView(R.id.update_schedule_start_tv)
    TextView update_schedule_start_tv;
    @BindView(R.id.update_schedule_end_tv)
    TextView update_schedule_end_tv;
    @BindView(R.id.update_schedule_go_tv)
    TextView update_schedule_go_tv;
    @BindView(R.id.update_schedule_tv)
    TextView update_schedule_tv;
    @BindView(R.id.update_schedule_price_tv)
    TextView update_schedule_price_tv;

    /**
     * Set once from the intent and then changed in place by the pickers and address results; its
     * nodeList needs at least one node.
     */
    private CreateTravelBean detailsBean;
    /**
     * The passenger's price, as passengerTravelCreate sends it; refreshed from getPublishPrice after
     * every change of places or seats.
     */
    private double price;
    /**
     * False from a failed fare request until one succeeds; price then no longer matches the trip.
     */
    private boolean priceValid = true;
    /**
     * Both pickers are built on first use and reused, so their listeners are attached once.
     */
    private TimePickerDialog timePickerDialog;
    private SetPassengerNumDialog seatsPickerDialog;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = updateSchedulePresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_update_schedule;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // The extra is required: nothing below checks detailsBean for null before reading its
            // nodes.
            detailsBean = (CreateTravelBean) getIntent().getSerializableExtra("CreateTravelBean");
        }
        // The first node is the start and the last the end.
        update_schedule_start_tv.setText(detailsBean.nodeList.get(0).placeName);
        update_schedule_end_tv.setText(detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).placeName);
        setGoTime();
        update_schedule_tv.setText(detailsBean.seat + getString(R.string.qcx_zuo));
        // Starts from the trip's stored price, which counts as valid until a fare request fails.
        price = detailsBean.price;
        update_schedule_price_tv.setText("" + CommonUtil.formatDoubleTwo(price, 2, 4));
    }

    private void setGoTime() {
        // The day part and the time part are formatted separately and joined; the leading space in
        // " HH:mm" separates them.
        update_schedule_go_tv.setText(DateUtil.formatDay(getString(R.string.qcx_time_format_), detailsBean.departTime)
                + DateUtil.getTimeStr(detailsBean.departTime, " HH:mm"));
    }

    /**
     * Asks for the fare of the trip as it stands now; level 1 is the passenger's fare.
     */
    private void getPublishPrice() {
        NodeListBean start = detailsBean.nodeList.get(0);
        NodeListBean end = detailsBean.nodeList.get(detailsBean.nodeList.size() - 1);
        // Both points go as {lng, lat}, longitude first; the reply comes back to
        // getPublishPriceSuccess or getPublishPriceFail.
        updateSchedulePresenter.getPublishPrice(new double[]{start.lng, start.lat}, new double[]{end.lng, end.lat}, detailsBean.seat, 1);
    }

    @OnClick({R.id.update_schedule_finish, R.id.update_schedule_start_layout, R.id.update_schedule_end_layout,
            R.id.update_schedule_go_layout, R.id.update_schedule_layout, R.id.update_schedule_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_schedule_finish:
                finish();
                break;
            case R.id.update_schedule_start_layout:
                // Request code 11 marks the start and 12 the end; onActivityResult relies on these
                // two values.
                pickAddress(getString(R.string.modify_start), 11);
                break;
            case R.id.update_schedule_end_layout:
                pickAddress(getString(R.string.modify_end), 12);
                break;
            case R.id.update_schedule_go_layout:
                // Only the time changes here, so no new fare is requested.
                createTimePickerDialog();
                break;
            case R.id.update_schedule_layout:
                createSeatsPickerDialog();
                break;
            case R.id.update_schedule_bt:
                // After a failed fare request the button refetches the fare instead of saving; the
                // user must press again once the price is back.
                if (!priceValid) {
                    getPublishPrice();
                    break;
                }
                // An empty or unparsable remark is sent as an empty list; a stored JSON array such
                // as ["a","b"] becomes two strings.
                List<String> remarks = new ArrayList<>();
                if (!StringUtil.isEmpty(detailsBean.remark)) {
                    try {
                        remarks = JSON.parseArray(detailsBean.remark, String.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sent in the shape of passengerTravelCreate: seat, price, fee, remark, global.
                updateSchedulePresenter.updateTravel(detailsBean.subscribeId, detailsBean.departTime, detailsBean.seat,
                        price, detailsBean.fee, remarks, AddressUtils.getGlobal(""), detailsBean.nodeList);
                break;
        }
    }

    /**
     * Start and end can be changed only within one city, as on the driver's edit screen.
     */
    private void pickAddress(String hint, int requestCode) {
        // If the trip already spans two cities, start and end are both locked and only a toast is
        // shown.
        if (!isSameCity()) {
            showToast(getString(R.string.modify_no_start_end));
            return;
        }
        Intent intent;
        // languageKey picks between the two address screens; both are started for a result with
        // the same extras.
        if (AddressUtils.languageKey()) {
            intent = new Intent(this, QcxSetAddressActivity.class);
        } else {
            intent = new Intent(this, QcxSetAddressGoogleActivity.class);
        }
        intent.putExtra("inputHint", hint);
        intent.putExtra("home_company_view", true);
        startActivityForResult(intent, requestCode);
    }

    private boolean isSameCity() {
        // Compares the city strings of the first and last node; after an address pick, a node's
        // city holds the tip's address.
        return detailsBean.nodeList.get(0).city.equals(detailsBean.nodeList.get(detailsBean.nodeList.size() - 1).city);
    }

    private void createTimePickerDialog() {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog().setType(1)
                    .setListener(new TimePickerDialog.OnTimeSelectListener() {
                        @Override
                        public void date(long millSeconds, TimePickerDialog dialog, String dateTimeTag) {
                            // Stored in milliseconds directly in the bean; the label is then
                            // redrawn from it.
                            detailsBean.departTime = millSeconds;
                            setGoTime();
                            dialog.dismiss();
                        }
                    })
                    .setOutSideListener(new TimePickerDialog.OnClickOutSideListener() {
                        @Override
                        public void OutSideClick(long millSeconds, TimePickerDialog dialog, String dateTimeTag) {
                            // Tapping outside closes the picker without changing the time.
                            dialog.dismiss();
                        }
                    });
        }
        // Preselects the bean's current time on every opening, since the dialog object is reused.
        timePickerDialog.setSelectTime(detailsBean.departTime);
        showDialog(timePickerDialog);
    }

    private void createSeatsPickerDialog() {
        if (seatsPickerDialog == null) {
            seatsPickerDialog = new SetPassengerNumDialog()
                    .setListener(new SetPassengerNumDialog.OnSetPassengerNumListener() {
                        @Override
                        public void onNum(int num, SetPassengerNumDialog dialog) {
                            // The seat count changes the fare, so after updating the bean and the
                            // label a new fare is requested.
                            detailsBean.seat = num;
                            update_schedule_tv.setText(num + getString(R.string.qcx_zuo));
                            dialog.dismiss();
                            getPublishPrice();
                        }

                        @Override
                        public void onDestroy() {

                        }
                    })
                    .setOutSideClickListener(new SetPassengerNumDialog.OnOutSideClickListener() {
                        // Outside taps and cancel only close the picker; the old count stays.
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
        showDialog(seatsPickerDialog);
    }

    private void showDialog(DialogFragment dialog) {
        // A DialogFragment that is already added must not be shown again, because the
        // FragmentManager would reject it; taps while it is open are ignored.
        if (!dialog.isAdded() && !dialog.isVisible() && !dialog.isRemoving()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void updateTravelSuccess(Object data) {
        showToast(getString(R.string.qcx_update_success));
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateTravelFail(String msg) {
        // On failure the screen stays open with the edits kept in detailsBean.
        showToast(msg);
    }

    /**
     * Left empty: this screen only calls updateTravel.
     */
    @Override
    public void updateDriverTravelSuccess(Object data) {

    }

    @Override
    public void getPublishPriceSuccess(DriverReleasePublishPriceResultEntity entity) {
        // The passenger's price is the acceptable maximum, as on the release screens.
        price = entity.getAcceptableMaxPrice();
        // A successful reply enables submitting again.
        priceValid = true;
        update_schedule_price_tv.setText("" + CommonUtil.formatDoubleTwo(price, 2, 4));
    }

    @Override
    public void getPublishPriceFail(String msg) {
        // price keeps its old value, but the flag blocks submit and the shown price is cleared so
        // the stale value is not displayed.
        priceValid = false;
        update_schedule_price_tv.setText("");
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled address screen leaves the trip unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        Tip tip = data.getParcelableExtra("tip");
        // Results without a tip, or for other request codes, are ignored.
        if (tip == null || (requestCode != 11 && requestCode != 12)) {
            return;
        }
        // 11 changes the start node, 12 the end node.
        NodeListBean node = detailsBean.nodeList.get(requestCode == 11 ? 0 : detailsBean.nodeList.size() - 1);
        // The node's coordinates, city and name are all replaced from the chosen tip, in place in
        // the bean.
        node.lat = tip.getPoint().getLatitude();
        node.lng = tip.getPoint().getLongitude();
        node.city = tip.getAddress();
        node.placeName = tip.getName();
        (requestCode == 11 ? update_schedule_start_tv : update_schedule_end_tv).setText(tip.getName());
        // The changed place alters the fare, so it is requested again.
        getPublishPrice();
    }
}
