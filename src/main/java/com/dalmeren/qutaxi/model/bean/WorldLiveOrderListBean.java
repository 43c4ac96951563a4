/*
 * Wraps a list of hotel orders, each a WorldLiveOrderBean.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorldLiveOrderListBean implements Serializable {
    public List<WorldLiveOrderBean> list;
}
