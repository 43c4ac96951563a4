package com.dalmeren.qutaxi.views.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.DateUtil;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.mine.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Benefits and wallet jobs with what the back office (the test as operator) offers; the user is stored as real-name verified. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsJobsTest {
    private StubServer server;
    private String phone;

    /**
     * Friends are signed up before the user, so the token stored last, and left in the
     * preferences, is the user's own.
     */
    private void user(String... others) throws Exception {
        server = AppDriver.startServer();
        for (String other : others) PresenterHarness.signUp(other, "abc12345");
        phone = PresenterHarness.newPhone();
        PresenterHarness.signUp(phone, "abc12345");
        // Blocking on the answer means the pay password is set before any screen asks for it.
        ApiWrapper.getInstance().setPayPwd("123456").toBlocking().first(); // as the pay-password screen sets it
    }

    /** Starts the app and opens a home tab, the user stored as real-named. */
    private static Activity tab(int button) throws Exception {
        Activity home = MineSteps.home(button);
        MineSteps.realName(true);
        return home;
    }

    /** Opens a Mine card (0 balance, 1 CPLE) or a Mine view; returns the screen it opens. */
    private static Activity mine(int id) throws Exception {
        View tab = MineSteps.mineTab();
        MineSteps.realName(true);
        // Android resource ids are large positive numbers, so they never clash with the card
        // indexes 0 and 1.
        return id < 2 ? MineSteps.card(tab, id) : MineSteps.open(tab, id);
    }

    @Test
    public void memberLevelPagerRightsAndActivations() throws Exception {
        user();
        server.level(phone, 20000, 2, Map.of("Fee off", "50%", "Seat upgrade", "2 times/month"));
        ViewPager pager = tab(R.id.actionFeedBack).findViewById(R.id.cple_info_view_pager);
        // Waits until the pager has its adapter and exactly one page laid out.
        assertTrue(AppDriver.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 5000));
        assertEquals(pager.getContext().getString(R.string.equities_pager_all_dr), ((TextView) pager.findViewById(R.id.equites_all_tv)).getText());
        AppDriver.tap(pager.findViewById(R.id.qcx_feedback_class_layout));
        Activity rights = AppDriver.next();
        assertTrue(rights instanceof EquitiesMemberRightsActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(rights).containsAll(List.of("Fee off", "Seat upgrade", "2 times/month")), 3000));
        RecyclerView grid = rights.findViewById(R.id.equities_new_current_recycler); // each name whole on its line, not "Seat upgra" / "de"
        // Each right's title must take exactly one line, so a name like "Seat upgrade" is not
        // broken across two.
        for (int i = 0; i < grid.getChildCount(); i++) assertEquals(1, ((TextView) grid.getChildAt(i).findViewById(R.id.ad_current_qy_title_tv)).getLineCount());
        AppDriver.tap(rights.findViewById(R.id.equites_all_bt));
        Activity activations = AppDriver.next();
        // With no activations, the empty layout shows and the person count reads "0".
        assertTrue(AppDriver.waitFor(() -> activations.findViewById(R.id.no_date_layout).isShown(), 3000));
        assertEquals("0", ((TextView) activations.findViewById(R.id.activate_box_details_person)).getText().toString());
    }

    @Test
    public void withdrawAfterApprovedRechargeAsksThePayPassword() throws Exception {
        user();
        // Cash-out limits of 10 minimum and 5000 maximum, which the withdraw screen reads.
        server.offer("user/configs", Map.of("balanceCashoutMin", 10.0, "balanceCashoutMax", 5000.0));
        // As the wallet and recharge screens make them (WalletJobsTest drives those); the office approves the recharge.
        ApiWrapper.getInstance().bindWallet("0x00000000000000000000000000000000000000a1").toBlocking().first();
        // The recharge of 100 becomes withdrawable only after approveRecharges below, which the
        // "100.00" check then shows.
        ApiWrapper.getInstance().markDoCharge(7, "proof.png", 100).toBlocking().first(); // a USDT recharge
        server.approveRecharges(phone);
        Activity balance = mine(0);
        Activity withdraw = MineSteps.open(balance, R.id.item_balance_info_head_withdraw);
        assertTrue(AppDriver.texts(withdraw).contains(withdraw.getString(R.string.withdraw_money_, "100.00")));
        MineSteps.type(withdraw, R.id.withdraw_input_money, "5");
        MineSteps.tap(withdraw, R.id.withdraw_submit);
        // 5 is under the offered minimum of 10, so the screen refuses it with the minimum filled
        // in as "10.0" before asking for a pay password.
        assertEquals(withdraw.getString(R.string.withdraw_50, "10.0"), MineSteps.toast());
        MineSteps.type(withdraw, R.id.withdraw_input_money, "40");
        // The first pass enters a wrong password and must get the refusal toast; the second enters
        // the one set in user() and must succeed. Each pass taps submit again to reopen the
        // password entry.
        for (String password : new String[]{"111111", "123456"}) {
            MineSteps.tap(withdraw, R.id.withdraw_submit);
            MineSteps.payPassword(withdraw, password);
            assertEquals(password.equals("111111") ? "支付密码错误" : withdraw.getString(R.string.withdraw_success), MineSteps.toast());
        }
        // A successful withdrawal closes the screen.
        assertTrue(withdraw.isFinishing());
        Activity ledger = mine(0); // the recharge in, the withdrawal out
        // The ledger shows the recharge in and the withdrawal out, each with its sign and two
        // decimals.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(ledger).containsAll(List.of("+¥100.00", "-¥40.00")), 5000));
        MineSteps.tap(ledger, R.id.item_balance_info_head_detail_text); // the filter's Withdrawal: the withdrawal alone
        AppDriver.tap(AppDriver.row(MineSteps.dialog(ledger).findViewById(R.id.qcx_dialog_country_recycler), 1));
        // After the filter only the withdrawal remains; waiting for both conditions together
        // avoids passing on a list that has not reloaded yet.
        assertTrue(AppDriver.waitFor(() -> !AppDriver.texts(ledger).contains("+¥100.00") && AppDriver.texts(ledger).contains("-¥40.00"), 5000));
        Activity detail = MineSteps.open(AppDriver.row(ledger.findViewById(R.id.balance_info_list), 1)); // the withdrawal waits for review
        assertEquals(detail.getString(R.string.balance_adapter_ing), ((TextView) detail.findViewById(R.id.detail_two_content)).getText().toString());
        detail.onBackPressed();
        FragmentActivity records = (FragmentActivity) MineSteps.open(ledger, R.id.balance_title_recharge_record); // CNY: none; USDT: the recharge
        // The first records page must show its no-data view, and the records must hold the +100.0
        // recharge but not the 40 withdrawal.
        assertTrue(AppDriver.waitFor(() -> records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recharge_record_no_data).isShown()
                && AppDriver.texts(records).contains("+100.0") && !AppDriver.texts(records).contains("+40.0"), 5000));
    }

    @Test
    public void cpleDepositOfferedInfoAndBuyRefusedForWantOfCple() throws Exception {
        user();
        // One deposit product: 30 days, at least 1000 CPLE, 8% shown as its ratio.
        server.offer("api/deposits/list", Map.of("title", "Save 30", "period", 30, "minHeld", 1000.0, "maxRefundRatio", "8%"));
        Activity info = mine(1);
        assertTrue(AppDriver.waitFor(() -> info.findViewById(R.id.cple_info_recycler).isShown(), 5000));
        Activity products = MineSteps.open(info, R.id.cple_info_qubibao);
        AppDriver.tap(AppDriver.row(products.findViewById(R.id.cple_product_list), 0));
        Activity product = MineSteps.next();
        assertTrue(AppDriver.texts(product).containsAll(List.of("Save 30", "8%")));
        Activity buy = MineSteps.open(product, R.id.cple_product_info_save);
        MineSteps.type(buy, R.id.but_cple_product_input, "999");
        MineSteps.tap(buy, R.id.buy_cole_produce_submit);
        // 999 is below the 1000 minimum, so the refusal comes as a toast before any pay password
        // is asked.
        assertEquals(buy.getString(R.string.et_input_hint_1000), MineSteps.toast());
        MineSteps.tap(buy, R.id.buy_cple_product_protocol_view);
        MineSteps.type(buy, R.id.but_cple_product_input, "1000");
        MineSteps.tap(buy, R.id.buy_cole_produce_submit);
        MineSteps.payPassword(buy, "123456");
        // The user holds no CPLE yet, so a valid amount with the right password is still refused.
        assertEquals("CPLE余额不足", MineSteps.toast());
        server.award(phone, 1500, 0);
        MineSteps.type(buy, R.id.but_cple_product_input, "1200");
        MineSteps.tap(buy, R.id.buy_cole_produce_submit);
        MineSteps.payPassword(buy, "123456");
        Activity mine = MineSteps.next(); // the deposit heads the user's products: its amount and its earnings at 8 %
        // Earnings shown are 1200 × 8% = 96.00.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(mine).containsAll(List.of("1200.00", mine.getString(R.string.user_cple_products_dq) + "96.00")), 5000));
        assertFalse(mine.findViewById(R.id.view_no_data_user_cple_product_text).isShown()); // no "No data" above it
        AppDriver.tap(AppDriver.row(mine.findViewById(R.id.user_cple_product_list), 0));
        Activity detail = MineSteps.next(); // its amount, rate, earnings, end and first day
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(detail).containsAll(List.of("1200.00", "8%", "96.00",
                DateUtil.getTimeStr(System.currentTimeMillis() + 30 * 86400000L, "yyyy-MM-dd"), DateUtil.getTimeStr(System.currentTimeMillis(), "MM-dd") + " deposited")), 5000));
        for (int day = 0; day < 2; day++) { // the check-in cells: the first day's date in green, "No. 2 days" in grey, each on a pale fill
            View cell = AppDriver.row(detail.findViewById(R.id.user_cple_product_detail_recycler), day);
            // Day 0's text must reach a contrast above 2.2 against its cell and day 1's above 3.4.
            assertTrue(AppDriver.contrast(cell.findViewById(R.id.item_cple_detail_sign_data), cell.findViewById(R.id.item_cple_detail_sign_relative)) > (day == 0 ? 2.2 : 3.4));
        }
    }

    @Test
    public void luckyWheelOfferedStakeSpinsOnceAndIsRecorded() throws Exception {
        user();
        // Two stakes, 10 CPLE and 20 Quota, each with one spin left and a 50% prize rate.
        server.offer("lottery/info", Map.of("stakeType", 1, "stakeNum", 10, "stakeUnit", "CPLE", "leftCount", 1, "prizeRates", List.of("50")));
        server.offer("lottery/info", Map.of("stakeType", 2, "stakeNum", 20, "stakeUnit", "Quota", "leftCount", 1, "prizeRates", List.of("50")));
        Activity wheel = mine(R.id.mine_turntable_layout);
        TextView spin = wheel.findViewById(R.id.turntable_bt);
        // The condition never holds; the second of waiting lets the wheel's stake answers arrive
        // before the tap.
        AppDriver.waitFor(() -> false, 1000);
        MineSteps.tap(wheel, R.id.turntable_bt);
        View stake = AppDriver.row(MineSteps.dialog(wheel).findViewById(R.id.qcx_dialog_turntable_recycler), 0);
        int offered = AppDriver.state(stake.findViewById(R.id.dialog_turntable_ad_layout), 0); // offered: its stake reads on it
        AppDriver.tap(stake);
        // The spin button shows its spinning text and then returns to its normal text once the
        // spin ends.
        assertTrue(AppDriver.waitFor(() -> spin.getText().equals(wheel.getString(R.string.turntable_ing)), 5000));
        assertTrue(AppDriver.waitFor(() -> spin.getText().equals(wheel.getString(R.string.turntable_bt)), 8000));
        View prize = MineSteps.dialog(wheel); // the video plays to its end, then the prize; its button opens the records
        // 50% of the 10 CPLE stake gives the "5.0 CPLE" prize.
        assertEquals(wheel.getString(R.string.turntable_end_zz) + "5.0 CPLE", ((TextView) prize.findViewById(R.id.dialog_turntable_end_result)).getText().toString());
        AppDriver.state(prize.findViewById(R.id.dialog_turntable_end_get), 0); // the dialog's only way out looks like the app's buttons
        Activity records = MineSteps.open(prize, R.id.dialog_turntable_end_get);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(records).containsAll(List.of("Won 50% of the stake", records.getString(R.string.turntable_record_tr) + "10 CPLE,"
                + records.getString(R.string.turntable_record_hd) + "5.0 CPLE")), 5000));
        records.onBackPressed();
        AppDriver.waitFor(() -> false, 1000);
        MineSteps.tap(wheel, R.id.turntable_bt); // the stakes were read again after the prize: the CPLE one is used
        View used = AppDriver.row(MineSteps.dialog(wheel).findViewById(R.id.qcx_dialog_turntable_recycler), 0);
        AppDriver.state(used.findViewById(R.id.dialog_turntable_ad_layout), offered);
        AppDriver.tap(used);
        // The spent CPLE stake answers the tap with a toast instead of spinning.
        assertEquals(wheel.getString(R.string.out_adapter_ysy), MineSteps.toast());
        // The quota stake, in the same dialog: its prize is credited to the quota (what Mine's quota card reads).
        AppDriver.tap(AppDriver.row(MineSteps.dialog(wheel).findViewById(R.id.qcx_dialog_turntable_recycler2), 0));
        // The quota prize is 50% of 20 = 10; it is polled from queryBankCard until it reads 10.
        assertTrue(AppDriver.waitFor(() -> ApiWrapper.getInstance().queryBankCard().toBlocking().first().quota == 10, 8000));
        assertTrue(AppDriver.waitFor(() -> MineSteps.dialog(wheel).findViewById(R.id.dialog_turntable_end_result) != null, 8000));
        assertEquals(wheel.getString(R.string.turntable_end_zz) + "10.0 Quota", ((TextView) MineSteps.dialog(wheel).findViewById(R.id.dialog_turntable_end_result)).getText().toString());
        Activity again = (Activity) MineSteps.mineTab().getContext(); // the CPLE card counts the 5 CPLE won
        // Mine reads 5.00 for the CPLE won and 10.00 for the quota.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(again).containsAll(List.of("5.00", "10.00")), 5000));
    }

    @Test
    public void trialQuotaGiftToAFriendsPhoneWithThePayPasswordAndTheInviteList() throws Exception {
        // The friend's phone is made first so user() can sign the friend up before the user, and
        // so it can be typed later as the receiver.
        String friend = PresenterHarness.newPhone();
        user(friend);
        ApiWrapper.getInstance().markDoCharge(1, "proof.png", 100).toBlocking().first(); // the recharge screen's call
        server.approveRecharges(phone);
        server.offer("finance/feedback/getLimitExperience", Map.of("number", 100));
        // One gift amount of 100, a rate of 0.05 shown as "5%", and an invite deduction of 2.
        server.offer("api/v1/quota/status", Map.of("tabList", List.of(Map.of("amount", 100)), "rate", 0.05, "rateDisplay", "5%", "inviteDeduction", 2));
        Activity home = tab(R.id.actionFeedBack);
        // The approved recharge of 100 shows as the total.
        assertTrue(AppDriver.waitFor(() -> "100.00".equals(((TextView) home.findViewById(R.id.qcx_feedback_sum)).getText().toString()), 5000));
        // Everything came in today, so both of yesterday's sums are zero.
        assertEquals("¥0.00", ((TextView) home.findViewById(R.id.feed_back_yesterday_money_sum)).getText().toString()); // all came in today
        assertEquals("0.00", ((TextView) home.findViewById(R.id.feed_back_yesterday_cple_sum)).getText().toString());
        RecyclerView welfare = home.findViewById(R.id.equities_new_welfare_recycler);
        assertTrue(AppDriver.waitFor(() -> welfare.getAdapter() != null && welfare.getAdapter().getItemCount() > 0, 5000));
        AppDriver.state(AppDriver.row(welfare, 0).findViewById(R.id.ad_new_welfare_one), 0); // unused: its gold words on their tag, on the row
        AppDriver.tap(AppDriver.row(welfare, 0).findViewById(R.id.ad_new_welfare_state));
        Activity gift = AppDriver.next();
        RecyclerView amounts = gift.findViewById(R.id.cple_balance_out_num);
        assertTrue(AppDriver.waitFor(() -> amounts.getAdapter() != null, 5000));
        int none = AppDriver.state(gift.findViewById(R.id.z_transfer_lines_tj), 0); // "Give" and "Once a day" read, no amount then one
        // The text must reach a contrast above 4.5 both before an amount is picked and after.
        assertTrue(AppDriver.contrast(gift.findViewById(R.id.z_transfer_lines_one), gift.findViewById(R.id.z_transfer_lines_tj)) > 4.5);
        AppDriver.tap(AppDriver.row(amounts, 0).findViewById(R.id.cple_out_number_layout));
        // 97.0 and the "-3.0" below match a fee of 100 × 0.05 = 5.0 less the deduction of 2.
        assertTrue(AppDriver.waitFor(() -> "97.0".equals(((TextView) gift.findViewById(R.id.zeng_transfer_lines_fee_num)).getText().toString()), 5000));
        AppDriver.state(gift.findViewById(R.id.z_transfer_lines_tj), none);
        assertTrue(AppDriver.contrast(gift.findViewById(R.id.z_transfer_lines_one), gift.findViewById(R.id.z_transfer_lines_tj)) > 4.5);
        assertEquals("-3.0", ((TextView) gift.findViewById(R.id.zeng_transfer_lines_fee_tv)).getText().toString());
        AppDriver.tap(gift.findViewById(R.id.zeng_transfer_lines_list_jian));
        Activity invites = AppDriver.next();
        // The user has no invites, so the list shows its empty layout.
        assertTrue(AppDriver.waitFor(() -> invites.findViewById(R.id.zeng_invite_no_date_layout).isShown(), 3000));
        invites.onBackPressed();
        AppDriver.tap(gift.findViewById(R.id.z_transfer_lines_tj));
        // Submitting with no phone typed yields only the phone hint toast.
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(gift.getString(R.string.qcx_phone_num_hint)), 3000));
        AppDriver.type(gift.findViewById(R.id.z_transfer_lines_phone), friend);
        // A wrong password first, then the right one; the assertion message names the toast
        // expected in each pass.
        for (String password : new String[]{"111111", "123456"}) {
            AppDriver.tap(gift.findViewById(R.id.z_transfer_lines_tj));
            MineSteps.payPassword(gift, password);
            String answer = password.equals("111111") ? "支付密码错误" : gift.getString(R.string.success_quota_transfer);
            assertTrue(answer, AppDriver.waitFor(() -> ShadowToast.showedToast(answer), 3000));
        }
        // A successful gift closes the screen.
        assertTrue(gift.isFinishing());
    }

    /** A first start: the tab's balance comes before the user's preferences are stored, so the NFT entry shows; with the NFT audited, a tap on it shows no error. */
    @Test
    public void auditedNftEntryTappedBeforeThePreferencesAreStored() throws Exception {
        user();
        ApiWrapper.getInstance().nftSubmitInfo("nft.png", "rider_wx", "", "0x00000000000000000000000000000000000000b3").toBlocking().first(); // as MakeNftActivity submits it
        server.approveNfts(phone, "0xC0FFEE");
        View nft = tab(R.id.actionFeedBack).findViewById(R.id.feedBack_nft_layout);
        assertTrue(AppDriver.waitFor(nft::isShown, 5000));
        // Counts the toasts before the tap; the check below then requires that no toast came,
        // printing the latest toast text if one did.
        int toasts = ShadowToast.shownToastCount();
        AppDriver.tap(nft);
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
    }

    /** The box plan: the office offers an ended plan Q (the friend bound the user's code in its dates) and a plan X to come. */
    @Test
    public void boxPlanRuleDetailsRankAndOneClaim() throws Exception {
        user();
        // Kept because signing the friend up stores the friend's token; it is put back after the
        // friend binds the code.
        String token = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        String code = ApiWrapper.getInstance().getUser().toBlocking().first().inviteCode;
        PresenterHarness.signUp(PresenterHarness.newPhone(), "abc12345");
        // Runs with the friend's token, binding the friend to the user's invite code.
        ApiWrapper.getInstance().userBindFid(code).toBlocking().first(); // the friend binds it, as BoundSuperiorActivity does
        SpUtils.putPreferences("Qcx_User_Info_Token", token);
        long now = System.currentTimeMillis(), day = 86400000L;
        // Plan Q: ready 14 days ago, started 7 days ago, ends now, with a reward of 5 and an extra
        // reward of 3.
        server.offer("api/matchbox/list", Map.of("activityNo", "Q", "readyDate", now - 14 * day, "startDate", now - 7 * day, "endDate", now, "rewards", "5", "extraRewards", "3"));
        Activity plan = planPage(now, day);
        // Plan X, offered by planPage, starts 7 days from now; the page shows that date in the
        // MM月dd日 pattern followed by the start text.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(plan).contains(DateUtil.getTimeStr(now + 7 * day, "MM月dd日")
                + plan.getString(R.string.fire_box_project_start_time)), 5000));
        AppDriver.tap(plan.findViewById(R.id.fire_box_p_gz));
        Activity rule = AppDriver.next();
        assertTrue(rule instanceof FireBoxRuleActivity);
        rule.onBackPressed();
        AppDriver.tap(AppDriver.row(plan.findViewById(R.id.fire_box_p_recycler), 1));
        FragmentActivity details = (FragmentActivity) AppDriver.next();
        AppDriver.tap(details.findViewById(R.id.fire_box_details_rank));
        // After the rank tab is tapped, the ranking list lives in the second fragment.
        RecyclerView ranking = details.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.fragment_fire_box_detail_recycler);
        assertTrue(AppDriver.waitFor(() -> ranking.getAdapter().getItemCount() > 1, 5000));
        View self = AppDriver.row(ranking, 1);
        // The user's own row reads the phone followed by the reward 5.
        assertEquals(phone + "5", ((TextView) self.findViewById(R.id.ad_box_detail_ranking_list_name_self)).getText() + "" + ((TextView) self.findViewById(R.id.ad_box_detail_ranking_list_sy_self)).getText());
        assertEquals("3", ((TextView) self.findViewById(R.id.ad_box_detail_ranking_list_jl_self)).getText().toString()); // the first's extra
        AppDriver.tap(details.findViewById(R.id.fire_box_details_tv));
        View page = details.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView invites = page.findViewById(R.id.fragment_fire_box_detail_recycler);
        assertTrue(AppDriver.waitFor(() -> invites.getAdapter().getItemCount() > 1, 5000));
        assertEquals("5", ((TextView) AppDriver.row(invites, 1).findViewById(R.id.ad_fire_box_details_jl)).getText().toString()); // the friend's activation
        TextView state = page.findViewById(R.id.fire_box_details_day_tv);
        // Before the claim the state text starts with one string; after it, with another, and the
        // button is gone.
        assertTrue(state.getText().toString().startsWith(details.getString(R.string.fire_details_details_dlq)));
        View claim = page.findViewById(R.id.fire_box_details_bt);
        AppDriver.row(invites, 0); // back up to the header that holds the button
        AppDriver.tap(claim); // once claimed, the button goes: no second claim
        assertTrue(AppDriver.waitFor(() -> state.getText().toString().startsWith(details.getString(R.string.fire_details_details_ylq)), 3000));
        assertEquals(View.GONE, claim.getVisibility());
        Activity reward = MineSteps.open(page.findViewById(R.id.fire_box_details_xq_layout)); // reviewed when claimed, today
        // The claimed reward's detail starts with today's date.
        assertTrue(((TextView) reward.findViewById(R.id.detail_three_content)).getText().toString().startsWith(DateUtil.getTimeStr(System.currentTimeMillis(), "yyyy-MM-dd")));
    }

    /** The back office offers a plan starting in a week; the user opens the Benefits tab's box plan page. */
    private Activity planPage(long now, long day) throws Exception {
        // Plan X: ready tomorrow, starting in 7 days, ending in 8, with a reward of 5.
        server.offer("api/matchbox/list", Map.of("activityNo", "X", "readyDate", now + day, "startDate", now + 7 * day, "endDate", now + 8 * day, "rewards", "5"));
        Activity home = tab(R.id.actionFeedBack);
        RecyclerView loop = home.findViewById(R.id.recycler_view);
        assertTrue(AppDriver.waitFor(() -> loop.getAdapter() != null, 5000));
        // The first row of the Benefits recycler holds the box plan entry that opens the plan
        // page.
        AppDriver.tap(AppDriver.row(loop, 0).findViewById(R.id.feedback_firebox_top_layout));
        return AppDriver.next();
    }

    /** The box plan page: seven plans, one more than the plan page's six; its past-plans button opens the seventh. */
    @Test
    public void boxPlanPageOffersPastPlansPastItsSix() throws Exception {
        user();
        long now = System.currentTimeMillis(), day = 86400000L;
        for (int i = 1; i <= 6; i++) {
            // Plan i ends 10·i days ago and lasts 10 days, so P1 is the latest and P6 ended 60
            // days ago. With X from planPage there are seven plans.
            server.offer("api/matchbox/list", Map.of("activityNo", "P" + i, "readyDate", now - (20 + 10 * i) * day, "startDate", now - (10 + 10 * i) * day, "endDate", now - 10 * i * day, "rewards", "5"));
        }
        Activity plan = planPage(now, day);
        View past = plan.findViewById(R.id.fire_box_p_past_plans);
        // The past-plans button appears only once the page has more plans than it lists.
        assertTrue(AppDriver.waitFor(() -> past.getVisibility() == View.VISIBLE, 5000));
        AppDriver.tap(past);
        Activity earlier = AppDriver.next();
        assertTrue(earlier instanceof FireBoxPastActivity);
        RecyclerView list = earlier.findViewById(R.id.fire_box_past_rv);
        // The past screen lists only the plan beyond the first six, the oldest, P6.
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000)); // the oldest plan, P6
    }
}
