package com.dalmeren.qutaxi.views.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dalmeren.qutaxi.views.mine.MineSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxTencentImageCodeDialog;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
    private static final List<String> SMS = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("StubServer"); // held: a logger no one holds is collected with its handler

    static { // the stand-in logs the SMS codes it sends
        LOG.addHandler(new java.util.logging.StreamHandler() {
            @Override
            public void publish(java.util.logging.LogRecord r) {
                if (String.valueOf(r.getMessage()).startsWith("SMS code for")) SMS.add(r.getMessage());
            }
        });
    }

    /** Opens a Mine card (0, 1, 2: the balance, CPLE and quota cards) or view as a new real-named user; the screen it opens. */
    private static Activity mine(int id) throws Exception {
        server = AppDriver.startServer();
        phone = PresenterHarness.newPhone();
        PresenterHarness.signUp(phone, "abc12345");
        View tab = mineTab();
        AppDriver.waitFor(() -> !SpUtils.getPreferences("UserPreferBean", "").isEmpty(), 5000); // the sign-in list reads the stored preferences
        realName(true);
        return id >= 3 ? open(tab, id) : card(tab, id);
    }

    private static String text(Object in, int id) {
        return ((TextView) view(in, id)).getText().toString();
    }

    private static Activity gate(Activity activity, int title) throws Exception {
        View hint = dialog(activity);
        assertEquals(activity.getString(title), text(hint, R.id.tv_title));
        return open(hint, R.id.sure_btn);
    }

    private static void payCode(Activity code, String... entries) throws Exception {
        for (String entry : entries) type(code, R.id.pay_code_et, entry);
        AppDriver.waitFor(code::isFinishing, 5000);
    }

    /** Submits, enters the pay password on the dialog's keys and returns the toast. */
    private static String pay(Activity screen, int submit, String password) throws Exception {
        tap(screen, submit);
        payPassword(screen, password);
        return toast();
    }

    /** The list shows its rows from first to last at once, each whole inside the window (rows wrap their content). */
    private static void rowsInSight(View list, int first, int last) {
        AppDriver.row(list, last);
        for (int i = first; i <= last; i++) {
            RecyclerView.ViewHolder row = ((RecyclerView) list).findViewHolderForAdapterPosition(i);
            assertTrue("row " + i, row != null && row.itemView.getTop() >= 0 && row.itemView.getBottom() <= list.getHeight());
        }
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
        Activity records = next();
        assertTrue(AppDriver.waitFor(() -> records.findViewById(R.id.recharge_record_no_data).isShown(), 3000));

        tap(balance, R.id.item_balance_info_head_recharge);
        Activity bind = gate(balance, R.string.base_need_wallet);
        int blank = AppDriver.state(bind.findViewById(R.id.tb_commit), 0); // "Bind" reads on its fill, blank then typed in
        type(bind, R.id.et_bind_input_info, "0x12");
        AppDriver.state(bind.findViewById(R.id.tb_commit), blank);
        tap(bind, R.id.tb_commit);
        assertEquals(bind.getString(R.string.bindStep_info_address_yq), toast());
        bindWallet(bind);

        tap(balance, R.id.item_balance_info_head_recharge);
        Activity recharge = next();
        type(recharge, R.id.recharge_input_money, "."); // a lone point is no amount
        tap(recharge, R.id.recharge_submit);
        assertEquals(recharge.getString(R.string.recharge_please), toast());
        type(recharge, R.id.recharge_input_money, "50");
        tap(recharge, R.id.recharge_submit);
        assertEquals(recharge.getString(R.string.recharge_min_money, "100.0"), toast());
        type(recharge, R.id.recharge_input_money, "100");
        assertTrue(AppDriver.waitFor(() -> text(recharge, R.id.recharge_number).equals(recharge.getString(R.string.pay_image_number) + "：720.0"), 3000));
        assertEquals(recharge.getString(R.string.qcx_usdt) + "：100.0", text(recharge, R.id.recharge_pay_usdt_tv)); // the quote at the default rate
        tap(recharge, R.id.recharge_submit);
        View sheet = dialog(recharge);
        tap(sheet, R.id.cple_pay_image_close);
        assertFalse(sheet.isShown());
        tap(recharge, R.id.recharge_submit);
        tap(dialog(recharge), R.id.cple_pay_image_button);
        tap(dialog(recharge), R.id.dialog_travel_none_update);
        Intent gallery = shadowOf(recharge).getNextStartedActivity();
        File proof = new File(recharge.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(proof)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(recharge).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        assertTrue(AppDriver.waitFor(() -> dialog(recharge).findViewById(R.id.pay_image_state_tv) != null, 8000));
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(recharge.getString(R.string.balance_adapter_ing), text(dialog(recharge), R.id.pay_image_state_tv));
        assertEquals("100" + recharge.getString(R.string.pay_image_state_usdt), text(dialog(recharge), R.id.pay_image_state_usdt));
        assertTrue(text(dialog(recharge), R.id.pay_image_state_id_number).matches("[1-9]\\d*")); // the recharge's order number
        assertTrue(view(dialog(recharge), R.id.qcx_pay_state_kf).isShown()); // one "Contact customer service", no "Try again", while processing
        assertFalse(view(dialog(recharge), R.id.qcx_pay_state_fail_kf).isShown() || view(dialog(recharge), R.id.qcx_pay_state_fail_reset).isShown());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(balance);
        assertTrue(AppDriver.waitFor(() -> balance.getString(R.string.recharge_ing_tv).equals(text(balance, R.id.item_balance_info_head_recharge)), 3000));

        tap(balance, R.id.item_balance_info_head_withdraw);
        Activity code = gate(balance, R.string.qcx_set_pay_password);
        payCode(code, "123456", "654321");
        assertEquals(code.getString(R.string.qcx_again_byz), toast());
        payCode(code, "123456");
        tap(balance, R.id.item_balance_info_head_withdraw);
        Activity withdraw = next();
        assertEquals(WALLET, text(withdraw, R.id.withdraw_account_text));
        // Nothing was credited (the recharge waits for review): the empty balance stops at the minimum.
        String minimum = withdraw.getString(R.string.withdraw_dy) + 0.28 + withdraw.getString(R.string.withdraw_yuan);
        tap(withdraw, R.id.withdraw_all);
        assertEquals(minimum, toast());
        type(withdraw, R.id.withdraw_input_money, "40"); // within the server's default limits, with its default fee
        assertEquals("40", text(withdraw, R.id.withdraw_input_money));
        assertTrue(AppDriver.waitFor(() -> text(withdraw, R.id.withdraw_fee_tv).equals("¥0.4"), 3000));

        // Three CNY recharges as the recharge screen's CNY choice sends them; once the office approves them, the CNY record lists each.
        for (int amount : new int[]{200, 300, 400}) ApiWrapper.getInstance().markDoCharge(9, "proof.png", amount).toBlocking().first();
        server.approveRecharges(phone);
        tap(balance, R.id.balance_title_recharge_record);
        RecyclerView cny = (RecyclerView) view(next(), R.id.recharge_record_recycler);
        rowsInSight(cny, 0, 2);
        for (int i = 0; i < 2; i++) { // the words stand off the edge, and the rows apart, as the balance rows'
            View row = cny.findViewHolderForAdapterPosition(i).itemView, below = cny.findViewHolderForAdapterPosition(i + 1).itemView;
            assertTrue(row.findViewById(R.id.ad_recharge_record_money).getLeft() >= 12
                    && below.getTop() + below.findViewById(R.id.ad_recharge_record_money).getTop() - row.getTop() - row.findViewById(R.id.ad_recharge_record_title).getBottom() >= 16);
        }
    }

    @Test
    public void rechargeProofPickedWhileTheScreenIsRecreatedIsStillSent() throws Exception {
        Activity balance = mine(0);
        tap(balance, R.id.item_balance_info_head_recharge);
        bindWallet(gate(balance, R.string.base_need_wallet));
        tap(balance, R.id.item_balance_info_head_recharge);
        Activity recharge = next();
        type(recharge, R.id.recharge_input_money, "100");
        assertTrue(AppDriver.waitFor(() -> text(recharge, R.id.recharge_number).endsWith("720.0"), 3000));
        tap(recharge, R.id.recharge_pay_cny_layout);
        tap(recharge, R.id.recharge_submit);
        tap(dialog(recharge), R.id.cple_pay_image_button);
        tap(dialog(recharge), R.id.dialog_travel_none_update);
        File proof = new File(recharge.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(proof)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<? extends Activity> again = pickedAfterRecreation(recharge, proof);
        assertTrue(AppDriver.waitFor(() -> dialog(again.get()).findViewById(R.id.pay_image_state_tv) != null, 8000));
        AppDriver.waitFor(() -> false, 1000);
        assertEquals("100" + recharge.getString(R.string.pay_image_state_number), text(dialog(again.get()), R.id.pay_image_state_usdt)); // the amount and the CNY row of the submit
        again.pause().stop().destroy();
    }

    @Test
    public void paymentSettingsAccountsPayPasswordAndWallet() throws Exception {
        Activity pay = paySettings();
        tap(pay, R.id.b_pay_set_tx_layout);
        tap(dialog(pay), R.id.dialog_add_cash_account_bank_view);
        assertEquals("Bank cards are not supported yet", toast());
        tap(dialog(pay), R.id.dialog_add_cash_account_alipay_view);
        Activity alipay = next();
        type(alipay, R.id.add_bank_account_account_text, "alice@example.com");
        tap(alipay, R.id.add_bank_account_submit);
        assertTrue(AppDriver.waitFor(alipay::isFinishing, 5000));
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(pay);
        assertTrue(AppDriver.waitFor(() -> text(pay, R.id.item_balance_info_head_account).equals("alice@example.com"), 3000));

        tap(pay, R.id.b_pay_set_tx_layout);
        Activity list = next();
        tap(list, R.id.bank_account_list_title_right);
        tap(list, R.id.bank_account_submit);
        assertEquals(list.getString(R.string.select_detele_access), toast());
        AppDriver.tap(AppDriver.row(list.findViewById(R.id.bank_account_list), 0));
        tap(list, R.id.bank_account_submit);
        assertTrue(AppDriver.waitFor(() -> list.findViewById(R.id.bank_account_list).getVisibility() == View.GONE, 3000));

        tap(pay, R.id.b_pay_set_update_layout);
        payCode(next(), "111111", "222222", "222222");
        assertEquals("支付密码错误", toast());
        tap(pay, R.id.b_pay_set_update_layout);
        payCode(next(), "123456", "222222", "222222");
        assertEquals(pay.getString(R.string.pay_pass_success), toast());

        tap(pay, R.id.b_pay_set_number_no_layout);
        bindWallet(next());
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(pay);
        assertTrue(AppDriver.waitFor(() -> WALLET.equals(text(pay, R.id.b_pay_set_number_tv)), 3000));
    }

    /** A new user's payment settings: the balance's settings ask for a pay password first (123456), then open. */
    private static Activity paySettings() throws Exception {
        Activity balance = mine(0);
        tap(balance, R.id.balance_head_set_layout);
        payCode(gate(balance, R.string.qcx_set_pay_password), "123456", "123456");
        tap(balance, R.id.balance_head_set_layout);
        return next();
    }

    /** The SMS screen of a forgotten pay password once its captcha is passed (the page's answer handed to its bridge). */
    private static Activity smsAfterCaptcha(Activity id) throws Exception {
        tap(id, R.id.withdraw_submit);
        Activity sms = next();
        AppDriver.waitFor(() -> ((FragmentActivity) sms).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QcxTencentImageCodeDialog), 3000);
        ((FragmentActivity) sms).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof QcxTencentImageCodeDialog)
                .map(f -> (QcxTencentImageCodeDialog) f).findFirst().get().new JsBridge().getData("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r-1\"}");
        assertTrue(toasted(R.string.code_check_fs));
        return sms;
    }

    /** The forgotten pay password is set anew with the name, the ID number and the SMS code. */
    @Test
    public void forgottenPayPasswordIsSetAnewWithAnSmsCode() throws Exception {
        tap(paySettings(), R.id.b_pay_set_forget_layout);
        Activity id = next();
        tap(id, R.id.withdraw_submit);
        assertEquals(id.getString(R.string.forget_passid_name), toast());
        type(id, R.id.forget_pass_name, "Li Lei");
        type(id, R.id.forget_pass_id, "310101199001011234");
        Activity sms = smsAfterCaptcha(id);
        assertEquals("(+86)" + phone, text(sms, R.id.tv_receive_code));
        tap(sms, R.id.qcx_code_finish_image);
        assertTrue(sms.isFinishing());
        sms = smsAfterCaptcha(id);
        String sent = SMS.get(SMS.size() - 1);
        type(sms, R.id.piv_code_login, sent.substring(sent.length() - 6));
        payCode(next(), "654321", "654321");
        assertEquals(id.getString(R.string.pay_pass_success), toast());
        assertTrue(id.isFinishing() && sms.isFinishing());
        ApiWrapper.getInstance().updatePayPwd("654321", "654321").toBlocking().first(); // the new password holds
    }

    @Test
    public void cpleCardStartsTheDepositChainAndItsLedger() throws Exception {
        Activity info = mine(1);
        assertTrue(info instanceof CPLEInfoActivity);
        tap(info, R.id.cple_info_balance);
        assertTrue(next() instanceof CPLEBalanceActivity);
        // No deposit product is offered (the stand-in holds none): the user's own products open.
        tap(info, R.id.cple_info_qubibao);
        assertTrue(next() instanceof com.dalmeren.qutaxi.views.feedback.UserCPLEProductsActivity);
    }

    /** Daily sign-in: the office's terms are 2 videos a day and 2.5 hashrate an entry (no NFT avatar); a sign-in, then the videos. */
    @Test
    public void dailySignInOnceAndVideosWhileTheyLastGiveHashrate() throws Exception {
        Activity sign = mine(R.id.mine_sign_image);
        RecyclerView weeks = AppDriver.row(sign.findViewById(R.id.sign_in_bottom_recycler), 0).findViewById(R.id.ac_sign_top_recycler_new);
        assertTrue(AppDriver.waitFor(() -> weeks.getAdapter() != null && weeks.getAdapter().getItemCount() == 14, 3000)); // a new user's two weeks
        assertEquals("This week you earned 0.0 hashrate", text(sign, R.id.sign_in_bottom_rank)); // the own-rank bar: the week's hashrate
        for (int day : new int[]{0, 7}) { // "Up one", "Down one": 12 px or more, on one line, all of it in sight
            TextView label = AppDriver.row(weeks, day).findViewById(R.id.sign_xq_tv);
            android.graphics.Rect seen = new android.graphics.Rect();
            assertTrue(label.getTextSize() >= 12 && label.getLineCount() == 1 && label.getGlobalVisibleRect(seen) && seen.width() >= label.getPaint().measureText(label.getText().toString()));
        }
        tap(sign, R.id.sign_in_bottom_mx);
        Activity hashrate = next(); // no terms, no entry yet
        assertTrue(AppDriver.waitFor(() -> hashrate.findViewById(R.id.item_balance_info_head_no_data).isShown(), 3000));
        server.offer("api/quantity/info", Map.of("videoCount", 2));
        server.offer("user/configs", Map.of("disableNftAvatarQuantity", 2.5, "enableNftAvatarQuantity", 5));
        Activity again = open(mineTab(), R.id.mine_sign_image);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(again).contains(again.getString(R.string.signIn_sy) + 2 + again.getString(R.string.signIn_ci)), 3000));
        tap(AppDriver.row(again.findViewById(R.id.sign_in_bottom_recycler), 0), R.id.sign_in_tv); // the video plays, then the sign-in
        assertTrue(toasted(R.string.sign_in_success));
        View head = AppDriver.row(again.findViewById(R.id.sign_in_bottom_recycler), 0);
        assertEquals(again.getString(R.string.signIn_ok), text(head, R.id.sign_in_tv));
        assertFalse(view(head, R.id.sign_in_tv).isEnabled());
        assertTrue(AppDriver.texts(again).containsAll(List.of(again.getString(R.string.ac_sign_in_top_week) + "2.5", "+2.5")));
        try { // a second sign-in today, as another phone's page would send it
            ApiWrapper.getInstance().quantitySignInReward("rv1").toBlocking().first();
            throw new AssertionError("signed in twice");
        } catch (RuntimeException refused) {
            assertEquals("今日已签到", refused.getMessage());
        }
        for (int left = 1; left >= 0; left--) { // each video an entry, one less left
            tap(AppDriver.row(again.findViewById(R.id.sign_in_bottom_recycler), 0), R.id.tv_get);
            String shown = left > 0 ? again.getString(R.string.signIn_sy) + left + again.getString(R.string.signIn_ci) : again.getString(R.string.signIn_o);
            assertTrue(AppDriver.waitFor(() -> AppDriver.texts(again).contains(shown), 3000));
        }
        assertTrue(AppDriver.texts(again).containsAll(List.of(again.getString(R.string.ac_sign_in_top_week) + "7.5", "+7.5")));
        tap(AppDriver.row(again.findViewById(R.id.sign_in_bottom_recycler), 0), R.id.tv_get); // none left: refused
        assertEquals("今日视频已看完", toast());
        Activity records = open(again, R.id.sign_in_bottom_mx); // this week's 7.50: the sign-in and the two videos
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(records).containsAll(List.of("7.50", "签到", "看视频", "+2.5")), 3000));
    }

    /** The office awards CPLE and quota; the user transfers 20 CPLE out, first with a wrong pay password. */
    @Test
    public void cpleTransferOutWithThePayPasswordIsListedInTheLedger() throws Exception {
        Activity info = mine(1);
        server.award(phone, 50, 30);
        server.offer("api/v1/cple/chain/status", Map.of("statusInfo", Map.of("tabList", List.of(Map.of("amount", 20)), "rate", 0.1, "rateDisplay", "10%")));
        ApiWrapper.getInstance().setPayPwd("123456").toBlocking().first(); // as the pay-password screen sets it (the balance tests drive it)
        tap(info, R.id.cple_info_balance);
        Activity ledger = next();
        assertTrue(AppDriver.waitFor(() -> "50.00".equals(text(ledger, R.id.item_balance_info_head_balance_text)), 3000));
        tap(ledger, R.id.item_balance_info_head_recharge);
        bindWallet(gate(ledger, R.string.base_need_wallet));
        tap(ledger, R.id.item_balance_info_head_recharge);
        Activity out = next();
        assertEquals(out.getString(R.string.qcx_cple_balance_out) + "30.00", text(out, R.id.cple_balance_out_zc_number));
        int none = AppDriver.state(out.findViewById(R.id.fragment_transfer_submit), 0); // "Transfer out CPLE" and its line read, no amount then one
        assertTrue(AppDriver.contrast(out.findViewById(R.id.fragment_transfer_submit_one), out.findViewById(R.id.fragment_transfer_submit)) > 4.5);
        tap(AppDriver.row(out.findViewById(R.id.cple_balance_out_num), 0), R.id.cple_out_number_layout);
        assertTrue(AppDriver.waitFor(() -> text(out, R.id.cple_balance_out_fee_num).equals("18.0" + out.getString(R.string.invite_holder_cple)), 3000));
        AppDriver.state(out.findViewById(R.id.fragment_transfer_submit), none);
        assertTrue(AppDriver.contrast(out.findViewById(R.id.fragment_transfer_submit_one), out.findViewById(R.id.fragment_transfer_submit)) > 4.5);
        assertEquals("支付密码错误", pay(out, R.id.fragment_transfer_submit, "111111"));
        assertEquals(out.getString(R.string.qcx_cple_balance_out_tj), pay(out, R.id.fragment_transfer_submit, "123456"));
        assertTrue(out.isFinishing());
        tap(ledger, R.id.cple_balance_title_finish);
        tap(info, R.id.cple_info_balance);
        Activity after = next();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(after).containsAll(List.of("30.00", "转出", "-20.00")), 3000));
        Activity quota = card(mineTab(), 2); // the quota's Expenses: the 20 out, not the 30 awarded
        tap(quota, R.id.item_balance_info_head_detail_text);
        AppDriver.tap(AppDriver.row(view(dialog(quota), R.id.qcx_dialog_country_recycler), 2));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(quota).contains("-20.00") && !AppDriver.texts(quota).contains("+30.00"), 3000));
    }

    /** A new user's quota card shows none; its way to earn (after the real-name check) leads to sign-in and invites. */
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
        Activity earn = next();
        assertTrue(AppDriver.texts(earn).containsAll(List.of(earn.getString(R.string.zhuan_transfer_title),
                earn.getString(R.string.zhuan_transfer_sign_content), earn.getString(R.string.zhuan_transfer_invite_content))));
        tap(earn, R.id.z_transfer_lines_go_sign);
        assertTrue(next() instanceof SignInActivity);
        tap(earn, R.id.z_transfer_lines_go_invite);
        assertTrue(next() instanceof InviteRankActivity);
        for (int award = 0; award < 3; award++) server.award(phone, 0, 10);
        tap(quota, R.id.item_balance_info_head_detail_text); // the filter: all records, read again
        AppDriver.tap(AppDriver.row(view(dialog(quota), R.id.qcx_dialog_country_recycler), 0));
        rowsInSight(view(quota, R.id.transfer_lines_list), 1, 3); // under the header
        View first = AppDriver.row(view(quota, R.id.transfer_lines_list), 1), second = AppDriver.row(view(quota, R.id.transfer_lines_list), 2);
        assertTrue(second.getTop() + view(second, R.id.item_transfer_lines_money).getTop() - first.getTop() - view(first, R.id.item_transfer_lines_time).getBottom() >= 24); // a space between records
    }
}
