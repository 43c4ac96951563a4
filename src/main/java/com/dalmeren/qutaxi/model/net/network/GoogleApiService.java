/*
 * Retrofit interface for Google Maps web service endpoints: reverse geocoding, directions, place
 * autocomplete and place details. Each method maps its arguments onto query parameters and returns
 * an RxJava Observable of the parsed JSON bean. The relative paths resolve against the base URL of
 * whichever Retrofit instance creates the service. Three methods share the directions path and
 * differ only in the parameters they send.
 */
package com.dalmeren.qutaxi.model.net.network;

import com.dalmeren.qutaxi.model.bean.google.DirectionJsonBean;
import com.dalmeren.qutaxi.model.bean.google.GeocodeJsonBean;
import com.dalmeren.qutaxi.model.bean.google.PlaceAutocompleteJsonBean;
import com.dalmeren.qutaxi.model.bean.google.PlaceDetailJsonBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 标题：请求接口
 */

public interface GoogleApiService {

    /**
     * 根据经纬度查询地址
     *
     * @return
     */
    @GET("geocode/json?")
    Observable<GeocodeJsonBean> geocodeJson(
            @Query("language") String language,//返回结果的语言
            @Query("latlng") String latlng,//纬度，经度
            @Query("key") String key//访问密钥
    );

    /**
     * The directions variant with intermediate stops. All waypoints go in one string, with several
     * points separated by a vertical bar.
     */
    @GET("directions/json?")
    Observable<DirectionJsonBean> directionsJson(
            @Query("language") String language,//返回结果的语言
            @Query("origin") String origin,//起点
            @Query("destination") String destination,//终点
            @Query("waypoints") String waypoints,//路径点（多点用|隔开）
            @Query("alternatives") boolean alternatives,//是否提供其他备选路线
            @Query("key") String key//访问密钥
    );

    /**
     * 打车推荐路线
     * @param language 语言
     * @param origin 起点
     * @param destination 终点
     * @param alternatives
     * @param key
     * @return
     */
    @GET("directions/json?")
    Observable<DirectionJsonBean> directionsJson(
            @Query("language") String language,//返回结果的语言
            @Query("origin") String origin,//起点
            @Query("destination") String destination,//终点
            @Query("alternatives") boolean alternatives,//是否提供其他备选路线
            @Query("key") String key//访问密钥
    );


    /**
     * 计算两点之间的距离
     */
    @GET("directions/json?")
    Observable<DirectionJsonBean> walkingDirectionsJson(
            @Query("mode") String mode,//模式
            @Query("language") String language,//返回结果的语言
            @Query("origin") String origin,//起点
            @Query("destination") String destination,//终点
            @Query("alternatives") boolean alternatives,//是否提供其他备选路线
            @Query("key") String key//访问密钥
    );

    /**
     * Sends only the input text and key, so unlike the geocode and directions calls it asks for no
     * result language.
     */
    @GET("place/autocomplete/json?")
    Observable<PlaceAutocompleteJsonBean> placeAutocompleteJson(
            @Query("input") String input,//查询词语
            @Query("key") String key//访问密钥
    );

    /**
     * Fetches one place by the place_id that an autocomplete prediction returns.
     */
    @GET("place/details/json?")
    Observable<PlaceDetailJsonBean> placeDetailsJson(
            @Query("place_id") String place_id,//地方id
            @Query("key") String key//访问密钥
    );
}
