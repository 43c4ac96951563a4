/*
 * Shows one card per order with the goods name, play time, a dollar price and a status label
 * coloured by order status. Row taps are forwarded to a HistoryClickListener by position. The
 * price uses p95Amount when payType is 10 and amount otherwise, both formatted through
 * CommonUtil.formatDoubleTwo with arguments 2 and 4. If the listener is never set, taps do
 * nothing.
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
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.utils.CommonUtil;

import java.util.List;

/**
 * 订单列表
 */
public class WorldPlayOrderAdapter extends RecyclerView.Adapter<WorldPlayOrderAdapter.ViewHolder> {

    private Context context;
    private List<WorldPlayOrderBean> listData;
    private HistoryClickListener historyClickListener;


    public WorldPlayOrderAdapter(Context context, List<WorldPlayOrderBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ad_world_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // When the list is null or empty the row is left untouched. With getItemCount returning 0
        // in those cases, rows are not normally bound then anyway.
        if (listData!=null && listData.size()>0) {
            holder.ad_world_order_title.setText(listData.get(position).sightseeingDTO.goodsName);
            // The time icon is hidden on every order row.
            holder.ad_world_order_time_image.setVisibility(View.GONE);
            // A fixed text prefix is followed by playTime exactly as the bean holds it.
            holder.ad_world_order_time.setText("\u6e38\u73a9\u65e5\u671f\uff08\u5f53\u5730\u65f6\u95f4\uff09\uff1a"+ listData.get(position).bizOrderExt.playTime);
            // For example, payType 10 shows p95Amount and any other payType shows amount.
            if (listData.get(position).payOrder.payType == 10) {
                holder.ad_world_order_price.setText("$"+CommonUtil.formatDoubleTwo(listData.get(position).payOrder.p95Amount,2,4));
            }else {
                holder.ad_world_order_price.setText("$"+CommonUtil.formatDoubleTwo(listData.get(position).payOrder.amount,2,4));
            }
            // Status mapping: 1 is red, 2 and 3 share one text, and 7 has its own text; these
            // three in qcx_5778ff except 1. Status 8 and status 6 use their own texts in grey, and
            // any other value falls back to world_all_order_tj, also grey.
            if (listData.get(position).bizOrder.orderStatus == 1) {
                holder.ad_world_order_state.setText(R.string.safety_query_dzf);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_red));
            }
            else if (listData.get(position).bizOrder.orderStatus == 2 || listData.get(position).bizOrder.orderStatus == 3) {
                holder.ad_world_order_state.setText(R.string.live_order_details_ing);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_5778ff));
            }
            else if (listData.get(position).bizOrder.orderStatus == 7) {
                holder.ad_world_order_state.setText(R.string.live_order_details_ok);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_5778ff));
            }
            //行程已完成
            else if (listData.get(position).bizOrder.orderStatus == 8) {
                holder.ad_world_order_state.setText(R.string.travel_complete);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_text_three_color));
            }
            //行程取消
            else if (listData.get(position).bizOrder.orderStatus == 6) {
                holder.ad_world_order_state.setText(R.string.travel_cancel);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_text_three_color));
            }else {
                holder.ad_world_order_state.setText(R.string.world_all_order_tj);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_text_three_color));
            }

            // A new listener is set on every bind, replacing the old one. historyClickListener is
            // read at tap time, so one set after binding still receives taps.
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

    public void setHistoryOnClickListener(HistoryClickListener listener) {
        this.historyClickListener = listener;
    }

    /**
     * Receives the position the row had when it was bound.
     */
    public interface HistoryClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row view, used as the tap target.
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
