package com.dalmeren.qutaxi.model.net.network;

import com.dalmeren.qutaxi.model.CarRespShell;

/**
 * The car-network server's response shell as ApiService reads it: status, message and the payload
 * (sent under {@link CarRespShell#BeanKey}, read into resultBean).
 */
public class RemoteReturnData<T> extends CarRespShell<T> {
}
