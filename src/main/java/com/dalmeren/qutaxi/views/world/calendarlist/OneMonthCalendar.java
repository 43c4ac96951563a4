/*
 * Shows one calendar month as a seven-column grid of day cells, attaches price data from a list of
 * entries to matching days, and reports the picked day as a yyyy-MM-dd string. setNumber drives
 * the flow: days builds the cells with blank padding so each week row starts on Sunday, the
 * entries are matched to cells by day, and the first eligible cell from today on is selected
 * through onClick. A tap passes from the adapter's click listener through the date, today, sku and
 * stock checks in init to onClick, which moves the single selection and fires OnDateSelected. The
 * static itemType and ccSpecId, set through notifyItemChanged, choose which price the adapter
 * shows and which sku's stock can block a tap, and they are shared by every instance.
 */
package com.dalmeren.qutaxi.views.world.calendarlist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.utils.BigDecimalUtils;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OneMonthCalendar extends FrameLayout {
    /**
     * The tag is built from CalendarActivity's simple name, so these log lines appear under that
     * activity's name plus "_LOG".
     */
    private static final String TAG = CalendarActivity.class.getSimpleName() + "_LOG";

    /**
     * Every constructor runs init, so the grid and adapter exist before setNumber or
     * notifyItemChanged is called.
     */
    public OneMonthCalendar(Context context) {
        super(context);
        init(context);
    }

    public OneMonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OneMonthCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    RecyclerView recyclerView;

    CalendarAdapter adapter;

    /**
     * Formats the date handed to OnDateSelected; only year, month and day are kept.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    OnDateSelected onDateSelected;

    /**
     * The selected cell, or null; it must be an element of adapter.data, because clearState finds
     * it there with indexOf.
     */
    private OneMoneyDateBean oneMoneyDateEntity;

    /**
     * Static, so every OneMonthCalendar and the static adapter read the same values. With itemType
     * false each day shows its minPrice; with true it shows the price of the sku whose specId
     * equals ccSpecId. ccSpecId starts at -1, so no sku matches it unless one has that id.
     */
    private static boolean itemType = false;
    private static long ccSpecId = -1;

    private void init(Context context) {
        // The layout is inflated without attaching and then added once by hand, so findViewById on
        // this view can then reach its RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false);
        addView(view);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter();

        // Seven columns, one per weekday; days pads every month to a multiple of seven cells so
        // the columns line up with Sunday to Saturday.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                // Padding cells have no date, so taps on them are ignored.
                if (adapter.data.get(position).date == null){
                    return;
                }
                // Compared with the start of today, so today itself can be picked and only earlier
                // days are rejected.
                if (adapter.data.get(position).date.getTime() >= DateUtil.getTodayZeroPointTimestamps(System.currentTimeMillis())) {
                    if (adapter.data.get(position).selectList != null &&
                            adapter.data.get(position).selectList.skuList != null
                            && adapter.data.get(position).selectList.skuList.size() > 0) {
                        // Only skus whose specId equals ccSpecId are checked; one with stock of
                        // zero or below blocks the tap, while a day with no matching sku is still
                        // accepted.
                        for (int i = 0; i < adapter.data.get(position).selectList.skuList.size(); i++) {
                            if (ccSpecId == adapter.data.get(position).selectList.skuList.get(i).specId) {
                                if (adapter.data.get(position).selectList.skuList.get(i).stock <= 0) {
                                    return;
                                }
                            }
                        }

                        onClick(adapter.data.get(position));
                    }
                }
            }
        });
    }

    private void onClick (OneMoneyDateBean data){
        // A cell without a day label is padding, so nothing is selected.
        if (TextUtils.isEmpty(data.getDay())){
               return;
           }
           // The old selection is reset before the field is replaced; in the other order the old
           // cell would stay marked as selected.
           clearState();

           oneMoneyDateEntity = data;

        oneMoneyDateEntity.setItemState(OneMoneyDateBean.ITEM_STATE_SELECTED);

           if (onDateSelected != null){
               // The listener is told before the redraw.
               onDateSelected.selected(simpleDateFormat.format(oneMoneyDateEntity.getDate()));
           }

           // A full refresh redraws both the newly selected cell and the one that was cleared.
           adapter.notifyDataSetChanged();

    }

    private void clearState (){
        if (oneMoneyDateEntity != null){
            // The old bean is looked up in the current list. setNumber nulls the field before
            // replacing the list, because a bean from an older list would give index -1 and get
            // would throw.
            int index = adapter.data.indexOf(oneMoneyDateEntity);
            adapter.data.get(index).setItemState(OneMoneyDateBean.ITEM_STATE_NORMAL);
        }
    }


    /**
     * Builds the flat cell list for the 7-column grid of the one month that contains today plus
     * number months (the month tab the caller shows). For example, number = 2 in mid-March gives
     * May alone: the loop starts at that month's first day and runs while a month's first day is
     * not after that end date. Any exception is swallowed, and whatever cells were already built
     * are returned.
     */
    private List<OneMoneyDateBean> days(int number) {
        List<OneMoneyDateBean> isSelectListData = new ArrayList<>();
        try {
            Calendar startDate = Calendar.getInstance();
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");

            //增加指定数量的月份
            startDate.add(Calendar.MONTH, number);

            // endDate keeps the current time of day, so the loop below admits only the first day
            // of the target month.
            Date endDate = new Date(startDate.getTimeInMillis());
            Log.d(TAG, "----------endDate:" + dfs.format(endDate));
            //设置为当月第一天
            startDate.set(Calendar.DATE, 1);

            Calendar mcal = Calendar.getInstance();

            // Runs one pass: after it, startDate moves to the next month's first day, which lies
            // after endDate.
            while (startDate.getTimeInMillis() <= endDate.getTime()) {
                //  子循环用来补充月份数据
                mcal.setTime(startDate.getTime());

                //        设置为第一天
                mcal.set(Calendar.DATE, 1);

                //        开始日期
                Date mcalBegin = startDate.getTime();
                //        加一月（即下一个月）再减一日（即本月最后一天）
                mcal.add(Calendar.MONTH, 1);
                // First day of the next month minus one day is this month's last day; for a 30-day
                // month that gives day 30, with the time of day kept.
                mcal.add(Calendar.DATE, -1);
                //    月份结束日期
                Date mcalEnd = mcal.getTime();

                //    重设当前日期，以便下一阶段开始设置日期之用
                mcal.set(Calendar.DATE, 1);

                Log.d(TAG, "月份的开始日期:" + dfs.format(mcalBegin) + "---------结束日期:" + dfs.format(mcalEnd));

                // One cell per day. The equality test below holds on the last day, because mcal
                // and mcalEnd share the same time of day.
                while (mcal.getTimeInMillis() <= mcalEnd.getTime()) {
                    if (mcal.get(Calendar.DATE) == 1) {
                        //        按每月第一天是星期几补齐前面的占位
                        switch (mcal.get(Calendar.DAY_OF_WEEK)) {
                            // Weeks start on Sunday, so a Sunday first day gets no padding and a
                            // Saturday one gets six. For example, a month starting on Wednesday
                            // gets three blanks, which puts day 1 in the fourth column.
                            case Calendar.MONDAY:
                                addDatePlaceholder(isSelectListData, 1);
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(isSelectListData, 2);
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(isSelectListData, 3);
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(isSelectListData, 4);
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(isSelectListData, 5);
                                break;
                            case Calendar.SATURDAY:
                                addDatePlaceholder(isSelectListData, 6);
                                break;
                        }
                    }

                    //        子循环输出日期
                    OneMoneyDateBean oneMoneyDateEntity = new OneMoneyDateBean();
                    oneMoneyDateEntity.setDate(mcal.getTime());
                    oneMoneyDateEntity.setDay(mcal.get(Calendar.DATE) + "");

                    //        加入数据列表
                    isSelectListData.add(oneMoneyDateEntity);

                    // Trailing blanks fill the last row: Saturday needs none and Sunday needs six.
                    // For example, a 31-day month starting on Wednesday has 3 + 31 = 34 cells, its
                    // last day is a Friday, and one more blank gives 35 cells, or five rows.
                    if (mcal.getTimeInMillis() == mcalEnd.getTime()) {
                        //        月末按星期几补齐后面的占位
                        switch (mcal.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                addDatePlaceholder(isSelectListData, 6);
                                break;
                            case Calendar.MONDAY:
                                addDatePlaceholder(isSelectListData, 5);
                                break;
                            case Calendar.TUESDAY:
                                addDatePlaceholder(isSelectListData, 4);
                                break;
                            case Calendar.WEDNESDAY:
                                addDatePlaceholder(isSelectListData, 3);
                                break;
                            case Calendar.THURSDAY:
                                addDatePlaceholder(isSelectListData, 2);
                                break;
                            case Calendar.FRIDAY:
                                addDatePlaceholder(isSelectListData, 1);
                                break;
                        }
                    }
                    mcal.add(Calendar.DATE, 1);
                }
                // Debug output only; getWeekStr turns the weekday number into a one-character
                // label.
                Log.d(TAG, "日期" + dfs.format(startDate.getTime()) + "----周几" + getWeekStr(startDate.get(Calendar.DAY_OF_WEEK) + ""));

                //增加一个月份 循环周期以便再次执行
                startDate.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {

        }

        // Runs while setNumber has just cleared adapter.data, before the new cells are added.
        adapter.notifyDataSetChanged();

        return isSelectListData;
    }

    /**
     * The blank beans get no date and no day, which is how click handling, price matching and
     * binding tell padding from real days.
     */
    private void addDatePlaceholder(List<OneMoneyDateBean> isSelectListData, int number) {
        for (int x = 0; x < number; x++) {
            OneMoneyDateBean oneMoneyDateEntity = new OneMoneyDateBean();
            isSelectListData.add(oneMoneyDateEntity);
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values "1" (Sunday) to "7" (Saturday) to a weekday character; any
     * other string is returned as given.
     */
    private String getWeekStr(String str) {
        String strWeek = str;
        if ("1".equals(str)) {
            strWeek = "天";
        } else if ("2".equals(str)) {
            strWeek = "一";
        } else if ("3".equals(str)) {
            strWeek = "二";
        } else if ("4".equals(str)) {
            strWeek = "三";
        } else if ("5".equals(str)) {
            strWeek = "四";
        } else if ("6".equals(str)) {
            strWeek = "五";
        } else if ("7".equals(str)) {
            strWeek = "六";
        }
        return strWeek;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    /**
     * Receives yyyy-MM-dd both from a user tap and from the automatic selection in setNumber.
     */
    public interface OnDateSelected {
        void selected(String dateStr);
    }

    /**
     * 生成指定月数的日历并匹配每日价格，默认选中第一个有价格的日期
     */
    public void setNumber(int number, List<WorldPlaySelectBean.SelectList> selectLists) {

        // The old selection belonged to the list about to be cleared, so it is dropped rather than
        // reset through clearState.
        oneMoneyDateEntity = null;

        adapter.data.clear();

        adapter.data.addAll(days(number));


        // selectLists must not be null. If several entries fall on the same day, the last one
        // wins. Padding cells pass 0 instead of a time, and every later check skips them because
        // their date is null.
        for(int i = 0; i < adapter.data.size(); i++){
            for(int x = 0; x < selectLists.size(); x++){
                if (DateUtil.isSameDay(DateUtil.getTimeFromString(selectLists.get(x).date, "yyyy-MM-dd"),
                        adapter.data.get(i).date == null ? 0 : adapter.data.get(i).date.getTime())){
                    adapter.data.get(i).selectList = selectLists.get(x);

                }
            }
        }

        // This auto-selects the first cell in grid order that has skus and is not before today.
        // Stock is not checked here, unlike a user click.
        for (int x = 0; x < adapter.data.size(); x++) {
            // Because this goes through onClick, OnDateSelected fires once for the first eligible
            // day. If no day qualifies, nothing is selected and no callback is made.
            if (adapter.data != null && adapter.data.get(x).date != null &&
                    adapter.data.get(x).date.getTime() >= DateUtil.getTodayZeroPointTimestamps(System.currentTimeMillis()) &&
                    adapter.data.get(x).selectList != null && adapter.data.get(x).selectList.skuList != null &&
                    adapter.data.get(x).selectList.skuList.size() > 0) {
                onClick(adapter.data.get(x));
                break;
            }
        }
    }


    /**
     * Sets the shared price mode and spec id, then redraws every cell so labels, colors and stock
     * greying follow the new spec.
     */
    public void notifyItemChanged(boolean bol, long specId){
        this.itemType = bol;
        this.ccSpecId = specId;
        adapter.notifyDataSetChanged();
    }

    /**
     * Switches back to minPrice labels without a redraw; the change shows on the next bind.
     */
    public void setItemType(){
        this.itemType = false;
    }

    /**
     * Changes the spec that stock checks and labels use, again without a redraw.
     */
    public void setCcSpecId(long specId) {
        this.ccSpecId = specId;
    }





    /**
     * Static nested class; it reads the outer static itemType and ccSpecId directly, and its data
     * list is filled and changed by the enclosing view.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<OneMoneyDateBean> data = new ArrayList<>();

        private OnRecyclerviewItemClick onRecyclerviewItemClick;

        public OnRecyclerviewItemClick getOnRecyclerviewItemClick() {
            return onRecyclerviewItemClick;
        }

        public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick onRecyclerviewItemClick) {
            this.onRecyclerviewItemClick = onRecyclerviewItemClick;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
            final DayViewHolder dayViewHolder = new DayViewHolder(view);

            // One listener per holder. getLayoutPosition is read at tap time, so a recycled holder
            // reports the cell it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onRecyclerviewItemClick != null) {
                        onRecyclerviewItemClick.onItemClick(view, dayViewHolder.getLayoutPosition());
                    }
                }
            });
            return dayViewHolder;
        }

        public class DayViewHolder extends RecyclerView.ViewHolder {

            public TextView tv_day;
            public TextView tv_check_in_check_out;

            public DayViewHolder(View view) {
                super(view);
                tv_day = view.findViewById(R.id.tv_day);
                tv_check_in_check_out = view.findViewById(R.id.tv_check_in_check_out);
            }
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            // Padding cells bind an empty or null day text, so they look blank.
            dayViewHolder.tv_day.setText(data.get(position).getDay());

            // The price label appears only for real days that have at least one sku; all other
            // cells hide it.
            if (data.get(position).date != null && data.get(position).selectList != null &&
                    data.get(position).selectList.skuList != null && data.get(position).selectList.skuList.size() > 0) {
                // The spec price is written only when a sku's specId equals ccSpecId. If none
                // matches, the label is left empty.
                if (itemType) {
                    dayViewHolder.tv_check_in_check_out.setText("");
                    for(int i = 0; i < data.get(position).selectList.skuList.size(); i++){
                        if (ccSpecId == data.get(position).selectList.skuList.get(i).specId){
                            dayViewHolder.tv_check_in_check_out.setText("$" + BigDecimalUtils.doubleTrans2(data.get(position).selectList.skuList.get(i).price) + "起");
                        }
                    }
                } else {
                    // Shows the day's lowest price with the "起" suffix.
                    dayViewHolder.tv_check_in_check_out.setText("$" + BigDecimalUtils.doubleTrans2(data.get(position).selectList.minPrice) + "起");
                }
                dayViewHolder.tv_check_in_check_out.setVisibility(VISIBLE);
            } else {
                dayViewHolder.tv_check_in_check_out.setVisibility(GONE);
            }


            // A selected cell gets the checked background and green text on both labels, and no
            // stock or past-day styling is applied.
            if (data.get(position).getItemState() == OneMoneyDateBean.ITEM_STATE_SELECTED) {
                dayViewHolder.itemView.setBackgroundResource(R.mipmap.world_one_month_calendar_ok);
                dayViewHolder.tv_day.setTextColor(Color.parseColor("#00B45A"));
                dayViewHolder.tv_check_in_check_out.setTextColor(Color.parseColor("#00B45A"));

            } else {
                // Unselected price text is always orange; only the day color and background change
                // below.
                dayViewHolder.tv_check_in_check_out.setTextColor(Color.parseColor("#FF6421"));


                if (data.get(position).date != null) {
                    //小于今日的背景色
                    if (data.get(position).date.getTime() < DateUtil.getTodayZeroPointTimestamps(System.currentTimeMillis())) {
                        dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                        dayViewHolder.tv_day.setTextColor(Color.parseColor("#AEB4BF"));
                    } else {
                        if (data.get(position).date != null && data.get(position).selectList != null &&
                                data.get(position).selectList.skuList != null && data.get(position).selectList.skuList.size() > 0) {
                            for(int i = 0; i < data.get(position).selectList.skuList.size(); i++){
                                if (ccSpecId == data.get(position).selectList.skuList.get(i).specId){
                                    // A day whose sku for the current spec is out of stock is
                                    // greyed like a past day. The early return is safe because
                                    // nothing else is set after this block.
                                    if (data.get(position).selectList.skuList.get(i).stock <= 0){
                                        dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                                        dayViewHolder.tv_day.setTextColor(Color.parseColor("#AEB4BF"));
                                        return;
                                    }
                                }
                            }
                            // Bookable day: white background with dark day text.
                            dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                            dayViewHolder.tv_day.setTextColor(Color.parseColor("#202226"));
                        } else {
                            dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                            dayViewHolder.tv_day.setTextColor(Color.parseColor("#AEB4BF"));
                        }

                    }
                } else {
                    // Padding cells keep the same white background and grey text.
                    dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    dayViewHolder.tv_day.setTextColor(Color.parseColor("#AEB4BF"));
                }

            }
        }

        /**
         * Given the view that was tapped and its layout position in data.
         */
        public interface OnRecyclerviewItemClick {
            void onItemClick(View view, int position);
        }
    }
}
