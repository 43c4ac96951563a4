/*
 * Decides what a tap on an ad does by trying routes in a fixed order and stopping at the first
 * that applies. The order is: open the click URL in the landing page, open a mini program, show
 * the landing page for ads whose interaction type is not 1, follow the deep link, launch the
 * installed app, and finally install a cached APK or show the download dialog. Download state and
 * cached files come from DownloadManager's static status map, and several routes report an event
 * through AdReporter.
 */
package ad.request;

import android.content.Context;
import android.text.TextUtils;

import com.mob.adsdk.AdSdk;
import com.mob.adsdk.activity.LandingPageActivity;

import ad.model.AdInfo;
import ad.tracking.AdReporter;
import app.ad.tracking.ClickParams;
import ad.util.AppUtil;
import ad.util.DownloadDialog;
import ad.util.WxUtil;

import java.io.File;

/**
 * 统一处理广告点击逻辑
 */

public class AdClickHandler {

    // 判断广告是否可下载
    public static boolean isDownloadable(AdInfo adInfo) {
        if (adInfo == null) return false;
        // Both conditions are needed: an ad with interaction type 1 but an empty id counts as not
        // downloadable.
        return !TextUtils.isEmpty(adInfo.getAdId()) && adInfo.getInteractionType() == 1;
    }

    // 判断两个广告是否为同一广告（基于唯一标识adInfo.getAdId()）
    public static boolean isSameAd(AdInfo current, AdInfo other) {
        if (current == null || other == null) return false;
        String currentEmiid = current.getAdId();
        // An empty or null id never matches, so two ads that both lack an id are treated as
        // different.
        if (TextUtils.isEmpty(currentEmiid)) return false;
        return currentEmiid.equals(other.getAdId());
    }

    // 统一广告点击入口。
    public static void handleAdClick(Context context, AdInfo adInfo, ClickParams clickParams) {
        if (context == null || adInfo == null) return;

        String appBundleId = adInfo.getPackageName();
        String clickUrl = adInfo.getClickUrl();
        String deepLinkUrl = adInfo.getDeepLinkUrl();
        String landingPageUrl = adInfo.getLandingPageUrl();

        // resolveUrl returning a non-empty string is the only test for whether the click URL can
        // be opened, so a null or unresolvable click URL falls through to the next route.
        boolean canOpenWebView = !TextUtils.isEmpty(LandingPageActivity.resolveUrl(context, clickUrl));
        if (canOpenWebView) {
            LandingPageActivity.startActivity(context, clickUrl);
            AdReporter.getInstance().report(adInfo, 1404, clickParams);
            return;
        }
        String wxAppId = AdSdk.getInstance().getConfig().getWxAppId();
        if (WxUtil.isValidAppId(wxAppId) && !TextUtils.isEmpty(adInfo.getWxMiniProgramId()) && WxUtil.canOpenMiniProgram(wxAppId,context)) {
            //跳转微信 拉起微信小程序
            WxUtil.openMiniProgram(context, wxAppId, adInfo.getWxMiniProgramId(), adInfo.getWxMiniProgramPath());
            AdReporter.getInstance().report(adInfo, 1404, clickParams);
            return;
        }
        // For ads that are not of interaction type 1, the landing page is the last route tried,
        // and this route reports no event.
        if (adInfo.getInteractionType() != 1) {
            LandingPageActivity.startActivity(context, landingPageUrl);
            return;
        }

        boolean canOpenScheme = !TextUtils.isEmpty(LandingPageActivity.resolveUrl(context, deepLinkUrl));
        if (canOpenScheme) {
            LandingPageActivity.startActivity(context, deepLinkUrl);
            return;
        }

        boolean canLaunchApp = AppUtil.isAppInstalled(context, appBundleId);
        if (canLaunchApp) {
            AppUtil.launchApp(context, appBundleId);
            AdReporter.getInstance().report(adInfo, 1404, clickParams);
            return;
        }
        // A running download shows the dialog again instead of starting a second download.
        if (DownloadManager.isDownloading(adInfo)) {
            DownloadDialog dialog = new DownloadDialog(context);
            dialog.setAdInfo(adInfo).setClickParams(clickParams).show();
            return;
        }
        File cacheFile =  DownloadManager.getCachedFile(context, adInfo);

        // A zero-length cached file counts as no file, so the dialog is shown instead of the
        // installer.
        if (cacheFile != null && cacheFile.length() > 0) {
            AppUtil.installApk(context, cacheFile);
            AdReporter.getInstance().report(adInfo, 1402, clickParams);
        } else {
            DownloadDialog dialog = new DownloadDialog(context);
            dialog.setAdInfo(adInfo).setClickParams(clickParams).show();
        }

    }

}
