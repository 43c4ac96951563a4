/* Stand-in for OkGo (com.lzy.okgo, not served by any registry): a POST request.
 * Its body is the JSON given to upJson, else the params (and files) as a multipart form when isMultipart(true) or a file
 * is added, else as a url-encoded form. The callback hears how much of the body has been sent. */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * The setters collect a tag, JSON text, a multipart flag and insertion-ordered params and files.
 * execute picks the body from these, wraps it in CountingBody so the callback hears upload
 * progress, and hands the built request and the callback to the shared OkGo instance.
 */
public class PostRequest<T> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private final String url;
    private Object tag;
    private String json;
    private boolean multipart;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upJson(JSONObject json) {
        this.json = json.toString();
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    /** A null value leaves the key out. */
    public PostRequest<T> params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        if (file != null) {
            files.put(key, file);
        }
        return this;
    }

    public void execute(AbsCallback<T> callback) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (multipart || !files.isEmpty()) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, File> f : files.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(f.getValue().getName());
                form.addFormDataPart(f.getKey(), f.getValue().getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), f.getValue()));
            }
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            body = form.build();
        }
        OkGo.getInstance().execute(new Request.Builder().url(url).tag(tag).post(new CountingBody(body, callback)).build(), callback);
    }

    /** Passes the body through, telling the callback (on the main thread, at most every 100 ms) how much has been sent. */
    private static final class CountingBody extends RequestBody {
        private final RequestBody body;
        private final AbsCallback<?> callback;
        private final Handler main = new Handler(Looper.getMainLooper());

        CountingBody(RequestBody body, AbsCallback<?> callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = SystemClock.elapsedRealtime();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private long lastReport;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= 100 || written == total) {
                        lastReport = now;
                        final long done = written;
                        final long speed = done * 1000 / Math.max(1, now - start);
                        main.post(() -> callback.handleUploadProgress(done, total, total > 0 ? (float) done / total : 0f, speed));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
