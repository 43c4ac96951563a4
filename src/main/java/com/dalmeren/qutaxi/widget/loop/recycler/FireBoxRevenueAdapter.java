/*
 * Shows reward rankings in a looping list, using the same row layout as the invite ranking. Each
 * row shows a 1-based rank, then the user name followed by a localized reward line. The reward
 * line comes from a format resource filled with the normal and extra reward values of the entry in
 * the inherited datas list.
 */
package com.dalmeren.qutaxi.widget.loop.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.widget.loop.RLoopRecyclerView;

import java.util.Locale;

public class FireBoxRevenueAdapter extends RLoopRecyclerView.LoopAdapter<FireBoxProjectBean.MatchBoxRankingDTO, FireBoxRevenueAdapter.MyViewHolder> {
    private Context context;

    public FireBoxRevenueAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FireBoxRevenueAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里创建自己的ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_firebox_revenue, parent, false);
        return new FireBoxRevenueAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindLoopViewHolder(FireBoxRevenueAdapter.MyViewHolder holder, int position) {
        // A 0-based position is shown 1-based, so position 2 displays "No.3".
        holder.ad_firebox_revenue_number.setText("No." + (position + 1));
        // normalRewards is made into a String before formatting, while extraRewards is passed as
        // its own type. The resource's placeholders must accept these types, or String.format
        // throws IllegalFormatConversionException. Locale.CHINA fixes how any numeric placeholders
        // are rendered, whatever the device locale.
        holder.ad_firebox_revenue_content.setText(datas.get(position).userName + String.format(Locale.CHINA, context.getString(R.string.fire_box_revenue_jl), "" + datas.get(position).normalRewards, datas.get(position).extraRewards));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView ad_firebox_revenue_number;
        TextView ad_firebox_revenue_content;

        public MyViewHolder(View view) {
            super(view);
            ad_firebox_revenue_number = view.findViewById(R.id.ad_firebox_revenue_number);
            ad_firebox_revenue_content = view.findViewById(R.id.ad_firebox_revenue_content);
        }
    }
}
