/*
 * Holds a return code and two strings as public fields, with no behavior.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class TencentImageCode implements Serializable {

    public int ret;
    public String ticket;
    public String randstr;
}
