package com.dalmeren.qutaxi.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.MineFragment;
import com.dalmeren.qutaxi.views.launch.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** Wallet jobs from the Mine tab, each with a new user, marked real-name verified in the stored user info. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private static final String WALLET = "0x00000000000000000000000000000000000000a1";
    private static StubServer server;
    private static String phone;

    /** Taps a Mine view (0, 1, 2: the balance, CPLE and quota cards) and returns the screen it opens. */
    private static Activity mine(int id) throws Exception {
        server = AppDriver.startServer();
        phone = PresenterHarness.newPhone();
        PresenterHarness.signUp(phone, "abc12345");
        AppDriver.launch(null);
        Activity first = AppDriver.next();
        if (first instanceof GuideActivity) {
            first.findViewById(R.id.guide_layout).performClick();
            first = AppDriver.next();
        }
        HomeActivity home = (HomeActivity) first;
        home.<android.widget.RadioGroup>findViewById(R.id.actionLyt).check(R.id.actionMy);
        AppDriver.waitFor(() -> SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class) != null
                && !SpUtils.getPreferences("UserPreferBean", "").isEmpty(), 5000); // the sign-in list reads the stored preferences
        realName(true);
        View tab = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
        AppDriver.waitFor(() -> AppDriver.texts(home).contains("0.00"), 5000);
        RecyclerView cards = tab.findViewById(R.id.message_recycle_list);
        cards.scrollToPosition(id % 3);
        layout(home);
        (id < 3 ? cards.findViewHolderForAdapterPosition(id).itemView : tab.findViewById(id)).performClick();
        return open();
    }

    private static Activity open() throws Exception {
        Activity next = AppDriver.next();
        AppDriver.waitFor(() -> false, 1000);
        layout(next);
        return next;
    }

    private static void layout(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 2000);
    }

    /** A tap, then a frame (ButterKnife turns taps back on through View.post). */
    private static void tap(Object in, int id) throws Exception {
        (in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id)).performClick();
        AppDriver.waitFor(() -> false, 100);
    }

    private static void type(Activity activity, int id, String text) throws Exception {
        ((EditText) activity.findViewById(id)).setText(text);
        AppDriver.waitFor(() -> false, 300);
    }

    private static String toast() throws Exception {
        AppDriver.waitFor(() -> false, 300);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Object in, int id) {
        View parent = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View dialog(Activity activity) {
        ((FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
        AppDriver.idle();
        var all = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return all.get(all.size() - 1).getView();
    }

    private static Activity gate(Activity activity, int title) throws Exception {
        View hint = dialog(activity);
        assertEquals(activity.getString(title), text(hint, R.id.tv_title));
        tap(hint, R.id.sure_btn);
        return open();
    }

    private static void payCode(Activity code, String... entries) throws Exception {
        for (String entry : entries) type(code, R.id.pay_code_et, entry);
        AppDriver.waitFor(code::isFinishing, 5000);
    }

    /** Marks the stored user info real-named or not (the face check never passes: as the app stores it after the check). */
    private static void realName(boolean passed) {
        UserAllInfoViewBean info = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        info.isAuth = passed;
        SpUtils.putDataBean("Qcx_User_Info", info);
    }

    /** Submits, enters the pay password on the dialog's keys and returns the toast. */
    private static String pay(Activity screen, int submit, String password) throws Exception {
        tap(screen, submit);
        RecyclerView keys = dialog(screen).findViewById(R.id.dialog_input_password_input);
        keys.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        keys.layout(0, 0, 720, 800);
        for (char digit : password.toCharArray()) {
            keys.findViewHolderForAdapterPosition(digit == '0' ? 10 : digit - '1').itemView.performClick();
        }
        return toast();
    }

    private static void bindWallet(Activity bind) throws Exception {
        type(bind, R.id.et_bind_input_info, WALLET);
        tap(bind, R.id.tb_commit);
        assertTrue(AppDriver.waitFor(bind::isFinishing, 5000));
    }

    @Test
    public void balanceRecordsRechargeWaitingForReviewAndWithdraw() throws Exception {
        Activity balance = mine(0);
        assertTrue(AppDriver.texts(balance).contains("0.00"));
        tap(balance, R.id.balance_title_recharge_record);
        Activity records = open();
        assertTrue(AppDriver.waitFor(() -> records.findViewById(R.id.recharge_record_no_data).isShown(), 3000));

        tap(balance, R.id.item_balance_info_head_recharge);
        Activity bind = gate(balance, R.string.base_need_wallet);
        type(bind, R.id.et_bind_input_info, "0x12");
        tap(bind, R.id.tb_commit);
        assertEquals(bind.getString(R.string.bindStep_info_address_yq), toast());
        bindWallet(bind);

        tap(balance, R.id.item_balance_info_head_recharge);
        Activity recharge = open();
        type(recharge, R.id.recharge_input_money, "50");
        tap(recharge, R.id.recharge_submit);
        assertEquals(recharge.getString(R.string.recharge_min_money, "100.0"), toast());
        type(recharge, R.id.recharge_input_money, "100");
        assertTrue(AppDriver.waitFor(() -> text(recharge, R.id.recharge_number).equals(recharge.getString(R.string.pay_image_number) + "：720.0"), 3000));
        assertEquals(recharge.getString(R.string.qcx_usdt) + "：100.0", text(recharge, R.id.recharge_pay_usdt_tv)); // the quote at the default rate
        tap(recharge, R.id.recharge_submit);
        tap(dialog(recharge), R.id.cple_pay_image_button);
        tap(dialog(recharge), R.id.dialog_travel_none_update);
        Intent gallery = shadowOf(recharge).getNextStartedActivityForResult().intent;
        File proof = new File(recharge.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(proof)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(recharge).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        assertTrue(AppDriver.waitFor(() -> dialog(recharge).findViewById(R.id.pay_image_state_tv) != null, 8000));
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(recharge.getString(R.string.balance_adapter_ing), text(dialog(recharge), R.id.pay_image_state_tv));
        assertEquals("100" + recharge.getString(R.string.pay_image_state_usdt), text(dialog(recharge), R.id.pay_image_state_usdt));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(balance);
        assertTrue(AppDriver.waitFor(() -> balance.getString(R.string.recharge_ing_tv).equals(text(balance, R.id.item_balance_info_head_recharge)), 3000));

        tap(balance, R.id.item_balance_info_head_withdraw);
        Activity code = gate(balance, R.string.qcx_set_pay_password);
        payCode(code, "123456", "654321");
        assertEquals(code.getString(R.string.qcx_again_byz), toast());
        payCode(code, "123456");
        tap(balance, R.id.item_balance_info_head_withdraw);
        Activity withdraw = open();
        assertEquals(WALLET, text(withdraw, R.id.withdraw_account_text));
        // Nothing was credited (the recharge waits for review): the empty balance stops at the minimum.
        String minimum = withdraw.getString(R.string.withdraw_dy) + 0.28 + withdraw.getString(R.string.withdraw_yuan);
        tap(withdraw, R.id.withdraw_all);
        assertEquals(minimum, toast());
        type(withdraw, R.id.withdraw_input_money, "40"); // within the server's default limits, with its default fee
        assertEquals("40", text(withdraw, R.id.withdraw_input_money));
        assertTrue(AppDriver.waitFor(() -> text(withdraw, R.id.withdraw_fee_tv).equals("¥0.4"), 3000));
    }

    @Test
    public void paymentSettingsAccountsPayPasswordAndWallet() throws Exception {
        Activity balance = mine(0);
        tap(balance, R.id.balance_head_set_layout);
        payCode(gate(balance, R.string.qcx_set_pay_password), "123456", "123456");
        tap(balance, R.id.balance_head_set_layout);
        Activity pay = open();
        tap(pay, R.id.b_pay_set_tx_layout);
        tap(dialog(pay), R.id.dialog_add_cash_account_bank_view);
        assertEquals("Bank cards are not supported yet", toast());
        tap(dialog(pay), R.id.dialog_add_cash_account_alipay_view);
        Activity alipay = open();
        type(alipay, R.id.add_bank_account_account_text, "alice@example.com");
        tap(alipay, R.id.add_bank_account_submit);
        assertTrue(AppDriver.waitFor(alipay::isFinishing, 5000));
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(pay);
        assertTrue(AppDriver.waitFor(() -> text(pay, R.id.item_balance_info_head_account).equals("alice@example.com"), 3000));

        tap(pay, R.id.b_pay_set_tx_layout);
        Activity list = open();
        tap(list, R.id.bank_account_list_title_right);
        tap(list, R.id.bank_account_submit);
        assertEquals(list.getString(R.string.select_detele_access), toast());
        ((ViewGroup) list.findViewById(R.id.bank_account_list)).getChildAt(0).performClick();
        tap(list, R.id.bank_account_submit);
        assertTrue(AppDriver.waitFor(() -> list.findViewById(R.id.bank_account_list).getVisibility() == View.GONE, 3000));

        tap(pay, R.id.b_pay_set_update_layout);
        payCode(open(), "111111", "222222", "222222");
        assertEquals("支付密码错误", toast());
        tap(pay, R.id.b_pay_set_update_layout);
        payCode(open(), "123456", "222222", "222222");
        assertEquals(pay.getString(R.string.pay_pass_success), toast());

        tap(pay, R.id.b_pay_set_number_no_layout);
        bindWallet(open());
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(pay);
        assertTrue(AppDriver.waitFor(() -> WALLET.equals(text(pay, R.id.b_pay_set_number_tv)), 3000));
    }

    @Test
    public void cpleCardStartsTheDepositChainAndItsLedger() throws Exception {
        Activity info = mine(1);
        assertTrue(info instanceof CPLEInfoActivity);
        tap(info, R.id.cple_info_balance);
        assertTrue(open() instanceof CPLEBalanceActivity);
        // No deposit product is offered (the stand-in holds none): the user's own products open.
        tap(info, R.id.cple_info_qubibao);
        assertTrue(open() instanceof com.dalmeren.qutaxi.views.feedback.UserCPLEProductsActivity);
    }

    @Test
    public void dailySignInTakesTheNoAdPathAndHashrateRecordsOpen() throws Exception {
        Activity sign = mine(R.id.mine_sign_image);
        View head = ((ViewGroup) sign.findViewById(R.id.sign_in_bottom_recycler)).getChildAt(0);
        tap(head, R.id.sign_in_tv);
        assertEquals(sign.getString(R.string.video_pd) + "no ad" + 40004, toast());
        assertEquals(sign.getString(R.string.signIn_money), text(head, R.id.sign_in_tv));
        tap(sign, R.id.sign_in_bottom_mx);
        Activity hashrate = open();
        assertTrue(AppDriver.waitFor(() -> hashrate.findViewById(R.id.item_balance_info_head_no_data).isShown(), 3000));
    }

    /** Job 43: the office awards CPLE and quota; the user transfers 20 CPLE out, first with a wrong pay password. */
    @Test
    public void cpleTransferOutWithThePayPasswordIsListedInTheLedger() throws Exception {
        Activity info = mine(1);
        server.award(phone, 50, 30);
        server.offer("api/v1/cple/chain/status", Map.of("statusInfo", Map.of("tabList", List.of(Map.of("amount", 20)), "rate", 0.1, "rateDisplay", "10%")));
        ApiWrapper.getInstance().setPayPwd("123456").toBlocking().first(); // as the pay-password screen sets it (the balance tests drive it)
        tap(info, R.id.cple_info_balance);
        Activity ledger = open();
        assertTrue(AppDriver.waitFor(() -> "50.00".equals(text(ledger, R.id.item_balance_info_head_balance_text)), 3000));
        tap(ledger, R.id.item_balance_info_head_recharge);
        bindWallet(gate(ledger, R.string.base_need_wallet));
        tap(ledger, R.id.item_balance_info_head_recharge);
        Activity out = open();
        assertEquals(out.getString(R.string.qcx_cple_balance_out) + "30.00", text(out, R.id.cple_balance_out_zc_number));
        RecyclerView amounts = out.findViewById(R.id.cple_balance_out_num);
        amounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cple_out_number_layout).performClick();
        assertTrue(AppDriver.waitFor(() -> text(out, R.id.cple_balance_out_fee_num).equals("18.0" + out.getString(R.string.invite_holder_cple)), 3000));
        assertEquals("支付密码错误", pay(out, R.id.fragment_transfer_submit, "111111"));
        assertEquals(out.getString(R.string.qcx_cple_balance_out_tj), pay(out, R.id.fragment_transfer_submit, "123456"));
        assertTrue(out.isFinishing());
        tap(ledger, R.id.cple_balance_title_finish);
        tap(info, R.id.cple_info_balance);
        Activity after = open();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(after).containsAll(List.of("30.00", "转出", "-20.00")), 3000));
    }

    /** Job 45: a new user's quota card shows none; its way to earn (after the real-name check) leads to sign-in and invites. */
    @Test
    public void quotaCardShowsNoneAndHowToEarnIt() throws Exception {
        Activity quota = mine(2);
        assertTrue(AppDriver.waitFor(() -> "0.00".equals(text(quota, R.id.item_balance_info_head_balance_text)), 3000));
        assertTrue(quota.findViewById(R.id.item_balance_info_head_no_data).isShown());
        realName(false); // a new user before the face check: the way to earn asks for it first
        tap(quota, R.id.item_balance_info_head_withdraw);
        View hint = dialog(quota);
        assertEquals(quota.getString(R.string.base_need_real_name), text(hint, R.id.tv_title));
        tap(hint, R.id.cancle_btn);
        realName(true);
        tap(quota, R.id.item_balance_info_head_withdraw);
        Activity earn = open();
        assertTrue(AppDriver.texts(earn).containsAll(List.of(earn.getString(R.string.zhuan_transfer_title),
                earn.getString(R.string.zhuan_transfer_sign_content), earn.getString(R.string.zhuan_transfer_invite_content))));
        tap(earn, R.id.z_transfer_lines_go_sign);
        assertTrue(open() instanceof SignInActivity);
        tap(earn, R.id.z_transfer_lines_go_invite);
        assertTrue(open() instanceof InviteRankActivity);
    }
}
