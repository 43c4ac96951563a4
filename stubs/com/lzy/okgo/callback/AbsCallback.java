/* Stand-in for OkGo (com.lzy.okgo, not served by any registry): the base of the callbacks.
 * convertResponse turns a successful reply into the result (on OkHttp's thread); handleSuccess and handleError pass the
 * outcome on in the form each callback type offers (on the main thread), as handleUploadProgress does for a body being
 * sent. */
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public abstract T convertResponse(Response response) throws Exception;

    public abstract void handleSuccess(T result, Call call, Response response);

    /** response is null when no reply came. */
    public abstract void handleError(Call call, Response response, Exception e);

    /** Bytes of the request body sent so far, of how many, the share sent and the rate in bytes per second. */
    public void handleUploadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
