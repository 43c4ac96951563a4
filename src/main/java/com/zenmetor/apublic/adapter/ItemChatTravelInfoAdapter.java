/*
 * Shows travel messages as rows with start, end and time, and reports taps to an optional OnClick
 * callback set through setOnClick. Only the first row shows the close view and only the last row
 * shows the collapse view, and both of those call onCloseClick. Each row's send view calls
 * onSendMessageClick with that row's entry. The data list is never null, because a null argument
 * is replaced by an empty list.
 */
package com.zenmetor.apublic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmetor.apublic.R;
import com.zenmetor.base.entity.TravelMessageEntity;
import com.zenmetor.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemChatTravelInfoAdapter extends BaseAdapter {

    private List<TravelMessageEntity> data;
    private LayoutInflater inflater;
    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public ItemChatTravelInfoAdapter(Context context, List<TravelMessageEntity> list) {
        data = list == null ? new ArrayList<>() : list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TravelMessageEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat_travel_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibility is set in both branches because rows are recycled. With a single entry, row 0
        // is also the last row, so it shows both the close and the collapse views.
        if (position == 0) {
            holder.v_close.setVisibility(View.VISIBLE);
            holder.v_close.setOnClickListener(v -> {
                if (onClick != null) onClick.onCloseClick();
            });
        } else {
            holder.v_close.setVisibility(View.GONE);
        }

        if (position != getCount() - 1) {
            holder.v_all.setVisibility(View.GONE);
        } else {
            holder.v_all.setVisibility(View.VISIBLE);
            holder.v_all.setOnClickListener(v -> {
                if (onClick != null) onClick.onCloseClick();
            });
        }

        // The null check runs at tap time, so a callback set after the rows were bound is still
        // used.
        holder.tv_sendMessage.setOnClickListener(v -> {
            if (onClick != null) onClick.onSendMessageClick(getItem(position));
        });

        holder.tv_endAddress.setText(getItem(position).getEnd());
        holder.tv_startAddress.setText(getItem(position).getStart());
        // Joins the day text from DateUtil with the time formatted as " HH:mm", whose leading
        // space separates the two parts.
        holder.tv_time.setText(DateUtil.getDayFromStrDate(getItem(position).getTime()).concat(DateUtil.getTimeStr(getItem(position).getTime(), " HH:mm")));
        return convertView;
    }

    class ViewHolder {
        TextView tv_startAddress;
        TextView tv_endAddress;
        TextView tv_time;
        TextView tv_sendMessage;
        TextView v_all;
        View v_close;

        ViewHolder(View view) {
            tv_startAddress = view.findViewById(R.id.order_item_start);
            tv_endAddress = view.findViewById(R.id.order_item_end);
            tv_time = view.findViewById(R.id.order_item_time);
            tv_sendMessage = view.findViewById(R.id.order_item_send);
            v_all = view.findViewById(R.id.order_item_all_travel);
            // The label is set once, when the holder is made, so it stays the same for every row
            // that reuses this view.
            v_all.setText("收起");
            v_close = view.findViewById(R.id.order_item_close);
        }
    }

    public interface OnClick {
        void onCloseClick();

        void onSendMessageClick(TravelMessageEntity item);
    }
}
