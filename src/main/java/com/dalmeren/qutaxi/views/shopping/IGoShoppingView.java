/*
 * Callbacks for the shop list screen: success and failure for the discovery list and for the full
 * goods list.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.model.bean.GoShoppingBean;
import com.dalmeren.qutaxi.model.bean.GoShoppingListBean;
import com.dalmeren.qutaxi.views.IView;

public interface IGoShoppingView extends IView {
    void goodsDiscoverySuccess(GoShoppingBean bean);
    void goodsDiscoveryFail(String msg);
    void goodsAllFail(String msg);
    void goodsAllSuccess(GoShoppingListBean bean);
}
