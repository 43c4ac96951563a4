/*
 * Screen for creating or editing a shared carpool line between a start and an end address, each
 * with a list of chosen business districts and a go and back time. It is opened in one of three
 * ways: with both addresses passed in, with a line's JSON to edit, or with neither, in which case
 * a one-shot location fix fills the start. Address and district pickers return through
 * onActivityResult, which updates the fields and then calls showCircelInfo to refresh the summary
 * and submit button. On submit, type 0 posts the line to PublicService, and in edit mode then
 * removes the old line; any other type returns the collected parameters to the caller.
 */
package com.zenmetor.apublic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.zenmetor.apublic.R;
import com.zenmetor.apublic.R2;
import com.zenmetor.apublic.entity.BusinessDistrictsEntity;
import com.zenmetor.apublic.entity.SharedLineEntity;
import com.zenmetor.apublic.net.PublicService;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.widget.TimeDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/public/activity/addSharedLine")
public class AddSharedLineActivity extends DexBaseActivity implements AMapLocationListener {
    /**
     * Request codes that onActivityResult uses to tell the address pickers (20, 21) from the
     * district pickers (30, 31).
     */
    public static final int START_ADDRESS_CODE = 20;
    public static final int END_ADDRESS_CODE = 21;
    public static final int START_CIRCEL_CODE = 30;
    public static final int END_CIRCEL_CODE = 31;

    @BindView(R2.id.tv_start_address)
    TextView tv_startAddress;
    @BindView(R2.id.tv_end_address)
    TextView tv_endAddress;
    @BindView(R2.id.tv_start_circel)
    TextView tv_startCircel;
    @BindView(R2.id.tv_end_circel)
    TextView tv_endCircel;
    @BindView(R2.id.v_start_circel)
    View v_startCircel;
    @BindView(R2.id.v_start_circel1)
    View v_startCircel1;
    @BindView(R2.id.v_end_circel)
    View v_endCircel;
    @BindView(R2.id.v_end_circel1)
    View v_endCircel1;
    @BindView(R2.id.v_show)
    View v_show;
    @BindView(R2.id.tv_start_show)
    TextView tv_startShow;
    @BindView(R2.id.tv_start_show_address)
    TextView tv_startShowAddress;
    @BindView(R2.id.tv_end_show)
    TextView tv_endShow;
    @BindView(R2.id.tv_end_show_address)
    TextView tv_endShowAddress;
    @BindView(R2.id.tv_show_go_time)
    TextView tv_showGoTime;
    @BindView(R2.id.tv_show_back_time)
    TextView tv_showBackTime;

    @BindView(R2.id.tv_go_time)
    TextView tv_goTime;
    @BindView(R2.id.tv_back_time)
    TextView tv_backTime;

    @BindView(R2.id.btn_submit)
    Button btn_submit;
    @BindView(R2.id.iv_sxb)
    ImageView iv_sxb;
    @BindView(R2.id.v_change)
    View v_change;
    @BindView(R2.id.iv_startTo_1)
    ImageView iv_startTo1;
    @BindView(R2.id.iv_startTo_2)
    ImageView iv_startTo2;


    /**
     * Chosen addresses as map tips; getPoint supplies the coordinates sent on submit and passed to
     * the district picker.
     */
    private Tip startAddress;
    private Tip endAddress;
    /**
     * Districts chosen around each address; null means none chosen yet, and both must be non-empty
     * before showCircelInfo shows the submit button.
     */
    private List<BusinessDistrictsEntity.BusinessDistrictEntity> startDistrict;
    private List<BusinessDistrictsEntity.BusinessDistrictEntity> endDistrict;
    /**
     * Stays 0 in this class; 0 posts the line to the server, any other value returns the
     * parameters through setResultAndFinish.
     */
    private int type = 0;

    /**
     * Set only when an existing line is opened for editing; a non-null entity makes a successful
     * submit delete the old line afterwards.
     */
    private String sharedLineJson;
    private SharedLineEntity sharedLineEntity;

    /**
     * Either an "HH:mm" string from the picker, the picker's cancel label, or the value loaded
     * from an edited line.
     */
    private String goTime;
    private String backTime;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption = null;

    @OnClick(R2.id.v_change)
    void change() {
        // Swaps addresses and districts together so each district list stays with its own address,
        // then redraws both sides.
        Tip temp = startAddress;
        startAddress = endAddress;
        endAddress = temp;
        List<BusinessDistrictsEntity.BusinessDistrictEntity> temp1 = startDistrict;
        startDistrict = endDistrict;
        endDistrict = temp1;
        showInfo();
    }

    @OnClick(R2.id.btn_submit)
    void submit() {
        // Names and area codes are collected into parallel lists in the same order, so index i of
        // each pair describes the same district.
        HashMap<String, Object> params = new HashMap<>();
        List<String> business1 = new ArrayList<>();
        List<String> business1_AreaCode = new ArrayList<>();
        List<String> business2 = new ArrayList<>();
        List<String> business2_AreaCode = new ArrayList<>();
        for (BusinessDistrictsEntity.BusinessDistrictEntity business1District : startDistrict) {
            business1.add(business1District.getArea_name());
            business1_AreaCode.add(business1District.getArea_code());
        }
        for (BusinessDistrictsEntity.BusinessDistrictEntity business2District : endDistrict) {
            business2.add(business2District.getArea_name());
            business2_AreaCode.add(business2District.getArea_code());
        }

        params.put("business1", business1);
        params.put("business1_areacode", business1_AreaCode);
        params.put("business2", business2);
        params.put("business2_areacode", business2_AreaCode);
        // Any non-empty time passes these checks, including the cancel label set when the user
        // leaves a time undecided.
        if (type == 0) {
            if (TextUtils.isEmpty(goTime)) {
                Toast.makeText(this, "请选择出发时间", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(backTime)) {
                Toast.makeText(this, "请选择返回时间", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("type", 0);
            params.put("address1", startAddress.getName());
            params.put("address2", endAddress.getName());
            // Locations are sent as [longitude, latitude]; initCircleInfo reads them back in that
            // order.
            params.put("location1", new double[]{startAddress.getPoint().getLongitude(), startAddress.getPoint().getLatitude()});
            params.put("location2", new double[]{endAddress.getPoint().getLongitude(), endAddress.getPoint().getLatitude()});
            params.put("goTime", goTime);
            params.put("backTime", backTime);
            showLoadingDialog();
            new PublicService().execAddShareLines(params, (response, success) -> {
                hideLoadingDialog();
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only status 200 counts as success; other statuses, unparseable JSON and
                        // a null response each show a failure message and leave the screen open.
                        if (object.getInt("status") == 200) {
                            if (sharedLineEntity == null) {
                                Toast.makeText(AddSharedLineActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                finish();
                                return;
                            } else {
                                // editing an existing line: the old one is removed after the new one is added
                                delSharedLine(sharedLineEntity.getDriverLinesId());
                                return;
                            }
                        } else {
                            Toast.makeText(AddSharedLineActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(AddSharedLineActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddSharedLineActivity.this, "添加失败,请检查你的网络", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The caller receives the parameters as JSON plus the joined district names shown in
            // the two circle fields.
            setResultAndFinish(GsonUtil.create().toJson(params));
        }
    }

    @OnClick(R2.id.tv_start_address)
    void setStartAddress() {
        // Address pickers open only for type 0; otherwise the address fields cannot be changed
        // from here.
        if (type == 0) {
            Intent intent = new Intent(this, SetAddressActivity.class);
            intent.putExtra("type", SetAddressActivity.DRIVER_START_ADDRESS);
            startActivityForResult(intent, START_ADDRESS_CODE);
        }
    }

    @OnClick(R2.id.tv_end_address)
    void setEndAddress() {
        if (type == 0) {
            Intent intent = new Intent(this, SetAddressActivity.class);
            intent.putExtra("type", SetAddressActivity.DRIVER_END_ADDRESS);
            startActivityForResult(intent, END_ADDRESS_CODE);
        }
    }

    @OnClick(R2.id.tv_start_circel)
    void setStartCircel() {
        // The district picker needs the address's coordinates, so a start without a point is
        // treated like no start and only a prompt is shown.
        if (startAddress != null && startAddress.getPoint() != null) {
            Intent intent = new Intent(this, ChooseSharedCircelActivity.class);
            intent.putExtra("location", new double[]{startAddress.getPoint().getLongitude(), startAddress.getPoint().getLatitude()});
            startActivityForResult(intent, START_CIRCEL_CODE);
        } else {
            Toast.makeText(this, "请选择起点", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R2.id.tv_end_circel)
    void setEndCircel() {
        if (endAddress != null && endAddress.getPoint() != null) {
            Intent intent = new Intent(this, ChooseSharedCircelActivity.class);
            intent.putExtra("location", new double[]{endAddress.getPoint().getLongitude(), endAddress.getPoint().getLatitude()});
            startActivityForResult(intent, END_CIRCEL_CODE);
        } else {
            Toast.makeText(this, "请选择终点", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick({R2.id.tv_go_time})
    void setGoTime() {
        // With no time chosen the picker opens at 08:30; otherwise it opens at the shown text, and
        // if that text is the cancel label getTime fails to parse it and falls back to the current
        // time.
        showTimeSelector(true, getTime(TextUtils.isEmpty(goTime) ? "08:30" : tv_goTime.getText().toString()), "");
    }

    @OnClick({R2.id.tv_back_time})
    void setBackTime() {
        // Same as the go time, with 18:30 as the default start.
        showTimeSelector(false, getTime(TextUtils.isEmpty(backTime) ? "18:30" : tv_backTime.getText().toString()), "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_shared_line;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("添加超级拼车群");
        tv_showGoTime.setVisibility(View.GONE);
        tv_showBackTime.setVisibility(View.GONE);
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        // Entry mode is picked in order: both tips given, then line JSON, then device location.
        startAddress = getIntent().getParcelableExtra("startAddress");
        endAddress = getIntent().getParcelableExtra("endAddress");
        sharedLineJson = getIntent().getStringExtra("sharedLineJson");
        if (startAddress != null && endAddress != null) {
            // With both addresses supplied the line is fixed, so swapping and the address arrows
            // are hidden.
            v_change.setVisibility(View.GONE);
            showInfo();
            iv_startTo1.setVisibility(View.INVISIBLE);
            iv_startTo2.setVisibility(View.INVISIBLE);
            iv_sxb.setVisibility(View.INVISIBLE);
        } else if (!TextUtils.isEmpty(sharedLineJson)) {
            initCircleInfo(sharedLineJson);
        } else {
            // The hint shows while the fix is pending; onLocationChanged replaces it whether or
            // not the fix succeeds.
            tv_startAddress.setHint("正在获取位置信息");
            location();
            iv_sxb.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled picker leaves every field as it was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case START_ADDRESS_CODE:
                        startAddress = data.getParcelableExtra("chooseaddesscity");
                        if (startAddress != null) {
                            tv_startAddress.setText(startAddress.getName());
                            // A new address invalidates the districts chosen for the old one, so
                            // the list is cleared and the field reset to its hint.
                            v_startCircel.setVisibility(View.VISIBLE);
                            v_startCircel1.setVisibility(View.VISIBLE);
                            tv_startCircel.setText("");
                            tv_startCircel.setHint("选择拼车区域");
                            if (startDistrict != null) {
                                startDistrict.clear();
                            }
                        }
                        break;
                    case END_ADDRESS_CODE:
                        endAddress = data.getParcelableExtra("chooseaddesscity");
                        if (endAddress != null) {
                            tv_endAddress.setText(endAddress.getName());
                            v_endCircel.setVisibility(View.VISIBLE);
                            v_endCircel1.setVisibility(View.VISIBLE);
                            tv_endCircel.setText("");
                            tv_endCircel.setHint("选择拼车区域");
                            if (endDistrict != null) {
                                endDistrict.clear();
                            }
                        }
                        break;
                    case START_CIRCEL_CODE:
                        // The picker returns a BusinessDistrictsEntity as JSON in the "data"
                        // extra; its result list replaces the previous choice.
                        startDistrict = GsonUtil.create().fromJson(data.getStringExtra("data"), BusinessDistrictsEntity.class).getResult();
                        setSharedCircelName(tv_startCircel, startDistrict);
                        break;
                    case END_CIRCEL_CODE:
                        endDistrict = GsonUtil.create().fromJson(data.getStringExtra("data"), BusinessDistrictsEntity.class).getResult();
                        setSharedCircelName(tv_endCircel, endDistrict);
                        break;
                }
                // Runs after every successful pick so the summary and submit button reflect the
                // current selections.
                showCircelInfo();
                break;
        }
    }

    private void showInfo() {
        // A side with no tip or no name gets an empty field, a hint and hidden district rows, so a
        // swap that moves a missing address is shown correctly.
        if (startAddress != null && startAddress.getName() != null) {
            tv_startAddress.setText(startAddress.getName());
            v_startCircel.setVisibility(View.VISIBLE);
            v_startCircel1.setVisibility(View.VISIBLE);
        } else {
            tv_startAddress.setText("");
            tv_startAddress.setHint("输入起点");
            v_startCircel.setVisibility(View.GONE);
            v_startCircel1.setVisibility(View.GONE);
        }
        if (endAddress != null && endAddress.getName() != null) {
            tv_endAddress.setText(endAddress.getName());
            v_endCircel.setVisibility(View.VISIBLE);
            v_endCircel1.setVisibility(View.VISIBLE);
        } else {
            tv_endAddress.setText("");
            tv_endAddress.setHint("输入终点");
            v_endCircel.setVisibility(View.GONE);
            v_endCircel1.setVisibility(View.GONE);
        }
        // District text is rebuilt from the lists rather than kept in the views, which is why
        // change can swap only the fields.
        setSharedCircelName(tv_startCircel, startDistrict);
        setSharedCircelName(tv_endCircel, endDistrict);
        showCircelInfo();
    }

    private void setResultAndFinish(String data) {
        Intent intent = new Intent();
        intent.putExtra("data", data);
        intent.putExtra("business1", tv_startCircel.getText());
        intent.putExtra("business2", tv_endCircel.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showCircelInfo() {
        // Summary and submit appear only when both sides have at least one district, and the
        // summary text is copied from the visible fields.
        if (startDistrict == null || startDistrict.size() <= 0 || endDistrict == null || endDistrict.size() <= 0) {
            v_show.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
        } else {
            v_show.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
            tv_startShow.setText(tv_startCircel.getText());
            tv_startShowAddress.setText(tv_startAddress.getText());
            tv_endShow.setText(tv_endCircel.getText());
            tv_endShowAddress.setText(tv_endAddress.getText());
        }
    }

    private void setSharedCircelName(TextView textView, List<BusinessDistrictsEntity.BusinessDistrictEntity> businessDistricts) {
        // A null list resets the field; an empty list leaves the current text unchanged, so
        // callers clearing a list also reset the text themselves.
        if (businessDistricts == null) {
            textView.setText("");
            textView.setHint("选择拼车区域");
        } else {
            StringBuilder sb = new StringBuilder();
            for (BusinessDistrictsEntity.BusinessDistrictEntity businessDistrict : businessDistricts) {
                // Two districts named A and B give "A·B·", and the trailing delete leaves "A·B".
                sb.append(businessDistrict.getArea_name()).append("·");
            }
            if (sb.length() > 0) {
                // drop the trailing separator
                sb.delete(sb.length() - 1, sb.length());
                textView.setText(sb);
            }
        }
    }

    private void showTimeSelector(boolean isGoTime, long lastDate, String title) {
        // The picker opens at the given start time.
        long t = lastDate;
        TimeDialog mDialogYearMonthDay = new TimeDialog.Builder()
                .setCallBack((TimePickerDialog timePickerView, long mills) -> {
                    // Only hour and minute are kept, matching the HOURS_MINS picker type, so a
                    // chosen 7:05 becomes "07:05".
                    String time = new SimpleDateFormat("HH:mm", new Locale("zh", "CN")).format(mills);
                    if (isGoTime) {
                        goTime = time;
                        tv_goTime.setText(goTime);
                    } else {
                        backTime = time;
                        tv_backTime.setText(backTime);
                    }
                })
                .setCancelStringId("时间不确定")
                .setSureStringId("确定")
                .setTitleStringId(title)
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setCurrentMillseconds(t)
                .setThemeColor(getResources().getColor(R.color.theme_driver_background))
                .setType(Type.HOURS_MINS)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.theme_driver_background))
                .setWheelItemTextSize(17)
                .build();
        mDialogYearMonthDay.setShowsDialog(false);
        mDialogYearMonthDay.show(getSupportFragmentManager(), "x");
        // The cancel button does not clear the time; it stores the cancel label, which submit then
        // accepts as a chosen time.
        mDialogYearMonthDay.setCancleListener(() -> {
            if (isGoTime) {
                goTime = "时间不确定";
                tv_goTime.setText(goTime);
            } else {
                backTime = "时间不确定";
                tv_backTime.setText(backTime);
            }
        });
    }

    /**
     * Parses an "HH:mm" string to milliseconds for the picker's start position; the date part
     * comes out as the epoch day, which the hours-and-minutes picker does not show.
     */
    private long getTime(String gotime) {
        long t;
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm", new Locale("zh", "CN"));
        try {
            Date d = sf.parse(gotime);
            t = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that is not "HH:mm", such as the cancel label, opens the picker at the current
            // time instead.
            t = System.currentTimeMillis();
        }
        return t;
    }

    private void location() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        // A single high-accuracy fix is requested; the client is released in onDestroy.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client so the listener is not called after the screen is
        // gone.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        tv_startAddress.setHint("输入起点");
        if (aMapLocation != null) {
            // An error code of 0 marks a successful fix; on any error the start stays empty and
            // only the hint is reset.
            if (aMapLocation.getErrorCode() == 0) {
                // The located start has no districts yet, so the district field is reset to its
                // hint.
                startAddress = getTipFromAMapLocation(aMapLocation);
                if (startAddress != null) {
                    tv_startAddress.setText(startAddress.getName());
                    v_startCircel.setVisibility(View.VISIBLE);
                    v_startCircel1.setVisibility(View.VISIBLE);
                    tv_startCircel.setText("");
                    tv_startCircel.setHint("选择拼车区域");
                }
            }
        }
    }

    private Tip getTipFromAMapLocation(AMapLocation aMapLocation) {
        double latitude = aMapLocation.getLatitude();
        double longitude = aMapLocation.getLongitude();
        // The name is taken from the area-of-interest name first, then street plus street number,
        // then the full address; if all are empty no tip is made.
        String text = aMapLocation.getAoiName();
        if (TextUtils.isEmpty(text)) {
            text = aMapLocation.getStreet() + aMapLocation.getStreetNum();
        }
        if (TextUtils.isEmpty(text)) {
            text = aMapLocation.getAddress();
        }
        if (!TextUtils.isEmpty(text)) {
            Tip tip = new Tip();
            tip.setName(text);
            // LatLonPoint takes latitude first, unlike the [longitude, latitude] arrays used
            // elsewhere here.
            tip.setPostion(new LatLonPoint(latitude, longitude));
            return tip;
        }
        return null;
    }

    private void initCircleInfo(String json) {
        // Edit mode: the stored line fills both addresses, districts and times, and
        // sharedLineEntity stays set so submit deletes the old line.
        sharedLineEntity = GsonUtil.create().fromJson(json, SharedLineEntity.class);
        if (sharedLineEntity != null) {
            startAddress = new Tip();
            startAddress.setName(sharedLineEntity.getAddress1());
            // Stored locations are [longitude, latitude], so index 1 is the latitude passed first
            // to LatLonPoint.
            startAddress.setPostion(new LatLonPoint(sharedLineEntity.getLocation1()[1], sharedLineEntity.getLocation1()[0]));
            tv_startAddress.setText(startAddress.getName());

            endAddress = new Tip();
            endAddress.setName(sharedLineEntity.getAddress2());
            endAddress.setPostion(new LatLonPoint(sharedLineEntity.getLocation2()[1], sharedLineEntity.getLocation2()[0]));
            tv_endAddress.setText(endAddress.getName());

            // Stored districts are "/"-joined strings that getDistrictFromStr splits back into
            // entities.
            startDistrict = getDistrictFromStr(sharedLineEntity.getBusiness1(), sharedLineEntity.getBusiness1_areacode());
            setSharedCircelName(tv_startCircel, startDistrict);
            v_startCircel.setVisibility(View.VISIBLE);
            v_startCircel1.setVisibility(View.VISIBLE);

            endDistrict = getDistrictFromStr(sharedLineEntity.getBusiness2(), sharedLineEntity.getBusiness2_areacode());
            setSharedCircelName(tv_endCircel, endDistrict);
            v_endCircel.setVisibility(View.VISIBLE);
            v_endCircel1.setVisibility(View.VISIBLE);

            goTime = sharedLineEntity.getGoTime();
            tv_goTime.setText(sharedLineEntity.getGoTime());
            backTime = sharedLineEntity.getBackTime();
            tv_backTime.setText(sharedLineEntity.getBackTime());

            showCircelInfo();
        } else {
            // A line that does not parse closes the screen after a message instead of showing
            // empty fields.
            ToastUtil.showToast("数据出错！");
            finish();
        }
    }

    /**
     * Rebuilds district entities from a stored name string and code string, for example "A/B" with
     * "01/02" giving two entities, A with 01 and B with 02.
     */
    private List<BusinessDistrictsEntity.BusinessDistrictEntity> getDistrictFromStr
            (String business, String areaCode) {
        // An empty name or code string yields null, which setSharedCircelName shows as no
        // districts chosen.
        if (TextUtils.isEmpty(business)) {
            return null;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        // names and codes are "/"-separated and must pair up one to one
        String[] temp = business.split("/");
        String[] temp1 = areaCode.split("/");
        // Counts that differ, such as "A/B" with "01", yield null rather than pairing names with
        // the wrong codes.
        if (temp.length != temp1.length) {
            return null;
        }
        List<BusinessDistrictsEntity.BusinessDistrictEntity> businessDistricts = new ArrayList<>();
        for (int i = 0; i < temp.length; i++) {
            BusinessDistrictsEntity.BusinessDistrictEntity businessDistrict = new BusinessDistrictsEntity.BusinessDistrictEntity();
            businessDistrict.setArea_name(temp[i]);
            businessDistrict.setArea_code(temp1[i]);
            businessDistricts.add(businessDistrict);
        }
        return businessDistricts;
    }

    /**
     * Called only after the replacement line was added. If removal fails a message is shown and
     * the screen stays open, although the new line already exists.
     */
    private void delSharedLine(String id) {
        // The id is the driver line id of the entity loaded in initCircleInfo, that is, the line
        // being replaced.
        new PublicService().execExitShareLines(id, success -> {
            if (success) {
                // Finishing happens only here, so after a successful delete the edit screen closes
                // with a success message.
                Toast.makeText(AddSharedLineActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(AddSharedLineActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
