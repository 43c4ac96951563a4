/*
 * Wraps each driver-side server call in a method that posts one request and reports back through
 * OnNetResultListener. Each method reads the session token from UserClass and puts it in a map
 * with its own fields. It hands that map to OkGo as a JSON body or, for the audit upload, as
 * multipart form fields. The StringCallback then parses the reply, with Gson or with org.json when
 * only the status or a single value matters, and passes the result on with a flag that is true
 * only on the onError path. Some replies also update shared state: the cached travel list, the
 * stored phone number and audit status, or a calendar event.
 */
package com.zenmetor.driver.net;

import android.support.annotation.NonNull;

import com.zenmetor.apublic.entity.DiscountEntity;
import com.zenmetor.apublic.entity.SharedLinesEntity;
import com.zenmetor.base.Constant;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.utils.CalendarActUtil;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.zenmetor.base.utils.UserSharedPreferencesUtil;
import com.zenmetor.driver.R;
import com.zenmetor.driver.entity.CompletedTravelHistoryInfoEntity;
import com.zenmetor.driver.entity.CompletedTravelsEntity;
import com.zenmetor.driver.entity.DriverTravelDetailEntity;
import com.zenmetor.driver.entity.NearbyPassengerEntity;
import com.zenmetor.driver.entity.ReleaseFastEntity;
import com.zenmetor.driver.entity.TravelIDEntity;
import com.zenmetor.driver.entity.UncompletedTravelsEntity;
import com.zenmetor.driver.entity.UserInfoEntity;
import com.zenmetor.driver.util.CasheUtil;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of calls and the methods need no order
 * between them. The only shared input is the token, which UserClass hands out at the moment each
 * request is built.
 */
public class DriverService {

    /**
     * 加载司机行程列表
     */
    public void execUncompletedTravels(@NonNull int pageNo, @NonNull final OnNetResultListener<UncompletedTravelsEntity> listener) {
        // Requests one page of the driver's open travels. pageNo is forwarded exactly as given,
        // with no range check here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("pageNo", pageNo);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/listlv1")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        UncompletedTravelsEntity uncompletedTravelsEntity = GsonUtil.create().fromJson(s, UncompletedTravelsEntity.class);
                        // A null parse result still reaches the listener with the flag false, so
                        // callers see an empty answer rather than a network failure.
                        if (uncompletedTravelsEntity == null) {
                            listener.onResult(null, false);
                        } else {
                            listener.onResult(uncompletedTravelsEntity, false);
                            // The cache is written only after the listener has run, so code inside
                            // onResult that reads CasheUtil still sees the previous list. Moving
                            // this line above onResult would change that.
                            CasheUtil.putTravelList(uncompletedTravelsEntity);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The timeout toast is shown before null is passed with the flag true.
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 加载用户信息数据
     */
    public void initUserInfoData(@NonNull final OnNetResultListener<UserInfoEntity> listener) {
        // Fetches the logged-in driver's profile; the body carries only the token.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/driver/detail")
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        UserInfoEntity userInfoEntity = GsonUtil.create().fromJson(s, UserInfoEntity.class);
                        // Side effects run only for status 200. For example, a reply with status
                        // 401 still reaches the listener but leaves the stored phone number and
                        // authenStatus untouched.
                        if (userInfoEntity != null && userInfoEntity.getStatus() == 200) {
                            // A 200 reply is expected to carry a driver object, since both stored
                            // values are read from getDriver().
                            UserClass.getInstance().setPhoneNumber(userInfoEntity.getDriver().getPhone());
                            // Writing the driver status under the key authenStatus keeps it after
                            // this callback ends, where later code can read it without another
                            // request.
                            UserSharedPreferencesUtil.getInstance().put("authenStatus", userInfoEntity.getDriver().getStatus());
                        }
                        // The listener gets the entity whatever its status, so callers must check
                        // getStatus themselves before trusting the data.
                        listener.onResult(userInfoEntity, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // As in most methods here, the listener is told that the network failed.
                        super.onError(call, response, e);
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 加载快车数据
     */
    public void execFastList(@NonNull final OnNetResultListener<ReleaseFastEntity> listener) {
        // Lists the driver's fast-car entries; the request carries nothing but the token.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/fast/list")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ReleaseFastEntity releaseFastEntity = GsonUtil.create().fromJson(s, ReleaseFastEntity.class);
                        // Both branches pass the parse result with the flag false, so the null
                        // check only makes the no-data case explicit.
                        if (releaseFastEntity == null) {
                            listener.onResult(null, false);
                        } else {
                            listener.onResult(releaseFastEntity, false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // This error path passes null with the flag true but shows no toast,
                        // leaving any message to the caller.
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 加载首页接乘客的数据
     *
     * @param myLocation 司机当前的位置经纬度
     */
    public void initDriverMainData(@NonNull final double[] myLocation, int pageNo, @NonNull final OnNetResultListener<NearbyPassengerEntity> listener) {
        // Asks for passengers near myLocation, paged by pageNo. The coordinate array is put into
        // the map as the caller built it, so its element order is sent unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("location", myLocation);
        map.put("pageNo", pageNo);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/nearbyPassengerslv1")
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        NearbyPassengerEntity nearbyPassengerEntity = GsonUtil.create().fromJson(s, NearbyPassengerEntity.class);
                        // There is no null check here: a null parse result reaches the listener
                        // like any other, with the flag false.
                        listener.onResult(nearbyPassengerEntity, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // super.onError runs first, then the listener gets null with the flag
                        // true. No toast is shown on this path.
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 加载行程详情
     *
     * @param travelId 行程的id
     */
    public void initTravelDetail(@NonNull long travelId, @NonNull final OnNetResultListener<DriverTravelDetailEntity> listener) {
        // Loads the full record of one travel, keyed by travelId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("travelId", travelId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/detaillv2")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        DriverTravelDetailEntity driverTravelDetailEntity = GsonUtil.create().fromJson(s, DriverTravelDetailEntity.class);
                        if (driverTravelDetailEntity == null) {
                            listener.onResult(null, false);
                        } else {
                            listener.onResult(driverTravelDetailEntity, false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 司机取消单个行程
     */
    public void execCancelTravel(@NonNull final long travelId, @NonNull final OnNetResultListener<Boolean> listener) {
        // Cancels one travel. travelId is final because the success callback needs it again to
        // remove the matching calendar event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("travelId", travelId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/cancel")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        boolean result;
                        try {
                            JSONObject object = new JSONObject(s);
                            // Only status 200 counts as cancelled. A body that is not JSON, or
                            // that lacks the status key, throws JSONException; the catch then
                            // yields false as well.
                            if (object.getInt("status") == 200) {
                                result = true;
                                // The calendar event is found by the travel id as text, so
                                // travelId 1024 becomes "1024", and whatever created the event
                                // must have used the same key. It is removed only after the server
                                // confirms.
                                CalendarActUtil.deleteCalendarEvent(
                                        MainClass.getInstance().getApplicationContext(), String.valueOf(travelId));
                            } else {
                                result = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = false;
                        }
                        // A false result with the flag false means the server refused or replied
                        // unreadably, not that the network failed.
                        listener.onResult(result, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(R.string.out_time);
                        // On a network error the result is false and the flag true, and the
                        // calendar event is left in place.
                        listener.onResult(false, true);
                    }
                });
    }

    /**
     * 加载已完成行程列表
     */
    public void execCompletedTravels(@NonNull int pageNo, @NonNull final OnNetResultListener<CompletedTravelsEntity> listener) {
        // Pages through finished travels with the same token-plus-pageNo body as the open list,
        // but nothing is cached.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("pageNo", pageNo);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/historylv1")
                .upJson(jsonObject)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CompletedTravelsEntity completedTravelsEntity = GsonUtil.create().fromJson(s, CompletedTravelsEntity.class);
                        if (completedTravelsEntity == null) {
                            listener.onResult(null, false);
                        } else {
                            listener.onResult(completedTravelsEntity, false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // There is no super.onError call here; the toast and a null result with
                        // the flag true follow directly.
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 删除已完成行程
     */
    public void execDeleteCompletedTravels(@NonNull long travelId, @NonNull final OnNetResultListener<Boolean> listener) {
        // Deletes one finished travel from the history. Unlike a cancel, it touches no calendar
        // event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("travelId", travelId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/history/delete")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        boolean result;
                        try {
                            JSONObject object = new JSONObject(s);
                            // Success is status 200 only. Any other status, or a reply that cannot
                            // be read as JSON with a status key, gives false.
                            if (object.getInt("status") == 200) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = false;
                        }
                        listener.onResult(result, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The listener is told the request failed, so a caller can refresh or
                        // recover after a delete.
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(false, true);
                    }
                });
    }

    /**
     * 加载已完成行程详情
     */
    public void initCompleteTravelDetail(@NonNull long travelId, @NonNull final OnNetResultListener<CompletedTravelHistoryInfoEntity> listener) {
        // Fetches the stored details of one finished travel by travelId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("travelId", travelId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/history/infolv1")
                .upJson(jsonObject)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CompletedTravelHistoryInfoEntity completedTravelHistoryInfoEntity = GsonUtil.create().fromJson(s, CompletedTravelHistoryInfoEntity.class);
                        if (completedTravelHistoryInfoEntity == null) {
                            listener.onResult(null, false);
                        } else {
                            listener.onResult(completedTravelHistoryInfoEntity, false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 加载我的顺风车
     */
    public void initMyWorkShareLines(@NonNull final OnNetResultListener<SharedLinesEntity> listener) {
        // Loads the shared lines tied to the driver's token. There are no other request fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/driver/myWorkShareLines")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SharedLinesEntity sharedLinesEntity = GsonUtil.create().fromJson(s, SharedLinesEntity.class);
                        // The parsed SharedLinesEntity goes to the listener without a null check.
                        listener.onResult(sharedLinesEntity, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 发布快车
     */
    public void execReleaseFast(@NonNull HashMap paramsMap, @NonNull final OnNetResultListener<TravelIDEntity> listener) {
        // The token is written into the caller's own map before it is serialized. After this call
        // that map holds a token entry, and any token key the caller supplied is overwritten.
        paramsMap.put("token", UserClass.getInstance().getToken());
        // The whole map is handed to JSONObject, so every entry the caller put in becomes a field
        // of the request body.
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/create/fastlv1")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        TravelIDEntity travelIDEntity = GsonUtil.create().fromJson(s, TravelIDEntity.class);
                        // The reply is parsed into TravelIDEntity and passed on as is; a null
                        // result also passes through with the flag false.
                        listener.onResult(travelIDEntity, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 提交司机认证信息
     */
    public void execAuthInfoData(@NonNull Map<String, String> paramsMap, @NonNull Map<String, String> filesMap, @NonNull final OnNetResultListener<Boolean> listener) {
        // Sends the driver audit as a multipart form. Seven text fields are read by fixed names
        // from paramsMap. auditType must be a decimal integer string because Integer.valueOf
        // parses it here: "1" gives 1, while null or "abc" throws before any request is sent.
        PostRequest postRequest = OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/driver/upload/audit")
                .isMultipart(true)
                .params("name", paramsMap.get("name"))
                .params("carMaster", paramsMap.get("carMaster"))
                .params("car", paramsMap.get("car"))
                .params("carNumber", paramsMap.get("carNumber"))
                .params("carColor", paramsMap.get("carColor"))
                .params("aliPay", paramsMap.get("aliPay"))
                .params("auditType", Integer.valueOf(paramsMap.get("auditType")))
                .params("token", UserClass.getInstance().getToken());
        // Each filesMap entry becomes one file part, with the key as the form field name and the
        // value as a file path. For example, key "front" with path "photo.jpg" uploads that file
        // under front. An empty map sends the text fields only.
        for (String key : filesMap.keySet()) {
            postRequest.params(key, new File(filesMap.get(key)));
        }
        // execute starts the request, so every file part has to be added before this line.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The reply is read as a generic Gson JsonObject because only its status field is
                // needed.
                JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                // The result is true for status 200; any other status gives false with the flag
                // false.
                listener.onResult(jsonObject.get("status").getAsInt() == 200, false);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtil.showToast(R.string.out_time);
                listener.onResult(false, true);
            }
        });
    }

    /**
     * 计算行程价格
     */
    public void execTravelPrice(@NonNull double[] origin, @NonNull double[] destination, @NonNull final OnNetResultListener<Double> listener) {
        // Asks the server for a fare between two points; origin and destination go out as the
        // start and end fields.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("start", origin);
        map.put("end", destination);
        JSONObject jsonObject = new JSONObject(map);
        // Unlike every other method here, this one posts to CLIENT_BASE_URL instead of
        // DRIVER_BASE_URL.
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL + "/orders/computePricelv1")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // A 200 reply yields its price field, so {"status":200,"price":18.5}
                            // gives 18.5, and any other status gives 0.0. A 200 reply without
                            // price makes getDouble throw, and the catch turns that into 0.0 too.
                            double price = object.getInt("status") == 200 ? object.getDouble("price") : 0.00D;
                            listener.onResult(price, false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // 0.0 stands for a refusal, an unreadable reply and a real zero fare
                            // alike, and the flag is false in each case, so the listener cannot
                            // tell them apart from the value alone.
                            listener.onResult(0.00D, false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        ToastUtil.showToast(R.string.out_time);
                        // A network failure also reports 0.0, but with the flag true.
                        listener.onResult(0.00D, true);
                    }
                });
    }

    /**
     * 发布行程
     */
    public void execAddTravel(@NonNull Map<String, Object> paramsMap, @NonNull final OnNetResultListener<TravelIDEntity> listener) {
        // As in execReleaseFast, the token is added to the caller's map, which is then serialized
        // whole, so the call changes that map.
        paramsMap.put("token", UserClass.getInstance().getToken());
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/createlv2")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        TravelIDEntity travelIDEntity = GsonUtil.create().fromJson(s, TravelIDEntity.class);
                        // Null or not, the parsed TravelIDEntity goes straight to the listener.
                        listener.onResult(travelIDEntity, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 出发
     */
    public void execDeparture(@NonNull long travelId, @NonNull final OnNetResultListener<Boolean> listener) {
        // Marks the travel as departed on the server.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("travelId", travelId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/departure")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        boolean result;
                        try {
                            JSONObject object = new JSONObject(s);
                            // The result is true only for status 200; an unreadable reply gives
                            // false, the same as a refusal.
                            if (object.getInt("status") == 200) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = false;
                        }
                        listener.onResult(result, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(false, true);
                    }
                });
    }

    /**
     * 乘客上车
     */
    public void execPassengerUp(@NonNull String ordersTravelId, @NonNull final OnNetResultListener<Boolean> listener) {
        // Reports that a passenger has boarded. Unlike the travel-level calls, the booking is
        // identified by the ordersTravelId string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("ordersTravelId", ordersTravelId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/passenger/up")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        boolean result;
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getInt("status") == 200) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = false;
                        }
                        listener.onResult(result, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(false, true);
                    }
                });
    }

    /**
     * 乘客迟到
     */
    public void execPassengerLate(@NonNull String ordersTravelId, @NonNull final OnNetResultListener<Boolean> listener) {
        // Reports a passenger as late, keyed by ordersTravelId like the boarding call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("ordersTravelId", ordersTravelId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/passenger/late")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        boolean result;
                        try {
                            JSONObject object = new JSONObject(s);
                            // Here a 200 reply is not enough: the result is the reply's
                            // lateStatus, so {"status":200,"lateStatus":false} gives false. A 200
                            // reply without lateStatus throws and ends in the catch, which also
                            // gives false.
                            if (object.getInt("status") == 200) {
                                result = object.getBoolean("lateStatus");
                            } else {
                                result = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = false;
                        }
                        // With the flag false, a false result can mean the server said the
                        // passenger is not late, refused the request, or replied unreadably;
                        // nothing here separates these cases.
                        listener.onResult(result, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(false, true);
                    }
                });
    }

    /**
     * 完成行程
     */
    public void execFinishTrip(long travelId, @NonNull final OnNetResultListener<Boolean> listener) {
        // Finishes the travel given by travelId; status 200 is the only success.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("travelId", travelId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/finalylv1")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        boolean result;
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getInt("status") == 200) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = false;
                        }
                        listener.onResult(result, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(false, true);
                    }
                });
    }

    /**
     * 推迟出发
     */
    public void execDeferTravels(@NonNull String startTime, @NonNull long travelId, @NonNull final OnNetResultListener<Boolean> listener) {
        // Moves a travel's start time. startTime is sent as the caller's string, with no format
        // check here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("startTime", startTime);
        map.put("travelId", travelId);
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/deferlv1")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Reports success only when the reply carries status 200.
                        boolean result;
                        try {
                            JSONObject object = new JSONObject(s);
                            result = object.getInt("status") == 200;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = false;
                        }
                        listener.onResult(result, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // There is no super.onError here: the toast shows and the listener gets
                        // false with the flag true.
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(false, true);
                    }
                });
    }

    /**
     * 加载优惠券数据
     */
    public void initCouponData(@NonNull final OnNetResultListener<DiscountEntity> listener) {
        // Loads the coupon data for the token holder; the body carries only the token.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        JSONObject jsonObject = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/driver/Coupon")
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        DiscountEntity discountEntity = GsonUtil.create().fromJson(s, DiscountEntity.class);
                        // The parsed DiscountEntity goes to the listener without a null check.
                        listener.onResult(discountEntity, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(null, true);
                    }
                });
    }

    /**
     * 修改行程座位数
     *
     * @param newSeats 新的座位数
     * @param travelId 行程id
     */
    public void changeSeats(@NonNull int newSeats, @NonNull long travelId, @NonNull final OnNetResultListener<Boolean> listener) {
        // Changes the seat count of one travel. newSeats goes out as given, with no bounds check
        // here, so 0 or a negative number would be sent unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("seats", newSeats);
        map.put("travelId", travelId);
        // The request body is named object, and onSuccess declares its own local object for the
        // reply, which shadows this one inside that callback.
        JSONObject object = new JSONObject(map);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL + "/travel/changeSeats")
                .upJson(object)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        boolean result;
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getInt("status") == 200) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            result = false;
                        }
                        listener.onResult(result, false);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A network failure gives false with the flag true and, unlike most
                        // boolean calls here, shows no toast.
                        listener.onResult(false, true);
                    }
                });
    }

    /**
     * One callback type serves every method here. result holds the parsed entity, a Boolean or a
     * price. isNetWorkProblem is true only when OkGo reported an error, so a null or false result
     * with the flag false means the server answered but gave nothing usable.
     */
    public interface OnNetResultListener<T> {
        /**
         * For Boolean results the error path passes false instead of null, and for prices it
         * passes 0.0, so implementations never receive a null Boolean or Double from this class.
         */
        void onResult(T result, boolean isNetWorkProblem);
    }
}
