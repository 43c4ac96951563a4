/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): downloads an advertised app. Ad services are not rebuilt and no ad server names a file, so a download fails at once. */
package ad.download;

import android.content.Context;

import java.io.File;

public class ApkDownloader {
    private final String adId;
    private final DownloadCallback callback;

    public ApkDownloader(Context context, String adId, DownloadCallback callback) {
        this.adId = adId;
        this.callback = callback;
    }

    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "apk");
        dir.mkdirs();
        return dir;
    }

    public static String getFileName(String adId) {
        return "ad_" + adId;
    }

    public void start(Context context) {
        callback.onFailed(-1);
    }
}
