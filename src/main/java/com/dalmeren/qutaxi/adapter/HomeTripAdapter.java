/*
 * Renders each CreateTravelBean as a card. onBaseBindViewHolder fills a vertical list of the
 * trip's named stops and then one of two text layouts chosen by tType. It then wires the share and
 * action buttons to an optional HomeTripOnClickListener. tType 0 shows a people count,
 * driverSeePrice, an optional fee, remarks parsed from JSON and the user's profile. Any other
 * tType shows a seat count, either a match percentage or passengerSeePrice depending on model, and
 * the driver's profile. Each branch resets every view it may have changed, because holders are
 * reused for other trips.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 个人行程adapter
 */

public class HomeTripAdapter extends BaseRecyclerAdapter<CreateTravelBean, HomeTripAdapter.ViewHolderOne> {
    /**
     * Rebuilt on each bind whose trip has a node list, so it only refers to the adapter of the
     * most recently bound such row.
     */
    private LineStartEndWayPointAdapter2 startEndWayPointAdapter;
    private Context context;
    /**
     * Fixed at construction; 0 selects the user-profile layout, and every other value selects the
     * driver-profile layout.
     */
    private int tType;
    private HomeTripOnClickListener homeTripOnClickListener;

    public HomeTripAdapter(Context context, List<CreateTravelBean> list, int tType) {
        super(list);
        this.context = context;
        this.tType = tType;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports TYPE_HEADER and every other position reports TYPE_NORMAL; both
        // constants come from BaseRecyclerAdapter.
        return position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View view) {
        return new ViewHolderOne(view);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates fragment_item_message whatever viewType is, so header and normal rows
        // share one layout.
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.fragment_item_message, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, final int position) {
        final CreateTravelBean trip = list.get(position);
        // A null entry returns before any view is touched, so that row keeps the content of
        // whichever trip last used the holder.
        if (trip == null) {
            return;
        }
        // The "%s%d%s" pattern joins travel_cd, the fixed number 5 and travel_cple_token; for
        // example, strings "A" and "B" give "A5B".
        holder.message_item_cple.setText(String.format("%s%d%s", context.getString(R.string.travel_cd), 5, context.getString(R.string.travel_cple_token)));
        //默认的行程显示
        holder.rv_start_end.setAdapter(null);
        // The route adapter is cleared just above, so a null nodeList leaves the route list empty
        // instead of showing a reused holder's old stops.
        if (trip.nodeList != null) {
            List<NodeListBean> nodeList = new ArrayList<>();

            for (int i = 0; i < trip.nodeList.size(); i++) {
                if (!StringUtil.isEmpty(trip.nodeList.get(i).placeName)) {
                    nodeList.add(trip.nodeList.get(i));
                }
            }


            // The last non-empty node supplies tradingArea; if every placeName is empty,
            // tradingArea is passed as null.
            startEndWayPointAdapter = new LineStartEndWayPointAdapter2(context, nodeList, CommonUtil.formatDoubleTwo(trip.distance, 2, 4), nodeList.isEmpty() ? null : nodeList.get(nodeList.size() - 1).tradingArea);
            // A fresh vertical LinearLayoutManager is set alongside the new adapter on each bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rv_start_end.setLayoutManager(layoutManager);
            holder.rv_start_end.setAdapter(startEndWayPointAdapter);
        }

        if (tType == 0) {
            //时间
            holder.message_item_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), trip.departTime) + DateUtil.getTimeStr(trip.departTime, " HH:mm") + "·" + trip.seat + context.getString(R.string.qcx_people));
            // Both layouts set this view's color and text on every bind, so a reused holder never
            // keeps the other layout's styling.
            holder.message_item_address.setTextColor(Color.parseColor("#FF7033"));
            holder.message_item_address.setText(R.string.home_trip_js);
            holder.message_item_money.setVisibility(View.VISIBLE);
            holder.message_item_money_unit.setVisibility(View.VISIBLE);
            holder.message_item_money.setText(CommonUtil.formatPrice(trip.driverSeePrice, 2));
            holder.message_item_money_unit.setText(R.string.qcx_yuan_tv);
            // The fee line appears only for a positive fee; zero or a negative fee hides it.
            if (trip.fee <= 0) {
                holder.message_item_thank_fee.setVisibility(View.GONE);
            } else {
                holder.message_item_thank_fee.setVisibility(View.VISIBLE);
                holder.message_item_thank_fee.setText(context.getString(R.string.travel_fee) + CommonUtil.formatPrice(trip.fee, 2) + context.getString(R.string.qcx_yuan_tv));
            }
            // A null or empty remark, or the literal strings "[]" or "null", all count as no
            // remark and hide the line.
            if (!TextUtils.isEmpty(trip.remark) && !trip.remark.equals("[]") && !trip.remark.equals("null") && !trip.remark.equals("")) {
                holder.message_item_remarks.setVisibility(View.VISIBLE);

                try {
                    // The remark is a JSON string array shown as its words joined, each followed by a
                    // comma; a malformed value hides the remark line.
                    List<String> stringList = JSON.parseArray(trip.remark, String.class);
                    // For example, the remark ["quiet","no smoking"] becomes "quiet,no smoking,"
                    // with a trailing comma.
                    String remark = "";
                    for (int i = 0; i < stringList.size(); i++) {
                        remark += stringList.get(i) + ",";
                    }
                    holder.message_item_remarks.setText(remark);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.message_item_remarks.setVisibility(View.GONE);
                }


            } else {
                holder.message_item_remarks.setVisibility(View.GONE);
            }
            holder.message_item_bt.setText(R.string.travel_ss);
            // The profile shows only when userInfoDTO is present; otherwise the avatar and both
            // texts are reset below.
            if (trip != null && trip.userInfoDTO != null) {
                QuGlideUtils.loadUserHead(trip.userInfoDTO.avatarUrl, holder.message_item_car_image);
                holder.message_item_car_wh.setText(trip.userInfoDTO.userName);
                // A phone value that starts with "c_" shows home_trip_log_off in place of
                // home_trip_real_name followed by the formatted lastOnlineTime.
                if (trip.userInfoDTO.phone.startsWith("c_")) {
                    holder.message_item_car_name.setText(R.string.home_trip_log_off);
                } else {
                    holder.message_item_car_name.setText(context.getString(R.string.home_trip_real_name) + DateUtil.formatTime2String(trip.lastOnlineTime));
                }

            } else {
                // Resetting to the default icon and empty texts keeps a reused holder from showing
                // another trip's person.
                holder.message_item_car_image.setImageResource(R.mipmap.qcx_user_icon);
                holder.message_item_car_wh.setText("");
                holder.message_item_car_name.setText("");
            }

        } else {

            // Same departure text as the tType 0 branch, except that the seat count is followed by
            // qcx_zuo instead of qcx_people.
            holder.message_item_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), trip.departTime) + DateUtil.getTimeStr(trip.departTime, " HH:mm") + "·" + trip.seat + context.getString(R.string.qcx_zuo));
            // model 1 shows the match degree as a whole percent and hides the money views; for
            // example, matchDegree 0.856 gives Math.round(85.6) = 86. Any other model shows
            // passengerSeePrice with qcx_yuan_zuo. Both paths set the address color and text, the
            // money visibility and the button text.
            if (trip.model == 1) {
                holder.message_item_address.setTextColor(Color.parseColor("#00BA5D"));
                holder.message_item_address.setText(context.getString(R.string.travel_js) + Math.round(trip.matchDegree * 100.0) + context.getString(R.string.travel_sl));
                holder.message_item_money.setVisibility(View.GONE);
                holder.message_item_money_unit.setVisibility(View.GONE);
                holder.message_item_bt.setText(R.string.travel_invite_dan);
            } else {
                holder.message_item_address.setTextColor(Color.parseColor("#FF7033"));
                holder.message_item_address.setText(R.string.home_trip_no_pick_up);
                holder.message_item_money.setVisibility(View.VISIBLE);
                holder.message_item_money_unit.setVisibility(View.VISIBLE);
                holder.message_item_money.setText(CommonUtil.formatPrice(trip.passengerSeePrice, 2));
                holder.message_item_money_unit.setText(R.string.qcx_yuan_zuo);
                holder.message_item_bt.setText(R.string.travel_dz);
            }

            // The fee and remarks lines belong only to the tType 0 layout, so they are always
            // hidden here.
            holder.message_item_thank_fee.setVisibility(View.GONE);
            holder.message_item_remarks.setVisibility(View.GONE);

            if (trip != null && trip.driverInfoDTO != null) {
                QuGlideUtils.loadUserHead(trip.driverInfoDTO.avatarUrl, holder.message_item_car_image);
                holder.message_item_car_wh.setText(trip.driverInfoDTO.userName);
                // The car line is vehicleBrand followed by qcx_three_zheng.
                holder.message_item_car_name.setText(trip.driverInfoDTO.vehicleBrand + context.getString(R.string.qcx_three_zheng));
            } else {
                holder.message_item_car_image.setImageResource(R.mipmap.qcx_user_icon);
                holder.message_item_car_wh.setText("");
                holder.message_item_car_name.setText("");
            }

        }

        // Listeners are reattached on every bind and report the position captured in this call.
        // With no listener set, the click does nothing.
        holder.message_item_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeTripOnClickListener != null) {
                    homeTripOnClickListener.onShareClick(position);
                }
            }
        });
        holder.message_item_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeTripOnClickListener != null) {
                    homeTripOnClickListener.onButtonClick(position);
                }
            }
        });
        holder.message_item_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Views are looked up by id once per holder in its constructor, so each bind only sets their
     * content.
     */
    class ViewHolderOne extends BaseViewHolder {
        TextView message_item_time, message_item_cple, message_item_share, message_item_car_wh, message_item_car_name, message_item_money, message_item_address;
        TextView message_item_gz, message_item_bt;
        TextView message_item_money_unit, message_item_remarks, message_item_thank_fee;
        RoundImageView message_item_car_image;
        RecyclerView rv_start_end;

        public ViewHolderOne(View itemView) {
            super(itemView);
            message_item_address = itemView.findViewById(R.id.message_item_address);
            message_item_time = itemView.findViewById(R.id.message_item_time);
            message_item_money = itemView.findViewById(R.id.message_item_money);
            message_item_money_unit = itemView.findViewById(R.id.message_item_money_unit);
            message_item_thank_fee = itemView.findViewById(R.id.message_item_thank_fee);
            message_item_remarks = itemView.findViewById(R.id.message_item_remarks);
            message_item_share = itemView.findViewById(R.id.message_item_share);
            message_item_cple = itemView.findViewById(R.id.message_item_cple);
            message_item_bt = itemView.findViewById(R.id.message_item_bt);
            message_item_car_image = itemView.findViewById(R.id.message_item_car_image);
            message_item_car_wh = itemView.findViewById(R.id.message_item_car_wh);
            message_item_gz = itemView.findViewById(R.id.message_item_gz);
            message_item_car_name = itemView.findViewById(R.id.message_item_car_name);
            rv_start_end = itemView.findViewById(R.id.rv_start_end);

        }
    }

    /**
     * Only one listener is kept, and a later call replaces it; passing null turns off both
     * callbacks.
     */
    public void setTripEndOnClickListener(HomeTripOnClickListener homeTripOnClickListener) {
        this.homeTripOnClickListener = homeTripOnClickListener;
    }

    /**
     * Both callbacks receive the position the row had when it was last bound, not a trip object.
     */
    public interface HomeTripOnClickListener {
        void onShareClick(int position);

        void onButtonClick(int position);
    }
}
