/* Stand-in for the Baidu ad SDK (com.baidu.mobads, a closed SDK no registry serves). Ad services are not rebuilt: loadFeedAd answers onNoAd. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class BaiduNativeManager {

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        listener.onNoAd(40004, "no ad");
    }

    public interface FeedAdListener {
        void onNativeFail(int code, String message);

        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
