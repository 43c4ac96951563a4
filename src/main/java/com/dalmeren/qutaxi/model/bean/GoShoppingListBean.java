/*
 * One page of goods: page number, page size, total, and ShoppingList entries.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class GoShoppingListBean implements Serializable {
    public int pageNum;
    public int total;
    public int pageSize;
    public List<GoShoppingBean.ShoppingList> list;
}
