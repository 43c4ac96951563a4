/*
 * Adapts a reward-video network to the SlotConfig version of AdAdapter. initialize uses reflection
 * to check that the network's RewardVideoAd class is present, then stores the PlatformConfig and
 * creates a Handler. loadRewardVideoAd builds a RewardVideoAd from the stored app id and key, plus
 * the slot's position id, and routes its events through a RewardVideoListener. Every other format
 * posts error -60000 through the Handler, so those listeners are called later rather than inside
 * the call. The loaders need a successful initialize first, because config and handler stay null
 * until then.
 */
package com.mob.adsdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mob68.ad.RewardVideoAd;

import adkit.platform.config.PlatformConfig;
import adkit.platform.config.SlotConfig;
import adkit.util.StringCodec;

public class RewardVideoAdapter implements AdAdapter {

    /**
     * Set only by a successful initialize. loadRewardVideoAd reads the app id and app key from it.
     */
    public PlatformConfig config;
    /**
     * Created in initialize. All the unsupported-format loaders post their errors through it.
     */
    public Handler handler;

    @Override
    public void initialize(Context context, PlatformConfig config, AdRequestConfig request, final InitCallback c) {
        Class<?> rewardVideoAdClass;
        try {
            // This only checks that the class can be loaded. A ClassNotFoundException is printed
            // and turned into a failed init instead of being thrown to the caller.
            rewardVideoAdClass = Class.forName("com.mob68.ad.RewardVideoAd");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            rewardVideoAdClass = null;
        }
        if (rewardVideoAdClass == null) {
            // Returns before config or handler is set, so after a failed init both remain null.
            c.onFailure("");
            return;
        }
        this.config = config;
        // new Handler() binds to the Looper of the calling thread, so initialize must run on a
        // thread that has one. The posted errors later run on that thread.
        handler = new Handler();
        c.onSuccess();
    }

    @Override
    public Fragment createFeedFragment(Activity activity, SlotConfig slot, VideoAdListener listener) {
        return null;
    }

    @Override
    public Fragment createNativeFragment(SlotConfig slot, FragmentErrorListener listener) {
        return null;
    }

    @Override
    public Fragment createDrawFragment(SlotConfig slot, FragmentLoadErrorListener listener) {
        return null;
    }

    @Override
    public boolean isDrawSupported() {
        return false;
    }

    @Override
    public void loadSplashAd2(final Activity activity, SlotConfig slot, boolean useSupportDeeplink, ViewGroup splashContainer, View customSkipView, int customizeSkipTime, final SplashAdListener listener) {
        // Posting delays the error until after this method returns, unlike the synchronous
        // interface defaults.
        handler.post(new Runnable() {
            public void run() {
                listener.onError(-60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public void loadRewardVideoAd(Activity activity, SlotConfig slot, boolean loadOnly, boolean[] loaded, String extra1, String extra2, RewardVideoAdListener listener) {
        // One-element array shared with the listener. The listener is created before the ad
        // exists, so it can only reach the ad through this slot once the slot is filled.
        RewardVideoAd[] ads = new RewardVideoAd[1];
        // The listener receives the same ads array and loaded flags. It later wraps itself in a
        // RewardVideoAdWrapper, which reads ads[0] to show the ad.
        ads[0] = new RewardVideoAd(activity,
                this.config.getAppId(), slot.getPosId(),
                this.config.getAppKey(), new RewardVideoListener(RewardVideoAdapter.this, loaded, listener, slot, ads));
    }

    @Override
    public void loadBannerAd(final Activity activity, SlotConfig slot, ViewGroup container, float maxWidth, float ratio, final BannerAdListener listener) {
        handler.post(new Runnable() {
            public void run() {
                listener.onError(-60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public void loadNativeExpressAd(final Activity activity, SlotConfig slot, float maxWidth, int limit, final NativeExpressAdListener listener) {
        handler.post(new Runnable() {
            public void run() {
                listener.onError(null, -60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public void loadInterstitialWithSize(final Activity activity, SlotConfig slot, float acceptedAspectRatio, final InterstitialAdListener listener) {
        handler.post(new Runnable() {
            public void run() {
                listener.onError(-60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public void loadInterstitialAd2(final Activity activity, SlotConfig slot, final InterstitialAdListener listener) {
        handler.post(new Runnable() {
            public void run() {
                listener.onError(-60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public void loadDrawVideoAd(final Activity activity, SlotConfig slot, int count, final DrawVideoAdListener listener) {
        handler.post(new Runnable() {
            public void run() {
                listener.onError(null, -60000, StringCodec.decode(""));
            }
        });
    }

    @Override
    public boolean isBiddingSupported() {
        return false;
    }

    @Override
    public void loadDrawVideoEntry(Activity activity, SlotConfig slot, final DrawVideoEntryListener listener) {
        handler.post(new Runnable() {
            public void run() {
                listener.onError(-60000, StringCodec.decode(""));
            }
        });
    }
}
