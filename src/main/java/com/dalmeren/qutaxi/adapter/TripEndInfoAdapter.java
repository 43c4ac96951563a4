/*
 * Shows the other party of a finished trip in a list row: avatar, name, a status line, and message
 * and phone icons. The constructor's endTravelType fixes, for the whole adapter, which details are
 * read. With 1, each row shows the record's driverInfoDTO; otherwise it shows its userInfoDTO and
 * lastOnlineTime. Taps on the two icons are forwarded by position to the TripEndOnClickListener
 * set through setTripEndOnClickListener, and are ignored while none is set.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.TravelEndListBean;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.List;

/**
 * 行程结束的
 */
public class TripEndInfoAdapter extends BaseRecyclerAdapter<TravelEndListBean.InfoDTO, TripEndInfoAdapter.TravelNoneAddViewHolder> {


    private Context context;
    /**
     * Only the value 1 is tested, and every other value takes the userInfoDTO branch.
     */
    private int endTravelType;//主要是用来区分是乘客还是司机

    public TripEndInfoAdapter(Context context, List<TravelEndListBean.InfoDTO> list, int endTravelType) {
        super(list);
        this.context = context;
        this.endTravelType = endTravelType;
    }

    @Override
    public TravelNoneAddViewHolder CreateViewHolder(View itemView) {
        return new TravelNoneAddViewHolder(itemView);
    }

    @Override
    public TravelNoneAddViewHolder onBaseCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ad_trip_end_info, parent, false);
        return new TravelNoneAddViewHolder(view);
    }

    @Override
    public void onBaseBindViewHolder(TravelNoneAddViewHolder holder, final int position) {
        // Each record must carry the nested DTO that matches endTravelType, since the branch below
        // reads its fields directly.
        TravelEndListBean.InfoDTO infoDTO = list.get(position);
        if (endTravelType == 1){//乘客
            QuGlideUtils.loadUserHead(infoDTO.driverInfoDTO.avatarUrl, holder.passenger_end_head_icon);
            holder.passenger_end_wh.setText(infoDTO.driverInfoDTO.userName);
            // The car line is the vehicle brand followed by the qcx_three_zheng string.
            holder.passenger_end_car.setText(infoDTO.driverInfoDTO.vehicleBrand + context.getString(R.string.qcx_three_zheng));
        } else {
            QuGlideUtils.loadUserHead(infoDTO.userInfoDTO.avatarUrl, holder.passenger_end_head_icon);
            holder.passenger_end_wh.setText(infoDTO.userInfoDTO.userName);
            // A phone starting with "c_" shows the log-off label. Otherwise the line is the
            // real-name string followed by lastOnlineTime formatted by DateUtil.formatTime2String.
            if (infoDTO.userInfoDTO.phone.startsWith("c_")){
                holder.passenger_end_car.setText(R.string.home_trip_log_off);
            }else{
                holder.passenger_end_car.setText(context.getString(R.string.home_trip_real_name)+ DateUtil.formatTime2String(infoDTO.lastOnlineTime));
            }
        }

        // Set again on each bind, so the callback receives the position of the record now shown in
        // this row.
        holder.passenger_end_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endOnClickListener != null){
                    endOnClickListener.onPhoneClick(position);
                }
            }
        });

        holder.passenger_end_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endOnClickListener != null){
                    endOnClickListener.onMessageClick(position);
                }
            }
        });
    }

    public void setTripEndOnClickListener(TripEndOnClickListener onClickListener){
        endOnClickListener = onClickListener;
    }

    /**
     * Its fields are filled by the matching binding class, which requires all five ids in the row
     * view.
     */
    class TravelNoneAddViewHolder extends BaseViewHolder {
        @BindView(R.id.passenger_end_head_icon)
        RoundImageView passenger_end_head_icon;
        @BindView(R.id.passenger_end_wh)
        TextView passenger_end_wh;
        @BindView(R.id.passenger_end_car)
        TextView passenger_end_car;
        @BindView(R.id.passenger_end_message)
        ImageView passenger_end_message;
        @BindView(R.id.passenger_end_phone)
        ImageView passenger_end_phone;

        public TravelNoneAddViewHolder(View v) {
            super(v);
        }
    }

    public interface TripEndOnClickListener{
        void onPhoneClick(int position);
        void onMessageClick(int position);
    }

    private TripEndOnClickListener endOnClickListener;
}
