/*
 * Builds ad requests from app, device, network and optional location data, posts them to the ad
 * server, and turns the first returned item for a position into an AdInfo. One shared instance
 * keeps the media, device and network objects. init fills media and device once and composes
 * apiUrl, while each requestAd refreshes network before serializing all of them into the POST
 * body. The response callback picks a build method by ad type. Each builder runs fillBaseInfo,
 * then fillExtraInfo, then its type-specific setters, then fillAdMaterial, so later steps
 * overwrite fields set by earlier ones. Results and failures reach the caller only through
 * AdLoadListener.
 */
package ad.request;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import ad.config.ServerConfig;
import ad.http.HttpCall;
import ad.http.HttpCallback;
import ad.http.HttpClient;
import ad.http.HttpParams;
import ad.http.HttpResponse;
import app.ad.info.AdConfig2;
import app.ad.info.AdResponse;
import app.ad.info.AppInfo;
import app.ad.info.DeviceInfo;
import app.ad.info.LocationInfo;
import app.ad.info.NetworkInfo2;
import app.ad.info.NetworkUtil;
import ad.json.JsonConverter;
import ad.log.AdLog;
import ad.mark.DeviceMark;
import ad.model.AdInfo;
import ad.net.NetworkHelper;
import app.ad.tracking.AdTrackers;
import ad.util.DeviceUtil;
import ad.util.HttpUtil;
import ad.util.LocationUtil;
import ad.util.ScreenUtil;
import ad.util.WxUtil;

public class AdRequester {

    /**
     * These three objects are shared state serialized into every request: media and device are set
     * by init, and network is replaced on each requestAd call.
     */
    public NetworkInfo2 network;
    public AppInfo media;
    public DeviceInfo device;

    public String apiUrl;

    /**
     * Returns the single instance held by AdRequesterHolder. That instance is created eagerly when
     * the holder class is first loaded.
     */
    public static AdRequester getInstance() {
        return AdRequesterHolder.getInstance();
    }

    /**
     * Must run before requestAd, which reads device without a null check.
     */
    public void init( Context context,
                      String wxAppId,
                      String appId,
                      String oaid) {
        buildApiUrl(wxAppId);
        initDeviceInfo(context, appId, oaid);
    }



    /**
     * Uses only the first item in the list for pos. A missing pos key or an empty list throws
     * here, and requestAd's catch reports that as 99995.
     */
    public final AdInfo buildNativeAd(AdResponse response, String pos) {
        AdInfo adInfo = new AdInfo();
        AdResponse.AdData adData = response.getData().get(pos);
        AdResponse.AdData.AdItem item = adData.getList().get(0);

        fillBaseInfo(adInfo, item);
        fillExtraInfo(adInfo, item);

        int crtType = item.getCrtType();
        // The switch reads the item's own crtType, not the value fillExtraInfo left in adInfo. For
        // types 7 and 24 no image, title or description is set here.
        switch (crtType){
            case 7:
            case 24:
                break;
            default:
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    adInfo.setImageUrl(item.getImageUrl());
                } else {
                    adInfo.setImageUrl(item.getIconUrl());
                    adInfo.setTitle(item.getTitle());
                    adInfo.setDescription(item.getDescription());
                }
                break;

        }
        adInfo.setPackageName(item.getPackageName());
        adInfo.setAppName(item.getAppName());
        fillAdMaterial(item,adInfo);
        return adInfo;
    }

    public final AdInfo buildFeedAd(AdResponse response, String pos) {
        AdInfo adInfo = new AdInfo();

        AdResponse.AdData adData = response.getData().get(pos);
        AdResponse.AdData.AdItem item = adData.getList().get(0);

        fillBaseInfo(adInfo, item);
        fillExtraInfo(adInfo, item);
        int crtType = item.getCrtType();

        // 11 sets icon, image and text; 20 sets only the big image; 7 and 24 add nothing; every
        // other type sets icon and text without an image.
        switch (crtType){
            case 11:
                adInfo.setIconUrl(item.getIconUrl());
                adInfo.setImageUrl(item.getImageUrl());
                adInfo.setTitle(item.getTitle());
                adInfo.setDescription(item.getDescription());
                break;
            case 20:
                adInfo.setBigImageUrl(item.getBigImageUrl());
                break;
            case 7:
            case 24:
                break;
            default:
                adInfo.setIconUrl(item.getIconUrl());
                adInfo.setTitle(item.getTitle());
                adInfo.setDescription(item.getDescription());
                break;

        }
        adInfo.setPackageName(item.getPackageName());
        adInfo.setAppName(item.getAppName());
        fillAdMaterial(item,adInfo);
        return adInfo;
    }

    public final AdInfo buildBannerAd(AdResponse response, String pos) {
        AdInfo adInfo = new AdInfo();
        AdResponse.AdData adData = response.getData().get(pos);
        AdResponse.AdData.AdItem item = adData.getList().get(0);
        fillBaseInfo(adInfo, item);
        fillExtraInfo(adInfo, item);
        // The banner image is taken from the item's icon URL, not from its image URL.
        adInfo.setBannerImageUrl(item.getIconUrl());
        fillAdMaterial(item,adInfo);
        return adInfo;
    }

    public final AdInfo buildInterstitialAd(AdResponse response, String pos) {
        AdInfo adInfo = new AdInfo();
        AdResponse.AdData adData = response.getData().get(pos);
        AdResponse.AdData.AdItem item = adData.getList().get(0);
        fillBaseInfo(adInfo, item);
        fillExtraInfo(adInfo, item);
        adInfo.setImageUrl(item.getImageUrl());
        adInfo.setIconUrl(item.getIconUrl());
        // The item's title and description replace the app title and description that
        // fillExtraInfo set.
        adInfo.setTitle(item.getTitle());
        adInfo.setDescription(item.getDescription());
        adInfo.setPackageName(item.getPackageName());
        adInfo.setAppName(item.getAppName());
        fillAdMaterial(item,adInfo);
        return adInfo;
    }

    public final AdInfo buildSplashAd(AdResponse response, String pos) {
        AdInfo adInfo = new AdInfo();
        AdResponse.AdData adData = response.getData().get(pos);
        AdResponse.AdData.AdItem item = adData.getList().get(0);
        fillBaseInfo(adInfo, item);
        fillExtraInfo(adInfo, item);
        adInfo.setBigImageUrl(item.getBigImageUrl());
        adInfo.setVideoUrl(item.getSplashVideoUrl());
        adInfo.setVideoCoverUrl(item.getSplashVideoCoverUrl());
        adInfo.setPackageName(item.getPackageName());
        adInfo.setAppName(item.getAppName());
        adInfo.setIconUrl(item.getIconUrl());
        adInfo.setImageUrl(item.getImageUrl());
        // These replace the duration and countdown from fillExtraInfo with millisecond values
        // turned into seconds by integer division, so 4999 ms becomes 4 and 500 ms becomes 0.
        adInfo.setDuration(item.getDurationMs() / 1000);
        adInfo.setCountdown(item.getCountdownMs() / 1000);
        fillAdMaterial(item,adInfo);
        return adInfo;
    }

    /**
     * Copies the identity, interaction type and URLs that AdClickHandler and DownloadManager use
     * to route a click.
     */
    public final void fillBaseInfo(AdInfo target, AdResponse.AdData.AdItem item) {
        target.setCrtType(item.getCrtType());
        target.setInteractionType(item.getInteractionType());
        target.setActionType(item.getActionType());
        target.setClickUrl(item.getClickUrl());
        target.setAdId(item.getAdId());
        target.setDeepLinkUrl(item.getDeepLinkUrl());
        target.setWxMiniProgramId(item.getWxMiniProgramId());
        target.setWxMiniProgramPath(item.getWxMiniProgramPath());

    }

    public final void fillExtraInfo(AdInfo target, AdResponse.AdData.AdItem item) {
        // An empty landing page URL leaves any value already in target unchanged.
        if (!TextUtils.isEmpty(item.getLandingPageUrl())) {
            target.setLandingPageUrl(item.getLandingPageUrl());
        }
        target.setDuration(item.getDuration());
        target.setCountdown(item.getCountdown());
        // This replaces the crtType that fillBaseInfo just set with the item's style type.
        target.setCrtType(item.getStyleType());
        target.setDescription(item.getAppDescription());
        // The title prefers the app title, then the app name. If both are empty, the title is left
        // unchanged.
        if (!TextUtils.isEmpty(item.getAppTitle())) {
            target.setTitle(item.getAppTitle());
        } else if (!TextUtils.isEmpty(item.getAppName())) {
            target.setTitle(item.getAppName());
        }
        target.setVideoUrl(item.getVideoUrl());
        target.setVideoCoverUrl(item.getVideoCoverUrl());
    }

    public final void fillAdMaterial(AdResponse.AdData.AdItem item,AdInfo target) {
        AdTrackers trackers = new AdTrackers();
        trackers.setImpressionTrackers(item.getImpressionTrackers());
        trackers.setClickTrackers(item.getClickTrackers());
        // Deep-link trackers are stored in the event tracker slot.
        trackers.setEventTrackers(item.getDeepLinkTrackers());
        trackers.setDownloadTrackers(item.getDownloadTrackers());
        target.setTrackers(trackers);
    }

    public void requestAd(Context context,
                          String posId,
                          int adType,final int width, final int height,
                          int adCount,
                          final AdLoadListener listener) {
        // The request needs at least one of OAID, IMEI or Android ID. If all three are empty, the
        // request fails with 99996 before any network call.
        if (TextUtils.isEmpty(device.getOaid())
                && TextUtils.isEmpty(device.getImei())
                && TextUtils.isEmpty(device.getAndroidId())) {

            listener.onError(99996, "无法获取设备id");
            return;
        }
        HttpClient client = HttpUtil.getClient();
        HttpParams httpParams = new HttpParams();
        AdConfig2 posConfig = new AdConfig2();
        try {
            // posId must parse as a long. The same string is later used as the key into the
            // response data.
            posConfig.setId(Long.parseLong(posId));
        } catch (NumberFormatException e) {
            listener.onError(99997,"传递的参数异常");
            return;
        }
        posConfig.setWidth(width);
        posConfig.setHeight(height);
        posConfig.setAdCount(adCount);
        // Network state is read again on each request, so carrier and connection type reflect the
        // moment of the call.
        initNetworkInfo(context);
        httpParams.put("pos", new JsonConverter().toJson(posConfig));
        httpParams.put("media", new JsonConverter().toJson(media));
        httpParams.put("device", new JsonConverter().toJson(device));
        httpParams.put("network", new JsonConverter().toJson(network));
        // Geo is added only when a location is available. Latitude and longitude are scaled by one
        // million and truncated to int, so 31.2345678 becomes 31234567.
        Location location = LocationUtil.getLocation(context);
        if (location!=null) {
            LocationInfo info = new LocationInfo();
            info.setLat((int) (location.getLatitude()*1000000));
            info.setLng((int) (location.getLongitude()*1000000));
            info.setLocationAccuracy(location.getAccuracy());
            httpParams.put("geo", new JsonConverter().toJson(info));
        }

        // The callback parameter named error holds the HTTP response itself.
        client.post(apiUrl, httpParams, new HttpCallback<AdResponse>() {
            @Override
            public void onResponse(HttpCall res, HttpResponse<AdResponse> error) {
                // Error codes by path: null body 99996, non-zero ret uses the server's own code
                // and message, exception while building 99995, unsuccessful HTTP 99998, transport
                // failure 99999.
                if (error.isSuccessful()) {
                    try {
                        AdResponse response = error.body();
                        if(response == null) {
                            listener.onError(99996, error.message());
                            return;
                        }
                        if (response.getRet() == 0) {
                            AdInfo adInfo = new AdInfo();
                            // Any adType other than 201, 202, 203, 205 or 207 leaves the blank
                            // AdInfo created above, and that blank object is still passed to
                            // onAdLoaded.
                            switch (adType) {
                                case 201:
                                    adInfo = buildNativeAd(response,posId);
                                    break;
                                case 202:
                                    adInfo = buildBannerAd(response,posId);
                                    break;
                                case 203:
                                    adInfo = buildInterstitialAd(response,posId);
                                    break;
                                case 205:
                                    adInfo = buildSplashAd(response,posId);
                                    break;
                                case 207:
                                    adInfo = buildFeedAd(response,posId);
                                    break;
                            }
                            listener.onAdLoaded(adInfo);
                        } else {
                            listener.onError(response.getRet(), response.getMsg());
                        }
                    } catch (Throwable panic){
                        panic.printStackTrace();
                        listener.onError(99995, panic.getMessage());
                    }
                } else {
                    listener.onError(99998, error.message());
                }
            }

            @Override
            public void onFailure(HttpCall res, Throwable error) {
                listener.onError(99999, "网络请求异常");
            }
        });

    }

    /**
     * Replaces the network field with a fresh object. Carrier and connection type are converted to
     * codes by NetworkUtil.toCode.
     */
    public final void initNetworkInfo(Context context) {
        network = new NetworkInfo2();
        network.setCarrier(NetworkUtil.toCode(NetworkHelper.getCarrier(context)));
        network.setConnectType(NetworkUtil.toCode(NetworkHelper.getNetworkType(context)));
        network.setMac(DeviceUtil.getMacAddress(context));
        network.setUa(NetworkHelper.getUserAgent());
    }

    /**
     * Builds media and device once. An IMEI or OAID is set only when non-empty, while the Android
     * ID is set unconditionally.
     */
    public final void initDeviceInfo(Context context, String appId, String oaid) {
        media = new AppInfo();
        media.setAppId(appId);
        media.setAppBundleId(context.getPackageName());

        device = new DeviceInfo();
        device.setOs("android");
        device.setOsVersion(Build.VERSION.RELEASE);
        device.setModel(TextUtils.isEmpty(Build.MODEL) ? "unknown" : Build.MODEL);
        device.setManufacturer(TextUtils.isEmpty(Build.MANUFACTURER) ? "unknown" : Build.MANUFACTURER);
        // The tablet check runs first, so a device reported as both a tablet and a TV gets type 1.
        // Type 2 is TV and type 0 is everything else.
        if (DeviceUtil.isTablet(context)){
            device.setDeviceType(1);
        } else if (DeviceUtil.isTv()){
            device.setDeviceType(2);
        } else {
            device.setDeviceType(0);
        }
        device.setScreenWidth(ScreenUtil.getScreenWidth(context));
        device.setScreenHeight(ScreenUtil.getScreenHeight(context));
        // Orientation is 0 in portrait and 90 otherwise.
        device.setOrientation(ScreenUtil.isPortrait(context) ? 0 : 90);
        if (!TextUtils.isEmpty(DeviceUtil.getImei(context))) {
            device.setImei(DeviceUtil.getImei(context));
        }
        if (!TextUtils.isEmpty(oaid)){
            device.setOaid(oaid);
        }
        device.setAndroidId(DeviceUtil.getAndroidId(context));
        // Failure to read either mark is logged and leaves that field unset, and device setup
        // continues.
        try {
            String update_mark = DeviceMark.getUpdate();
            device.setUpdateMark(update_mark);
        }catch (Throwable e){
            AdLog.error("adsdk","setUpdate_mark error "+e.getMessage());
        }
        try {
            String boot_mark = DeviceMark.getBoot();
            device.setBootMark(boot_mark);
        }catch (Throwable e){
            AdLog.error("adsdk","setBoot_mark error "+e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Stores and returns the endpoint. For a base URL B and a valid app id, the result is B +
     * "/api/v2?api_version=2.0&support_wx=1"; without a valid id the last parameter is omitted.
     */
    public final String buildApiUrl(String wxAppId) {
        apiUrl = ServerConfig.getInstance().getBaseUrl() + "/api/v2";
        apiUrl += "?api_version=2.0";
        if (WxUtil.isValidAppId(wxAppId)) {
            apiUrl += "&support_wx=1";
        }
        return apiUrl;
    }

    public static class AdRequesterHolder {
        public static final AdRequester INSTANCE = new AdRequester();

        public static AdRequester getInstance() {
            return INSTANCE;
        }
    }

}
