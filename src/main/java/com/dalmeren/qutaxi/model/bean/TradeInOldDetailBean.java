/*
 * Pairs new and old box prices and pictures with per-day and per-period price strings, box and
 * order ids, and a new-box flag.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class TradeInOldDetailBean implements Serializable {

    /**
     * The prices here are strings, so they must be parsed before any arithmetic.
     */
    public String newBoxPrice;
    public String newBoxPicture;
    public long newBoxGoodsId;
    public String oldBoxPicture;
    public String oldBoxPrice;
    public String priceOfDay;
    public String priceOfYear;
    public String monthPriceOfDay;
    public String monthPriceOfMonth;
    public String boxId;
    public long boxOrderId;
    public boolean isNewBox;
}
