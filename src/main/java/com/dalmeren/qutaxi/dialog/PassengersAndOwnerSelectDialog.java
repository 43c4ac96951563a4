/*
 * A bottom dialog that shows a current and a future role label, styled by a status flag, with
 * cancel and confirm buttons that only forward to CarNewSelectListener. setStatusFlag must be
 * called before the view is built, because initView reads the flag only once. The listener
 * receives the dialog itself, and nothing here dismisses it.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;

public class PassengersAndOwnerSelectDialog extends BaseDialog {
    @BindView(R.id.dialog_car_sure)
    TextView dialog_car_sure;
    @BindView(R.id.dialog_car_current_tv)
    TextView dialog_car_current_tv;
    @BindView(R.id.dialog_car_future_tv)
    TextView dialog_car_future_tv;
    /**
     * Defaults to -1, which falls through to the last styling branch. Only 0 and 1 select the two
     * role-change styles.
     */
    private int statusFlag = -1;
    private CarNewSelectListener selectListener;

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_car_passengers_owner_select;
    }

    @Override
    public void initView(View parent) {
        // Flags 0 and 1 use the same sizes, with the current label normal at 14dp and the future
        // label bold at 16dp. They differ only in their texts and the confirm background. Any
        // other value reverses the emphasis: the current label is bold at 18dp and the future
        // label normal at 14dp.
        if (statusFlag == 0) {//车主-》乘客
            dialog_car_current_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            dialog_car_current_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            dialog_car_future_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            dialog_car_future_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            dialog_car_current_tv.setText(R.string.qcx_status_select_driver);
            dialog_car_future_tv.setText(R.string.qcx_status_select_is_passenger);
            dialog_car_sure.setBackgroundResource(R.drawable.bg_ff6f25_ff941c);
        } else if (statusFlag == 1) {//乘客-》车主
            dialog_car_current_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            dialog_car_current_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            dialog_car_future_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            dialog_car_future_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            dialog_car_current_tv.setText(R.string.qcx_status_select_passenger);
            dialog_car_future_tv.setText(R.string.qcx_status_select_is_driver);
            dialog_car_sure.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff_100);
        } else {
            dialog_car_current_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            dialog_car_current_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            dialog_car_future_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            dialog_car_future_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

            dialog_car_current_tv.setText(R.string.qcx_status_select_no_setting);
            dialog_car_future_tv.setText(R.string.qcx_status_select_number);
            dialog_car_sure.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff_100);
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnClick(R.id.dialog_car_cancel)
    void close() {
        // Neither button closes the dialog; without a listener, a tap does nothing.
        if (null != selectListener) {
            selectListener.onSelectCancel(this);
        }
    }

    @OnClick(R.id.dialog_car_sure)
    void sure() {
        if (null != selectListener) {
            selectListener.onSelectSure(this);
        }
    }

    public PassengersAndOwnerSelectDialog setSelectListener(CarNewSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public interface CarNewSelectListener {
        void onSelectCancel(PassengersAndOwnerSelectDialog dialog);

        void onSelectSure(PassengersAndOwnerSelectDialog dialog);
    }

    public PassengersAndOwnerSelectDialog setStatusFlag(int statusFlag) {
        this.statusFlag = statusFlag;
        return this;
    }
}
