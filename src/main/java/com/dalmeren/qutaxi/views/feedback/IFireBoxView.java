/*
 * Callbacks that FireBoxProjectActivity implements. It pairs the success and failure of the main
 * plan request and of the special request. It also declares two success callbacks that the
 * activity leaves empty.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.model.resp.FireBoxProjectBean;
import com.dalmeren.qutaxi.model.resp.FireBoxProjectDetailsBean;
import com.dalmeren.qutaxi.views.IView;

/**
 * description：宝箱
 */
public interface IFireBoxView extends IView {
    /**
     * The main and special requests both deliver a FireBoxProjectBean.
     */
    void successMessageBusiness(FireBoxProjectBean fireBoxProjectBean);
    void failMessageBusiness(String errorMsg);
    void successActivityReceivedRewards();
    void matchboxSpecialFail(String errorMsg);
    void matchboxSpecialSuccess(FireBoxProjectBean fireBoxProjectBean);
    void successMatchboxIssueDetail(FireBoxProjectDetailsBean fireBoxProjectDetailsBean);
}
