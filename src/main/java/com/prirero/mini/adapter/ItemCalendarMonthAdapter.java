/*
 * Shows a scrolling list of months, where each item is a list of days drawn by its own nested day
 * grid adapter. One start and end selection lives on this outer adapter and is shared by every
 * month item. A day click in any grid updates that selection and calls notifyDataSetChanged, so
 * each bound month is rebound. Rebinding pushes the new endpoints, as milliseconds or 0 when
 * unset, into the month's grid before handing it the days.
 */
package com.prirero.mini.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseRecycleViewHolder;
import com.prirero.mini.base.BaseRecyclerViewAdapter;
import com.prirero.mini.entity.DateEntity;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.prirero.mini.utils.LogUtil;
import com.prirero.mini.utils.ToastUtil;

import java.util.List;

public class ItemCalendarMonthAdapter extends BaseRecyclerViewAdapter<List<DateEntity>, ItemCalendarMonthAdapter.ItemCalendarMonthViewHolder> {

    /**
     * Picked range endpoints; null means not chosen, and start may be later than end.
     */
    private DateEntity startTime,endTime;

    public ItemCalendarMonthAdapter(Context context) {
        super(context);
    }

    public ItemCalendarMonthAdapter(Context context, List<List<DateEntity>> datas) {
        super(context, datas);
    }

    @Override
    public ItemCalendarMonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemCalendarMonthViewHolder(inflater.inflate(R.layout.item_calendar_month, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemCalendarMonthViewHolder holder, int position) {
        holder.bindData(getItem(position));
    }

    protected class ItemCalendarMonthViewHolder extends BaseRecycleViewHolder {

        private TextView tv_month;
        private GridView gridView;
        private ItemCalendarDayAdapter adapter;

        public ItemCalendarMonthViewHolder(View itemView) {
            super(itemView);
            tv_month = (TextView) itemView.findViewById(R.id.item_calendar_month_text);
            gridView = (GridView) itemView.findViewById(R.id.item_calendar_month_grid);
            // Each holder creates its grid adapter once and reuses it for every month it is bound
            // to.
            adapter = new ItemCalendarDayAdapter(context);
            gridView.setAdapter(adapter);
            adapter.setListener(new ItemCalendarDayAdapter.OnDateClickListener() {
                @Override
                public void onClick(DateEntity entity) {
                    ToastUtil.showToast(DateUtil.getTimeStr(entity.getMillion(),null));
                    // The first click sets start, and a click on another day sets end. After that,
                    // clicking start clears it, clicking end clears it, and any other day replaces
                    // end. Example: clicking day 3, then day 10, then day 7 leaves start 3 and end
                    // 7.
                    if(startTime==null){
                        startTime=entity;
                        LogUtil.i("ddddddddddd 1");
                    }else if(endTime==null&&entity.getMillion()!=startTime.getMillion()){
                        endTime=entity;
                        LogUtil.i("ddddddddddd 2");
                    }else{
                        if(startTime.getMillion() == entity.getMillion()){
                            startTime=null;
                            LogUtil.i("ddddddddddd 3");
                        }else if (endTime.getMillion()==entity.getMillion()){
                            endTime=null;
                            LogUtil.i("ddddddddddd 4");
                        }else{
                            endTime=entity;
                            LogUtil.i("ddddddddddd 5");
                        }

                    }
                    // Rebinds all months, not just this one, because the range can span several
                    // grids.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void bindData(Object data) {
            List<DateEntity> days = (List<DateEntity>) data;
            // The first day supplies the month label, so each list must hold at least one day.
            tv_month.setText(days.get(0).getMonth() + "月");
            // Unset endpoints are passed as 0, which the day adapter treats as no endpoint.
            if(startTime!=null)
                adapter.setStartTime(startTime.getMillion());
            else
                adapter.setStartTime(0);
            if(endTime!=null)
                adapter.setEndTime(endTime.getMillion());
            else
                adapter.setEndTime(0);
            adapter.setDatas(days);
        }
    }

}
