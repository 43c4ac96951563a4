/*
 * Shows one row per travel invitation message: convert fills the row's avatar, name, departure
 * time and seats, price, optional fee, accept and refuse buttons, and a nested list of route
 * stops. ButterKnife.bind points the adapter's own view fields at the row being converted. Those
 * fields are therefore shared by all rows and only hold the views of the row most recently
 * converted. driveRouteDTO.model decides whether the trip details come from driveRouteDTO or
 * subscribeDTO, and inviteDTO.status decides the button state. Taps on the two buttons are passed,
 * with the row's position, to the listener set through setInviteMessageOnClickListener, if one is
 * set.
 */
package com.dalmeren.qutaxi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.adapter.city.BaseViewHolder;
import com.dalmeren.qutaxi.adapter.city.SimpleAdapter;
import com.dalmeren.qutaxi.model.bean.TravelInvitationMessageBean;
import com.dalmeren.qutaxi.utils.CommonUtil;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.QuGlideUtils;
import com.dalmeren.qutaxi.utils.StringUtil;
import com.dalmeren.qutaxi.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class TravelInviteMessageAdapter extends SimpleAdapter<TravelInvitationMessageBean.TravelInvitationMessageListBean> {
    /**
     * Holds the route-stop adapter created by the latest convert call; each call replaces it with
     * a new instance.
     */
    private LineStartEndWayPointAdapter2 startEndWayPointAdapter;
    @BindView(R.id.ad_invite_message_name)
    TextView ad_invite_message_name;
    @BindView(R.id.ad_invite_message_time)
    TextView ad_invite_message_time;
    @BindView(R.id.ad_invite_message_sl)
    TextView ad_invite_message_sl;
    @BindView(R.id.ad_invite_message_money)
    TextView ad_invite_message_money;
    @BindView(R.id.ad_invite_message_thank_fee)
    TextView ad_invite_message_thank_fee;
    @BindView(R.id.rv_start_end)
    RecyclerView rvStartEnd;
    @BindView(R.id.ad_invite_message_icon)
    RoundImageView ad_invite_message_icon;
    @BindView(R.id.ad_invite_message_no)
    RadiusTextView ad_invite_message_no;
    @BindView(R.id.ad_invite_message_ok)
    RadiusTextView ad_invite_message_ok;
    /**
     * Optional receiver for button taps; while it is null, taps do nothing.
     */
    private TravelInviteMessageOnClickListener inviteMessageOnClickListener;

    public void setInviteMessageOnClickListener(TravelInviteMessageOnClickListener inviteMessageOnClickListener) {
        this.inviteMessageOnClickListener = inviteMessageOnClickListener;
    }

    /**
     * Both callbacks receive the position that was passed to convert when the row was bound, not a
     * position looked up at tap time.
     */
    public interface TravelInviteMessageOnClickListener {
        void onNoClick(int position);

        void onYesClick(int position);
    }

    public TravelInviteMessageAdapter(Context context, List<TravelInvitationMessageBean.TravelInvitationMessageListBean> list) {
        super(context, R.layout.adapter_invite_message, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TravelInvitationMessageBean.TravelInvitationMessageListBean travelInvitationMessageListBean, int position) {
        // Must run before any field is used here, and it runs on every call because the fields are
        // shared while the holder's view differs from call to call.
        ButterKnife.bind(this, holder.itemView);
        // model 0 reads trip data from driveRouteDTO, with seats suffixed by qcx_zuo and the price
        // from passengerSeePrice. Any other value reads subscribeDTO, with qcx_people and
        // driverSeePrice. driveRouteDTO is read for this test in every case, and userInfoDTO in
        // both branches, so both must be non-null.
        if (travelInvitationMessageListBean.driveRouteDTO.model == 0) {
            QuGlideUtils.loadUserHead(travelInvitationMessageListBean.userInfoDTO.avatarUrl, ad_invite_message_icon);
            ad_invite_message_name.setText(context.getString(R.string.travel_invite_message_driver) + travelInvitationMessageListBean.userInfoDTO.userName + context.getString(R.string.travel_invite_message_tx));
            // Date part from the qcx_time_format_ pattern, then the clock time with a leading
            // space, a middle dot, and the seat count with its suffix.
            ad_invite_message_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), travelInvitationMessageListBean.driveRouteDTO.departTime) + DateUtil.getTimeStr(travelInvitationMessageListBean.driveRouteDTO.departTime, " HH:mm") + "·" + travelInvitationMessageListBean.driveRouteDTO.seat + context.getString(R.string.qcx_zuo));
            ad_invite_message_money.setText(CommonUtil.formatPrice(travelInvitationMessageListBean.driveRouteDTO.passengerSeePrice, 2));
            // Visibility is set in both arms because rows are reused. With fee 0 the fee line is
            // hidden; with fee 5 it shows travel_fee, the formatted 5 and the qcx_yuan_tv suffix.
            if (travelInvitationMessageListBean.driveRouteDTO.fee <= 0) {
                ad_invite_message_thank_fee.setVisibility(View.GONE);
            } else {
                ad_invite_message_thank_fee.setVisibility(View.VISIBLE);
                ad_invite_message_thank_fee.setText(context.getString(R.string.travel_fee) + CommonUtil.formatPrice(travelInvitationMessageListBean.driveRouteDTO.fee, 2) + context.getString(R.string.qcx_yuan_tv));
            }
        } else {
            QuGlideUtils.loadUserHead(travelInvitationMessageListBean.userInfoDTO.avatarUrl, ad_invite_message_icon);
            ad_invite_message_name.setText(context.getString(R.string.travel_invite_message_passenger) + travelInvitationMessageListBean.userInfoDTO.userName + context.getString(R.string.travel_invite_message_tx));
            ad_invite_message_time.setText(DateUtil.formatDay(context.getString(R.string.qcx_time_format_), travelInvitationMessageListBean.subscribeDTO.departTime) + DateUtil.getTimeStr(travelInvitationMessageListBean.subscribeDTO.departTime, " HH:mm") + "·" + travelInvitationMessageListBean.subscribeDTO.seat + context.getString(R.string.qcx_people));
            ad_invite_message_money.setText(CommonUtil.formatPrice(travelInvitationMessageListBean.subscribeDTO.driverSeePrice, 2));
            if (travelInvitationMessageListBean.subscribeDTO.fee <= 0) {
                ad_invite_message_thank_fee.setVisibility(View.GONE);
            } else {
                ad_invite_message_thank_fee.setVisibility(View.VISIBLE);
                ad_invite_message_thank_fee.setText(context.getString(R.string.travel_fee) + CommonUtil.formatPrice(travelInvitationMessageListBean.subscribeDTO.fee, 2) + context.getString(R.string.qcx_yuan_tv));
            }
        }
        // Status 2 or 3 shows only a disabled refuse label, and status 1 shows only a disabled
        // agree label. Any other status shows both buttons enabled with their default texts. Each
        // arm sets the visibility of both buttons, so a reused row never keeps the previous row's
        // buttons.
        if (travelInvitationMessageListBean.inviteDTO.status == 2 ||
                travelInvitationMessageListBean.inviteDTO.status == 3) {
            ad_invite_message_no.setEnabled(false);
            ad_invite_message_no.setText(R.string.travel_invite_message_refuse);
            ad_invite_message_no.setVisibility(View.VISIBLE);
            ad_invite_message_ok.setVisibility(View.GONE);
        } else {
            if (travelInvitationMessageListBean.inviteDTO.status == 1) {
                ad_invite_message_ok.setEnabled(false);
                ad_invite_message_ok.setText(R.string.travel_invite_message_agree);
                ad_invite_message_ok.setVisibility(View.VISIBLE);
                ad_invite_message_no.setVisibility(View.GONE);
            } else {
                ad_invite_message_no.setVisibility(View.VISIBLE);
                // Enabled state and text are reset here because the other arms may have left a
                // button disabled with a status label.
                ad_invite_message_no.setEnabled(true);
                ad_invite_message_no.setText(R.string.ad_invite_message_no);
                ad_invite_message_ok.setVisibility(View.VISIBLE);
                ad_invite_message_ok.setEnabled(true);
                ad_invite_message_ok.setText(R.string.ad_invite_message_ok);

            }
        }
        // Listeners are set again on every bind so they carry this row's position.
        // inviteMessageOnClickListener is read at tap time, so a listener set after binding still
        // receives taps.
        ad_invite_message_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteMessageOnClickListener != null) {
                    inviteMessageOnClickListener.onNoClick(position);
                }
            }
        });
        ad_invite_message_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteMessageOnClickListener != null) {
                    inviteMessageOnClickListener.onYesClick(position);
                }
            }
        });

        // Keeps only nodes with a non-empty placeName, in their original order; if none qualify,
        // the nested list is empty. nodeDTOS itself must be non-null.
        List resList = new ArrayList<>();
        for (int i = 0; i < travelInvitationMessageListBean.nodeDTOS.size(); i++) {
            if (!StringUtil.isEmpty(travelInvitationMessageListBean.nodeDTOS.get(i).placeName)) {
                resList.add(travelInvitationMessageListBean.nodeDTOS.get(i));
            }
        }
        // A new route adapter and layout manager are built on every bind; the 0.0 and empty-string
        // arguments are passed exactly as given.
        startEndWayPointAdapter = new LineStartEndWayPointAdapter2(context, resList, 0.0, "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStartEnd.setLayoutManager(linearLayoutManager);
        rvStartEnd.setAdapter(startEndWayPointAdapter);
    }
}
