/*
 * Bridges the app's common ad-platform interface to the Baidu Mobads SDK. initialize must run
 * first, because it configures the SDK with the platform's app id and creates the Handler that the
 * unsupported-format methods use to deliver their errors. Each load method builds the SDK object
 * for one slot and wraps its callbacks so they forward to the caller's listener. Splash, banner
 * and interstitial ads are shown as part of loading, while reward and native ads come back as
 * wrapper objects that the caller shows or renders later. Bidding is not supported, so every
 * wrapper reports an eCPM of -1 and ignores win and loss notices.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.mob.adsdk.AdSdk;

import sdkcore.data.config.PlatformConfig;
import sdkcore.data.config.SlotConfig;
import sdkcore.util.ActivityUtil;
import sdkcore.util.ErrorMessages;
import sdkcore.util.IdGenerator;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BaiduAdAdapter implements AdPlatformAdapter {

    /**
     * Created in initialize and bound to the Looper of the thread that calls it. The
     * unsupported-format methods post their errors through it, so they depend on initialize having
     * run first.
     */
    private Handler handler;

    @Override
    public void initialize(Context context, PlatformConfig param, AdRequestConfig config, InitCallback callback) {
        // Builds the SDK configuration from the platform's app id with fixed download-dialog
        // settings, and init() then applies it. The permission flags below are set after init and
        // before any ad request is made.
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(param.getAppId())
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(context);
        bdAdConfig.init();
        // Lets the SDK read the device id, location, storage and installed-app list. These are
        // static settings, so they hold for every later request from any slot.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        handler = new Handler();
        // Success is reported synchronously and unconditionally; no SDK result is awaited or
        // checked.
        callback.onSuccess();
    }

    @Override
    public void loadSplashAd2(final Activity activity, final SlotConfig config, boolean fullScreenWithoutBrand, ViewGroup parent, View skipView, int timeoutMillis, final SplashAdListener splashAdListener) {
        String slotId = config.getSlotId();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The timeout and display options reach the SDK as string extras; for example, a
        // timeoutMillis of 3000 becomes the extra value "3000".
        builder.addExtra("timeout", String.valueOf(timeoutMillis));
        builder.addExtra("displayDownloadInfo", "true");
        builder.addExtra("use_dialog_frame", "true");

        final SplashAd[] splashAd = {null};
        splashAd[0] = new SplashAd(activity, slotId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                // The wrapper carries only the slot priority and a fixed eCPM of -1. Display goes
                // through the loadAndShow call at the end of this method, not through
                // showInContainer.
                splashAdListener.onSplashAdLoaded(new SplashAd2() {
                    @Override
                    public void showInContainer(Activity activity, ViewGroup container) {

                    }

                    @Override
                    public int getPriority() {
                        return config.getPriority();
                    }

                    @Override
                    public int getECPM() {
                        return -1;
                    }

                    @Override
                    public void sendWinNotification(int win) {

                    }

                    @Override
                    public void sendLossNotification(int price, int reason, String adId) {

                    }
                });
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdPresent() {
                splashAdListener.onAdShow();
            }

            @Override
            public void onAdFailed(String msg) {
                // Every splash failure is reported with code -40000 and the SDK's own message.
                splashAdListener.onError(-40000, msg);
            }

            @Override
            public void onAdDismissed() {
                splashAdListener.onAdDismiss();

            }

            @Override
            public void onAdClick() {
                splashAdListener.onAdClick();
            }

            @Override
            public void onLpClosed() {

            }
        });
        // Loading and display are one call that targets the caller's container. The listener above
        // then relays presentation, click and dismissal as the SDK raises them.
        splashAd[0].loadAndShow(parent);
    }

    @Override
    public void loadRewardVideoAd(Activity activity, final SlotConfig config, boolean init, final boolean[] isLoadSuccess, String userId, String customData, final RewardVideoAdListener rewardVideoAdListener) {
        // A one-element array lets the anonymous RewardAd's show() reach the RewardVideoAd, which
        // is assigned only after its listener has been constructed.
        final RewardVideoAd[] rewardVideoAd = {null};
        rewardVideoAd[0] = new RewardVideoAd(activity, config.getSlotId(), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                // isLoadSuccess belongs to the caller and is only read here. If it is already
                // true, this load result is dropped and the listener gets no loaded callback from
                // this request.
                if (isLoadSuccess[0]) {
                    return;
                }
                // Display is deferred to show(), which ignores its Activity argument and plays the
                // ad loaded by this request.
                rewardVideoAdListener.onRewardAdLoaded(new RewardAd() {
                    @Override
                    public void show(Activity activity) {
                        rewardVideoAd[0].show();
                    }

                    @Override
                    public int getPriority() {
                        return config.getPriority();
                    }

                    @Override
                    public int getECPM() {
                        return -1;
                    }

                    @Override
                    public void sendWinNotification(int win) {

                    }

                    @Override
                    public void sendLossNotification(int price, int reason, String adId) {

                    }
                });
            }

            @Override
            public void onAdShow() {
                rewardVideoAdListener.onAdShow();
            }

            @Override
            public void onAdClick() {
                rewardVideoAdListener.onAdClick();
            }

            @Override
            public void onAdClose(float playScale) {
                // playScale is discarded, so every close is reported the same way however much of
                // the video played.
                rewardVideoAdListener.onAdClose();
            }

            @Override
            public void onRewardVerify(boolean flag) {
                // Only a verified reward is forwarded, with null as the reward data. A false flag
                // produces no callback at all.
                if (flag) {
                    rewardVideoAdListener.onReward(null);
                }
            }

            @Override
            public void onAdFailed(String errInfo) {
                rewardVideoAdListener.onError(-40001, errInfo);
            }

            @Override
            public void onVideoDownloadSuccess() {
                rewardVideoAdListener.onVideoCached();
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed video download gets its own error code, separate from the load failure
                // code -40001.
                rewardVideoAdListener.onError(-40002, ErrorMessages.of(""));
            }

            @Override
            public void playCompletion() {
                rewardVideoAdListener.onVideoComplete();
            }

            @Override
            public void onAdSkip(float v) {

            }
        });
        // Starts the request; every result arrives through the listener above.
        rewardVideoAd[0].load();
    }

    @Override
    public void loadBannerAd(Activity activity, final SlotConfig config, ViewGroup parent, float width, float height, final BannerAdListener bannerAdListener) {
        // The AdView is created and attached to parent synchronously at the end of this method,
        // before the SDK reports it ready.
        final AdView view = new AdView(activity, config.getSlotId());
        view.setListener(new AdViewListener() {
            @Override
            public void onAdSwitch() {

            }

            @Override
            public void onAdShow(JSONObject arg0) {
                bannerAdListener.onAdShow();
            }

            @Override
            public void onAdReady(AdView arg0) {
                // The BannerAd handed back has no refresh control; destroy is its only operation
                // with an effect.
                bannerAdListener.onBannerLoaded(new AdSdk.BannerAd() {


                    @Override
                    public void setRefreshInterval(int seconds) {

                    }


                    @Override
                    public void destroy() {
                        // parent is cleared only while ActivityUtil reports the activity alive,
                        // but the AdView itself is destroyed in either case.
                        if (ActivityUtil.isAlive(activity)) {
                            parent.removeAllViews();
                        }
                        view.destroy();
                    }
                });
            }

            @Override
            public void onAdFailed(String msg) {
                bannerAdListener.onError(-40003, msg);
            }

            @Override
            public void onAdClose(JSONObject arg0) {
                bannerAdListener.onAdClose();
            }

            @Override
            public void onAdClick(JSONObject arg0) {
                bannerAdListener.onAdClick();
            }
        });
        // Clearing parent first leaves the new AdView as its only child, replacing whatever was
        // shown there before.
        parent.removeAllViews();
        parent.addView(view);
    }

    @Override
    public void loadNativeExpressAd(final Activity activity, final SlotConfig config, float adWidth, int adCount, final NativeExpressAdListener nativeExpressAdListener) {
        // Feed ads are requested with default request parameters, and the results are filtered by
        // adCount in onNativeLoad.
        final BaiduNativeManager baiduNativeManager = new BaiduNativeManager(activity, config.getSlotId());
        baiduNativeManager.loadFeedAd(new RequestParameters.Builder().build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int code, String msg) {
                // Request-level failures carry a null id because no ad wrapper exists yet.
                nativeExpressAdListener.onError(null, code, msg);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // A null or empty result is reported as error -40004 rather than as an empty list.
                if (list == null || list.isEmpty()) {
                    nativeExpressAdListener.onError(null, -40004, ErrorMessages.of(""));
                    return;
                }
                List<AdSdk.NativeExpressAd> nativeExpressAds = new ArrayList<>(list.size());
                // count is incremented before the check, so at most adCount responses are handled.
                // For example, adCount 2 with 3 responses wraps the first two and breaks on the
                // third. An adCount of 0 or less handles none and makes no callback at all.
                int count = 0;
                for (NativeResponse nativeResponse : list) {
                    count++;
                    if (count > adCount) {
                        break;
                    }
                    // Each response gets its own generated id, which tags every later show, click,
                    // close or error callback for that ad, including the error for an unsupported
                    // response.
                    final String id = IdGenerator.newId();
                    // Only an XAdNativeResponse is wrapped for rendering into a FeedNativeView.
                    // Other response types are reported one by one as errors and still use up a
                    // slot of adCount.
                    if (nativeResponse instanceof XAdNativeResponse) {
                        final XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) nativeResponse;
                        nativeExpressAds.add(new AdSdk.NativeExpressAd() {
                            @Override
                            public void render(final ViewGroup parent) {
                                // Each render call builds a fresh FeedNativeView, so rendering the
                                // same ad again replaces the earlier view in parent.
                                final FeedNativeView feedNativeView = new FeedNativeView(activity);
                                if (feedNativeView.getParent() != null) {
                                    ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
                                }
                                xAdNativeResponse.setAdDislikeListener(new NativeResponse.AdDislikeListener() {
                                    @Override
                                    public void onDislikeClick() {
                                        // A dislike clears the whole container and is reported as
                                        // a close for this ad's id.
                                        parent.removeAllViews();
                                        nativeExpressAdListener.onAdClose(id);
                                    }
                                });
                                feedNativeView.setAdData(xAdNativeResponse);
                                StyleParams.Builder builder = new StyleParams.Builder();
                                // All style offsets are set to 0 dp before the view is attached.
                                feedNativeView.changeViewLayoutParams(builder.setIconLeftDp(0)
                                        .setFirstPicLeftDp(0)
                                        .setBrandLeftDp(0)
                                        .setButtonRightDp(0)
                                        .setThreePicRightDp(0).build());
                                parent.removeAllViews();
                                parent.addView(feedNativeView);
                                // 注册广告交互事件, 传参按顺序依次添加
                                List<View> clickView = new ArrayList<>();
                                List<View> creativeView = new ArrayList<>();
                                // The container itself is the creative area and clickView stays
                                // empty, so interaction is registered on parent rather than on the
                                // inner FeedNativeView.
                                creativeView.add(parent); // 这里添加点击区域
                                xAdNativeResponse.registerViewForInteraction(parent, creativeView, clickView, new NativeResponse.AdInteractionListener() {
                                    @Override
                                    public void onADExposed() {
                                        nativeExpressAdListener.onAdShow(id);
                                    }

                                    @Override
                                    public void onADExposureFailed(int code) {
                                        // An exposure failure passes the SDK's code with an empty
                                        // message, tagged with this ad's id.
                                        nativeExpressAdListener.onError(id, code, "");
                                    }

                                    @Override
                                    public void onAdClick() {
                                        nativeExpressAdListener.onAdClick(id);
                                    }

                                    @Override
                                    public void onAdUnionClick() {

                                    }

                                    @Override
                                    public void onADStatusChanged() {

                                    }
                                });
                                // 注册信息流广告隐私变化监听
                                xAdNativeResponse.setAdPrivacyListener(new NativeResponse.AdDownloadWindowListener() {
                                    @Override
                                    public void onADPermissionShow() {

                                    }

                                    @Override
                                    public void onADPermissionClose() {

                                    }

                                    @Override
                                    public void onADPrivacyClick() {

                                    }

                                    @Override
                                    public void adDownloadWindowShow() {

                                    }

                                    @Override
                                    public void adDownloadWindowClose() {

                                    }
                                });
                            }

                            @Override
                            public void destroy() {

                            }

                            @Override
                            public String getId() {
                                return id;
                            }
                        });
                    } else {
                        nativeExpressAdListener.onError(id, -40004, "广告类型不支持");
                    }
                }
                // onAdLoad fires only when at least one response was wrapped. If every handled
                // response was unsupported, the listener receives only the per-ad errors.
                if (!nativeExpressAds.isEmpty()) {
                    nativeExpressAdListener.onAdLoad(nativeExpressAds);
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                // No-fill is reported like a request failure, with a null id and the SDK's code
                // and message unchanged.
                nativeExpressAdListener.onError(null, code, msg);
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    @Override
    public void loadInterstitialWithSize(Activity activity, final SlotConfig config, float width, final InterstitialAdListener interstitialAdListener) {
        final ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(activity, config.getSlotId());
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onNoAd(int code, String msg) {
                interstitialAdListener.onError(code, msg);
            }

            @Override
            public void onADLoaded() {
                // Readiness is reported and the ad is shown in the same callback, so this format
                // has no separate show step for the caller.
                interstitialAdListener.onAdReady();
                expressInterstitialAd.show(activity);
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onADExposed() {
                interstitialAdListener.onAdShow();
            }

            @Override
            public void onADExposureFailed() {
                // This callback carries no code, so -40006 is reported with an empty message.
                interstitialAdListener.onError(-40006, "");
            }

            @Override
            public void onAdClick() {
                interstitialAdListener.onAdClick();
            }

            @Override
            public void onAdClose() {
                interstitialAdListener.onAdClose();
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // Load failures pass the SDK's code and message through unchanged, just as onNoAd
                // does.
                interstitialAdListener.onError(code, msg);
            }

            @Override
            public void onLpClosed() {

            }
        });
        // Starts the request; display follows automatically in onADLoaded.
        expressInterstitialAd.load();
    }

    @Override
    public void loadInterstitialAd2(Activity activity, SlotConfig config, final InterstitialAdListener interstitialAdListener) {
        // This format is not offered. Posting the error makes the failure reach the listener after
        // this method returns, on the handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                interstitialAdListener.onError(-40004, ErrorMessages.of(""));
            }
        });
    }

    @Override
    public void loadDrawVideoAd(Activity activity, SlotConfig config, int adCount, final DrawVideoAdListener drawVideoAdListener) {
        // The draw-video failure is posted the same way, with a null id because no ad exists.
        handler.post(new Runnable() {
            @Override
            public void run() {
                drawVideoAdListener.onError(null, -40004, ErrorMessages.of(""));
            }
        });
    }

    @Override
    public void loadDrawVideoEntry(Activity activity, SlotConfig config, final DrawVideoEntryListener drawVideoEntryListener) {
        // The draw entry is likewise reported as unsupported through the handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                drawVideoEntryListener.onError(-40004, ErrorMessages.of(""));
            }
        });
    }

    @Override
    public Fragment createFeedFragment(Activity activity, SlotConfig config, VideoAdListener videoAdListener) {
        // No fragment formats are offered, so all three factory methods return null.
        return null;
    }

    @Override
    public Fragment createNativeFragment(SlotConfig config, FragmentErrorListener listener) {
        return null;
    }

    @Override
    public Fragment createDrawFragment(SlotConfig config, FragmentLoadErrorListener fragmentLoadErrorListener) {
        return null;
    }

    @Override
    public boolean isBiddingSupported() {
        // false keeps this adapter out of bidding, which matches the fixed eCPM of -1 and the
        // empty win and loss methods.
        return false;
    }

    @Override
    public boolean isDrawSupported() {
        return false;
    }
}
