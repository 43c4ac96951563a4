/*
 * Carries a single face image URL in faceUrl.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class HaveFaceImageBean implements Serializable {
    public String faceUrl;
}
