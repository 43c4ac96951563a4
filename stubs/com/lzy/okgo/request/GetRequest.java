/* Stand-in for OkGo (com.lzy.okgo, not served by any registry): a GET request. */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Request;

public class GetRequest<T> {

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public void execute(AbsCallback<T> callback) {
        OkGo.getInstance().execute(new Request.Builder().url(url).get().build(), callback);
    }
}
