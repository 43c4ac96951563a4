/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): the course of an app download. */
package ad.download;

import java.io.File;

import ad.model.DownloadProgress;

public interface DownloadCallback {
    void onProgress(DownloadProgress progress);

    void onComplete(File file);

    void onFailed(int code);
}
