/*
 * Carries one flag telling whether enough time remains for a refund.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class WorldActivityOrderPreviewBean implements Serializable {
    public boolean refundTimeEnough;
}
