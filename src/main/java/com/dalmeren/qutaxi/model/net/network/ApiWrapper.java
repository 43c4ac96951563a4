/*
 * Turns each screen-level call into a Retrofit request to the car-network server and back into an
 * RxJava Observable of just the payload. A public method packs its arguments with body() or
 * text(), asks service() for the ApiService bound to the current base URL, and passes the call
 * through unwrap(). The singleton keeps that service and the URL it was built for, so a change to
 * InitConfig.carUrl is picked up at the next method call. One Gson instance both writes request
 * bodies and reads responses, so its naming rule works in both directions. A few methods also read
 * the last saved position before building the request.
 */
package com.dalmeren.qutaxi.model.net.network;

import com.dalmeren.qutaxi.model.bean.ActivateBoxDetailsBean;
import com.dalmeren.qutaxi.model.bean.AuthNameBean;
import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.model.bean.BannerBean;
import com.dalmeren.qutaxi.model.bean.BoxExtendTimeOrderBean;
import com.dalmeren.qutaxi.model.bean.CarAuthBean;
import com.dalmeren.qutaxi.model.bean.ChainStatusBean;
import com.dalmeren.qutaxi.model.bean.ChargeInfoBean;
import com.dalmeren.qutaxi.model.bean.CreateTravelShareBean;
import com.dalmeren.qutaxi.model.bean.DriverTravelPositionBean;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.EquitiesMoneyBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.GetCpleTokenBean;
import com.dalmeren.qutaxi.model.bean.GetPositionBean;
import com.dalmeren.qutaxi.model.bean.GetRecommendedRouteBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingDetailBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingListBean;
import com.dalmeren.qutaxi.model.bean.HaveFaceImageBean;
import com.dalmeren.qutaxi.model.bean.HomeFixedLineBean;
import com.dalmeren.qutaxi.model.bean.ImageCompareBean;
import com.dalmeren.qutaxi.model.bean.InviteFriendBean;
import com.dalmeren.qutaxi.model.bean.InvitePageEntity;
import com.dalmeren.qutaxi.model.bean.InviteRankEntity;
import com.dalmeren.qutaxi.model.bean.JointNftStatusBean;
import com.dalmeren.qutaxi.model.bean.MakeNftStatusBean;
import com.dalmeren.qutaxi.model.bean.MessageNuberBean;
import com.dalmeren.qutaxi.model.bean.MineSelfInspectionBean;
import com.dalmeren.qutaxi.model.bean.MineShareTravelBean;
import com.dalmeren.qutaxi.model.bean.MyHashrateEntity;
import com.dalmeren.qutaxi.model.bean.MyTodayInviteBean;
import com.dalmeren.qutaxi.model.bean.OrderPayStatusBean;
import com.dalmeren.qutaxi.model.bean.PayImageStateBean;
import com.dalmeren.qutaxi.model.bean.PromotionDetailsBean;
import com.dalmeren.qutaxi.model.bean.QbhPresaleDetailBean;
import com.dalmeren.qutaxi.model.bean.QbhPresaleProgreeBean;
import com.dalmeren.qutaxi.model.bean.QcxCommutingBean;
import com.dalmeren.qutaxi.model.bean.QcxNewWelfareBean;
import com.dalmeren.qutaxi.model.bean.SaveType;
import com.dalmeren.qutaxi.model.bean.ServiceMessagesBean;
import com.dalmeren.qutaxi.model.bean.ShippingAddressBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderBean;
import com.dalmeren.qutaxi.model.bean.SignInBean;
import com.dalmeren.qutaxi.model.bean.SystemMessagesBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.bean.TravelDepartRuleBean;
import com.dalmeren.qutaxi.model.bean.TravelInvitationMessageBean;
import com.dalmeren.qutaxi.model.bean.TurntableEndBean;
import com.dalmeren.qutaxi.model.bean.TurntableInfoBean;
import com.dalmeren.qutaxi.model.bean.TurntableRecordBean;
import com.dalmeren.qutaxi.model.bean.USerCpleProductDetailBean;
import com.dalmeren.qutaxi.model.bean.UnPledgeAuditStatusBean;
import com.dalmeren.qutaxi.model.bean.UserConfigsBean;
import com.dalmeren.qutaxi.model.bean.UserCpleProductsBean;
import com.dalmeren.qutaxi.model.bean.UserGetContactBean;
import com.dalmeren.qutaxi.model.bean.UserProfitBean;
import com.dalmeren.qutaxi.model.bean.VersionMsg;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderRoomPersonBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveRoomListBean;
import com.dalmeren.qutaxi.model.bean.WorldOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.model.bean.ZengInviteBean;
import com.dalmeren.qutaxi.model.resp.LatestTravelBySafeCodeBean;
import com.dalmeren.qutaxi.model.resp.CreateDriverTravelBean;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.model.resp.FireBoxStateBean;
import com.dalmeren.qutaxi.model.resp.GetAccessStatusBean;
import com.dalmeren.qutaxi.model.resp.GetTravelInProgressBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.model.resp.RealNameInternationalBean;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.views.mine.MyTransferLinesEntity;
import com.dalmeren.qutaxi.model.CarRespShell;
import com.dalmeren.qutaxi.model.InitConfig;
import com.dalmeren.qutaxi.model.bean.CpleSignRecordBean;
import com.dalmeren.qutaxi.model.bean.FixedLineCityListBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldCityListBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * Entry point of every call to the car-network server ({@link InitConfig#carUrl}). Each method builds the
 * request from its arguments (a JSON body whose field names are those the beans read back), sends it
 * through {@link ApiService} with the "token" and "language" headers, and unwraps the response shell:
 * status {@link CarRespShell#SucceedCode} hands the payload to onNext, any other status ends in onError
 * with the server's message; a network failure ends in onError as well.
 */
public class ApiWrapper {

    /**
     * Created on the first getInstance() call and returned by every later one, so all callers
     * share its cached service.
     */
    private static ApiWrapper apiWrapper;

    /**
     * The payload of the shell is sent under {@link CarRespShell#BeanKey}; it lands in resultBean.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            // Applies to writing and reading alike: a field named resultBean in any bean, request
            // or response, maps to BeanKey, and every other field keeps its Java name unchanged,
            // so pageNum stays pageNum and relation_id stays relation_id.
            return "resultBean".equals(f.getName()) ? CarRespShell.BeanKey : FieldNamingPolicy.IDENTITY.translateName(f);
        }
    }).create();

    /**
     * Content type of every body() request; Gson output is sent as UTF-8 text.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Built by service() and reused until InitConfig.carUrl no longer matches baseUrl.
     */
    private ApiService apiService;
    /**
     * The carUrl value apiService was built with; compared by value on each service() call to
     * notice a change.
     */
    private String baseUrl;

    /**
     * Only the singleton is made here; the Retrofit service inside it is built later, on the first
     * request.
     */
    public static ApiWrapper getInstance() {
        if (apiWrapper == null) {
            apiWrapper = new ApiWrapper();
        }
        return apiWrapper;
    }

    /**
     * Built again when InitConfig.carUrl has changed since the last call.
     */
    private synchronized ApiService service() {
        // Compares by value: when carUrl switches from one host to another, the next call builds a
        // new client and service, while Observables already made keep the call from the old one.
        if (apiService == null || !InitConfig.carUrl.equals(baseUrl)) {
            baseUrl = InitConfig.carUrl;
            // The interceptor runs for each request when it is sent, so a token saved after login
            // goes out on the next request without rebuilding the client.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // header() replaces any token or language header the endpoint set instead of
                    // adding a second one.
                    return chain.proceed(chain.request().newBuilder()
                            .header("token", SpUtils.getPreferences("Qcx_User_Info_Token", ""))
                            .header("language", GoogleApiWrapper.googleLanguage())
                            .build());
                }
            }).build();
            // Retrofit rejects a base URL whose path does not end in '/', so carUrl must keep its
            // trailing slash; the RxJava adapter makes each call a cold Observable that sends its
            // request on subscribe, once per subscription.
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * JSON body from name/value pairs; null values are left out.
     */
    private static RequestBody body(Object... pairs) {
        // LinkedHashMap keeps the pairs in argument order, so the JSON fields appear as listed; a
        // repeated name keeps its first place but takes the later value.
        Map<String, Object> map = new LinkedHashMap<>();
        // Steps two at a time and stops before an unpaired last element, which is dropped:
        // body("a", 1, "b") gives {"a":1}. Each even slot must be a String or the cast throws
        // ClassCastException.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        // Values are written by their runtime type: numbers as JSON numbers, booleans as
        // true/false, double arrays and lists as arrays, beans through the shared Gson. A NaN or
        // infinite double makes toJson throw IllegalArgumentException, since Gson refuses them by
        // default. With no pairs the body is {}.
        return RequestBody.create(JSON, GSON.toJson(map));
    }

    private static RequestBody text(Object value) {
        // Sends the value as its string form, e.g. scene 3 becomes the part text "3".
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value));
    }

    /**
     * Success status: the payload goes on; any other status: an error carrying the server's message.
     */
    private static <T> Observable<T> unwrap(Observable<RemoteReturnData<T>> request) {
        // flatMap passes upstream errors through untouched, so network failures and Retrofit's
        // HttpException for non-2xx replies reach onError as they are.
        return request.flatMap(new Func1<RemoteReturnData<T>, Observable<T>>() {
            @Override
            public Observable<T> call(RemoteReturnData<T> data) {
                // A missing status counts as failure, as does any value other than SucceedCode.
                if (data.status != null && data.status == CarRespShell.SucceedCode) {
                    // Emits resultBean as parsed, which may be null for endpoints with no payload;
                    // RxJava 1 hands a null item to onNext.
                    return Observable.just(data.resultBean);
                }
                // Prefers message and falls back to info; when both are null the error is still
                // raised, with a null message.
                return Observable.error(new RuntimeException(data.message != null ? data.message : data.info));
            }
        });
    }

    /**
     * The last position the app saved ("sp_user_current_latlng", a LatLng as JSON): {latitude, longitude}.
     */
    private static double[] savedLocation() {
        // Read through the utilcode SPUtils default store, not the app's SpUtils that holds the
        // token.
        String saved = SPUtils.getInstance().getString("sp_user_current_latlng");
        // When nothing was saved the request still goes out, with 0 for both coordinates.
        if (saved == null || saved.isEmpty()) {
            return new double[]{0, 0};
        }
        // Expects an object with numeric latitude and longitude fields, the shape Gson gives a
        // LatLng; malformed text or a missing field throws here, in the caller's thread, before
        // any request is built.
        JsonObject latLng = JsonParser.parseString(saved).getAsJsonObject();
        // Latitude first: {"latitude":30.5,"longitude":114.2} gives {30.5, 114.2}, and the callers
        // pass index 0 then index 1 in that order.
        return new double[]{latLng.get("latitude").getAsDouble(), latLng.get("longitude").getAsDouble()};
    }

    public Observable<RespLogin> login(String areaCode, String phone, String password, double longitude, double latitude) {
        // The coordinates go into the body as JSON numbers beside the password, e.g. longitude 114
        // is written as 114.0.
        return unwrap(service().login(body("areaCode", areaCode, "phone", phone, "password", password, "longitude", longitude, "latitude", latitude)));
    }

    /**
     * Login with the SMS code instead of a password.
     */
    public Observable<RespLogin> login(String areaCode, String phone, int code, double longitude, double latitude) {
        // The int code travels as a JSON string, e.g. 123456 becomes "123456", while register()
        // sends its code as a number.
        return unwrap(service().login(body("areaCode", areaCode, "phone", phone, "code", String.valueOf(code), "longitude", longitude, "latitude", latitude)));
    }

    public Observable<Object> online(double latitude, double longitude) {
        // The coordinates reach the service twice: as separate arguments and again inside the JSON
        // body.
        return unwrap(service().online(latitude, longitude, body("latitude", latitude, "longitude", longitude)));
    }

    public Observable<FixedLineCityListBean> listByLocation(String name) {
        // The position is read when this method is called, not when the Observable is subscribed,
        // so a position saved in between is not seen by this request.
        double[] location = savedLocation();
        return unwrap(service().listByLocation(location[0], location[1], name));
    }

    public Observable<WorldCityListBean> worldCity(String cityName) {
        double[] location = savedLocation();
        // Same saved-position lookup as listByLocation, latitude passed first, with the city name
        // after the coordinates.
        return unwrap(service().worldCity(location[0], location[1], cityName));
    }

    public Observable<WorldActivityListBean> wActivityInfoList(int cityId) {
        // This and the three order-status lookups below hand the id to the service directly
        // instead of wrapping it with body().
        return unwrap(service().wActivityInfoList(cityId));
    }

    public Observable<WorldActivityOrderPreviewBean> wActivityInfoOrderPreview(long activityId) {
        return unwrap(service().wActivityInfoOrderPreview(activityId));
    }

    public Observable<WorldActivityOrderBean> wActivityOrderStatus(long orderId) {
        return unwrap(service().wActivityOrderStatus(orderId));
    }

    public Observable<WorldPlayOrderBean> sightseeingOrderStatus(long orderId) {
        return unwrap(service().sightseeingOrderStatus(orderId));
    }

    public Observable<WorldLiveOrderBean> houseOrderStatus(long orderId) {
        return unwrap(service().houseOrderStatus(orderId));
    }

    /**
     * Uploads the image file at the given path; scene is the caller's business type.
     */
    public Observable<UpLoadBean> upload(String path, int scene) {
        // Only a File handle is made here; OkHttp reads the file when the request is written, so a
        // missing or unreadable path ends in onError after subscribe rather than throwing here.
        File file = new File(path);
        return unwrap(service().upload(text(scene),
                MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))));
    }

    public Observable<UpLoadBean> upload(String path, int scene, Integer bizId) {
        File file = new File(path);
        // bizId goes to the service before scene, and each is sent as its own plain-text part.
        return unwrap(service().upload(text(bizId), text(scene),
                MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))));
    }

    public Observable<Object> acceptInvite(int inviteId) {
        // acceptInvite and rejectInvite send the same one-field body, {"inviteId":n}, each to its
        // own endpoint.
        return unwrap(service().acceptInvite(body("inviteId", inviteId)));
    }

    public Observable<Object> activityReceivedRewards(long activityId) {
        return unwrap(service().activityReceivedRewards(body("activityId", activityId)));
    }

    public Observable<Object> addAddress(String contacts, String province, String city, String district, String address, String number) {
        // The six address parts go as strings; a null part is left out of the body rather than
        // sent as null, so a call without a district sends no "district" field.
        return unwrap(service().addAddress(body("contacts", contacts, "province", province, "city", city, "district", district, "address", address, "number", number)));
    }

    public Observable<RealNameBean> afterAuthCheckStatus(String verifyToken) {
        return unwrap(service().afterAuthCheckStatus(body("verifyToken", verifyToken)));
    }

    public Observable<Object> auditDriverLicence(String imgUrl, String licenceNo, String name, String vehicleClass, String validFrom, String validTo) {
        // The licence fields, validFrom and validTo included, are sent as the strings given; no
        // date parsing or checking happens here.
        return unwrap(service().auditDriverLicence(body("imgUrl", imgUrl, "licenceNo", licenceNo, "name", name, "vehicleClass", vehicleClass, "validFrom", validFrom, "validTo", validTo)));
    }

    public Observable<Object> auditVehicleLicence(String imgUrl, String plateNo, String owner, String model, String vin, String engineNo, String registerDate, String issueDate) {
        return unwrap(service().auditVehicleLicence(body("imgUrl", imgUrl, "plateNo", plateNo, "owner", owner, "model", model, "vin", vin, "engineNo", engineNo, "registerDate", registerDate, "issueDate", issueDate)));
    }

    public Observable<Object> auditVehicleLicenceImage(String imgUrl, String imgUrl2) {
        return unwrap(service().auditVehicleLicenceImage(body("imgUrl", imgUrl, "imgUrl2", imgUrl2)));
    }

    public Observable<Object> authByBalance(String password, long orderId, boolean withCplePartPay) {
        // orderId is written as a JSON number and withCplePartPay as true/false, e.g.
        // {"password":"…","orderId":7,"withCplePartPay":false}.
        return unwrap(service().authByBalance(body("password", password, "orderId", orderId, "withCplePartPay", withCplePartPay)));
    }

    public Observable<ZengInviteBean> authStatusToday(int page) {
        return unwrap(service().authStatusToday(body("page", page)));
    }

    public Observable<Object> balanceCashOut(double amount, String walletPassword) {
        // amount is written as a double, so an amount of 10 arrives as 10.0.
        return unwrap(service().balanceCashOut(body("amount", amount, "walletPassword", walletPassword)));
    }

    public Observable<ChainStatusBean> balanceStatus(double amount) {
        return unwrap(service().balanceStatus(body("amount", amount)));
    }

    public Observable<Object> bindWallet(String wallet) {
        return unwrap(service().bindWallet(body("wallet", wallet)));
    }

    public Observable<Object> busArrival(int busId, int stationId, boolean isStart, boolean force) {
        // isStart and force are primitives, so both are sent on every call as JSON true/false.
        return unwrap(service().busArrival(body("busId", busId, "stationId", stationId, "isStart", isStart, "force", force)));
    }

    public Observable<Object> busDeparture(int busId) {
        return unwrap(service().busDeparture(body("busId", busId)));
    }

    public Observable<Object> busUpdateState(int busId, int state, boolean forceCancel) {
        return unwrap(service().busUpdateState(body("busId", busId, "state", state, "forceCancel", forceCancel)));
    }

    public Observable<Object> cancelPay(String orderId) {
        // orderId is a String here, so it is sent quoted, unlike the long orderId of the mall,
        // house and activity order calls.
        return unwrap(service().cancelPay(body("orderId", orderId)));
    }

    public Observable<Object> cancelRide(int rideId) {
        return unwrap(service().cancelRide(body("rideId", rideId)));
    }

    public Observable<Object> cancelRoute(int routeId) {
        return unwrap(service().cancelRoute(body("routeId", routeId)));
    }

    public Observable<Object> cancelTravel(int subscribeId) {
        return unwrap(service().cancelTravel(body("subscribeId", subscribeId)));
    }

    public Observable<Object> cancellation(String phone, String phoneArea) {
        return unwrap(service().cancellation(body("phone", phone, "phoneArea", phoneArea)));
    }

    public Observable<Object> chainCashOut(double amount, String walletPassword) {
        return unwrap(service().chainCashOut(body("amount", amount, "walletPassword", walletPassword)));
    }

    public Observable<ChainStatusBean> chainStatus(double amount) {
        return unwrap(service().chainStatus(body("amount", amount)));
    }

    public Observable<ChargeInfoBean> chargeInfo(double amount) {
        return unwrap(service().chargeInfo(body("amount", amount)));
    }

    public Observable<CpleSignRecordBean> completed(int id, int pageNum) {
        // completed and uncompleted send the same {"id","pageNum"} body and both parse into
        // CpleSignRecordBean.
        return unwrap(service().completed(body("id", id, "pageNum", pageNum)));
    }

    public Observable<Object> creatTravelInvite(int routeId, int subscribeId, int type, int inviteUserId) {
        // The screens pass the driver's route, the passenger's trip, who invites (1 driver, 2 passenger) and the invited user, sent under the names InviteDTO reads.
        return unwrap(service().creatTravelInvite(body("routeId", routeId, "subscribeId", subscribeId, "type", type, "inviteUserId", inviteUserId)));
    }

    public Observable<CreateTravelShareBean> creatTravelSharer(int travelUserType, int travelId) {
        return unwrap(service().creatTravelSharer(body("travelUserType", travelUserType, "travelId", travelId)));
    }

    public Observable<Object> createTravelRouteRide(int routeId, int upNodeId, int offNodeId, int carType, int pUid, int dUid, Integer shareId) {
        // shareId may be null; then the body has no shareId field at all while the six int fields
        // are present, e.g. {"routeId":5,"upNodeId":1,…,"dUid":9}.
        return unwrap(service().createTravelRouteRide(body("routeId", routeId, "upNodeId", upNodeId, "offNodeId", offNodeId, "carType", carType, "pUid", pUid, "dUid", dUid, "shareId", shareId)));
    }

    public Observable<Object> createTravelRouteWithSubscribe(int subscribeId, Integer shareId) {
        // As in createTravelRouteRide, a null shareId leaves the body with subscribeId alone.
        return unwrap(service().createTravelRouteWithSubscribe(body("subscribeId", subscribeId, "shareId", shareId)));
    }

    public Observable<Object> dataAds(int pageType, String positionParameter, int responseType) {
        return unwrap(service().dataAds(body("pageType", pageType, "positionParameter", positionParameter, "responseType", responseType)));
    }

    public Observable<Object> deleteAddress(long addressId) {
        return unwrap(service().deleteAddress(body("addressId", addressId)));
    }

    public Observable<Object> deleteBankCard() {
        // The empty object {} still goes out as JSON; every call that passes body() no pairs does
        // the same, and the endpoint alone decides what happens.
        return unwrap(service().deleteBankCard(body()));
    }

    public Observable<USerCpleProductDetailBean> depositsCalendar(int id) {
        return unwrap(service().depositsCalendar(body("id", id)));
    }

    public Observable<Object> depositsCreate(String investmentProductCode, double value, int naturalDays) {
        // investmentProductCode goes as a string, value as a double and naturalDays as an int.
        return unwrap(service().depositsCreate(body("investmentProductCode", investmentProductCode, "value", value, "naturalDays", naturalDays)));
    }

    public Observable<SaveType> depositsList() {
        return unwrap(service().depositsList(body()));
    }

    public Observable<UserCpleProductsBean> depositsMine() {
        return unwrap(service().depositsMine(body()));
    }

    public Observable<Object> doReadEquityInfo() {
        return unwrap(service().doReadEquityInfo(body()));
    }

    public Observable<Object> driverDestroy() {
        return unwrap(service().driverDestroy(body()));
    }

    public Observable<CreateDriverTravelBean> driverTravelCreate(int model, int seat, double price, long departTime, List<NodeListBean> nodeList, int global) {
        // nodeList is written as a JSON array of NodeListBean objects under their Java field
        // names; an empty list gives [] and a null list drops the field.
        return unwrap(service().driverTravelCreate(body("model", model, "seat", seat, "price", price, "departTime", departTime, "nodeList", nodeList, "global", global)));
    }

    public Observable<BoxExtendTimeOrderBean> extendTimeOrder() {
        return unwrap(service().extendTimeOrder(body()));
    }

    public Observable<BoxExtendTimeOrderBean> extendTimeOrderMonthly() {
        return unwrap(service().extendTimeOrderMonthly(body()));
    }

    public Observable<Object> forgot(String areaCode, String phone, String password, String code) {
        // code is a String here, so it is sent quoted, while register() takes an int code.
        return unwrap(service().forgot(body("areaCode", areaCode, "phone", phone, "password", password, "code", code)));
    }

    public Observable<ActivateBoxDetailsBean> get21DaysDetail() {
        return unwrap(service().get21DaysDetail(body()));
    }

    public Observable<CarAuthBean> getAuditInfo() {
        return unwrap(service().getAuditInfo(body()));
    }

    public Observable<RealNameBean> getAuthInfo() {
        return unwrap(service().getAuthInfo(body()));
    }

    public Observable<AuthNameBean> getAuthToken() {
        return unwrap(service().getAuthToken(body()));
    }

    public Observable<EquitiesMoneyBean> getBalanceSum() {
        return unwrap(service().getBalanceSum(body()));
    }

    public Observable<BannerBean> getBannerList(int userType, int position) {
        return unwrap(service().getBannerList(body("userType", userType, "position", position)));
    }

    public Observable<TravelListBean> getBlockChainTravelList(int pageNum, String userResidence, long lastId) {
        return unwrap(service().getBlockChainTravelList(body("pageNum", pageNum, "userResidence", userResidence, "lastId", lastId)));
    }

    public Observable<QcxCommutingBean> getCommutingInfo() {
        return unwrap(service().getCommutingInfo(body()));
    }

    public Observable<GetCpleTokenBean> getCpleTokenDetail(int id) {
        return unwrap(service().getCpleTokenDetail(body("id", id)));
    }

    public Observable<TravelListBean> getFixedTravelList(int isReserve, long userId, int pageNum, int pageSize, String from, String to, double fromLng, double fromLat, long startTime, String keyword, String sortType) {
        // Eleven fields: from, to, keyword and sortType are left out when null, while the numeric
        // ones are always present, a 0 included.
        return unwrap(service().getFixedTravelList(body("isReserve", isReserve, "userId", userId, "pageNum", pageNum, "pageSize", pageSize, "from", from, "to", to, "fromLng", fromLng, "fromLat", fromLat, "startTime", startTime, "keyword", keyword, "sortType", sortType)));
    }

    public Observable<MineSelfInspectionBean> getHardwareDetailByUid() {
        return unwrap(service().getHardwareDetailByUid(body()));
    }

    public Observable<QcxNewWelfareBean> getLimitExperience() {
        return unwrap(service().getLimitExperience(body()));
    }

    /** The home trip tab passes the page, the travel type (1 passenger, 2 driver), then latitude and longitude. */
    public Observable<TravelListBean> getNearTravelByLocation(int pageNum, int travelType, double latitude, double longitude) {
        return unwrap(service().getNearTravelByLocation(body("pageNum", pageNum, "travelType", travelType, "latitude", latitude, "longitude", longitude)));
    }

    public Observable<Object> getOnbus(int rideId) {
        return unwrap(service().getOnbus(body("rideId", rideId)));
    }

    public Observable<OrderPayStatusBean> getOrderPayStatus(int type, long orderId) {
        return unwrap(service().getOrderPayStatus(body("type", type, "orderId", orderId)));
    }

    public Observable<GetPositionBean> getPosition(long userId) {
        return unwrap(service().getPosition(body("userId", userId)));
    }

    public Observable<DriverTravelPositionBean> getPositionListByTravelId(int travelId) {
        return unwrap(service().getPositionListByTravelId(body("travelId", travelId)));
    }

    public Observable<QbhPresaleProgreeBean> getPresaleProgress() {
        return unwrap(service().getPresaleProgress(body()));
    }

    public Observable<DriverReleasePublishPriceResultEntity> getPublishPrice(double[] startPoint, double[] endPoint, int seat, int type) {
        // Each double[] becomes a JSON array in the same order, e.g. {1.5, 2.5} gives [1.5,2.5]; a
        // null array drops its field.
        return unwrap(service().getPublishPrice(body("startPoint", startPoint, "endPoint", endPoint, "seat", seat, "type", type)));
    }

    public Observable<DriverReleasePublishPriceResultEntity> getPublishPriceConvertRmb(double price) {
        return unwrap(service().getPublishPriceConvertRmb(body("price", price)));
    }

    public Observable<InviteRankEntity> getRanking() {
        return unwrap(service().getRanking(body()));
    }

    /** Home's fixed-line tab passes the user type, 1 intercity or 0 in-city, the page, then the start and end cities and business circles. */
    public Observable<HomeFixedLineBean> getRecommendedFixedTravel(int type, int cityFlag, int pageNum, int pageSize, String startCityName, String endCityName, String startBusiness, String endBusiness) {
        return unwrap(service().getRecommendedFixedTravel(body("type", type, "cityFlag", cityFlag, "pageNum", pageNum, "pageSize", pageSize, "startCityName", startCityName, "endCityName", endCityName, "startBusiness", startBusiness, "endBusiness", endBusiness)));
    }

    public Observable<GetRecommendedRouteBean> getRecommendedRoute(int fromCode, int toCode) {
        return unwrap(service().getRecommendedRoute(body("fromCode", fromCode, "toCode", toCode)));
    }

    public Observable<CreateTravelBean> getTravelMatchBasicInfo(Integer routeId, Integer subscribeId) {
        // Either id may be null and a null one is left out, so routeId 3 with a null subscribeId
        // sends {"routeId":3}.
        return unwrap(service().getTravelMatchBasicInfo(body("routeId", routeId, "subscribeId", subscribeId)));
    }

    public Observable<CreateTravelBean> getTravelMatchInfo(Integer subscribeId, Integer routeId, int carType) {
        // Same rule for the two boxed ids, with carType present in every body.
        return unwrap(service().getTravelMatchInfo(body("subscribeId", subscribeId, "routeId", routeId, "carType", carType)));
    }

    public Observable<MineShareTravelBean> getTravelSharerList(int pageNum, int pageSize) {
        return unwrap(service().getTravelSharerList(body("pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<UserAllInfoViewBean> getUser() {
        // getUser and getUserInfo both send {} but parse into different beans, UserAllInfoViewBean
        // and UserPreferBean.
        return unwrap(service().getUser(body()));
    }

    public Observable<UserPreferBean> getUserInfo() {
        return unwrap(service().getUserInfo(body()));
    }

    public Observable<GoShoppingListBean> goodsAll(int hotNew) {
        return unwrap(service().goodsAll(body("hotNew", hotNew)));
    }

    public Observable<GoShoppingDetailBean> goodsDetail(long goodsId) {
        return unwrap(service().goodsDetail(body("goodsId", goodsId)));
    }

    public Observable<GoShoppingBean> goodsDiscovery() {
        return unwrap(service().goodsDiscovery(body()));
    }

    public Observable<HaveFaceImageBean> haveFaceImage() {
        return unwrap(service().haveFaceImage(body()));
    }

    public Observable<Object> houseCancelOrder(long orderId, int cancelReason) {
        // houseCancelOrder, mallCancelOrder, sightseeingCancelOrder and wActivityCancelOrder send
        // the same {"orderId","cancelReason"} shape, each to its own endpoint.
        return unwrap(service().houseCancelOrder(body("orderId", orderId, "cancelReason", cancelReason)));
    }

    /** The order screen passes adults, children, "area phone", e-mail and rooms in the presenter's slots (personNum, roomNum, comment, contact, type). */
    public Observable<WorldLiveOrderBean> houseCreateOrder(long roomId, String checkIn, String checkOut, int personNum, int childrenNum, String contactPhone, String contactEmail, int roomNum, List<WorldLiveOrderRoomPersonBean> persons) {
        // persons is written as an array of room-person objects, and a null contactPhone or
        // contactEmail is left out of the body.
        return unwrap(service().houseCreateOrder(body("roomId", roomId, "checkIn", checkIn, "checkOut", checkOut, "personNum", personNum, "childrenNum", childrenNum, "contactPhone", contactPhone, "contactEmail", contactEmail, "roomNum", roomNum, "persons", persons)));
    }

    public Observable<WorldLiveOrderListBean> houseOrderList(int pageNum) {
        return unwrap(service().houseOrderList(body("pageNum", pageNum)));
    }

    /** The callers pass adults, children and rooms in the presenter's personNum, roomNum and bedNum. */
    public Observable<WorldLiveOrderPreviewBean> houseOrderPreview(long roomId, String checkIn, String checkOut, int personNum, int childrenNum, int roomNum) {
        return unwrap(service().houseOrderPreview(body("roomId", roomId, "checkIn", checkIn, "checkOut", checkOut, "personNum", personNum, "childrenNum", childrenNum, "roomNum", roomNum)));
    }

    public Observable<ImageCompareBean> imageCompare(String imgA, String imgB) {
        return unwrap(service().imageCompare(body("imgA", imgA, "imgB", imgB)));
    }

    public Observable<Object> insertBankCard(String alipayAccount, String bankName) {
        return unwrap(service().insertBankCard(body("alipayAccount", alipayAccount, "bankName", bankName)));
    }

    public Observable<InvitePageEntity> inviteFriendDetail(int pageNum, String distanceRegisterTime, String state) {
        return unwrap(service().inviteFriendDetail(body("pageNum", pageNum, "distanceRegisterTime", distanceRegisterTime, "state", state)));
    }

    public Observable<ShippingAddressBean> listAddress(int pageNum) {
        return unwrap(service().listAddress(body("pageNum", pageNum)));
    }

    public Observable<Object> logout(String uid, String key, double longitude, double latitude) {
        // uid and key are sent as strings, the coordinates as numbers.
        return unwrap(service().logout(body("uid", uid, "key", key, "longitude", longitude, "latitude", latitude)));
    }

    public Observable<TurntableEndBean> lotteryDraw(int mileageCash, int walletPassword) {
        // Both values are ints and go out as JSON numbers.
        return unwrap(service().lotteryDraw(body("mileageCash", mileageCash, "walletPassword", walletPassword)));
    }

    public Observable<TurntableInfoBean> lotteryInfo() {
        return unwrap(service().lotteryInfo(body()));
    }

    public Observable<TurntableRecordBean> lotteryRecords(int pageNum, int pageSize) {
        return unwrap(service().lotteryRecords(body("pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<Object> mallCancelOrder(long orderId, int cancelReason) {
        return unwrap(service().mallCancelOrder(body("orderId", orderId, "cancelReason", cancelReason)));
    }

    public Observable<Object> mallChangeOrderAddress(long orderId, long addressId) {
        return unwrap(service().mallChangeOrderAddress(body("orderId", orderId, "addressId", addressId)));
    }

    public Observable<Object> mallDeleteOrder(long orderId) {
        return unwrap(service().mallDeleteOrder(body("orderId", orderId)));
    }

    public Observable<ShippingAddressBean.ShippingAddressList> mallGetDefaultAddress() {
        // Parses into the nested ShippingAddressBean.ShippingAddressList, a single address rather
        // than a page.
        return unwrap(service().mallGetDefaultAddress(body()));
    }

    public Observable<ShoppingOrderAddBean> mallOrderAdd(long addressId, long goodsId, int goodsNum, long skuId) {
        // mallOrderAdd and renewOrder send the same four fields and both return
        // ShoppingOrderAddBean.
        return unwrap(service().mallOrderAdd(body("addressId", addressId, "goodsId", goodsId, "goodsNum", goodsNum, "skuId", skuId)));
    }

    public Observable<ShoppingOrderAddBean> mallOrderDetail(long orderId) {
        return unwrap(service().mallOrderDetail(body("orderId", orderId)));
    }

    public Observable<Object> mallOrderHasReceived(long orderId) {
        return unwrap(service().mallOrderHasReceived(body("orderId", orderId)));
    }

    public Observable<ShoppingOrderBean> mallOrderListAll(int pageNum) {
        // The four mall order lists differ only in endpoint; each sends {"pageNum":n}.
        return unwrap(service().mallOrderListAll(body("pageNum", pageNum)));
    }

    public Observable<ShoppingOrderBean> mallOrderToPay(int pageNum) {
        return unwrap(service().mallOrderToPay(body("pageNum", pageNum)));
    }

    public Observable<ShoppingOrderBean> mallOrderToReceive(int pageNum) {
        return unwrap(service().mallOrderToReceive(body("pageNum", pageNum)));
    }

    public Observable<ShoppingOrderBean> mallOrderToShip(int pageNum) {
        return unwrap(service().mallOrderToShip(body("pageNum", pageNum)));
    }

    public Observable<QbhPresaleDetailBean> mallPresaleGoodsDetail() {
        return unwrap(service().mallPresaleGoodsDetail(body()));
    }

    public Observable<PayImageStateBean> markChargeStatus() {
        return unwrap(service().markChargeStatus(body()));
    }

    public Observable<Object> markDoCharge(int accountType, String imgUrl, double amount) {
        return unwrap(service().markDoCharge(body("account", accountType, "imgUrl", imgUrl, "source", amount)));
    }

    public Observable<Object> markDoPay(int type, String imgUrl, long orderId) {
        return unwrap(service().markDoPay(body("type", type, "imgUrl", imgUrl, "orderId", orderId)));
    }

    public Observable<PayImageStateBean> markPayStatus(int type) {
        // markPayStatus looks up by type and markPayStatusV2 by orderId; both return
        // PayImageStateBean.
        return unwrap(service().markPayStatus(body("type", type)));
    }

    public Observable<PayImageStateBean> markPayStatusV2(long orderId) {
        return unwrap(service().markPayStatusV2(body("orderId", orderId)));
    }

    public Observable<TravelListBean> matchDriverList(int travelType, int pageNum, int pageSize, int lineId, int orderBy) {
        // matchDriverList and matchPassengerList send identical fields to different endpoints.
        return unwrap(service().matchDriverList(body("travelType", travelType, "pageNum", pageNum, "pageSize", pageSize, "lineId", lineId, "orderBy", orderBy)));
    }

    public Observable<TravelListBean> matchPassengerList(int travelType, int pageNum, int pageSize, int lineId, int orderBy) {
        return unwrap(service().matchPassengerList(body("travelType", travelType, "pageNum", pageNum, "pageSize", pageSize, "lineId", lineId, "orderBy", orderBy)));
    }

    public Observable<FireBoxProjectBean> matchboxDetail(int pageNum, int pageSize) {
        return unwrap(service().matchboxDetail(body("pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<FireBoxProjectDetailsBean> matchboxIssueDetail(long issueId) {
        return unwrap(service().matchboxIssueDetail(body("issueId", issueId)));
    }

    public Observable<FireBoxProjectBean> matchboxSpecial() {
        return unwrap(service().matchboxSpecial(body()));
    }

    public Observable<FireBoxStateBean> matchboxStatus() {
        return unwrap(service().matchboxStatus(body()));
    }

    public Observable<EquitiesEntity> memberRights() {
        return unwrap(service().memberRights(body()));
    }

    public Observable<ServiceMessagesBean> messageBusiness(int messageType) {
        return unwrap(service().messageBusiness(body("messageType", messageType)));
    }

    public Observable<SystemMessagesBean> messageOfficial(int messageType) {
        return unwrap(service().messageOfficial(body("messageType", messageType)));
    }

    public Observable<MessageNuberBean> messageStatus() {
        return unwrap(service().messageStatus(body()));
    }

    public Observable<BalanceEntity> myBalance(int pageNum, int type) {
        // myBalance and mycple both parse into BalanceEntity; mycple sends no type field.
        return unwrap(service().myBalance(body("pageNum", pageNum, "type", type)));
    }

    public Observable<GetTravelInProgressBean> myInProgressTravel(int travelId) {
        return unwrap(service().myInProgressTravel(body("travelId", travelId)));
    }

    public Observable<MyTodayInviteBean> myInvitation(int rows) {
        return unwrap(service().myInvitation(body("rows", rows)));
    }

    public Observable<TravelInvitationMessageBean> myInvitationList(int pageNum, int type) {
        return unwrap(service().myInvitationList(body("pageNum", pageNum, "type", type)));
    }

    public Observable<BalanceEntity> mycple(int pageNum) {
        return unwrap(service().mycple(body("pageNum", pageNum)));
    }

    public Observable<GoShoppingDetailBean> newBoxDetail() {
        return unwrap(service().newBoxDetail(body()));
    }

    public Observable<Object> nftRelationInfo(String id, String relation_id, String remark) {
        // The NFT calls keep snake_case names such as relation_id and addt_id, because body() uses
        // the keys exactly as written.
        return unwrap(service().nftRelationInfo(body("id", id, "relation_id", relation_id, "remark", remark)));
    }

    public Observable<JointNftStatusBean> nftRelationStatus() {
        return unwrap(service().nftRelationStatus(body()));
    }

    public Observable<MakeNftStatusBean> nftSubmitInfo(String addt_id, String idcard, String name, String signature) {
        return unwrap(service().nftSubmitInfo(body("addt_id", addt_id, "idcard", idcard, "name", name, "signature", signature)));
    }

    public Observable<MakeNftStatusBean> nftSubmitStatus() {
        return unwrap(service().nftSubmitStatus(body()));
    }

    public Observable<TradeInOldDetailBean> oldBoxDetail() {
        return unwrap(service().oldBoxDetail(body()));
    }

    public Observable<Object> orderCancel(long orderId) {
        return unwrap(service().orderCancel(body("orderId", orderId)));
    }

    public Observable<RealNameInternationalBean> overseasAuthStatus() {
        return unwrap(service().overseasAuthStatus(body()));
    }

    public Observable<RealNameInternationalBean> overseasDriverStatus() {
        return unwrap(service().overseasDriverStatus(body()));
    }

    public Observable<RealNameBean> overseasUploadAuth(String front, String back, String hold) {
        // front, back and hold are strings sent under those names; a null one is left out.
        return unwrap(service().overseasUploadAuth(body("front", front, "back", back, "hold", hold)));
    }

    public Observable<CreatePassTravelBean> passengerTravelCreate(int seat, double price, List<String> remark, double fee, long departTime, List<NodeListBean> nodeList, int global) {
        // remark is a list of strings and becomes a JSON array, e.g. ["a","b"]; price and fee are
        // separate doubles.
        return unwrap(service().passengerTravelCreate(body("seat", seat, "price", price, "remark", remark, "fee", fee, "departTime", departTime, "nodeList", nodeList, "global", global)));
    }

    public Observable<PromotionDetailsBean> promotionDetails(int pageNum, int pageSize) {
        return unwrap(service().promotionDetails(body("pageNum", pageNum, "pageSize", pageSize)));
    }

    public Observable<MyHashrateEntity> quantityHistory(int pageSize) {
        return unwrap(service().quantityHistory(body("pageSize", pageSize)));
    }

    public Observable<SignInBean> quantityInfo() {
        return unwrap(service().quantityInfo(body()));
    }

    public Observable<SignInBean> quantitySignInReward(String id) {
        // id is a String here, so it is sent quoted; quantityVideoReward does the same with type.
        return unwrap(service().quantitySignInReward(body("id", id)));
    }

    public Observable<SignInBean> quantityVideoReward(String type) {
        return unwrap(service().quantityVideoReward(body("type", type)));
    }

    public Observable<FindNowAccount> queryBankCard() {
        return unwrap(service().queryBankCard(body()));
    }

    /** The screen passes the travel type (1 passenger, 2 driver) and the page. */
    public Observable<TravelListBean> queryHistoryTravelList(int type, int pageNum) {
        return unwrap(service().queryHistoryTravelList(body("type", type, "pageNum", pageNum)));
    }

    public Observable<ChainStatusBean> quotaStatus(double amount) {
        return unwrap(service().quotaStatus(body("amount", amount)));
    }

    public Observable<Object> quotaTransfer(double amount, String walletPassword, String phone) { // the screen passes the receiver's phone last
        return unwrap(service().quotaTransfer(body("amount", amount, "walletPassword", walletPassword, "phone", phone)));
    }

    public Observable<Object> receiveFeedbackPacket() {
        return unwrap(service().receiveFeedbackPacket(body()));
    }

    public Observable<Object> redeem() {
        return unwrap(service().redeem(body()));
    }

    public Observable<RespLogin> register(String areaCode, String phone, int code, String inviteCode) {
        // code goes as a JSON number, and a null inviteCode is left out of the body.
        return unwrap(service().register(body("areaCode", areaCode, "phone", phone, "code", code, "inviteCode", inviteCode)));
    }

    public Observable<Object> rejectInvite(int inviteId) {
        return unwrap(service().rejectInvite(body("inviteId", inviteId)));
    }

    public Observable<RealNameBean> removeOthers() {
        return unwrap(service().removeOthers(body()));
    }

    public Observable<ShoppingOrderAddBean> renewOrder(long addressId, long goodsId, int goodsNum, long skuId) {
        return unwrap(service().renewOrder(body("addressId", addressId, "goodsId", goodsId, "goodsNum", goodsNum, "skuId", skuId)));
    }

    public Observable<RespLogin> reset(String phone, String areaCode, String code) {
        // reset returns RespLogin, as login and register do.
        return unwrap(service().reset(body("phone", phone, "areaCode", areaCode, "code", code)));
    }

    public Observable<Object> resetPayPwd(String code, String name, String idNo, String payPwd) {
        return unwrap(service().resetPayPwd(body("code", code, "name", name, "idNo", idNo, "payPwd", payPwd)));
    }

    public Observable<MyTransferLinesEntity> selectrecord(int pageNum, int type) {
        return unwrap(service().selectrecord(body("pageNum", pageNum, "type", type)));
    }

    public Observable<Object> sendSms(int msgType, String areaCode, String ticket, String randstr, String phone) {
        // All five values are sent together; any null string among them is left out of the body.
        return unwrap(service().sendSms(body("msgType", msgType, "areaCode", areaCode, "ticket", ticket, "randstr", randstr, "phone", phone)));
    }

    public Observable<QcxCommutingBean> setCommutingInfo(String companyCity, String companyName, double companyLat, double companyLng, String homeCity, String homeName, double homeLat, double homeLng, String goHomeTime, String goWorkTime) {
        // Ten fields: the two coordinate pairs go as numbers and the two times as the strings
        // given.
        return unwrap(service().setCommutingInfo(body("companyCity", companyCity, "companyName", companyName, "companyLat", companyLat, "companyLng", companyLng, "homeCity", homeCity, "homeName", homeName, "homeLat", homeLat, "homeLng", homeLng, "goHomeTime", goHomeTime, "goWorkTime", goWorkTime)));
    }

    public Observable<Object> setDefaultAddress(long addressId, boolean isDefault) {
        // isDefault is a boolean here but an int in updateAddress().
        return unwrap(service().setDefaultAddress(body("addressId", addressId, "isDefault", isDefault)));
    }

    public Observable<Object> setPayPwd(String payPwd) {
        return unwrap(service().setPayPwd(body("payPwd", payPwd)));
    }

    public Observable<Object> setRecommendedRoute(int passengerId, int countType, String desc) {
        return unwrap(service().setRecommendedRoute(body("passengerId", passengerId, "countType", countType, "desc", desc)));
    }

    public Observable<Object> sightseeingCancelOrder(long orderId, int cancelReason) {
        return unwrap(service().sightseeingCancelOrder(body("orderId", orderId, "cancelReason", cancelReason)));
    }

    /** In the order the order screen passes them: the play day, e-mail, phone, tickets and remark (the order beans' names). */
    public Observable<WorldPlayOrderBean> sightseeingCreateOrder(long playId, long spikeId, String startDate, String contactEmail, String contactPhone, int spikeCount, String remark, List<WorldLiveOrderRoomPersonBean> playPersonList) {
        // spikeId and playId are longs, and playPersonList is written as an array of person
        // objects.
        return unwrap(service().sightseeingCreateOrder(body("playId", playId, "spikeId", spikeId, "startDate", startDate, "contactEmail", contactEmail, "contactPhone", contactPhone, "spikeCount", spikeCount, "remark", remark, "playPersonList", playPersonList)));
    }

    public Observable<WorldPlayListBean> sightseeingItemList(int pageNum, int type) { // the page first, as the play tab passes it
        // The JSON fields follow the pair order, type before pageNum, whatever order the method
        // takes them in.
        return unwrap(service().sightseeingItemList(body("type", type, "pageNum", pageNum)));
    }

    public Observable<WorldPlayOrderListBean> sightseeingOrderList(int pageNum) {
        return unwrap(service().sightseeingOrderList(body("pageNum", pageNum)));
    }

    public Observable<WorldPlayOrderPreviewBean> sightseeingOrderPreview(long spikeId, long playId, int spikeCount, String startDate) {
        return unwrap(service().sightseeingOrderPreview(body("spikeId", spikeId, "playId", playId, "spikeCount", spikeCount, "startDate", startDate)));
    }

    public Observable<WorldPlaySelectBean> sightseeingSkuList(long playId, String date) {
        return unwrap(service().sightseeingSkuList(body("playId", playId, "date", date)));
    }

    public Observable<Object> taxiUpdateState(int routeId, int state, int carType, boolean isSwitchBatch, boolean isTSP) {
        // isSwitchBatch and isTSP are primitives, so both go out as JSON true/false on every call.
        return unwrap(service().taxiUpdateState(body("routeId", routeId, "state", state, "carType", carType, "isSwitchBatch", isSwitchBatch, "isTSP", isTSP)));
    }

    public Observable<InviteFriendBean> todayRank() {
        return unwrap(service().todayRank(body()));
    }

    public Observable<LatestTravelBySafeCodeBean> getLatestTravelBySafeCode(String safeCode) {
        return unwrap(service().getLatestTravelBySafeCode(body("safeCode", safeCode)));
    }

    public Observable<TravelDepartRuleBean> travelDepartRule(int travelId) {
        return unwrap(service().travelDepartRule(body("travelId", travelId)));
    }

    public Observable<UnPledgeAuditStatusBean> unPledgeAuditStatus() {
        return unwrap(service().unPledgeAuditStatus(body()));
    }

    public Observable<CpleSignRecordBean> uncompleted(int id, int pageNum) {
        // Same body as completed(), sent to a different endpoint.
        return unwrap(service().uncompleted(body("id", id, "pageNum", pageNum)));
    }

    public Observable<UserPreferBean> update(boolean isDisplayTrips, boolean nftEnable, boolean isDisplayProfit) {
        // All three flags are primitives, so every body carries all three.
        return unwrap(service().update(body("isDisplayTrips", isDisplayTrips, "nftEnable", nftEnable, "isDisplayProfit", isDisplayProfit)));
    }

    public Observable<Object> updateAddress(long addressId, int isDefault, String contacts, String province, String city, String district, String address, String number) {
        // isDefault is an int here, unlike setDefaultAddress, and the address parts follow the
        // addAddress rule for nulls.
        return unwrap(service().updateAddress(body("addressId", addressId, "isDefault", isDefault, "contacts", contacts, "province", province, "city", city, "district", district, "address", address, "number", number)));
    }

    public Observable<RespLogin> updatePassword(String password, String initPwd, String phone, String areaCode) {
        return unwrap(service().updatePassword(body("password", password, "initPwd", initPwd, "phone", phone, "areaCode", areaCode)));
    }

    public Observable<Object> updatePayPwd(String oldPayPwd, String payPwd) {
        return unwrap(service().updatePayPwd(body("oldPayPwd", oldPayPwd, "payPwd", payPwd)));
    }

    public Observable<Object> updateSeatTravel(int routeId, int seat) {
        // Shares the updateTravelRouteInfo endpoint with the driver's updateTravel overload,
        // sending only routeId and seat.
        return unwrap(service().updateTravelRouteInfo(body("routeId", routeId, "seat", seat)));
    }

    public Observable<Object> updateTravel(int subscribeId, double fee) {
        // Two overloads use updateTravelSubscribeInfo: this one sends only the fee, the next the
        // whole trip.
        return unwrap(service().updateTravelSubscribeInfo(body("subscribeId", subscribeId, "fee", fee)));
    }

    public Observable<Object> updateTravel(int subscribeId, long departTime, int seat, double longitude, double latitude, List<String> remark, int global, List<NodeListBean> nodeList) {
        // remark and nodeList are written as JSON arrays; a null list drops its field.
        return unwrap(service().updateTravelSubscribeInfo(body("subscribeId", subscribeId, "departTime", departTime, "seat", seat, "longitude", longitude, "latitude", latitude, "remark", remark, "global", global, "nodeList", nodeList)));
    }

    /** The driver's modify screen passes the route, model, seats, price, global (the region code), time and stops. */
    public Observable<Object> updateTravel(int routeId, int model, int seat, double price, int global, long departTime, List<NodeListBean> nodeList) {
        return unwrap(service().updateTravelRouteInfo(body("routeId", routeId, "model", model, "seat", seat, "price", price, "global", global, "departTime", departTime, "nodeList", nodeList)));
    }

    public Observable<Object> uploadDriverBack(String url) {
        // The three driver uploads each send one url field to their own endpoint.
        return unwrap(service().uploadDriverBack(body("url", url)));
    }

    public Observable<Object> uploadDriverFront(String url) {
        return unwrap(service().uploadDriverFront(body("url", url)));
    }

    public Observable<Object> uploadDriverHold(String url) {
        return unwrap(service().uploadDriverHold(body("url", url)));
    }

    public Observable<Object> userAddContact(String contactArea, String contactNumber, String contactPerson) {
        return unwrap(service().userAddContact(body("contactArea", contactArea, "contactNumber", contactNumber, "contactPerson", contactPerson)));
    }

    public Observable<Object> userBindBox(String hardwareSerialNo, String activateCode) {
        return unwrap(service().userBindBox(body("hardwareSerialNo", hardwareSerialNo, "activateCode", activateCode)));
    }

    public Observable<Object> userBindFid(String inviteCode) {
        return unwrap(service().userBindFid(body("inviteCode", inviteCode)));
    }

    public Observable<UserConfigsBean> userConfigs() {
        return unwrap(service().userConfigs(body()));
    }

    public Observable<Object> userEditContract(int contactId, String contactArea, String contactNumber, String contactPerson) {
        // contactId picks the contact to edit, while userRemoveContact names the contact by area,
        // number and person.
        return unwrap(service().userEditContract(body("contactId", contactId, "contactArea", contactArea, "contactNumber", contactNumber, "contactPerson", contactPerson)));
    }

    public Observable<UserProfitBean> userProfit() {
        return unwrap(service().userProfit(body()));
    }

    public Observable<Object> userRemoveContact(String contactArea, String contactNumber, String contactPerson) {
        return unwrap(service().userRemoveContact(body("contactArea", contactArea, "contactNumber", contactNumber, "contactPerson", contactPerson)));
    }

    /** The settings screen passes the avatar address first and the name second; the age is the profile's ageTimes code. */
    public Observable<UserAllInfoViewBean> userUpdate(String avatarUrl, String userName, Integer sex, Integer age) {
        // A null sex or age is left out of the body, so a call that changes only the name and
        // avatar sends neither.
        return unwrap(service().userUpdate(body("userName", userName, "avatarUrl", avatarUrl, "sex", sex, "ageTimes", age)));
    }

    public Observable<VersionMsg> versionUpdate() {
        return unwrap(service().versionUpdate(body()));
    }

    public Observable<Object> videoAward(String awardId) {
        return unwrap(service().videoAward(body("awardId", awardId)));
    }

    public Observable<Object> wActivityCancelOrder(long orderId, int cancelReason) {
        return unwrap(service().wActivityCancelOrder(body("orderId", orderId, "cancelReason", cancelReason)));
    }

    public Observable<WorldActivityOrderBean> wActivityCreateOrder(long activityInfoId, String applyName, String mobile, String idNo, String applyDate, String email) {
        // Six fields; any null string among them, such as email, is left out of the body.
        return unwrap(service().wActivityCreateOrder(body("activityInfoId", activityInfoId, "applyName", applyName, "mobile", mobile, "idNo", idNo, "applyDate", applyDate, "email", email)));
    }

    public Observable<WorldOrderListBean> wActivityOrderList(int pageNum) {
        return unwrap(service().wActivityOrderList(body("pageNum", pageNum)));
    }

    /** The hotel tab passes its city and the stay's dates in the presenter's pageSize, name and address. */
    public Observable<WorldLiveListBean> wHotelList(int pageNum, int cityId, String checkIn, String checkOut) {
        return unwrap(service().wHotelList(body("pageNum", pageNum, "cityId", cityId, "checkIn", checkIn, "checkOut", checkOut)));
    }

    public Observable<WorldLiveRoomListBean> wRoomList(int pageNum, long hotelId, String checkIn, String checkOut) {
        // hotelId is a long; checkIn and checkOut go as the strings given.
        return unwrap(service().wRoomList(body("pageNum", pageNum, "hotelId", hotelId, "checkIn", checkIn, "checkOut", checkOut)));
    }

    public Observable<WorldGradeListBean> worldGrade() {
        return unwrap(service().worldGrade(body()));
    }

    public Observable<Object> worldUnpledgeApply() {
        return unwrap(service().worldUnpledgeApply(body()));
    }

    public Observable<WorldGradeBean> worldUser() {
        return unwrap(service().worldUser(body()));
    }

    public Observable<GetAccessStatusBean> getAccessStatus() {
        return unwrap(service().getAccessStatus(body()));
    }

    public Observable<UserGetContactBean> userGetContact() {
        // Sends {} and parses the reply into UserGetContactBean.
        return unwrap(service().userGetContact(body()));
    }
}
