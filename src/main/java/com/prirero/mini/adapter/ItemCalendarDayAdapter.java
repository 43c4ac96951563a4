/*
 * Fills a month grid of day cells, shifting the days right by blank cells so the first day lands
 * in its weekday column. setDatas works out that shift from the first entry's week number,
 * getCount adds it to the number of days, and getView subtracts it to find the day for each cell.
 * The caller pushes in the selected start and end times in milliseconds, with 0 meaning unset, and
 * they decide each cell's colour. Clicks on day cells go to the registered OnDateClickListener.
 */
package com.prirero.mini.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseListViewAdapter;
import com.prirero.mini.entity.DateEntity;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.prirero.mini.utils.LogUtil;

import java.util.List;

public class ItemCalendarDayAdapter extends BaseListViewAdapter<DateEntity> {

    /**
     * Number of leading blank cells, set in setDatas; it stays 0 until a non-empty list arrives.
     */
    private int startPosition;
    /**
     * Selected range endpoints in milliseconds, compared for exact equality with each day's
     * getMillion; 0 means no endpoint.
     */
    private long startTime, endTime;
    private OnDateClickListener listener;


    public void setListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public ItemCalendarDayAdapter(Context context) {
        super(context);
    }

    public ItemCalendarDayAdapter(Context context, List<DateEntity> datas) {
        super(context, datas);
    }

    @Override
    public void setDatas(List<DateEntity> datas) {
        if (datas != null && datas.size() > 0) {
            // Example: a first day with week number 3 gives startPosition 2, so two blank cells
            // come before it.
            startPosition = datas.get(0).getWeekNum() - 1;
        }
        super.setDatas(datas);
    }

    @Override
    public int getCount() {
        // With 30 days and startPosition 2 the grid has 32 cells.
        return super.getCount() + startPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCalendarDayViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_date, parent, false);
            holder = new ItemCalendarDayViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemCalendarDayViewHolder) convertView.getTag();
        }
        // cells before startPosition are blank padding up to the first weekday
        if (startPosition <= position) {
            // Position 2 with startPosition 2 maps to the list's first day.
            DateEntity date = getItem(position - startPosition);
            holder.tv_day.setText(String.valueOf(date.getDay()));
            holder.setData(date);
            // Yellow is the default for an unselected day; the checks below overwrite it, so the
            // last matching rule wins.
            holder.tv_day.setBackgroundColor(Color.YELLOW);
            LogUtil.i(DateUtil.getTimeStr(startTime, null) + "  " + DateUtil.getTimeStr(endTime, null));
            // Either endpoint matching this day's exact millisecond value turns the cell green.
            if (startTime == date.getMillion()) {
                holder.tv_day.setBackgroundColor(Color.GREEN);
            }
            if (endTime == date.getMillion()) {
                holder.tv_day.setBackgroundColor(Color.GREEN);
            }
            // Days strictly between the endpoints turn red. The 0 < tests skip an unset endpoint,
            // and this check and the next cover both orders in which start and end may have been
            // picked.
            if (0 < startTime && startTime < date.getMillion() && date.getMillion() < endTime) {
                holder.tv_day.setBackgroundColor(Color.RED);
            }
            if (0 < endTime && endTime < date.getMillion() && date.getMillion() < startTime) {
                holder.tv_day.setBackgroundColor(Color.RED);
            }
        } else {
            // Blank cells clear the text and the held day so a click on them does nothing; the
            // reset matters because convertView may be a recycled day cell.
            holder.tv_day.setText("");
            holder.tv_day.setBackgroundColor(Color.WHITE);
            holder.setData(null);
        }
        return convertView;
    }

    /**
     * Caches the day TextView and the day it currently shows; the click handler reads the day at
     * click time, so it follows whatever getView last bound.
     */
    public class ItemCalendarDayViewHolder {
        private TextView tv_day;
        private DateEntity date;

        ItemCalendarDayViewHolder(View itemView) {
            tv_day = (TextView) itemView.findViewById(R.id.item_data);
            tv_day.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (date != null && listener != null) {
                        listener.onClick(date);
                    }
                }
            });
        }

        public void setData(DateEntity date) {
            this.date = date;
        }
    }

    public interface OnDateClickListener {
        void onClick(DateEntity entity);
    }
}
