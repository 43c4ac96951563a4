/*
 * Lists trip records in rows inflated from item_chain_trip. Each row shows departure time and
 * seats, the price, a route built from the nodes that have place names and drawn through a nested
 * LineStartEndWayPointAdapter2, a fixed reward line, driver details, and withdrawal, output and
 * pledge amounts. The share view and the main button pass the row position to a
 * ChainTripOnClickListener that can be set at any time. Rows come from the list kept by
 * BaseRecyclerAdapter.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

@SuppressWarnings("all")

public class MessageAdapter extends BaseRecyclerAdapter<CreateTravelBean, MessageAdapter.MessageViewHolder> {
    private Context context;
    /**
     * Replaced on every bind, so it only holds the route adapter of the row bound most recently.
     */
    private LineStartEndWayPointAdapter2 startEndWayPointAdapter;

    public MessageAdapter(Context context, List<CreateTravelBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public MessageViewHolder CreateViewHolder(View inflate) {
        return new MessageViewHolder(inflate);
    }

    @Override
    public MessageViewHolder onBaseCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; attaching here
        // would add it to the parent twice.
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chain_trip, viewGroup, false));
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter instance.
     */
    class MessageViewHolder extends BaseViewHolder {
        @BindView(R.id.message_item_time)
        TextView message_item_time;
        @BindView(R.id.message_item_money)
        TextView message_item_money;
        @BindView(R.id.rv_start_end)
        RecyclerView rv_start_end;
        @BindView(R.id.message_item_share)
        TextView message_item_share;
        @BindView(R.id.message_item_cple)
        TextView message_item_cple;
        @BindView(R.id.message_item_bt)
        TextView message_item_bt;

        @BindView(R.id.message_item_car_image)
        RoundImageView message_item_car_image;//车辆头像
        @BindView(R.id.message_item_car_wh)
        TextView message_item_car_wh;//车辆型号
        @BindView(R.id.message_item_gz)
        ImageView message_item_gz;//关注图标
        @BindView(R.id.message_item_tx)
        TextView message_item_tx;//提现
        @BindView(R.id.message_item_zy)
        TextView message_item_zy;//质押

        public MessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBaseBindViewHolder(MessageViewHolder holder, int position) {
        // The trip at this position; the lines below read fields from it, including departTime,
        // seat and the driver amounts.
        CreateTravelBean data = list.get(position);
        // The day from the qcx_time_format_ pattern, then " HH:mm", then "·", the seat count and
        // the qcx_zuo suffix; with seat 3 the tail reads "·3" followed by that suffix.
        holder.message_item_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), data.departTime) + DateUtil.getTimeStr(data.departTime, " HH:mm") + "·" + data.seat + context.getString(R.string.qcx_zuo));
        holder.message_item_money.setText(CommonUtil.formatPrice(data.passengerSeePrice, 2));
        List<NodeListBean> mNodeListBeans;
        if (data != null && data.nodeList != null && data.nodeList.size() > 0) {
            holder.rv_start_end.setVisibility(View.VISIBLE);
            mNodeListBeans = new ArrayList<>();
            // Nodes with empty place names are dropped, so the start and end rows of the route are
            // the first and last named nodes.
            for (int i = 0; i < data.nodeList.size(); i++) {
                if (!StringUtil.isEmpty(data.nodeList.get(i).placeName))
                    mNodeListBeans.add(data.nodeList.get(i));
            }
            // If every node has an empty placeName the filtered list is empty and the route is
            // hidden; the distance is rounded with CommonUtil.formatDoubleTwo before it is passed
            // in.
            if (mNodeListBeans.isEmpty()) {
                holder.rv_start_end.setVisibility(View.GONE);
            } else {
                // The last named node's tradingArea becomes the end row's business area; a new
                // route adapter and layout manager are built on every bind.
                startEndWayPointAdapter = new LineStartEndWayPointAdapter2(context, mNodeListBeans, CommonUtil.formatDoubleTwo(data.distance, 2, 4), mNodeListBeans.get(mNodeListBeans.size() - 1).tradingArea);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.rv_start_end.setLayoutManager(manager);
                holder.rv_start_end.setAdapter(startEndWayPointAdapter);
            }
        } else {
            holder.rv_start_end.setVisibility(View.GONE);
        }
        // The reward count is fixed at 5, giving the travel_cd string, "5", then the
        // travel_cple_token string.
        holder.message_item_cple.setText(String.format("%s%d%s",context.getString(R.string.travel_cd),5,context.getString(R.string.travel_cple_token)));
        holder.message_item_bt.setText(R.string.travel_dz);

        //司机信息
        if (data != null && data.driverInfoDTO != null){
            QuGlideUtils.loadUserHead(data.driverInfoDTO.avatarUrl,holder.message_item_car_image);
            holder.message_item_car_wh.setText(data.driverInfoDTO.vehicleBrand+context.getString(R.string.qcx_three_zheng));
        }else{
            holder.message_item_car_image.setImageResource(R.mipmap.qcx_user_icon);
            holder.message_item_car_wh.setText("");
        }

        holder.message_item_gz.setVisibility(View.VISIBLE);
        // Joins the withdrawal label, driverWithdraw, the sl_yc label and driverOutput into one
        // line.
        holder.message_item_tx.setText(context.getString(R.string.sl_withdrawal)+data.driverWithdraw+context.getString(R.string.sl_yc)+data.driverOutput);
        holder.message_item_zy.setText(context.getString(R.string.sl_zy)+data.driverPledge);

        //路线分享
        holder.message_item_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setChainTripOnClickListener has been called with a
                // listener.
                if (chainTripOnClickListener != null)
                    chainTripOnClickListener.onShareClick(position);
            }
        });

        //当前路径
        holder.message_item_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chainTripOnClickListener != null)
                    chainTripOnClickListener.onButtonClick(position);
            }
        });
    }

    private ChainTripOnClickListener chainTripOnClickListener;

    public void setChainTripOnClickListener(ChainTripOnClickListener chainTripOnClickListener) {
        this.chainTripOnClickListener = chainTripOnClickListener;
    }

    /**
     * Both callbacks receive the row position from onBaseBindViewHolder, which the caller can use
     * to look up the trip in the adapter's list.
     */
    public interface ChainTripOnClickListener {
        void onButtonClick(int pos);

        void onShareClick(int pos);
    }
}
