/*
 * Lets the user pick a month, a day, an option and a ticket count for one sightseeing item.
 * Choosing a month (the first one on start) calls sightseeingSkuList. sightseeingSkuListSuccess
 * stores the month's days and hands them to the calendar, which reports the picked day to showDay.
 * showDay fills ccList with that day's options, and an option click stores skuList and specId,
 * which the calendar also uses. number is capped at the picked option's stock, and
 * showNumberAndPrice redraws the count and total after every change.
 */
package com.dalmeren.qutaxi.views.world;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.WorldPlaySelectCcAdapter;
import com.dalmeren.qutaxi.adapter.WorldPlaySelectTimeAdapter;
import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.presenters.world.WorldPlayPresenter;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.views.world.calendarlist.OneMonthCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 游玩项目选择: month, day, option (sku) and number of tickets for the sightseeing item of the
 * "WorldPlayDTO" extra. The options of a month come from sightseeingSkuList(itemId, "yyyy-MM");
 * the choice goes on to WorldPlayOrderActivity as "WorldPlayDTO", "SkuList" and
 * "play_select_number".
 */
public class WorldPlaySelectActivity extends BaseActivity implements IWorldPlayView {
    /**
     * Months offered, counting the current one.
     */
    private static final int MONTHS = 3;

    /**
     * Injected before initViews; onInject also hands it to the base class's presenter field.
     */
    @Inject
    WorldPlayPresenter worldPlayPresenter;

    @BindView(R.id.world_play_select_title)
    TextView world_play_select_title;
    @BindView(R.id.world_play_select_time_recycler)
    RecyclerView world_play_select_time_recycler;
    @BindView(R.id.world_play_select_calendar)
    OneMonthCalendar world_play_select_calendar;
    @BindView(R.id.world_play_select_cc_recycler)
    RecyclerView world_play_select_cc_recycler;
    @BindView(R.id.world_play_select_number)
    TextView world_play_select_number;
    @BindView(R.id.world_play_select_price)
    TextView world_play_select_price;

    /**
     * Read from the intent in initViews. Its itemId keys every month request, and the same object
     * is passed on to the order screen.
     */
    private WorldPlayListBean.WorldPlayDTO worldPlayDTO;
    /**
     * The month tabs built in initViews, in order from the current month.
     */
    private final List<WorldPlaySelectBean.TimeList> timeLists = new ArrayList<>();
    /**
     * The days of the last month answer. Each answer replaces this list rather than merging into
     * it.
     */
    private List<WorldPlaySelectBean.SelectList> dateList = new ArrayList<>();
    /**
     * Shared with ccAdapter, so it stays the same list object and is cleared and refilled in
     * place.
     */
    private final List<WorldPlaySelectBean.SkuList> ccList = new ArrayList<>();
    private WorldPlaySelectCcAdapter ccAdapter;
    /**
     * Index of the month most recently requested; sightseeingSkuListSuccess passes it to the
     * calendar.
     */
    private int monthIndex;
    /**
     * The picked option, or null when none is picked. When it is null the price is blank and the
     * order button refuses.
     */
    private WorldPlaySelectBean.SkuList skuList;
    /**
     * -1 until an option is clicked. It is kept across days, so showDay can pick the same option
     * again.
     */
    private long specId = -1;
    private int number = 1;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
        presenter = worldPlayPresenter;
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_world_play_select;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            worldPlayDTO = (WorldPlayListBean.WorldPlayDTO) getIntent().getSerializableExtra("WorldPlayDTO");
        }
        world_play_select_title.setText(worldPlayDTO.goodsName);

        // The tabs are the current month and the next MONTHS - 1 months. The label uses MONTH + 1
        // because Calendar months start at 0. Starting in December, for example, gives labels 12,
        // 1 and 2, and the "yyyy-MM" key moves into the next year.
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < MONTHS; i++) {
            timeLists.add(new WorldPlaySelectBean.TimeList(getString(R.string.world_play_select_month, calendar.get(Calendar.MONTH) + 1),
                    DateUtil.getTimeStr(calendar.getTimeInMillis(), "yyyy-MM")));
            calendar.add(Calendar.MONTH, 1);
        }
        // The first tab is marked to match the loadMonth(0) call at the end of initViews.
        timeLists.get(0).isSelect = true;
        WorldPlaySelectTimeAdapter timeAdapter = new WorldPlaySelectTimeAdapter(this, timeLists);
        world_play_select_time_recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        world_play_select_time_recycler.setAdapter(timeAdapter);
        timeAdapter.setTimeClickListener(new WorldPlaySelectTimeAdapter.TimeClickListener() {
            @Override
            public void OnTimeClick(int position) {
                loadMonth(position);
            }
        });

        ccAdapter = new WorldPlaySelectCcAdapter(this, ccList);
        world_play_select_cc_recycler.setLayoutManager(new LinearLayoutManager(this));
        world_play_select_cc_recycler.setAdapter(ccAdapter);
        ccAdapter.setCcClickListener(new WorldPlaySelectCcAdapter.CcClickListener() {
            @Override
            public void OnCcClick(int position, long id) {
                // position indexes ccList in the order the adapter shows it.
                skuList = ccList.get(position);
                specId = id;
                // The calendar now shows this option's price per day and blocks days it is sold
                // out on.
                world_play_select_calendar.notifyItemChanged(true, specId);
                // With 5 tickets chosen and an option stock of 3, number drops to 3.
                number = Math.min(number, skuList.stock);
                showNumberAndPrice();
            }
        });

        // The calendar's option state is static: start this screen with none.
        world_play_select_calendar.notifyItemChanged(false, -1);
        world_play_select_calendar.setOnDateSelected(new OneMonthCalendar.OnDateSelected() {
            @Override
            public void selected(String dateStr) {
                showDay(dateStr);
            }
        });
        // Shows a count of 1 and an empty price before any data has arrived.
        showNumberAndPrice();
        loadMonth(0);
    }

    private void loadMonth(int position) {
        monthIndex = position;
        // The month key, such as the "yyyy-MM" of the tab, selects which days come back.
        worldPlayPresenter.sightseeingSkuList(worldPlayDTO.itemId, timeLists.get(position).yearMonth);
    }

    /**
     * Lists the options of the picked day; the option picked before stays picked when the day has
     * it in stock.
     */
    private void showDay(String dateStr) {
        // skuList is cleared too, so an option from the previous day stays picked only if it is
        // found again below.
        ccList.clear();
        skuList = null;
        for (WorldPlaySelectBean.SelectList selectList : dateList) {
            // Days are compared by calendar day after parsing both sides as "yyyy-MM-dd"; days
            // without an option list are skipped.
            if (selectList.skuList != null && DateUtil.isSameDay(DateUtil.getTimeFromString(selectList.date, "yyyy-MM-dd"),
                    DateUtil.getTimeFromString(dateStr, "yyyy-MM-dd"))) {
                ccList.addAll(selectList.skuList);
            }
        }
        for (WorldPlaySelectBean.SkuList sku : ccList) {
            // For example, if the option with specId 7 was picked and this day has it with stock
            // 2, it is picked again and a count of 4 drops to 2. If its stock is 0, nothing is
            // picked and the price goes blank.
            sku.isSelect = sku.specId == specId && sku.stock > 0;
            if (sku.isSelect) {
                skuList = sku;
                number = Math.min(number, sku.stock);
            }
        }
        ccAdapter.notifyDataSetChanged();
        showNumberAndPrice();
    }

    private void showNumberAndPrice() {
        world_play_select_number.setText(String.valueOf(number));
        // The unit price times number, formatted by BigDecimalUtils.doubleTrans2 behind "$". For
        // example, 12.5 for 2 tickets prints the formatted form of 25.0.
        world_play_select_price.setText(skuList == null ? "" : "$" + BigDecimalUtils.doubleTrans2(skuList.price * number));
    }

    @OnClick({R.id.world_play_select_finish, R.id.world_play_select_minus, R.id.world_play_select_plus, R.id.world_play_select_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.world_play_select_finish:
                finish();
                break;
            case R.id.world_play_select_minus:
                // The minus button never takes the count below 1.
                if (number > 1) {
                    number--;
                    showNumberAndPrice();
                }
                break;
            case R.id.world_play_select_plus:
                // No more tickets than the picked option has in stock.
                if (skuList == null || number < skuList.stock) {
                    number++;
                    showNumberAndPrice();
                }
                break;
            case R.id.world_play_select_bt:
                // Without a picked option, a hint is shown instead of opening the order screen.
                if (skuList == null) {
                    showToast(getString(R.string.world_play_select_cc_hint));
                    return;
                }
                // The item, the picked option and the count go on under the keys named in the
                // class comment.
                Bundle bundle = new Bundle();
                bundle.putSerializable("WorldPlayDTO", worldPlayDTO);
                bundle.putSerializable("SkuList", skuList);
                bundle.putInt("play_select_number", number);
                ActivityJumpUtil.next(this, WorldPlayOrderActivity.class, bundle, -1);
                break;
        }
    }

    @Override
    public void sightseeingSkuListSuccess(WorldPlaySelectBean worldPlaySelectBean) {
        // A null answer becomes an empty list, so showDay can always loop over dateList.
        dateList = worldPlaySelectBean.dateList == null ? new ArrayList<WorldPlaySelectBean.SelectList>() : worldPlaySelectBean.dateList;
        // Emptied first: a month without any option selects no day, so showDay does not run.
        ccList.clear();
        skuList = null;
        ccAdapter.notifyDataSetChanged();
        // Redraws the count with a blank price until a day and an option are picked again.
        showNumberAndPrice();
        // Shows the month and selects its first day with options.
        world_play_select_calendar.setNumber(monthIndex, dateList);
    }

    /**
     * The other IWorldPlayView callbacks have empty bodies; this screen handles only the month
     * answer.
     */
    @Override
    public void successSightseeingItemList(WorldPlayListBean worldPlayListBean) {

    }

    @Override
    public void failSightseeingItemList(String msg) {

    }

    @Override
    public void sightseeingOrderPreview(WorldPlayOrderPreviewBean worldPlayOrderPreviewBean) {

    }

    @Override
    public void successSightseeingCreateOrder(WorldPlayOrderBean worldPlayOrderBean) {

    }
}
