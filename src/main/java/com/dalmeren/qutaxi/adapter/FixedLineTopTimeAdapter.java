/*
 * Shows a strip of day chips built from a list of timestamps. Positions 0, 1 and 2 always show the
 * today, tomorrow and day-after labels. Later positions show their own timestamp formatted as
 * MM-dd. Unless setPayTitle(true) was called, positions above 4 are hidden. The position
 * EasyAdapter reports as selected gets a distinct background.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.List;

public class FixedLineTopTimeAdapter extends EasyAdapter<FixedLineTopTimeAdapter.FixedLineTimeViewHolder> {

    private Context context;
    /**
     * One timestamp per chip, and its size is the item count. The values at indices 0 to 2 are
     * never read, because those chips use fixed labels.
     */
    private List<Long> city;
    /**
     * Defaults to false, which caps the visible chips at five. It must be set before binding, or
     * followed by a refresh, to take effect.
     */
    private boolean payTitle = false;

    public FixedLineTopTimeAdapter(Context context, List<Long> city) {
        this.context = context;
        this.city = city;
    }

    @Override
    public void whenBindViewHolder(FixedLineTimeViewHolder holder, final int position) {
        // The background is set for every position in both cases, so a recycled chip drops any
        // stale selected look.
        if (getSingleSelectedPosition() == position) {
            holder.item_fixed_line_time_layout.setBackgroundResource(R.drawable.bg_circular_gray_16);
        } else {
            holder.item_fixed_line_time_layout.setBackgroundResource(R.drawable.bg_circular_gray_15);
        }
        if (position == 0) {
            holder.item_fixed_line_time_layout.setVisibility(View.VISIBLE);
            holder.item_fixed_line_time_tv.setText(R.string.qcx_today);
        } else if (position == 1) {
            holder.item_fixed_line_time_layout.setVisibility(View.VISIBLE);
            holder.item_fixed_line_time_tv.setText(R.string.qcx_tomorrow);
        } else if (position == 2) {
            holder.item_fixed_line_time_layout.setVisibility(View.VISIBLE);
            holder.item_fixed_line_time_tv.setText(R.string.qcx_after_tomorrow);
        } else {
            // With seven timestamps and payTitle false, indices 5 and 6 are set to GONE. Only five
            // chips show, but all seven still count as items. With payTitle true, all seven show.
            if (!payTitle && position > 4) {
                holder.item_fixed_line_time_layout.setVisibility(View.GONE);
            } else {
                holder.item_fixed_line_time_layout.setVisibility(View.VISIBLE);
                holder.item_fixed_line_time_tv.setText(DateUtil.getTimeStr(city.get(position),"MM-dd"));
            }
        }
    }

    @Override
    public FixedLineTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the root's layout_ attributes are not turned into layout
        // params.
        View view = View.inflate(context, R.layout.item_fixed_line_time, null);
        return new FixedLineTimeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return city.size();
    }


    class FixedLineTimeViewHolder extends RecyclerView.ViewHolder {
        public TextView item_fixed_line_time_tv;
        public RelativeLayout item_fixed_line_time_layout;

        public FixedLineTimeViewHolder(View itemView) {
            super(itemView);
            item_fixed_line_time_tv = itemView.findViewById(R.id.item_fixed_line_time_tv);
            item_fixed_line_time_layout = itemView.findViewById(R.id.item_fixed_line_time_layout);
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public FixedLineTopTimeAdapter setPayTitle(boolean b) {
        this.payTitle = b;
        return this;
    }
}
