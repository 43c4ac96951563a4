package com.dalmeren.qutaxi.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.hjq.toast.ToastUtils;

/**
 * Bottom sheet for paying by transfer: it shows the amount with its unit (CPLE, USDT ...) and,
 * when one is set, the wallet to transfer to with a copy button. Its button hands over to the
 * screen, which then lets the user pick the screenshot of the transfer; it does not dismiss.
 */
public class QcxCplePayImageDialog extends BaseDialog {

    private String price;
    private String priceDw;
    private String wallet;
    private CPlePayOnClickListener cplePayOnClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cple_pay_image;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.cple_pay_image_price)).setText(price);
        ((TextView) view.findViewById(R.id.cple_pay_image_price_dw)).setText(priceDw);
        View walletLayout = view.findViewById(R.id.cple_pay_image_wallet_layout);
        if (TextUtils.isEmpty(wallet)) {
            walletLayout.setVisibility(View.GONE);
        } else {
            walletLayout.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.cple_pay_image_wallet)).setText(wallet);
        }
        view.findViewById(R.id.cple_pay_image_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("wallet", wallet));
                ToastUtils.show(R.string.cple_pay_image_copied);
            }
        });
        view.findViewById(R.id.cple_pay_image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.cple_pay_image_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set after show() is used.
                if (cplePayOnClickListener != null) {
                    cplePayOnClickListener.onButtonClick();
                }
            }
        });
    }

    public QcxCplePayImageDialog setPrice(String price) {
        this.price = price;
        return this;
    }

    /**
     * Unit shown after the amount.
     */
    public QcxCplePayImageDialog setPriceDw(String priceDw) {
        this.priceDw = priceDw;
        return this;
    }

    public QcxCplePayImageDialog setWallet(String wallet) {
        this.wallet = wallet;
        return this;
    }

    public QcxCplePayImageDialog setCplePayOnClickListener(CPlePayOnClickListener cplePayOnClickListener) {
        this.cplePayOnClickListener = cplePayOnClickListener;
        return this;
    }

    public interface CPlePayOnClickListener {
        void onButtonClick();
    }
}
