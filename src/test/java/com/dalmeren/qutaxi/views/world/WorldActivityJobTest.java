/*
 * Drives the activity sign-up flow of the World tab end to end under Robolectric against a
 * StubServer. The first test seeds two cities and two activities, and creates and marks paid an
 * earlier Porto order directly through ApiWrapper. It then walks the app from the activity pager
 * through the order form, price dialog, payment picture, operator approval and cancellation, and
 * ends in My orders, where cancelling the Porto order is refused. The second test checks that a
 * picture picked while the details screen is recreated still moves the order to paying.
 */
package com.dalmeren.qutaxi.views.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxCplePayImageDialog;
import com.dalmeren.qutaxi.dialog.QcxTravelNoneDialog;
import com.dalmeren.qutaxi.dialog.WorldOrderPriceDialog;
import com.dalmeren.qutaxi.dialog.check.DateDialog;
import com.dalmeren.qutaxi.model.bean.WorldActivityOrderBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.views.mine.MineSteps;
import com.dalmeren.qutaxi.views.mine.WorldActivityOrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * An activity the operator published, signed up for from the World tab's activity pager,
 * ordered with contact, passport and date (once with the passport field left empty), paid by a
 * payment picture, approved by the operator, then cancelled. An earlier paid order of an activity in another city,
 * which can't be cancelled, is refused from My orders.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldActivityJobTest {

    @Test
    public void signUpOrderPayByPictureAndCancel() throws Exception {
        StubServer server = AppDriver.startServer();
        // The phone is kept because approvePayments later picks the user's payments by it.
        String phone = PresenterHarness.newPhone();
        PresenterHarness.signUp(phone, "secret123");
        // Every time field is formatted relative to now. The sign-up window runs from yesterday to
        // 20 days ahead and the activity starts in 30 days, so the window is open whenever the
        // test runs.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // d is one day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000) and must be a long: 30 *
        // d = 2,592,000,000, which would overflow an int.
        long now = System.currentTimeMillis(), d = 86400000L;
        // The map that offer returns is read for its "id", which becomes the activity's cityId
        // below.
        Map<String, Object> shanghai = server.offer("world/city", Map.of("country", "China", "city", "Shanghai", "lat", 31.23, "lng", 121.47));
        Map<String, Object> porto = server.offer("world/city", Map.of("country", "Portugal", "city", "Porto", "lat", 41.15, "lng", -8.61));
        Map<String, Object> walk = new HashMap<>(Map.of("activityId", 7001, "activityTitle", "Lantern night walk",
                "activitySubtitle", "Old town by lantern light", "activityLink", "about:blank", "activityStatus", 2,
                "activityStock", 5, "activityPrice", "20", "activityLocation", "Old Town Gate", "cancelRule", 2, "wallet", "0xC0FFEE"));
        walk.putAll(Map.of("startTime", day.format(now + 30 * d), "endTime", day.format(now + 31 * d),
                "startEnlist", day.format(now - d), "endEnlist", day.format(now + 20 * d), "cityName", "Shanghai", "cityId", shanghai.get("id")));
        server.offer("world/activity/info/infoList", walk);
        // The copy keeps every walk field and overrides only the id, title, cancel rule and city.
        // The Porto activity therefore differs from the Shanghai one in just those four fields.
        Map<String, Object> fireworks = new HashMap<>(walk);
        fireworks.putAll(Map.of("activityId", 7002, "activityTitle", "River fireworks", "cancelRule", 0, "cityName", "Porto", "cityId", porto.get("id")));
        server.offer("world/activity/info/infoList", fireworks);
        // toBlocking().first() waits for the single response, so the order exists before any
        // screen opens.
        WorldActivityOrderBean earlier = ApiWrapper.getInstance().wActivityCreateOrder(7002, "Ada Lovelace", "13800000000", "E1234567",
                "2031-01-01", "ada@example.org").toBlocking().first(); // the order screen's call, and the details screen's with its picture
        // Records a payment picture for the earlier order by its orderId, so the order is already
        // paid when My orders lists it at the end.
        ApiWrapper.getInstance().markDoPay(8, server.url() + "transfer.png", earlier.payOrder.orderId).toBlocking().first();

        Activity home = WorldJobsTest.worldTab();
        // Polls for up to 8000 ms, because the pager fills only after the activity list arrives
        // from the server.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(home).contains("Lantern night walk"), 8000));
        // Only the Shanghai activity is expected in the pager, although the server holds two.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.world_activity_viewpager)).getAdapter().getCount()); // not Porto's
        AppDriver.tap(home.findViewById(R.id.ad_world_activity_layout));

        Activity signUp = AppDriver.next();
        assertTrue(AppDriver.texts(signUp).containsAll(java.util.List.of("Lantern night walk", "20cple", "Sign up")));
        AppDriver.tap(signUp.findViewById(R.id.world_sign_up_bt));

        FragmentActivity order = (FragmentActivity) AppDriver.next();   // refund window open: no warning first
        // The refund-rule line for the cancelRule 2 activity must equal the world_order_one_ding
        // format filled with "3".
        assertEquals(String.format(order.getString(R.string.world_order_one_ding), "3"), text(order, R.id.activity_order_td));
        assertTrue(reads(order, R.id.activity_order_td)); // the refund rule, in grey
        AppDriver.type(order.findViewById(R.id.world_order_person_et), "Ada Lovelace");
        AppDriver.type(order.findViewById(R.id.world_order_phone_et), "13800000000");
        AppDriver.type(order.findViewById(R.id.world_order_mailbox_et), "ada@example.org");
        // Clears the toast record so that the check after the submit can only see a toast raised
        // by that submit.
        ShadowToast.reset();
        assertTrue(reads(order, R.id.world_order_bt)); // "Submit", white on blue
        // With the passport number still empty, the submit is expected to stop and show the
        // world_hz_number_hint toast rather than open a new screen.
        AppDriver.tap(order.findViewById(R.id.world_order_bt));   // passport number left empty
        String hint = order.getString(R.string.world_hz_number_hint);
        assertTrue(AppDriver.waitFor(() -> hint.equals(ShadowToast.getTextOfLatestToast()), 3000));
        AppDriver.type(order.findViewById(R.id.world_hz_number_et), "E1234567");
        AppDriver.tap(order.findViewById(R.id.world_hz_time_et));
        // Confirms the date dialog with the date it offers; the resulting text is read back and
        // later compared on the details screen.
        AppDriver.tap(WorldJobsTest.shown(order.getSupportFragmentManager(), DateDialog.class).getView().findViewById(R.id.dialog_time_sure));
        String date = text(order, R.id.world_hz_time_et);
        // The date is passed as the assertion message, so a failure prints the actual text.
        assertTrue(date, date.endsWith("日"));
        AppDriver.tap(order.findViewById(R.id.world_order_mx_layout));
        // The price breakdown dialog must show the total, 20 followed by "cple", before its button
        // places the order and opens the details.
        View price = WorldJobsTest.shown(order.getSupportFragmentManager(), WorldOrderPriceDialog.class).getView();
        assertEquals("20cple", ((TextView) price.findViewById(R.id.dialog_world_order_price_he)).getText().toString());
        AppDriver.tap(price.findViewById(R.id.dialog_world_order_price_bt));

        FragmentActivity details = (FragmentActivity) AppDriver.next();
        // The passport number appearing is the sign that the details loaded from the server.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(details).contains("E1234567"), 5000));
        // rows and shown are parallel arrays, and index i of one is checked against index i of the
        // other. The phone reads with a "+86 " prefix, and the picked date must come back
        // unchanged.
        int[] rows = {R.id.world_order_details_info_person, R.id.world_order_details_info_phone, R.id.world_order_details_info_mailbox,
                R.id.world_order_details_hz, R.id.world_order_details_hz_time, R.id.world_order_details_info_other_sl};
        String[] shown = {"Ada Lovelace", "+86 13800000000", "ada@example.org", "E1234567", date, "1"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(shown[i], text(details, rows[i]));
        }
        // Before any payment, the status line reads safety_query_dzf.
        assertEquals(details.getString(R.string.safety_query_dzf), text(details, R.id.world_order_details_ing));
        assertTrue(reads(details, R.id.world_order_details_tv) && reads(details, R.id.world_order_details_position)); // "Details", "Map" and "Copy" in blue
        // The copy control is the third child (index 2) of that layout.
        View copy = ((android.view.ViewGroup) details.findViewById(R.id.world_order_details_info_other_bh_layout)).getChildAt(2);
        assertTrue(AppDriver.contrast(copy, copy) > 4.5);
        // The payment-picture dialog opens on its own for an unpaid order. It shows the activity's
        // price without the unit and the wallet from the activity's "wallet" field.
        View pay = WorldJobsTest.shown(details.getSupportFragmentManager(), QcxCplePayImageDialog.class).getView();
        assertEquals("20", ((TextView) pay.findViewById(R.id.cple_pay_image_price)).getText().toString());
        assertEquals("0xC0FFEE", ((TextView) pay.findViewById(R.id.cple_pay_image_wallet)).getText().toString());
        AppDriver.tap(pay.findViewById(R.id.cple_pay_image_copy));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying must put the wallet, and nothing more, as the first item of the primary clip.
        assertEquals("0xC0FFEE", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppDriver.tap(pay.findViewById(R.id.cple_pay_image_button));
        AppDriver.tap(WorldJobsTest.shown(details.getSupportFragmentManager(), QcxTravelNoneDialog.class).getView().findViewById(R.id.dialog_travel_none_update));
        // A real 40×30 PNG is written to the cache, so the Uri handed back by the picker points at
        // a readable file.
        File picture = new File(details.getCacheDir(), "transfer.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker intent the screen launched is taken from Robolectric's record. The next line
        // answers it with RESULT_OK and the file's Uri, as the system picker would.
        Intent pick = shadowOf(details.getApplication()).getNextStartedActivity(); // the system's picture picker answers
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        String paying = details.getString(R.string.shopping_order_pay_ing);
        // Waits up to 8000 ms for the upload and the status change to "paying".
        assertTrue(AppDriver.waitFor(() -> paying.equals(text(details, R.id.world_order_details_ing)), 8000));

        // Pausing and resuming the screen afterwards is how the test makes it show the approval.
        server.approvePayments(phone);   // the operator checks the picture
        comeBack(details);
        // The cancel control becomes visible only after the approval is shown.
        assertTrue(AppDriver.waitFor(() -> details.findViewById(R.id.world_order_details_pay_state_cancel).getVisibility() == View.VISIBLE, 5000));
        assertTrue(reads(details, R.id.world_order_details_pay_state_cancel)); // "Cancel order", blue in its blue frame
        AppDriver.tap(details.findViewById(R.id.world_order_details_pay_state_cancel));
        Activity cancel = AppDriver.next();
        AppDriver.tap(AppDriver.row(cancel.findViewById(R.id.world_cancel_order_recycler), 3));
        AppDriver.tap(cancel.findViewById(R.id.world_cancel_order_commit));
        String cancelled = details.getString(R.string.order_cancel);
        // Success requires both that the cancel screen finishes and that the order_cancel toast
        // appears.
        assertTrue(AppDriver.waitFor(() -> cancel.isFinishing() && cancelled.equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Returning to the details screen lets it show the cancelled state.
        comeBack(details);
        assertTrue(AppDriver.waitFor(() -> cancelled.equals(text(details, R.id.world_order_details_ing)), 5000));
        assertTrue(details.findViewById(R.id.world_order_details_cancel).isShown() && reads(details, R.id.world_order_details_cancel)); // "Order cancelled", in red
        assertEquals(details.getString(R.string.qcx_reason) + "Booked by mistake", text(details, R.id.world_order_details_id));
        // Besides the cancel reason, a cancelled order lists the refund's time and the way it was
        // paid back.
        assertTrue(AppDriver.texts(details).containsAll(java.util.List.of(details.getString(R.string.world_order_details_info_other_tk),
                details.getString(R.string.make_nft_th_fs), details.getString(R.string.order_pay_fs)))); // the refund's time and way

        View orders = WorldJobsTest.orders(WorldJobsTest.worldTab(), R.string.world_activity, WorldActivityOrderListFragment.class);
        // Row 0 is the earlier Porto order, which has not started yet. Row 1 is the Lantern order,
        // now cancelled.
        assertEquals(java.util.List.of("River fireworks", details.getString(R.string.world_order_list_no_start)), WorldJobsTest.order(orders, 0));
        assertEquals(java.util.List.of("Lantern night walk", details.getString(R.string.travel_cancel)), WorldJobsTest.order(orders, 1));
        View state = AppDriver.row(orders, 1).findViewById(R.id.ad_world_order_state); // "Cancelled", in grey
        assertTrue(AppDriver.contrast(state, state) > 4.5);
        AppDriver.tap(AppDriver.row(orders, 0));
        Activity paid = AppDriver.next();   // its rule: no cancelling; the server refuses it
        // This order's rule text must read world_td_no in red, as the cancelRule 0 copy was set
        // up.
        assertTrue(AppDriver.waitFor(() -> paid.getString(R.string.world_td_no).equals(text(paid, R.id.activity_order_details_td)), 5000));
        assertTrue(reads(paid, R.id.activity_order_details_td)); // "Cannot be cancelled", in red
        AppDriver.tap(paid.findViewById(R.id.world_order_details_pay_state_cancel));
        Activity refused = AppDriver.next();
        // Commits without picking a reason. The server refuses, and the cancel screen must stay
        // open instead of finishing.
        AppDriver.tap(refused.findViewById(R.id.world_cancel_order_commit));
        assertTrue(AppDriver.waitFor(() -> "订单不可取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(refused.isFinishing());
    }

    @Test
    public void paymentPicturePickedWhileTheDetailsAreRecreatedIsStillSent() throws Exception {
        StubServer server = AppDriver.startServer();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
        Map<String, Object> shanghai = server.offer("world/city", Map.of("country", "China", "city", "Shanghai", "lat", 31.23, "lng", 121.47));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis(), d = 86400000L;
        Map<String, Object> walk = new HashMap<>(Map.of("activityId", 7001, "activityTitle", "Lantern night walk", "activityStatus", 2,
                "activityStock", 5, "activityPrice", "20", "cancelRule", 2, "wallet", "0xC0FFEE", "cityName", "Shanghai", "cityId", shanghai.get("id")));
        walk.putAll(Map.of("startTime", day.format(now + 30 * d), "endTime", day.format(now + 31 * d), "startEnlist", day.format(now - d), "endEnlist", day.format(now + 20 * d)));
        server.offer("world/activity/info/infoList", walk);
        ApiWrapper.getInstance().wActivityCreateOrder(7001, "Ada Lovelace", "13800000000", "E1234567", "2031-01-01", "ada@example.org").toBlocking().first();
        AppDriver.tap(WorldJobsTest.row(WorldJobsTest.orders(WorldJobsTest.worldTab(), R.string.world_activity, WorldActivityOrderListFragment.class), 0));
        FragmentActivity details = (FragmentActivity) AppDriver.next();
        AppDriver.tap(WorldJobsTest.shown(details.getSupportFragmentManager(), QcxCplePayImageDialog.class).getView().findViewById(R.id.cple_pay_image_button));
        AppDriver.tap(WorldJobsTest.shown(details.getSupportFragmentManager(), QcxTravelNoneDialog.class).getView().findViewById(R.id.dialog_travel_none_update));
        File picture = new File(details.getCacheDir(), "transfer.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen and the picture are handed to MineSteps.pickedAfterRecreation. The status is
        // then checked on the activity held by the returned controller, not on the old details
        // instance.
        ActivityController<? extends Activity> again = MineSteps.pickedAfterRecreation(details, picture);
        String paying = details.getString(R.string.shopping_order_pay_ing);
        assertTrue(AppDriver.waitFor(() -> paying.equals(text(again.get(), R.id.world_order_details_ing)), 8000));
        // Tears down the activity held by the controller once the check passes.
        again.pause().stop().destroy();
    }

    /** Whether the words of that view read on what is behind them (4.5:1). */
    private static boolean reads(Activity screen, int id) {
        // Compares against 4.5, the WCAG minimum contrast ratio for normal text. The same view is
        // passed as both arguments.
        return AppDriver.contrast(screen.findViewById(id), screen.findViewById(id)) > 4.5;
    }

    private static String text(Activity screen, int id) {
        // Casts to TextView, so a view id that is not a TextView fails with ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The user leaves the screen and returns to it. */
    private static void comeBack(Activity screen) {
        // Only pause and resume are called, without stop, which is enough for the steps that
        // expect the screen to refresh on returning.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }
}
