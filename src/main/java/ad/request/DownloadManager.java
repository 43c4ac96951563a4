/*
 * Runs APK downloads for download-type ads and tracks each ad's state in a static map keyed by ad
 * id: 1 while downloading, 2 after completion, 3 after failure, and 0 when a completed file can no
 * longer be found. startDownload marks the ad, starts ApkDownloader and passes progress,
 * completion and failure on to the registered listeners; completion also installs the APK.
 * handleAdClick tries the same route order as AdClickHandler.handleAdClick but uses the
 * application context, does nothing while a download runs and starts the download itself.
 * getCachedFile and isDownloading only read and adjust the map and cache directory, and the static
 * handler calls them too.
 */
package ad.request;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.mob.adsdk.AdSdk;
import com.mob.adsdk.activity.LandingPageActivity;

import ad.download.ApkDownloader;
import ad.download.DownloadCallback;
import ad.model.AdInfo;
import ad.model.DownloadProgress;
import ad.tracking.AdReporter;
import app.ad.tracking.ClickParams;
import ad.util.AppUtil;
import ad.util.FileUtil;
import ad.util.WxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 下载队列管理
 */
public class DownloadManager {

    public DownloadManager() {
    }

    /**
     * The map lives only in memory and is shared by all callers, so it starts empty in each
     * process. getCachedFile treats an empty map as a sign that cached files are stale.
     */
    public static final HashMap<String, Integer> statusMap = new HashMap<>();

    /**
     * Listeners are held in insertion order. addListener ignores null and duplicates.
     */
    public final List<DownloadListener> listeners = new ArrayList<>();

    public static DownloadManager getInstance() {
        return DownloadManagerHolder.getInstance();
    }

    public static class DownloadManagerHolder {
        public static DownloadManager INSTANCE = new DownloadManager();

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }

    public interface DownloadListener {
        //进度监听
        void onDownloadProgress(AdInfo adInfo, DownloadProgress progress);

        //成功监听
        void onDownloadComplete(AdInfo adInfo, File file);

        //失败监听
        void onDownloadFailed(AdInfo adInfo);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    public void addListener(DownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    //开始下载
    public final void startDownload(final Context context, final AdInfo adInfo, final ClickParams clickParams) {
        String adId = adInfo.getAdId();
        // Marking the ad as downloading before the downloader starts makes isDownloading true
        // immediately, so a repeated click through handleAdClick returns early instead of starting
        // a second download.
        statusMap.put(adId, 1);

        ApkDownloader service = new ApkDownloader(context, adId, new DownloadCallback() {
            @Override
            public void onProgress(DownloadProgress progress) {
                for (DownloadListener listener : listeners) {
                    listener.onDownloadProgress(adInfo, progress);
                }
            }

            @Override
            public void onComplete(File file) {
                // Status 2 is set before installing so that a later getCachedFile finds this file.
                // Event 1401 is reported before the install call and 1402 after it.
                statusMap.put(adInfo.getAdId(), 2);
                AdReporter.getInstance().report(adInfo, 1401, clickParams);
                AppUtil.installApk(context, file);
                AdReporter.getInstance().report(adInfo, 1402, clickParams);
                // Completion and failure iterate over a copy of the listener list, so a listener
                // can remove itself inside the callback.
                for (DownloadListener listener : new ArrayList<>(listeners)) {
                    listener.onDownloadComplete(adInfo, file);
                }
            }

            @Override
            public void onFailed(int code) {
                statusMap.put(adInfo.getAdId(), 3);
                for (DownloadListener listener : new ArrayList<>(listeners)) {
                    listener.onDownloadFailed(adInfo);
                }
                // Only failure code -1000 also opens the page chosen by selectUrl from the click,
                // deep link and landing page URLs. Every failure shows the toast.
                if (code == -1000) {
                    String landingPageUrl = LandingPageActivity.selectUrl(context, adInfo.getClickUrl(), adInfo.getDeepLinkUrl(), adInfo.getLandingPageUrl());
                    LandingPageActivity.startActivity(context, landingPageUrl);
                }
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
        service.start(context);
        AdReporter.getInstance().report(adInfo, 1400, clickParams);
        Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
    }


    public void handleAdClick(Context context, AdInfo adInfo, ClickParams clickParams) {
        if (adInfo == null) {
            return;
        }
        // Every step below uses the application context, not the caller's context.
        Context app = context.getApplicationContext();

        String appBundleId = adInfo.getPackageName();
        String clickUrl = adInfo.getClickUrl();
        String deepLinkUrl = adInfo.getDeepLinkUrl();
        String landingPageUrl = adInfo.getLandingPageUrl();

        boolean canOpenWebView = !TextUtils.isEmpty(LandingPageActivity.resolveUrl(app, clickUrl));
        if (canOpenWebView) {
            LandingPageActivity.startActivity(app, clickUrl);
            AdReporter.getInstance().report(adInfo, 1404, clickParams);
            return;
        }
        String wxAppId = AdSdk.getInstance().getConfig().getWxAppId();
        if (WxUtil.isValidAppId(wxAppId) && !TextUtils.isEmpty(adInfo.getWxMiniProgramId()) && WxUtil.canOpenMiniProgram(wxAppId,app)) {
            //跳转微信 拉起微信小程序
            WxUtil.openMiniProgram(app, wxAppId, adInfo.getWxMiniProgramId(), adInfo.getWxMiniProgramPath());
            AdReporter.getInstance().report(adInfo, 1404, clickParams);
            return;
        }
        if (adInfo.getInteractionType() != 1) {
            LandingPageActivity.startActivity(app, landingPageUrl);
            return;
        }

        boolean canOpenScheme = !TextUtils.isEmpty(LandingPageActivity.resolveUrl(app, deepLinkUrl));
        if (canOpenScheme) {
            LandingPageActivity.startActivity(app, deepLinkUrl);
            return;
        }
        // A null or empty package name skips the installed-app check instead of querying it.
        boolean canLaunchApp = !TextUtils.isEmpty(appBundleId) && AppUtil.isAppInstalled(app, appBundleId);
        if (canLaunchApp) {
            AppUtil.launchApp(app, appBundleId);
            AdReporter.getInstance().report(adInfo, 1404, clickParams);
            return;
        }

        // A click during an active download is ignored without feedback.
        if (isDownloading(adInfo)) {
            return;
        }
        File cacheFile = getCachedFile(app, adInfo);
        if (cacheFile != null && cacheFile.length() > 0) {
            AppUtil.installApk(app, cacheFile);
            AdReporter.getInstance().report(adInfo, 1402, clickParams);
            return;
        }

        startDownload(app, adInfo, clickParams);
    }


    public static File getCachedFile(Context context, AdInfo ad) {
        File cacheDir = ApkDownloader.getCacheDir(context);
        // With no status recorded in this process, the whole cache directory is deleted and
        // nothing is returned.
        if (statusMap.isEmpty()){
            FileUtil.delete(cacheDir);
            return null;
        }
        String adId = ad.getAdId();
        Integer status = statusMap.get(adId);
        // Only status 2 allows a file to be returned; states 0, 1 and 3, and ads with no entry,
        // return null.
        boolean downloadSuccess = status != null && status == 2;
        if (!downloadSuccess) {
            return null;
        }
        String key = ApkDownloader.getFileName(adId);
        File result = null;
        File[] files = cacheDir.listFiles();
        if (files!=null&&files.length>0){
            for (final File file : files) {
                // Any file whose name contains the key matches. The first match in listing order
                // is kept and the others are deleted; File.listFiles does not define that order.
                if (file.getName().contains(key)) {
                    if (result==null){
                        result = file;
                    }else {
                        file.delete();
                    }
                }
            }
        }
        // A completed ad whose file is gone is reset to 0, so the next click downloads it again.
        if (result==null){
            statusMap.put(ad.getAdId(), 0);
        }

        return result;

    }

    public static boolean isDownloading(AdInfo adInfo) {
        // A null ad or an empty id never counts as downloading.
        if (adInfo == null || TextUtils.isEmpty(adInfo.getAdId())) {
            return false;
        }
        Integer status = statusMap.get(adInfo.getAdId());
        return status != null && status == 1;
    }

}
