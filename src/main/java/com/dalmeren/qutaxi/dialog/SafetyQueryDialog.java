/*
 * Reads a safety code from the input field, requests the latest trip tied to it through ApiWrapper
 * on an IO thread, and writes a summary into the result view on the main thread. Empty input ends
 * at a hint toast without sending a request, and a failed request shows the exception message as a
 * toast. The view fields are nulled in onDestroyView, and onNext checks them before writing.
 */
package com.dalmeren.qutaxi.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.LatestTravelBySafeCodeBean;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.hjq.toast.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Trip safety query: someone given a trip's safety code enters it and sees that trip's latest
 * state, its departure time, its first and last stop and the driver's car.
 */
public class SafetyQueryDialog extends BaseDialog {

    private EditText et_code;
    private TextView tv_result;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_safety_query;
    }

    @Override
    public void initView(View view) {
        et_code = view.findViewById(R.id.safety_query_code);
        tv_result = view.findViewById(R.id.safety_query_result);
        view.findViewById(R.id.safety_query_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.safety_query_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim drops surrounding spaces, so "  abc " queries "abc" and input of only
                // blanks counts as empty.
                query(et_code.getText().toString().trim());
            }
        });
    }

    private void query(String safeCode) {
        if (TextUtils.isEmpty(safeCode)) {
            ToastUtils.show(R.string.safety_query_hint);
            return;
        }
        // subscribeOn puts the request on an IO thread and observeOn delivers the callbacks on the
        // main thread, where views may be touched; each tap sends its own request, and replies are
        // written in the order they arrive.
        ApiWrapper.getInstance().getLatestTravelBySafeCode(safeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LatestTravelBySafeCodeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(LatestTravelBySafeCodeBean bean) {
                        // The dialog may have been closed while the request ran.
                        if (tv_result == null || !isAdded()) {
                            return;
                        }
                        // The result view becomes visible on the first reply and then shows either
                        // the no-trip text or the summary.
                        tv_result.setVisibility(View.VISIBLE);
                        // A null body and a body without latestTravel both count as no trip on
                        // record.
                        if (bean == null || bean.latestTravel == null) {
                            tv_result.setText(R.string.safety_query_none);
                        } else {
                            tv_result.setText(describe(bean.latestTravel));
                        }
                    }
                });
    }

    /**
     * Start and end are the first and last node's placeName, so a single node gives the same place
     * twice and no nodes leave both empty. The car is brand, a space and licence, and a null part
     * is dropped with its space: brand null and licence "X" give "X".
     */
    private String describe(CreateTravelBean travel) {
        String start = "";
        String end = "";
        if (travel.nodeList != null && !travel.nodeList.isEmpty()) {
            start = travel.nodeList.get(0).placeName;
            end = travel.nodeList.get(travel.nodeList.size() - 1).placeName;
        }
        String car = "";
        if (travel.driverInfoDTO != null) {
            car = (travel.driverInfoDTO.vehicleBrand == null ? "" : travel.driverInfoDTO.vehicleBrand + " ")
                    + (travel.driverInfoDTO.vehicleLicense == null ? "" : travel.driverInfoDTO.vehicleLicense);
        }
        // The result string takes four arguments in this order: departure time formatted as
        // yyyy-MM-dd HH:mm, start, end and car.
        return getString(R.string.safety_query_result, DateUtil.getTimeStr(travel.departTime, "yyyy-MM-dd HH:mm"), start, end, car);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the views stops the dialog from holding them after its view is destroyed, and
        // lets onNext's null check see that the view is gone.
        et_code = null;
        tv_result = null;
    }
}
