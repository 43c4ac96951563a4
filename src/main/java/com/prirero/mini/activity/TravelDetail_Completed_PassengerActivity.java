/*
 * Fetches one finished trip by the "ordersTravelId" extra with the token. When the reply arrives
 * it fills the time, route, price, driver nickname, seat count and avatar once.
 */
package com.prirero.mini.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeren.qutaxi.utils.DateUtil;
import com.prirero.mini.R;
import com.prirero.mini.User;
import com.prirero.mini.base.BaseActivity;
import com.prirero.mini.dialog.DialogUtil;
import com.prirero.mini.entity.TravelEntity;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;
import com.prirero.mini.utils.CommonUtil;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * A passenger's finished or cancelled trip ("ordersTravelId" extra): time, route, price, the
 * driver and the seats; help calls the service line.
 */
public class TravelDetail_Completed_PassengerActivity extends BaseActivity {
    TextView tv_time, tv_startAddress, tv_endAddress, tv_price, tv_driverName, tv_driverLastOnLine, tv_driverCar, tv_passengerNum;
    ImageView iv_driverIcon;

    @Override
    public int getLayoutID() {
        return R.layout.activity_travel_detail_completed_passenger;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar("行程详情");
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put("ordersTravelId", getIntent().getStringExtra("ordersTravelId"));
        Request.post(URLString.travelDetail, params, new EntityCallback(TravelEntity.class) {
            @Override
            public void onSuccess(Object result) {
                TravelEntity travel = (TravelEntity) result;
                // A null reply or a null tv_time skips every update, so no field is left
                // half-filled.
                if (travel == null || tv_time == null) return;
                // The pattern prints month, day, hour and minute without the year.
                tv_time.setText(DateUtil.getTimeStr(travel.getStartTime(), "MM月dd日HH:mm"));
                tv_startAddress.setText(travel.getStartAddress());
                tv_endAddress.setText(travel.getEndAddress());
                // Price text comes from CommonUtil.formatPrice rather than the raw value.
                tv_price.setText(CommonUtil.formatPrice(travel.getTravelPrice()));
                tv_driverName.setText(travel.getNickName());
                tv_passengerNum.setText(String.valueOf(travel.getSeats()));
                // Shows img_me when the picture fails to load.
                Picasso.with(TravelDetail_Completed_PassengerActivity.this).load(travel.getPicture()).error(R.mipmap.img_me).into(iv_driverIcon);
            }
        });
    }

    void help() {
        // Passes no number, unlike the driver screens, which pass the trip's phone.
        DialogUtil.call(this, null);
    }
}
