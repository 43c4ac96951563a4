/*
 * Holds one user's weighting figures in two parts. detail gives the current and total weight, plus
 * trip counts and badge and line values, all as doubles. weight gives the per-period figures.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class UserProfitBean implements Serializable {
    public UserDetail detail;
    public UserWeight weight;

    public static class UserDetail implements Serializable{
        public int userId;
        public double weightNow;//当前权重
        public double driverTrips;//司机出行数
        public double passengerTrips;
        public double shareTrips;//拼车出行数
        public double boxTrips;//一口价出行数
        public double nftBadge;//nft勋章
        public double nftLines;//nft线路
        public double total;//总权重
    }

    public static class UserWeight implements Serializable{
        public double x;//每周期权重分红
        public int n;//权重奖励次数
        public int salesNum;//销售百分比
    }
}
