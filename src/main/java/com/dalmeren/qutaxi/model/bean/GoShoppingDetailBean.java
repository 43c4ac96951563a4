/*
 * Goods detail with an id, a name, image URLs, a description and SKUs. Each SKU carries its price
 * and status as strings and its stock as an int.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class GoShoppingDetailBean implements Serializable {
    public long goodsId;
    public String goodsName;
    public List<String> imageUrlList;
    public String goodsDesc;
    public List<SkuList> skuList;

    public static class SkuList implements Serializable{
        public int skuId;
        public String iconUrl;
        public String skuPrice;
        public int skuStock;
        public String skuAttr;
        public String skuDesc;
        public String skuStatus;
    }
}
