/*
 * Callbacks for the turntable screen: its info, a draw result and the draw records.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.TurntableEndBean;
import com.dalmeren.qutaxi.model.bean.TurntableInfoBean;
import com.dalmeren.qutaxi.model.bean.TurntableRecordBean;
import com.dalmeren.qutaxi.views.IView;

public interface ITurntableView extends IView {

    void successLotteryInfo(TurntableInfoBean turntableInfoBean);

    void successLotteryDraw(TurntableEndBean turntableEndBean);
    /**
     * The draw is the only request here with a failure callback.
     */
    void failLotteryDraw(String message);

    void successLotteryRecords(TurntableRecordBean turntableRecordBean);
}
