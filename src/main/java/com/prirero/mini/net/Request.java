/*
 * Sends one POST with form-encoded parameters to a path on the configured server and hands the
 * parsed reply to an EntityCallback. OkHttp runs the call off the main thread. A network failure,
 * an error status, a body Gson cannot parse and a parsed result are each reported by posting the
 * callback through a main-thread Handler, so the callback may touch views.
 */
package com.prirero.mini.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Posts form parameters to a server path and parses the JSON reply for the callback.
 */
public class Request {
    /**
     * One client is shared by all calls, so connections and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    /**
     * Bound to the main looper, so the callbacks posted here run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(String path, Map<String, Object> params, final EntityCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        // Entries with null values are left out of the form. Other values are sent as their
        // String.valueOf text; for example, pageNo 2 is sent as "2".
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                body.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(URLString.url(path)).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError("网络错误"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status is checked, and a missing body is treated as
                // empty text.
                String text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    // Any status outside 2xx goes to onError with the status code appended, and
                    // onSuccess is not called.
                    mainHandler.post(() -> callback.onError("服务器错误 " + response.code()));
                    return;
                }
                // result is assigned only once, so the lambda below can capture it.
                Object result;
                try {
                    // Without an entity class the callback gets null and nothing is parsed. An
                    // empty body also parses to null.
                    result = callback.getEntityClass() == null ? null : gson.fromJson(text, callback.getEntityClass());
                } catch (RuntimeException ex) {
                    // Gson reports malformed JSON with runtime exceptions. Catching them turns a
                    // bad body into an onError call rather than an exception on the OkHttp thread.
                    mainHandler.post(() -> callback.onError("数据错误"));
                    return;
                }
                mainHandler.post(() -> callback.onSuccess(result));
            }
        });
    }
}
