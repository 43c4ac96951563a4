package com.zenmetor.client.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order through Alipay. The order string is paid on a worker thread and the result
 * status comes back to the listener on the main thread: 9000 paid, 8000 waiting for
 * confirmation, anything else cancelled or failed.
 */
public class AliPay {
    private final Activity activity;
    private OnAliPayListener listener = new OnAliPayListener();

    /**
     * The default reactions only tell the user the outcome.
     */
    public static class OnAliPayListener {
        private Activity activity;

        public void onSuccess() {
            toast("支付成功");
        }

        public void onWait() {
            toast("支付结果确认中");
        }

        public void onCancel() {
            toast("支付未完成");
        }

        private void toast(String text) {
            if (activity != null) {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public AliPay(Activity activity) {
        this.activity = activity;
    }

    public AliPay setOnAliPayListener(OnAliPayListener listener) {
        this.listener = listener;
        return this;
    }

    public void doPay(String orderInfo) {
        listener.activity = activity;
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            new Handler(Looper.getMainLooper()).post(() -> {
                if ("9000".equals(status)) {
                    listener.onSuccess();
                } else if ("8000".equals(status)) {
                    listener.onWait();
                } else {
                    listener.onCancel();
                }
            });
        }).start();
    }
}
