/*
 * Renders a calendar of day labels, each a string from the list held by BaseRecyclerAdapter, in
 * the ad_fire_box_details_calender row. Each label is normalised into a plain day number and
 * compared with DateUtil.getCurrentDay(). The matching day gets a background chosen by
 * currentFlag, while every other day has its background cleared and a text color chosen by
 * colorFlag.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.List;

/**
 * 火箱日历适配器
 */
public class FireBoxDetailsAdapter extends BaseRecyclerAdapter<String, FireBoxDetailsAdapter.FireBoxDetailsViewHolder> {
    private Context context;

    /**
     * 1 gives today one highlight background, 2 or 3 give another; any other value leaves today
     * without a background and in the default text color.
     */
    private int currentFlag;//日期的背景色
    /**
     * 1, 2 and 3 select the text color for days other than today, with 2 and 3 giving the same
     * color; any other value uses the default color.
     */
    private int colorFlag;//字体颜色

    public FireBoxDetailsAdapter(Context c, List<String> l, int c_Flag, int col_Flag) {
        super(l);
        context = c;
        currentFlag = c_Flag;
        colorFlag = col_Flag;
    }


    @Override
    public FireBoxDetailsViewHolder CreateViewHolder(View itemView) {
        return new FireBoxDetailsViewHolder(itemView);
    }


    @Override
    public FireBoxDetailsViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new FireBoxDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_fire_box_details_calender, parent, false));


    }


    @Override
    public void onBaseBindViewHolder(FireBoxDetailsViewHolder holder, int position) {

        // The original label is shown unchanged; only the copy in d is altered for the comparison.
        holder.ad_fire_box_details_calender_tv.setText(list.get(position));

        String d = list.get(position);

        //日期背景色
        if (d.startsWith("0")) {
            // Drops a single leading zero so padded labels compare as numbers, e.g. "07" becomes
            // "7"; only one zero is removed.
            d = d.substring(1, d.length());
        } else if (d.contains("月")) {
            // A label containing 月 is compared as day 1, e.g. "3月" matches only when
            // getCurrentDay() gives 1.
            d = "1";
        }

        // Matches by string equality with the current day value, so the label must reduce to
        // exactly that number.
        if (d.equals(String.valueOf(DateUtil.getCurrentDay()))) {

            if (currentFlag == 1) {//全部
                holder.ad_fire_box_details_calender_tv.setBackgroundResource(R.drawable.bg_ea4b4d_100);
                holder.ad_fire_box_details_calender_tv.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (currentFlag == 2 || currentFlag == 3) {//火苗或  火炬
                holder.ad_fire_box_details_calender_tv.setBackgroundResource(R.drawable.bg_5667f6_100);
                holder.ad_fire_box_details_calender_tv.setTextColor(Color.parseColor("#FFFFFF"));

            } else {
                holder.ad_fire_box_details_calender_tv.setBackground(null);
                holder.ad_fire_box_details_calender_tv.setTextColor(Color.parseColor("#7D828C"));
            }
        } else {
            // Clearing the background here stops a recycled holder keeping today's highlight on
            // another day.
            holder.ad_fire_box_details_calender_tv.setBackground(null);

            //日期字体色
            if (colorFlag == 1) {//全部总额
                holder.ad_fire_box_details_calender_tv.setTextColor(Color.parseColor("#FF3745"));
            } else if (colorFlag == 2) {//火苗
                holder.ad_fire_box_details_calender_tv.setTextColor(Color.parseColor("#5267FF"));
            } else if (colorFlag == 3) {//火炬
                holder.ad_fire_box_details_calender_tv.setTextColor(Color.parseColor("#5267FF"));
            } else {
                holder.ad_fire_box_details_calender_tv.setTextColor(Color.parseColor("#7D828C"));
            }


        }

    }

    class FireBoxDetailsViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        TextView ad_fire_box_details_calender_tv;

        public FireBoxDetailsViewHolder(View itemView) {
            super(itemView);
            ad_fire_box_details_calender_tv = itemView.findViewById(R.id.ad_fire_box_details_calender_tv);

        }
    }



}
