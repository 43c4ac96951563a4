/*
 * Bridges the common ad-platform interface to the BeiZi fusion SDK, which is used here for splash
 * ads only. initialize must run first, because it creates the Handler used to deliver errors and
 * initializes the SDK with the platform's app id. Splash loading builds a SplashAd bound to the
 * caller's skip view and timeout, and shows it into parent as soon as it loads. Every other ad
 * format posts error -60000 back through the Handler, and the fragment factories return null.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.SplashAd;

import sdkcore.data.config.PlatformConfig;
import sdkcore.data.config.SlotConfig;
import sdkcore.util.ErrorMessages;

public class BeiziAdAdapter implements AdPlatformAdapter {
    /**
     * Bound to the Looper of the thread that calls initialize. Every unsupported-format method
     * posts through it, so initialize must come before them.
     */
    private Handler handler;

    @Override
    public void initialize(Context context, PlatformConfig param, AdRequestConfig config, InitCallback callback) {
        handler = new Handler();
        BeiZis.setOaidVersion("");
        BeiZis.init(context, param.getAppId());
        // Success is reported synchronously, without waiting on or checking any SDK result.
        callback.onSuccess();
    }

    @Override
    public void loadSplashAd2(Activity activity, final SlotConfig config, boolean fullScreenWithoutBrand, ViewGroup parent, View skipView, int timeoutMillis, final SplashAdListener splashAdListener) {
        // A one-element holder lets onAdLoaded call show on the SplashAd, which is assigned only
        // after this listener has been built.
        final SplashAd[] splashAd = {null};
        splashAd[0] = new SplashAd(activity, skipView, config.getSlotId(), new AdListener() {
            @Override
            public void onAdFailedToLoad(int code) {
                // A load failure carries only a numeric code, which is passed through with an
                // empty message.
                splashAdListener.onError(code, "");
            }

            @Override
            public void onAdLoaded() {
                // The loaded event is reported first and the ad is then shown in parent. The
                // wrapper's showInContainer is empty, so display never depends on the caller
                // invoking it.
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
                splashAd[0].show(parent);
            }

            @Override
            public void onAdShown() {
                splashAdListener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                splashAdListener.onAdClick();
            }

            @Override
            public void onAdTick(long l) {

            }

            @Override
            public void onAdClosed() {
                // Closing maps to dismissal, which ends the splash flow for the caller.
                splashAdListener.onAdDismiss();
            }
        },timeoutMillis);
        // Loading starts here; the timeout was already supplied to the constructor, not to loadAd.
        splashAd[0].loadAd();
    }

    @Override
    public void loadRewardVideoAd(Activity activity, SlotConfig config, boolean init, boolean[] isLoadSuccess, String userId, String customData, final RewardVideoAdListener rewardVideoAdListener) {
        // 该广告不支持
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers the error until after this method returns. Every unsupported
                // format in this adapter shares code -60000.
                rewardVideoAdListener.onError(-60000, ErrorMessages.of(""));
            }
        });
    }


    @Override
    public void loadBannerAd(Activity activity, SlotConfig config, ViewGroup parent, float width, float height, final BannerAdListener bannerAdListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Banners are unsupported, so the same deferred error is posted.
                bannerAdListener.onError(-60000, ErrorMessages.of(""));
            }
        });

    }

    @Override
    public void loadNativeExpressAd(Activity activity, SlotConfig config, float adWidth, int adCount, final NativeExpressAdListener nativeExpressAdListener) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // The null id marks a request-level failure with no individual ad behind it.
                nativeExpressAdListener.onError(null, -60000, ErrorMessages.of(""));
            }
        });
    }

    @Override
    public void loadInterstitialWithSize(Activity activity, SlotConfig config, float width, final InterstitialAdListener interstitialAdListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Both interstitial entry points fail the same way, through the handler.
                interstitialAdListener.onError(-60000, ErrorMessages.of(""));
            }
        });
    }

    @Override
    public void loadInterstitialAd2(Activity activity, SlotConfig config, final InterstitialAdListener interstitialAdListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                interstitialAdListener.onError(-60000, ErrorMessages.of(""));
            }
        });
    }

    @Override
    public void loadDrawVideoAd(Activity activity, SlotConfig config, int adCount, final DrawVideoAdListener drawVideoAdListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The draw-video error also uses a null id, because no ad object was created.
                drawVideoAdListener.onError(null, -60000, ErrorMessages.of(""));
            }
        });
    }

    @Override
    public void loadDrawVideoEntry(Activity activity, SlotConfig config, final DrawVideoEntryListener drawVideoEntryListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                drawVideoEntryListener.onError(-60000, ErrorMessages.of(""));
            }
        });
    }

    @Override
    public Fragment createFeedFragment(Activity activity, SlotConfig config, VideoAdListener videoAdListener) {
        // All fragment factories return null and both capability flags are false, so callers treat
        // this adapter as splash-only.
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
        return false;
    }

    @Override
    public boolean isDrawSupported() {
        return false;
    }
}
