/*
 * Shows invite rankings in a looping list, one row per entry, inflated from the shared
 * ad_firebox_revenue layout. Each row shows a 1-based rank, then the user name, a label string
 * looked up through the constructor's context, and the activation count. The entries are read from
 * the datas list of the LoopAdapter base class.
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

public class FireBoxInviteAdapter extends RLoopRecyclerView.LoopAdapter<FireBoxProjectBean.MatchboxInviteRankingDTO, FireBoxInviteAdapter.MyViewHolder> {
    private Context context;

    public FireBoxInviteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FireBoxInviteAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里创建自己的ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_firebox_revenue, parent, false);
        return new FireBoxInviteAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindLoopViewHolder(FireBoxInviteAdapter.MyViewHolder holder, int position) {
        // The position is treated as 0-based, so position 0 shows "No.1" and position 4 shows
        // "No.5".
        holder.ad_firebox_revenue_number.setText("No." + (position + 1));
        // The three parts are joined with no separators, so any spacing must come from the label
        // resource itself.
        holder.ad_firebox_revenue_content.setText(datas.get(position).userName + context.getString(R.string.ad_fire_box_p_number) + datas.get(position).activateNum);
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
