/*
 * Serializable description of a driving route: a start, an end, way points, totals for distance,
 * duration, traffic lights and toll, a traffic-support flag and a list of steps. Starting,
 * Terminal and WayPoints share one shape of uid, title, Location and stability. Entrance and Exit
 * each pair a Location with stability, so every point in the route goes through the Location
 * class.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class DrivingRouteLine implements Serializable {

    public Starting starting;
    public Terminal terminal;
    public List<WayPoints> wayPoints;
    public int distance;//驾车算路里程
    public int duration;//驾车算路耗时
    public int lightNum;//红绿灯数目
    public int stability;//该路线的置信度
    public int toll;//该路线高速段的费用
    public boolean supportTraffic;//该路线是否含有路况信息
    public List<AllStep> allStep;//导航路线中的每一步骤组成的信息元素
    /**
     * Like distance, duration and toll, this is a plain int with no unit fixed in this class.
     */
    public int congestionDistance;

    public static class Starting implements Serializable{
        public String uid;//路线起点的uid
        public String title;//起点或终点的名称
        public Location location;//坐标信息,坐标系遵循百度坐标系
        public int stability;//该结点的置信度
    }

    /**
     * Holds both plain latitude and longitude and E6 fields as doubles; nothing here derives one
     * pair from the other, so whoever builds a Location must fill both pairs if both are read.
     */
    public static class Location implements Serializable{
        public double latitude;
        public double longitude;
        public double latitudeE6;
        public double longitudeE6;
        public int stability;
    }

    public static class Terminal implements Serializable{
        public String uid;//路线终点的uid
        public String title;//起点或终点的名称
        public Location location;//坐标信息,坐标系同Starting类
        public int stability;//该结点的置信度
    }

    public static class WayPoints implements Serializable{
        public String uid;//路段途经点的uid
        public String title;//路段途经点的名称
        public Location location;//坐标信息,坐标系同Starting类
        public int stability;//该点的置信度
    }

    /**
     * Each step has its own wayPoints list, separate from the route-level list, plus its own
     * distance, duration and turn count.
     */
    public static class AllStep implements Serializable{
        public List<WayPoints> wayPoints;//存储导航的路线信息元素列表
        public int distance;//该路线的总长度
        public int duration;//该路线的总时间
        public int direction;//该路线的大致方向
        public int numTurns;//当前路段中转弯个数
        public int stability;//该值置信度
        public String instructions;//该大路段行驶指引信息
        public String entranceInstructions;//该大路段驶入点进入指引
        public String exitInstructions;//该大路段驶出点出去指引
        public int roadLevel;//路段道路级别
        public String roadName;//道路名
        public Entrance entrance;//该条路线上驶入点信息
        public Exit exit;//该条路线上驶出点信息
        public List<Integer> trafficList;//沿途路况拥堵类型列表

    }

    public static class Entrance implements Serializable{
        public Location location;//该进入点坐标
        public int stability;//该进入点置信度
    }

    public static class Exit implements Serializable{
        public Location location;//该驶出点的坐标
        public int stability;//该驶出点的置信度
    }

}
