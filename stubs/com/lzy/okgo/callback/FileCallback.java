/* Stand-in for OkGo (com.lzy.okgo, not served by any registry): a callback that saves the reply
 * body as destFileDir/destFileName, reporting the share done through downloadProgress, and then gets the file. */
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(com.lzy.okgo.model.Response<File> response);

    /** Called on the main thread when the download fails; the response holds no file. */
    public void onError(com.lzy.okgo.model.Response<File> response) {
    }

    /** Called on the main thread as the file is written. */
    public void downloadProgress(Progress progress) {
    }

    @Override
    public File convertResponse(Response response) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long done = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (total > 0 && now - lastReport >= 100) {
                    lastReport = now;
                    report(done, total);
                }
            }
        }
        report(done, total > 0 ? total : done);
        return file;
    }

    private void report(long done, long total) {
        final Progress progress = new Progress();
        progress.fraction = total > 0 ? (float) done / total : 0f;
        mainHandler.post(() -> downloadProgress(progress));
    }

    @Override
    public void handleSuccess(File result, Call call, Response response) {
        onSuccess(new com.lzy.okgo.model.Response<>(result));
    }

    @Override
    public void handleError(Call call, Response response, Exception e) {
        onError(new com.lzy.okgo.model.Response<>(null));
    }
}
