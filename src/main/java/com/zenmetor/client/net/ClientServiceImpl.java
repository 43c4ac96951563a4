/*
 * Sends the client app's server calls and hands each result back to the caller. Each method builds
 * a parameter map, serialises it to JSON and posts it with OkGo to a path under the client or
 * driver base URL. Every method except recreateOrders puts the session token from the UserClass
 * singleton into the map. The call returns at once, and the reply arrives later in an anonymous
 * StringCallback: onSuccess either parses the body into an entity with GsonUtil.create(), or reads
 * a status field from a generic JsonObject, then passes the outcome to the caller's listener.
 * Every onError shows the out_time toast, but only some methods also pass null, false or a fixed
 * value to the listener, so callers of the others get no callback on failure. The class has no
 * fields; the only state touched outside the request is the token and, in initShareLines, a
 * SharedPreferences entry.
 */
package com.zenmetor.client.net;

import android.support.annotation.NonNull;
import android.widget.Toast;

import com.zenmetor.base.Constant;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.zenmetor.client.R;
import com.zenmetor.client.entity.CreateTravelEntity;
import com.zenmetor.client.entity.DiscountEntity;
import com.zenmetor.client.entity.OVEntity;
import com.zenmetor.client.entity.OrderNPayEntity;
import com.zenmetor.client.entity.OrderTravelDetailEntity;
import com.zenmetor.client.entity.OrderYPayEntity;
import com.zenmetor.client.entity.PayDSEntity;
import com.zenmetor.client.entity.PayEntity;
import com.zenmetor.client.entity.RePayEntity;
import com.zenmetor.client.entity.SearchEntity;
import com.zenmetor.client.entity.SearchHistoryEntity;
import com.zenmetor.client.entity.SharedLinesEntity;
import com.zenmetor.client.entity.TravelDetailEntity;
import com.zenmetor.client.entity.TravelEntity;
import com.zenmetor.client.entity.WorkTravelEntity;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Holds no instance state, so the methods do not depend on each other or on call order; each
 * anonymous callback captures only its own final listener and any parameters it needs.
 */
public class ClientServiceImpl implements ClientService {
    /**
     * Requests nearby-driver trips for a position and page number. Location goes as a two-element
     * array in lat, lng order, so swapping the two arguments sends the coordinates reversed. A
     * success body becomes a TravelEntity; a failure passes null to the listener after the toast,
     * so onData must handle a null entity.
     */
    @Override
    public void initClientMainData(@NonNull double lat, @NonNull double lng, int pageNum, @NonNull final ClientDataListener.OnTravelEntityListener listener) {
        // The map is built fresh on every call, so the token is read when the request is made and
        // a token changed after login takes effect on the next call.
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("pageNum", pageNum);
        params.put("location", new double[]{lat, lng});
        // The map is turned into an org.json object and then into a string, and upJson sends that
        // string as the POST body.
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/travel/nearby/driver")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    // No status check is made here: the body is parsed as a TravelEntity whatever
                    // its status field says, so the caller must check the entity's own fields.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        TravelEntity entity = GsonUtil.create().fromJson(s, TravelEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // super.onError runs first so the base StringCallback error handling is
                        // kept; the toast and the null callback follow it.
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(null);
                    }
                });
    }

    /**
     * Fetches the search history of the token's user; only the token is sent. On failure the
     * listener gets null, the same contract as initClientMainData.
     */
    @Override
    public void initSearchHistoryData(@NonNull final ClientDataListener.OnSearchHistoryDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/travel/search/history")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Parsed without any status check, like the other entity-returning calls.
                        SearchHistoryEntity entity = GsonUtil.create().fromJson(s, SearchHistoryEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(null);
                    }
                });
    }

    /**
     * Clears the search history. The raw response string is passed through unparsed, so the caller
     * decides from the body whether the delete worked. On failure the listener gets null, which a
     * caller can tell apart from any body string.
     */
    @Override
    public void initDeleteSearchHistoryData(@NonNull final ClientDataListener.OnStringDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/travel/search/historydel")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The unparsed body goes to the listener as it arrived, so any status
                        // check belongs to the caller.
                        listener.onData(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(null);
                    }
                });
    }

    /**
     * Searches trips between two points on a date. The five SearchEntity values are copied in as
     * its getters return them, plus pageNum for paging. The reply is handled like
     * initClientMainData: a TravelEntity on success, null after the toast on failure.
     */
    @Override
    public void execClientMainSearchData(int pageNum, @NonNull SearchEntity searchEntity, @NonNull final ClientDataListener.OnTravelEntityListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("start", searchEntity.getStart());
        params.put("startAddress", searchEntity.getStartAddress());
        params.put("end", searchEntity.getEnd());
        params.put("endAddress", searchEntity.getEndAddress());
        params.put("date", searchEntity.getDate());
        params.put("pageNum", pageNum);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/travel/search")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Prints the raw body to standard output before parsing, so the server
                        // text shows up even if parsing then fails.
                        System.out.println("body:" + s);
                        TravelEntity entity = GsonUtil.create().fromJson(s, TravelEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(null);
                    }
                });
    }

    /**
     * Requests a refund for an order trip. refundReason has no NonNull mark and goes into the map
     * as given. On success the listener gets the body's status field as an int; on failure it gets
     * the fixed value 66 instead. Each completed request therefore calls onData once with one int.
     */
    @Override
    public void deleteTravelData(@NonNull String ordersTravelId, String refundReason, @NonNull final ClientDataListener.OnIntDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        params.put("refundReason", refundReason);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/refundlv2")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is read as a generic JsonObject and must hold a numeric status
                        // field: JsonObject.get returns null for a missing member, and getAsInt on
                        // that would throw inside the callback.
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        listener.onData(jsonObject.get("status").getAsInt());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(66);
                    }
                });
    }

    /**
     * Loads one order trip's detail from /orders/detail into an OrderTravelDetailEntity. On
     * failure only the toast shows and the listener is not called, so a caller waiting on it
     * receives nothing.
     */
    @Override
    public void initOVDetailData(@NonNull String ordersTravelId, @NonNull final ClientDataListener.OnOrdersTravelDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/detail")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrderTravelDetailEntity entity = GsonUtil.create().fromJson(s, OrderTravelDetailEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the same request and does the same parsing as initOVDetailData. The only difference is
     * that the request is tagged with this service instance, which lets it be cancelled through
     * OkGo's cancel-by-tag using this object.
     */
    @Override
    public void initOrdersTravelData(@NonNull String ordersTravelId, @NonNull final ClientDataListener.OnOrdersTravelDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/detail")
                .tag(this)
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // As in initOVDetailData, no status check is made before the entity
                        // reaches the listener.
                        OrderTravelDetailEntity entity = GsonUtil.create().fromJson(s, OrderTravelDetailEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Pages through the order history, with pageNum choosing the page. An OVEntity goes to the
     * listener on success; there is no callback on failure.
     */
    @Override
    public void initOVListData(@NonNull int pageNum, @NonNull final ClientDataListener.OnOVListDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("pageNum", pageNum);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/history")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OVEntity entity = GsonUtil.create().fromJson(s, OVEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Deletes one order trip from the history. It has no listener, so the result is reported only
     * through toasts and the caller cannot react to the outcome in code.
     */
    @Override
    public void initDeleteTravelOnIdData(String ordersTravelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/history/delete")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The success toast shows only when the body carries status 200.
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        // Any status other than 200 takes the failure-toast branch, for example
                        // 500 or 404.
                        if (jsonObject.get("status").getAsInt() == 200) {
                            Toast.makeText(MainClass.getInstance().getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MainClass.getInstance().getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A transport failure shows the out_time toast instead of either delete
                        // toast.
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Lists unpaid orders. The raw body is printed and then parsed into an OrderNPayEntity; there
     * is no callback on failure.
     */
    @Override
    public void initUnPayListData(@NonNull final ClientDataListener.OnOrderNListDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/nopaylv1")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println(s);
                        OrderNPayEntity entity = GsonUtil.create().fromJson(s, OrderNPayEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Lists paid orders from /orders/list into an OrderYPayEntity. Unlike initOVListData, no page
     * number is sent. There is no callback on failure.
     */
    @Override
    public void initAlreadyPayListData(@NonNull final ClientDataListener.OnOrderYListDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/list")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrderYPayEntity entity = GsonUtil.create().fromJson(s, OrderYPayEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Cancels an order, sending the given id under the key ordersId. The listener receives true
     * only for status 200 and false for any other status. Failure gives no callback.
     */
    @Override
    public void cancelTravelData(@NonNull String oredersId, @NonNull final ClientDataListener.OnBooleanDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersId", oredersId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/cancel")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jo = GsonUtil.create().fromJson(s, JsonObject.class);
                        int status = jo.get("status").getAsInt();
                        // Only an exact 200 counts as success: 201 or 400 both give false.
                        listener.onData(status == 200);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the user's shared lines from the driver base URL rather than the client one. Here
     * the JSONObject itself is passed to upJson rather than its string form. Success reports the
     * entity together with true; failure reports null with false, so the flag tells the two
     * outcomes apart.
     */
    @Override
    public void initShareLines(@NonNull final ClientDataListener.OnShareLinesListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/driver/myShareLines")
                .upJson(new JSONObject(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println(s);
                        // The raw body is stored under client_line before fromJson runs, so even a
                        // body that fails to parse is kept, and the stored value is the exact
                        // server text.
                        SharedPreferencesUtil.getInstance().put("client_line", s);
                        SharedLinesEntity sharedLinesEntity = GsonUtil.create().fromJson(s, SharedLinesEntity.class);
                        listener.onResult(sharedLinesEntity, true);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    /**
     * Requests recommended trips of one type for one page and one day. Only the calendar day of
     * date is sent and its time of day is dropped. The entity and a success flag go together to
     * onResult: the entity with true on success, null with false on failure.
     */
    @Override
    public void initCommendData(int type, int pageNum, Date date, @NonNull final ClientDataListener.OnCommendDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("type", type);
        params.put("pageNum", pageNum);
        // The pattern yyyy-MM-dd gives a four-digit year and a zero-padded month and day, so month
        // 3, day 5 becomes year-03-05. The formatter uses the default time zone, so a Date near
        // midnight can fall on a different day than it would elsewhere. date has no NonNull mark,
        // but format needs a non-null value. A new formatter is created per call because
        // SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
        params.put("date", sdf.format(date));
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/travel/commendlv1")
                .upJson(new JSONObject(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println(s);
                        WorkTravelEntity workingTravelEntity = GsonUtil.create().fromJson(s, WorkTravelEntity.class);
                        listener.onResult(workingTravelEntity, true);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    /**
     * Creates an order for the chosen trips. clickNumArray holds the selected travel ids, while
     * the start, end, addresses and start time come from td's travel entry. td.getTravel() is
     * dereferenced at once, so it must not return null. couponId has no NonNull mark and is put in
     * under the underscore key coupon_id, unlike the camel-case keys around it.
     */
    @Override
    public void initCreateTravelData(@NonNull TravelDetailEntity td, String couponId, @NonNull Long[] clickNumArray, @NonNull final ClientDataListener.OnCreateTravelDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        TravelDetailEntity.TravelEntity travelEntity = td.getTravel();
        params.put("travelIds", clickNumArray);
        params.put("start", travelEntity.getStart());
        params.put("end", travelEntity.getEnd());
        params.put("startAddress", travelEntity.getStartAddress());
        params.put("endAddress", travelEntity.getEndAddress());
        // A fixed 0 is sent for phone; no caller value reaches this key.
        params.put("phone", 0);
        params.put("coupon_id", couponId);
        params.put("startTime", travelEntity.getStartTimeTxt());
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/createlv3")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Prints the raw body before parsing it into a CreateTravelEntity. Failure
                        // passes null to the listener.
                        System.out.println(s);
                        CreateTravelEntity entity = GsonUtil.create().fromJson(s, CreateTravelEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(null);
                    }
                });
    }

    /**
     * Builds exactly the same body as initCreateTravelData and differs only in posting to
     * /orders/create/test. When a parameter is changed, keep the two methods in step so both
     * endpoints receive matching bodies.
     */
    @Override
    public void initCreateTravelTestData(@NonNull TravelDetailEntity td, String couponId, @NonNull Long[] clickNumArray, @NonNull final ClientDataListener.OnCreateTravelDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        TravelDetailEntity.TravelEntity travelEntity = td.getTravel();
        params.put("travelIds", clickNumArray);
        params.put("start", travelEntity.getStart());
        params.put("end", travelEntity.getEnd());
        params.put("startAddress", travelEntity.getStartAddress());
        params.put("endAddress", travelEntity.getEndAddress());
        params.put("phone", 0);
        params.put("coupon_id", couponId);
        params.put("startTime", travelEntity.getStartTimeTxt());
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/create/test")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println(s);
                        CreateTravelEntity entity = GsonUtil.create().fromJson(s, CreateTravelEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(null);
                    }
                });
    }

    /**
     * Loads one trip's detail by travelId into a TravelDetailEntity, the type initCreateTravelData
     * takes as td. Failure passes null to the listener after the toast.
     */
    @Override
    public void initTravelData(@NonNull String travelId, @NonNull final ClientDataListener.OnTravelDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("travelId", travelId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/travel/detail")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println(s);
                        TravelDetailEntity entity = GsonUtil.create().fromJson(s, TravelDetailEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(null);
                    }
                });
    }

    /**
     * Reads the user's coupons from the driver base URL, passing the JSONObject itself to upJson.
     * The parsed DiscountEntity goes to onResult on success, and null goes there on failure.
     */
    @Override
    public void initCouponData(@NonNull final ClientDataListener.OnCouponDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/driver/Coupon")
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        DiscountEntity entity = GsonUtil.create().fromJson(s, DiscountEntity.class);
                        listener.onResult(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null);
                    }
                });
    }

    /**
     * Marks departure for an order trip at /orders/departure. The reply is parsed as the same
     * OrderTravelDetailEntity that the detail calls return. There is no callback on failure.
     */
    @Override
    public void execClientGoData(String ordersTravelId, @NonNull final ClientDataListener.OnOrdersTravelDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/departure")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrderTravelDetailEntity entity = GsonUtil.create().fromJson(s, OrderTravelDetailEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Posts to /orders/arrive for the order trip. The listener gets true for status 200 and false
     * otherwise; a failure only shows the toast.
     */
    @Override
    public void execClient到达Data(@NonNull String ordersTravelId, @NonNull final ClientDataListener.OnBooleanDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/arrive")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        // Requires a numeric status in the body; for example status 200 gives true
                        // and 403 gives false.
                        listener.onData(jsonObject.get("status").getAsInt() == 200);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same shape as execClient到达Data, posting to /orders/up: true only for status 200, and no
     * callback on failure.
     */
    @Override
    public void execClient上车Data(@NonNull String ordersTravelId, @NonNull final ClientDataListener.OnBooleanDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/up")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        listener.onData(jsonObject.get("status").getAsInt() == 200);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same shape as execClient到达Data, posting to /orders/down: true only for status 200, and no
     * callback on failure.
     */
    @Override
    public void execClient下车Data(@NonNull String ordersTravelId, @NonNull final ClientDataListener.OnBooleanDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/down")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        listener.onData(jsonObject.get("status").getAsInt() == 200);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks for the most recent order trip. Only a status-200 reply calls the listener; any other
     * status and any failure leave the listener uncalled.
     */
    @Override
    public void execClient近期Data(@NonNull final ClientDataListener.OnStringDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/recently")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        if (jsonObject.get("status").getAsInt() == 200) {
                            // getAsString turns a numeric ordersTravelId into its text form too,
                            // so the listener always receives a String here; the field must be
                            // present on a 200 reply.
                            listener.onData(jsonObject.get("ordersTravelId").getAsString());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends a reward amount for an order trip and parses the reply into a PayDSEntity; there is no
     * callback on failure.
     */
    @Override
    public void execClient打赏Data(@NonNull String ordersTravelId, double awardPrice, @NonNull final ClientDataListener.OnPayDSDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        // The amount is sent as a string, not a JSON number. Double.toString gives 5 as "5.0" and
        // 12.5 as "12.5", and from 10^7 upward it uses scientific form, so 10000000 becomes
        // "1.0E7".
        params.put("awardPrice", Double.toString(awardPrice));
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/awardlv1")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        PayDSEntity entity = GsonUtil.create().fromJson(s, PayDSEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Requests payment data for an unpaid order from /orders/nopay/signlv2 and parses it into a
     * PayEntity; there is no callback on failure.
     */
    @Override
    public void initClientPayData(String ordersId, @NonNull final ClientDataListener.OnPayTravelDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersId", ordersId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/nopay/signlv2")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        PayEntity entity = GsonUtil.create().fromJson(s, PayEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks the driver base URL whether the user has share lines. On status 200, the travels field
     * is read as a boolean and passed on.
     */
    @Override
    public void isAddShareLinesData(@NonNull final ClientDataListener.OnBooleanDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/driver/haveShareLines")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        // Any status other than 200, and any failure, give no callback, so a
                        // caller cannot tell those cases from a request still in flight.
                        if (jsonObject.get("status").getAsInt() == 200) {
                            listener.onData(jsonObject.get("travels").getAsBoolean());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reports a late arrival for an order trip. The listener receives lateStatus only when status
     * is 200; there is no callback on failure.
     */
    @Override
    public void post车主迟到Data(String ordersTravelId, @NonNull final ClientDataListener.OnBooleanDataListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersTravelId", ordersTravelId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/late")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        // lateStatus is read only on status 200, so error replies need not carry
                        // it. For example, status 200 with lateStatus true gives true, while
                        // status 500 gives false even if lateStatus is true.
                        listener.onData(jsonObject.get("status").getAsInt() == 200 ? jsonObject.get("lateStatus").getAsBoolean() : false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the caller's map unchanged as the body. Unlike every other method here, it adds no
     * token, so the map must already hold every field the request should carry. The reply is
     * printed, then parsed into a RePayEntity; there is no callback on failure.
     */
    @Override
    public void recreateOrders(@NonNull Map<String, Object> params, @NonNull final ClientDataListener.OnRecreateOrdersListener listener) {
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/recreate")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println(s);
                        RePayEntity entity = GsonUtil.create().fromJson(s, RePayEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Posts the same token and ordersId body as initClientPayData, but to /orders/nopay/sign and
     * without a listener, so nothing is handed back to the caller.
     */
    public void initClientPay(String ordersId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserClass.getInstance().getToken());
        params.put("ordersId", ordersId);
        JSONObject json = new JSONObject(params);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/nopay/sign")
                .upJson(json.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failure is reported only through the out_time toast, because this
                        // method has no listener.
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
