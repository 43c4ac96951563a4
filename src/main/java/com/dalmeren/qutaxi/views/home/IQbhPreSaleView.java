/*
 * Callbacks a view implements to receive pre-sale results: a mall order added (with the
 * ShoppingOrderDialog it came from), goods detail loaded, an order cancelled, and progress
 * fetched.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.dialog.shopping.ShoppingOrderDialog;
import com.dalmeren.qutaxi.model.bean.QbhPresaleDetailBean;
import com.dalmeren.qutaxi.model.bean.QbhPresaleProgreeBean;
import com.dalmeren.qutaxi.model.bean.ShoppingOrderAddBean;
import com.dalmeren.qutaxi.views.IView;

public interface IQbhPreSaleView extends IView{

    void mallOrderAddSuccess(ShoppingOrderAddBean shoppingOrderAddBean, ShoppingOrderDialog orderDialog);

    void successMallPresaleGoodsDetail(QbhPresaleDetailBean qbhPresaleDetailBean);

    void mallCancelOrderSuccess();

    void successGetPresaleProgress(QbhPresaleProgreeBean qbhPresaleProgreeBean);

}
