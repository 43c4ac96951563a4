/*
 * Wraps the driver-side HTTP API. Each public method builds a JSON body, or for the picture a
 * multipart form, that carries the current token from UserClass. It posts that body with OkGo to a
 * path under a Constant.URL base and reports the result through a small listener interface
 * declared right after it. Replies are either mapped onto entity classes with Gson or read for an
 * integer "status" field, where 200 counts as success, and most failures show a timeout toast. The
 * class keeps no state of its own; besides toasts and the token written into caller-supplied maps,
 * only the user-info call updates UserClass and the RongIM user cache, and only the shared-lines
 * call stores the raw reply in SharedPreferences.
 */
package com.zenmetor.apublic.net;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.entity.BlackListEntity;
import com.zenmetor.apublic.entity.BusinessDistrictsEntity;
import com.zenmetor.apublic.entity.CommonTravelEntity;
import com.zenmetor.apublic.entity.DiscountEntity;
import com.zenmetor.apublic.entity.SharedLinesDriverEntity;
import com.zenmetor.apublic.entity.SharedLinesEntity;
import com.zenmetor.apublic.entity.SharedLinesUsersEntity;
import com.zenmetor.apublic.entity.UncompletedTravelsEntity;
import com.zenmetor.apublic.entity.UserInfoEntity;
import com.zenmetor.apublic.entity.UserInfoShareEntity;
import com.zenmetor.apublic.entity.WalletEntity;
import com.zenmetor.apublic.entity.WalletMainEntity;
import com.zenmetor.apublic.entity.WaterBillEntity;
import com.zenmetor.base.Constant;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.entity.AddressEntity;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.SharedPreferencesUtil;
import com.zenmetor.base.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so instances are interchangeable. Every method reads the token from UserClass at
 * the moment of the call, so the token sent is whatever UserClass holds then.
 */
public class PublicService {

    //初始化个人信息数据
    public void initUserInfoData(@NonNull final OnUserInfoDataListener listener) {
        // A one-key map becomes the JSON body, so the server receives the token as a JSON object
        // rather than as form fields.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/detail";
        // execute is asynchronous: this method returns at once, and the listener is called later
        // from one of the callbacks below.
        OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Gson returns null for an empty body, which is why the entity is checked
                        // before its status is read. A body that is not valid JSON makes fromJson
                        // throw instead.
                        UserInfoEntity entity = GsonUtil.create().fromJson(s, UserInfoEntity.class);
                        if (entity != null) {
                            // Status 200 copies the driver's phone number and company and home
                            // addresses into UserClass, then refreshes RongIM's user-info cache so
                            // chat views show the current nickname and picture.
                            if(entity.getStatus() == 200){
                                UserClass.getInstance().setPhoneNumber(entity.getDriver().getPhone());
                                AddressEntity.DriverEntity addressEntity = new AddressEntity.DriverEntity();
                                addressEntity.setAddr_company(entity.getDriver().getAddr_company());
                                addressEntity.setLocation_company(entity.getDriver().getLocation_company());
                                addressEntity.setAddr_home(entity.getDriver().getAddr_home());
                                addressEntity.setLocation_home(entity.getDriver().getLocation_home());
                                UserClass.getInstance().setAddress(addressEntity);
                                // The phone number becomes the IM user id. A missing picture gives
                                // a null portrait URI rather than passing null to Uri.parse.
                                UserInfo userInfo = new UserInfo(String.valueOf(entity.getDriver().getPhone()), entity.getDriver().getNickName(), entity.getDriver().getPicture() == null ? null : Uri.parse(entity.getDriver().getPicture()));
                                RongIM.getInstance().refreshUserInfoCache(userInfo);
                            }
                            // Status -1 signs the user out through UserClass. The entity is still
                            // handed to the listener afterwards, so callers see the -1 status as
                            // well.
                            if(entity.getStatus() == -1){
                                UserClass.getInstance().signOut();
                            }
                        }
                        // Called for every reply that parsed, including a null entity from an
                        // empty body and any status other than 200.
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // This is the only failure path in the class without a toast. The listener
                        // gets null, and the response and exception are printed to standard
                        // output.
                        listener.onData(null);
                        System.out.println(response);
                        System.out.println(e.toString());
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        super.onCacheSuccess(s, call);
                        System.err.println(s);
                        // Empty cached text is skipped, so the listener gets no call for it.
                        if (!TextUtils.isEmpty(s)) {
                            UserInfoEntity entity = GsonUtil.create().fromJson(s, UserInfoEntity.class);
                            listener.onData(entity);
                        }
                    }
                });
    }

    /**
     * Shared by initUserInfoData and initWithdrawalsData; the entity may be null on an empty body
     * or on failure.
     */
    public interface OnUserInfoDataListener {
        void onData(UserInfoEntity entity);
    }

    //初始化钱包信息
    public void initWalletData(@NonNull final OnWalletDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/money";
        OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The entity is passed on without any status check and is null when the
                        // body is empty.
                        WalletEntity entity = GsonUtil.create().fromJson(s, WalletEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure only the timeout toast appears; the listener is not called,
                        // so a caller waiting on it gets no callback.
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public interface OnWalletDataListener {
        void onData(WalletEntity entity);
    }

    /**
     * Same request shape as initWalletData, differing only in path and entity type, with the same
     * toast-only failure path.
     */
    public void initWaterBillData(@NonNull final OnWaterBillDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/waterBill";
        OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WaterBillEntity entity = GsonUtil.create().fromJson(s, WaterBillEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public interface OnWaterBillDataListener{
        void onData(WaterBillEntity entity);
    }
    //初始化钱包界面数据
    public void initWalletMainData(@NonNull final OnWalletMainDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        // Posts to /driver/wallet, a different path from the /driver/money path that
        // initWalletData uses.
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/wallet";
        OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        WalletMainEntity entity = GsonUtil.create().fromJson(s, WalletMainEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public interface OnWalletMainDataListener {
        void onData(WalletMainEntity entity);
    }

    //初始化提现界面数据
    public void initWithdrawalsData(@NonNull final OnUserInfoDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        // Same endpoint and body as initUserInfoData, but the reply goes straight to the listener.
        // There is no UserClass update, no chat cache refresh and no sign-out on status -1, and a
        // failure shows a toast without calling the listener.
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/detail";
        OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        UserInfoEntity entity = GsonUtil.create().fromJson(s, UserInfoEntity.class);
                        listener.onData(entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //执行提现操作
    public void execWithdrawalsData(@NonNull String money, @NonNull final OnWithdrawalsSuccessDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("payType", 1);
        map.put("aliPay", "");
        // The timestamp is taken at request time in 24-hour year-month-day hour:minute:second
        // form. Fixing the locale keeps the pattern's output independent of the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        map.put("enchshmentTime", simpleDateFormat.format(new Date()));
        // parseDouble runs before any request, so text such as "12.5" is sent as the JSON number
        // 12.5. Empty or non-numeric text throws NumberFormatException to the caller, and nothing
        // is sent.
        map.put("enchshment", Double.parseDouble(money));
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/enchshment";
        OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Parsed into the nested ExecWithdrawalsEntity type. Its status is left
                        // for the listener to inspect.
                        UserInfoEntity.ExecWithdrawalsEntity entity = GsonUtil.create().fromJson(s, UserInfoEntity.ExecWithdrawalsEntity.class);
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
     * Receives the withdrawal reply. It is never called on a network failure.
     */
    public interface OnWithdrawalsSuccessDataListener {
        void onData(UserInfoEntity.ExecWithdrawalsEntity entity);
    }

    //初始化优惠券数据
    public void initCouponData(@NonNull final OnCouponDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/Coupon";
        OkGo.<String>post(url)
                .upJson(jsonObject)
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
                        // After the toast the listener gets null, which matches the @Nullable
                        // parameter of OnCouponDataListener.
                        listener.onResult(null);
                    }
                });
    }

    public interface OnCouponDataListener {
        void onResult(@Nullable DiscountEntity entity);
    }

    //执行芝麻认证数据
    public void initZMRZData(@NonNull String name, @NonNull String idCard, @NonNull final OnZMRZDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("name", name);
        // The keys are sent exactly as written here, including the IDcard capitalisation.
        map.put("IDcard", idCard);
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/zmxy";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The raw body is handed over unparsed. The listener's parameter is named
                        // url, but it receives the whole response text.
                        listener.onResult(s);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        // A failure passes an empty string rather than null, so the listener sees
                        // either the raw body or "".
                        listener.onResult("");
                    }
                });
    }

    /**
     * Receives the raw reply text, or an empty string after a failure.
     */
    public interface OnZMRZDataListener {
        void onResult(@Nullable String url);
    }

    //将user info 送入服务器
    public void sendUserInfo(@NonNull UserInfoEntity info, @NonNull final OnSendUserInfoDataListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        UserInfoEntity.DriverEntity driver = info.getDriver();
        // Only the token and the six profile fields below are sent; any other DriverEntity field
        // takes no part in this update.
        map.put("token", UserClass.getInstance().getToken());
        map.put("nickName", driver.getNickName());
        map.put("sex", driver.getSex());
        map.put("age", driver.getAge());
        map.put("company", driver.getCompany());
        map.put("job", driver.getJob());
        map.put("position", driver.getPosition());
        JSONObject object = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/detail/changelv1";
        PostRequest postRequest = OkGo.<String>post(url)
                .upJson(object.toString());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                // Only the integer status is read: 200 reports true and any other value reports
                // false.
                int status = jsonObject.get("status").getAsInt();
                if (status == 200) {
                    listener.onData(true);
                } else {
                    listener.onData(false);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A network failure shows the toast but does not call the listener, so neither
                // true nor false arrives.
                Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * true only for status 200, and never called on a network failure.
     */
    public interface OnSendUserInfoDataListener {
        void onData(boolean isSuccess);
    }

    //执行up img 数据
    public void execUpImgData(@NonNull File file, @NonNull final OnUpImgDataListener listener) {
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/detail/picture";
        // Sent as multipart form data rather than JSON: the token is a text part and the file is a
        // part named picture.
        OkGo.<String>post(url)
                .isMultipart(true)
                .params("token", UserClass.getInstance().getToken())
                .params("picture", file)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = GsonUtil.create();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                int status = jsonObject.get("status").getAsInt();
                if (status == 200) {
                    listener.onData(true);
                } else {
                    listener.onData(false);
                }
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.upProgress(currentSize, totalSize, progress, networkSpeed);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Like sendUserInfo, a failure here only toasts and leaves the listener uncalled.
                Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface OnUpImgDataListener {
        void onData(boolean success);
    }

    //执行init share userInfo
    public void initUserShareInfoData(@NonNull String phone, @NonNull final OnUserInfoShareDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        // The other driver's phone number goes under other_phone, while the token identifies the
        // requesting user.
        map.put("other_phone", phone);
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/other/detail";
        OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The reply is passed on without a status check; a failure only toasts and
                        // does not call the listener.
                        UserInfoShareEntity entity = GsonUtil.create().fromJson(s, com.zenmetor.apublic.entity.UserInfoShareEntity.class);
                        listener.onData(entity);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public interface OnUserInfoShareDataListener {
        void onData(com.zenmetor.apublic.entity.UserInfoShareEntity entity);
    }

    //执行拉黑
    public void initLaheiData(@NonNull String balcker, @NonNull final OnLaheiDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        // parseLong runs before the request, so text with non-digits or beyond the long range
        // throws NumberFormatException and nothing is sent. Valid text is sent as a JSON number.
        map.put("blacker_phone", Long.parseLong(balcker));
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/blacklist/add";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        int statu = jsonObject.get("status").getAsInt();
                        // Status 200 calls the listener with an empty string. Any other status
                        // shows a fixed toast and does not call the listener.
                        if (statu == 200) {
                            listener.onResult("");
                        } else {
                            Toast.makeText(MainClass.getInstance().getApplicationContext(), "获取数据失败 请再试一次", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        // A failure also passes an empty string, so the argument alone does not
                        // tell success from a network failure.
                        listener.onResult("");
                    }
                });
    }

    /**
     * Shared by the add and cancel calls. It gets an empty string both on success and on network
     * failure.
     */
    public interface OnLaheiDataListener {
        void onResult(@Nullable String result);
    }

    //执行取消拉黑
    public void iniQxLaheiData(@NonNull String blacker, @NonNull final OnLaheiDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("blacker_phone", Long.parseLong(blacker));
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/blacklist/cancle";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        int statu = jsonObject.get("status").getAsInt();
                        if (statu == 200) {
                            listener.onResult("");
                        } else {
                            Toast.makeText(MainClass.getInstance().getApplicationContext(), "获取数据失败 请再试一次", Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult("");
                    }
                });
    }

    //执行共享Lines信息
    public void initShareLines(@NonNull final OnShareLinesListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/myShareLines";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The raw body is saved under client_line before parsing. It is therefore
                        // stored even when the later Gson call throws or returns null.
                        SharedPreferencesUtil.getInstance().put("client_line", s);
                        SharedLinesEntity entity = GsonUtil.create().fromJson(s, SharedLinesEntity.class);
                        // true here means only that the HTTP call completed. The entity's own
                        // status is not checked, and the entity is null for an empty body.
                        listener.onResult(entity, true);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    public interface OnShareLinesListener {
        void onResult(@Nullable SharedLinesEntity entity, boolean isSuccess);
    }

    /**
     * Same flow as initShareLines but for the myWorkShareLines path, and its reply is not saved in
     * SharedPreferences.
     */
    public void initMyWorkShareLines(@NonNull final OnMyWorkShareLinesListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/myWorkShareLines";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SharedLinesEntity entity = GsonUtil.create().fromJson(s, SharedLinesEntity.class);
                        listener.onResult(entity, true);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    public interface OnMyWorkShareLinesListener {
        void onResult(@Nullable SharedLinesEntity entity, boolean isSuccess);
    }

    //执行退出共享Lines
    public void execExitShareLines(@NonNull String driverLinesId, @NonNull final OnExitShareLinesListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        // driverLinesId is sent as the string the caller passed, not converted to a number.
        map.put("driverLinesId", driverLinesId);
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/exitShareLines";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object = null;
                        try {
                            object = new JSONObject(s);
                            // getInt throws JSONException when status is absent or not numeric.
                            // Otherwise 200 reports true and anything else reports false.
                            int status = object.getInt("status");
                            if (status == 200) {
                                listener.onResult(true);
                            } else {
                                listener.onResult(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not valid JSON, or has no integer "status", is
                            // reported as false, as is a parsed non-200 status.
                            listener.onResult(false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(false);
                    }
                });
    }

    /**
     * false covers network failure, unreadable JSON and any status other than 200.
     */
    public interface OnExitShareLinesListener {
        void onResult(boolean isSuccess);
    }


    //执行init Share lines success
    public void initShareLinesUser(@NonNull String driverLinesId, int pageNum, @NonNull final OnShareLinesUserListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("driverLinesId", driverLinesId);
        // pageNum is forwarded unchanged, with no range check here.
        map.put("pageNum", pageNum);
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/shareLines/userlv1";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SharedLinesUsersEntity entity = GsonUtil.create().fromJson(s, SharedLinesUsersEntity.class);
                        listener.onResult(entity, true);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    public interface OnShareLinesUserListener {
        void onResult(@Nullable SharedLinesUsersEntity entity, boolean isSuccess);
    }

    //执行共享列表
    public void initShareLinesDriverUser(@NonNull String shareId, int pageNum, @NonNull final OnShareLinesDriverDataListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        // The shareId argument is sent under the driverLinesId key, the same key
        // initShareLinesUser uses.
        map.put("driverLinesId", shareId);
        map.put("pageNum", pageNum);
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/shareLines/driverlv3";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Logs the raw reply at info level before parsing it.
                        Log.i("ddddd", s);
                        SharedLinesDriverEntity entity = GsonUtil.create().fromJson(s, SharedLinesDriverEntity.class);
                        listener.onResult(entity, true);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    public interface OnShareLinesDriverListener {
        void onResult(@Nullable SharedLinesUsersEntity entity, boolean isSuccess);
    }

    /**
     * Used by initShareLinesDriverUser; the entity is null on failure.
     */
    public interface OnShareLinesDriverDataListener {
        void onResult(@Nullable SharedLinesDriverEntity entity, boolean isSuccess);
    }

    //执行添加路线
    public void execAddShareLines(HashMap<String, Object> map, @NonNull final OnaddShareLinesListener listener) {
        // The token is written into the caller's map, so the map passed in is changed and still
        // holds the token after the call.
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/addShareLines";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The raw body is passed on unparsed, with true for any completed HTTP
                        // call; the server's status is left for the listener.
                        listener.onResult(s, true);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    public interface OnaddShareLinesListener {
        void onResult(@Nullable String s, boolean isSuccess);
    }

    //addressHostory
    //添加到搜索历史记录
    public void execAddressHistoryAdd(@NonNull String driverid, @NonNull double[] location, @NonNull final OnAddressHistoryAddListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        // The parameter named driverid is sent under the address key.
        map.put("address", driverid);
        map.put("location", location);
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/address/history_add";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object;
                        try {
                            object = new JSONObject(s);
                            int status = object.getInt("status");
                            // The server's status is passed through as it is. true means the reply
                            // parsed, not that the status was 200.
                            listener.onResult(status, true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // -30 marks a reply that could not be read as JSON with an integer
                            // status, and -31 below marks a network failure, so the listener can
                            // tell the two apart.
                            listener.onResult(-30, false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(-31, false);
                    }
                });
    }

    /**
     * status is -30 or -31 in the two local failure cases, otherwise the server's value.
     */
    public interface OnAddressHistoryAddListener {
        void onResult(int status, boolean isSuccess);
    }

    //执行删除搜索历史
    public void execAddressHistorydel(@NonNull final OnAddressHistorydelListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/address/historydel_all";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JSONObject object;
                        try {
                            object = new JSONObject(s);
                            int status = object.getInt("status");
                            // Reports like execAddressHistoryAdd: the server's status with true,
                            // -30 for unreadable JSON, -31 for a network failure.
                            listener.onResult(status, true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onResult(-30, false);
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(-31, false);
                    }
                });
    }

    public interface OnAddressHistorydelListener {
        void onResult(int status, boolean isSuccess);
    }

    //修改地址
    public void execChangeAddress(@NonNull HashMap<String, Object> info, @NonNull final OnAddressChangeListener listener) {
        // Writes the token into the caller's map, which therefore changes as a side effect of this
        // call.
        info.put("token", UserClass.getInstance().getToken());
        JSONObject object = new JSONObject(info);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/address/change";
        OkGo.<String>post(url)
                .upJson(object)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        AddressEntity entity = GsonUtil.create().fromJson(s, AddressEntity.class);
                        // true only means the request completed. A null entity from an empty body,
                        // or a status other than 200, still arrives with true.
                        listener.onData(true, entity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(false, null);
                    }
                });
    }

    public interface OnAddressChangeListener {
        void onData(boolean isSuccess, @Nullable AddressEntity entity);
    }

    //执行 init address History
    public void initAddressHistory(@NonNull final onAddressHistoryListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/address/history";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The history reaches the listener as the raw body string, so callers do
                        // their own parsing.
                        listener.onResult(s, true);
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // This failure path skips super.onError, shows the toast and calls the
                        // listener with null and false.
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    public interface onAddressHistoryListener {
        void onResult(String entity, boolean isSuccess);
    }

    //执行商圈信息
    public void initBusiness(@NonNull double[] arrayDouble, @NonNull final OngetBusinessListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        // The coordinate array is the only input besides the token.
        map.put("location", arrayDouble);
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/getBusiness/byLocation";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        BusinessDistrictsEntity entity = GsonUtil.create().fromJson(s, BusinessDistrictsEntity.class);
                        // true for any parsed reply whatever its status; the entity is null for an
                        // empty body.
                        listener.onResult(entity, true);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    public interface OngetBusinessListener {
        void onResult(@Nullable BusinessDistrictsEntity entity, boolean isSuccess);
    }

    //执行拉黑列表
    public void initBlacklist(@NonNull final OnBlacklistListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/blacklist";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        BlackListEntity entity = GsonUtil.create().fromJson(s, BlackListEntity.class);
                        // An empty body gives a null entity from Gson, which is reported as
                        // failure just like a network error. A parsed body reports true whatever
                        // its status.
                        if (entity == null)
                            listener.onResult(null, false);
                        else
                            listener.onResult(entity, true);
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
     * entity is null exactly when isSuccess is false.
     */
    public interface OnBlacklistListener {
        void onResult(@Nullable BlackListEntity entity, boolean isSuccess);
    }

    //获取常用的地址
    public void initCommonTravel(@NonNull final OnCommonTravelListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/addresslv1";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The listener method is named onResule. The entity is passed without a
                        // status check and is null for an empty body.
                        CommonTravelEntity entity = GsonUtil.create().fromJson(s, CommonTravelEntity.class);
                        listener.onResule(entity, true);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResule(null, false);
                    }
                });
    }

    public interface OnCommonTravelListener {
        void onResule(@Nullable CommonTravelEntity entity, boolean isSuccess);
    }

    //execCommonTravel
    public void execCommonTravel(@NonNull HashMap<String, Object> map, @NonNull final OnSetCommonTravelListener listener) {
        // The token goes into the caller's map, so that map is changed after the call.
        map.put("token", UserClass.getInstance().getToken());
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/address/changelv4";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The body is never read, so the result depends only on whether the HTTP
                        // call completed.
                        listener.onResule(true);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResule(false);
                    }
                });
    }

    public interface OnSetCommonTravelListener {
        void onResule(boolean success);
    }

    //修改保密信息
    public void iniVSNameData(@NonNull int passType) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        // passType is sent as an integer under the secretName key.
        map.put("secretName", passType);
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/driver/secretName";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = GsonUtil.create();
                        JsonObject result = gson.fromJson(s, JsonObject.class);
                        int state = result.get("status").getAsInt();
                        if (state != 200)
                            Toast.makeText(MainClass.getInstance().getApplicationContext(), "修改失败 请再试一次", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks for travels page by page under the pageNo key, a different name from the pageNum used
     * by the shared-lines calls.
     */
    public void execUncompletedTravels(@NonNull int pageNo, @NonNull final OnUncompletedTravelsListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("pageNo", pageNo);
        final JSONObject jsonObject = new JSONObject(map);
        String url = Constant.URL.DRIVER_BASE_URL + "/travel/listlv1";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        UncompletedTravelsEntity entity = GsonUtil.create().fromJson(s, UncompletedTravelsEntity.class);

                        // A null entity from an empty body is reported as failure; any parsed
                        // reply is reported as success whatever its status.
                        if(entity == null)
                            listener.onResult(null,false);
                        else
                            listener.onResult(entity,true);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                        listener.onResult(null, false);
                    }
                });
    }

    /**
     * entity is null exactly when isSuccess is false.
     */
    public interface OnUncompletedTravelsListener {
        void onResult(UncompletedTravelsEntity entity, boolean isSuccess);
    }

    //获取预计价格
    public void execTravelPrice(@NonNull double[] startArray, @NonNull double[] endArray, @NonNull final OnNetResultListener<Double> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserClass.getInstance().getToken());
        map.put("start", startArray);
        map.put("end", endArray);
        final JSONObject jsonObject = new JSONObject(map);
        // Goes to CLIENT_BASE_URL, where every other method in this class uses DRIVER_BASE_URL.
        String url = Constant.URL.CLIENT_BASE_URL + "/orders/computePricelv1";
        OkGo.<String>post(url)
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            // The flag here means failure, the reverse of the isSuccess flags
                            // elsewhere. Status 200 with price 12.5 gives onResult(12.5, false),
                            // while status 500 gives onResult(0.0, true) without reading price.
                            listener.onResult(status == 200 ? jsonObject.getDouble("price") : 0.0, status != 200);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Unreadable JSON, a missing status, or a 200 reply with no numeric
                            // price all end here and report 0.0 as a failure.
                            listener.onResult(0.0, true);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Uses ToastUtil rather than Toast with the application context; the
                        // listener still gets the 0.0 failure result.
                        ToastUtil.showToast(R.string.out_time);
                        listener.onResult(0.0, true);
                    }
                });
    }

    /**
     * Generic result callback whose second argument is true on failure, so callers must not read
     * it like the isSuccess flags of the other listeners.
     */
    public interface OnNetResultListener<T> {
        void onResult(T result, boolean isFailure);
    }
}
