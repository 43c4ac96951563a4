/*
 * Shows a bottom-anchored picker with four seat-count options (1 to 4) and reports the chosen
 * count through callbacks. Taps on the four options all go to checked, which restyles every
 * option, rewrites the confirm label and stores the count in num. The confirm tap and the
 * outside-area tap then pass num and this dialog to whichever listener is set. The isDriver flag
 * switches the title, hint and confirm-label wording between two string sets, so setDriver must be
 * called before the view is created. The confirm listener is also told when the view is destroyed.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Annotation :司机加入乘客的默认先带订单位数
 */
public class SetPassengerNumDialog extends BaseDialog {
    //座位数
    private int num;
    private OnSetPassengerNumListener listener;
    private OnOutSideClickListener outSideClickListener;
    private OnCancelClickListener onCancelClickListener;
    private boolean isDriver = false;//默认乘客选坐数 ，true为：司机选座数

    @BindView(R.id.tv_set_seats_num_title)
    TextView tvTitle;
    @BindView(R.id.tv_set_seats_num_hint)
    TextView tvHint;

    @BindView(R.id.dialog_set_passenger_num_1)
    TextView tv_num1;
    @BindView(R.id.dialog_set_passenger_num_2)
    TextView tv_num2;
    @BindView(R.id.dialog_set_passenger_num_3)
    TextView tv_num3;
    @BindView(R.id.dialog_set_passenger_num_4)
    TextView tv_num4;
    @BindView(R.id.dialog_set_passenger_num_sure)
    TextView tv_sure;

    /**
     * Holds the four option views in order, so index i maps to seat count i + 1. It is built in
     * initView, so checked must not run before then.
     */
    private List<TextView> buttons;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_passenger_num;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Passes the current num even if the user never tapped an option; initView preselects index 0,
     * so the default is 1.
     */
    @OnClick(R.id.dialog_set_passenger_num_sure)
    void sure() {
        if (listener != null) {
            listener.onNum(num, this);
        }
    }

    /**
     * Reports the current count for a tap on the area outside the panel; nothing here dismisses
     * the dialog, so closing is left to the listener.
     */
    @OnClick(R.id.outside_view_dialog_seats_picker)
    void outSideClick() {
        if (outSideClickListener != null) {
            outSideClickListener.OutSideClick(num, this);
        }
    }

    /**
     * Each option handler passes its zero-based index, so option 1 calls checked(0) and ends with
     * num set to 1.
     */
    @OnClick(R.id.dialog_set_passenger_num_1)
    void num1() {
        checked(0);
    }

    @OnClick(R.id.dialog_set_passenger_num_2)
    void num2() {
        checked(1);
    }

    @OnClick(R.id.dialog_set_passenger_num_3)
    void num3() {
        checked(2);
    }

    @OnClick(R.id.dialog_set_passenger_num_4)
    void num4() {
        checked(3);
    }

    @Override
    public void initView(View view) {
        setCancelable(true);

        buttons = new ArrayList<>();
        buttons.add(tv_num1);
        buttons.add(tv_num2);
        buttons.add(tv_num3);
        buttons.add(tv_num4);
        // Preselects the first option so num starts at 1 and the confirm label is filled before
        // any tap. This must follow building the list, because checked iterates it.
        checked(0);

        initUI();
    }

    /**
     * 判断用户来源，显示的不同的文案提示语
     */
    private void initUI() {
        if (!isDriver) {
            tvTitle.setText(R.string.travel_seat_number_passenger);
            tvHint.setText(R.string.travel_seat_number_passenger_1);
            tv_sure.setBackgroundResource(R.drawable.bg_5c6899_80);
        } else {
            tvTitle.setText(R.string.travel_seat_number_driver);
            tvHint.setText(R.string.travel_seat_number_driver_1);
            tv_sure.setBackgroundResource(R.drawable.bg_5c6899_80);
        }
    }

    /**
     * Walks all four options, giving the one at index the selected style and the rest the
     * unselected style. It also sets num and the confirm label from the selected position.
     * Example: index 2 highlights the third option, sets num to 3 and formats 3 into the role's
     * label string. An index outside 0 to 3 leaves every option unselected and num unchanged.
     */
    private void checked(int index) {
        for (int i = 0; i < buttons.size(); i++) {
            TextView textView = buttons.get(i);
            // A null view ends the whole pass, so options after it keep their previous style and
            // num may not change.
            if (textView == null) {
                return;
            }
            if (index == i) {
                textView.setBackgroundResource(R.drawable.bg_circular_gray_16);
                textView.setTextColor(getResources().getColor(R.color.qu_text_color_2));
                if (!isDriver) {
                    // Locale.CHINA fixes how the integer count is formatted, whatever the device
                    // locale.
                    tv_sure.setText(String.format(Locale.CHINA, getString(R.string.travel_seat_number_ren), i + 1));
                } else {
                    tv_sure.setText(String.format(Locale.CHINA, getString(R.string.travel_seat_number_zuo), i + 1));
                }
                num = i + 1;
            } else {
                textView.setBackgroundResource(R.drawable.bg_circular_gray_15);
                textView.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            }
        }
    }


    /**
     * Must be set before the view is created. It is read by initUI during initView and by checked
     * on every option tap.
     */
    public SetPassengerNumDialog setDriver(boolean driver) {
        isDriver = driver;
        return this;
    }

    public SetPassengerNumDialog setListener(OnSetPassengerNumListener listener) {
        this.listener = listener;
        return this;
    }

    public SetPassengerNumDialog setOutSideClickListener(OnOutSideClickListener listener) {
        this.outSideClickListener = listener;
        return this;
    }

    public SetPassengerNumDialog setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
        return this;
    }


    /**
     * onDestroy is invoked from onDestroyView, after the superclass teardown has run.
     */
    public interface OnSetPassengerNumListener {
        void onNum(int num, SetPassengerNumDialog setPassengerNumDialog);

        void onDestroy();
    }

    public interface OnOutSideClickListener {
        void OutSideClick(int num, SetPassengerNumDialog setPassengerNumDialog);
    }

    public interface OnCancelClickListener {
        void OnCancelClick(int num, SetPassengerNumDialog setPassengerNumDialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listener != null)
            listener.onDestroy();
    }
}
