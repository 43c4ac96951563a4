/*
 * Generic response envelope: a status code, info and message text, a time value and a typed
 * resultBean payload.
 */
package com.dalmeren.qutaxi.model;

import java.io.Serializable;

public class BaseRespShell<T> implements Serializable {
    public Integer status;

    public T resultBean;

    public String info;
    public String message;

    public Long time;
}
