/*
 * Runs the driver's publish-trip screen: the driver gives start and end places, a departure time,
 * seats, a route strategy and a shared line, and the screen submits them to DriverService. The
 * start and end may come from shared-line JSON passed in the intent, and otherwise the start may
 * come from a one-shot AMap location fix. Child screens are started for results, and
 * onActivityResult writes their answers into the fields that checkSubmit later validates. An
 * address picked through the address screen also requests a price quote, and that quote drives the
 * shown rounded price and the ceiling for price choices. Replacing either address that way clears
 * driverLinesId, so the shared line has to be chosen again.
 */
package com.zenmetor.driver.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.zenmetor.apublic.activity.SelectRouteStrategyAcitvity;
import com.zenmetor.apublic.activity.SetAddressActivity;
import com.zenmetor.apublic.activity.SettingSharedLineActivity;
import com.zenmetor.apublic.activity.WebViewActivity;
import com.zenmetor.apublic.entity.SharedLineEntity;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.CalendarActUtil;
import com.zenmetor.driver.util.CommonUtil;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.LogUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.widget.PictureView;
import com.zenmetor.base.widget.TimeDialog;
import com.zenmetor.driver.R;
import com.zenmetor.driver.R2;
import com.zenmetor.driver.net.DriverService;
import com.zenmetor.driver.util.DateUtil;
import com.jzxiang.pickerview.data.Type;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Route(path = "/driver/activity/releaseRoute")
public class ReleaseRouteActivity extends DexBaseActivity implements AMapLocationListener {
    @BindView(R2.id.tv_startAddress)
    TextView tv_startAddress;
    @BindView(R2.id.tv_start_type)
    TextView tv_seatNum;
    @BindView(R2.id.tv_route_type)
    TextView tv_type;
    @BindView(R2.id.tv_start_time)
    TextView repetitionDate;
    @BindView(R2.id.tv_route_price)
    TextView tv_routePrice;
    @BindView(R2.id.tv_end_address)
    TextView tv_endAddress;
    @BindView(R2.id.tv_go_off)
    TextView tv_goOff;
    @BindView(R2.id.tv_submit)
    View tv_submit;
    @BindView(R2.id.tv_noSharedLine)
    TextView tv_noSharedLine;
    @BindView(R2.id.tv_SLStatus)
    View tv_SLStatus;
    @BindView(R2.id.iv_SLStatus)
    ImageView iv_SLStatus;

    /**
     * Request codes for the child screens; onActivityResult switches on these together with
     * START_ADDRESS_CODE and END_ADDRESS_CODE, so all five values must stay distinct.
     */
    private final int REQUEST_CODE_REPEITION_TIME = 22;
    private final int REQUEST_CODE_STRATEGY = 23;
    private final int REQUEST_CODE_SHARED_LINE = 34;
    /**
     * Departure times formatted as yyyy-MM-dd HH:mm:ss. The go-off picker leaves a single entry
     * and the repetition screen may add several; the first entry is what getStartTime and the
     * calendar reminder read.
     */
    private List<String> startTime;
    /**
     * Picked departure in milliseconds, -1 until the time dialog returns; only chooseRouteNum
     * reads it.
     */
    private long startDate = -1;
    private Tip startAddress;
    /**
     * Route strategy code from the strategy screen; -1 means none chosen, and checkSubmit rejects
     * it.
     */
    private int strategy = -1;
    private Tip endAddress;
    private ArrayList<LatLonPoint> waypoints;
    private int[] positions;
    private int seats;
    private PictureView chooseSeatNumView;
    private PictureView pricePictureView;
    /**
     * Raw quote from DriverService. The shown price is a rounded form of it, and twice this value
     * is the ceiling for the price picker and the price text checks.
     */
    private double pPrice;
    /**
     * Non-null only when the screen was opened with shared-line JSON; while it is set, the address
     * and shared-line click handlers do nothing.
     */
    private SharedLineEntity sharedLine;
    private View v_sharedLindAdd, v_sharedLindShow;
    private TextView tv_business1, tv_business2, tv_address1, tv_address2, tv_goTime, tv_backTime;
    private ImageView iv_SXB;
    private DriverService driverService;
    private View v_show;
    /**
     * True from the moment the add-travel request is sent until its callback runs, so checkSubmit
     * refuses a second submit in between.
     */
    private boolean isSubmiting = false;
    /**
     * Whether a shared line has been confirmed; checkSubmit requires it, and it also changes the
     * id that toSetSharedLine sends.
     */
    private boolean isChooseSharedLine = false;
    public static final int START_ADDRESS_CODE = 0x14, END_ADDRESS_CODE = 0x15;
    /**
     * Shared line id sent with the trip; it is cleared whenever either address is replaced through
     * the address screen.
     */
    private String driverLinesId;
    private AMapLocationClient mlocationClient;
    @Override
    public int getLayoutId() {
        return R.layout.activity_release_route;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("发布行程");
        startTime = new ArrayList<>();
        v_sharedLindAdd = findViewById(R.id.release_route_shared_line_add);
        v_sharedLindShow = findViewById(R.id.release_route_fast_shared_line_show);
        tv_business1 = (TextView) findViewById(R.id.share_line_start);
        iv_SXB = (ImageView) findViewById(R.id.share_line_start_tag_img);
        tv_address1 = (TextView) findViewById(R.id.share_line_start_address);
        tv_business2 = (TextView) findViewById(R.id.share_line_end);
        tv_address2 = (TextView) findViewById(R.id.share_line_end_address);
        tv_goTime = (TextView) findViewById(R.id.share_line_goTime);
        tv_backTime = (TextView) findViewById(R.id.share_line_backTime);
        v_show = findViewById(R.id.content_shared_line_show_view);
        // Starts in the add-shared-line state; the preset branch below then switches the add and
        // show views itself.
        showISAddSharedLine(false);
        String sharedLineJson = getIntent().getStringExtra("sharedLine");
        // Without shared-line JSON, the start point comes from a single location fix handled in
        // onLocationChanged.
        if (sharedLineJson == null) {
            tv_startAddress.setHint("正在获取位置信息");
            location();
            return;
        }
        // Both Tips are built from the parsed entity, so both labels and the quote are ready
        // without visiting the address screens.
        sharedLine = GsonUtil.create().fromJson(sharedLineJson, SharedLineEntity.class);
        startAddress = new Tip();
        // The entity's location arrays hold longitude at index 0 and latitude at index 1, while
        // LatLonPoint takes latitude first; that is why the indices are swapped.
        startAddress.setPostion(new LatLonPoint(sharedLine.getLocation1()[1], sharedLine.getLocation1()[0]));
        startAddress.setName(sharedLine.getAddress1());
        endAddress = new Tip();
        endAddress.setPostion(new LatLonPoint(sharedLine.getLocation2()[1], sharedLine.getLocation2()[0]));
        endAddress.setName(sharedLine.getAddress2());
        driverLinesId = sharedLine.getDriverLinesId();
        showSharedLin(sharedLine.getBusiness1().replace("/", "·"), sharedLine.getBusiness2().replace("/", "·"), sharedLine.getAddress1(), sharedLine.getAddress2(), false,
                sharedLine.getGoTime() + "出发", sharedLine.getBackTime() + "出发");
        tv_startAddress.setText(startAddress.getName());
        tv_endAddress.setText(endAddress.getName());
        v_sharedLindShow.setVisibility(View.VISIBLE);
        v_sharedLindAdd.setVisibility(View.GONE);
        isChooseSharedLine = true;
        // Both ends are known at this point, so the quote can be fetched right away.
        getPrice();
    }

    @Override
    public void getData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // The location client is released before the superclass teardown. It is null when the
        // screen opened with a shared line, because location() is not called on that path.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled child screen changes nothing.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case START_ADDRESS_CODE:
                // A null Tip clears the label and requests no quote. In either case the shared
                // line tied to the old address is dropped.
                startAddress = data.getParcelableExtra("chooseaddesscity");
                if (startAddress != null) {
                    tv_startAddress.setText(startAddress.getName());
                    getPrice();
                } else {
                    tv_startAddress.setText("");
                }
                tv_noSharedLine.setText("");
                driverLinesId = null;
                showISAddSharedLine(false);
                break;
            case END_ADDRESS_CODE:
                endAddress = data.getParcelableExtra("chooseaddesscity");
                if (endAddress != null) {
                    tv_endAddress.setText(endAddress.getName());
                    getPrice();
                } else {
                    tv_endAddress.setText("");
                }
                tv_noSharedLine.setText("");
                driverLinesId = null;
                showISAddSharedLine(false);
                break;
            case REQUEST_CODE_REPEITION_TIME:
                // times and texts are parallel arrays, and texts must be at least as long as
                // times. Each positive time becomes an entry in startTime, and each non-empty
                // label is appended after a space, so labels "Mon", "" and "Wed" give " Mon Wed".
                long[] times = data.getLongArrayExtra("dates");
                String[] texts = data.getStringArrayExtra("dateText");
                positions = data.getIntArrayExtra("positions");
                StringBuffer timeText = new StringBuffer();
                if (times != null) {
                    startTime.clear();
                    for (int i = 0; i < times.length; i++) {
                        if (times[i] > 0) {
                            startTime.add(formatDate(times[i]));
                        }
                        if (!TextUtils.isEmpty(texts[i])) {
                            timeText.append(" ").append(texts[i]);
                        }
                    }
                    repetitionDate.setText(timeText);
                }
                break;
            case REQUEST_CODE_STRATEGY:
                strategy = data.getIntExtra("strategy", -1);
                waypoints = data.getParcelableArrayListExtra("waypoints");

                // Only codes 0, 2 and 4 have labels; any other code is still stored but leaves the
                // previous label in place.
                if (strategy == 0) {
                    tv_type.setText("速度最快");
                }
                if (strategy == 2) {
                    tv_type.setText("距离最短");
                }
                if (strategy == 4) {
                    tv_type.setText("少收费避拥堵");
                }
                break;
            case REQUEST_CODE_SHARED_LINE:
                // There are three outcomes. If no line was chosen, everything is reset and the
                // method returns. If a line came back, it is shown only when its id is non-empty.
                // If no line fitted, a message is shown and the id is cleared.
                boolean haveSharedLine = data.getBooleanExtra("haveSharedLine", false);
                isChooseSharedLine = data.getBooleanExtra("isChooseSharedLine", false);
                if (!isChooseSharedLine) {
                    tv_noSharedLine.setText("");
                    showISAddSharedLine(false);
                    driverLinesId = null;
                    return;
                }
                if (haveSharedLine) {
                    driverLinesId = data.getStringExtra("driverLinesId");
                    String business1 = data.getStringExtra("business1");
                    String business2 = data.getStringExtra("business2");
                    String oneAddress = data.getStringExtra("address1");
                    String twoAddress = data.getStringExtra("address2");
                    String goTime = data.getStringExtra("goTime") + "出发";
                    String backTime = data.getStringExtra("backTime") + "出发";
                    boolean isSXB = data.getBooleanExtra("isSXB", false);
                    if (!TextUtils.isEmpty(driverLinesId)) {
                        showISAddSharedLine(true);
                        showSharedLin(business1, business2, oneAddress, twoAddress, isSXB, goTime, backTime);
                    }
                    break;
                }
                tv_noSharedLine.setText("暂无合适超级拼车群");
                driverLinesId = null;
                showISAddSharedLine(false);
                break;
        }
    }

    /**
     * Asks for a single high-accuracy fix. The client is kept in a field so onDestroy can release
     * it, and the result arrives in onLocationChanged.
     */
    private void location() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = null;
        //声明定位监听回调
        mlocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    private AMapLocationClientOption mLocationOption;

    /**
     * Needs both ends, and sends each as a [longitude, latitude] pair. Only on success does it
     * store the raw quote and show its rounded form; a failed request leaves the previous price as
     * it was.
     */
    private void getPrice() {
        if (startAddress == null || endAddress == null) {
            return;
        }
        if (driverService == null) driverService = new DriverService();
        driverService.execTravelPrice(new double[]{startAddress.getPoint().getLongitude(), startAddress.getPoint().getLatitude()}, new double[]{endAddress.getPoint().getLongitude(),
                        endAddress.getPoint().getLatitude()},
                (aDouble, error) -> {
                    if (!error) {
                        pPrice = aDouble;
                        tv_routePrice.setText(String.valueOf(getShowPrice(pPrice)));
                    }
                });
    }

    // Rounds the price up to a multiple of its price step
    private int getShowPrice(double price) {
        // The step comes from PictureView.getLevel applied to twice the price, and the fraction is
        // dropped before rounding. With a step of 5, 37.4 gives 40 (37 % 5 = 2, so (7 + 1) * 5),
        // while 35.9 gives 35.
        int priceL = (int) (price * 2);
        int tempShow = PictureView.getLevel(priceL);
        int tempP = (int) price;
        return tempP % tempShow > 0 ? (tempP / tempShow + 1) * tempShow : tempP / tempShow * tempShow;
    }

    /**
     * 转换成想要的日期格式
     */
    private String formatDate(long time) {
        // A new formatter is built on each call; this pattern must match the one getStartTime and
        // submit use to parse the entries back.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("zh", "CN"));
        return mSimpleDateFormat.format(time);
    }

    private long getStartTime() {
        // With no departure chosen, this falls back to the current time, which is also where the
        // picker opens.
        if (startTime == null || startTime.size() < 1) {
            return System.currentTimeMillis();
        }
        return DateUtil.getTimeFromString(startTime.get(0), "yyyy-MM-dd HH:mm:ss");
    }

    @OnClick(R2.id.release_route_choose_go_off)
    void showGoOff() {
        // The picker is bounded from now to 23:59 six days ahead and opens on the current
        // departure. A pick replaces any repeated times with this single one and resets the
        // repetition label.
        new TimeDialog.Builder().setCallBack((timePickerView, millseconds) -> {
            ReleaseRouteActivity.this.startDate = millseconds;
            startTime.clear();
            startTime.add(formatDate(millseconds));
            repetitionDate.setText("永不");
            tv_goOff.setText(DateUtil.getTodayOrYesterday(millseconds));
        }).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择出发时间")
                .setYearText("年").setMonthText("月")
                .setDayText("日").setHourText("时")
                .setMinuteText("分")

                .setCyclic(false).setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(getMaxMillseconds())
                .setCurrentMillseconds(getStartTime())
                .setThemeColor(getResources().getColor(R.color.theme_driver_background))
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.theme_driver_background))
                .setWheelItemTextSize(17)
                .build().show(getSupportFragmentManager(), "x");
    }

    private long getMaxMillseconds() {
        // Moves six days ahead, keeps only the yyyyMMdd part and appends 2359, so at 09:15 on the
        // 10th the limit becomes 23:59 on the 16th. The int product, 518,400,000, does not
        // overflow. If parsing fails, the unrounded value is returned.
        long millseconds = System.currentTimeMillis() + 24 * 60 * 60 * 1000 * 6;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.SIMPLIFIED_CHINESE);
            String time = sdf.format(millseconds).substring(0, 8).concat("2359");
            millseconds = sdf.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millseconds;
    }

    @OnClick({R2.id.tv_startAddress})
    void setStartAddress() {
        // Addresses that come from a preset shared line cannot be changed.
        if (sharedLine != null) {
            return;
        }
        ARouter.getInstance().build("/public/activity/setAddress").withInt("type", SetAddressActivity.DRIVER_START_ADDRESS).navigation(this, START_ADDRESS_CODE);
    }

    @OnClick({R2.id.tv_end_address})
    void setEndAddress() {
        if (sharedLine != null) {
            return;
        }
        ARouter.getInstance().build("/public/activity/setAddress").withInt("type", SetAddressActivity.DRIVER_END_ADDRESS).navigation(this, END_ADDRESS_CODE);
    }

    @OnClick(R2.id.iv_driver_route_exchange_address)
    void exchAddress() {
        // Swaps the two Tips. Each local string then holds the name from the opposite field, so
        // each label ends up showing its own new address. The quote and driverLinesId stay as they
        // were.
        Tip temp = startAddress;
        startAddress = endAddress;
        endAddress = temp;
        String startAddressString = "";
        String endAddressString = "";
        if (endAddress != null) {
            startAddressString = endAddress.getName();
        }
        if (startAddress != null) {
            endAddressString = startAddress.getName();
        }
        tv_startAddress.setText(endAddressString);
        tv_endAddress.setText(startAddressString);
    }

    @OnClick(R2.id.release_route_seats)
    void chooseSeats() {
        // The seat picker is built once and reused; position 0 means one seat.
        if (chooseSeatNumView == null) {
            chooseSeatNumView = new PictureView(this, new PictureView.OnItemClick() {
                @Override
                public void click(int position, int id, int extra, View view) {
                    seats = position + 1;
                    tv_seatNum.setText(chooseSeatNumView.getItemData(position));
                }
            });
        }
        chooseSeatNumView.showChooseSeats();
    }

    @OnClick(R2.id.tv_choosePath)
    void choosePath() {
        // The strategy screen needs both ends, so it is not opened until both exist.
        if (startAddress == null) {
            Toast.makeText(ReleaseRouteActivity.this, "请输入起点位置", Toast.LENGTH_SHORT).show();
            return;
        }
        if (endAddress == null) {
            Toast.makeText(ReleaseRouteActivity.this, "请输入终点位置", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, SelectRouteStrategyAcitvity.class);
        intent.putExtra("startTip", startAddress);
        intent.putExtra("endTip", endAddress);
        startActivityForResult(intent, REQUEST_CODE_STRATEGY);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R2.id.tv_route_fee, R2.id.tv_route_price})
    void price() {
        if (startAddress == null) {
            ToastUtil.showToast("请输入起点");
            return;
        }
        if (endAddress == null) {
            ToastUtil.showToast("请输入终点");
            return;
        }

        // A new picker is built on each tap and offered twice the quote. The chosen text goes
        // straight to the price label, which submit later parses.
        pricePictureView = new PictureView(this, new PictureView.OnItemClick() {
            @Override
            public void click(int position, int id, int extra, View view) {
                tv_routePrice.setText(pricePictureView.getItemData(position));
            }
        });
        pricePictureView.showChoosePrice(pPrice * 2);
    }


    @OnClick(R2.id.release_route_num)
    void chooseRouteNum() {
        // Only warns when no departure has been picked through the time dialog; otherwise the tap
        // does nothing.
        if (startDate == -1) {
            Toast.makeText(ReleaseRouteActivity.this, "请选择发车时间！", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean checkSubmit() {
        String text = null;
        // Checks run in this order and only the first failure is shown. seats stays 0 until the
        // seat picker is used.
        if (isSubmiting) {
            text = "请稍后再试";
        } else if (startAddress == null) {
            text = "请输入起点";
        } else if (endAddress == null) {
            text = "请输入终点";
        } else if (startTime == null || startTime.size() < 1) {
            text = "请选择出发时间";
        } else if (seats < 1) {
            text = "请选择座位数";
        } else if (strategy == -1) {
            text = "请选择路线";
        } else if (!isChooseSharedLine) {
            text = "请设置超级拼车群";
        } else {
            // The submit button background is set only when all checks pass.
            tv_submit.setBackground(getResources().getDrawable(R.drawable.btn_selector));
            return true;
        }
        ToastUtil.showToast(text);
        return false;
    }

    @OnClick(R2.id.tv_submit)
    void submit() {
        for (int i = 1; i < 230; i++) {
            LogUtil.log("i=" + i + " show=" + getShowPrice(i));
        }
        if (!checkSubmit()) return;
        ArrayList<double[]> points = new ArrayList<>();
        // Waypoints from the strategy screen are sent in the same [longitude, latitude] order as
        // start and end; with none, an empty list is sent.
        if (waypoints != null && waypoints.size() > 0) {
            for (LatLonPoint point : waypoints) {
                points.add(new double[]{point.getLongitude(), point.getLatitude()});
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("start", new double[]{startAddress.getPoint().getLongitude(), startAddress.getPoint().getLatitude()});
        params.put("end", new double[]{endAddress.getPoint().getLongitude(), endAddress.getPoint().getLatitude()});
        params.put("strategy", strategy);
        params.put("seats", seats);
        params.put("startTime", startTime);
        params.put("waypoints", points);
        params.put("startAddress", startAddress.getName());
        params.put("endAddress", endAddress.getName());
        params.put("driverLinesId", driverLinesId);

        try {
            // The label may hold thousands separators, so "1,200" is sent as 1200.0. If the text
            // cannot be parsed, the price key is left out of params.
            String priceReplace = tv_routePrice.getText().toString().replaceAll(",", "");
            params.put("price", Double.valueOf(priceReplace));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (driverService == null) {
            driverService = new DriverService();
        }
        // Set before the request, so a second tap fails checkSubmit until the callback clears it.
        isSubmiting = true;
        showLoadingDialog();
        driverService.execAddTravel(params, (travelIDEntity, error) -> {
            isSubmiting = false;
            hideLoadingDialog();
            String text = "发布行程失败！";
            // On status 200, a calendar reminder is added for the first departure time, keyed by
            // the returned travel id, and the screen closes.
            if (!error && travelIDEntity.getStatus() == 200) {//正常
                text = "成功发布行程！";
                Toast.makeText(ReleaseRouteActivity.this, text, Toast.LENGTH_SHORT).show();
                CalendarActUtil.addCalendarEvent(ReleaseRouteActivity.this, "拼车助手提醒：" +
                                String.format("%s的行程即将出发", DateUtil.getDateStr(getStartTime(), "HH:mm")),
                        String.valueOf(travelIDEntity.getTravelId().getTravelId()), DateUtil.getTimeFromString(startTime.get(0), "yyyy-MM-dd HH:mm:ss"));
                finish();
            } else {
                // Known statuses pick a specific message. Status -106 opens a dialog leading to
                // the real-name screen and returns without the toast. Anything else, including a
                // transport error, shows the generic failure text.
                if (!error && travelIDEntity.getStatus() == -122) {//发布行程已达3次
                    text = "今日发布行程已达3次！";
                } else if (!error && travelIDEntity.getStatus() == -106) {//用户实名失败
                    text = "您还未进行芝麻认证，认证后即可享受保险出行服务";
                    new BaseDialog(this, true, 1).setText("提示")
                            .setMessage(text)
                            .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                            .setPositiveButton("认证", (dialog, which) -> {
                        dialog.cancel();
                        ARouter.getInstance().build("/public/RealActivity").navigation();
                    }).show();
                    return;
                }
                Toast.makeText(ReleaseRouteActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R2.id.tv_SLStatus, R2.id.iv_SLStatus})
    void chooseSharedLine() {
        // Tapping the status text or icon reopens the shared-line screen, unless the line was
        // preset.
        if (sharedLine != null) {
            return;
        }
        toSetSharedLine();
    }

    private void showISAddSharedLine(boolean isShowSharedLine) {
        // Toggles between the filled line view and the add prompt. Only the add branch installs a
        // click listener, which asks for both ends before opening the shared-line screen.
        if (isShowSharedLine) {
            tv_SLStatus.setVisibility(View.VISIBLE);
            iv_SLStatus.setVisibility(View.VISIBLE);
            v_sharedLindAdd.setVisibility(View.GONE);
            v_sharedLindShow.setVisibility(View.VISIBLE);
            return;
        }
        tv_SLStatus.setVisibility(View.GONE);
        iv_SLStatus.setVisibility(View.GONE);
        v_sharedLindAdd.setVisibility(View.VISIBLE);
        v_sharedLindShow.setVisibility(View.GONE);
        v_sharedLindAdd.setOnClickListener(v -> {
            if (sharedLine != null) return;
            String text = null;
            if (startAddress == null) {
                text = "请选择起点";
            } else if (endAddress == null) {
                text = "请选择终点";
            } else {
                toSetSharedLine();
                return;
            }
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        });
    }

    private void toSetSharedLine() {
        Intent intent = new Intent(ReleaseRouteActivity.this, SettingSharedLineActivity.class);
        String tempDriverLinesId = driverLinesId;
        // When a line counts as chosen but its id has been cleared, a fixed id is sent in its
        // place; otherwise the current id, possibly null, goes to the shared-line screen.
        if (isChooseSharedLine && TextUtils.isEmpty(driverLinesId)) {
            tempDriverLinesId = "101";
        }
        intent.putExtra("driverLinesId", tempDriverLinesId);
        intent.putExtra("isSelectable", true);
        intent.putExtra("startAddress", startAddress);
        intent.putExtra("endAddress", endAddress);
        startActivityForResult(intent, REQUEST_CODE_SHARED_LINE);
    }

    public void showSharedLin(String business1, String business2, String address1, String address2, boolean isSXB, String goTime, String backTime) {
        // The slash replacement is repeated here, so names already converted in initView come
        // through unchanged.
        tv_business1.setText(business1.replace("/", "·"));
        tv_address1.setText(address1);
        tv_business2.setText(business2.replace("/", "·"));
        tv_address2.setText(address2);
        tv_goTime.setText(goTime);
        tv_backTime.setText(backTime);
        iv_SXB.setVisibility(isSXB ? View.VISIBLE : View.GONE);
        // driverLinesId is read when the view is clicked, not when the listener is bound, so the
        // page uses the latest id. The built address is Base64-encoded before it goes into the url
        // extra.
        v_show.setOnClickListener(v -> {
            Intent toPaySXBIntent = new Intent(ReleaseRouteActivity.this, WebViewActivity.class);
            String url = "https://www.carpool-app.example/commonLineDetail.html?driverLinesId=";
            url = url.concat(driverLinesId);
            // 需要处理base64
            byte[] urlBytes = url.getBytes();
            String tempURL = android.util.Base64.encodeToString(urlBytes, android.util.Base64.DEFAULT);
            toPaySXBIntent.putExtra("url", tempURL);
            toPaySXBIntent.putExtra("driverLinesId", driverLinesId);
            toPaySXBIntent.putExtra("startCircle", business1);
            toPaySXBIntent.putExtra("endCircle", business2);
            startActivity(toPaySXBIntent);
        });

    }


    private void initPriceEdittext() {
        // Blocks focusing by touch and installs a watcher that normalises the price text. Each
        // setText inside onTextChanged fires the watcher again on the new text, which settles once
        // no rule changes it further.
        tv_routePrice.setFocusableInTouchMode(false);
        tv_routePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // More than two digits after the point are cut, so "12.345" becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        tv_routePrice.setText(getText(s.toString()));
                    }
                }

                // Values above twice the quote are replaced by the capped text from getText.
                if (isTooAge(s.toString())) {
                    s = getText(s.toString());
                    tv_routePrice.setText(s);
                }

                // A lone point becomes "0.".
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    tv_routePrice.setText(getText(s.toString()));
                }

                // A leading zero that is not followed by a point keeps only the second character,
                // so "05" becomes "5".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        LogUtil.log("if ....");
                        s = s.subSequence(1, 2);
                        tv_routePrice.setText(getText(s.toString()));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    boolean isTooAge(String price) {
        try {
            // Returns true only when the parsed value, with commas removed, exceeds twice the
            // quote; text that cannot be parsed counts as not too high.
            double tempText = Double.valueOf(price.replaceAll(",", ""));
            if (tempText > pPrice * 2) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    String getText(String price) {
        try {
            // Strips commas and caps at twice the quote, so with a quote of 30, "75" becomes the
            // formatted 60. Text that fails to parse is replaced by the formatted quote itself.
            String priceReplace = price.replaceAll(",", "");
            double priceD = Double.valueOf(priceReplace);
            if (priceD > pPrice * 2) {
                LogUtil.log(">pPrice");
                return CommonUtil.formatPrice(pPrice * 2);
            }
            LogUtil.log("<100");
            return priceReplace;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("error");
            return CommonUtil.formatPrice(pPrice);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.i("dddddd","onLocationChanged");
        // A missing or failed fix leaves startAddress unchanged. In every case the
        // fetching-location hint is swapped for the normal one. No quote is requested here.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                startAddress=getTipFromAMapLocation(aMapLocation);
                if (startAddress != null) {
                    tv_startAddress.setText(startAddress.getName());
                }
            }
        }
        tv_startAddress.setHint("从哪里出发");
    }
    /**
     * Prefers the AOI name, then street plus number, then the full address. If all of them are
     * empty it returns null, and the caller keeps its previous start.
     */
    private Tip getTipFromAMapLocation(AMapLocation location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        String name = location.getAoiName();
        if (TextUtils.isEmpty(name)) {
            name = location.getStreet() + location.getStreetNum();
        }
        if (TextUtils.isEmpty(name)) {
            name = location.getAddress();
        }
        Tip tip = null;
        if (!TextUtils.isEmpty(name)) {
            tip = new Tip();
            tip.setName(name);
            tip.setPostion(new LatLonPoint(lat, lng));
        }
        return tip;
    }
}
