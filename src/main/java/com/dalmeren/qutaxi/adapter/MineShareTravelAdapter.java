/*
 * Renders the user's shared trips, one row each. A row has a title line with the share status, a
 * reward or count line, the share time with view count, a passenger/driver badge, the departure
 * time with price, and a nested vertical list of route points. onBindViewHolder builds the point
 * list and the nested adapter, then calls the private string helpers. These read sharerDTO.status,
 * rewardStatus and type, and matchDTO.state and rideList. Taps on the row and on any route point
 * both reach the one HistoryClickListener set through setHistoryOnClickListener, which receives
 * the row position.
 */
package com.dalmeren.qutaxi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseAdapter;
import com.dalmeren.qutaxi.model.bean.MineShareTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MineShareTravelAdapter extends RecyclerView.Adapter<MineShareTravelAdapter.ViewHolder> {

    private Context context;
    private List<MineShareTravelBean.TravelShareBean> listData;
    private HistoryClickListener historyClickListener;
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the row bound last; each
     * row's RecyclerView keeps its own instance.
     */
    private LineStartEndWayPointAdapter2 orderPassbyPointAdapter;
    /**
     * Rebuilt on every bind; it holds only the points of the row bound last.
     */
    private List<NodeListBean> points;

    public MineShareTravelAdapter(Context context, List<MineShareTravelBean.TravelShareBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_mine_share_travel,
                parent, false);


        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n, StringFormatInvalid")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // An empty or null list binds nothing.
        if (listData == null || listData.size() <= 0) return;
        points = new ArrayList<>();

        // Only nodes with a non-empty placeName become route points; for example nodes named "A",
        // "" and "B" give two points.
        for (int i = 0; i < listData.get(position).matchDTO.nodeList.size(); i++) {
            if (!StringUtil.isEmpty(listData.get(position).matchDTO.nodeList.get(i).placeName)) {
                points.add(listData.get(position).matchDTO.nodeList.get(i));
            }
        }

        // A fresh nested adapter and layout manager are made on each bind, so a recycled holder
        // never keeps the previous row's points.
        orderPassbyPointAdapter = new LineStartEndWayPointAdapter2(context,
                points, 0.0, "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.rvStartEnd.setLayoutManager(linearLayoutManager);
        holder.rvStartEnd.setAdapter(orderPassbyPointAdapter);
        // A tap on a route point is forwarded to the row view's click, so it acts like a tap on
        // the row; long presses do nothing.
        orderPassbyPointAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                holder.itemt.callOnClick();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        holder.ad_mine_share_title.setText(travelStatusTitle(listData.get(position)));
        holder.ad_mine_share_reward.setText(travelStatusGetCpleString(listData.get(position)));


        // Concatenates the time label, createTime in the qcx_time_pattern format, the count label
        // and viewsNumber.
        holder.ad_mine_share_time.setText(context.getString(R.string.mine_share_travel_time) + DateUtil.getTimeStr(listData.get(position).sharerDTO.createTime, context.getString(R.string.qcx_time_pattern)) + context.getString(R.string.mine_share_travel_number) + listData.get(position).sharerDTO.viewsNumber);
        // type 1 selects the passenger text, colour and background; any other type gets the driver
        // set, so all three always change together.
        holder.ad_mine_share_status.setText(listData.get(position).sharerDTO.type == 1 ? context.getString(R.string.mine_share_travel_presenger) : context.getString(R.string.mine_share_travel_driver));
        holder.ad_mine_share_status.setTextColor(Color.parseColor(listData.get(position).sharerDTO.type == 1 ? "#6376FF" : "#FF7033"));
        holder.ad_mine_share_status.setBackgroundResource(listData.get(position).sharerDTO.type == 1 ? R.drawable.bg_1a5778ff_2 : R.drawable.bg_1aff7033_2);
        // Uses passengerSeePrice when type is 1 and driverSeePrice otherwise, formatted by
        // formatPrice with 2, after the departure time and two spaces and before the qcx_yuan_zuo
        // string.
        holder.ad_mine_share_travel_time.setText(DateUtil.getTimeStr(listData.get(position).matchDTO.departTime, context.getString(R.string.qcx_time_pattern)) + "  " + CommonUtil.formatPrice(listData.get(position).sharerDTO.type == 1 ? listData.get(position).matchDTO.passengerSeePrice : listData.get(position).matchDTO.driverSeePrice, 2) + context.getString(R.string.qcx_yuan_zuo));
        // The listener captures the position passed to this bind and reports that value.
        holder.itemt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyClickListener != null) {
                    historyClickListener.onItemClick(position);
                }
            }
        });

    }

    /**
     * Sharer status 0 and 3 map to the same text and 1 and 2 have their own; a null bean, null
     * sharerDTO or any other status gives an empty string.
     */
    private String travelShareStatusString(MineShareTravelBean.TravelShareBean shareBean) {
        if (null != shareBean && null != shareBean.sharerDTO) {
            switch (shareBean.sharerDTO.status) {
                case 0:
                    return context.getString(R.string.mine_share_travel_status0);
                case 1:
                    return context.getString(R.string.mine_share_travel_status1);
                case 2:
                    return context.getString(R.string.mine_share_travel_status2);
                case 3:
                    return context.getString(R.string.mine_share_travel_status0);
            }
        }
        return "";
    }

    /**
     * rewardStatus values 0 to 3 each have their own text; a null bean or sharer, or any other
     * value, gives an empty string.
     */
    private String travelRewardStatusString(MineShareTravelBean.TravelShareBean shareBean) {
        if (null != shareBean && null != shareBean.sharerDTO) {
            switch (shareBean.sharerDTO.rewardStatus) {
                case 0:
                    return context.getString(R.string.mine_share_travel_rewardStatus0);
                case 1:
                    return context.getString(R.string.mine_share_travel_rewardStatus1);
                case 2:
                    return context.getString(R.string.mine_share_travel_rewardStatus2);
                case 3:
                    return context.getString(R.string.mine_share_travel_rewardStatus3);
            }
        }
        return "";
    }


    /**
     * A null bean, or a state outside 1 to 11, gives the status_no text; states 2 through 8 share
     * one text, so for example state 5 shows mine_share_travelStatus_.
     */
    private String travelStatusString(MineShareTravelBean.TravelShareBean shareBean) {
        if (null == shareBean) {
            return context.getString(R.string.mine_share_travel_status_no);
        }

        switch (shareBean.matchDTO.state) {
            case 1:
                return context.getString(R.string.mine_share_travelStatus_1);
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return context.getString(R.string.mine_share_travelStatus_);
            case 9:
                return context.getString(R.string.mine_share_travelStatus_9);
            case 10:
                return context.getString(R.string.mine_share_travelStatus_10);
            case 11:
                return context.getString(R.string.mine_share_travelStatus_11);
        }

        return context.getString(R.string.mine_share_travel_status_no);
    }

    /**
     * 是否完成
     */
    private boolean travelShareIsComplete(MineShareTravelBean.TravelShareBean shareBean) {
        if (shareBean.sharerDTO.status == 1) {
            return true;
        }
        return false;
    }

    /**
     * The status text, two spaces, then the reward text when complete or the trip state text
     * otherwise; for example status 1 with rewardStatus 2 gives the status1 text, two spaces, and
     * the rewardStatus2 text.
     */
    private String travelStatusTitle(MineShareTravelBean.TravelShareBean shareBean) {
        if (travelShareIsComplete(shareBean)) {
            return travelShareStatusString(shareBean) + "  " + travelRewardStatusString(shareBean);
        }

        return travelShareStatusString(shareBean) + "  " + travelStatusString(shareBean);
    }

    /**
     * First counts rides whose rideInfoDTO.state is at least 3, so states 1, 3 and 4 give 2.
     * Sharer status 2 wins over type and shows the count, maybeCple and txId. Otherwise type 1
     * shows only the maximum form. Type 2 shows the count form when complete and the maximum form
     * when not. Any other type gives "".
     */
    private String travelStatusGetCpleString(MineShareTravelBean.TravelShareBean shareBean) {
        int number = 0;
        for (int i = 0; i < shareBean.matchDTO.rideList.size(); i++) {
            if (shareBean.matchDTO.rideList.get(i).rideInfoDTO.state >= 3) {
                number += 1;
            }
        }
        if (shareBean.sharerDTO.status == 2) {
            return number + context.getString(R.string.mine_share_travel_xd) + shareBean.sharerDTO.maybeCple + context.getString(R.string.mine_share_travel_cple) + shareBean.sharerDTO.txId;
        }

        if (shareBean.sharerDTO.type == 1) {
            return context.getString(R.string.mine_share_travel_max) + shareBean.sharerDTO.maybeCple + context.getString(R.string.qcx_cple);
        } else if (shareBean.sharerDTO.type == 2) {
            if (travelShareIsComplete(shareBean)) {
                return number + context.getString(R.string.mine_share_travel_xd_max) + shareBean.sharerDTO.maybeCple + context.getString(R.string.qcx_cple);
            }
            return context.getString(R.string.mine_share_travel_max) + shareBean.sharerDTO.maybeCple + context.getString(R.string.qcx_cple);
        }
        return "";
    }

    public void setHistoryOnClickListener(HistoryClickListener historyClickListener) {
        this.historyClickListener = historyClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listData == null ? 0 : listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView ad_mine_share_title, ad_mine_share_reward, ad_mine_share_time, ad_mine_share_status, ad_mine_share_travel_time;
        private View itemt;

        private RecyclerView rvStartEnd;
        /**
         * itemt keeps the row's root view, which both the row click and the forwarded route-point
         * clicks use.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemt = itemView;
            rvStartEnd = itemView.findViewById(R.id.rv_start_end);
            ad_mine_share_title = itemView.findViewById(R.id.ad_mine_share_title);
            ad_mine_share_reward = itemView.findViewById(R.id.ad_mine_share_reward);
            ad_mine_share_time = itemView.findViewById(R.id.ad_mine_share_time);
            ad_mine_share_status = itemView.findViewById(R.id.ad_mine_share_status);
            ad_mine_share_travel_time = itemView.findViewById(R.id.ad_mine_share_travel_time);
        }
    }


    /**
     * position is the adapter position captured when the row was bound.
     */
    public interface HistoryClickListener {
        void onItemClick(int position);
    }

}
