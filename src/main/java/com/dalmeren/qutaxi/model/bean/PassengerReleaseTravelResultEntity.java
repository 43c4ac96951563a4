/*
 * Pairs an int id with a list of RespAssessList entries in a holder that has no behavior.
 */
package com.dalmeren.qutaxi.model.bean;

import com.dalmeren.qutaxi.model.resp.RespAssessList;

import java.io.Serializable;
import java.util.List;

/**
 * 行程创建结果
 */
public class PassengerReleaseTravelResultEntity implements Serializable {

    public int id;
    /**
     * Null when unset, so check it before iterating.
     */
    public List<RespAssessList> list;


}
