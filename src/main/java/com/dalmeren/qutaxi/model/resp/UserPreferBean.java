package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

/**
 * User preferences. The sample shows that the String fields may come back null.
 */
public class UserPreferBean implements Serializable {

    /**
     * agentCode : null
     * contractId : null
     * hasMultiContact : false
     * isDisplayProfit : false
     * isDisplayTrips : true
     * nftEnable : false
     * nftUrl : null
     * safeCode : null
     * tokenId : null
     */

    public String agentCode;
    public String contractId;
    public boolean hasMultiContact;
    public boolean isDisplayProfit;
    public boolean isDisplayTrips;
    public boolean nftEnable;
    public String nftUrl;
    public String safeCode;
    public String tokenId;
}
