/*
 * Drives World sightseeing bookings from the Play tab against a StubServer. Each test seeds one
 * item and its per-day option lists. firstItem opens the Play tab and the first item's details,
 * and book chooses the in-stock option, two tickets, two travellers and the contacts, returning
 * the new order's screen. The tests cover paying one booking from the balance and cancelling
 * another, a balance exactly equal to the amount, and that an option of a past day is not offered.
 * Each test switches the JVM default time zone to Asia/Shanghai and restores it in a finally
 * block.
 */
package com.dalmeren.qutaxi.views.world;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.*;
import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.dialog.check.DateDialog;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.*;
import com.dalmeren.qutaxi.views.mine.WorldPlayOrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

/** Sightseeing from the World tab's Play tab (the back office offers an item and today's options): book and pay, book and cancel; both in My orders. */
@RunWith(RobolectricTestRunner.class)
public class WorldPlayJobTest {
    /**
     * Used only to query the cancelled order's status at the end of bookPayAndCancel.
     */
    private static final ApiWrapper API = ApiWrapper.getInstance();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the World tab's Play tab and the first item's details. */
    private static Activity firstItem() throws Exception {
        Activity home = WorldJobsTest.worldTab();
        WorldJobsTest.tab(home, R.string.world_play);
        // The Play fragment sits in a child fragment manager, so every top fragment's children are
        // searched for the first WorldPlayFragment.
        View play = ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager()
                .getFragments().stream()).filter(f -> f instanceof WorldPlayFragment).findFirst().get().getView(); // shares the Stay tab's layout
        // WorldJobsTest.row waits until the list holds a row at position 0 before tapping it.
        AppDriver.tap(WorldJobsTest.row(play.findViewById(R.id.world_live_recycler), 0));
        return AppDriver.next();
    }

    /** Two tickets of the option in stock, two travellers and the contacts (each first left out once); the new order's screen. */
    private static Activity book(Activity details) throws Exception {
        AppDriver.tap(details.findViewById(R.id.play_detail_bottom_bt));
        Activity select = AppDriver.next();
        RecyclerView options = select.findViewById(R.id.world_play_select_cc_recycler);
        // Two options are expected, Evening (stock 3) and Midnight (stock 0), as every test that
        // calls book seeds them.
        assertTrue(AppDriver.waitFor(() -> options.getAdapter().getItemCount() == 2, 5000));
        ShadowToast.reset();
        AppDriver.tap(select.findViewById(R.id.world_play_select_bt));
        assertEquals(select.getString(R.string.world_play_select_cc_hint), ShadowToast.getTextOfLatestToast()); // no option picked
        // Tapping row 1, the sold-out option, must leave nothing picked; only the Evening tap on
        // the next line picks one.
        AppDriver.tap(AppDriver.row(options, 1).findViewById(R.id.ad_world_play_select_tv)); // sold out: not picked
        AppDriver.tap(AppDriver.row(options, 0).findViewById(R.id.ad_world_play_select_tv));
        // The plus button raises the count from one ticket to two, so the price reads 2 × 25 =
        // $50.
        AppDriver.tap(select.findViewById(R.id.world_play_select_plus));
        assertEquals("$50", text(select, R.id.world_play_select_price));
        AppDriver.tap(select.findViewById(R.id.world_play_select_bt));
        FragmentActivity order = (FragmentActivity) AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> text(order, R.id.play_order_bottom_price).equals("$50"), 5000));
        ShadowToast.reset();
        AppDriver.tap(order.findViewById(R.id.play_order_bt));
        assertEquals(order.getString(R.string.world_play_info), ShadowToast.getTextOfLatestToast()); // no traveller
        // There are two traveller rows because two tickets were chosen. Each row gets a name, a
        // passport number and the date the dialog offers.
        for (int i = 0; i < 2; i++) { // name, passport and its end (today, as the date dialog offers)
            View traveller = WorldJobsTest.row(order.findViewById(R.id.play_order_recycler), i);
            AppDriver.type(traveller.findViewById(R.id.play_order_person_et), "Li " + i);
            AppDriver.type(traveller.findViewById(R.id.play_hz_number_et), "E123456" + i);
            AppDriver.tap(traveller.findViewById(R.id.play_hz_time_et));
            AppDriver.tap(WorldJobsTest.shown(order.getSupportFragmentManager(), DateDialog.class).getView().findViewById(R.id.dialog_time_sure));
        }
        AppDriver.type(order.findViewById(R.id.play_order_phone_et), "13800001111");
        AppDriver.type(order.findViewById(R.id.play_order_mailbox_et), "li@example.com");
        AppDriver.type(order.findViewById(R.id.play_order_other), "Window seat");
        // This second submit, after travellers and contacts are filled, places the order and opens
        // its details.
        AppDriver.tap(order.findViewById(R.id.play_order_bt));
        Activity placed = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> text(placed, R.id.play_order_details_phone).equals("13800001111"), 5000));
        // "X2" is the ticket count, and the total shows with one decimal as "$50.0".
        assertEquals("X2", text(placed, R.id.play_order_details_number));
        assertTrue(AppDriver.texts(placed).containsAll(List.of("li@example.com", "Li 0", "Li 1", "Evening", "$50.0", "Window seat")));
        return placed;
    }

    @Test
    public void bookSightseeingPayAndCancel() throws Exception {
        StubServer server = AppDriver.startServer();
        TimeZone zone = TimeZone.getDefault();
        // The default time zone is JVM-wide, so it is restored in finally; otherwise later tests
        // would run in GMT+8.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // a phone in China: the calendar matches days in GMT+8
        try {
            bookPayAndCancel(server);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aBalanceOfExactlyTheAmountShowsThePaySheetReadyToPay() throws Exception {
        StubServer server = AppDriver.startServer();
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // "today" is read after the zone switch, so it is the date in GMT+8 and matches the
            // days the calendar compares.
            String today = DateUtil.getCurrentDateString("yyyy-MM-dd");
            // The item's "itemId" is read from the returned map and ties the option list on the
            // next call to it.
            Map<String, Object> item = server.offer("world/sightseeing/itemList", new HashMap<>(Map.of("goodsName", "Star Hill tour",
                    "goodsLocationName", "Star Hill", "minPrice", 25, "latestDateAvailable", today, "detailLink", "about:blank", "aDiscount", 1, "imageList", List.of())));
            server.offer("world/sightseeing/skuList", Map.of("playId", item.get("itemId"), "dateList", List.of(Map.of("date", today, "minPrice", 25,
                    "skuList", List.of(Map.of("skuId", 31, "specId", 1, "skuAttr", "Evening", "price", 25, "stock", 3, "date", today),
                            Map.of("skuId", 32, "specId", 2, "skuAttr", "Midnight", "price", 40, "stock", 0, "date", today))))));
            // Repeats the steps of WorldJobsTest.payingUser, but with a recharge of 50, exactly
            // the 2 × 25 order.
            String phone = com.dalmeren.qutaxi.presenters.PresenterHarness.newPhone(); // as WorldJobsTest.payingUser, with 50 on the balance: the $50 order
            com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean user = com.dalmeren.qutaxi.presenters.PresenterHarness.signUp(phone, "secret123").userInfoDTO;
            ApiWrapper.getInstance().setPayPwd("123123").toBlocking().first();
            user.isPayable = true;
            SpUtils.putDataBean("Qcx_User_Info", user);
            ApiWrapper.getInstance().markDoCharge(1, "proof.png", 50).toBlocking().first();
            server.approveRecharges(phone);
            FragmentActivity placed = (FragmentActivity) book(firstItem());
            View sheet = WorldJobsTest.shown(placed.getSupportFragmentManager(), PayDialog.class).getView();
            assertTrue(AppDriver.waitFor(() -> ((TextView) sheet.findViewById(R.id.dialog_pay_balance_describe)).length() > 0, 5000));
            // The balance line must read pay_dialog_sy filled with "50.00".
            assertEquals(placed.getString(R.string.pay_dialog_sy, "50.00"), ((TextView) sheet.findViewById(R.id.dialog_pay_balance_describe)).getText().toString());
            assertEquals(placed.getString(R.string.dialog_recharge_submit), ((TextView) sheet.findViewById(R.id.dialog_pay_submit)).getText().toString()); // pay() pays it
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theDayPickedFirstIsNotAPastDay() throws Exception {
        StubServer server = AppDriver.startServer();
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            Calendar day = Calendar.getInstance();
            String today = DateUtil.getCurrentDateString("yyyy-MM-dd");
            // Yesterday is computed from a Calendar in the switched zone, one day before now.
            day.add(Calendar.DATE, -1);
            String yesterday = DateUtil.getTimeStr(day.getTimeInMillis(), "yyyy-MM-dd");
            Map<String, Object> item = server.offer("world/sightseeing/itemList", new HashMap<>(Map.of("goodsName", "Star Hill tour",
                    "goodsLocationName", "Star Hill", "minPrice", 25, "latestDateAvailable", today, "detailLink", "about:blank", "aDiscount", 1, "imageList", List.of())));
            // Two days are offered: yesterday with a Morning option and today with an Evening
            // option.
            server.offer("world/sightseeing/skuList", Map.of("playId", item.get("itemId"), "dateList", List.of(
                    Map.of("date", yesterday, "minPrice", 20, "skuList", List.of(Map.of("skuId", 30, "specId", 1, "skuAttr", "Morning", "price", 20, "stock", 3, "date", yesterday))),
                    Map.of("date", today, "minPrice", 25, "skuList", List.of(Map.of("skuId", 31, "specId", 1, "skuAttr", "Evening", "price", 25, "stock", 3, "date", today))))));
            com.dalmeren.qutaxi.presenters.PresenterHarness.signUp(com.dalmeren.qutaxi.presenters.PresenterHarness.newPhone(), "secret123");
            AppDriver.tap(firstItem().findViewById(R.id.play_detail_bottom_bt));
            Activity select = AppDriver.next();
            RecyclerView options = select.findViewById(R.id.world_play_select_cc_recycler);
            // Only one option is expected on the first day shown, today's Evening, because
            // yesterday must not be the day picked first.
            assertTrue(AppDriver.waitFor(() -> options.getAdapter().getItemCount() == 1, 5000));
            assertEquals("Evening", ((TextView) AppDriver.row(options, 0).findViewById(R.id.ad_world_play_select_tv)).getText().toString()); // today's, not yesterday's
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static void bookPayAndCancel(StubServer server) throws Exception {
        String today = DateUtil.getCurrentDateString("yyyy-MM-dd");
        // cancelRule 2 and a GMT+8 timezone are set here only; the image URL points at the stub
        // server.
        Map<String, Object> item = server.offer("world/sightseeing/itemList", new HashMap<>(Map.of("goodsName", "Star Hill tour",
                "goodsLocationName", "Star Hill", "minPrice", 25, "cancelRule", 2, "latestDateAvailable", today, "detailLink", "about:blank",
                "aDiscount", 1, "timezone", "GMT+8", "imageList", List.of(server.url() + "star.png"))));
        server.offer("world/sightseeing/skuList", Map.of("playId", item.get("itemId"), "dateList", List.of(Map.of("date", today, "minPrice", 25,
                "skuList", List.of(Map.of("skuId", 31, "specId", 1, "skuAttr", "Evening", "price", 25, "stock", 3, "date", today),
                        Map.of("skuId", 32, "specId", 2, "skuAttr", "Midnight", "price", 40, "stock", 0, "date", today))))));
        // The paying user has a balance of 200 and the pay password that payFromBalance types.
        WorldJobsTest.payingUser(server);
        Activity details = firstItem();
        assertTrue(AppDriver.texts(details).contains("Star Hill tour"));

        FragmentActivity paid = (FragmentActivity) book(details);
        WorldJobsTest.payFromBalance(paid); // the pay sheet opens by itself on an unpaid order
        // Once paid, the top status reads live_order_details_ing and the cancel control is hidden.
        assertTrue(AppDriver.waitFor(() -> text(paid, R.id.play_order_details_top_tv).equals(paid.getString(R.string.live_order_details_ing)), 5000));
        assertEquals(View.GONE, paid.findViewById(R.id.play_order_details_cancel).getVisibility()); // paid: waits for confirmation
        assertTrue(AppDriver.texts(paid).containsAll(List.of(paid.getString(R.string.order_pay_money_time), paid.getString(R.string.order_pay_type))));

        // Books again from the same details screen. This time the pay sheet's cancel button is
        // used, which leaves the order unpaid.
        FragmentActivity unpaid = (FragmentActivity) book(details);
        AppDriver.tap(WorldJobsTest.shown(unpaid.getSupportFragmentManager(), PayDialog.class).getView().findViewById(R.id.dialog_fragment_cancel_order));
        for (int id : new int[]{R.id.play_order_details_go_pay, R.id.play_order_details_cancel, R.id.play_order_details_bt, R.id.play_order_details_position}) {
            // The resource entry name is the assertion message, so a failure names the control
            // whose contrast is too low.
            assertTrue(unpaid.getResources().getResourceEntryName(id), AppDriver.contrast(unpaid.findViewById(id), unpaid.findViewById(id)) > 4.5); // "Pay now" on blue; "Cancel order", "Details", "Map" in blue
        }
        AppDriver.tap(unpaid.findViewById(R.id.play_order_details_cancel));
        Activity cancel = AppDriver.next();
        // Picks the first cancel reason and then commits it.
        AppDriver.tap(AppDriver.row(cancel.findViewById(R.id.world_cancel_order_recycler), 0));
        ShadowToast.reset();
        AppDriver.tap(cancel.findViewById(R.id.world_cancel_order_commit));
        assertTrue(AppDriver.waitFor(() -> cancel.getString(R.string.order_cancel).equals(ShadowToast.getTextOfLatestToast()), 5000));
        View orders = WorldJobsTest.orders(WorldJobsTest.worldTab(), R.string.world_play, WorldPlayOrderListFragment.class);
        // Row 0 is the paid booking, still in live_order_details_ing. Row 1 is the booking
        // cancelled above.
        assertEquals(List.of("Star Hill tour", cancel.getString(R.string.live_order_details_ing)), WorldJobsTest.order(orders, 0));
        assertEquals(List.of("Star Hill tour", cancel.getString(R.string.travel_cancel)), WorldJobsTest.order(orders, 1)); // before its status is read
        View state = AppDriver.row(orders, 1).findViewById(R.id.ad_world_order_state); // "Cancelled", in grey
        assertTrue(AppDriver.contrast(state, state) > 4.5);
        // The order id is read from the number field of the unpaid booking's screen.
        long id = Long.parseLong(text(unpaid, R.id.play_order_details_other_bh));
        // The server is queried directly, and the order's status must be 6.
        assertEquals(6, API.sightseeingOrderStatus(id).toBlocking().first().bizOrder.orderStatus); // as the order opens now: cancelled
    }
}
