/*
 * Three public unread counters in one serializable holder; each reads zero when not set.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class MessageNuberBean implements Serializable {

    public int unreadBusinessCount;
    public int unreadOfficialCount;
    public int unreadTravelCount;
}
