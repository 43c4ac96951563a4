/*
 * Binds CreateTravelBean items into rows of the fragment_item_message layout held by
 * ViewHolderOne. For each row, onBaseBindViewHolder builds a nested route list from the item's
 * named nodes. It then fills the departure line, a match-degree line, the price, the button label
 * and the driver card; model chooses the look and inviteInfoDTO.status the label. Taps on the
 * share view and the main button go, with the bound position, to the listener set through
 * setTravelNoneOnClickListener. The list itself is handed to BaseRecyclerAdapter and read back
 * through its list field.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

public class TravelNoneDriverAdapter extends BaseRecyclerAdapter<CreateTravelBean, TravelNoneDriverAdapter.ViewHolderOne> {
    /**
     * Replaced with a new instance on every bind, so it only refers to the route adapter of the
     * latest row bound.
     */
    private LineStartEndWayPointAdapter2 startEndWayPointAdapter;
    /**
     * Used to inflate rows and to resolve every string resource shown in them.
     */
    private Context context;
    private TravelNoneOnClickListener travelNoneOnClickListener;

    public void setTravelNoneOnClickListener(TravelNoneOnClickListener travelNoneOnClickListener) {
        this.travelNoneOnClickListener = travelNoneOnClickListener;
    }

    /**
     * Both callbacks receive the position captured when the row was bound, not one looked up at
     * tap time.
     */
    public interface TravelNoneOnClickListener {
        void onButtonClick(int position);

        void onShareClick(int position);
    }

    public TravelNoneDriverAdapter(Context context, List<CreateTravelBean> list) {
        super(list);
        this.context = context;
    }

    /**
     * Wraps an existing view; onBaseCreateViewHolder inflates a new row and wraps it in the same
     * holder type.
     */
    @Override
    public ViewHolderOne CreateViewHolder(View view) {
        return new ViewHolderOne(view);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself. The
        // parent is still passed so that the row's layout params are resolved against it.
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.fragment_item_message, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(ViewHolderOne baseViewHolder, int position) {
        int temp_position = position;
        CreateTravelBean createTravelBean = list.get(temp_position);
        // The middle value is the literal 5, not a field of the bean, so this label is the same
        // for every row.
        baseViewHolder.message_item_cple.setText(context.getString(R.string.travel_cd) + "5" + context.getString(R.string.travel_cple_token));
        // Keeps only named nodes, in their original order; nodeList must be non-null.
        List<NodeListBean> resList = new ArrayList<>();
        for (int i = 0; i < createTravelBean.nodeList.size(); i++) {
            if (!StringUtil.isEmpty(createTravelBean.nodeList.get(i).placeName)) {
                resList.add(createTravelBean.nodeList.get(i));
            }
        }
        // Takes the trading area from the last kept node. If every node has an empty place name,
        // resList is empty and no trading area is passed. The distance is
        // formatted through CommonUtil.formatDoubleTwo with arguments 2 and 4 before it is passed
        // on.
        startEndWayPointAdapter = new LineStartEndWayPointAdapter2(context, resList,CommonUtil.formatDoubleTwo(createTravelBean.distance,2,4), resList.isEmpty() ? null : resList.get(resList.size()-1).tradingArea);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        baseViewHolder.rv_start_end.setLayoutManager(linearLayoutManager);
        baseViewHolder.rv_start_end.setAdapter(startEndWayPointAdapter);
        // Same format as the invite rows: the date from qcx_time_format_, the clock time after a
        // space, a middle dot, then the seat count with qcx_zuo.
        baseViewHolder.message_item_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), createTravelBean.departTime) + DateUtil.getTimeStr(createTravelBean.departTime, " HH:mm") + "·" + createTravelBean.seat + context.getString(R.string.qcx_zuo));
        // model 1 shows the match line in green with travel_js and hides the price. Any other
        // model shows it in orange with travel_no_js and shows passengerSeePrice with
        // qcx_yuan_zuo. Both branches set the visibility of both price views, so reused rows are
        // reset. The percentage is matchDegree times 100, rounded: 0.876 gives Math.round(87.6) =
        // 88.
        if (createTravelBean.model == 1) {
            baseViewHolder.message_item_address.setTextColor(Color.parseColor("#00BA5D"));
            baseViewHolder.message_item_address.setText(context.getString(R.string.travel_js) + Math.round(createTravelBean.matchDegree * 100) + context.getString(R.string.travel_sl));
            baseViewHolder.message_item_money.setVisibility(View.GONE);
            baseViewHolder.message_item_money_unit.setVisibility(View.GONE);
            // Status 0 or 1 gives travel_none_yyq and status 2 gives the refuse text. A null
            // inviteInfoDTO or any other status falls through to travel_invite_dan.
            if (createTravelBean.inviteInfoDTO != null && (createTravelBean.inviteInfoDTO.status == 0 || createTravelBean.inviteInfoDTO.status == 1)) {
                baseViewHolder.message_item_bt.setText(R.string.travel_none_yyq);
            } else if (createTravelBean.inviteInfoDTO != null && createTravelBean.inviteInfoDTO.status == 2) {
                baseViewHolder.message_item_bt.setText(R.string.travel_invite_message_refuse);
            } else {
                baseViewHolder.message_item_bt.setText(R.string.travel_invite_dan);
            }
        } else {
            baseViewHolder.message_item_address.setTextColor(Color.parseColor("#FF7033"));
            baseViewHolder.message_item_address.setText(context.getString(R.string.travel_no_js) + Math.round(createTravelBean.matchDegree * 100) + context.getString(R.string.travel_sl));
            baseViewHolder.message_item_money.setVisibility(View.VISIBLE);
            baseViewHolder.message_item_money_unit.setVisibility(View.VISIBLE);
            baseViewHolder.message_item_money.setText(CommonUtil.formatPrice(createTravelBean.passengerSeePrice, 2));
            baseViewHolder.message_item_money_unit.setText(context.getString(R.string.qcx_yuan_zuo));
            if (createTravelBean.inviteInfoDTO != null && (createTravelBean.inviteInfoDTO.status == 0 || createTravelBean.inviteInfoDTO.status == 1)) {
                baseViewHolder.message_item_bt.setText(R.string.travel_none_yyq);
            } else if (createTravelBean.inviteInfoDTO != null && createTravelBean.inviteInfoDTO.status == 2) {
                baseViewHolder.message_item_bt.setText(R.string.travel_invite_message_refuse);
            } else {
                // In this branch the fallback label is travel_dz rather than travel_invite_dan;
                // the status cases match the other branch.
                baseViewHolder.message_item_bt.setText(R.string.travel_dz);
            }
        }
        // Thank-fee and remarks are hidden for every row, whatever the bean holds.
        baseViewHolder.message_item_thank_fee.setVisibility(View.GONE);
        baseViewHolder.message_item_remarks.setVisibility(View.GONE);
        // With no driverInfoDTO, the avatar falls back to qcx_user_icon and the name and vehicle
        // texts are emptied, so a reused row does not show another row's driver.
        if (createTravelBean != null && createTravelBean.driverInfoDTO != null) {
            QuGlideUtils.loadUserHead(createTravelBean.driverInfoDTO.avatarUrl, baseViewHolder.message_item_car_image);
            baseViewHolder.message_item_car_wh.setText(createTravelBean.driverInfoDTO.userName);
            baseViewHolder.message_item_car_name.setText(createTravelBean.driverInfoDTO.vehicleBrand + context.getString(R.string.qcx_three_zheng));
        } else {
            baseViewHolder.message_item_car_image.setImageResource(R.mipmap.qcx_user_icon);
            baseViewHolder.message_item_car_wh.setText("");
            baseViewHolder.message_item_car_name.setText("");
        }
        // Listeners capture this bind's position and read travelNoneOnClickListener at tap time,
        // so taps do nothing while it is null.
        baseViewHolder.message_item_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelNoneOnClickListener != null) {
                    travelNoneOnClickListener.onShareClick(position);
                }
            }
        });
        baseViewHolder.message_item_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelNoneOnClickListener != null) {
                    travelNoneOnClickListener.onButtonClick(position);
                }
            }
        });
        baseViewHolder.message_item_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Its fields match the ones set and cleared by
     * TravelNoneDriverAdapter$ViewHolderOne_ViewBinding; itemt keeps a reference to the holder's
     * itemView.
     */
    class ViewHolderOne extends BaseRecyclerAdapter.BaseViewHolder {
        @BindView(R.id.message_item_address)
        TextView message_item_address;
        @BindView(R.id.message_item_bt)
        TextView message_item_bt;
        @BindView(R.id.message_item_car_image)
        RoundImageView message_item_car_image;
        @BindView(R.id.message_item_car_name)
        TextView message_item_car_name;
        @BindView(R.id.message_item_car_wh)
        TextView message_item_car_wh;
        @BindView(R.id.message_item_cple)
        TextView message_item_cple;
        @BindView(R.id.message_item_gz)
        TextView message_item_gz;
        @BindView(R.id.message_item_money)
        TextView message_item_money;
        @BindView(R.id.message_item_money_unit)
        TextView message_item_money_unit;
        @BindView(R.id.message_item_remarks)
        TextView message_item_remarks;
        @BindView(R.id.message_item_share)
        TextView message_item_share;
        @BindView(R.id.message_item_thank_fee)
        TextView message_item_thank_fee;
        @BindView(R.id.message_item_time)
        TextView message_item_time;
        @BindView(R.id.rv_start_end)
        RecyclerView rv_start_end;
        private View itemt = itemView;

        public ViewHolderOne(View view) {
            super(view);
        }
    }

}
