package com.dalmeren.qutaxi.views.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalmeren.qutaxi.views.schedule.PassengerPublishJobTest.dialogView;
import static com.dalmeren.qutaxi.views.schedule.TripRunJobsTest.*;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerFastReleaseTraverGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerReleaseTraverGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.QcxSetAddressGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.ShareTravelGoogleActivity;
import com.dalmeren.qutaxi.wxapi.share.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The passenger's jobs on the Google screens, which AddressUtils.languageKey() picks when the device's
 * country is not China; their map and location come from the Play services stand-in (stubs/com/google/android/gms).
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePassengerJobsTest {

    /** A fresh server; the device located outside China, so the app opens the Google screens. */
    private static StubServer abroad() throws Exception {
        StubServer server = AppDriver.startServer();
        System.setProperty("qutaxi.location.country", "Japan");
        return server;
    }

    /** A user's tap, then time for the screen. */
    private static void tap(View view) throws InterruptedException {
        AppDriver.tap(view);
        AppDriver.waitFor(() -> false, 300);
    }

    /** Booking a seat: "book" before choosing stops (the code's hint), then stops, book; an empty balance leads to the balance screen. */
    @Test
    public void passengerBooksASeatWithNoBalance() throws Exception {
        abroad();
        QcxHomeTripFragment trip = routeAndRider(7200000L, PresenterHarness.newPhone());
        FragmentActivity detail = (FragmentActivity) open(trip.getActivity(), R.id.home_trip_recycle_list, driver);
        assertTrue(detail instanceof PassengerSeeDriverDetailGoogleActivity);
        seen(detail); // the shuttle's hint
        TextView time = detail.findViewById(R.id.see_diver_time);
        assertTrue(AppDriver.waitFor(() -> time.getText().toString().endsWith("·3" + detail.getString(R.string.qcx_zuo)), 5000)); // the route's seats
        TextView book = detail.findViewById(R.id.see_diver_bt);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.sure_zd_pay).contentEquals(book.getText()), 5000));
        tap(book);
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(detail.getString(R.string.please_scd)), 2000));
        tap(child(detail, R.id.rv_get_on_car_location, 0).findViewById(R.id.content_topcar));
        tap(child(detail, R.id.rv_get_off_car_location, 1).findViewById(R.id.content_topcar));
        AppDriver.waitFor(() -> false, 700);
        tap(book);
        TextView price = (TextView) dialogView(detail, R.id.dialog_home_pay_ticket_price);
        assertEquals("25.00", price.getText().toString());
        TextView submit = (TextView) dialogView(detail, R.id.dialog_pay_submit);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.pay_home_dialog_bt).contentEquals(submit.getText()), 5000));
        tap(submit);
        assertTrue(AppDriver.next() instanceof QcxBalanceActivity);
    }

    /**
     * The bus ride: after a top-up the passenger pays a seat by balance, once with a wrong pay password; the
     * bus ride's Google screen shows the ride waiting for the driver, and the passenger cancels it.
     */
    @Test
    public void passengerPaysASeatAndCancelsTheBusRide() throws Exception {
        StubServer server = abroad();
        String rider = PresenterHarness.newPhone();
        FragmentActivity home = routeAndRider(7200000L, rider).getActivity();
        TripPayAndChatJobsTest.topUp(server, rider, home);
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_trip_recycle_list, driver);
        assertTrue(detail instanceof PassengerSeeDriverDetailGoogleActivity);
        seen(detail); // the shuttle's hint
        tap(child(detail, R.id.rv_get_on_car_location, 0).findViewById(R.id.content_topcar));
        tap(child(detail, R.id.rv_get_off_car_location, 1).findViewById(R.id.content_topcar));
        AppDriver.waitFor(() -> false, 700);
        tap(detail.findViewById(R.id.see_diver_bt));
        TextView submit = (TextView) dialogView(detail, R.id.dialog_pay_submit);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.dialog_recharge_submit).contentEquals(submit.getText()), 5000));
        tap(submit);
        TripPayAndChatJobsTest.payPassword(detail, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        tap(submit);
        TripPayAndChatJobsTest.payPassword(detail, "123456");
        assertEquals(detail.getString(R.string.qcx_pay_success), ShadowToast.getTextOfLatestToast());
        FragmentActivity ride = (FragmentActivity) AppDriver.next();
        assertTrue(ride instanceof PassengerTravelDealBusDetailGoogleActivity);
        TextView state = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> ride.getString(R.string.home_ing_go_car).contentEquals(state.getText()), 5000));
        tap(ride.findViewById(R.id.passenger_travel_deal_detail_canceltravel));
        tap(dialogView(ride, R.id.dialog_bottom_sure));
        assertTrue(AppDriver.next() instanceof HomeActivity);
    }

    /**
     * The point-to-point ride: a driver (on the China screens) takes a passenger's request; on the passenger's phone,
     * located abroad, the trip in progress opens the Google detail with the fare, paid by balance; the ride's Google
     * screen shows it waiting for the driver, and the passenger cancels it.
     */
    @Test
    public void passengerPaysAndCancelsARide() throws Exception {
        StubServer server = AppDriver.startServer();
        String rider = PresenterHarness.newPhone();
        PresenterHarness.signUp(rider, "rider123");
        String riderToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        release(p -> p.passengerTravelCreate(1, 30.0, new ArrayList<>(), 0.0, System.currentTimeMillis() + 3600000L,
                nodes("Bund", "Pudong Airport"), 0), "passengerTravelCreateSuccess");
        PresenterHarness.signUp(PresenterHarness.newPhone(), "driver123");
        Activity take = open(phone(SpUtils.getPreferences("Qcx_User_Info_Token", ""), true).getActivity(), R.id.home_trip_recycle_list, rider);
        TextView button = take.findViewById(R.id.passenger_travel_detail_btn);
        assertTrue(AppDriver.waitFor(() -> take.getString(R.string.driver_sl_pick_up_passenger).contentEquals(button.getText()), 5000));
        tap(button);
        assertTrue(AppDriver.waitFor(() -> take.getString(R.string.driver_invitation_ok).contentEquals(button.getText()), 5000));

        System.setProperty("qutaxi.location.country", "Japan"); // the passenger's phone is abroad
        FragmentActivity home = phone(riderToken, false).getActivity();
        TripPayAndChatJobsTest.topUp(server, rider, home);
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_header_ing_rv, "Pudong Airport");
        assertTrue(detail instanceof PassengerSeeDriverDetailGoogleActivity);
        TextView due = detail.findViewById(R.id.select_cash_end);
        assertTrue(AppDriver.waitFor(() -> "30.0".equals(due.getText().toString()), 5000));
        tap(detail.findViewById(R.id.tv_select_pay_confirm));
        tap(dialogView(detail, R.id.dialog_pay_submit));
        TripPayAndChatJobsTest.payPassword(detail, "123456");
        assertEquals(detail.getString(R.string.qcx_pay_success), ShadowToast.getTextOfLatestToast());
        FragmentActivity ride = (FragmentActivity) AppDriver.next();
        assertTrue(ride instanceof PassengerTravelDealDetailGoogleActivity);
        TextView state = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> ride.getString(R.string.home_ing_go_car).contentEquals(state.getText()), 5000));
        tap(ride.findViewById(R.id.passenger_travel_deal_detail_canceltravel));
        tap(dialogView(ride, R.id.dialog_bottom_sure));
        assertTrue(AppDriver.next() instanceof HomeActivity);
    }

    /**
     * The passenger shares a driver's route to WeChat from its Google detail; the share screen shows the route
     * and the fare, draws the route on its map, and hands WeChat the card with the map's snapshot.
     */
    @Test
    public void passengerSharesTheCardOfARoute() throws Exception {
        abroad();
        FragmentActivity home = routeAndRider(7200000L, PresenterHarness.newPhone()).getActivity();
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_trip_recycle_list, driver);
        assertTrue(detail instanceof PassengerSeeDriverDetailGoogleActivity);
        seen(detail); // the shuttle's hint
        tap(detail.findViewById(R.id.see_diver_share));
        tap(dialogView(detail, R.id.dialog_share_wechat));
        Activity share = AppDriver.next();
        assertTrue(share instanceof ShareTravelGoogleActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(share).containsAll(List.of("People's Square", "Hongqiao Station", "25.00", "Driver: " + driver)), 5000));
        shadowOf(share.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver.waitFor(() -> false, 1000); // the route drawn on the map
        tap(share.findViewById(R.id.share_travel_submit));
        assertTrue("the share was not handed to WeChat", AppDriver.waitFor(() -> WXEntryActivity.listener != null, 2000));
        assertTrue(((ImageView) share.findViewById(R.id.share_travel_mapimg)).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Picks a place in a Google picker as a user does: once the suggestions for the device's place are in and the list
     * has settled, types the place and, once its suggestion's position has come in, taps the suggestion.
     */
    public static void pick(Activity picker, String place) throws InterruptedException {
        assertNotNull(RideJobsTest.row(picker, "31.23040,121.47370")); // the suggestions for the device's place
        AppDriver.waitFor(() -> false, 1000); // the screen asks for them more than once; the last answer redraws the list
        AppDriver.type(picker.findViewById(R.id.select_route_strategy_input_end), place);
        AppDriver.waitFor(() -> false, 1000);
        tap(RideJobsTest.row(picker, place).findViewById(R.id.item_check_address_data));
    }

    /**
     * The passenger abroad publishes a request to a far destination picked from the Google
     * suggestions; the app started anew, the end comes back as a history chip and publishes again.
     */
    @Test
    public void passengerPublishesAndRepublishesFromAHistoryChip() throws Exception {
        PassengerPublishJobTest.signUp("Japan");
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        tap(trip.getView().findViewById(R.id.home_trip_header_end));
        FragmentActivity release = (FragmentActivity) AppDriver.next();
        assertTrue(release instanceof PassengerReleaseTraverGoogleActivity);
        pick(release, "31.1979,121.3363");
        tap(dialogView(release, R.id.dialog_time_picker_sure));
        tap(dialogView(release, R.id.dialog_set_passenger_num_sure));
        tap(release.findViewById(R.id.btn_release_route));
        assertTrue(AppDriver.next() instanceof TravelNoneActivity);

        QcxHomeTripFragment again = PassengerPublishJobTest.homeTrip(); // the app started anew opens the request in progress
        Activity waiting = AppDriver.next();
        assertTrue(waiting instanceof TravelNoneActivity);
        waiting.onBackPressed();
        View chip = FixedLineJobsTest.firstRow(again, R.id.home_history_site_rv);
        AppDriver.waitFor(() -> false, 1000); // Mine stores the server's user info anew
        PassengerPublishJobTest.realNamed();
        tap(chip);
        FragmentActivity fast = (FragmentActivity) AppDriver.next();
        assertTrue(fast instanceof PassengerFastReleaseTraverGoogleActivity);
        tap(dialogView(fast, R.id.dialog_time_picker_sure));
        tap(dialogView(fast, R.id.dialog_set_passenger_num_sure));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(fast).contains("27.0"), 3000));
        tap(fast.findViewById(R.id.btn_release_route));
        assertTrue(AppDriver.next() instanceof TravelNoneActivity);
    }

    /** The fixed-line tab's in-city start is picked from the Google picker. */
    @Test
    public void passengerPicksAnInCityStartFromTheGooglePicker() throws Exception {
        abroad();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        Activity home = trip.getActivity();
        tap(home.findViewById(R.id.home_fixed_line_rb));
        tap(home.findViewById(R.id.city_rb));
        tap(home.findViewById(R.id.car_new_city_start));
        Activity picker = AppDriver.next();
        assertTrue(picker instanceof QcxSetAddressGoogleActivity);
        pick(picker, "31.2330,121.4760");
        assertTrue(picker.isFinishing());
        shadowOf(home).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("-31.2330,121.4760", ((TextView) home.findViewById(R.id.car_new_city_start)).getText().toString()); // no city from Google
    }

    /** The waiting passenger moves the start with the Google picker and saves the change. */
    @Test
    public void passengerMovesTheStartWithTheGooglePicker() throws Exception {
        abroad();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
        RideJobsTest.publish(false, "Hongqiao Airport");
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        FragmentActivity waiting = (FragmentActivity) open(trip.getActivity(), R.id.home_header_ing_rv, "Hongqiao Airport");
        tap(waiting.findViewById(R.id.travel_none_title_right));
        tap(dialogView(waiting, R.id.dialog_travel_none_update));
        Activity update = AppDriver.next();
        assertTrue(update instanceof QcxUpdateScheduleActivity);
        tap(update.findViewById(R.id.update_schedule_start_layout));
        Activity picker = AppDriver.next();
        assertTrue(picker instanceof QcxSetAddressGoogleActivity);
        pick(picker, "31.2200,121.4600");
        assertTrue(picker.isFinishing());
        shadowOf(update).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("31.2200,121.4600", ((TextView) update.findViewById(R.id.update_schedule_start_tv)).getText().toString());
        tap(update.findViewById(R.id.update_schedule_bt));
        assertTrue(AppDriver.waitFor(update::isFinishing, 3000));
        assertEquals(update.getString(R.string.qcx_update_success), ShadowToast.getTextOfLatestToast());
    }
}
