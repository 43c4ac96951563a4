/*
 * Serializable record of one match entry. It holds start and end coordinates and names,
 * timestamps, fares and token amounts, up to five pass points as numbered flat fields plus the
 * formatPointList list, the user and driver profiles, and two order lists. PointList is the only
 * nested type with constructors, so code can build points directly; the other nested types have
 * only fields.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class MatchList implements Serializable {

    public long userLastRequestTime; // 用户上次提交时间
    public int type; // 类型 1:乘客 2:司机
    public int checkingStatusTimeout; // 权限是否超时
    public int id;//id
    public int shareUid;
    public int passengerNumber;//乘客人数
    /**
     * Latitude comes before longitude in these fields, while the PointList constructors take
     * longitude first.
     */
    public double startLat;//开始的纬度
    public double startLng;//开始的经度
    public double endLat;//结束的纬度
    public double endLng;//结束的经度
    /**
     * These timestamps are primitive longs, so they read 0 when unset.
     */
    public long startTime;//开始时间 时间戳
    public long takeTime;//接上时间 时间戳
    public long overTime;//结束时间 时间戳
    public double acceptableMaxPrice;//接受的最大价格
    public String startPlaceName;//开始的名字
    public String endPlaceName;//结束的名字
    public String startCityName;//开始城市名字
    public String endCityName;//结束城市名字
    public String startBusiness;//起始商圈
    public String endBusiness;//结束商圈
    public double fee;
    public String remarks;//乘客备注
    public double distance;//距离
    public double travelFare;//旅行费用
    public double driverTravelFare;//司机旅行费用
    public double cple;//CPLE
    public double cpleToken;//CPLE
    public int timeout;
    public double startLocationDistance;
    public double endLocationDistance;
    public int acceptCple;
    public int acceptDiscount;
    public double similarity;
    public int status; //状态
    public int blockChain;
    public long createTime; //创建时间 时间戳

    public long updateTime; //更新时间 时间戳
    /**
     * The five pass-point slots are separate numbered fields. A slot with no point keeps 0.0
     * coordinates and a null name.
     */
    public double passPointLng1;
    public double passPointLat1;
    public String passPointName1;
    public double passPointLng2;
    public double passPointLat2;
    public String passPointName2;
    public double passPointLng3;
    public double passPointLat3;
    public String passPointName3;
    public double passPointLng4;
    public double passPointLat4;
    public String passPointName4;
    public double passPointLng5;
    public double passPointLat5;
    public String passPointName5;
    /**
     * A List of PointList, so its size is not limited to the five numbered slots above.
     */
    public List<PointList> formatPointList; // 途径点
    public int inviteStatus;//邀请信息的状态
    public int pickUp;//司机是否接单
    public UserInfoDTO userInfoDTO;//用户对象
    public DriverInfoDTO driverInfoDTO;//司机信息
    public int uid;//用户id
    /**
     * orderDetailList and orderEntityList share the OrderBean type but are separate lists, and
     * either may be null.
     */
    public List<OrderBean> orderDetailList;
    public List<OrderBean> orderEntityList;

    /**
     * fid is a boxed Long and may be null, while userId and the other numbers are primitives that
     * read 0.
     */
    public static class UserInfoDTO implements Serializable {
        public int ageTimes;
        public String avatarUrl;
        public long createTime;
        public Long fid;
        public String imId;
        public String initPwd;
        public String inviteCode;
        public boolean isAuth;
        public boolean isDriver;
        public boolean isPayable;
        public String imToken;
        public String phone;
        public String phoneArea;
        public String realName;
        public int sex;
        public int userId;
        public String userName;
        public int userStatus;
    }

    /**
     * lastActive is a String here but a long in CreateDriverTravelBean.DriverInfoDTO, so values
     * cannot be copied between the two types without conversion.
     */
    public static class DriverInfoDTO implements Serializable {
        public String imId;
        public String imToken;
        public boolean isAuth;
        public boolean isDriver;
        public String phone;
        public String phoneArea;
        public String realName;
        public int userId;
        public String userName;
        public String vehicleBrand;
        public String vehicleLicense;
        public String lastActive;
        public String avatarUrl;
    }

    /**
     * Here id and payOrderId are longs, whereas payOrderId is a String in
     * CreateTravelBean.TravelRideDTO. The order also nests a RealNameBean.OrderBean and a
     * TravelOrder whose fields overlap its own, such as travelFare, fee and the timestamps.
     */
    public static class OrderBean implements Serializable {
        public long id;
        public long payOrderId;
        public int driverTravelId; //司机旅程id
        public int passengerTravelId; //乘客旅程id
        public int cancelType; //取消类型
        public int checkingStatusTimeout;
        public int driverUid;//司机id
        public int passengerUid;//乘客id
        public int passengerNumber;//乘客人数
        public int pickUp;//是否接单
        public int payType;
        public int status; //订单状态
        public double cpleBox;
        public String cpleBoxTxId;
        public double cpleNft;
        public String cpleNftTxId;
        public double cpleShare;
        public String cpleShareTxId;
        public double cpleTravel;       // CPLE费用
        public String cpleTravelTxId; // 存证txid
        public RealNameBean.OrderBean order;
        public double passengerReturnCple;
        public String passengerReturnCpleTxid;
        public double passengerReturnCny;
        public TravelOrder travelOrder;
        public long createTime;
        public double startLng;
        public double startLat;
        public double endLng;
        public double endLat;
        public double travelFare; //旅行费用
        public double fee; //费用
        public double deduct; //扣额
        public long startTime; //开始时间戳
        public long takeTime; //接单时间戳
        public long overTime; //结束时间戳
        public String startPlaceName; //开始地址
        public String endPlaceName; // 结束地址
    }

    /**
     * Repeats a subset of OrderBean's fields, without coordinates or transaction ids, so it has to
     * be filled field by field rather than built from an OrderBean.
     */
    public static class TravelOrder implements Serializable {
        public long id;
        public int driverTravelId;
        public int passengerTravelId;
        public int driverUid;
        public int passengerUid;
        public int status;
        public int cancelType;
        public String startPlaceName;
        public String endPlaceName;
        public long startTime;
        public long overTime;
        public long takeTime;
        public double travelFare;
        public double fee;
        public double deduct;
        public double cpleBox;
        public double cpleNft;
        public double cpleShare;
        public int pickUp;
        public double cpleTravel;
        public long createTime;
    }

    /**
     * The no-argument constructor leaves the coordinates and distance at 0 and the name null; the
     * three-argument one leaves distance at 0.
     */
    public static class PointList implements Serializable {
        public double lng;//经度
        public double lat;//纬度
        public String name;//名称
        public double distance;//距离

        public PointList() {

        }

        /**
         * Longitude comes first. For example, PointList(121.5, 25.0, "A") sets lng to 121.5 and
         * lat to 25.0, and swapping the arguments gives a different point without any error.
         */
        public PointList(double lng, double lat, String name) {
            this.lng = lng;
            this.lat = lat;
            this.name = name;
        }

        public PointList(double lng, double lat, String name, double distance) {
            this.lng = lng;
            this.lat = lat;
            this.name = name;
            this.distance = distance;
        }
    }
}
