/* Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served by any registry). The recognition
 * model is not rebuilt, so it reads no words: a sign-in gives a token, and every licence it is
 * handed answers, on the main looper, a result with no words (the app then asks the user to type
 * each field). */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        answer(listener, new AccessToken());
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(listener, noWords());
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        answer(listener, noWords());
    }

    private static OcrResponseResult noWords() {
        OcrResponseResult result = new OcrResponseResult();
        result.setJsonRes("{\"words_result_num\":0,\"words_result\":{}}");
        return result;
    }

    private static <T> void answer(final OnResultListener<T> listener, final T result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }
}
