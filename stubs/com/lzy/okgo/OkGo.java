/* Stand-in for OkGo (com.lzy.okgo, not served by any registry): HTTP requests over the served okhttp3.
 * post/get build a request; execute runs it on OkHttp's threads and hands the result to the callback on the main thread. */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** Cancels every request still running; their callbacks are not called. */
    public void cancelAll() {
        client.dispatcher().cancelAll();
    }

    /** Runs the request; the callback's convertResponse runs on OkHttp's thread, the rest on the main thread. */
    public <T> void execute(Request request, final AbsCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (!call.isCanceled()) {
                    mainHandler.post(() -> callback.handleError(call, null, e));
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    final T body = callback.convertResponse(response);
                    mainHandler.post(() -> callback.handleSuccess(body, call, response));
                } catch (final Exception e) {
                    if (!call.isCanceled()) {
                        mainHandler.post(() -> callback.handleError(call, response, e));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
