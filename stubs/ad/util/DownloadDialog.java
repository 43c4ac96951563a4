/* Stand-in for a piece of the ad SDK (obfuscated package ad.*, partly in the first commit, no registry serves the rest): asks before downloading an advertised app, then starts the download. */
package ad.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import ad.model.AdInfo;
import ad.request.DownloadManager;
import app.ad.tracking.ClickParams;

public class DownloadDialog {
    private final Context context;
    private AdInfo adInfo;
    private ClickParams clickParams;

    public DownloadDialog(Context context) {
        this.context = context;
    }

    public DownloadDialog setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
        return this;
    }

    public DownloadDialog setClickParams(ClickParams clickParams) {
        this.clickParams = clickParams;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage("Download this app?")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadManager.getInstance().startDownload(context, adInfo, clickParams);
                    }
                })
                .show();
    }
}
