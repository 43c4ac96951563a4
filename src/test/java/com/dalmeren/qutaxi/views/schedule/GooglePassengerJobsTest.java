package com.dalmeren.qutaxi.views.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalmeren.qutaxi.views.schedule.PassengerPublishJobTest.dialogView;
import static com.dalmeren.qutaxi.views.schedule.TripRunJobsTest.*;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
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
import com.dalmeren.qutaxi.views.schedule.google.PassengerSeeDriverDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.ShareTravelGoogleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Issue 13: the passenger's jobs on the Google screens, which AddressUtils.languageKey() picks when the device's
 * country is not China. The Google map never gets ready here (no Play services), so onMapReady never runs.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePassengerJobsTest {

    /** A fresh server; the device located outside China, so the app opens the Google screens. */
    private static StubServer abroad() throws Exception {
        StubServer server = AppDriver.startServer();
        System.setProperty("qutaxi.location.country", "Japan");
        return server;
    }

    private static void tap(View view) throws InterruptedException {
        view.performClick();
        AppDriver.waitFor(() -> false, 300);
    }

    /** Job 19: "book" before choosing stops (the code's hint), then stops, book; an empty balance leads to the balance screen. */
    @Test
    public void passengerBooksASeatWithNoBalance() throws Exception {
        abroad();
        QcxHomeTripFragment trip = routeAndRider(7200000L, PresenterHarness.newPhone());
        FragmentActivity detail = (FragmentActivity) open(trip.getActivity(), R.id.home_trip_recycle_list, driver);
        assertTrue(detail instanceof PassengerSeeDriverDetailGoogleActivity);
        TextView book = detail.findViewById(R.id.see_diver_bt);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.sure_zd_pay).contentEquals(book.getText()), 5000));
        book.performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(detail.getString(R.string.please_scd)), 2000));
        child(detail, R.id.rv_get_on_car_location, 0).findViewById(R.id.content_topcar).performClick();
        child(detail, R.id.rv_get_off_car_location, 1).findViewById(R.id.content_topcar).performClick();
        AppDriver.waitFor(() -> false, 700);
        book.performClick();
        TextView price = (TextView) dialogView(detail, R.id.dialog_home_pay_ticket_price);
        assertEquals("25.00", price.getText().toString());
        TextView submit = (TextView) dialogView(detail, R.id.dialog_pay_submit);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.pay_home_dialog_bt).contentEquals(submit.getText()), 5000));
        submit.performClick();
        assertTrue(AppDriver.next() instanceof QcxBalanceActivity);
    }

    /**
     * Jobs 19 and 22 (bus): after a top-up the passenger pays a seat by balance, once with a wrong pay password; the
     * bus ride's Google screen shows the ride waiting for the driver, and the passenger cancels it.
     */
    @Test
    public void passengerPaysASeatAndCancelsTheBusRide() throws Exception {
        StubServer server = abroad();
        String rider = PresenterHarness.newPhone();
        FragmentActivity home = (FragmentActivity) routeAndRider(7200000L, rider).getActivity();
        TripPayAndChatJobsTest.topUp(server, rider, home);
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_trip_recycle_list, driver);
        assertTrue(detail instanceof PassengerSeeDriverDetailGoogleActivity);
        child(detail, R.id.rv_get_on_car_location, 0).findViewById(R.id.content_topcar).performClick();
        child(detail, R.id.rv_get_off_car_location, 1).findViewById(R.id.content_topcar).performClick();
        AppDriver.waitFor(() -> false, 700);
        detail.findViewById(R.id.see_diver_bt).performClick();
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
     * Job 22 (point to point): a driver (on the China screens) takes a passenger's request; on the passenger's phone,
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
        FragmentActivity home = (FragmentActivity) phone(riderToken, false).getActivity();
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
     * Job 18: the passenger shares a driver's route to WeChat from its Google detail; the share screen shows the route
     * and the fare. Its share button waits for the route drawn on the Google map, which never gets ready here (no Play
     * services), so the share stops at the "loading" hint.
     */
    @Test
    public void passengerOpensTheShareOfARoute() throws Exception {
        abroad();
        FragmentActivity home = (FragmentActivity) routeAndRider(7200000L, PresenterHarness.newPhone()).getActivity();
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_trip_recycle_list, driver);
        assertTrue(detail instanceof PassengerSeeDriverDetailGoogleActivity);
        detail.findViewById(R.id.see_diver_share).performClick();
        dialogView(detail, R.id.dialog_share_wechat).performClick();
        Activity share = AppDriver.next();
        assertTrue(share instanceof ShareTravelGoogleActivity);
        assertTrue(AppDriver.waitFor(() -> layout(share) && shows(share.getWindow().getDecorView(), "Hongqiao Station")
                && shows(share.getWindow().getDecorView(), "25.00"), 5000));
        assertTrue(shows(share.getWindow().getDecorView(), "People's Square"));
        AppDriver.waitFor(() -> false, 300);
        share.findViewById(R.id.share_travel_submit).performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(share.getString(R.string.qcx_data_ing)), 2000));
    }
    /**
     * Job 14 (re-publish from a history chip): an end published on the China screens comes back as a chip; abroad the
     * chip needs the end's Google location, which a China publish has not, so it asks to choose the place again. (An
     * end published on the Google release screen can't be had here: choosing it clears the Google map, which never
     * gets ready without Play services; the Google fast re-publish screen also draws on that map 200 ms after it opens.)
     */
    @Test
    public void historyChipAbroadAsksForTheGoogleLocation() throws Exception {
        PassengerPublishJobTest.signUp("中国");
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        trip.getView().findViewById(R.id.home_trip_header_end).performClick();
        FragmentActivity release = (FragmentActivity) AppDriver.next();
        EditText end = release.findViewById(R.id.select_route_strategy_input_end);
        assertTrue(AppDriver.waitFor(end::hasFocus, 3000));
        PassengerPublishJobTest.pick(release, end, "Hongqiao 31.1979,121.3363");
        FixedLineJobsTest.press(release, R.id.dialog_time_picker_sure, R.id.dialog_set_passenger_num_sure);
        FixedLineJobsTest.tap(release.getWindow().getDecorView(), R.id.btn_release_route);
        assertTrue(AppDriver.next() instanceof TravelNoneActivity);

        System.setProperty("qutaxi.location.country", "Japan");
        QcxHomeTripFragment again = PassengerPublishJobTest.homeTrip(); // the app started anew, abroad
        View chip = FixedLineJobsTest.firstRow(again, R.id.home_history_site_rv);
        AppDriver.waitFor(() -> false, 1000); // Mine stores the server's user info anew
        PassengerPublishJobTest.realNamed();
        Application app = again.getActivity().getApplication();
        shadowOf(app).clearNextStartedActivities();
        chip.performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(again.getString(R.string.google_hint)), 2000));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
