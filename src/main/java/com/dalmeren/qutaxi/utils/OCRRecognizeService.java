/*
 * Sends a licence image file to Baidu OCR and passes the answer back as a JSON string. Vehicle and
 * driving licences use the same request building and the same callback. Success and failure both
 * reach the one listener method, so the caller tells them apart by the keys in the JSON.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Sends a licence photo to Baidu OCR. The listener gets the service's JSON answer, whose
 * words_result holds the fields read; on failure it gets a JSON body with error_code and
 * error_msg and no words_result.
 */
public class OCRRecognizeService {

    /**
     * Called once per request, with either the service's JSON or the error body built in onError.
     */
    public interface ServiceListener {
        void onResult(String result);
    }

    /**
     * 识别行驶证
     */
    public static void recVehicleLicense(Context ctx, File file, ServiceListener listener) {
        // The request parameters carry only the image file, and no other recognition options are
        // set.
        OCR.getInstance(ctx).recognizeVehicleLicense(params(file), answer(listener));
    }

    /**
     * 识别驾驶证
     */
    public static void recDrivingLicense(Context ctx, File file, ServiceListener listener) {
        OCR.getInstance(ctx).recognizeDrivingLicense(params(file), answer(listener));
    }

    /**
     * Built fresh for each call and not shared between requests.
     */
    private static OcrRequestParams params(File file) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(file);
        return param;
    }

    private static OnResultListener<OcrResponseResult> answer(final ServiceListener listener) {
        return new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // getJsonRes is the service's raw JSON text, passed through without parsing.
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                String body;
                try {
                    // Gives a body of the form {"error_code": code, "error_msg": message}, so the
                    // caller parses errors with the same JSON handling as results.
                    body = new JSONObject().put("error_code", error.getErrorCode())
                            .put("error_msg", error.getMessage()).toString();
                } catch (JSONException e) {
                    // If the error body cannot be built, an empty JSON object is still sent, so
                    // the listener is always called.
                    body = "{}";
                }
                listener.onResult(body);
            }
        };
    }
}
