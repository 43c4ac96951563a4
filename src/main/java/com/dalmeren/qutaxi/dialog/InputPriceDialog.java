package com.dalmeren.qutaxi.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.numSoftKeyboart.NumSoftKeyboard;
import com.dalmeren.qutaxi.widget.numSoftKeyboart.OnNumInputListener;
import com.hjq.toast.ToastUtils;

import java.util.Locale;

/**
 * Bottom sheet for typing a whole amount on the number keyboard, for example a custom thank-you
 * fee. The describing line names the allowed range; submit hands an amount within
 * [minPrice, maxPrice] to the listener and closes, any other amount only raises a toast. The back
 * view under the keyboard removes the last digit.
 */
public class InputPriceDialog extends BaseDialog {

    NumSoftKeyboard mNumSoftKeyboard;
    TextView tv_price;
    View v_keyboardBack;
    TextView tv_describe;

    private double minPrice = 0;
    private double maxPrice = Double.MAX_VALUE;
    /**
     * 1: a thank-you fee; it picks the describing text.
     */
    private int travelType;
    private final StringBuilder input = new StringBuilder();
    private OnNumListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_price;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        input.setLength(0);
        tv_price.setText("");
        String min = String.format(Locale.ROOT, "%.0f", minPrice);
        String max = String.format(Locale.ROOT, "%.0f", maxPrice);
        tv_describe.setText(getString(travelType == 1 ? R.string.input_price_thank_fee_range : R.string.input_price_dialog_hint, min, max));
        mNumSoftKeyboard.setListener(new OnNumInputListener() {
            @Override
            public void onInputNum(int num) {
                // No leading zero, and no more digits than the largest amount has.
                if (input.length() == 0 && num == 0) {
                    return;
                }
                if (input.length() >= max.length()) {
                    return;
                }
                input.append(num);
                tv_price.setText(input);
            }

            @Override
            public void onDeleteNum() {
                deleteLast();
            }
        });
        v_keyboardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteLast();
            }
        });
    }

    private void deleteLast() {
        if (input.length() > 0) {
            input.deleteCharAt(input.length() - 1);
            tv_price.setText(input);
        }
    }

    void cancel() {
        dismiss();
    }

    void submit() {
        double value = input.length() == 0 ? 0 : Double.parseDouble(input.toString());
        if (value < minPrice || value > maxPrice || value > Integer.MAX_VALUE) {
            ToastUtils.show(tv_describe.getText());
            return;
        }
        int num = (int) value;
        if (listener != null) {
            listener.onNum(num);
        }
        dismiss();
    }

    public InputPriceDialog setMinPrice(double minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    public InputPriceDialog setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    public InputPriceDialog setTravelType(int travelType) {
        this.travelType = travelType;
        return this;
    }

    public InputPriceDialog setListener(OnNumListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnNumListener {
        void onNum(int num);
    }
}
