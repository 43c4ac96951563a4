/* Stand-in for Alipay's PayTask (com.alipay.sdk, not served by any registry): payments are a billing
 * service this build cannot reach, so every order is answered as failed (resultStatus 4000) and
 * nothing is charged. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers the order string with the failure result: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付服务不可用");
        return result;
    }
}
