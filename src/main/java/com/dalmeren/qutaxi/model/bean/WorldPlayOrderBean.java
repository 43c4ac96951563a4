/*
 * Combines one sightseeing order: its preview extension, the shared ActivityOrderDTO business
 * order, a payment order and the sightseeing item it refers to.
 */
package com.dalmeren.qutaxi.model.bean;

import com.dalmeren.qutaxi.model.resp.RealNameBean;

import java.io.Serializable;

public class WorldPlayOrderBean implements Serializable {
    public WorldPlayOrderPreviewBean bizOrderExt;
    public WorldActivityOrderBean.ActivityOrderDTO bizOrder;
    public RealNameBean.OrderBean payOrder;
    public WorldPlayListBean.WorldPlayDTO sightseeingDTO;
}
