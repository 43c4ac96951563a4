/*
 * Wraps GoogleApiService for callers. Each method reads the result language from the user's
 * preference, fills in the API key and fixed flags such as alternatives and walking mode, then
 * composes the request with applySchedulers. getGoogleApiService and applySchedulers both come
 * from the parent GoogleRetrofitHelper. A single instance, created lazily, is shared through
 * getInstance.
 */
package com.dalmeren.qutaxi.model.net.network;

import com.dalmeren.qutaxi.model.bean.google.DirectionJsonBean;
import com.dalmeren.qutaxi.model.bean.google.GeocodeJsonBean;
import com.dalmeren.qutaxi.model.bean.google.PlaceAutocompleteJsonBean;
import com.dalmeren.qutaxi.model.bean.google.PlaceDetailJsonBean;
import com.dalmeren.qutaxi.utils.SpUtils;

import rx.Observable;

public class GoogleApiWrapper extends GoogleRetrofitHelper {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static GoogleApiWrapper apiWrapper;

    public static GoogleApiWrapper getInstance() {
        if (apiWrapper == null) {
            apiWrapper = new GoogleApiWrapper();
        }
        return apiWrapper;
    }

    public static String googleLanguage() {
        String language;
        // Maps the stored language choice, read with 0 as the default, to a Google language code:
        // 1 gives zh-TW, 2 en, 3 ja and 4 ko. 0 and any other value, such as 7, fall back to
        // zh-CN.
        int selected = SpUtils.getPreferences("language_switch_selected_key", 0);
        if (selected == 1) {
            language = "zh-TW";
        } else if (selected == 2) {
            language = "en";
        } else if (selected == 3) {
            language = "ja";
        } else if (selected == 4) {
            language = "ko";
        } else {
            language = "zh-CN";
        }
        return language;
    }
    /**
     * 根据经纬度查询地址
     */
    public Observable<GeocodeJsonBean> geocodeJson(String latlng) {
        // The language is read on every call, so a changed preference applies to the next request
        // without rebuilding anything.
        String language = googleLanguage();
        return getGoogleApiService().geocodeJson(language, latlng, "YOUR_GOOGLE_API_KEY")
                .compose(applySchedulers());
    }

    /**
     * 计算两点之间的距离(旅行模式）。含有途径点信息
     */
    public Observable<DirectionJsonBean> directionsJson(String origin, String destination, String waypoints) {
        String language = googleLanguage();
        // Passes alternatives as true so several routes may come back; waypoints is forwarded
        // exactly as given.
        return getGoogleApiService().directionsJson(language, origin, destination, waypoints, true, "YOUR_GOOGLE_API_KEY")
                .compose(applySchedulers());
    }

    /**
     * 计算两点之间的距离(旅行模式）。不含途径点信息
     */
    public Observable<DirectionJsonBean> directionsJson(String origin, String destination) {
        String language = googleLanguage();
        return getGoogleApiService().directionsJson(language, origin, destination, true, "YOUR_GOOGLE_API_KEY")
                .compose(applySchedulers());
    }

    /**
     * 计算两点之间的距离(步行模式）
     */
    public Observable<DirectionJsonBean> walkingDirectionsJson(String origin, String destination) {
        String language = googleLanguage();
        // Fixes mode to walking and otherwise sends the same parameters as the overload without
        // waypoints.
        return getGoogleApiService().walkingDirectionsJson("walking", language, origin, destination, true, "YOUR_GOOGLE_API_KEY")
                .compose(applySchedulers());
    }

    /**
     * 查询词语
     */
    public Observable<PlaceAutocompleteJsonBean> placeAutocompleteJson(String input) {
        // No language is sent for autocomplete or place details, unlike the geocode and directions
        // calls.
        return getGoogleApiService().placeAutocompleteJson(input, "YOUR_GOOGLE_API_KEY")
                .compose(applySchedulers());
    }

    public Observable<PlaceDetailJsonBean> placeDetailsJson(String place_id) {
        return getGoogleApiService().placeDetailsJson(place_id, "YOUR_GOOGLE_API_KEY")
                .compose(applySchedulers());
    }
}
