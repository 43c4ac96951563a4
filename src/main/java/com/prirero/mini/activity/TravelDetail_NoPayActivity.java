/*
 * Shows a trip not yet booked, loaded by the "travelId" extra; the "travelType" extra picks the
 * icon and whether the seat row shows. The reply fills in the owner, time, route, price, seats and
 * avatar. It also seeds the recommended start and end with the trip's own addresses. Booking posts
 * my start and end with travelId, which comes from the intent, so booking works even before the
 * detail arrives. Other buttons open the owner's profile, call, turn on the map's location layer
 * or search an address in a map app.
 */
package com.prirero.mini.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.prirero.mini.ConstantValue;
import com.prirero.mini.R;
import com.prirero.mini.User;
import com.prirero.mini.base.BaseActivity;
import com.prirero.mini.dialog.DialogUtil;
import com.prirero.mini.entity.IntEntity;
import com.prirero.mini.entity.TravelEntity;
import com.prirero.mini.net.EntityCallback;
import com.prirero.mini.net.Request;
import com.prirero.mini.net.URLString;
import com.prirero.mini.utils.CommonUtil;
import com.prirero.mini.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * A trip not yet booked or paid ("travelId", "travelType" extras): its owner, time, route, price
 * and seats, with my own start and end beside the recommended ones; "order" books it.
 */
public class TravelDetail_NoPayActivity extends BaseActivity {
    MapView mMapView;
    ImageView iv_icon, iv_travelType, iv_head1, iv_head2, iv_head3, iv_head4, iv_sex, iv_changeLocation;
    TextView tv_name, tv_info, tv_startTime, tv_dingzuo, tv_startAddress, tv_endAddress, tv_price, tv_peoplesNum;
    TextView tv_myLocation, tv_myStartaddress, tv_myStartDistance, tv_myStartDistanceOper, tv_reStart, tv_reStartOper;
    TextView tv_reEnd, tv_reEndOper, tv_myEndDistance, tv_myEndDistanceOper, tv_myEndAddress;
    View v_manNum;
    /**
     * Read once from the intent and reused by order, independent of the detail reply.
     */
    private long travelId;
    private TravelEntity travel;

    @Override
    public int getLayoutID() {
        return R.layout.activity_travel_detail_no_pay;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        travelId = getIntent().getLongExtra("travelId", 0);
        // With no travelType extra the trip is treated as a driver's.
        boolean driver = getIntent().getIntExtra("travelType", ConstantValue.TYPE_DRIVER) == ConstantValue.TYPE_DRIVER;
        iv_travelType.setImageResource(driver ? R.mipmap.icon_findmen_mini : R.mipmap.icon_findcar_mini);
        // The seat row is hidden for driver trips and shown for passenger trips.
        v_manNum.setVisibility(driver ? View.GONE : View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put("travelId", travelId);
        Request.post(URLString.travelDetail, params, new EntityCallback(TravelEntity.class) {
            @Override
            public void onSuccess(Object result) {
                travel = (TravelEntity) result;
                if (travel == null || tv_name == null) return;
                tv_name.setText(travel.getNickName());
                tv_startTime.setText(DateUtil.getTimeStr(travel.getStartTime(), "MM月dd日HH:mm"));
                tv_startAddress.setText(travel.getStartAddress());
                tv_endAddress.setText(travel.getEndAddress());
                // The recommended start and end begin as the trip's own addresses, which
                // reStartOper and reEndOper copy into my own fields.
                tv_reStart.setText(travel.getStartAddress());
                tv_reEnd.setText(travel.getEndAddress());
                tv_price.setText(CommonUtil.formatPrice(travel.getTravelPrice()));
                tv_peoplesNum.setText(String.valueOf(travel.getSeats()));
                Picasso.with(TravelDetail_NoPayActivity.this).load(travel.getPicture()).error(R.mipmap.img_me).into(iv_icon);
            }
        });
    }

    void iconClick() {
        // Does nothing until the detail has arrived, since the owner's phone comes from travel.
        if (travel != null) startActivity(new Intent(this, UserInfoActivity.class).putExtra("phone", travel.getPhone()));
    }

    void changeLocation() {
        // changeLocation and myLocation do the same thing: they turn on the map's own location
        // layer.
        mMapView.getMap().setMyLocationEnabled(true);
    }

    void myLocation() {
        mMapView.getMap().setMyLocationEnabled(true);
    }

    void myStartAddress() {
        showOnMap(tv_myStartaddress.getText());
    }

    void myStartOper() {
        // Same action as myStartAddress: both search my start address in a map app.
        showOnMap(tv_myStartaddress.getText());
    }

    void myEndOper() {
        showOnMap(tv_myEndAddress.getText());
    }

    /** Takes the recommended start as my own start. */
    void reStartOper() {
        tv_myStartaddress.setText(tv_reStart.getText());
    }

    /** Takes the recommended end as my own end. */
    void reEndOper() {
        tv_myEndAddress.setText(tv_reEnd.getText());
    }

    void back() {
        finish();
    }

    void call() {
        DialogUtil.call(this, travel != null ? travel.getPhone() : null);
    }

    void order() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put("travelId", travelId);
        // Sends the text the fields show at the moment of the tap, whether typed or copied from
        // the recommendations.
        params.put("startAddress", tv_myStartaddress.getText().toString());
        params.put("endAddress", tv_myEndAddress.getText().toString());
        Request.post(URLString.reserveTravel, params, new EntityCallback(IntEntity.class) {
            @Override
            public void onSuccess(Object result) {
                // Only status 200 counts as booked; a null reply reports failure.
                ToastUtil.showToast(result != null && ((IntEntity) result).getStatus() == 200 ? "订座成功" : "订座失败");
            }
        });
    }

    private void showOnMap(CharSequence address) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address.toString()))));
    }

    @Override
    protected void onDestroy() {
        // Forwards the destroy to the map view before the activity itself is torn down.
        if (mMapView != null) mMapView.onDestroy();
        super.onDestroy();
    }
}
