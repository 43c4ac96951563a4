/* Stand-in for OkGo (com.lzy.okgo, not served by any registry): a callback that gets the
 * reply body as text, with the call and the raw reply; onError gets a failed call or a reply that was not 2xx. */
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    public abstract void onSuccess(String s, Call call, Response response);

    /** response is null when no reply came. */
    public void onError(Call call, Response response, Exception e) {
    }

    /** Would get a cached answer for the request; this stand-in keeps no cache, so it is never called. */
    public void onCacheSuccess(String s, Call call) {
    }

    /** Called on the main thread while the request body is sent. */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    @Override
    public String convertResponse(Response response) throws Exception {
        return response.body() == null ? "" : response.body().string();
    }

    @Override
    public void handleSuccess(String result, Call call, Response response) {
        onSuccess(result, call, response);
    }

    @Override
    public void handleError(Call call, Response response, Exception e) {
        onError(call, response, e);
    }

    @Override
    public void handleUploadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        upProgress(currentSize, totalSize, progress, networkSpeed);
    }
}
