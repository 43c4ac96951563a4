/*
 * Lists the passengers of a trip, each with a boarded or not-boarded tag, a label ending in the
 * last four phone digits, and call and message buttons. onBindViewHolder reads rideInfoDTO.state
 * and userInfoDTO.phone from the ride at the bound position. Button taps are forwarded with the
 * phone to an optional DriverDetailOnClickListener. The listener is read when the tap happens, so
 * it can be set after binding, and taps while it is unset do nothing.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;

import java.util.List;

/**
 * 行程详情上车乘客状态集合
 */
public class DriverBusDetailUpPassengerStateAdapter extends RecyclerView.Adapter<DriverBusDetailUpPassengerStateAdapter.UpPassengerStateViewHolder> {

    /**
     * Caches the four child views once per inflated row so binding does not search the layout
     * again.
     */
    class UpPassengerStateViewHolder extends RecyclerView.ViewHolder {

        private TextView up_pass_state_tv;
        private TextView up_pass_name_tv;
        private ImageView up_pass_call;
        private ImageView up_pass_info;

        public UpPassengerStateViewHolder(View view) {
            super(view);
            up_pass_state_tv = (TextView) view.findViewById(R.id.up_pass_state_tv);
            up_pass_name_tv = (TextView) view.findViewById(R.id.up_pass_name_tv);
            up_pass_call = (ImageView) view.findViewById(R.id.up_pass_call);
            up_pass_info = (ImageView) view.findViewById(R.id.up_pass_info);
        }
    }

    private Context context;
    private List<CreateTravelBean.RideList> list;

    public DriverBusDetailUpPassengerStateAdapter(Context context, List<CreateTravelBean.RideList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public UpPassengerStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so layout params declared on the item's root in XML are
        // not applied.
        return new UpPassengerStateViewHolder(View.inflate(context, R.layout.item_driver_up_passenger_state, null));
    }

    @Override
    public void onBindViewHolder(UpPassengerStateViewHolder holder, final int position) {
        // Only state 6 counts as boarded and gets the orange tag and name colour; every other
        // state gets the dimmed style.
        if (list.get(position).rideInfoDTO.state == 6) {
            holder.up_pass_state_tv.setText(R.string.travel_up_yes);
            holder.up_pass_state_tv.setTextColor(Color.parseColor("#FF7033"));
            holder.up_pass_state_tv.setBackgroundResource(R.drawable.bg_ff7033_11);
            holder.up_pass_name_tv.setTextColor(Color.parseColor("#FF7033"));
        } else {
            holder.up_pass_state_tv.setText(R.string.travel_up_no);
            holder.up_pass_state_tv.setTextColor(Color.parseColor("#4DFFFFFF"));
            holder.up_pass_state_tv.setBackgroundResource(R.drawable.bg_4dffffff_11);
            holder.up_pass_name_tv.setTextColor(Color.parseColor("#4DFFFFFF"));
        }

        // A null or empty phone shows only the label. Non-numeric text throws. Zero or negative values show
        // only the label.
        if (TextUtils.isEmpty(list.get(position).userInfoDTO.phone) || Long.parseLong(list.get(position).userInfoDTO.phone) <= 0) {
            holder.up_pass_name_tv.setText(R.string.qcx_wei_number);
        } else {
            //显示手机号后四位
            holder.up_pass_name_tv.setText(context.getString(R.string.qcx_wei_number) + String.valueOf(list.get(position).userInfoDTO.phone).substring(Math.max(0, String.valueOf(list.get(position).userInfoDTO.phone).length() - 4), String.valueOf(list.get(position).userInfoDTO.phone).length()));
        }
        // position is captured at bind time, so after items are inserted or removed the rows must
        // be rebound or taps read the wrong ride.
        holder.up_pass_call.setOnClickListener(v -> {
            if (driverDetailOnClickListener != null)
                driverDetailOnClickListener.onPhoneClick("" + list.get(position).userInfoDTO.phone);
        });
        holder.up_pass_info.setOnClickListener(v -> {
            if (driverDetailOnClickListener != null)
                driverDetailOnClickListener.onMessageClick("" + list.get(position).userInfoDTO.phone);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface DriverDetailOnClickListener {
        void onPhoneClick(String phone);

        void onMessageClick(String phone);
    }

    /**
     * Optional receiver of phone and message taps; null means taps are ignored.
     */
    private DriverDetailOnClickListener driverDetailOnClickListener;

    public void setDriverDetailOnClickListener(DriverDetailOnClickListener driverDetailOnClickListener) {
        this.driverDetailOnClickListener = driverDetailOnClickListener;
    }

}
