/*
 * Lists SaveTypeItem entries in item_cple_info rows, showing each item's title, maxRefundRatio,
 * period followed by the qcx_tian_tv string, and minHeld followed by the cple_info_qc string.
 */
package com.dalmeren.qutaxi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.SaveType;

import java.util.List;

public class CpleInfoAdapter extends BaseRecyclerAdapter<SaveType.SaveTypeItem, CpleInfoAdapter.MessageViewHolder> {
    private Context context;

    public CpleInfoAdapter(Context context, List<SaveType.SaveTypeItem> list) {
        super(list);
        this.context = context;
    }

    @Override
    public MessageViewHolder CreateViewHolder(View view) {
        return new MessageViewHolder(view);
    }

    @Override
    public MessageViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates each row without attaching it to parent; RecyclerView adds it.
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cple_info, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBaseBindViewHolder(MessageViewHolder holder, int position) {
        holder.cple_info_item_name.setText(list.get(position).title);
        holder.cple_info_item_max.setText(list.get(position).maxRefundRatio);
        // Values are concatenated with the suffix strings, so a period value of 30 shows as 30
        // followed by the qcx_tian_tv text.
        holder.cple_info_item_day.setText(list.get(position).period + context.getString(R.string.qcx_tian_tv));
        holder.cple_info_item_qc.setText(list.get(position).minHeld + context.getString(R.string.cple_info_qc));
    }

    /**
     * Returns only the list size, replacing the base count that adds a row for each header or
     * footer view.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four text views once per holder so each bind only sets text.
     */
    class MessageViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        TextView cple_info_item_name, cple_info_item_max, cple_info_item_day, cple_info_item_qc;

        public MessageViewHolder(View view) {
            super(view);
            cple_info_item_name = (TextView) view.findViewById(R.id.cple_info_item_name);
            cple_info_item_max = (TextView) view.findViewById(R.id.cple_info_item_max);
            cple_info_item_day = (TextView) view.findViewById(R.id.cple_info_item_day);
            cple_info_item_qc = (TextView) view.findViewById(R.id.cple_info_item_qc);
        }
    }

}
