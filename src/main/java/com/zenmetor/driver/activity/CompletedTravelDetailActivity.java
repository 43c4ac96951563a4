/*
 * Shows the details of one finished or cancelled trip, identified by a travelId in the launching
 * intent, and offers a call to customer service. getData checks the id, shows a loading state and
 * requests the trip from DriverService. Its callback fills the header views and the passenger
 * list. The loading layout's retry button reruns the same request. Taps on the customer-service
 * image or text go through the permissions dispatcher: it calls helpKfGo only once CALL_PHONE is
 * granted and notCallPermission otherwise, and onRequestPermissionsResult forwards the system's
 * answer back to it.
 */
package com.zenmetor.driver.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmetor.base.base.DexBaseActivity;
import com.zenmetor.base.utils.UiUtils;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.driver.R;
import com.zenmetor.driver.adapter.ItemCompletedTravelDetailPassengerAdapter;
import com.zenmetor.driver.net.DriverService;

import java.text.SimpleDateFormat;
import java.util.Locale;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CompletedTravelDetailActivity extends DexBaseActivity {

    @BindView(R.id.completed_travels_detail_date)
    TextView tv_startTime;
    @BindView(R.id.completed_travels_detail_startAddress)
    TextView tv_startAddress;
    @BindView(R.id.completed_travels_detail_endAddress)
    TextView tv_endAddress;
    @BindView(R.id.completed_travels_detail_travel_id)
    TextView tv_travelId;
    @BindView(R.id.completed_travels_detail_end_time)
    TextView tv_endTime;

    @BindView(R.id.completed_travels_detail_passenger_list)
    ListView lv_passenger;

    @BindView(R.id.completed_travels_detail_passenger_view)
    View v_passenger;

    @BindView(R.id.completed_travels_detail_loadingLayout)
    LoadingLayout v_loadLayout;


    /**
     * A new instance is created on every getData call, including retries.
     */
    private DriverService driverService;
    /**
     * Created on the first response that has orders and reused on later ones.
     */
    private ItemCompletedTravelDetailPassengerAdapter adapter;

    /**
     * Both customer-service views trigger the same permission-checked call rather than dialing
     * directly.
     */
    @OnClick({R.id.completed_travels_detail_kefu_img, R.id.completed_travels_detail_kefu_text})
    void tellKF() {
        CompletedTravelDetailActivityPermissionsDispatcher.helpKfGoWithCheck(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_completed_travel_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("完成详情");
        // Retry passes null because getData ignores its bundle and reads the id from the intent.
        v_loadLayout.setRetryListener(v -> {
            getData(null);
        });
    }

    @Override
    public void getData(Bundle savedInstanceState) {
        // -1 marks a missing extra; any id of 0 or below is treated as absent and closes the
        // screen with a toast.
        long travelId = getIntent().getLongExtra("travelId", -1);
        if (travelId <= 0) {
            Toast.makeText(this, "没有找到行程详情！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (null != v_loadLayout) {
            v_loadLayout.showLoading();
        }
        driverService = new DriverService();
        driverService.initCompleteTravelDetail(travelId, (data, isError) -> {
            // An error flag, no data, or no driverTravel all end in the error state, and no view
            // is filled.
            if (isError || null == data || null == data.getDriverTravel()) {
                v_loadLayout.showError();
                return;
            }
            v_loadLayout.showContent();
            tv_startTime.setText(data.getDriverTravel().getStartTimeTxt());
            tv_startAddress.setText(data.getDriverTravel().getStartAddress());
            tv_endAddress.setText(data.getDriverTravel().getEndAddress());
            tv_travelId.setText("订单号：".concat(String.valueOf(data.getDriverTravel().getTravelId())));
            String startDate = "";
            // Only a final_time above 100 is formatted, as epoch milliseconds; otherwise the date
            // prefix stays empty and the line shows just a space and the status label.
            if (data.getDriverTravel().getFinal_time() > 100) {
                startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE).format(data.getDriverTravel().getFinal_time());
            }
            // Status -1 picks the cancelled label and every other status picks the finished label;
            // for example, status -1 with an empty date yields " 行程取消".
            if (data.getDriverTravel().getStatus() == -1) {
                tv_endTime.setText(startDate.concat(" 行程取消"));
            } else {
                tv_endTime.setText(startDate.concat(" 行程结束"));
            }

            // With no orders the passenger section is hidden and the adapter is left untouched, so
            // any earlier orders stay in it, unseen.
            if (null == data.getOrders() || data.getOrders().size() <= 0) {
                v_passenger.setVisibility(View.GONE);
                lv_passenger.setVisibility(View.GONE);
                return;
            }
            if (adapter == null) {
                adapter = new ItemCompletedTravelDetailPassengerAdapter(this);
            }
            // The adapter is attached on each response before its data is replaced, so the list
            // shows the latest orders.
            lv_passenger.setAdapter(adapter);
            lv_passenger.setDividerHeight(0);
            adapter.setData(data.getOrders());
            lv_passenger.setVisibility(View.VISIBLE);
            v_passenger.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher finish a pending CALL_PHONE request started by tellKF.
        CompletedTravelDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission("android.permission.CALL_PHONE")
    void helpKfGo() {
        UiUtils.callHelp(this);
    }

    /**
     * A plain denial and never-ask-again both end here, with a toast asking the user to enable the
     * dial permission manually.
     */
    @OnNeverAskAgain("android.permission.CALL_PHONE")
    @OnPermissionDenied("android.permission.CALL_PHONE")
    void notCallPermission() {
        Toast.makeText(this, "请手动打开拨号权限", Toast.LENGTH_SHORT).show();
    }
}
