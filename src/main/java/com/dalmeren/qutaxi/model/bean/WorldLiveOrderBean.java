/*
 * Combines one hotel order: the preview extension, the shared ActivityOrderDTO business order, a
 * payment order, the hotel and the chosen room.
 */
package com.dalmeren.qutaxi.model.bean;

import com.dalmeren.qutaxi.model.resp.RealNameBean;

import java.io.Serializable;

public class WorldLiveOrderBean implements Serializable{
    public WorldLiveOrderPreviewBean bizOrderExt;
    public WorldActivityOrderBean.ActivityOrderDTO bizOrder;
    public RealNameBean.OrderBean payOrder;
    public WorldLiveListBean.WorldLiveDTO hotelDTO;
    public WorldLiveRoomListBean.WorldLiveRoomDTO roomDTO;
}
