/*
 * Callbacks for the hardware-binding screen, covering box binding, profit and fees, unpledge audit
 * status, the default bank card, trade-in recycling results and promotion details.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.bean.PromotionDetailsBean;
import com.dalmeren.qutaxi.model.bean.TradeInOldDetailBean;
import com.dalmeren.qutaxi.model.bean.UnPledgeAuditStatusBean;
import com.dalmeren.qutaxi.model.bean.UserProfitBean;
import com.dalmeren.qutaxi.views.IView;

public interface IBindHardwareView extends IView{

    /**
     * 用户绑定云管家信息
     */
    void successUserBindBox();

    /**
     * 查询用户分润收益和服务费用
     */
    void successUserProfit(UserProfitBean userProfitBean);

    /**
     * 解押审核状态
     */
    void successUnPledgeAuditStatus(UnPledgeAuditStatusBean unPledgeAuditStatusBean, double deductMoney);

    /**
     * 查询用户绑定的默认银行卡信息
     */
    void successQueryBankCard(FindNowAccount findNowAccount);

    /**
     * 查询回收结果
     */
    void successOldBoxDetail(TradeInOldDetailBean tradeInOldDetailBean);
    /**
     * This is the only failure callback declared here; the other five requests report only success
     * through this interface.
     */
    void failOldBoxDetail(String message);

    /**
     * 推广详情
     */
    void successPromotionDetails(PromotionDetailsBean promotionDetailsBean);
}
