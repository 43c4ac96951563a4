/*
 * Wraps a list of sightseeing orders, each a WorldPlayOrderBean.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorldPlayOrderListBean implements Serializable {
    public List<WorldPlayOrderBean> list;
}
