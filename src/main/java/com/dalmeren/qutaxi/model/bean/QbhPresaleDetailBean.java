/*
 * Wraps a GoShoppingDetailBean and a deliverMsg string in one serializable holder.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class QbhPresaleDetailBean implements Serializable {

    public GoShoppingDetailBean detailDTO;
    public String deliverMsg;
}
