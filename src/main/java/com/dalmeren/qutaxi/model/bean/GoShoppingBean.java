/*
 * Two lists of goods, recent and recommended, built from the same ShoppingList entries;
 * GoShoppingListBean reuses ShoppingList for its paged results.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class GoShoppingBean implements Serializable {
    public List<ShoppingList> recentList;
    public List<ShoppingList> recommendList;

    public static class ShoppingList implements Serializable{
        public long goodsId;
        public String primaryImage;
        public String goodsName;
        public String goodsPrice;
        public boolean isRecommend;
    }
}
