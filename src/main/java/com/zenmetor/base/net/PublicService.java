/*
 * Wraps the app's HTTP endpoints as asynchronous OkGo POST calls. Each method builds a JSONObject
 * from a map, posts it to Constant.URL.DRIVER_BASE_URL or CLIENT_BASE_URL, parses the reply with
 * Gson and passes the result to a one-method listener. State is shared through the UserClass
 * singleton: doLogin and initUserInfoData write to it, and the token-bearing calls read the token
 * stored there. Failure handling differs per method: most show the out_time toast without calling
 * the listener, so a caller waiting on a result may never get one.
 */
package com.zenmetor.base.net;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.zenmetor.base.Constant;
import com.zenmetor.base.MainClass;
import com.zenmetor.base.R;
import com.zenmetor.base.UserClass;
import com.zenmetor.base.entity.ADLoadEntity;
import com.zenmetor.base.entity.AddressEntity;
import com.zenmetor.base.entity.UserInfoEntity;
import com.zenmetor.base.utils.GsonUtil;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class PublicService {


    public void sendCode(@NonNull String phone, @NonNull final OnCodeDataListener listener) {
        Map<String, Long> paramsMap = new HashMap<>();
        // Long.valueOf sends the phone as a JSON number; for example "12345678901" goes out as
        // 12345678901, which is beyond int range. Leading zeros are lost, and a non-digit string
        // throws NumberFormatException before any request is made.
        paramsMap.put("phone", Long.valueOf(phone));
        JSONObject jsonObject = new JSONObject(paramsMap);

        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL.concat("/sendCaptcha"))
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        // The listener gets true only when status equals 200, and false for any
                        // other status.
                        listener.onData(jsonObject.get("status").getAsInt() == 200);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a network failure only the toast appears; the listener is not called.
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string.out_time, Toast.LENGTH_SHORT).show();
                    }

                });


    }

    public void doLogin(@NonNull final String phone, @NonNull String captcha, @NonNull final
    OnLoginDataListener listener) {
        Map<String, Long> paramsMap = new HashMap<>();
        paramsMap.put("phone", Long.valueOf(phone));
        // The captcha is also sent as a number, so "0042" goes out as 42.
        paramsMap.put("captcha", Long.valueOf(captcha));

        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL.concat("/login"))
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject
                                .class);
                        // On status 200 the IM token, the session token and the phone are stored
                        // in UserClass before the listener hears true, so the listener can already
                        // rely on them.
                        if (jsonObject.get("status").getAsInt() == 200) {
                            UserClass.getInstance().setRonToken(jsonObject.
                                    get("rongToken").getAsString());
                            UserClass.getInstance().setToken(jsonObject.
                                    get("token").getAsString());


                            // This parse cannot fail, because the same string already passed
                            // Long.valueOf when the request was built.
                            UserClass.getInstance().setPhoneNumber(Long.parseLong(phone));

                            listener.onData(true);

                        } else {
                            listener.onData(false);
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string
                                .out_time, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Posts the message together with the stored token. Unlike most calls here, a network failure
     * both shows the toast and reports false, so the listener always gets an answer.
     */
    public void execUpdateFeedBack(String msg, @NonNull final OnBooleanDataListener listener) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", UserClass.getInstance().getToken());
        paramsMap.put("msg", msg);


        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL.concat("/user/feedback"))
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        if (jsonObject.get("status").getAsInt() == 200) {
                            listener.onData(true);
                        } else {
                            listener.onData(false);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string
                                .out_time, Toast.LENGTH_SHORT).show();
                        listener.onData(false);
                    }
                });


    }

    /**
     * Posts an empty object {} to the client base URL rather than the driver one. The Gson-parsed
     * ADLoadEntity is passed straight through without any status check.
     */
    public void initADLoad(@NonNull final OnADLoadDataListener listener) {
        Map<String, Object> paramsMap = new HashMap<>();


        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.CLIENT_BASE_URL.concat("/app/banner"))
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ADLoadEntity adLoadEntity = GsonUtil.create().fromJson(s, ADLoadEntity.class);
                        listener.onData(adLoadEntity);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string
                                .out_time, Toast.LENGTH_SHORT).show();
                    }
                });


    }

    public void initUpdate(@NonNull final OnUpdateDataListener listener) {
        Map<String, Object> paramsMap = new HashMap<>();

        // flag 0 is the only parameter sent. The reply string goes to the listener unparsed, so
        // the caller decides how to read it.
        paramsMap.put("flag", 0);

        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL.concat("/version/update"))
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        listener.onData(s);

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string
                                .out_time, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure is reported.
     * JSONObject(Map) wraps the double array as a JSON array, so {1.5, 2.5} is sent as [1.5,2.5].
     */
    public void updateLocation(@NonNull double[] location){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token",UserClass.getInstance().getToken());
        paramsMap.put("location",location);
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL.concat("/driver/update/location"))
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                    }
                });
    }


    /**
     * Also fire-and-forget: the mark is posted with the token and the reply is not read.
     */
    public void addIntegral(int mark){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token",UserClass.getInstance().getToken());
        paramsMap.put("mark",mark);
        JSONObject jsonObject  = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL.concat("/auction/addIntegral"))
                .upJson(jsonObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                    }
                });

    }

    /**
     * A network failure calls the listener with false.
     */
    public void initUserInfoData(final OnCodeDataListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", UserClass.getInstance().getToken());
        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL.concat("/driver/detail"))
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        UserInfoEntity userInfoEntity = GsonUtil.create().fromJson(s,
                                UserInfoEntity.class);

                        // A null entity, as Gson returns for an empty body, leads to no listener
                        // call at all.
                        if (userInfoEntity != null) {


                            if (userInfoEntity.getStatus() == 200) {
                                // The listener hears true before the phone, address and IM cache
                                // below are updated, so code that reads UserClass inside the
                                // callback still sees the previous values.
                                listener.onData(true);
                                UserClass.getInstance().setPhoneNumber(userInfoEntity.getDriver().getPhone());
                                // Only the four company and home address fields are copied into a
                                // new DriverEntity before it is stored.
                                AddressEntity.DriverEntity addressEntity = new AddressEntity.DriverEntity();
                                addressEntity.setAddr_company(userInfoEntity.getDriver().getAddr_company());
                                addressEntity.setLocation_company(userInfoEntity.getDriver().getLocation_company());
                                addressEntity.setAddr_home(userInfoEntity.getDriver().getAddr_home());
                                addressEntity.setLocation_home(userInfoEntity.getDriver().getLocation_home());

                                UserClass.getInstance().setAddress(addressEntity);

                                // Refreshes the IM user cache under the phone number as a string
                                // id, with a null portrait Uri when the server sends no picture.
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(userInfoEntity
                                        .getDriver().getPhone())
                                        , userInfoEntity.getDriver().getNickName(), userInfoEntity.getDriver().getPicture() == null ? null : Uri.parse
                                        (userInfoEntity.getDriver().getPicture())));


                            } else {
                                listener.onData(false);
                            }

                            // Status -1 means the session is no longer valid
                            if (userInfoEntity.getStatus() == -1) {
                                // A -1 status has already reported false through the else branch
                                // above; the sign-out follows it.
                                UserClass.getInstance().signOut();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Unlike most methods here, no toast is shown on this failure.
                        listener.onData(false);
                    }
                });
    }

    public void isAddShareLinesData(@NonNull final OnBooleanDataListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", UserClass.getInstance().getToken());


        JSONObject jsonObject = new JSONObject(paramsMap);
        OkGo.<String>post(Constant.URL.DRIVER_BASE_URL.concat("/driver/haveShareLines"))
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        JsonObject jsonObject = GsonUtil.create().fromJson(s, JsonObject.class);
                        if (jsonObject.get("status").getAsInt() == 200) {
                            // Only a 200 reply calls the listener, passing the travels flag; any
                            // other status leaves the listener uncalled.
                            listener.onData(jsonObject.get("travels").getAsBoolean());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(MainClass.getInstance().getApplicationContext(), R.string
                                .out_time, Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * Used by sendCode and initUserInfoData; true means the server answered with status 200.
     */
    public interface OnCodeDataListener {
        void onData(boolean data);
    }

    /**
     * Used by doLogin; true means the tokens and the phone have already been stored.
     */
    public interface OnLoginDataListener {
        void onData(boolean data);
    }

    /**
     * Receives the parsed banner reply, whose status is not checked.
     */
    public interface OnADLoadDataListener {
        void onData(ADLoadEntity data);
    }

    /**
     * Receives the raw JSON text of the version reply.
     */
    public interface OnUpdateDataListener {
        void onData(String data);
    }

    /**
     * Used by execUpdateFeedBack and isAddShareLinesData; for the latter the value is the server's
     * travels flag, not success.
     */
    public interface OnBooleanDataListener {
        void onData(boolean data);
    }


}
