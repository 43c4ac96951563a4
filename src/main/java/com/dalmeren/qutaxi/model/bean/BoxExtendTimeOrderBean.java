/*
 * Wraps one ShoppingOrderBean.PayOrderInfo value in a serializable bean.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class BoxExtendTimeOrderBean implements Serializable {
    public ShoppingOrderBean.PayOrderInfo payOrderInfo;
}
