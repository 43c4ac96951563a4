/*
 * Wraps a list of activity orders, each a WorldActivityOrderBean.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorldOrderListBean implements Serializable {
    public List<WorldActivityOrderBean> list;
}
