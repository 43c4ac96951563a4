/*
 * Loads one trip by the "travelID" long extra into travel, then fills in the time, name and price.
 * The call, map, share, cancel and next-step actions all read travel, so until the reply arrives
 * each does nothing or passes no number. Cancel and next step post the trip id with the token and
 * show the result as a toast. Only a successful cancel closes the screen. The activity forwards
 * onCreate and onDestroy to the map view.
 */
package com.prirero.mini.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.dalmeren.qutaxi.utils.DateUtil;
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

import java.util.HashMap;
import java.util.Map;

/**
 * A driver's trip ("travelID" extra): time, name, last online time and price, with calling,
 * navigation, cancelling and the next step.
 */
public class TravelDetail_DriverActivity extends BaseActivity {
    MapView mMapView;
    ImageView iv_back, iv_operation;
    TextView tv_time, tv_name, tv_onLine, tv_price;
    RecyclerView rv_headList;
    View v_function, v_cancelTrave, v_phone;
    /**
     * Null until the detail reply arrives, and set back to null if a reply comes back empty.
     */
    private TravelEntity travel;

    @Override
    public int getLayoutID() {
        return R.layout.activity_travel_detail_driver;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);

        // A missing extra sends 0 as the id.
        Request.post(URLString.travelDetail, params("travelID", getIntent().getLongExtra("travelID", 0)), new EntityCallback(TravelEntity.class) {
            @Override
            public void onSuccess(Object result) {
                travel = (TravelEntity) result;
                if (travel == null || tv_time == null) return;
                tv_time.setText(DateUtil.getTimeStr(travel.getStartTime(), "MM月dd日HH:mm"));
                tv_name.setText(travel.getNickName());
                tv_price.setText(CommonUtil.formatPrice(travel.getTravelPrice()));
            }
        });
    }

    void back() {
        finish();
    }

    void call() {
        DialogUtil.call(this, travel != null ? travel.getPhone() : null);
    }

    /** Opens the trip's end address in a map app. */
    void navi() {
        if (travel != null) {
            // A geo URI at 0,0 with a q query asks a map app to search for the address; encoding
            // keeps spaces and symbols intact in the query.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(travel.getEndAddress()))));
        }
    }

    /** Shares the trip's time and route as text. */
    void more() {
        if (travel == null) return;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, tv_time.getText() + " " + travel.getStartAddress() + " → " + travel.getEndAddress());
        startActivity(Intent.createChooser(send, null));
    }

    void cancelTravel() {
        post(URLString.cancelTravel, true);
    }

    /** Moves the trip on to its next state (e.g. set off, arrived). */
    void operation() {
        post(URLString.operateTravel, false);
    }

    private void post(String path, final boolean finishOnDone) {
        if (travel == null) return;
        Request.post(path, params("travelId", travel.getTravelId()), new EntityCallback(IntEntity.class) {
            @Override
            public void onSuccess(Object result) {
                // Only status 200 counts as success; a null reply also shows the failure toast.
                boolean done = result != null && ((IntEntity) result).getStatus() == 200;
                ToastUtil.showToast(done ? "操作成功" : "操作失败");
                if (done && finishOnDone) finish();
            }
        });
    }

    /**
     * Every request from this screen carries the token plus exactly one id.
     */
    private Map<String, Object> params(String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", User.getInstance().getToken());
        params.put(key, value);
        return params;
    }

    @Override
    protected void onDestroy() {
        // Forwards the destroy to the map view before the activity itself is torn down.
        if (mMapView != null) mMapView.onDestroy();
        super.onDestroy();
    }
}
