/*
 * Shows booking orders as a RecyclerView list of ad_world_order cards. Each card has the goods
 * name, the check-in and check-out times, the amount paid and a coloured status label. It extends
 * RecyclerView.Adapter directly and reads from the list reference given at construction; it never
 * copies or changes that list. Row taps go to an optional HistoryClickListener set through
 * setHistoryOnClickListener and report the row's position. With no listener set, taps do nothing.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.utils.CommonUtil;

import java.util.List;

public class WorldLiveOrderAdapter extends RecyclerView.Adapter<WorldLiveOrderAdapter.ViewHolder> {
    private Context context;
    private List<WorldLiveOrderBean> listData;
    /**
     * Stays null until setHistoryOnClickListener is called. The click handler checks it at tap
     * time, so the listener may be set before or after rows are bound.
     */
    private HistoryClickListener historyClickListener;

    public WorldLiveOrderAdapter(Context context, List<WorldLiveOrderBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public WorldLiveOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ad_world_order, parent, false);
        return new WorldLiveOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorldLiveOrderAdapter.ViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so with a non-null list this guard only
        // skips binding once the list has become empty.
        if (listData != null && listData.size() > 0) {
            holder.ad_world_order_title.setText(listData.get(position).hotelDTO.goodsName);
            // The time icon is hidden on every bind, so the card always shows the two times
            // without it.
            holder.ad_world_order_time_image.setVisibility(View.GONE);
            // Both times go into one TextView on two lines, each after its own resource label and
            // a full-width colon.
            holder.ad_world_order_time.setText(context.getString(R.string.tv_check_in_check_out)+"："+listData.get(position).bizOrderExt.checkInTime + "\n" +
                    context.getString(R.string.tv_check_in_check_o)+"："+listData.get(position).bizOrderExt.checkOutTime);

            // Pay type 10 shows p95Amount and every other pay type shows amount. Both go through
            // CommonUtil.formatDoubleTwo with the same arguments and a dollar sign.
            if (listData.get(position).payOrder.payType == 10) {
                holder.ad_world_order_price.setText("$" + CommonUtil.formatDoubleTwo(listData.get(position).payOrder.p95Amount, 2, 4));
            } else {
                holder.ad_world_order_price.setText("$" + CommonUtil.formatDoubleTwo(listData.get(position).payOrder.amount, 2, 4));
            }

            // Each branch sets both text and colour, so a recycled holder never keeps the previous
            // row's colour. Statuses 2 and 3 share one label. A status not listed here, for
            // example 0, 4 or 5, falls to the last branch.
            if (listData.get(position).bizOrder.orderStatus == 1) {//待支付
                holder.ad_world_order_state.setText(R.string.safety_query_dzf);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_red));
            } else if (listData.get(position).bizOrder.orderStatus == 2 || listData.get(position).bizOrder.orderStatus == 3) {//进行中
                holder.ad_world_order_state.setText(R.string.live_order_details_ing);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_5778ff));
            } else if (listData.get(position).bizOrder.orderStatus == 7) {//已完成
                holder.ad_world_order_state.setText(R.string.live_order_details_ok);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_5778ff));
            } else if (listData.get(position).bizOrder.orderStatus == 8) {//已完成
                holder.ad_world_order_state.setText(R.string.travel_complete);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_text_three_color));
            } else if (listData.get(position).bizOrder.orderStatus == 6) {//已取消
                holder.ad_world_order_state.setText(R.string.travel_cancel);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_text_three_color));
            } else {
                holder.ad_world_order_state.setText(R.string.world_all_order_tj);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_text_three_color));
            }
            // A new listener replaces the old one on each bind. It passes the position this bind
            // received rather than getAdapterPosition(), so it reflects the row as it was last
            // bound.
            holder.itemt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (historyClickListener != null) {
                        historyClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    //列表项点击回调监听接口
    public interface HistoryClickListener {
        /**
         * Receives the index into the list the adapter was built with.
         */
        void onItemClick(int position);
    }

    public void setHistoryOnClickListener(HistoryClickListener historyClickListener) {
        this.historyClickListener = historyClickListener;
    }

    @Override
    public int getItemCount() {
        if (listData == null) {
            return 0;
        } else {
            return listData.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the root view so the click listener covers the whole card.
         */
        private View itemt;
        private TextView ad_world_order_title;
        private ImageView ad_world_order_time_image;
        private TextView ad_world_order_time;
        private TextView ad_world_order_state;
        private TextView ad_world_order_price;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemt = itemView;
            ad_world_order_title = itemView.findViewById(R.id.ad_world_order_title);
            ad_world_order_time_image = itemView.findViewById(R.id.ad_world_order_time_image);
            ad_world_order_time = itemView.findViewById(R.id.ad_world_order_time);
            ad_world_order_state = itemView.findViewById(R.id.ad_world_order_state);
            ad_world_order_price = itemView.findViewById(R.id.ad_world_order_price);
        }
    }
}
