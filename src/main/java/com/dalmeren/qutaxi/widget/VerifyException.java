/*
 * Checked exception that carries the reason text for a failed input check.
 */
package com.dalmeren.qutaxi.widget;

/**
 * 输入校验不通过；message 是给用户看的原因。
 */
public class VerifyException extends Exception {

    public VerifyException(String message) {
        super(message);
    }
}
