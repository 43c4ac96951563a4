/*
 * Binds each travel record to one card in a RecyclerView. onBaseCreateViewHolder inflates
 * fragment_item_message and wraps it in ViewHolderOne. onBaseBindViewHolder then reads the record
 * at that position and writes route, time, match degree, price, fee, remarks, invite state and
 * user details into the holder's views. Taps on share and on the main button go back by position
 * to the listener set through setTravelNoneOnClickListener, and are ignored while none is set.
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

import butterknife.BindView;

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

public class TravelNonePassengerAdapter extends BaseRecyclerAdapter<CreateTravelBean, TravelNonePassengerAdapter.ViewHolderOne> {

    public TravelNonePassengerAdapter(Context context, List<CreateTravelBean> list, int model) {
        super(list);
        this.context = context;
        this.model = model;
    }

    /**
     * Chooses the button text when the record carries no usable invite status: 1 picks one label,
     * and any other value picks another.
     */
    private int model;
    private Context context;
    /**
     * Replaced on every bind, so it refers only to the route adapter of the most recently bound
     * row.
     */
    private LineStartEndWayPointAdapter2 startEndWayPointAdapter;

    @Override
    public ViewHolderOne CreateViewHolder(View itemView) {
        return new ViewHolderOne(itemView);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_item_message, parent, false);
        return new ViewHolderOne(view);
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, final int position) {
        CreateTravelBean createBean = list.get(position);
        // The text always shows a fixed "5" between the two strings, whatever the record holds.
        holder.message_item_cple.setText(context.getString(R.string.travel_cd) + "5" + context.getString(R.string.travel_cple_token));
        // Only nodes with a non-empty placeName are passed to the route list, so blank stops are
        // left out of the card.
        List<NodeListBean> nodeListBeans = new ArrayList<>();
        for (int i = 0; i < createBean.nodeList.size(); i++) {
            if (!StringUtil.isEmpty(createBean.nodeList.get(i).placeName)) {
                nodeListBeans.add(createBean.nodeList.get(i));
            }
        }
        // If no node has a placeName, nodeListBeans is empty and no trading area is passed;
        // a null nodeList also fails at the loop above.
        startEndWayPointAdapter = new LineStartEndWayPointAdapter2(context, nodeListBeans, CommonUtil.formatDoubleTwo(createBean.distance, 2, 4), nodeListBeans.isEmpty() ? null : nodeListBeans.get(nodeListBeans.size() - 1).tradingArea);
        // Each row gets its own vertical layout manager, since one instance cannot be attached to
        // more than one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rv_start_end.setLayoutManager(linearLayoutManager);
        holder.rv_start_end.setAdapter(startEndWayPointAdapter);
        // The time line joins the formatted day, the time as " HH:mm", a middle dot and the seat
        // count. For example, a seat value of 2 ends the line in "·2" followed by the qcx_people
        // string.
        holder.message_item_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), createBean.departTime) + DateUtil.getTimeStr(createBean.departTime, " HH:mm") + "·" + createBean.seat + context.getString(R.string.qcx_people));
        holder.message_item_address.setTextColor(Color.parseColor("#FF7033"));
        // matchDegree is shown multiplied by 100 and rounded. For example, 0.856 × 100 = 85.6,
        // which Math.round turns into 86.
        holder.message_item_address.setText(Math.round(createBean.matchDegree * 100.0) + context.getString(R.string.travel_sl));
        holder.message_item_money.setVisibility(View.VISIBLE);
        holder.message_item_money_unit.setVisibility(View.VISIBLE);
        holder.message_item_money.setText(CommonUtil.formatPrice(createBean.driverSeePrice, 2));
        holder.message_item_money_unit.setText(context.getString(R.string.qcx_yuan_tv));
        // A fee of zero or less hides the thank-fee text. A positive fee shows it, formatted like
        // the price, between the fee and yuan strings.
        if (createBean.fee <= 0) {
            holder.message_item_thank_fee.setVisibility(View.GONE);
        } else {
            holder.message_item_thank_fee.setVisibility(View.VISIBLE);
            holder.message_item_thank_fee.setText(context.getString(R.string.travel_fee) + CommonUtil.formatPrice(createBean.fee, 2) + context.getString(R.string.qcx_yuan_tv));
        }

        // Besides null or empty, the literal strings "[]" and "null" also count as no remarks and
        // hide the view.
        if (!TextUtils.isEmpty(createBean.remark) && !createBean.remark.equals("[]") && !createBean.remark.equals("null") && !createBean.remark.equals("")) {
            try {
                // The view is made visible before parsing, which is why the catch below must hide
                // it again when the text is not a JSON array of strings.
                holder.message_item_remarks.setVisibility(View.VISIBLE);
                List<String> remarkList = JSON.parseArray(createBean.remark, String.class);
                String remarks = "";
                // Each remark is followed by a comma, so ["a","b"] is shown as "a,b,".
                for (int i = 0; i < remarkList.size(); i++) {
                    remarks = remarks + remarkList.get(i) + ",";
                }
                holder.message_item_remarks.setText(remarks);
            } catch (Exception e) {
                e.printStackTrace();
                holder.message_item_remarks.setVisibility(View.GONE);
            }
        } else {
            holder.message_item_remarks.setVisibility(View.GONE);
        }
        // Invite status 0 or 1 shows the invited label, and 2 shows the refused label. A missing
        // invite or any other status falls through to the label chosen by model.
        if (createBean.inviteInfoDTO != null && (createBean.inviteInfoDTO.status == 0 || createBean.inviteInfoDTO.status == 1)) {
            holder.message_item_bt.setText(R.string.travel_none_yyq);
        } else if (createBean.inviteInfoDTO != null && createBean.inviteInfoDTO.status == 2) {
            holder.message_item_bt.setText(R.string.travel_invite_message_refuse);
        } else {
            if (model == 1) {
                holder.message_item_bt.setText(R.string.travel_ss);
            } else {
                holder.message_item_bt.setText(R.string.travel_none_invite_tx);
            }
        }
        if (createBean != null && createBean.userInfoDTO != null) {
            QuGlideUtils.loadUserHead(createBean.userInfoDTO.avatarUrl, holder.message_item_car_image);
            holder.message_item_car_wh.setText(createBean.userInfoDTO.userName);
            // A phone value starting with "c_" selects the log-off label. Otherwise the line shows
            // the real-name string plus the last online time.
            if (createBean.userInfoDTO.phone.startsWith("c_")) {
                holder.message_item_car_name.setText(R.string.home_trip_log_off);
            } else {
                holder.message_item_car_name.setText(context.getString(R.string.home_trip_real_name));
                String lastTime = DateUtil.formatTime2String(createBean.lastOnlineTime);
                holder.message_item_car_name.setText(context.getString(R.string.home_trip_real_name) + lastTime);
            }
        } else {
            // Rows are recycled, so without these resets a record lacking user info would keep the
            // avatar, name and status of the record that used the holder before.
            holder.message_item_car_image.setImageResource(R.mipmap.qcx_user_icon);
            holder.message_item_car_wh.setText("");
            holder.message_item_car_name.setText("");
        }


        // Listeners are set again on every bind, so each click reports the position of the record
        // currently shown. They read the adapter's listener at click time, so it may be set after
        // binding.
        holder.message_item_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelNoneOnClickListener != null) {
                    travelNoneOnClickListener.onShareClick(position);
                }
            }
        });
        holder.message_item_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelNoneOnClickListener != null) {
                    travelNoneOnClickListener.onButtonClick(position);
                }
            }
        });


        holder.message_item_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setTravelNoneOnClickListener(TravelNoneOnClickListener onClickListener) {
        travelNoneOnClickListener = onClickListener;
    }

    public interface TravelNoneOnClickListener {
        void onShareClick(int position);

        void onButtonClick(int position);
    }

    private TravelNoneOnClickListener travelNoneOnClickListener;

    class ViewHolderOne extends BaseViewHolder {

        @BindView(R.id.message_item_time)
        TextView message_item_time;
        @BindView(R.id.message_item_address)
        TextView message_item_address;
        @BindView(R.id.message_item_money)
        TextView message_item_money;
        @BindView(R.id.message_item_money_unit)
        TextView message_item_money_unit;
        @BindView(R.id.message_item_thank_fee)
        TextView message_item_thank_fee;
        @BindView(R.id.message_item_remarks)
        TextView message_item_remarks;
        @BindView(R.id.message_item_share)
        TextView message_item_share;

        /**
         * Keeps the row's root view as passed to the constructor.
         */
        View itemt;
        @BindView(R.id.message_item_cple)
        TextView message_item_cple;

        @BindView(R.id.message_item_bt)
        TextView message_item_bt;
        @BindView(R.id.message_item_car_image)
        RoundImageView message_item_car_image;
        @BindView(R.id.message_item_car_wh)
        TextView message_item_car_wh;
        @BindView(R.id.message_item_gz)
        TextView message_item_gz;
        @BindView(R.id.message_item_car_name)
        TextView message_item_car_name;
        @BindView(R.id.rv_start_end)
        RecyclerView rv_start_end;


        public ViewHolderOne(View v) {
            super(v);
            itemt = v;
        }
    }
}
