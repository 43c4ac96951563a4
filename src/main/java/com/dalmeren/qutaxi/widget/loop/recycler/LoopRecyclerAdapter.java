/*
 * Binds the history periods of an activity into a looping list, with one row per period state read
 * from the inherited datas list. Binding chooses one of four styles for the row, setting its
 * texts, colours, background and icon visibility. Tapping the top area of a row sends that row's
 * position to a HistoryClickListener, which can be registered at any time because it is read only
 * when the tap happens.
 */
package com.dalmeren.qutaxi.widget.loop.recycler;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.FireBoxStateBean;
import com.dalmeren.qutaxi.widget.loop.RLoopRecyclerView;

public class LoopRecyclerAdapter extends RLoopRecyclerView.LoopAdapter<FireBoxStateBean.FireBoxState, LoopRecyclerAdapter.MyViewHolder> {

    /**
     * Used only to load the period suffix string during binding.
     */
    private Context context;

    public LoopRecyclerAdapter(Context context) {
        this.context = context;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout feedback_firebox_top_layout;//上面的布局
        ImageView feedback_firebox_right_icon;    //右边的icon
        TextView feedback_firebox_right;          //右边的文字
        TextView feedback_firebox_left;          //左边的文字
        ImageView feedback_firebox_left_icon;          //左边的icon

        public MyViewHolder(View view) {
            super(view);
            feedback_firebox_top_layout = view.findViewById(R.id.feedback_firebox_top_layout);
            feedback_firebox_right_icon = view.findViewById(R.id.feedback_firebox_right_icon);
            feedback_firebox_right = view.findViewById(R.id.feedback_firebox_right);
            feedback_firebox_left = view.findViewById(R.id.feedback_firebox_left);
            feedback_firebox_left_icon = view.findViewById(R.id.feedback_firebox_left_icon);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这里创建自己的ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loop_recycler_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindLoopViewHolder(MyViewHolder holder, final int position) {
        // The branches are checked in order, so status 1 wins even when activateNum is 0. Any
        // other status with activateNum <= 0 shows the not-joined style, even status 2. Status 2
        // with activations gets its own style, and every remaining status with activations falls
        // to the final branch.
        if (datas.get(position).activityStatus == 1) {
            holder.feedback_firebox_right_icon.setVisibility(View.VISIBLE);
            holder.feedback_firebox_right.setText(datas.get(position).activityNo + context.getString(R.string.fire_box_qi));
            holder.feedback_firebox_right.setTextColor(Color.parseColor("#FF3745"));
            // Each branch sets every text, colour, background and visibility, because rows are
            // recycled. Without this, a row would keep styling left by the item it showed before.
            holder.feedback_firebox_left.setText("");
            holder.feedback_firebox_left.setBackgroundResource(R.mipmap.feedback_firebox_tgq_bg);
            holder.feedback_firebox_left_icon.setVisibility(View.VISIBLE);
        } else if (datas.get(position).activateNum <= 0) {
            //未参与
            holder.feedback_firebox_right_icon.setVisibility(View.GONE);
            holder.feedback_firebox_right.setText(R.string.fire_box_wcj);
            holder.feedback_firebox_right.setTextColor(Color.parseColor("#4D5880"));
            holder.feedback_firebox_left.setText(datas.get(position).activityNo + context.getString(R.string.fire_box_qi));
            holder.feedback_firebox_left.setBackgroundResource(R.mipmap.feedback_firebox_no_bg);
            holder.feedback_firebox_left_icon.setVisibility(View.GONE);
        } else if (datas.get(position).activityStatus == 2) {
            holder.feedback_firebox_right_icon.setVisibility(View.GONE);
            holder.feedback_firebox_right.setText(R.string.fire_box_ddq);
            holder.feedback_firebox_right.setTextColor(Color.parseColor("#5267FF"));
            holder.feedback_firebox_left.setText(datas.get(position).activityNo + context.getString(R.string.fire_box_qi));
            holder.feedback_firebox_left.setBackgroundResource(R.mipmap.feedback_firebox_ddq_bg);
            holder.feedback_firebox_left_icon.setVisibility(View.GONE);
        } else {
            //结束期
            holder.feedback_firebox_right_icon.setVisibility(View.GONE);
            holder.feedback_firebox_right.setText(R.string.fire_box_jsq);
            holder.feedback_firebox_right.setTextColor(Color.parseColor("#00B45A"));
            holder.feedback_firebox_left.setText(datas.get(position).activityNo + context.getString(R.string.fire_box_qi));
            holder.feedback_firebox_left.setBackgroundResource(R.mipmap.feedback_firebox_jsq_bg);
            holder.feedback_firebox_left_icon.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures the position of that bind, so a
        // recycled row reports its current item.
        holder.feedback_firebox_top_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read only on tap, so a listener set after binding still receives
                // clicks, and taps before one is set are ignored.
                if (historyClickListener != null) {
                    historyClickListener.onItemClick(position);
                }
            }
        });
    }

    private HistoryClickListener historyClickListener;

    public interface HistoryClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns row clicks off.
     */
    public void setHistoryOnClickListener(HistoryClickListener listener) {
        this.historyClickListener = listener;
    }
}
