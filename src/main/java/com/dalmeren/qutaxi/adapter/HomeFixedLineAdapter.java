/*
 * Fills RecyclerView rows with CreateTravelBean trips: each row shows a departure line, a match
 * percentage, a price, driver details and a nested vertical list of named route nodes drawn by
 * LineStartEndWayPointAdapter2. The userType fixed at construction picks one of two ways to fill a
 * row, and when it is not 0 the bean's model picks between two more. Clicks on the share view and
 * the main button go, with the row position, to a HomeTripOnClickListener installed through
 * setTripEndOnClickListener. ViewHolderOne finds its views once, and each bind of a non-null bean
 * writes them again.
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

public class HomeFixedLineAdapter extends BaseRecyclerAdapter<CreateTravelBean, HomeFixedLineAdapter.ViewHolderOne> {


    private Context context;
    /**
     * Read only while binding: 0 selects the branch with the qcx_people suffix, thank fee and
     * remarks, and any other value selects the qcx_zuo branch driven by bean.model.
     */
    private int userType;
    /**
     * Null until setTripEndOnClickListener is called; the click handlers check for null, so clicks
     * before that do nothing.
     */
    private HomeTripOnClickListener homeTripOnClickListener;
    /**
     * Replaced on every bind that has at least one named node, so it refers only to the nested
     * adapter of the most recently bound such row.
     */
    private LineStartEndWayPointAdapter2 startEndWayPointAdapter;

    public HomeFixedLineAdapter(Context context, List<CreateTravelBean> list, int userType) {
        super(list);
        this.context = context;
        this.userType = userType;
    }

    @Override
    public ViewHolderOne CreateViewHolder(View view) {
        return new ViewHolderOne(view);
    }

    @Override
    public ViewHolderOne onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row view itself;
        // passing the parent still lets the layout's own layout params apply.
        return new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.fragment_item_message, parent, false));
    }


    @Override
    public void onBaseBindViewHolder(ViewHolderOne holder, int position) {
        // A null entry returns before any view is touched, so its holder keeps whatever it showed
        // last.
        final CreateTravelBean bean = list.get(position);
        if (bean == null) {
            return;
        }

        //车截至时间
        holder.message_item_cple
                .setText(String.format("%s%d%s", context.getString(R.string.travel_cd), 5, context.getString(R.string.travel_cple_token)));

        //路线信息
        holder.rv_start_end.setAdapter(null);
        // With a null nodeList the nested list keeps the null adapter set just above, so a
        // recycled holder does not show another trip's route.
        if (bean.nodeList != null) {
            List<NodeListBean> nodeListBeans = new ArrayList<>();
            for (int i = 0; i < bean.nodeList.size(); i++) {
                if (!StringUtil.isEmpty(bean.nodeList.get(i).placeName)) {
                    nodeListBeans.add(bean.nodeList.get(i));
                }
            }
            // nodeListBeans keeps only nodes with a non-empty placeName; if every node is filtered
            // out, no route is shown.
            // The last kept node's tradingArea is passed along.
            if (!nodeListBeans.isEmpty()) {
                // A fresh nested adapter and layout manager are built on each bind rather than
                // reused from the recycled holder.
                startEndWayPointAdapter = new LineStartEndWayPointAdapter2(context, nodeListBeans,
                        CommonUtil.formatDoubleTwo(bean.distance, 2, 4),
                        nodeListBeans.get(nodeListBeans.size() - 1).tradingArea);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                holder.rv_start_end.setLayoutManager(linearLayoutManager);
                holder.rv_start_end.setAdapter(startEndWayPointAdapter);
            }
        }

        //车
        if (bean != null && bean.driverInfoDTO != null) {
            // With driver details present, the avatar, name and brand plus qcx_three_zheng are
            // shown; otherwise the default icon is restored and both texts emptied, so a reused
            // row does not keep an earlier driver.
            QuGlideUtils.loadUserHead(bean.driverInfoDTO.avatarUrl, holder.message_item_car_image);
            holder.message_item_car_wh.setText(bean.driverInfoDTO.userName);
            holder.message_item_car_name.setText(bean.driverInfoDTO.vehicleBrand + context.getString(R.string.qcx_three_zheng));
        } else {
            holder.message_item_car_image.setImageResource(R.mipmap.qcx_user_icon);
            holder.message_item_car_wh.setText("");
            holder.message_item_car_name.setText("");
        }

        // Because holders are reused, each branch either sets or explicitly hides every view it
        // varies; a view made visible for one row stays visible unless this bind changes it.
        if (userType == 0) {
            //人
            holder.message_item_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), bean.departTime) +
                    DateUtil.getTimeStr(bean.departTime, " HH:mm") + "·" + bean.seat + context.getString(R.string.qcx_people));
            holder.message_item_address.setTextColor(Color.parseColor("#FF7033"));
            // matchDegree becomes a whole percent: 0.856 * 100 = 85.6, rounded to 86, then
            // followed by travel_sl.
            holder.message_item_address.setText(Math.round(bean.matchDegree * 100) + context.getString(R.string.travel_sl));
            holder.message_item_money.setVisibility(View.VISIBLE);
            holder.message_item_money_unit.setVisibility(View.VISIBLE);
            holder.message_item_money.setText(CommonUtil.formatPrice(bean.driverSeePrice, 2));
            holder.message_item_money_unit.setText(R.string.qcx_yuan_tv);
            //感谢费
            if (bean.fee <= 0) {
                holder.message_item_thank_fee.setVisibility(View.GONE);
            } else {
                holder.message_item_thank_fee.setVisibility(View.VISIBLE);
                holder.message_item_thank_fee.setText(context.getString(R.string.travel_fee) + CommonUtil.formatPrice(bean.fee, 2) + context.getString(R.string.qcx_yuan_tv));
            }
            //备注
            if (TextUtils.isEmpty(bean.remark) || bean.remark.equals("[]") || bean.remark.equals("null") || bean.remark.equals("")) {
                // Reached for a remark that is null, empty, the literal "[]" or the literal
                // "null".
                holder.message_item_remarks.setVisibility(View.GONE);
            } else {
                holder.message_item_remarks.setVisibility(View.VISIBLE);
                // The remark must parse as a JSON string array, shown as its words joined, each
                // followed by a comma; if parsing fails the row is hidden.
                try {
                    String remark = "";
                    List<String> strings = JSON.parseArray(bean.remark, String.class);
                    for (int i = 0; i < strings.size(); i++) {
                        remark += strings.get(i) + ",";
                    }
                    holder.message_item_remarks.setText(remark);
                } catch (Exception e) {
                    // The exception stops here, so a bad remark does not keep the button text
                    // below from being set.
                    e.printStackTrace();
                    holder.message_item_remarks.setVisibility(View.GONE);
                }
            }
            holder.message_item_bt.setText(R.string.travel_ss);

        } else {
            //座
            holder.message_item_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), bean.departTime) +
                    DateUtil.getTimeStr(bean.departTime, " HH:mm") + "·" + bean.seat + context.getString(R.string.qcx_zuo));
            // model 1 shows travel_js before the percent with no price views; any other model
            // shows travel_no_js, the percent and passengerSeePrice with qcx_yuan_zuo as the unit.
            if (bean.model == 1) {
                //拼
                holder.message_item_address.setTextColor(Color.parseColor("#00BA5D"));
                holder.message_item_address.setText(context.getString(R.string.travel_js) + Math.round(bean.matchDegree * 100) + context.getString(R.string.travel_sl));
                holder.message_item_money.setVisibility(View.GONE);
                holder.message_item_money_unit.setVisibility(View.GONE);
                holder.message_item_bt.setText(R.string.travel_invite_dan);
            } else {
                //单
                holder.message_item_address.setTextColor(Color.parseColor("#FF7033"));
                holder.message_item_address.setText(context.getString(R.string.travel_no_js) + Math.round(bean.matchDegree * 100) + context.getString(R.string.travel_sl));
                holder.message_item_money.setVisibility(View.VISIBLE);
                holder.message_item_money_unit.setVisibility(View.VISIBLE);
                holder.message_item_money.setText(CommonUtil.formatPrice(bean.passengerSeePrice, 2));
                holder.message_item_money_unit.setText(R.string.qcx_yuan_zuo);
                holder.message_item_bt.setText(R.string.travel_dz);
            }
            //感谢费
            holder.message_item_thank_fee.setVisibility(View.GONE);
            // Thank-fee and remarks rows are hidden outright whenever userType is not 0.
            holder.message_item_remarks.setVisibility(View.GONE);
        }

        // Both listeners capture the position passed to this bind, so a click reports the index
        // the row had when it was last bound, not one looked up at click time.
        holder.message_item_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homeTripOnClickListener != null) {
                    homeTripOnClickListener.onShareClick(position);
                }
            }
        });

        holder.message_item_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (homeTripOnClickListener != null) {
                    homeTripOnClickListener.onButtonClick(position);
                }
            }
        });

        holder.message_item_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }


    /**
     * Looks up each view by id once per inflated row; the cast fails if the layout has another
     * view type under an id, and an id absent from the layout leaves its field null.
     */
    class ViewHolderOne extends BaseRecyclerAdapter.BaseViewHolder {
        TextView message_item_address;
        TextView message_item_time;
        TextView message_item_money, message_item_money_unit, message_item_thank_fee;
        TextView message_item_remarks;
        TextView message_item_share;
        TextView message_item_cple;
        TextView message_item_bt;
        RoundImageView message_item_car_image;
        TextView message_item_car_wh, message_item_gz;
        TextView message_item_car_name;
        RecyclerView rv_start_end;

        public ViewHolderOne(View itemView) {
            super(itemView);
            message_item_address = (TextView) itemView.findViewById(R.id.message_item_address);
            message_item_time = (TextView) itemView.findViewById(R.id.message_item_time);
            message_item_money = (TextView) itemView.findViewById(R.id.message_item_money);
            message_item_money_unit = (TextView) itemView.findViewById(R.id.message_item_money_unit);
            message_item_thank_fee = (TextView) itemView.findViewById(R.id.message_item_thank_fee);
            message_item_remarks = (TextView) itemView.findViewById(R.id.message_item_remarks);
            message_item_share = (TextView) itemView.findViewById(R.id.message_item_share);
            message_item_cple = (TextView) itemView.findViewById(R.id.message_item_cple);
            message_item_bt = (TextView) itemView.findViewById(R.id.message_item_bt);
            message_item_car_image = (RoundImageView) itemView.findViewById(R.id.message_item_car_image);
            message_item_car_wh = (TextView) itemView.findViewById(R.id.message_item_car_wh);
            message_item_gz = (TextView) itemView.findViewById(R.id.message_item_gz);
            message_item_car_name = (TextView) itemView.findViewById(R.id.message_item_car_name);
            rv_start_end = (RecyclerView) itemView.findViewById(R.id.rv_start_end);
        }
    }

    /**
     * May be called after rows are bound, since the handlers read the field only when clicked.
     */
    public void setTripEndOnClickListener(HomeTripOnClickListener tripEndOnClickListener) {
        this.homeTripOnClickListener = tripEndOnClickListener;
    }


    /**
     * Both methods receive the bound row's position in this adapter's list.
     */
    public interface HomeTripOnClickListener {
        void onShareClick(int position);

        void onButtonClick(int position);
    }
}
