package com.dalmeren.qutaxi.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.presenters.PresenterHarness.Recorder;
import com.dalmeren.qutaxi.presenters.mine.PayCodePresenter;
import com.dalmeren.qutaxi.presenters.mine.WithdrawPresenter;
import com.dalmeren.qutaxi.presenters.mine.ZengTransferLinesPresenter;
import com.dalmeren.qutaxi.views.mine.IPayCodeView;
import com.dalmeren.qutaxi.views.mine.IWithdrawView;
import com.dalmeren.qutaxi.views.mine.IZengTransferLinesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Money presenters against the server stand-in: a new user sets a pay password, then a cash-out and
 * a quota transfer are refused because the balance is empty (a wrong pay password is refused first).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPresenterTest {

    @Test
    public void withAnEmptyBalanceCashOutAndTransferAreRefused() throws Exception {
        AppDriver.startServer();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret-123");

        Recorder payCode = new Recorder();
        PayCodePresenter payCodePresenter = new PayCodePresenter();
        payCodePresenter.attachView(payCode.as(IPayCodeView.class));
        payCodePresenter.setPayPwd("246810");
        payCode.await("setPayPwdSuccess", "setPayPwdFail");

        // WithdrawActivity: enchshmentNew(amount, pay password); a refusal only reaches the toast.
        WithdrawPresenter withdraw = new WithdrawPresenter();
        Recorder wrongPassword = new Recorder();
        withdraw.attachView(wrongPassword.as(IWithdrawView.class));
        withdraw.enchshmentNew(10, "111111");
        assertEquals("支付密码错误", wrongPassword.await("showToast", "successEnchshmentNew"));

        Recorder cashOut = new Recorder();
        withdraw.attachView(cashOut.as(IWithdrawView.class));
        withdraw.enchshmentNew(10, "246810");
        assertEquals("余额不足", cashOut.await("showToast", "successEnchshmentNew"));
        assertFalse(cashOut.calls.contains("successEnchshmentNew"));

        // ZengTransferLinesActivity: quotaTransfer(amount, pay password, receiver's phone).
        Recorder transfer = new Recorder();
        ZengTransferLinesPresenter transferPresenter = new ZengTransferLinesPresenter();
        transferPresenter.attachView(transfer.as(IZengTransferLinesView.class));
        transferPresenter.quotaTransfer(5, "246810", PresenterHarness.newPhone());
        assertEquals("余额不足", transfer.await("failQuotaTransfer", "successQuotaTransfer"));
    }
}
