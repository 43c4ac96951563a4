package com.dalmeren.qutaxi.views.schedule;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalmeren.qutaxi.views.schedule.PassengerPublishJobTest.dialogView;
import static com.dalmeren.qutaxi.views.schedule.TripRunJobsTest.*;
import static com.dalmeren.qutaxi.views.schedule.RouteRunJobsTest.showsText;
import static com.dalmeren.qutaxi.views.schedule.RouteRunJobsTest.paySeat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment;
import com.dalmeren.qutaxi.views.schedule.google.DriverReleaseTravelGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverSeePassengerGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.DriverTravelDealDetailGoogleActivity;
import com.dalmeren.qutaxi.views.schedule.google.PassengerTravelDealBusDetailGoogleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The driver's release, taken request and route run on the Google screens, which AddressUtils.languageKey() picks when
 * the stored country (from the device's location) is not China; their map comes from the Play services stand-in
 * (stubs/com/google/android/gms). The driver's phone is located in Japan, the passenger's in China (the shuttle ride
 * is also followed on the passenger's phone in Japan).
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleDriverJobsTest {

    /** The driver's (or the rider's) phone, located in Japan: its Home picks the Google screens. */
    private static Activity googlePhone(String token, boolean driverSide) throws Exception {
        System.setProperty("qutaxi.location.country", "Japan");
        Activity home = phone(token, driverSide).getActivity();
        System.setProperty("qutaxi.location.country", "中国");
        return home;
    }

    /** A user's tap, then time for the screen (the trip buttons ignore a second tap within half a second). */
    private static void tap(View view) throws InterruptedException {
        AppDriver.tap(view);
        AppDriver.waitFor(() -> false, 600);
    }

    /**
     * On the Google screen: the release screen's map gets ready and fills the start; the destination typed is
     * picked from the Google suggestions, the route planned; one-time trip, time, 2 seats, the lowest price, release,
     * and the face step (the face SDK stand-in never starts).
     */
    @Test
    public void driverReleaseReachesTheFaceStep() throws Exception {
        QcxHomeTripFragment trip = RideJobsTest.home("Japan", true);
        tap(trip.getView().findViewById(R.id.home_trip_header_end));
        FragmentActivity release = (FragmentActivity) AppDriver.next();
        assertTrue(release instanceof DriverReleaseTravelGoogleActivity);
        EditText start = release.findViewById(R.id.select_route_strategy_input_start);
        assertTrue(AppDriver.waitFor(() -> "31.23040,121.47370".equals(start.getText().toString()), 5000)); // the map's centre
        AppDriver.waitFor(() -> false, 1000); // the start's own suggestions come in first
        AppDriver.type(release.findViewById(R.id.select_route_strategy_input_end), "31.1979,121.3363");
        AppDriver.waitFor(() -> false, 1000); // each suggestion's position comes in its own answer
        tap(RideJobsTest.row(release, "31.1979,121.3363").findViewById(R.id.item_check_address_data));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(release).contains("13.6 km"), 5000));
        tap(release.findViewById(R.id.select_route_strategy_only_one_complete));
        tap(dialogView(release, R.id.dialog_time_picker_sure));
        tap(dialogView(release, R.id.dialog_set_passenger_num_2));
        tap(dialogView(release, R.id.dialog_set_passenger_num_sure));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(release).contains("27.0"), 3000));
        tap(release.findViewById(R.id.btn_release_route));
        Activity face = AppDriver.next();
        assertTrue(face instanceof HaveFaceImageActivity);
        AppDriver.waitFor(() -> false, 1100);
        tap(face.findViewById(R.id.commuting_bt));
        assertEquals(face.getString(R.string.have_face_image_), ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> false, 1100);
        shadowOf(face.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, MODIFY_AUDIO_SETTINGS);
        tap(face.findViewById(R.id.car_phone_one_tv));
        assertEquals(face.getString(R.string.have_face_image_ing), ShadowToast.getTextOfLatestToast());
    }

    /** On the Google release screen: the trip holds five way points, so a sixth is refused and the destination stays. */
    @Test
    public void driverAddsAtMostFiveWayPoints() throws Exception {
        QcxHomeTripFragment trip = RideJobsTest.home("Japan", true);
        tap(trip.getView().findViewById(R.id.home_trip_header_end));
        FragmentActivity release = (FragmentActivity) AppDriver.next();
        assertTrue(release instanceof DriverReleaseTravelGoogleActivity);
        ViewGroup stops = release.findViewById(R.id.select_route_strategy_points_view);
        for (int i = 0; i < 6; i++) {
            tap(release.findViewById(R.id.select_route_strategy_add_point));
        }
        assertEquals(8, stops.getChildCount()); // the start row, its divider, five way points and the destination row
        assertEquals(release.getString(R.string.driver_five_tjd), ShadowToast.getTextOfLatestToast());
    }

    /**
     * On the Google screen: the driver takes a passenger's request leaving now; the passenger pays it on their
     * phone; the driver sets off past the face check, reaches the first stop, the passenger boards, and the driver ends
     * the trip away from the last stop (the face check again, the warning confirmed).
     */
    @Test
    public void driverRunsAPaidRequestOnTheGoogleScreen() throws Exception {
        StubServer server = AppDriver.startServer();
        String rider = PresenterHarness.newPhone();
        PresenterHarness.signUp(rider, "rider123");
        String riderToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        release(p -> p.passengerTravelCreate(1, 30.0, new ArrayList<>(), 0.0, System.currentTimeMillis() + 1000,
                nodes("Bund", "Pudong Airport"), 0), "passengerTravelCreateSuccess");
        PresenterHarness.signUp(PresenterHarness.newPhone(), "driver123");
        String driverToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        FragmentActivity take = (FragmentActivity) open(googlePhone(driverToken, true), R.id.home_trip_recycle_list, rider);
        assertTrue(take instanceof DriverSeePassengerGoogleActivity);
        TextView button = take.findViewById(R.id.passenger_travel_detail_btn);
        assertTrue(AppDriver.waitFor(() -> showsText(button, take.getString(R.string.driver_sl_pick_up_passenger)), 5000));
        tap(button);
        assertTrue(AppDriver.waitFor(() -> showsText(button, take.getString(R.string.driver_invitation_ok)), 5000));

        // The passenger's phone: a top-up, then the fare paid by balance.
        FragmentActivity home = phone(riderToken, false).getActivity();
        TripPayAndChatJobsTest.topUp(server, rider, home);
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_header_ing_rv, "Pudong Airport");
        TextView due = detail.findViewById(R.id.select_cash_end);
        assertTrue(AppDriver.waitFor(() -> "30.0".equals(due.getText().toString()), 5000));
        tap(detail.findViewById(R.id.tv_select_pay_confirm));
        tap(dialogView(detail, R.id.dialog_pay_submit));
        TripPayAndChatJobsTest.payPassword(detail, "123456");
        assertEquals(detail.getString(R.string.qcx_pay_success), ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.next() instanceof PassengerTravelDealDetailActivity);

        // The driver sets off and reaches the first stop.
        FragmentActivity trip = (FragmentActivity) open(googlePhone(driverToken, true), R.id.home_header_ing_rv, "Pudong Airport");
        assertTrue(trip instanceof DriverSeePassengerGoogleActivity);
        TextView go = trip.findViewById(R.id.passenger_travel_detail_btn);
        assertTrue(AppDriver.waitFor(() -> showsText(go, trip.getString(R.string.driver_go_)), 5000));
        tap(go);
        RouteRunJobsTest.faceChecked(trip, 1122);
        String board = "Passenger " + rider.substring(rider.length() - 4) + " – I'm at the pick-up point"; // its tap records the arrival
        assertTrue(AppDriver.waitFor(() -> showsText(go, board), 5000));
        tap(go);
        assertTrue(AppDriver.waitFor(() -> showsText(go, trip.getString(R.string.tx_pass_sc)), 5000));

        // The passenger's phone: boarding confirmed.
        FragmentActivity ride = (FragmentActivity) open(phone(riderToken, false).getActivity(), R.id.home_header_ing_rv, "Pudong Airport");
        TextView state = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> showsText(state, ride.getString(R.string.driver_start_wait)), 5000));
        tap(ride.findViewById(R.id.passenger_travel_deal_detail_btn));
        tap(dialogView(ride, R.id.dialog_travel_bottom_sure));
        assertTrue(AppDriver.waitFor(() -> showsText(state, ride.getString(R.string.travel_ing_end)), 5000));

        // The driver ends the trip away from the last stop.
        FragmentActivity end = (FragmentActivity) open(googlePhone(driverToken, true), R.id.home_header_ing_rv, "Pudong Airport");
        TextView arrived = end.findViewById(R.id.passenger_travel_detail_btn);
        String ending = end.getString(R.string.go_wh) + rider.substring(rider.length() - 4) + end.getString(R.string.go_wh_end);
        assertTrue(AppDriver.waitFor(() -> showsText(arrived, ending), 5000));
        tap(arrived);
        RouteRunJobsTest.faceChecked(end, 1122);
        assertEquals(end.getString(R.string.before_end_pl), ((TextView) dialogView(end, R.id.tv_title)).getText().toString());
        tap(dialogView(end, R.id.sure_btn));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(end).contains(end.getString(R.string.end_pass_sure)), 5000));
    }

    /** The rider's ride in progress on the Google shuttle screen, once it reads the state given: its ride button's fill (AppDriver.state, apart from the other state's). */
    private static int googleRide(String riderToken, int state, int other) throws Exception {
        FragmentActivity ride = (FragmentActivity) open(googlePhone(riderToken, false), R.id.home_header_ing_rv, "Hongqiao Station");
        assertTrue(ride instanceof PassengerTravelDealBusDetailGoogleActivity);
        TextView words = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> showsText(words, ride.getString(state)), 5000));
        return AppDriver.state(ride.findViewById(R.id.passenger_travel_deal_detail_btn), other);
    }

    /**
     * On the Google screens: a rider pays a seat from People's Square on a route leaving now; on the
     * driver's phone the route sets off after the face check, arrives at People's Square and leaves it. The rider's
     * phone in Japan shows the ride button "not yet" before the route sets off and "board now", a fill apart, at the stop.
     */
    @Test
    public void driverRunsTheRouteOnTheGoogleScreen() throws Exception {
        StubServer server = AppDriver.startServer();
        String rider = PresenterHarness.newPhone();
        FragmentActivity home = routeAndRider(1000, rider).getActivity();
        String riderToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        TripPayAndChatJobsTest.topUp(server, rider, home);
        assertTrue(paySeat(home) instanceof PassengerTravelDealBusDetailActivity);
        int notYet = googleRide(riderToken, R.string.home_ing_go_car, 0);

        FragmentActivity route = (FragmentActivity) open(googlePhone(driverToken, true), R.id.home_header_ing_rv, "Hongqiao Station");
        assertTrue(route instanceof DriverTravelDealDetailGoogleActivity);
        TextView go = route.findViewById(R.id.arrive_passenger_point);
        assertTrue(AppDriver.waitFor(() -> showsText(go, route.getString(R.string.go_tell_pass)), 5000));
        tap(go);
        RouteRunJobsTest.faceChecked(route, 1121);
        String first = route.getString(R.string.sure_dd) + "People's Square" + route.getString(R.string.jie_wh_hao);
        assertTrue(AppDriver.waitFor(() -> showsText(go, first), 5000));
        tap(go);
        assertTrue(AppDriver.waitFor(() -> showsText(go, route.getString(R.string.driver_bus_no_wait)), 5000));
        googleRide(riderToken, R.string.driver_yp, notYet);

        FragmentActivity stop = (FragmentActivity) open(googlePhone(driverToken, true), R.id.home_header_ing_rv, "Hongqiao Station");
        TextView leave = stop.findViewById(R.id.arrive_passenger_point);
        assertTrue(AppDriver.waitFor(() -> showsText(leave, stop.getString(R.string.driver_bus_no_wait)), 5000));
        tap(leave); // the rider has not boarded: the screen asks first, once kept waiting
        assertEquals(stop.getString(R.string.code_check_finish), ((TextView) dialogView(stop, R.id.dialog_delete_bottom_cancel)).getText().toString());
        tap(dialogView(stop, R.id.dialog_delete_bottom_cancel));
        assertTrue(showsText(leave, stop.getString(R.string.driver_bus_no_wait)));
        tap(leave);
        tap(dialogView(stop, R.id.dialog_delete_bottom_sure));
        String second = stop.getString(R.string.sure_dd) + "Xujiahui" + stop.getString(R.string.jie_wh_hao);
        assertTrue(AppDriver.waitFor(() -> showsText(leave, second), 5000));
    }
}
