/*
 * Lists activity orders in a RecyclerView, one ad_world_order row per WorldActivityOrderBean.
 * onCreateViewHolder inflates the row, and ViewHolder caches its views. onBindViewHolder fills the
 * title, date range and price, plus a status label chosen from bizOrder.orderStatus and, for
 * status 3, from activityDTO.activityStatus. Row taps go through HistoryClickListener, which
 * callers may register with setHistoryOnClickListener at any time, because the field is read when
 * the tap happens.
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
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.List;

public class WorldActivityOrderAdapter extends RecyclerView.Adapter<WorldActivityOrderAdapter.ViewHolder> {
    private List<WorldActivityOrderBean> listData;
    private Context context;
    private HistoryClickListener historyClickListener;

    public WorldActivityOrderAdapter(Context context, List<WorldActivityOrderBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // This guard only matters for a null or empty list, and in that case getItemCount already
        // returns 0, so no row is bound.
        if (listData != null && listData.size() > 0) {
            holder.ad_world_order_title.setText(listData.get(position).activityDTO.activityTitle);

            // Both times arrive as "yyyy-MM-dd HH:mm:ss" text. DateUtil parses them and reformats
            // them to "yyyy-MM-dd", and they are joined as start, the check_driving_time_end
            // string and end, each separated by a space.
            holder.ad_world_order_time.setText(
                    DateUtil.getTimeStr(DateUtil.getTimeFromString(listData.get(position).activityDTO.startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd")
                            + " " +
                            context.getString(R.string.check_driving_time_end) +
                            " " +
                            DateUtil.getTimeStr(DateUtil.getTimeFromString(listData.get(position).activityDTO.endTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));

            // The price is shown with a literal "cple" suffix and no space.
            holder.ad_world_order_price.setText(listData.get(position).activityDTO.activityPrice + "cple");
            // Codes 6 and 5 get their own labels in qcx_text_three_color. Every other code uses
            // qcx_5778ff and is mapped below, and any code other than 1, 2 or 3 falls back to
            // pay_image_state_no.
            if (listData.get(position).bizOrder.orderStatus == 6) {
                holder.ad_world_order_state.setText(R.string.travel_cancel);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_text_three_color));
            } else if (listData.get(position).bizOrder.orderStatus == 5) {
                holder.ad_world_order_state.setText(R.string.world_all_order_tj);
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_text_three_color));
            } else {
                holder.ad_world_order_state.setTextColor(context.getResources().getColor(R.color.qcx_5778ff));
                if (listData.get(position).bizOrder.orderStatus == 1) {
                    holder.ad_world_order_state.setText(R.string.safety_query_dzf);
                } else if (listData.get(position).bizOrder.orderStatus == 2) {
                    holder.ad_world_order_state.setText(R.string.shopping_order_pay_ing);
                } else if (listData.get(position).bizOrder.orderStatus == 3) {
                    // For orderStatus 3, the label comes from the activity instead: activityStatus
                    // 2 or 3 gives world_order_list_no_start, 4 gives world_order_list_ing, and
                    // any other value gives travel_complete.
                    if (listData.get(position).activityDTO.activityStatus == 2 || listData.get(position).activityDTO.activityStatus == 3) {
                        holder.ad_world_order_state.setText(R.string.world_order_list_no_start);
                    } else if (listData.get(position).activityDTO.activityStatus == 4) { //活动进行中
                        holder.ad_world_order_state.setText(R.string.world_order_list_ing);
                    } else {
                        holder.ad_world_order_state.setText(R.string.travel_complete);
                    }
                } else {
                    holder.ad_world_order_state.setText(R.string.pay_image_state_no);
                }
            }

            // A new click handler is set on every bind so that a recycled row reports the position
            // it was last bound to. The position captured here is fixed at bind time.
            holder.itemt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (historyClickListener != null)
                        historyClickListener.onItemClick(position);
                }
            });

        }
    }

    public void setHistoryOnClickListener(HistoryClickListener historyClickListener) {
        this.historyClickListener = historyClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the guard in onBindViewHolder is never the only
        // protection.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ad_world_order, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View itemt;
        private TextView ad_world_order_title;
        private ImageView ad_world_order_time_image;
        private TextView ad_world_order_time;
        private TextView ad_world_order_state;
        private TextView ad_world_order_price;

        public ViewHolder(View itemView) {
            super(itemView);
            itemt = itemView;
            ad_world_order_title = (TextView) itemView.findViewById(R.id.ad_world_order_title);
            ad_world_order_time_image = (ImageView) itemView.findViewById(R.id.ad_world_order_time_image);
            ad_world_order_time = (TextView) itemView.findViewById(R.id.ad_world_order_time);
            ad_world_order_state = (TextView) itemView.findViewById(R.id.ad_world_order_state);
            ad_world_order_price = (TextView) itemView.findViewById(R.id.ad_world_order_price);
        }
    }

    public interface HistoryClickListener {
        void onItemClick(int position);
    }

}
