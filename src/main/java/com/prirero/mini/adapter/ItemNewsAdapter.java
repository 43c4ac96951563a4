/*
 * Binds each push message to a row that shows its text, its formatted time and an unread dot, and
 * hands taps to one listener set from outside. The listener gets both the message and the dot
 * view. The adapter itself never changes the read flag or hides the dot after a tap.
 */
package com.prirero.mini.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseRecyclerViewAdapter;
import com.prirero.mini.entity.PushHistorEntity;
import com.dalmeren.qutaxi.utils.DateUtil;

/**
 * Push messages: the text, the time and a red dot while unread. A tap goes to the listener with
 * the message and its dot.
 */
public class ItemNewsAdapter extends BaseRecyclerViewAdapter<PushHistorEntity.PushEntity, ItemNewsAdapter.NewsViewHolder> {
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnNewsClickListener listener;

    public ItemNewsAdapter(Context context) {
        super(context);
    }

    public void setListener(OnNewsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(inflater.inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        final PushHistorEntity.PushEntity push = getItem(position);
        holder.tv_msg.setText(push.getMsg());
        holder.tv_time.setText(DateUtil.getTimeStr(push.getTime(), "MM-dd HH:mm"));
        // GONE rather than INVISIBLE frees the dot's space for read messages. Every bind sets the
        // dot one way or the other, so a recycled row never keeps a stale dot.
        holder.v_point.setVisibility(push.isHaveRead() ? View.GONE : View.VISIBLE);
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(push, holder.v_point);
        });
    }

    /**
     * Looks up the three views once per row, so binding does no findViewById.
     */
    static class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg;
        TextView tv_time;
        View v_point;

        NewsViewHolder(View itemView) {
            super(itemView);
            tv_msg = (TextView) itemView.findViewById(R.id.item_news_msg);
            tv_time = (TextView) itemView.findViewById(R.id.item_news_time);
            v_point = itemView.findViewById(R.id.item_news_point);
        }
    }

    public interface OnNewsClickListener {
        void onClick(PushHistorEntity.PushEntity push, View v_point);
    }
}
