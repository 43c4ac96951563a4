/*
 * Carries a verification token plus one URL for the success outcome and one for the failure
 * outcome.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class AuthNameBean implements Serializable {
    public String failedUrl;
    public String successfulUrl;
    public String verifyToken;
}
