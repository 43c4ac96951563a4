/*
 * Shows trip and passenger details in a bottom sheet fragment that fills nine tenths of the screen
 * height and opens fully expanded. onCreateView inflates dialog_driver_travel_detail and keeps the
 * root in view, and onStart searches it, so onStart depends on onCreateView having run. In onStart
 * the sheet container's background is made transparent so the layout's own background shows. Its
 * height and peek height are both set to getPeekHeight(), and the detail views are looked up.
 * Everything in onStart after the background change runs only when the container is found.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class DriverTravelDealDetailDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Root of the inflated layout; every view lookup in onStart goes through it.
     */
    private View view;
    /**
     * Taken from the sheet container in onStart; it controls the peek height and the expanded
     * state.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    //乘车方信息
    private RoundImageView detail_hand_picture_im; //头像
    private TextView detail_hand_name_tv; //姓名
    private ImageView detail_gender; //性别
    private TextView detail_time_brfore_tv; //上一次乘坐时间
    private ImageView send_message_iv, call_up_iv; //发消息、打电话

    private TextView detail_start_time; //开始的时间
    private TextView detail_seats; //空座位、起点站
    private TextView tv_travel_type;
    private TextView detail_startAddress, detail_endAddress; //起点地址、终点地址
    private TextView detail_price; //价格


    /**
     * Returns a new instance with no arguments on every call.
     */
    public static DriverTravelDealDetailDialog getInstance() {
        return new DriverTravelDealDetailDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_driver_travel_detail, container, false);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain BottomSheetDialog is returned, which lets onStart cast getDialog() to that type.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The container is looked up through the dialog's delegate. If it is null, sizing, view
        // lookup and listeners are all skipped.
        FrameLayout bottomSheet = (FrameLayout) dialog.getDelegate().findViewById(com.dalmeren.qutaxi.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Setting the container height to the same value as the peek height makes the
            // collapsed and expanded sheet the same size. For example, on a 2000 px screen both
            // are 1800 px.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            //设置Dialog的最大展开高度
            behavior.setPeekHeight(getPeekHeight());
            // The sheet opens expanded rather than at its peek, so it appears at full size at
            // once.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            //乘车方信息
            detail_hand_picture_im = view.findViewById(R.id.detail_hand_picture_im); //头像
            detail_hand_name_tv = view.findViewById(R.id.detail_hand_name_tv); //姓名
            detail_gender = view.findViewById(R.id.detail_gender); //性别
            detail_time_brfore_tv = view.findViewById(R.id.detail_time_brfore_tv); //上一次乘坐时间
            send_message_iv = view.findViewById(R.id.send_message_iv); //发消息
            call_up_iv = view.findViewById(R.id.call_up_iv); //打电话

            detail_start_time = view.findViewById(R.id.detail_start_time); //开始的时间
            detail_seats = view.findViewById(R.id.detail_seats); //空座位、起点站
            tv_travel_type = view.findViewById(R.id.tv_travel_type);
            detail_startAddress = view.findViewById(R.id.detail_startAddress); //起点地址
            detail_endAddress = view.findViewById(R.id.detail_endAddress); //终点地址
            detail_price = view.findViewById(R.id.detail_price); //价格

            //设置点击发消息事件
            send_message_iv.setOnClickListener(this);
            //设置点击打电话事件
            call_up_iv.setOnClickListener(this);

            // setOnClickListener replaces the listener, so these anonymous listeners supersede the
            // fragment's own onClick registered just above.
            send_message_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            //设置点击打电话事件
            call_up_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            detail_price.setText("");
        }
    }

    /*弹窗高度，默认为屏幕高度的9/10*/
    protected int getPeekHeight() {
        // Integer division drops remainders. For example, 2340 px gives 2340 - 234 = 2106, and
        // 1999 px gives 1999 - 199 = 1800.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - peekHeight / 10;
    }

    /**
     * Required by View.OnClickListener. The icons' later listeners in onStart replace it as their
     * handler.
     */
    @Override
    public void onClick(View view) {

    }
}
