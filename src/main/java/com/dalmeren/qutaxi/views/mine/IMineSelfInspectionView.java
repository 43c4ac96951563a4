/*
 * Callbacks for the self-inspection screen: hardware box info, extension types and prices, and the
 * trade-in valuation.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.BoxExtendTimeOrderBean;
import com.dalmeren.qutaxi.model.bean.MineSelfInspectionBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.views.IView;

public interface IMineSelfInspectionView extends IView{

    /**
     * 获取硬件盒子信息
     */
    void getHardwareDetailByUidSuccess(MineSelfInspectionBean mineSelfInspectionBean);
    /**
     * Box info and extension queries each have a failure callback with a message; the valuation
     * query reports success only.
     */
    void getHardwareDetailByUidFail(String message);

    /**
     * 查询延期类型和价格
     */
    void extendTimeOrderSuccess(BoxExtendTimeOrderBean boxExtendTimeOrderBean);
    void extendTimeOrderFail(String message);

    /**
     * 以旧换新估价查询
     */
    void oldBoxDetailSuccess(TradeInOldDetailBean tradeInOldDetailBean);
}
