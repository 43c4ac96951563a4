/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit generates the
 * implementation and each method's relative path is resolved against the base URL given to the
 * Retrofit builder. Most methods POST a caller-built RequestBody, so the parameter names and
 * encoding are decided by the caller, not here. The GET methods send arguments as query parameters
 * and, for location lookups, send latitude and longitude as HTTP headers instead of in the body.
 * The two upload overloads use multipart form parts, one with and one without a bizId part. Every
 * method returns an RxJava 1 Observable of RemoteReturnData wrapping the typed payload, so the
 * Retrofit instance needs an RxJava call adapter and a body converter registered.
 * matchPassengerList and matchDriverList post to the same path and differ only in name.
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
import com.dalmeren.qutaxi.model.bean.CpleSignRecordBean;
import com.dalmeren.qutaxi.model.bean.CreateTravelShareBean;
import com.dalmeren.qutaxi.model.bean.DriverTravelPositionBean;
import com.dalmeren.qutaxi.model.bean.EquitiesEntity;
import com.dalmeren.qutaxi.model.bean.EquitiesMoneyBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.FixedLineCityListBean;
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
import com.dalmeren.qutaxi.model.bean.WorldActivityListBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldCityListBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeBean;
import com.dalmeren.qutaxi.model.bean.WorldGradeListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldLiveRoomListBean;
import com.dalmeren.qutaxi.model.bean.WorldOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderListBean;
import com.dalmeren.qutaxi.model.bean.WorldPlayOrderPreviewBean;
import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;
import com.dalmeren.qutaxi.model.bean.ZengInviteBean;
import com.dalmeren.qutaxi.model.resp.CreateDriverTravelBean;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.CreateTravelBean;
import com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.model.resp.FireBoxStateBean;
import com.dalmeren.qutaxi.model.resp.GetAccessStatusBean;
import com.dalmeren.qutaxi.model.resp.GetTravelInProgressBean;
import com.dalmeren.qutaxi.model.resp.LatestTravelBySafeCodeBean;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.model.resp.RealNameInternationalBean;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.model.resp.TravelListBean;
import com.dalmeren.qutaxi.model.resp.UpLoadBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.resp.UserPreferBean;
import com.dalmeren.qutaxi.views.mine.MyTransferLinesEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Api接口服务
 */
public interface ApiService {


    /**
     * 登录
     *
     * @param params 请求参数集合
     * @return 请求结果
     */
    @POST("account/login")
    Observable<RemoteReturnData<RespLogin>> login(@Body RequestBody params);

    /**
     * 注册
     *
     * @param params 请求参数集合
     * @return 请求结果
     */
    @POST("account/register")
    Observable<RemoteReturnData<RespLogin>> register(@Body RequestBody params);

    /**
     * 退出登录
     *
     * @param params 请求参数集合
     * @return 请求结果
     */
    @POST("account/logout")
    Observable<RemoteReturnData<Object>> logout(@Body RequestBody params);


    /**
     * 发送短信
     *
     * @param params 请求参数集合
     * @return 请求结果
     */
    @POST("account/sms/send")
    Observable<RemoteReturnData<Object>> sendSms(@Body RequestBody params);

    /**
     * 更新密码
     *
     * @param params 请求参数集合
     * @return 请求结果
     */
    @POST("account/password/update")
    Observable<RemoteReturnData<RespLogin>> updatePassword(@Body RequestBody params);

    /**
     * 重置密码
     *
     * @param params 请求参数集合 （忘记密码）
     * @return 请求结果
     */
    @POST("account/password/reset")
    Observable<RemoteReturnData<Object>> forgot(@Body RequestBody params);

    /**
     * 更新手机号
     *
     * @param params 请求参数集合
     * @return 请求结果
     */
    @POST("account/phone/reset")
    Observable<RemoteReturnData<RespLogin>> reset(@Body RequestBody params);

    /**
     * 注销
     *
     * @param params 请求参数集合
     * @return 请求结果
     */
    @POST("account/cancellation")
    Observable<RemoteReturnData<Object>> cancellation(@Body RequestBody params);


    /**
     * 上线
     *
     * @return 请求结果
     */
    @POST("api/v2/travelLocation/online")
    Observable<RemoteReturnData<Object>> online(@Header("latitude") double latitude,
                                                @Header("longitude") double longitude,
                                                @Body RequestBody params);

    /**
     * 设置推荐路线
     */
    @POST("api/v2/travelLocation/setRecommendedRoute")
    Observable<RemoteReturnData<Object>> setRecommendedRoute(@Body RequestBody params);


    /**
     * 取消路线
     */
    @POST("api/v2/travelRoute/cancelRoute")
    Observable<RemoteReturnData<Object>> cancelRoute(@Body RequestBody params);

    /**
     * 获取位置
     */
    @POST("api/v2/travelLocation/getPosition")
    Observable<RemoteReturnData<GetPositionBean>> getPosition(@Body RequestBody params);

    /**
     * 获取系统消息通知
     */
    @POST("travel/getMyReceiveNotifyMessageEntityList")
    Observable<RemoteReturnData<SystemMessagesBean>> getMyReceiveNotifyMessageEntityList(@Body RequestBody params);


    /**
     * 获取行程分享列表
     */
    @POST("api/v2/travelSharer/getTravelSharerList")
    Observable<RemoteReturnData<MineShareTravelBean>> getTravelSharerList(@Body RequestBody params);


    /**
     * 发起行程邀请
     */
    @POST("api/v2/travelInvite/creatTravelInvite")
    Observable<RemoteReturnData<Object>> creatTravelInvite(@Body RequestBody params);


    /**
     * 行程邀请列表
     */
    @POST("api/v2/travelInvite/inviteList")
    Observable<RemoteReturnData<TravelInvitationMessageBean>> myInvitationList(@Body RequestBody params);


    /**
     * 行程邀请 拒绝
     */
    @POST("api/v2/travelInvite/inviteRefuse")
    Observable<RemoteReturnData<Object>> rejectInvite(@Body RequestBody params);

    /**
     * 行程邀请 同意
     */
    @POST("api/v2/travelInvite/inviteAgree")
    Observable<RemoteReturnData<Object>> acceptInvite(@Body RequestBody params);


    /**
     * 创建行程分享图
     */
    @POST("api/v2/travelSharer/creatTravelSharer")
    Observable<RemoteReturnData<CreateTravelShareBean>> creatTravelSharer(@Body RequestBody params);


    /**
     * 上传图片
     *
     * @param scene 上传场景
     * @param file  表单
     * @return 上传结果
     */
    @Multipart
    @POST("user/image/upload")
    Observable<RemoteReturnData<UpLoadBean>> upload(@Part("scene") RequestBody scene, @Part MultipartBody.Part file);

    /**
     * 上传图片
     *
     * @param scene 上传场景
     * @param file  表单
     * @return 上传结果
     */
    @Multipart
    @POST("user/image/upload")
    Observable<RemoteReturnData<UpLoadBean>> upload(@Part("bizId") RequestBody bizId,
                                                    @Part("scene") RequestBody scene,
                                                    @Part MultipartBody.Part file);


    /**
     * 行程匹配 获取同行顺路列表
     */
    @POST("api/v2/travelMatch/getTravelMatchList")
    Observable<RemoteReturnData<TravelListBean>> matchPassengerList(@Body RequestBody params);


    /**
     * 行程匹配 获取同行顺路列表
     */
    @POST("api/v2/travelMatch/getTravelMatchList")
    Observable<RemoteReturnData<TravelListBean>> matchDriverList(@Body RequestBody params);


    /**
     * 行程匹配 查询可接单行程
     */
    @POST("api/v2/travelMatch/getTravelMatchBasicInfo")
    Observable<RemoteReturnData<CreateTravelBean>> getTravelMatchBasicInfo(@Body RequestBody params);


    /**
     * 行程匹配 查询可接单行程详情
     */
    @POST("api/v2/travelMatch/getTravelMatchInfo")
    Observable<RemoteReturnData<CreateTravelBean>> getTravelMatchInfo(@Body RequestBody params);

    /**
     * 历史行程列表
     */
    @POST("api/v2/travelMatch/historyList")
    Observable<RemoteReturnData<TravelListBean>> queryHistoryTravelList(@Body RequestBody params);

    /**
     * 区块链行程列表
     */
    @POST("api/v2/travelRoute/getBlockchainRoute")
    Observable<RemoteReturnData<TravelListBean>> getBlockChainTravelList(@Body RequestBody params);

    /**
     * 司机 获取载客价格
     *
     * @link com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity
     */
    @POST("api/v2/travelRule/getAcceptablePrice")
    Observable<RemoteReturnData<DriverReleasePublishPriceResultEntity>> getPublishPrice(@Body RequestBody params);


    /**
     * 远程一键确认上车
     */
    @POST("api/v2/travelRide/getOnBus")
    Observable<RemoteReturnData<Object>> getOnbus(@Body RequestBody params);


    /**
     * 计程车 更新行程状态
     */
    @POST("api/v2/travelState/taxiUpdateState")
    Observable<RemoteReturnData<Object>> taxiUpdateState(@Body RequestBody params);


    /**
     * 计程车 取消行程
     */
    @POST("api/v2/travelRide/cancelRide")
    Observable<RemoteReturnData<Object>> cancelRide(@Body RequestBody params);

    /**
     * 计程车 创建乘车子单
     */
    @POST("api/v2/travelRide/createTravelRouteRide")
    Observable<RemoteReturnData<Object>> createTravelRouteRide(@Body RequestBody params);


    /**
     * 计程车 创建订阅行程匹配
     */
    @POST("api/v2/travelRoute/createTravelRouteWithSubscribe")
    Observable<RemoteReturnData<Object>> createTravelRouteWithSubscribe(@Body RequestBody params);


    /**
     * 公共交通 到站登记
     */
    @POST("api/v2/travelState/busArrival")
    Observable<RemoteReturnData<Object>> busArrival(@Body RequestBody params);


    /**
     * 公共交通 过站登记
     */
    @POST("api/v2/travelState/busDeparture")
    Observable<RemoteReturnData<Object>> busDeparture(@Body RequestBody params);


    /**
     * 公共交通 行程状态
     */
    @POST("api/v2/travelState/busUpdateState")
    Observable<RemoteReturnData<Object>> busUpdateState(@Body RequestBody params);


    /**
     * 通过行程安全码获取最新行程
     */
    @POST("api/v2/travelMatch/latestTravelBySafeCode")
    Observable<RemoteReturnData<LatestTravelBySafeCodeBean>> getLatestTravelBySafeCode(@Body RequestBody params);


    /**
     * 司机创建行程 根据行程id 查询行程信息
     */
    @POST("api/v2/travelRoute/getTravelRouteInfo")
    Observable<RemoteReturnData<CreateDriverTravelBean>> getTravelRouteInfo(@Body RequestBody params);

    /**
     * 司机创建行程 修改行程信息
     */
    @POST("api/v2/travelRoute/updateTravelRouteInfo")
    Observable<RemoteReturnData<Object>> updateTravelRouteInfo(@Body RequestBody params);

    /**
     * 司机创建行程 根据定制行程id 查询订阅行程信息
     */
    @POST("api/v2/travelSubscribe/getTravelSubscribeInfo")
    Observable<RemoteReturnData<CreatePassTravelBean>> getTravelSubscribeInfo(@Body RequestBody params);

    /**
     * 司机创建行程 根据定制行程id 取消订阅行程
     */
    @POST("api/v2/travelSubscribe/cancelSubscribe")
    Observable<RemoteReturnData<Object>> cancelTravel(@Body RequestBody params);

    /**
     * 司机创建行程 根据定制行程id 修改订阅行程
     */
    @POST("api/v2/travelSubscribe/updateTravelSubscribeInfo")
    Observable<RemoteReturnData<Object>> updateTravelSubscribeInfo(@Body RequestBody params);

    /**
     * 获取固定线路行程列表
     */
    @POST("api/v2/fixedTravel/getTravelRoute")
    Observable<RemoteReturnData<TravelListBean>> getFixedTravelList(@Body RequestBody params);

    /**
     * 按城市统计的推荐固定线路
     */
    @POST("api/v2/fixedTravel/statByCity")
    Observable<RemoteReturnData<HomeFixedLineBean>> getRecommendedFixedTravel(@Body RequestBody params);


    /**
     * 获取附近行程
     */
    @POST("api/v2/travelMatch/getNearbyTravel")
    Observable<RemoteReturnData<TravelListBean>> getNearTravelByLocation(@Body RequestBody params);


    /**
     * 乘客发布行程
     */
    @POST("api/v2/travelSubscribe/creatTravelSubscribe")
    Observable<RemoteReturnData<CreatePassTravelBean>> passengerTravelCreate(@Body RequestBody params);


    /**
     * 司机发布行程
     */
    @POST("api/v2/travelRoute/createTravelRoute")
    Observable<RemoteReturnData<CreateDriverTravelBean>> driverTravelCreate(@Body RequestBody params);

    /**
     * 获取云币 双币折合兔子价格
     *
     * @link com.dalmeren.qutaxi.model.resp.DriverReleasePublishPriceResultEntity
     */
    @POST("travel/getPublishPriceConvertRmb")
    Observable<RemoteReturnData<DriverReleasePublishPriceResultEntity>> getPublishPriceConvertRmb(@Body RequestBody params);


    /**
     * 查询云兔币
     */
    @POST("travel/getCpleTokenDetailV2")
    Observable<RemoteReturnData<GetCpleTokenBean>> getCpleTokenDetail(@Body RequestBody params);

    /**
     * 查询银行卡信息
     */
    @POST("api/user/userProperty")
    Observable<RemoteReturnData<FindNowAccount>> queryBankCard(@Body RequestBody params);

    /**
     * 添加银行卡信息
     */
    @POST("api/user/setAliAccount")
    Observable<RemoteReturnData<Object>> insertBankCard(@Body RequestBody params);

    /**
     * 删除银行卡信息
     */
    @POST("api/user/unsetAliAccount")
    Observable<RemoteReturnData<Object>> deleteBankCard(@Body RequestBody params);

    /**
     * 绑定钱包
     */
    @POST("api/user/bindWallet")
    Observable<RemoteReturnData<Object>> bindWallet(@Body RequestBody params);

    /**
     * 推广详情
     */
    @POST("api/user/promotionDetails")
    Observable<RemoteReturnData<PromotionDetailsBean>> promotionDetails(@Body RequestBody params);

    /**
     * 云兔币 金融账户流水记录
     */
    @POST("finance/feedback/balanceHistory")
    Observable<RemoteReturnData<BalanceEntity>> myBalance(@Body RequestBody params);

    /**
     * 云兔币 取消支付
     */
    @POST("finance/cancelOrder")
    Observable<RemoteReturnData<Object>> cancelPay(@Body RequestBody params);

    /**
     * 云兔币 获取支付结果
     */
    @POST("finance/getOrderPayStatus")
    Observable<RemoteReturnData<OrderPayStatusBean>> getOrderPayStatus(@Body RequestBody params);

    /**
     * 司机创建行程 获取招募价格
     */
    @POST("api/v2/travelRule/travelDepartRule")
    Observable<RemoteReturnData<TravelDepartRuleBean>> travelDepartRule(@Body RequestBody params);

    /**
     * 审核驾驶证
     */
    @POST("driver/auditDriverLicence")
    Observable<RemoteReturnData<Object>> auditDriverLicence(@Body RequestBody params);

    /**
     * 审核行驶证
     */
    @POST("driver/auditVehicleLicence")
    Observable<RemoteReturnData<Object>> auditVehicleLicence(@Body RequestBody params);

    /**
     * 审核行驶车辆车辆照
     */
    @POST("driver/auditVehicleLicenceImage")
    Observable<RemoteReturnData<Object>> auditVehicleLicenceImage(@Body RequestBody params);


    /**
     * 获取审核结果
     */
    @POST("driver/getUserDriver")
    Observable<RemoteReturnData<CarAuthBean>> getAuditInfo(@Body RequestBody params);

    /**
     * 获取实名认证状态
     */
    @POST("auth/status")
    Observable<RemoteReturnData<RealNameBean>> getAuthInfo(@Body RequestBody params);

    /**
     * 审核完成
     */
    @POST("auth/verify/check")
    Observable<RemoteReturnData<RealNameBean>> afterAuthCheckStatus(@Body RequestBody params);


    /**
     * 获取上传的token
     *
     * @link com.dalmeren.qutaxi.model.bean.AuthNameBean
     */
    @POST("auth/verify/token")
    Observable<RemoteReturnData<AuthNameBean>> getAuthToken(@Body RequestBody params);

    /**
     * 移除其他认证
     */
    @POST("api/v1/auth/removeOthers")
    Observable<RemoteReturnData<RealNameBean>> removeOthers(@Body RequestBody params);

    /**
     * 更新用户基本信息
     */
    @POST("user/basic/update")
    Observable<RemoteReturnData<UserAllInfoViewBean>> userUpdate(@Body RequestBody params);


    /**
     * 获取用户基本信息
     */
    @POST("user/basic/get")
    Observable<RemoteReturnData<UserAllInfoViewBean>> getUser(@Body RequestBody params);


    /**
     * 金融用户盈余
     */
    @POST("api/finance/userProfit")
    Observable<RemoteReturnData<UserProfitBean>> userProfit(@Body RequestBody params);


    /**
     * 获取互动状态
     */
    @POST("api/v1/mark/payStatus")
    Observable<RemoteReturnData<PayImageStateBean>> markPayStatus(@Body RequestBody params);

    /**
     * 支付互动
     */
    @POST("api/v1/mark/doPay")
    Observable<RemoteReturnData<Object>> markDoPay(@Body RequestBody params);

    /**
     * 获取充值状态
     */
    @POST("api/v1/mark/chargeStatus")
    Observable<RemoteReturnData<PayImageStateBean>> markChargeStatus(@Body RequestBody params);

    /**
     * 充值
     */
    @POST("api/v1/mark/doCharge")
    Observable<RemoteReturnData<Object>> markDoCharge(@Body RequestBody params);

    /**
     * 查询充值方案
     */
    @POST("api/v1/mark/chargePreview")
    Observable<RemoteReturnData<ChargeInfoBean>> chargeInfo(@Body RequestBody params);

    /**
     * 获取二维码支付完成状态
     */
    @POST("api/v2/mark/payStatus")
    Observable<RemoteReturnData<PayImageStateBean>> markPayStatusV2(@Body RequestBody params);


    /**
     * 自检
     */
    @POST("hardware/getHardwareDetailByUid")
    Observable<RemoteReturnData<MineSelfInspectionBean>> getHardwareDetailByUid(@Body RequestBody params);


    /**
     * 自动激活盒子
     */
    @POST("api/user/bindFid")
    Observable<RemoteReturnData<Object>> userBindFid(@Body RequestBody params);


    /**
     * 绑定盒子
     */
    @POST("api/user/bindBox")
    Observable<RemoteReturnData<Object>> userBindBox(@Body RequestBody params);


    /**
     * 获取banner信息
     */
    @POST("config/getBannerList")
    Observable<RemoteReturnData<BannerBean>> getBannerList(@Body RequestBody params);


    /**
     * 版本更新
     */
    @POST("user/versionUpdate")
    Observable<RemoteReturnData<VersionMsg>> versionUpdate(@Body RequestBody params);


    /**
     * 会员权益
     */
    @POST("user/talentSystemInfo")
    Observable<RemoteReturnData<EquitiesEntity>> memberRights(@Body RequestBody params);


    /**
     * 截至当前的兔子币盈余
     */
    @POST("finance/feedback/getFeedbackSummery")
    Observable<RemoteReturnData<EquitiesMoneyBean>> getBalanceSum(@Body RequestBody params);

    /**
     * 额度划转记录
     */
    @POST("finance/feedback/quotaHistory")
    Observable<RemoteReturnData<MyTransferLinesEntity>> selectrecord(@Body RequestBody params);

    /**
     * 获取access状态
     */
    @POST("config/getAccessStatus")
    Observable<RemoteReturnData<GetAccessStatusBean>> getAccessStatus(@Body RequestBody params);

    /**
     * 检查图片是否是真人
     */
    @POST("user/image/imageCompare")
    Observable<RemoteReturnData<ImageCompareBean>> imageCompare(@Body RequestBody params);


    /**
     * 根据行程id获取位置列表
     */
    @POST("hardware/getPositionListByTravelId")
    Observable<RemoteReturnData<DriverTravelPositionBean>> getPositionListByTravelId(@Body RequestBody params);


    /**
     * 消息中心状态
     */
    @POST("api/v1/message/status")
    Observable<RemoteReturnData<MessageNuberBean>> messageStatus(@Body RequestBody params);

    /**
     * 消息中心 业务消息
     */
    @POST("api/v1/message/business")
    Observable<RemoteReturnData<ServiceMessagesBean>> messageBusiness(@Body RequestBody params);

    /**
     * 消息中心 官方消息
     */
    @POST("api/v1/message/official")
    Observable<RemoteReturnData<SystemMessagesBean>> messageOfficial(@Body RequestBody params);


    /**
     * 设置通勤信息
     */
    @POST("driver/setCommutingInfo")
    Observable<RemoteReturnData<QcxCommutingBean>> setCommutingInfo(@Body RequestBody params);

    /**
     * 获取通勤信息
     */
    @POST("driver/getCommutingInfo")
    Observable<RemoteReturnData<QcxCommutingBean>> getCommutingInfo(@Body RequestBody params);

    /**
     * 查询最佳路线
     */
    @POST("api/v2/travelLocation/getRecommendedRoute")
    Observable<RemoteReturnData<GetRecommendedRouteBean>> getRecommendedRoute(@Body RequestBody params);

    /**
     * 限时体验
     */
    @POST("finance/feedback/getLimitExperience")
    Observable<RemoteReturnData<QcxNewWelfareBean>> getLimitExperience(@Body RequestBody params);


    /**
     * 修改支付密码
     */
    @POST("user/paypwd/update")
    Observable<RemoteReturnData<Object>> updatePayPwd(@Body RequestBody params);

    /**
     * 设置支付密码
     */
    @POST("user/paypwd/set")
    Observable<RemoteReturnData<Object>> setPayPwd(@Body RequestBody params);

    /**
     * 重置支付密码
     */
    @POST("user/paypwd/reset")
    Observable<RemoteReturnData<Object>> resetPayPwd(@Body RequestBody params);

    /**
     * 领取反馈红包
     */
    @POST("finance/feedback/receiveFeedbackPacket")
    Observable<RemoteReturnData<Object>> receiveFeedbackPacket(@Body RequestBody params);

    /**
     * 司机注销
     */
    @POST("driver/destroy")
    Observable<RemoteReturnData<Object>> driverDestroy(@Body RequestBody params);

    /**
     * 获取用户偏好
     */
    @POST("user/prefer/get")
    Observable<RemoteReturnData<UserPreferBean>> getUserInfo(@Body RequestBody params);

    /**
     * Writes the user's preferences by posting the caller's body to user/prefer/update. The reply
     * is parsed into the same UserPreferBean type that getUserInfo reads from user/prefer/get, so
     * a caller can take its current preference values from this response without a second read.
     * The RequestBody is passed through unchanged, so its fields must match what the server
     * expects for this path. The generic name update gives no hint of the resource, so find
     * callers by the path.
     */
    @POST("user/prefer/update")
    Observable<RemoteReturnData<UserPreferBean>> update(@Body RequestBody params);


    /**
     * 获取城市列表
     */
    @GET("api/v2/travelRegion/listByLocation")
    Observable<RemoteReturnData<FixedLineCityListBean>> listByLocation(@Header("latitude") double latitude, @Header("longitude") double longitude, @Query("name") String name);

    /**
     * 推荐配置采集
     */
    @POST("user/configs")
    Observable<RemoteReturnData<UserConfigsBean>> userConfigs(@Body RequestBody params);

    /**
     * 标记已读兔能量
     */
    @POST("talent/doReadEquityInfo")
    Observable<RemoteReturnData<Object>> doReadEquityInfo(@Body RequestBody params);

    /**
     * 活动 领取奖励
     */
    @POST("api/matchbox/receive")
    Observable<RemoteReturnData<Object>> activityReceivedRewards(@Body RequestBody params);


    /**
     * 获取补签数据
     */
    @POST("api/deposits/friends/completed")
    Observable<RemoteReturnData<CpleSignRecordBean>> completed(@Body RequestBody params);

    /**
     * 获取未补签数据
     */
    @POST("api/deposits/friends/uncompleted")
    Observable<RemoteReturnData<CpleSignRecordBean>> uncompleted(@Body RequestBody params);

    /**
     * 领取云兔币
     */
    @POST("api/deposits/create")
    Observable<RemoteReturnData<Object>> depositsCreate(@Body RequestBody params);

    /**
     * 云兔币社类型列表
     */
    @POST("api/deposits/list")
    Observable<RemoteReturnData<SaveType>> depositsList(@Body RequestBody params);

    /**
     * 我兔云兔币社列表
     */
    @POST("api/deposits/mine")
    Observable<RemoteReturnData<UserCpleProductsBean>> depositsMine(@Body RequestBody params);

    /**
     * 云兔币社日历列表
     */
    @POST("api/deposits/calendar")
    Observable<RemoteReturnData<USerCpleProductDetailBean>> depositsCalendar(@Body RequestBody params);

    /**
     * 活动页 获取火兔盲盒 详情
     */
    @POST("api/matchbox/status")
    Observable<RemoteReturnData<FireBoxStateBean>> matchboxStatus(@Body RequestBody params);

    /**
     * 活动页 获取火兔盲盒 期次详情
     */
    @POST("api/matchbox/detail")
    Observable<RemoteReturnData<FireBoxProjectDetailsBean>> matchboxIssueDetail(@Body RequestBody params);

    /**
     * 活动页 获取火兔盲盒 往期列表
     */
    @POST("api/matchbox/list")
    Observable<RemoteReturnData<FireBoxProjectBean>> matchboxDetail(@Body RequestBody params);

    /**
     * 活动页 获取火兔盲盒 定制列表
     */
    @POST("api/matchbox/special")
    Observable<RemoteReturnData<FireBoxProjectBean>> matchboxSpecial(@Body RequestBody params);

    /**
     * 取消订单
     */
    @POST("api/v1/order/cancel")
    Observable<RemoteReturnData<Object>> orderCancel(@Body RequestBody params);

    /**
     * cple流水记录
     */
    @POST("finance/feedback/cpleHistory")
    Observable<RemoteReturnData<BalanceEntity>> mycple(@Body RequestBody params);

    /**
     * 视频奖励
     */
    @POST("finance/feedback/videoAward")
    Observable<RemoteReturnData<Object>> videoAward(@Body RequestBody params);

    /**
     * 今日排行
     */
    @POST("user/feedback/todayRank")
    Observable<RemoteReturnData<InviteFriendBean>> todayRank(@Body RequestBody params);


    /**
     * 我的邀请列表
     */
    @POST("user/feedback/myInvitation")
    Observable<RemoteReturnData<MyTodayInviteBean>> myInvitation(@Body RequestBody params);

    /**
     * 邀请好友详情
     */
    @POST("user/feedback/inviteFriendDetail")
    Observable<RemoteReturnData<InvitePageEntity>> inviteFriendDetail(@Body RequestBody params);

    /**
     * 我兔算力
     */
    @POST("api/quantity/history")
    Observable<RemoteReturnData<MyHashrateEntity>> quantityHistory(@Body RequestBody params);

    /**
     * 请求签到
     */
    @POST("api/quantity/signinReward")
    Observable<RemoteReturnData<SignInBean>> quantitySignInReward(@Body RequestBody params);

    /**
     * 请求视频
     */
    @POST("api/quantity/videoReward")
    Observable<RemoteReturnData<SignInBean>> quantityVideoReward(@Body RequestBody params);

    /**
     * 获取签到 与视频奖励 信息
     */
    @POST("api/quantity/info")
    Observable<RemoteReturnData<SignInBean>> quantityInfo(@Body RequestBody params);

    /**
     * 获取排行
     */
    @POST("user/feedback/getRanking")
    Observable<RemoteReturnData<InviteRankEntity>> getRanking(@Body RequestBody params);

    /**
     * 广告数据
     */
    @POST("api/data/ads")
    Observable<RemoteReturnData<Object>> dataAds(@Body RequestBody params);

    /**
     * 赠送次数
     */
    @POST("api/v1/invite/authStatusToday")
    Observable<RemoteReturnData<ZengInviteBean>> authStatusToday(@Body RequestBody params);

    /**
     * 查询运营计划
     */
    @POST("hardware/get21DaysDetail")
    Observable<RemoteReturnData<ActivateBoxDetailsBean>> get21DaysDetail(@Body RequestBody params);

    /**
     * 获取紧急联系人
     */
    @POST("user/getContact")
    Observable<RemoteReturnData<UserGetContactBean>> userGetContact(@Body RequestBody params);

    /**
     * 增加紧急联系人
     */
    @POST("user/addContact")
    Observable<RemoteReturnData<Object>> userAddContact(@Body RequestBody params);

    /**
     * 编辑联系人
     */
    @POST("user/editContact")
    Observable<RemoteReturnData<Object>> userEditContract(@Body RequestBody params);

    /**
     * 删除联系人
     */
    @POST("user/removeContact")
    Observable<RemoteReturnData<Object>> userRemoveContact(@Body RequestBody params);

    /**
     * 赎回
     */
    @POST("api/finance/redeem")
    Observable<RemoteReturnData<Object>> redeem(@Body RequestBody params);

    /**
     * 兔子币提现
     */
    @POST("api/v1/balance/cashOut")
    Observable<RemoteReturnData<Object>> balanceCashOut(@Body RequestBody params);

    /**
     * 兔链提现
     */
    @POST("api/v1/cple/chain/cashOut")
    Observable<RemoteReturnData<Object>> chainCashOut(@Body RequestBody params);

    /**
     * 额度划转
     */
    @POST("api/v1/quota/transfer")
    Observable<RemoteReturnData<Object>> quotaTransfer(@Body RequestBody params);

    /**
     * 查询提现状态
     */
    @POST("api/v1/balance/status")
    Observable<RemoteReturnData<ChainStatusBean>> balanceStatus(@Body RequestBody params);

    /**
     * 查询兔链状态
     */
    @POST("api/v1/cple/chain/status")
    Observable<RemoteReturnData<ChainStatusBean>> chainStatus(@Body RequestBody params);

    /**
     * 查询额度状态
     */
    @POST("api/v1/quota/status")
    Observable<RemoteReturnData<ChainStatusBean>> quotaStatus(@Body RequestBody params);

    /**
     * 使用余额支付
     */
    @POST("api/v1/pay/byBalance")
    Observable<RemoteReturnData<Object>> authByBalance(@Body RequestBody params);

    /**
     * 查询邀约进行中的行程
     */
    @POST("api/v2/travelMatch/getTravelInProgress")
    Observable<RemoteReturnData<GetTravelInProgressBean>> myInProgressTravel(@Body RequestBody params);

    /**
     * 获取人脸识别状态
     */
    @POST("user/v2/image/haveFaceImage")
    Observable<RemoteReturnData<HaveFaceImageBean>> haveFaceImage(@Body RequestBody params);

    /**
     * 抽奖信息
     */
    @POST("lottery/info")
    Observable<RemoteReturnData<TurntableInfoBean>> lotteryInfo(@Body RequestBody params);

    /**
     * 抽奖记录
     */
    @POST("lottery/records")
    Observable<RemoteReturnData<TurntableRecordBean>> lotteryRecords(@Body RequestBody params);

    /**
     * 抽奖
     */
    @POST("lottery/draw")
    Observable<RemoteReturnData<TurntableEndBean>> lotteryDraw(@Body RequestBody params);


    /**
     * 国际版 司机认证状态
     */
    @POST("overseas/driverStatus")
    Observable<RemoteReturnData<RealNameInternationalBean>> overseasDriverStatus(@Body RequestBody params);

    /**
     * 国际版 实名认证状态
     */
    @POST("overseas/authStatus")
    Observable<RemoteReturnData<RealNameInternationalBean>> overseasAuthStatus(@Body RequestBody params);

    /**
     * 国际版 上传实名认证
     */
    @POST("overseas/uploadAuth")
    Observable<RemoteReturnData<RealNameBean>> overseasUploadAuth(@Body RequestBody params);

    /**
     * 国际版 上传手持驾照
     */
    @POST("overseas/uploadDriverHold")
    Observable<RemoteReturnData<Object>> uploadDriverHold(@Body RequestBody params);

    /**
     * 国际版 上传驾照正面
     */
    @POST("overseas/uploadDriverFront")
    Observable<RemoteReturnData<Object>> uploadDriverFront(@Body RequestBody params);

    /**
     * 国际版 上传驾照背面
     */
    @POST("overseas/uploadDriverBack")
    Observable<RemoteReturnData<Object>> uploadDriverBack(@Body RequestBody params);

    /**
     * NFT 关联信息
     */
    @POST("nft/relation/info")
    Observable<RemoteReturnData<Object>> nftRelationInfo(@Body RequestBody params);

    /**
     * NFT 关联状态
     */
    @POST("nft/relation/status")
    Observable<RemoteReturnData<JointNftStatusBean>> nftRelationStatus(@Body RequestBody params);

    /**
     * NFT 提交信息
     */
    @POST("nft/submit/info")
    Observable<RemoteReturnData<MakeNftStatusBean>> nftSubmitInfo(@Body RequestBody params);

    /**
     * NFT 提交状态
     */
    @POST("nft/submit/status")
    Observable<RemoteReturnData<MakeNftStatusBean>> nftSubmitStatus(@Body RequestBody params);


    /**
     * 查询订单支付状态
     */
    @POST("api/v1/mallOrder/toPay")
    Observable<RemoteReturnData<ShoppingOrderBean>> mallOrderToPay(@Body RequestBody params);

    /**
     * 查询发货状态
     */
    @POST("api/v1/mallOrder/toShip")
    Observable<RemoteReturnData<ShoppingOrderBean>> mallOrderToShip(@Body RequestBody params);


    /**
     * 查询收获状态
     */
    @POST("api/v1/mallOrder/toReceive")
    Observable<RemoteReturnData<ShoppingOrderBean>> mallOrderToReceive(@Body RequestBody params);

    /**
     * 确认收货状态
     */
    @POST("api/v1/mallOrder/hasReceived")
    Observable<RemoteReturnData<Object>> mallOrderHasReceived(@Body RequestBody params);

    /**
     * 查询所有订单
     */
    @POST("api/v1/mallOrder/listAll")
    Observable<RemoteReturnData<ShoppingOrderBean>> mallOrderListAll(@Body RequestBody params);

    /**
     * 取消订单
     */
    @POST("api/v1/mallOrder/cancelOrder")
    Observable<RemoteReturnData<Object>> mallCancelOrder(@Body RequestBody params);

    /**
     * 删除订单
     */
    @POST("api/v1/mallOrder/deleteOrder")
    Observable<RemoteReturnData<Object>> mallDeleteOrder(@Body RequestBody params);


    /**
     * 修改订单收货地址
     */
    @POST("api/v1/mallOrder/changeOrderAddress")
    Observable<RemoteReturnData<Object>> mallChangeOrderAddress(@Body RequestBody params);

    /**
     * 添加收货地址
     */
    @POST("api/v1/mall/addAddress")
    Observable<RemoteReturnData<Object>> addAddress(@Body RequestBody params);

    /**
     * 修改收货地址
     */
    @POST("api/v1/mall/updateAddress")
    Observable<RemoteReturnData<Object>> updateAddress(@Body RequestBody params);

    /**
     * 查询收货地址
     */
    @POST("api/v1/mall/listAddress")
    Observable<RemoteReturnData<ShippingAddressBean>> listAddress(@Body RequestBody params);

    /**
     * 删除地址
     */
    @POST("api/v1/mall/deleteAddress")
    Observable<RemoteReturnData<Object>> deleteAddress(@Body RequestBody params);

    /**
     * 创建商城订单
     */
    @POST("api/v1/mallOrder/add")
    Observable<RemoteReturnData<ShoppingOrderAddBean>> mallOrderAdd(@Body RequestBody params);


    /**
     * 查询订单详情
     */
    @POST("api/v1/mallOrder/detail")
    Observable<RemoteReturnData<ShoppingOrderAddBean>> mallOrderDetail(@Body RequestBody params);

    /**
     * 续费
     */
    @POST("api/v1/mall/box/renewOrder")
    Observable<RemoteReturnData<ShoppingOrderAddBean>> renewOrder(@Body RequestBody params);


    /**
     * 延期订单支付
     */
    @POST("api/v1/mall/box/extendTimeOrder")
    Observable<RemoteReturnData<BoxExtendTimeOrderBean>> extendTimeOrder(@Body RequestBody params);

    /**
     * 月付订单
     */
    @POST("api/v1/mall/box/extendTimeOrderMonthly")
    Observable<RemoteReturnData<BoxExtendTimeOrderBean>> extendTimeOrderMonthly(@Body RequestBody params);


    /**
     * 获取商城商品信息
     */
    @POST("api/v1/goods/detail")
    Observable<RemoteReturnData<GoShoppingDetailBean>> goodsDetail(@Body RequestBody params);


    /**
     * 获取租用识别码
     */
    @POST("api/v1/mall/box/newBoxDetail")
    Observable<RemoteReturnData<GoShoppingDetailBean>> newBoxDetail(@Body RequestBody params);


    /**
     * 获取换新识别码
     */
    @POST("api/v1/mall/box/oldBoxDetail")
    Observable<RemoteReturnData<TradeInOldDetailBean>> oldBoxDetail(@Body RequestBody params);


    /**
     * 获取全部商品
     */
    @POST("api/v1/goods/all")
    Observable<RemoteReturnData<GoShoppingListBean>> goodsAll(@Body RequestBody params);

    /**
     * 获取发现页商品列表
     */
    @POST("api/v1/goods/discovery")
    Observable<RemoteReturnData<GoShoppingBean>> goodsDiscovery(@Body RequestBody params);

    /**
     * 获取默认的地址
     */
    @POST("api/v1/mall/getDefaultAddress")
    Observable<RemoteReturnData<ShippingAddressBean.ShippingAddressList>> mallGetDefaultAddress(@Body RequestBody params);

    /**
     * 添加或修改默认地址
     */
    @POST("api/v1/mall/setDefaultAddress")
    Observable<RemoteReturnData<Object>> setDefaultAddress(@Body RequestBody params);

    /**
     * 远期售卖查询进度
     */
    @POST("api/v1/mallPresale/getPresaleProgress")
    Observable<RemoteReturnData<QbhPresaleProgreeBean>> getPresaleProgress(@Body RequestBody params);

    /**
     * 远期售卖-商品详情
     */
    @POST("api/v1/mallPresale/goodsDetail")
    Observable<RemoteReturnData<QbhPresaleDetailBean>> mallPresaleGoodsDetail(@Body RequestBody params);


    /**
     * 世界旅行 查询目的地列表
     */
    @GET("world/city")
    Observable<RemoteReturnData<WorldCityListBean>> worldCity(@Header("latitude") double latitude, @Header("longitude") double longitude, @Query("cityName") String searchText);

    /**
     * 世界旅行-扒火车 订单列表
     */
    @POST("world/activity/info/orderList")
    Observable<RemoteReturnData<WorldOrderListBean>> wActivityOrderList(@Body RequestBody params);

    /**
     * 世界旅行-扒火车 取消订单
     */
    @POST("world/activity/info/cancelOrder")
    Observable<RemoteReturnData<Object>> wActivityCancelOrder(@Body RequestBody params);

    /**
     * 世界旅行-扒火车 订单状态
     */
    @GET("world/activity/info/orderStatus")
    Observable<RemoteReturnData<WorldActivityOrderBean>> wActivityOrderStatus(@Query("orderId") long orderId);

    /**
     * 世界旅行-扒火车 创建订单
     */
    @POST("world/activity/info/createOrder")
    Observable<RemoteReturnData<WorldActivityOrderBean>> wActivityCreateOrder(@Body RequestBody params);

    /**
     * 世界旅行-扒火车 订单预览
     */
    @GET("world/activity/info/orderPreview")
    Observable<RemoteReturnData<WorldActivityOrderPreviewBean>> wActivityInfoOrderPreview(@Query("activityId") long activityId);

    /**
     * 世界旅行-扒火车 列表
     */
    @GET("world/activity/info/infoList")
    Observable<RemoteReturnData<WorldActivityListBean>> wActivityInfoList(@Query("cityId") int cityId);


    /**
     * 世界旅行-看星星 取消订单
     */
    @POST("world/sightseeing/cancelOrder")
    Observable<RemoteReturnData<Object>> sightseeingCancelOrder(@Body RequestBody params);

    /**
     * 世界旅行-看星星 创建订单
     */
    @POST("world/sightseeing/createOrder")
    Observable<RemoteReturnData<WorldPlayOrderBean>> sightseeingCreateOrder(@Body RequestBody params);

    /**
     * 世界旅行-看星星 订单状态
     */
    @GET("world/sightseeing/orderStatus")
    Observable<RemoteReturnData<WorldPlayOrderBean>> sightseeingOrderStatus(@Query("orderId") long orderId);

    /**
     * 世界旅行-看星星 获取SKU
     */
    @POST("world/sightseeing/skuList")
    Observable<RemoteReturnData<WorldPlaySelectBean>> sightseeingSkuList(@Body RequestBody params);

    /**
     * 世界旅行-看星星 订单预览
     */
    @POST("world/sightseeing/orderPreview")
    Observable<RemoteReturnData<WorldPlayOrderPreviewBean>> sightseeingOrderPreview(@Body RequestBody params);

    /**
     * 世界旅行-看星星 钱包订单列表
     */
    @POST("world/sightseeing/orderList")
    Observable<RemoteReturnData<WorldPlayOrderListBean>> sightseeingOrderList(@Body RequestBody params);

    /**
     * 世界旅行-看星星 列表
     */
    @POST("world/sightseeing/itemList")
    Observable<RemoteReturnData<WorldPlayListBean>> sightseeingItemList(@Body RequestBody params);

    /**
     * 世界旅行-订房 城市房间列表
     */
    @POST("world/house/roomList")
    Observable<RemoteReturnData<WorldLiveRoomListBean>> wRoomList(@Body RequestBody params);

    /**
     * 世界旅行-订房 订单状态
     */
    @GET("world/house/orderStatus")
    Observable<RemoteReturnData<WorldLiveOrderBean>> houseOrderStatus(@Query("orderId") long orderId);

    /**
     * 世界旅行-订房 取消订单
     */
    @POST("world/house/cancelOrder")
    Observable<RemoteReturnData<Object>> houseCancelOrder(@Body RequestBody params);

    /**
     * 世界旅行-订房 创建订单
     */
    @POST("world/house/createOrder")
    Observable<RemoteReturnData<WorldLiveOrderBean>> houseCreateOrder(@Body RequestBody params);

    /**
     * 世界旅行-订房 店铺列表
     */
    @POST("world/house/hotelList")
    Observable<RemoteReturnData<WorldLiveListBean>> wHotelList(@Body RequestBody params);

    /**
     * 世界旅行-订房 订单支付预览
     */
    @POST("world/house/orderPreview")
    Observable<RemoteReturnData<WorldLiveOrderPreviewBean>> houseOrderPreview(@Body RequestBody params);

    /**
     * 世界旅行-订房 订单列表
     */
    @POST("world/house/orderList")
    Observable<RemoteReturnData<WorldLiveOrderListBean>> houseOrderList(@Body RequestBody params);

    /**
     * 世界旅行 解押申请
     */
    @POST("world/unpledgeApply")
    Observable<RemoteReturnData<Object>> worldUnpledgeApply(@Body RequestBody params);

    /**
     * 获取解押审核信息
     */
    @POST("api/finance/unPledgeAuditStatus")
    Observable<RemoteReturnData<UnPledgeAuditStatusBean>> unPledgeAuditStatus(@Body RequestBody params);

    /**
     * 世界旅行 领取会员
     */
    @POST("world/grade")
    Observable<RemoteReturnData<WorldGradeListBean>> worldGrade(@Body RequestBody params);

    /**
     * 世界旅行 我的
     */
    @POST("world/user")
    Observable<RemoteReturnData<WorldGradeBean>> worldUser(@Body RequestBody params);
}
