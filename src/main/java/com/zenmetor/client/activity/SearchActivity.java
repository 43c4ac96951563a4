/*
 * Runs a ride search screen where the user sets a start point, an end point and a departure time,
 * then searches and pages through matching trips. The start point can come from a one-time
 * location fix in getData, from the address picker via onActivityResult, or from a tapped history
 * row. A history tap also sets the time and triggers a search by clicking the search button. Every
 * input writes into the shared mSearchEntity, mStartTip/mEndTip and mStartTime, which onSearchData
 * and onSearchDataNext check and send. onSearchData restarts at page 1 and replaces the adapter;
 * onSearchDataNext appends the next page and rolls mPage back when nothing is added. Tapping a
 * result hands mSearchEntity, as Base64 JSON, to NextActivity.
 */
package com.zenmetor.client.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Slide;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.zenmetor.apublic.activity.SetAddressActivity;
import com.zenmetor.base.base.BaseDialog;
import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.entity.MainDexEvent;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.LocationClient;
import com.zenmetor.base.widget.CustomListView;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.base.widget.TimeDialog;
import com.zenmetor.client.R;
import com.zenmetor.client.adapter.ItemClientHomeClientListAdapter;
import com.zenmetor.client.adapter.ItemSearchAddressAdapter;
import com.zenmetor.client.entity.SearchEntity;
import com.zenmetor.client.entity.SearchHistoryEntity;
import com.zenmetor.client.entity.TravelEntity;
import com.zenmetor.client.net.ClientServiceImpl;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.rong.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SearchActivity extends DexBaseActivity {
    private final static String TAG = SearchActivity.class.getName();
    /**
     * Request codes passed to the address picker by onAddStart and onAddEnd; onActivityResult
     * compares against them to decide whether a returned place fills the start or the end.
     */
    private final int REQUST_CODE_HOME_ADDRESS = 30;
    private final int REQUST_CODE_COMPANY_ADDRESS = 31;
    /**
     * Epoch milliseconds of the chosen departure; -1 means none yet, and both search methods stop
     * at their checks while it stays -1.
     */
    private long mStartTime = -1;//出发时间
    private ItemClientHomeClientListAdapter mItemClientHomeClientListAdapter = null;
    private ClientServiceImpl mClientService = null;
    /**
     * Page sent with each request: the first search always uses 1, load-more raises it before the
     * request and lowers it again when that page adds no rows.
     */
    private int mPage = 1;
    /**
     * Chosen places kept apart from mSearchEntity so the swap button can exchange them and rewrite
     * the request from their names and points.
     */
    private Tip mStartTip;
    private Tip mEndTip;
    /**
     * Single request object shared by every input path; searches send it and a result tap
     * serializes it, so fields set by one path persist into later searches.
     */
    private SearchEntity mSearchEntity = new SearchEntity();
    private boolean mSwitchAddress = true;
    @BindView(R.id.client_main_list)
    CustomListView mListView;
    @BindView(R.id.search_history_list)
    CustomListView search_history_list;
    @BindView(R.id.client_load_layout)
    LoadingLayout mLoading;
    @BindView(R.id.client_header)
    View client_header;
    @BindView(R.id.client_main_btn_time)
    TextView client_main_btn_time;
    @BindView(R.id.client_main_btn_start)
    TextView client_main_btn_start;
    @BindView(R.id.client_main_btn_end)
    TextView client_main_btn_end;
    @BindView(R.id.client_main_btn_search)
    Button client_main_btn_search;
    @BindView(R.id.client_main_refresh)
    SmartRefreshLayout client_main_refresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The slide enter transition comes from android.transition, which needs API 21, so older
        // devices open the screen without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slide = new Slide();
            slide.setDuration(300);
            slide.setSlideEdge(Gravity.BOTTOM);
            getWindow().setEnterTransition(slide);
        }
        client_main_refresh.setRefreshHeader(new ClassicsHeader(SearchActivity.this).setSpinnerStyle(SpinnerStyle.Translate));
        client_main_refresh.setRefreshFooter(new ClassicsFooter(SearchActivity.this).setSpinnerStyle(SpinnerStyle.Scale));
        findViewById(R.id.client_header_back).setOnClickListener(view -> onBackPressed());
        // Starts empty so the list has an adapter before any search; onSearchData later swaps in a
        // new adapter, so code must read the field rather than keep its own reference.
        mItemClientHomeClientListAdapter = new ItemClientHomeClientListAdapter(SearchActivity.this, new ArrayList<>());
        mListView.setAdapter(mItemClientHomeClientListAdapter);
        // Retry and pull-to-refresh both rerun the first-page search; pulling up loads the next
        // page.
        mLoading.setRetryListener(view -> onSearchData());
        client_main_refresh.setOnRefreshListener(it -> onSearchData());
        client_main_refresh.setOnLoadmoreListener(it -> onSearchDataNext());
        // Acts only when chackLogin returns true; the tapped trip's points, recommended addresses
        // and time text are copied into mSearchEntity, so they also remain in the request for any
        // later search.
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (chackLogin()) {
                TravelEntity.TravelsEntity it = mItemClientHomeClientListAdapter.getItem(i);
                mSearchEntity.setCentEnd(it.getEnd());
                mSearchEntity.setCentStart(it.getStart());
                mSearchEntity.setRecommendAddress(it.getRecommendAddress());
                mSearchEntity.setRecommendEndAddress(it.getRecommendEndAddress());
                mSearchEntity.setRecommendTime(it.getStartTimeTxt());
                // The JSON is Base64-encoded with DEFAULT flags, which can insert line breaks, so
                // the receiver has to Base64-decode the "json" extra before parsing it.
                startActivity(new Intent(SearchActivity.this, NextActivity.class).putExtra("travelId", String.valueOf(it.getTravelId())).putExtra("json", Base64.encodeToString(GsonUtil.create().toJson(mSearchEntity, SearchEntity.class).getBytes(), Base64.DEFAULT)));
            }
        });
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        // setSingle(true) asks for one fix; onLocationChanged also keeps only the first successful
        // one through isOne.
        LocationClient.getInstance().setSingle(true).startLocation(this::onLocationChanged);
        // Builds the history list from the loaded entries; tapping a row fills addresses, points
        // and time from that entry and then runs a search.
        new ClientServiceImpl().initSearchHistoryData(searchHistoryEntity -> {
            mLoading.showContent();
            ItemSearchAddressAdapter itemSearchAddressAdapter = new ItemSearchAddressAdapter(SearchActivity.this, searchHistoryEntity.getHistory());
            search_history_list.setAdapter(itemSearchAddressAdapter);
            search_history_list.setOnItemClickListener((adapterView, view, i, l) -> {
                SearchHistoryEntity.HistoryEntity it = itemSearchAddressAdapter.getItem(i);
                mSearchEntity.setStartAddress(it.getStartaddress());
                mSearchEntity.setEndAddress(it.getEndaddress());
                mSearchEntity.setEnd(it.getEnd());
                mSearchEntity.setStart(it.getStart());
                String startTime=it.getStartTime();
                Date date=new Date();
                // startTime is split on ":" as hours and minutes set on today's date, while
                // seconds and milliseconds keep their current values: "08:30" read at 14:05:12
                // gives today at 08:30:12, which is already past.
                date.setHours(Integer.valueOf(startTime.split(":")[0]));
                date.setMinutes(Integer.valueOf(startTime.split(":")[1]));
                mStartTime=date.getTime();
                mSearchEntity.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(mStartTime));
                System.out.println(mSearchEntity.getDate());
                client_main_btn_end.setText(it.getEndaddress());
                client_main_btn_start.setText(it.getStartaddress());
                client_main_btn_time.setText(it.getStartTime());
                mStartTip = new Tip();
                mStartTip.setName(it.getStartaddress());
                // The stored arrays hold longitude then latitude, the same order setStart and
                // setEnd receive elsewhere, while LatLonPoint takes latitude first, hence index 1
                // before index 0.
                mStartTip.setPostion(new LatLonPoint(it.getStart()[1], it.getStart()[0]));
                mEndTip=new Tip();
                mEndTip.setName(it.getEndaddress());
                mEndTip.setPostion(new LatLonPoint(it.getEnd()[1], it.getEnd()[0]));
                // performClick goes through the click listener bound to the search button, so it
                // runs onSearchData exactly as a user tap would.
                client_main_btn_search.performClick();
            });
        });
    }

    /**
     * 首次搜索
     */
    @OnClick(R.id.client_main_btn_search)
    void onSearchData() {
        // The refresh spinner is stopped at once, whether or not a request goes out, because the
        // result arrives later through the callback.
        client_main_refresh.finishRefresh();
        mPage = 1;
        String message = "";
        // Checks run in the order start address, end address, time; the first missing one picks
        // the toast text, and the request is sent only when all three pass.
        if (TextUtils.isEmpty(mSearchEntity.getStartAddress())) {
            message = "请输入起点地址";
        } else if (TextUtils.isEmpty(mSearchEntity.getEndAddress())) {
            message = "请输入地址终点地址";
        } else if (mStartTime == -1) {
            message = "请选择出发时间";
        } else {
            // The date string is rebuilt from mStartTime on each search so it follows the latest
            // picker or history choice, formatted as yyyy-MM-dd HH:mm:ss.
            mSearchEntity.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(mStartTime));
            // One service instance is created lazily and then reused by both search methods.
            if (mClientService == null) {
                mClientService = new ClientServiceImpl();
            }
            mClientService.execClientMainSearchData(mPage, mSearchEntity, it -> {
                // The history list is hidden as soon as any response arrives, including a null
                // one.
                search_history_list.setVisibility(View.GONE);
                // A null response empties the list and shows the error layout, whose retry
                // listener calls onSearchData again.
                if (it == null) {
                    mItemClientHomeClientListAdapter.setData(new ArrayList<>());
                    mLoading.showError();
                    return;
                }
                mPage = 1;
                // Status -2 empties the list and shows the empty layout without returning, so
                // chackStatus is still consulted with the same status.
                if (it.getStatus() == -2) {
                    mItemClientHomeClientListAdapter.setData(new ArrayList<>());
                    mLoading.showEmpty();
                }
                if (chackStatus(it.getStatus())) {
                    // No trips: the empty layout plus a dialog whose positive button closes this
                    // screen and posts MainDexEvent(1, -1) on EventBus for another subscriber to
                    // handle.
                    if (it.getTravels().size() == 0) {
                        mItemClientHomeClientListAdapter.setData(new ArrayList<>());
                        mLoading.showEmpty();
                        new BaseDialog(this, true, 1).setCancel(true).setText("提示").setMessage("暂无匹配车主，可加入拼车群找寻下").setNegativeButton("取消", (dialog, which) -> dialog.cancel()).setPositiveButton("去查看", (dialog, which) -> {
                            dialog.cancel();
                            finish();
                            EventBus.getDefault().post(new MainDexEvent(1,-1));
                        }).show();
                        return;
                    }
                    mLoading.showContent();
                    // A new adapter over this page's list replaces the old one, and later addData
                    // calls from load-more extend it.
                    mItemClientHomeClientListAdapter = new ItemClientHomeClientListAdapter(SearchActivity.this, it.getTravels());
                    mListView.setAdapter(mItemClientHomeClientListAdapter);
                }
            });
            // Returning here skips the toast, so the toast shows only when a check failed.
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 搜索后续数据
     */

    void onSearchDataNext() {
        // The load-more spinner is stopped at once because the result arrives later through the
        // callback.
        client_main_refresh.finishLoadmore();
        String message = "";
        if (TextUtils.isEmpty(mSearchEntity.getStartAddress())) {
            message = "请输入起点地址";
        } else if (TextUtils.isEmpty(mSearchEntity.getEndAddress())) {
            message = "请输入地址终点地址";
        } else if (mStartTime == -1) {
            message = "请选择出发时间";
        } else {
            mSearchEntity.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(mStartTime));
            if (mClientService == null) {
                mClientService = new ClientServiceImpl();
            }
            // Raised before the request; every branch that adds nothing lowers it again, so at
            // page 2 a load-more asks for page 3 and, if that page is empty, mPage returns to 2
            // for the next try.
            mPage++;
            mClientService.execClientMainSearchData(mPage, mSearchEntity, it -> {
                search_history_list.setVisibility(View.GONE);
                if (it == null) {
                    mPage--;
                    // The error or empty layout is shown only when the list has no rows; otherwise
                    // the rows already loaded stay visible.
                    if (mItemClientHomeClientListAdapter.getCount() == 0) {
                        mLoading.showError();
                    }
                    return;
                }
                // Status -2 lowers the page without returning, so chackStatus still runs for the
                // same response.
                if (it.getStatus() == -2) {
                    mPage--;
                    if (mItemClientHomeClientListAdapter.getCount() == 0) {
                        mLoading.showEmpty();
                    }
                }
                if (chackStatus(it.getStatus())) {
                    if (it.getTravels().size() == 0) {
                        mPage--;
                        Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Appends to the adapter set by the last first-page search instead of
                    // replacing it.
                    mItemClientHomeClientListAdapter.addData(it.getTravels());
                }
            });
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 切换地址
     */
    @OnClick(R.id.client_main_re_btn)
    void client_main_re_btn() {
        // Swaps start and end. If one side is null, its label and its address in mSearchEntity are
        // cleared, so the next search stops at the checks until that side is chosen again.
        Tip tip = mStartTip;
        mStartTip = mEndTip;
        mEndTip = tip;
        if (mStartTip != null) {
            client_main_btn_start.setText(mStartTip.getName());
            mSearchEntity.setStartAddress(mStartTip.getName());
            mSearchEntity.setStart(new double[]{mStartTip.getPoint().getLongitude(), mStartTip.getPoint().getLatitude()});
        } else {
            client_main_btn_start.setText("");
            mSearchEntity.setStartAddress("");
        }
        if (mEndTip != null) {
            client_main_btn_end.setText(mEndTip.getName());
            mSearchEntity.setEndAddress(mEndTip.getName());
            mSearchEntity.setEnd(new double[]{mEndTip.getPoint().getLongitude(), mEndTip.getPoint().getLatitude()});
        } else {
            client_main_btn_end.setText("");
            mSearchEntity.setEndAddress("");
        }
    }

    /**
     * 根据时间撮获取当天时间或者明天
     *
     * @param dateSp
     * @return
     */
    public static String getTodayOrYesterday(long dateSp) {
        // Turns now and dateSp into whole-day counts by adding the zone's raw offset and dividing
        // by 86,400,000 ms; a difference of 0, 1 or 2 picks the today, tomorrow or day-after
        // label, any other value, including past days, gives month-day. At local 23:00, a time 90
        // minutes ahead lands on the next day count, so it gets the tomorrow label. getRawOffset
        // leaves out daylight saving.
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = calendar.getTimeZone();
        int zoneOffset = tz.getRawOffset();
        long currentDay = (System.currentTimeMillis() + zoneOffset) / 86400000;
        long diff = (dateSp + zoneOffset) / 86400000 - currentDay;
        if (diff == 0) {
            return "今天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(dateSp);
        } else if (diff == 1) {
            return "明天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(dateSp);
        } else if (diff == 2) {
            return "后天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(dateSp);
        } else {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(dateSp);
        }

    }

    /**
     * 出发时间选择
     */
    @OnClick(R.id.client_main_btn_time)
    void onAddTime() {

        // The picked time goes into mStartTime and its label into the button; the minimum is now,
        // so earlier times can't be picked, and MONTH_DAY_HOUR_MIN leaves the year unpicked.
        TimeDialog mTimeDialog = new TimeDialog.Builder().setCallBack((TimePickerDialog timePickerDialog, long l) -> {
            mStartTime = l;
            client_main_btn_time.setText(getTodayOrYesterday(l));
        }).setCancelStringId("取消").setSureStringId("确定").setTitleStringId("选择出发时间").setYearText("年").setMonthText("月").setDayText("日").setHourText("时").setMinuteText("分").setCyclic(false).setMinMillseconds(System.currentTimeMillis()).setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.theme_background))
                .setType(Type.MONTH_DAY_HOUR_MIN).setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color)).setWheelItemTextSelectorColor(getResources().getColor(R.color.theme_background)).setWheelItemTextSize(16).build();
        mTimeDialog.setShowsDialog(false);
        mTimeDialog.show(getSupportFragmentManager(), "x");

    }

    /**
     * 起点地址选择
     */
    @OnClick(R.id.client_main_btn_start)
    void onAddStart() {
        // Opening the picker with a request code routes its result to onActivityResult; the type
        // extra tells the picker which address is being set.
        ARouter.getInstance().build("/public/activity/setAddress").withInt("type", SetAddressActivity.CUSTOMER_START_ADDRESS).navigation(this, REQUST_CODE_HOME_ADDRESS);
    }

    /**
     * 终点地址选择
     */
    @OnClick(R.id.client_main_btn_end)
    void onAddEnd() {
        ARouter.getInstance().build("/public/activity/setAddress").withInt("type", SetAddressActivity.CUSTOMER_END_ADDRESS).navigation(this, REQUST_CODE_COMPANY_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK change nothing. A missing "chooseaddesscity" extra sets the
        // tip to null but leaves mSearchEntity and the label as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUST_CODE_HOME_ADDRESS) {
                mStartTip = data.getParcelableExtra("chooseaddesscity");
                if (mStartTip != null) {
                    // Longitude first, matching the order used by every other setStart and setEnd
                    // call here.
                    mSearchEntity.setStart(new double[]{mStartTip.getPoint().getLongitude(), mStartTip.getPoint().getLatitude()});
                    mSearchEntity.setStartAddress(mStartTip.getName());
                    client_main_btn_start.setText(mStartTip.getName());
                }
            }
            if (requestCode == REQUST_CODE_COMPANY_ADDRESS) {
                mEndTip = data.getParcelableExtra("chooseaddesscity");
                if (mEndTip != null) {
                    mSearchEntity.setEnd(new double[]{mEndTip.getPoint().getLongitude(), mEndTip.getPoint().getLatitude()});
                    mSearchEntity.setEndAddress(mEndTip.getName());
                    client_main_btn_end.setText(mEndTip.getName());
                }
            }

        }
    }
    /**
     * Set by the first successful fix so later fixes don't replace a start the user has since
     * chosen.
     */
    boolean isOne = false;
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            if (location.getErrorCode() == 0) { //errCode等于0代表定位成功，其他的为定位失败
                if (isOne) {
                    return;
                }
                isOne = true;
                mStartTip = new Tip();
                // The display name falls back from the area name to the description to the road,
                // taking the first non-empty one.
                String dest = location.getAoiName();
                if (TextUtils.isEmpty(dest)) {
                    dest = location.getDescription();
                }
                if (TextUtils.isEmpty(dest)) {
                    dest = location.getRoad();
                }
                mStartTip.setName(dest);
                // LatLonPoint takes latitude first, while the request array stores longitude
                // first.
                mStartTip.setPostion(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                mSearchEntity.setStart(new double[]{location.getLongitude(), location.getLatitude()});
                mSearchEntity.setStartAddress(dest);
                client_main_btn_start.setText(dest);
                Log.i(TAG, location.toStr());
            }
            // Besides 0, only error codes 4 and 12 are handled: 4 shows the error layout and 12
            // shows a toast asking the user to enable location permission; other codes do nothing.
            if (location.getErrorCode() == 4) {
                mLoading.showError();
            }
            if (location.getErrorCode() == 12) {
                Toast.makeText(this, "无权定位 请手动开启权限", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
