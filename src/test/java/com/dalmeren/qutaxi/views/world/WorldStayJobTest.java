/*
 * Drives the stay booking flow end to end under Robolectric against a StubServer that offers one
 * hotel with a bookable double room and a sold-out suite. The test picks dates in the calendar and
 * hands the result back to the hotel screen. It checks that the room list reloads, then books
 * twice through book. The first order stays unpaid and is cancelled. The second is paid from the
 * balance, and the order list must then show both. book starts on a screen showing the hotel's
 * room list and leaves the caller on the new order's details screen, which is why the second
 * booking first goes back to the hotel.
 */
package com.dalmeren.qutaxi.views.world;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeren.qutaxi.*;
import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.dialog.WorldLiveOrderPriceDialog;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.views.mine.WorldLiveOrderListFragment;
import com.dalmeren.qutaxi.views.world.calendarlist.DateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.*;

/** A stay booked from the World tab; the back office offers one hotel with one room type; both orders in My orders. */
@RunWith(RobolectricTestRunner.class)
public class WorldStayJobTest {

    /**
     * Casts without a check, so an id that is not a TextView throws ClassCastException and a
     * missing id throws NullPointerException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the calendar's days that are the given numbers of days from today. */
    private static void days(Activity calendar, int... fromToday) throws InterruptedException {
        RecyclerView list = calendar.findViewById(R.id.recyclerView);
        // Reads the adapter's field named data by reflection, so renaming that field breaks this
        // helper at run time rather than at compile time.
        List<DateBean> data = ReflectionHelpers.getField(list.getAdapter(), "data");
        for (int offset : fromToday) {
            // A fresh Calendar for each offset keeps offsets from adding up: 5 then 3 gives
            // today+5 and today+3, not today+8.
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, offset);
            for (int i = 0; i < data.size(); i++) {
                // Both sides are formatted with %tF (yyyy-MM-dd), so only the day is compared and
                // the time of day is ignored; rows whose date is null are skipped.
                if (data.get(i).getDate() != null && String.format("%tF", data.get(i).getDate()).equals(String.format("%tF", day))) {
                    AppDriver.tap(AppDriver.row(list, i));
                }
            }
        }
    }

    /** A room of the hotel shown, its order form filled (guest, phone, e-mail), the order placed: its details. */
    private static FragmentActivity book(Activity hotel, String lastName) throws Exception {
        // Row 0 is the double room, the first roomList entry offered to the server.
        AppDriver.tap(WorldJobsTest.row(hotel.findViewById(R.id.world_live_details_recycler), 0));
        FragmentActivity order = (FragmentActivity) AppDriver.next();
        // The price arrives asynchronously, so the test waits up to 5000 ms for the field to fill
        // before reading it.
        AppDriver.waitFor(() -> text(order, R.id.live_order_cple).length() > 0, 5000);
        assertEquals("$160", text(order, R.id.live_order_cple)); // 80 a night, 2 nights, 1 room
        assertFalse(text(order, R.id.live_room_person).contains(",")); // the form puts its own comma after the adults
        AppDriver.tap(order.findViewById(R.id.live_order_jian));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.picker_room_sure)); // one room, as offered
        View guest = WorldJobsTest.row(order.findViewById(R.id.live_order_recycler), 0);
        AppDriver.type(guest.findViewById(R.id.ad_room_person_m), "Ann");
        AppDriver.type(order.findViewById(R.id.live_order_phone_et), "13800001111");
        AppDriver.type(order.findViewById(R.id.live_order_mailbox_et), "ann@example.org");
        // Clears earlier toasts so the next assertion sees only the one raised by this tap.
        ShadowToast.reset();
        AppDriver.tap(order.findViewById(R.id.live_order_bt));
        assertEquals(order.getString(R.string.live_room_person_one), ShadowToast.getTextOfLatestToast()); // no surname
        AppDriver.type(guest.findViewById(R.id.ad_room_person_x), lastName);
        AppDriver.tap(order.findViewById(R.id.live_order_mx_layout));
        // The price dialog's button places the order; the wait below treats a non-empty
        // live_order_details_info_other_bh as the sign that the details screen has loaded.
        AppDriver.tap(WorldJobsTest.shown(order.getSupportFragmentManager(), WorldLiveOrderPriceDialog.class).getView().findViewById(R.id.dialog_room_bt));
        FragmentActivity details = (FragmentActivity) AppDriver.next();
        AppDriver.waitFor(() -> text(details, R.id.live_order_details_info_other_bh).length() > 0, 5000);
        return details;
    }

    @Test
    public void bookAStayPayAndCancel() throws Exception {
        StubServer server = AppDriver.startServer();
        // The map that offer returns carries a hotelId, which the room reuses so that it belongs
        // to this hotel.
        Map<String, Object> inn = server.offer("world/house/hotelList", new HashMap<>(Map.of("goodsName", "Seine Inn",
                "goodsLocationName", "Paris 5e", "price", 80, "aDiscount", 1, "detailLink", "about:blank", "imageList", List.of())));
        // Map.of takes at most ten pairs, so the eleventh, aDiscount, is put afterwards; the
        // HashMap copy makes the map mutable.
        Map<String, Object> room = new HashMap<>(Map.of("hotelId", inn.get("hotelId"), "goodsName", "Double room", "price", 80,
                "hasBreakfast", true, "roomCapacity", 2, "roomDesc", "Double", "bedDesc", "1 double bed", "stock", 3, "cancelRule", 1, "imageList", List.of()));
        room.put("aDiscount", 1); // no member discount
        // The suite copies the room, keeping its hotelId and terms, and then overrides only name,
        // price and stock.
        Map<String, Object> suite = new HashMap<>(room);
        suite.putAll(Map.of("goodsName", "Suite", "price", 130, "stock", 0)); // sold out
        // The offer order fixes the rows: the double room at 0 and the suite at 1, as the row
        // lookups below expect.
        server.offer("world/house/roomList", room);
        server.offer("world/house/roomList", suite);
        WorldJobsTest.payingUser(server);
        Activity home = WorldJobsTest.worldTab();
        WorldJobsTest.tab(home, R.string.world_zhu);
        // Searches the child fragments of every top fragment for the WorldLiveFragment; get()
        // throws NoSuchElementException if none is found.
        View stay = ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager()
                .getFragments().stream()).filter(f -> f instanceof WorldLiveFragment).findFirst().get().getView(); // the Play tab shares its layout
        AppDriver.tap(WorldJobsTest.row(stay.findViewById(R.id.world_live_recycler), 0));
        Activity hotel = AppDriver.next();
        assertEquals("Seine Inn", text(hotel, R.id.world_live_details_title));

        AppDriver.tap(hotel.findViewById(R.id.world_live_details_time_person_layout));
        Activity calendar = AppDriver.next();
        // Trace: day 5 is tapped, then day 3, which comes earlier and so becomes the check-in,
        // then day 5 again as the check-out. That is two nights, which gives the $160 (2 × 80)
        // that book expects.
        days(calendar, 5, 3, 5); // check-out before check-in: the 3rd day becomes the check-in
        RecyclerView month = calendar.findViewById(R.id.recyclerView);
        List<DateBean> data = ReflectionHelpers.getField(month.getAdapter(), "data");
        List<String> labels = new ArrayList<>(); // the two days picked, as their labels read
        for (int i = 0; i < data.size(); i++) {
            // Collects labels in list order, so check-in must come before check-out for the
            // assertion to hold.
            if (data.get(i).getItemState() == DateBean.ITEM_STATE_BEGIN_DATE || data.get(i).getItemState() == DateBean.ITEM_STATE_END_DATE) {
                labels.add(((TextView) AppDriver.row(month, i).findViewById(R.id.tv_check_in_check_out)).getText().toString());
            }
        }
        assertEquals(List.of("Check-in", "Check-out"), labels);
        // One tap; the assertion on the person count below expects 2 adults.
        AppDriver.tap(calendar.findViewById(R.id.world_calendar_zhu_person_add));
        AppDriver.tap(calendar.findViewById(R.id.world_calendar_sure));
        RecyclerView rooms = hotel.findViewById(R.id.world_live_details_recycler);
        Object before = rooms.getAdapter();
        // The calendar's result intent is delivered to the hotel screen by hand through its
        // shadow, with the calendar's own intent as the request.
        shadowOf(hotel).receiveResult(calendar.getIntent(), Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        // before holds the old adapter, and a new adapter object means the rooms for the chosen
        // dates have been loaded.
        assertTrue(AppDriver.waitFor(() -> rooms.getAdapter() != before, 5000)); // the rooms for the new dates
        View sold = WorldJobsTest.row(rooms, 1); // the sold-out suite: its price whole, on one line, beside the stock
        assertEquals(List.of("$130", "Not enough rooms left"), List.of(((TextView) sold.findViewById(R.id.ad_room_price)).getText().toString(), ((TextView) sold.findViewById(R.id.ad_room_yu)).getText().toString()));
        // A line count of 1 shows the price did not wrap.
        assertEquals(1, ((TextView) sold.findViewById(R.id.ad_room_price)).getLineCount());
        // The 2 matches the two nights from day 3 to day 5.
        assertEquals("2" + hotel.getString(R.string.world_live_wan), text(hotel, R.id.world_live_details_wan));
        assertEquals("2 adult(s) 0 child(ren)", text(hotel, R.id.world_live_details_person_number));

        FragmentActivity first = book(hotel, "Lee");
        assertEquals(hotel.getString(R.string.safety_query_dzf), text(first, R.id.live_order_details_money_text));
        AppDriver.tap(WorldJobsTest.shown(first.getSupportFragmentManager(), PayDialog.class).getView().findViewById(R.id.dialog_fragment_cancel_order)); // closes the pay sheet the unpaid order opens
        for (int id : new int[]{R.id.live_order_details_go_pay, R.id.live_order_details_cancel, R.id.live_order_details_bt, R.id.live_order_details_position}) {
            // 4.5:1 is the WCAG AA contrast minimum for normal text; the resource entry name is
            // the failure message, so it names the view that failed.
            assertTrue(first.getResources().getResourceEntryName(id), AppDriver.contrast(first.findViewById(id), first.findViewById(id)) > 4.5); // "Pay now" on blue; "Cancel order", "Details", "Map" in blue
        }
        AppDriver.tap(first.findViewById(R.id.live_order_details_cancel));
        Activity cancel = AppDriver.next();
        AppDriver.tap(cancel.findViewById(R.id.world_cancel_order_commit));
        assertTrue(AppDriver.waitFor(() -> cancel.getString(R.string.order_cancel).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The test calls resume by hand; the wait below expects the details screen to show the
        // cancelled state afterwards.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(first);
        assertTrue(AppDriver.waitFor(() -> text(first, R.id.live_order_details_top_tv).equals(first.getString(R.string.travel_cancel)), 5000));

        AppDriver.tap(first.findViewById(R.id.live_order_details_bt)); // the hotel again, for the order's dates
        FragmentActivity second = book(AppDriver.next(), "Lee");
        WorldJobsTest.payFromBalance(second); // the pay sheet opens with the unpaid order
        assertTrue(AppDriver.waitFor(() -> text(second, R.id.live_order_details_top_tv).equals(second.getString(R.string.live_order_details_ing)), 5000));
        // The paid amount is shown with one decimal, unlike the whole-dollar prices on the order
        // form.
        assertEquals("$160.0", text(second, R.id.live_order_details_info_other_sf)); // paid from the balance
        // Reads the balance back from the stub server after the $160 payment, compared within
        // 0.001.
        assertEquals(40.0, ApiWrapper.getInstance().queryBankCard().toBlocking().first().balance, 0.001);
        View orders = WorldJobsTest.orders(WorldJobsTest.worldTab(), R.string.world_zhu, WorldLiveOrderListFragment.class);
        // Row 0 is the cancelled first order and row 1 the paid second one, each as hotel name and
        // state text.
        assertEquals(List.of("Seine Inn", hotel.getString(R.string.travel_cancel)), WorldJobsTest.order(orders, 0));
        View state = AppDriver.row(orders, 0).findViewById(R.id.ad_world_order_state); // "Cancelled", in grey
        assertTrue(AppDriver.contrast(state, state) > 4.5);
        assertEquals(List.of("Seine Inn", hotel.getString(R.string.live_order_details_ing)), WorldJobsTest.order(orders, 1));
    }
}
