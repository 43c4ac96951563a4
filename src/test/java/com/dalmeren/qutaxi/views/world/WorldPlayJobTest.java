package com.dalmeren.qutaxi.views.world;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.qutaxi.*;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

/** Sightseeing from the World tab's Play tab (the back office offers an item and today's options): book and pay, book and cancel. */
@RunWith(RobolectricTestRunner.class)
public class WorldPlayJobTest {
    private static final ApiWrapper API = ApiWrapper.getInstance();

    private static boolean layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, 1 << 30), View.MeasureSpec.makeMeasureSpec(4000, 1 << 30));
        view.layout(0, 0, 720, 4000);
        return true;
    }

    private static void tap(View view) throws InterruptedException {
        AppDriver.idle();
        view.performClick();
        AppDriver.waitFor(() -> false, 500);
    }

    private static void tap(Activity screen, int id) throws InterruptedException {
        tap(screen.findViewById(id));
    }

    private static View row(View root, int list, int position) throws InterruptedException {
        RecyclerView rv = root.findViewById(list);
        assertTrue(AppDriver.waitFor(() -> layout(root) && rv.findViewHolderForAdapterPosition(position) != null, 5000));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The newest dialog of a fragment manager, laid out. */
    private static View dialog(FragmentManager fm) throws InterruptedException {
        AppDriver.waitFor(() -> false, 500);
        fm.executePendingTransactions();
        View view = fm.getFragments().get(fm.getFragments().size() - 1).getView();
        layout(view);
        return view;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Two tickets of the option in stock, two travellers and the contacts (each first left out once); the new order's screen. */
    private static Activity book(Activity details) throws Exception {
        tap(details, R.id.play_detail_bottom_bt);
        Activity select = AppDriver.next();
        View page = select.getWindow().getDecorView();
        assertTrue(AppDriver.waitFor(() -> ((RecyclerView) select.findViewById(R.id.world_play_select_cc_recycler)).getAdapter().getItemCount() == 2, 5000));
        ShadowToast.reset();
        tap(select, R.id.world_play_select_bt);
        assertEquals(select.getString(R.string.world_play_select_cc_hint), ShadowToast.getTextOfLatestToast()); // no option picked
        tap(row(page, R.id.world_play_select_cc_recycler, 1).findViewById(R.id.ad_world_play_select_tv)); // sold out: not picked
        tap(row(page, R.id.world_play_select_cc_recycler, 0).findViewById(R.id.ad_world_play_select_tv));
        tap(select, R.id.world_play_select_plus);
        assertEquals("$50", text(select, R.id.world_play_select_price));
        tap(select, R.id.world_play_select_bt);
        Activity order = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> text(order, R.id.play_order_bottom_price).equals("$50"), 5000));
        ShadowToast.reset();
        tap(order, R.id.play_order_bt);
        assertEquals(order.getString(R.string.world_play_info), ShadowToast.getTextOfLatestToast()); // no traveller
        for (int i = 0; i < 2; i++) { // name, passport and its end (today, as the date dialog offers)
            View traveller = row(order.getWindow().getDecorView(), R.id.play_order_recycler, i);
            ((EditText) traveller.findViewById(R.id.play_order_person_et)).setText("Li " + i);
            ((EditText) traveller.findViewById(R.id.play_hz_number_et)).setText("E123456" + i);
            tap(traveller.findViewById(R.id.play_hz_time_et));
            tap(dialog(((FragmentActivity) order).getSupportFragmentManager()).findViewById(R.id.dialog_time_sure));
        }
        type(order, R.id.play_order_phone_et, "13800001111");
        type(order, R.id.play_order_mailbox_et, "li@example.com");
        type(order, R.id.play_order_other, "Window seat");
        tap(order, R.id.play_order_bt);
        Activity placed = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> text(placed, R.id.play_order_details_phone).equals("13800001111"), 5000));
        assertEquals("X2", text(placed, R.id.play_order_details_number));
        layout(placed.getWindow().getDecorView());
        assertTrue(AppDriver.texts(placed).containsAll(List.of("li@example.com", "Li 0", "Li 1", "Evening", "$50.0", "Window seat")));
        return placed;
    }

    @Test
    public void bookSightseeingPayAndCancel() throws Exception {
        StubServer server = AppDriver.startServer();
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // a phone in China: the calendar matches days in GMT+8
        try {
            bookPayAndCancel(server);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static void bookPayAndCancel(StubServer server) throws Exception {
        String today = DateUtil.getCurrentDateString("yyyy-MM-dd");
        Map<String, Object> item = server.offer("world/sightseeing/itemList", new HashMap<>(Map.of("goodsName", "Star Hill tour",
                "goodsLocationName", "Star Hill", "minPrice", 25, "cancelRule", 2, "latestDateAvailable", today, "detailLink", "about:blank",
                "aDiscount", 1, "timezone", "GMT+8", "imageList", List.of(server.url() + "star.png"))));
        server.offer("world/sightseeing/skuList", Map.of("playId", item.get("itemId"), "dateList", List.of(Map.of("date", today, "minPrice", 25,
                "skuList", List.of(Map.of("skuId", 31, "specId", 1, "skuAttr", "Evening", "price", 25, "stock", 3, "date", today),
                        Map.of("skuId", 32, "specId", 2, "skuAttr", "Midnight", "price", 40, "stock", 0, "date", today))))));
        WorldJobsTest.payingUser(server);
        Activity home = WorldJobsTest.worldTab();
        ViewPager pager = home.findViewById(R.id.viewpager);
        pager.setCurrentItem(1); // the Play tab
        tap(row(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView(), R.id.world_live_recycler, 0));
        Activity details = AppDriver.next();
        assertTrue(AppDriver.texts(details).contains("Star Hill tour"));

        Activity paid = book(details);
        FragmentManager fm = ((FragmentActivity) paid).getSupportFragmentManager();
        tap(dialog(fm).findViewById(R.id.dialog_pay_submit)); // the pay sheet opens by itself on an unpaid order
        RecyclerView keys = dialog(fm.getFragments().get(0).getChildFragmentManager()).findViewById(R.id.dialog_input_password_input);
        for (char digit : "123123".toCharArray()) keys.findViewHolderForAdapterPosition(digit - '1').itemView.performClick();
        assertTrue(AppDriver.waitFor(() -> text(paid, R.id.play_order_details_top_tv).equals(paid.getString(R.string.live_order_details_ing)), 5000));
        assertEquals(View.GONE, paid.findViewById(R.id.play_order_details_cancel).getVisibility()); // paid: waits for confirmation

        Activity unpaid = book(details);
        tap(dialog(((FragmentActivity) unpaid).getSupportFragmentManager()).findViewById(R.id.dialog_fragment_cancel_order));
        tap(unpaid, R.id.play_order_details_cancel);
        Activity cancel = AppDriver.next();
        tap(row(cancel.getWindow().getDecorView(), R.id.world_cancel_order_recycler, 0));
        ShadowToast.reset();
        tap(cancel, R.id.world_cancel_order_commit);
        assertTrue(AppDriver.waitFor(() -> cancel.getString(R.string.order_cancel).equals(ShadowToast.getTextOfLatestToast()), 5000));
        long id = Long.parseLong(text(unpaid, R.id.play_order_details_other_bh));
        assertEquals(6, API.sightseeingOrderStatus(id).toBlocking().first().bizOrder.orderStatus); // as the order opens now: cancelled
    }
}
