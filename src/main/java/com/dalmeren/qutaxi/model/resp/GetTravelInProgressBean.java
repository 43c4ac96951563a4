/*
 * Serializable list of trip entries, each with an amount, departure time, seats, state, route and
 * subscription ids, and the trip's nodes.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;
import java.util.List;

public class GetTravelInProgressBean implements Serializable{

    public List<GetTravelInProgressList> list;

    public static class GetTravelInProgressList implements Serializable {

        public double amount;
        public long departTime;
        public int model;
        public String payOrderId;
        public Integer routeId;
        public int seat;
        public int state;
        public Integer subscribeId;
        public List<NodeListBean> nodeList;
    }
}
