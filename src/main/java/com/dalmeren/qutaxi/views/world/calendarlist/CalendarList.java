/*
 * A FrameLayout wrapping a seven-column RecyclerView that lists a title, leading blanks and the
 * days for the current month and the next six. init builds the whole list once with days() and
 * sends taps on day cells to onClick. onClick moves the range held in startDate and endDate and
 * sets each DateBean's state. CalendarAdapter draws each cell from that state, so every tap ends
 * with notifyDataSetChanged. OnDateSelected is called only when a range is completed.
 */
package com.dalmeren.qutaxi.views.world.calendarlist;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Scrolling calendar from the current month on, for picking a check-in and a check-out day.
 * The first tap sets the start, a later day sets the end and reports both; a tap on a day not
 * after the start moves the start, and a tap after a finished range starts a new one. Days
 * before today cannot be picked.
 */
public class CalendarList extends FrameLayout {
    /** Months shown after the current one. */
    private static final int MONTH_COUNT = 6;

    /**
     * Package-private, as are adapter and onDateSelected.
     */
    RecyclerView recyclerView;
    CalendarAdapter adapter;
    OnDateSelected onDateSelected;

    /**
     * Both null means nothing is picked, only startDate means an end is awaited, and both set
     * means a finished range.
     */
    private DateBean startDate;
    private DateBean endDate;

    public CalendarList(Context context) {
        super(context);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without attaching and then added, so this FrameLayout holds the item_calendar
        // view as its only child.
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false);
        addView(view);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter();
        // Built once, when the view is created.
        adapter.data.addAll(days());

        // Seven columns give one week per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        // A month title takes the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A title spans all 7 columns, while days and blanks take 1 each.
                return adapter.data.get(position).getItemType() == DateBean.ITEM_TYPE_MONTH ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.onItemClick = new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                DateBean bean = adapter.data.get(position);
                // Blanks and titles have no date. Days whose date is before
                // DateUtil.getTodayZeroPointTimestamps of the current time are ignored.
                if (bean.getItemType() == DateBean.ITEM_TYPE_DAY && bean.getDate() != null
                        && bean.getDate().getTime() >= DateUtil.getTodayZeroPointTimestamps(System.currentTimeMillis())) {
                    onClick(bean);
                }
            }
        };
    }

    private void onClick(DateBean bean) {
        // Three cases restart the range: no start yet, a finished range, or a day not after the
        // start, including the start itself. For example, with the start on the 10th, tapping the
        // 8th moves the start there; tapping the 12th then ends the range and marks the 9th to the
        // 11th.
        if (startDate == null || endDate != null || !bean.getDate().after(startDate.getDate())) {
            clearState();
            startDate = bean;
            bean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
        } else {
            endDate = bean;
            bean.setItemState(DateBean.ITEM_STATE_END_DATE);
            // Walks the list positions strictly between start and end. Title and blank cells in
            // that span have no date and stay unmarked.
            for (int i = adapter.data.indexOf(startDate) + 1; i < adapter.data.indexOf(endDate); i++) {
                if (adapter.data.get(i).getDate() != null) {
                    adapter.data.get(i).setItemState(DateBean.ITEM_STATE_SELECTED);
                }
            }
            if (onDateSelected != null) {
                onDateSelected.selected(startDate, endDate);
            }
        }
        // The whole list is redrawn because any number of cells may have changed state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Every cell goes back to normal, not just those of the old range.
     */
    private void clearState() {
        for (DateBean bean : adapter.data) {
            bean.setItemState(DateBean.ITEM_STATE_NORMAL);
        }
        startDate = null;
        endDate = null;
    }

    /**
     * A title cell, blanks up to the weekday of the 1st (Sunday first), then every day, per month.
     */
    private List<DateBean> days() {
        List<DateBean> list = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        // Starting from midnight on the 1st, every day date lands on midnight, which the
        // before-today check compares against.
        month.set(Calendar.DATE, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        // Runs MONTH_COUNT + 1 times, giving 7 months with the current one included.
        for (int m = 0; m <= MONTH_COUNT; m++) {
            DateBean title = new DateBean();
            title.setItemType(DateBean.ITEM_TYPE_MONTH);
            title.setMonthStr(DateUtil.getTimeStr(month.getTimeInMillis(), "yyyy-MM"));
            list.add(title);
            // Calendar.SUNDAY is 1, so a month whose 1st is a Wednesday (4) gets 3 blanks and
            // starts in the fourth column.
            for (int x = Calendar.SUNDAY; x < month.get(Calendar.DAY_OF_WEEK); x++) {
                list.add(new DateBean());
            }
            // The clone walks the days while month stays on the 1st for the next step.
            Calendar day = (Calendar) month.clone();
            // Stops at the first day of the next month, so a 30-day month adds 30 cells.
            while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                DateBean bean = new DateBean();
                bean.setDate(day.getTime());
                bean.setDay(day.get(Calendar.DATE) + "");
                list.add(bean);
                day.add(Calendar.DATE, 1);
            }
            month.add(Calendar.MONTH, 1);
        }
        return list;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    public interface OnDateSelected {
        void selected(DateBean startBean, DateBean endBean);
    }

    /**
     * The data is filled by CalendarList, and each bean's item type decides which holder draws it.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        ArrayList<DateBean> data = new ArrayList<>();
        OnRecyclerviewItemClick onItemClick;

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getItemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Titles get a plain TextView built in code, with no click listener.
            if (viewType == DateBean.ITEM_TYPE_MONTH) {
                TextView title = new TextView(parent.getContext());
                title.setTextColor(Color.parseColor("#202226"));
                return new RecyclerView.ViewHolder(title) {
                };
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day, parent, false);
            final DayViewHolder dayViewHolder = new DayViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        // getLayoutPosition is read at click time, so the index still matches data
                        // after redraws.
                        onItemClick.onItemClick(view, dayViewHolder.getLayoutPosition());
                    }
                }
            });
            return dayViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DateBean bean = data.get(position);
            if (bean.getItemType() == DateBean.ITEM_TYPE_MONTH) {
                ((TextView) holder.itemView).setText(bean.getMonthStr());
                return;
            }
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            dayViewHolder.tv_day.setText(bean.getDay());
            // Holders are recycled, so the label and background are reset on every bind before the
            // state decides them. Blanks stop here with an empty day.
            dayViewHolder.tv_check_in_check_out.setVisibility(GONE);
            dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            if (bean.getDate() == null) {
                return;
            }
            switch (bean.getItemState()) {
                case DateBean.ITEM_STATE_BEGIN_DATE:
                case DateBean.ITEM_STATE_END_DATE:
                    dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#00B45A"));
                    dayViewHolder.tv_day.setTextColor(Color.parseColor("#FFFFFFFF"));
                    dayViewHolder.tv_check_in_check_out.setVisibility(VISIBLE);
                    // The end date and the begin date show different label strings.
                    dayViewHolder.tv_check_in_check_out.setText(bean.getItemState() == DateBean.ITEM_STATE_END_DATE ? R.string.tv_check_in_check_o : R.string.tv_check_in_check_out);
                    break;
                case DateBean.ITEM_STATE_SELECTED:
                    dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#D9F4E6"));
                    dayViewHolder.tv_day.setTextColor(Color.parseColor("#00B45A"));
                    break;
                default:
                    // Days before today get a different text color from days that can still be
                    // picked.
                    boolean past = bean.getDate().getTime() < DateUtil.getTodayZeroPointTimestamps(System.currentTimeMillis());
                    dayViewHolder.tv_day.setTextColor(Color.parseColor(past ? "#AEB4BF" : "#202226"));
                    break;
            }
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

        public interface OnRecyclerviewItemClick {
            void onItemClick(View view, int position);
        }
    }
}
