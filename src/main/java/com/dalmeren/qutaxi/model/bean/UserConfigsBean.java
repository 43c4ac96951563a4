/*
 * Per-user limits, counts, cash-out bounds and reward settings as public fields.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.Map;

public class UserConfigsBean implements Serializable {

    public int authTimesLimit;
    public int unreadMessageCount;
    public double balanceCashoutMax;
    public double balanceCashoutMin;
    public int signInNewerReward;
    /**
     * Holds boxed Integer values, so get on a missing key returns null, and unboxing that null to
     * int throws NullPointerException.
     */
    public Map<String, Integer> cpleReward;
    public int totalBoxNum;
    public int enableNftAvatarQuantity;
    public int disableNftAvatarQuantity;
}
