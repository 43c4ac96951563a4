/*
 * Lists rule text lines, one string per row. Every row is styled the same way, based on the
 * activation count given at construction. A count of zero or less gives translucent white text and
 * divider. A positive count gives the theme text color and a light gray divider.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;

import java.util.List;

public class FireBoxTkRuleAdapter extends BaseRecyclerAdapter<String, FireBoxTkRuleAdapter.FireBoxDetailsViewHolder> {

    private Context context;
    /**
     * Fixed at construction and never changed here, so a different style needs a new adapter.
     */
    private int activateNum;

    public FireBoxTkRuleAdapter(Context context, List<String> list, int activateNum) {
        super(list);
        this.context = context;
        this.activateNum = activateNum;
    }

    @Override
    public FireBoxDetailsViewHolder CreateViewHolder(View itemView) {
        return new FireBoxDetailsViewHolder(itemView);
    }

    @Override
    public FireBoxDetailsViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        return new FireBoxDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_fire_box_tk_rule, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(FireBoxDetailsViewHolder holder, int position) {
        holder.ad_fire_box_tk_tv.setText(list.get(position));

        // Each branch sets both the text color and the divider color, so a recycled holder never
        // keeps the other state's style.
        if (activateNum <= 0) {
            holder.ad_fire_box_tk_tv.setTextColor(Color.parseColor("#80ffffff"));
            holder.ad_fire_box_tk_rule_line.setBackgroundColor(Color.parseColor("#80ffffff"));
        } else {
            holder.ad_fire_box_tk_tv.setTextColor(context.getResources().getColor(R.color.qcx_text_two_color));
            holder.ad_fire_box_tk_rule_line.setBackgroundColor(Color.parseColor("#EBEDF2"));
        }
    }

    /**
     * Holds the rule text view and the divider line under it.
     */
    class FireBoxDetailsViewHolder extends BaseViewHolder {
        TextView ad_fire_box_tk_tv;
        View ad_fire_box_tk_rule_line;

        public FireBoxDetailsViewHolder(View items) {
            super(items);

            ad_fire_box_tk_tv = items.findViewById(R.id.ad_fire_box_tk_tv);
            ad_fire_box_tk_rule_line = items.findViewById(R.id.ad_fire_box_tk_rule_line);
        }

    }
}
