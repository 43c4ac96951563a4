/*
 * Lets a driver publish commute trips from a list of upcoming days. Each row holds a to-work trip
 * and a to-home trip, and its start time and seat count can be edited before release. Loading
 * starts in getData(Bundle), which fetches the first shared commute line for the header card,
 * shows a cached list at once if one exists, and then refetches and re-caches the list in both
 * cases. Adapter callbacks either edit the in-memory entity through the time and seat pickers, or
 * call releaseRout. releaseRout validates the trip, posts it with the current driverLinesId and
 * refreshes the list.
 */
package com.zenmetor.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.apublic.activity.MyTravelActivity;
import com.zenmetor.apublic.activity.WebViewActivity;
import com.zenmetor.apublic.entity.SharedLineEntity;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.CalendarActUtil;
import com.zenmetor.driver.R;
import com.zenmetor.driver.adapter.ItemReleaseRouteFastAdapter;
import com.zenmetor.driver.dialog.PictureView;
import com.zenmetor.driver.entity.ReleaseFastEntity;
import com.zenmetor.driver.net.DriverService;
import com.zenmetor.driver.util.CasheUtil;
import com.zenmetor.driver.util.DateUtil;
import com.zenmetor.layout.DexFrameLayout;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

@Route(path = "/driver/activity/releaseRouteFast")
public class ReleaseRouteFastActivity extends DexBaseActivity {
    private ImageView titleRight;
    private ListView listView;
    private DexFrameLayout frameLayout;
    private View view;
    private View v_sharedLindAdd;
    private View v_sharedLindShow;
    private ItemReleaseRouteFastAdapter adapter;
    /**
     * Current list of days. Each successful fetch replaces it, and the pickers mutate it in place,
     * so picker edits not yet released are dropped when a fresh result arrives.
     */
    private ReleaseFastEntity data;
    /**
     * Created lazily by releaseRout or the list fetch, and then reused for later requests.
     */
    private DriverService driverService;
    private TextView tv_business1, tv_address1;
    private TextView tv_business2, tv_address2;
    private TextView tv_goTime, tv_backTime;
    private View v_add, v_show;
    private boolean isReleaseRoute = false;
    /**
     * Id of the driver's shared line, sent with every release. showSharedLin keeps it in step with
     * the entity and sets it to null when no line is set.
     */
    private String driverLinesId;

    /**
     * Stores the entity without redrawing anything; it is only rendered when initView or
     * showSharedLin runs afterward.
     */
    public void setSharedLineEntity(SharedLineEntity sharedLineEntity) {
        this.sharedLineEntity = sharedLineEntity;
    }

    private SharedLineEntity sharedLineEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_route_fast;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("发布上下班行程");
        // Delegates to the private no-argument overload that looks up and wires the views.
        initView();
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        // The shared-line request is independent of the list request below; each one updates its
        // own part of the screen when its response arrives.
        getWorkSharedLine();
        data = CasheUtil.getReleaseFastEntity();
        // Without a cache the list stays empty until the network answers. With a cache, the cached
        // days are drawn first and then replaced by the fresh list.
        if (null == data) {
            getData(null, 0);
            Log.i("ddddd", "net");
        } else {
            showData(data, null, 0);
            getData(null, 0);
            Log.i("ddddd", "Cashe");
        }
    }

    protected void onRestart() {
        super.onRestart();
        // With a single null argument this call resolves to getData(Bundle), so coming back to
        // this screen reloads both the shared line and the list.
        getData(null);
    }

    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.fragment_release_route_fast_listView);
        listView.setDividerHeight(0);
        frameLayout = (DexFrameLayout) findViewById(R.id.fragment_release_route_fast_headView);
        v_sharedLindAdd = findViewById(R.id.release_route_fast_shared_line_add);
        v_sharedLindShow = findViewById(R.id.release_route_fast_shared_line_show);
        tv_business1 = findViewById(R.id.share_line_start);
        tv_address1 = findViewById(R.id.share_line_start_address);
        tv_business2 = findViewById(R.id.share_line_end);
        tv_address2 = findViewById(R.id.share_line_end_address);
        tv_goTime = findViewById(R.id.share_line_goTime);
        tv_backTime = findViewById(R.id.share_line_backTime);
        v_show = findViewById(R.id.content_shared_line_show_view);
        // The add target is looked up inside the add container rather than in the whole layout.
        v_add = v_sharedLindAdd.findViewById(R.id.content_shared_line_add);
        // Draws the header from the entity set before the views existed, which is null unless
        // setSharedLineEntity ran first, so the add prompt shows.
        showSharedLin(sharedLineEntity);
        titleRight = (ImageView) findViewById(R.id.include_right_btn);
        titleRight.setImageResource(R.mipmap.icon_me_set);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setOnClickListener(view -> {
            ARouter.getInstance().build("/public/activity/myTravel").navigation();
        });
    }

    /**
     * Switches the header between the add prompt and the line card. A null entity or one of type 0
     * clears driverLinesId, and any other type takes the entity's id. Each call installs a new
     * click listener on the view it shows.
     */
    public void showSharedLin(SharedLineEntity sharedLineEntity) {
        this.sharedLineEntity = sharedLineEntity;
        if (sharedLineEntity == null || sharedLineEntity.getType() == 0) {
            driverLinesId = null;
            v_sharedLindAdd.setVisibility(View.VISIBLE);
            v_sharedLindShow.setVisibility(View.GONE);
            TextView tv_add_Text = (TextView)v_sharedLindAdd.findViewById(R.id.content_shared_line_add_text);
            tv_add_Text.setText("点击设置上下班超级拼车群，提高订座率");
            v_add.setOnClickListener(view -> {
                Intent intent = new Intent(ReleaseRouteFastActivity.this, MyTravelActivity.class);
                intent.putExtra("authStatus", 4);
                startActivity(intent);
            });
        } else {
            driverLinesId = sharedLineEntity.getDriverLinesId();
            v_sharedLindAdd.setVisibility(View.GONE);
            v_sharedLindShow.setVisibility(View.VISIBLE);

            // Slashes in the business-area names are shown as middle dots, so "A/B" appears as
            // "A·B".
            tv_business1.setText(sharedLineEntity.getBusiness1().replace("/", "·"));
            tv_address1.setText(sharedLineEntity.getAddress1());

            tv_business2.setText(sharedLineEntity.getBusiness2().replace("/", "·"));
            tv_address2.setText(sharedLineEntity.getAddress2());

            tv_goTime.setText(sharedLineEntity.getGoTime() + "出发");
            tv_backTime.setText(sharedLineEntity.getBackTime() + "出发");

            v_show.setOnClickListener(view -> {
                Intent intent = new Intent(this, WebViewActivity.class);
                String url = "http://www.ridehub.example/commonLineDetail.html?driverLinesId=".concat(sharedLineEntity.getDriverLinesId());
                // The page address is passed Base64-encoded under "url", along with the raw line
                // id and both area names.
                intent.putExtra("url", android.util.Base64.encodeToString(url.getBytes(), Base64.DEFAULT));
                intent.putExtra("driverLinesId", sharedLineEntity.getDriverLinesId());
                intent.putExtra("startCircle", sharedLineEntity.getBusiness1());
                intent.putExtra("endCircle", sharedLineEntity.getBusiness2());
                startActivity(intent);
            });
        }
    }

    private void getWorkSharedLine() {
        DriverService ds = new DriverService();
        // Only the first returned line is used. An empty list resets the header to the add prompt,
        // while a null response leaves the current header unchanged.
        ds.initMyWorkShareLines((data, err) -> {
            if (data != null) {
                if (data.getLines() != null && data.getLines().size() > 0) {
                    sharedLineEntity = data.getLines().get(0);
                } else {
                    sharedLineEntity = null;
                }
                showSharedLin(sharedLineEntity);
            }
        });
    }

    //1代表上班，其他代表下班
    private long getTime(ReleaseFastEntity.DateEntity dateEntity, int type) {
        // The first 11 characters are the date plus one separating character. The row's HH:mm
        // start and ":00" are appended to them, so a 07:30 start becomes "<date> 07:30:00" for the
        // pattern below.
        String data = dateEntity.getTime().substring(0, 11);
        String time;
        if (type == 1) {
            time = dateEntity.getGoWork().getTravel().getStartTime1();
            time = data + time + ":00";
        } else {
            time = dateEntity.getGoHome().getTravel().getStartTime1();
            time = data + time + ":00";
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date time2 = sdf2.parse(time);
            return time2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 marks a parse failure; showTimeSelector then opens at the current time instead.
        return -1;
    }

    /**
     * Set while a release request is in flight, so a tap on any row is refused. The response
     * callback clears it before doing anything else.
     */
    private boolean isWroking = false;

    /**
     * Builds the release request for one row's to-work trip (type 1) or to-home trip, carrying the
     * full start timestamp, the seat count, the travel type and driverLinesId. A trip whose start
     * has already passed is refused locally and nothing is sent.
     */
    private void releaseRout(ReleaseFastEntity.DateEntity dateEntity, int type, ItemReleaseRouteFastAdapter.ViewHolder itemHolder, int position) {
        HashMap<String, Object> params = new HashMap<>();
        String time;
        String date = dateEntity.getTime().substring(0, 11);
        // Both branches below overwrite this initial 4 with the row's own seat count.
        int seats = 4;
        if (type == 1) {
            time = dateEntity.getGoWork().getTravel().getStartTime1();
            time = date + time + ":00";
            seats = dateEntity.getGoWork().getTravel().getSeats();
        } else {
            time = dateEntity.getGoHome().getTravel().getStartTime1();
            time = date + time + ":00";
            seats = dateEntity.getGoHome().getTravel().getSeats();
        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date time2 = sdf2.parse(time);
            params.put("seats", seats);
            // Compares the parsed start with the device clock, so a 07:30 trip released at 08:00
            // on the same day is rejected.
            if (time2.getTime() < System.currentTimeMillis()) {
                Toast.makeText(this, "过期行程，不可发布", Toast.LENGTH_SHORT).show();
                return;
            } else {
                params.put("travelType", type);
                params.put("startTime", time);
                params.put("driverLinesId", driverLinesId);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Toast.makeText(this, "发布行程失败！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The busy check comes after validation, so an expired or unparseable trip still gets its
        // own message while another request is pending.
        if (isWroking) {
            Toast.makeText(this, "请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        isWroking = true;
        showLoadingDialog();
        if (driverService == null) {
            driverService = new DriverService();
        }
        // time is reassigned above, so it is copied into an effectively final local that the
        // callback lambda can capture.
        String finalTime = time;
        driverService.execReleaseFast(params, (data, err) -> {
            isWroking = false;
            // Status 200 means the trip is published. The loading dialog stays up until the list
            // refresh started below hides it.
            if (!err && data.getStatus() == 200) {
                isReleaseRoute = true;
                // When the response carries a travel id, a calendar reminder is created at the
                // trip's start time, titled with its HH:mm and keyed by that id.
                if (data.getTravelId() != null) {
                    String alarmDate = DateUtil.getDateStr(DateUtil.getTimeFromString(finalTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
                    String title = String.format("趣出行提醒：%s的行程即将出发", alarmDate);
                    CalendarActUtil.addCalendarEvent(ReleaseRouteFastActivity.this, title, String.valueOf(data.getTravelId().getTravelId()), DateUtil.getTimeFromString(finalTime, "yyyy-MM-dd HH:mm:ss"));
                }
                // Passes the tapped row's holder, so only that row is redrawn and the whole list
                // is not rebound.
                getData(itemHolder, position);
            } else {
                // Codes -122 and -106 are the only rejections with their own handling: -122 shows
                // the daily-limit message, and -106 shows a dialog that can open the verification
                // screen. Any other status, and any transport error, gets the generic failure
                // toast.
                if (!err && data.getStatus() == -122) {
                    hideLoadingDialog();
                    Toast.makeText(ReleaseRouteFastActivity.this, "今日发布行程已达3次", Toast.LENGTH_SHORT).show();
                } else if (!err && data.getStatus() == -106) {
                    hideLoadingDialog();
                    new BaseDialog(this, true, 1)
                            .setText("提示").setMessage("您还未进行芝麻认证，认证后即可享受保险出行服务")
                            .setNegativeButton("取消", (dialog1, which) -> {
                                dialog1.cancel();
                            })
                            .setPositiveButton("认证", (dialog1, which) -> {
                                dialog1.cancel();
                                ARouter.getInstance().build("/public/RealActivity").navigation();
                            })
                            .show();
                } else {
                    hideLoadingDialog();
                    Toast.makeText(ReleaseRouteFastActivity.this, "发布行程失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the list of days. The callback always hides the loading dialog, prompts the driver
     * to set up commute trips when the result is missing or empty, and on success stores, caches
     * and draws the result.
     */
    private void getData(@Nullable ItemReleaseRouteFastAdapter.ViewHolder refItem, int position) {
        if (driverService == null) {
            driverService = new DriverService();
        }
        driverService.execFastList((result, err) -> {
            hideLoadingDialog();
            if (result == null || result.getTravels() == null || result.getTravels().size() == 0) {
                new BaseDialog(ReleaseRouteFastActivity.this, false, 1)
                        .setText("提示").setMessage("您即将开启快速发布上下班行程，只需完善上下班行程即可")
                        .setPositiveButton("好的，带我去", (dialog, which) -> {
                            Intent intent = new Intent(ReleaseRouteFastActivity.this, MyTravelActivity.class);
                            startActivity(intent);
                            dialog.cancel();
                        }).show();
            }
            if (!err) {
                if (result == null) {
                    return;
                }
                data = result;
                CasheUtil.putReleaseFastEntity(data);
                showData(data, refItem, position);
            }
        });
    }

    private void showData(ReleaseFastEntity data, @Nullable ItemReleaseRouteFastAdapter.ViewHolder refItem, int position) {
        // The adapter and its listener are created only on the first draw; later calls just hand
        // the adapter new data.
        if (adapter == null) {
            adapter = new ItemReleaseRouteFastAdapter(this, new ItemReleaseRouteFastAdapter.OnItemClickListener() {
                @Override
                public void onSClick(ReleaseFastEntity.DateEntity dateEntity, int index, ItemReleaseRouteFastAdapter.ViewHolder holder) {
                    // S callbacks act on the to-work trip (type 1), and X callbacks act on the
                    // to-home trip (type 2).
                    releaseRout(dateEntity, 1, holder, index);
                }

                @Override
                public void onXClick(ReleaseFastEntity.DateEntity dateEntity, int index, ItemReleaseRouteFastAdapter.ViewHolder holder) {
                    releaseRout(dateEntity, 2, holder, index);
                }

                @Override
                public void onSTimeClick(TextView view, int index) {
                    // Opens the picker at the row's current start time, or at the current time
                    // when that start cannot be parsed.
                    showTimeSelector(index, 1, getTime(data.getTravels().get(index), 1));
                }

                @Override
                public void onSSeatClick(TextView view, int index) {
                    initCustomOptionPicker(index, 1);
                }

                @Override
                public void onXTimeClick(TextView view, int index) {
                    showTimeSelector(index, 2, getTime(data.getTravels().get(index), 2));
                }

                @Override
                public void onXSeatClick(TextView view, int index) {
                    initCustomOptionPicker(index, 2);
                }

                @Override
                public void onToTravelDetail(long startId) {
                    Intent intent = new Intent(ReleaseRouteFastActivity.this, TravelDetailActivity.class);
                    intent.putExtra("travelId", startId);
                    startActivity(intent);
                }
            });
        }
        // A null refItem means a full draw, which attaches the adapter to the list and feeds it
        // the days. Otherwise the given holder redraws its own position, and the adapter receives
        // the list through setDatasNoChange.
        if (refItem == null) {
            listView.setAdapter(adapter);
            adapter.setDatas(this.data.getTravels());
        } else {
            refItem.showData(data.getTravels().get(position), position);
            this.adapter.setDatasNoChange(this.data.getTravels());
        }
    }

    /**
     * Seat picker for one trip of a row. The chosen option index is zero-based, so the first
     * option gives 1 seat and the third gives 3. The value is written into the in-memory entity
     * and the list is rebound; nothing is sent until that trip is released.
     */
    private void initCustomOptionPicker(int index, int type) {
        new PictureView(this, (options1, option2, options, v) -> {
            int seat = options1 + 1;
            ReleaseFastEntity.RouteEntity entity;
            if (type == 1) {
                entity = data.getTravels().get(index).getGoWork();
            } else {
                entity = data.getTravels().get(index).getGoHome();
            }
            entity.getTravel().setSeats(seat);
            adapter.setDatas(data.getTravels());
        }).showChooseSeats();
    }

    /**
     * Hour-and-minute picker for one trip, where tx is the initial time in milliseconds and is
     * replaced by the current time when negative. The selection is stored as HH:mm (for example
     * 18:05) and shown by rebinding the list. Only the time of day is kept; the row's own date is
     * reused at release.
     */
    private void showTimeSelector(int index, int type, long tx) {
        if (tx < 0) {
            tx = System.currentTimeMillis();
        }
        TimePickerDialog mDialog = new TimePickerDialog.Builder()
                .setCallBack((timePickerView, millseconds) -> {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
                    String date = sdf.format(millseconds);
                    ReleaseFastEntity.RouteEntity entity;
                    if (type == 1) {
                        entity = data.getTravels().get(index).getGoWork();
                    } else {
                        entity = data.getTravels().get(index).getGoHome();
                    }
                    entity.getTravel().setStartTime1(date);
                    adapter.setDatas(data.getTravels());
                })
                .setCancelStringId("取消").setSureStringId("确定")
                .setTitleStringId("选择出发时间").setHourText("时").setMinuteText("分")
                .setCyclic(false).setCurrentMillseconds(tx)
                .setThemeColor(getResources().getColor(R.color.theme_driver_background))
                .setType(Type.HOURS_MINS)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.theme_driver_background))
                .setWheelItemTextSize(17)
                .build();
        mDialog.setShowsDialog(false);
        mDialog.show(getSupportFragmentManager(), "x");
    }
}
