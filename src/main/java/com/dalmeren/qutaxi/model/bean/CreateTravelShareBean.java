package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

/**
 * Record of a trip share. The boxed Integer fields stay null when not sent, which keeps them apart
 * from a real 0.
 */
public class CreateTravelShareBean implements Serializable {
    public int status;//int 否    状态
    public long id;//long  是 分享id
    public int type;//int 是  分享类型
    public Integer userId;//int 是  分享用户id
    public Integer subscribeId;//int 否   预约行程订单号(一口价可选择转预约行程,必传该字段)
    public Integer rideId;//int 否  当前行程订单号(一口价共享行程,必传该字段)
    /**
     * Per the field note, the service accepts the id left out or set to -1 when route planning
     * failed.
     */
    public Integer routeId;//int  否  规划路线id(目的地搜索请求路线接口id，用于计算收益后传递，接口调用失败默认可不传或传递-1)
    public String maybeCple;//string 是 预期收益
    public int viewsNumber;//int 是  浏览量
    public long createTime;//long 是    创建时间

}
