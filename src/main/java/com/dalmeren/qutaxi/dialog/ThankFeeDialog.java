/*
 * Bottom dialog for picking a thank-you fee: three preset amounts plus a fourth option that opens
 * an InputPriceDialog set to 1.00 minimum and 50.00 maximum. Tapping an option restyles all four,
 * updates the confirm button text and stores the amount as a string in num. The confirm button
 * hands num to OnSetPassengerNumListener, and the finish view calls OnCancelClickListener. Neither
 * path dismisses the dialog in this class.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.TextButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 致谢费设置
 */
public class ThankFeeDialog extends BaseDialog {
    private OnSetPassengerNumListener listener;

    private OnCancelClickListener onCancelClickListener;

    @BindView(R.id.dialog_set_passenger_num_1)
    TextView tv_num1;

    @BindView(R.id.dialog_set_passenger_num_2)
    TextView tv_num2;

    @BindView(R.id.dialog_set_passenger_num_3)
    TextView tv_num3;

    @BindView(R.id.dialog_set_passenger_num_4)
    TextView tv_num4;

    @BindView(R.id.thank_fee_bt)
    TextButton thank_fee_bt;

    /**
     * Option views in display order, indexed 0 to 3 to match the index given to checked.
     */
    private List<TextView> buttons;

    /**
     * Selected amount as text. It is null until an option is chosen, and sure() passes it on even
     * then.
     */
    private String num;

    @OnClick(R.id.thank_fee_bt)
    void sure() {
        if (listener != null) {
            listener.onNum(num, this);
        }
    }

    //完成
    @OnClick(R.id.thank_fee_finish)
    void thank_fee_finish() {
        if (onCancelClickListener != null) {
            onCancelClickListener.OnCancelClick(this);
        }
    }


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
        //自定义
        buttons.add(tv_num4);
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // These settings on the Dialog itself keep it open on outside touches and back presses, so
        // it closes only through whatever the callbacks do.
        dialog.setCanceledOnTouchOutside(false); //点击外部不消失
        dialog.setCancelable(false);             //禁止取消
    }

    /**
     * Highlights the option at index and greys the others in one pass. For example, index 1 gives
     * tv_num2 the gray_16 background, sets the button text to the thank_fee_invite_10 string and
     * sets num to "1.39".
     */
    private void checked(int index) {
        for (int i = 0; i < buttons.size(); i++) {
            TextView tv = buttons.get(i);

            // A null entry stops the loop and leaves the later options unstyled.
            if (tv == null) {
                return;
            }

            if (index == i) {
                // The chosen option is restyled before its amount is set. For index 3 the amount
                // arrives later from the input dialog, so num keeps its previous value until then.
                tv.setBackgroundResource(R.drawable.bg_circular_gray_16);
                tv.setTextColor(getResources().getColor(R.color.qu_text_color_2));

                if (i == 0) {
                    thank_fee_bt.setText(String.format(Locale.CHINA, getString(R.string.thank_fee_invite)));
                    num = "0.69";
                } else if (i == 1) {
                    thank_fee_bt.setText(String.format(Locale.CHINA, getString(R.string.thank_fee_invite_10)));
                    num = "1.39";
                } else if (i == 2) {
                    thank_fee_bt.setText(String.format(Locale.CHINA, getString(R.string.thank_fee_invite_20)));
                    num = "2.78";
                } else {
                    //手动输入金额
                    new InputPriceDialog()
                            .setMinPrice(1.00)
                            .setMaxPrice(50.00)
                            .setTravelType(1)
                            .setListener(new InputPriceDialog.OnNumListener() {
                                @Override
                                public void onNum(int num) {
                                    // Runs once the custom amount is entered. num becomes the
                                    // integer as text, for example 5 gives "5", and this replaces
                                    // any preset.
                                    thank_fee_bt.setText(String.format(Locale.CHINA, getContext().getString(R.string.thank_fee_invite_add) + num + getString(R.string.qcx_yuan_tv)));
                                    ThankFeeDialog.this.num = num + "";
                                }
                            }).show(getChildFragmentManager(), "");
                }
            } else {
                tv.setBackgroundResource(R.drawable.bg_circular_gray_15);
                tv.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
            }
        }
    }

    /**
     * Returns this for chaining, like setOnCancelClickListener.
     */
    public ThankFeeDialog setListener(OnSetPassengerNumListener l) {
        listener = l;
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_thank_fee;
    }

    public interface OnSetPassengerNumListener {
        void onNum(String num, ThankFeeDialog dialog);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnCancelClickListener {
        void OnCancelClick(ThankFeeDialog dialog);
    }

    public ThankFeeDialog setOnCancelClickListener(OnCancelClickListener l) {
        onCancelClickListener = l;
        return this;
    }
}
