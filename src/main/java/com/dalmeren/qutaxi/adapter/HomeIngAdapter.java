/*
 * Renders each in-progress trip as one row. onBaseBindViewHolder fills the start time, a seat
 * line, a price line and a status title from the trip bean. It also gives a nested flow-laid list
 * the trip's named stops. userType, fixed at construction, picks the wording: 0 against any other
 * value for the seat and price lines, and 1 against any other value for the status titles. The
 * holder's views come from the @BindView fields that
 * HomeIngAdapter$NewWelfareViewHolder_ViewBinding fills.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.GetTravelInProgressBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HomeIngAdapter extends BaseRecyclerAdapter<GetTravelInProgressBean.GetTravelInProgressList, HomeIngAdapter.NewWelfareViewHolder> {
    private Context context;
    /**
     * Read on every bind; the seat and price lines test it against 0, while the status titles test
     * it against 1.
     */
    private int userType;
    /**
     * Replaced with a new adapter on every bind, so it only ever refers to the most recently bound
     * row's stop list.
     */
    private QcxTravelNoneAddressAdapter addressAdapter;

    public HomeIngAdapter(Context context, List<GetTravelInProgressBean.GetTravelInProgressList> list, int userType) {
        super(list);
        this.context = context;
        this.userType = userType;
    }

    @Override
    public NewWelfareViewHolder CreateViewHolder(View view) {
        return new NewWelfareViewHolder(view);
    }

    @Override
    public NewWelfareViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself while
        // parent still supplies its layout params.
        return new NewWelfareViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_home_ing, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(NewWelfareViewHolder holder, int position) {
        // list is the data list passed to the base class constructor.
        GetTravelInProgressBean.GetTravelInProgressList getTravelInProgressList = list.get(position);
        // Both branches build the start time the same way: the day formatted with
        // qcx_time_format_, followed by departTime formatted as " HH:mm".
        if (userType == 0) {
            holder.ad_home_ing_start_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), getTravelInProgressList.departTime) + DateUtil.getTimeStr(getTravelInProgressList.departTime, " HH:mm"));
            holder.ad_home_ing_text.setText(getTravelInProgressList.seat + context.getString(R.string.qcx_zuo));

            // For userType 0 the price view shows a label instead of an amount: model 1 picks
            // home_trip_jsck, and any other model picks home_trip_jsck_no.
            if (getTravelInProgressList.model == 1) {
                holder.ad_home_ing_price.setText(R.string.home_trip_jsck);
            } else {
                holder.ad_home_ing_price.setText(R.string.home_trip_jsck_no);
            }
        } else {
            holder.ad_home_ing_start_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), getTravelInProgressList.departTime) + DateUtil.getTimeStr(getTravelInProgressList.departTime, " HH:mm"));
            holder.ad_home_ing_text.setText(getTravelInProgressList.seat + context.getString(R.string.qcx_people));
            // amount is passed to CommonUtil.formatPrice with 2 as the second argument, and the
            // travel_price text is appended.
            holder.ad_home_ing_price.setText(CommonUtil.formatPrice(getTravelInProgressList.amount, 2) + context.getString(R.string.travel_price));
        }


        // Only stops with a non-empty placeName reach the nested list, so a trip whose nodes all
        // lack names shows an empty stop list.
        List nodeList = new ArrayList<>();

        for (int i = 0; i < getTravelInProgressList.nodeList.size(); i++) {
            if (!StringUtil.isEmpty(getTravelInProgressList.nodeList.get(i).placeName)) {
                nodeList.add(getTravelInProgressList.nodeList.get(i));
            }
        }
        // A new layout manager and adapter are installed on each bind, so a reused row never keeps
        // the previous trip's stops.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        holder.travel_none_address_rv.setLayoutManager(flowLayoutManager);
        addressAdapter = new QcxTravelNoneAddressAdapter(context, nodeList, 1);
        holder.travel_none_address_rv.setAdapter(addressAdapter);
        // state selects the title; a value outside 1 to 11 sets no title here, so the view keeps
        // whatever text it last had.
        switch (getTravelInProgressList.state) {
            case 1:
                // The concatenation belongs only to the last branch of the nested conditional.
                // userType 1 gives home_ing_driver, and model 1 gives home_ing_passenger.
                // Otherwise the text is home_ing_please, then the start-time text set above, a
                // dash, the time at departTime plus 1800000, and travel_go. Because this reads
                // ad_home_ing_start_time, the start time must be set before this switch.
                holder.ad_home_ing_title.setText(userType == 1 ? context.getString(R.string.home_ing_driver) : getTravelInProgressList.model == 1 ? context.getString(R.string.home_ing_passenger) : context.getString(R.string.home_ing_please) + holder.ad_home_ing_start_time.getText().toString().trim() + "-" + DateUtil.formatDay(context.getString(R.string.qcx_time_format_), getTravelInProgressList.departTime + 1800000L) + DateUtil.getTimeStr(getTravelInProgressList.departTime + 1800000L, " HH:mm") + context.getString(R.string.travel_go));
                break;
            case 2:
                holder.ad_home_ing_title.setText(userType == 1 ? context.getString(R.string.home_ing_paying) : context.getString(R.string.home_ing_paying_passenger));
                break;
            case 3:
                holder.ad_home_ing_title.setText(userType == 1 ? context.getString(R.string.home_ing_go_car) : context.getString(R.string.home_ing_going));
                break;
            case 4:
                // Here the inner conditional is parenthesised, so for userType other than 1 the
                // model alone picks between home_ing_driver_4 and mine_share_travelStatus_.
                holder.ad_home_ing_title.setText(userType == 1 ? context.getString(R.string.home_ing_passenger_4) : (getTravelInProgressList.model == 1 ? context.getString(R.string.home_ing_driver_4) : context.getString(R.string.mine_share_travelStatus_)));
                break;
            case 5:
                holder.ad_home_ing_title.setText(userType == 1 ? context.getString(R.string.home_ing_passenger_5) : context.getString(R.string.home_ing_driver_5));
                break;
            case 6:
                holder.ad_home_ing_title.setText(userType == 1 ? context.getString(R.string.home_ing_passenger_6) : context.getString(R.string.home_ing_driver_6));
                break;
            case 7:
                holder.ad_home_ing_title.setText(userType == 1 ? context.getString(R.string.home_ing_passenger_7) : context.getString(R.string.home_ing_driver_7));
                break;
            case 8:
                // States 8 and 9 show the same text whatever userType is.
                holder.ad_home_ing_title.setText(context.getString(R.string.home_ing_passenger_8));
                break;
            case 9:
                holder.ad_home_ing_title.setText(context.getString(R.string.travel_complete));
                break;
            // States 10 and 11 fall through to one shared cancelled title.
            case 10:
            case 11:
                holder.ad_home_ing_title.setText(context.getString(R.string.travel_cancel));
                break;


        }

    }

    class NewWelfareViewHolder extends BaseViewHolder {

        @BindView(R.id.ad_home_ing_title)
        TextView ad_home_ing_title;
        @BindView(R.id.ad_home_ing_start_time)
        TextView ad_home_ing_start_time;
        @BindView(R.id.ad_home_ing_text)
        TextView ad_home_ing_text;
        @BindView(R.id.ad_home_ing_price)
        TextView ad_home_ing_price;
        @BindView(R.id.travel_none_address_rv)
        RecyclerView travel_none_address_rv;

        public NewWelfareViewHolder(View itemView) {
            super(itemView);
        }

    }
}
