/*
 * Robolectric tests that drive the app's driver and passenger trip screens against a stub server
 * started through AppDriver. The static helpers chain in a fixed order: a sign-up comes first,
 * then homeTrip opens Home, then realNamed rewrites the stored user info once it has appeared.
 * home() wraps that chain and also sets the user's role. publish() creates trips through
 * ReleaseTraverPresenter with no screen, so later steps find them on the server. row() finds a
 * search suggestion by its title and is shared with the Google passenger tests; waiting() seeds
 * two drivers' routes and one request and returns the passenger's waiting screen.
 */
package com.dalmeren.qutaxi.views.schedule;

import static android.Manifest.permission.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.ShareDialog2;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment;
import com.dalmeren.qutaxi.views.schedule.google.PassengerReleaseTraverGoogleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A driver publishes a trip; a passenger waits, changes and cancels; the passenger's release on the Google screen. */
@RunWith(RobolectricTestRunner.class)
public class RideJobsTest {

    static boolean shows(Activity screen, String text) {
        AppDriver.frames();
        return AppDriver.texts(screen).contains(text);
    }

    /** The suggestion row that shows the place, scrolled into sight. */
    static View row(Activity screen, String place) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.select_route_strategy_list);
        // A one-slot array, because the lambda given to waitFor cannot assign a local variable.
        View[] row = new View[1];
        // waitFor's boolean is ignored, so on timeout the method still returns whatever row was
        // last read; callers such as the Google pick assert it is not null.
        AppDriver.waitFor(() -> {
            try {
                // The item count is read again on every pass, since the list's contents change as
                // search answers arrive.
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    // Each inspected row is stored before its title is checked, so on a match
                    // row[0] is the matching row. The title must equal the place exactly, e.g.
                    // "Hongqiao 31.1979,121.3363" as typed by the pick helpers.
                    TextView title = (row[0] = AppDriver.row(list, i)).findViewById(R.id.item_check_address_title);
                    if (title != null && title.getText().toString().equals(place)) {
                        return true;
                    }
                }
            } catch (AssertionError notLaidOutYet) {
                // the suggestions change as their answers come in: the rows come with the next frames
            }
            return false;
        }, 5000);
        return row[0];
    }

    static View dialog(Activity screen, int id) throws InterruptedException {
        // The screen must be a FragmentActivity, because the dialog search walks its support
        // fragment manager.
        return PassengerPublishJobTest.dialogView((FragmentActivity) screen, id);
    }

    /** A new user, real-named (and a driver) in the stored user info, on Home's trip tab. */
    static QcxHomeTripFragment home(String country, boolean driver) throws Exception {
        PassengerPublishJobTest.signUp(country);
        // The role preference is written before Home is opened: 0 for a driver, 1 for a passenger.
        SpUtils.putPreferences("sp_passenger_and_driver", driver ? 0 : 1);
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        // The bean is read again after realNamed, so isDriver is set on the copy that already has
        // isAuth true.
        UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        user.isDriver = driver;
        SpUtils.putDataBean("Qcx_User_Info", user);
        return trip;
    }

    /** Publishes a trip through the release presenter, as the release screens do. */
    static void publish(boolean driver, String to) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        // A dynamic proxy stands in for the screen. Methods whose name contains "TravelCreate"
        // record that name, e.g. "passengerTravelCreateSuccess"; every other call returns null.
        IReleaseTraverView view = (IReleaseTraverView) Proxy.newProxyInstance(IReleaseTraverView.class.getClassLoader(),
                new Class<?>[]{IReleaseTraverView.class}, (proxy, m, a) -> m.getName().contains("TravelCreate") ? answer.getAndSet(m.getName()) : null);
        ReleaseTraverPresenter presenter = new ReleaseTraverPresenter();
        presenter.attachView(view);
        // The start is always People's Square at 31.2330,121.4760. The end is always at
        // 31.1979,121.3363, with only its name taken from the argument.
        List<NodeListBean> nodes = new ArrayList<>(Arrays.asList(new NodeListBean(31.2330, 121.4760, "People's Square", "Shanghai", ""),
                new NodeListBean(31.1979, 121.3363, to, "Shanghai", "")));
        // Departure is one hour ahead (3,600,000 ms).
        long at = System.currentTimeMillis() + 3600000L;
        if (driver) {
            presenter.driverTravelCreate(1, 3, 40.0, at, nodes, 0);
        } else {
            presenter.passengerTravelCreate(1, 30.0, new ArrayList<String>(), 0.0, at, nodes, 0);
        }
        // The create call answers asynchronously, so this waits up to 5 s for the first callback.
        assertTrue(AppDriver.waitFor(() -> answer.get() != null, 5000));
        // The callback's method name is also the failure message, so a failed create reports which
        // callback came.
        assertTrue(answer.get(), answer.get().endsWith("Success"));
    }

    /** The passenger's release on the Google screen (stored country not China): it runs with its map fragment. */
    @Test
    public void passengerReleaseRunsOnTheGoogleScreen() throws Exception {
        // A stored country other than China sends the passenger to the Google release screen.
        QcxHomeTripFragment trip = home("Japan", false);
        AppDriver.tap(trip.getView().findViewById(R.id.home_trip_header_end));
        FragmentActivity release = (FragmentActivity) AppDriver.next();
        assertTrue(release instanceof PassengerReleaseTraverGoogleActivity);
        assertNotNull(release.getSupportFragmentManager().findFragmentById(R.id.map));
        EditText start = release.findViewById(R.id.select_route_strategy_input_start);
        EditText end = release.findViewById(R.id.select_route_strategy_input_end);
        assertTrue(AppDriver.waitFor(() -> end.hasFocus() && start.getTag(R.id.edit_tag_location) != null, 3000));
        assertEquals("31.23040,121.47370", start.getText().toString());
        // The suggestions for that start position must appear before the end is typed.
        assertNotNull(row(release, start.getText().toString()));
        // The end lies just next to the start, so publishing is refused with the too-close hint.
        PassengerPublishJobTest.pick(release, end, "31.2331,121.4738");
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(release.getString(R.string.home_trip_jin)), 3000));
    }

    /** The driver publishes: route, time, seats, the lowest price, release; the face check has no SDK ready. */
    @Test
    public void driverPublishesATrip() throws Exception {
        // A driver in China gets the Baidu driver release screen.
        QcxHomeTripFragment trip = home("中国", true);
        AppDriver.tap(trip.getView().findViewById(R.id.home_trip_header_end));
        Activity release = AppDriver.next();
        assertTrue(release instanceof DriverReleaseTravelActivity);
        EditText end = release.findViewById(R.id.select_route_strategy_input_end);
        assertTrue(AppDriver.waitFor(end::hasFocus, 3000));
        ViewGroup stops = release.findViewById(R.id.select_route_strategy_points_view);
        AppDriver.tap(release.findViewById(R.id.select_route_strategy_add_point));
        AppDriver.tap(((ViewGroup) stops.getChildAt(2)).getChildAt(2)); // the stop's remove mark, after the start row and its divider
        assertEquals(3, stops.getChildCount());
        PassengerPublishJobTest.pick(release, end, "Hongqiao 31.1979,121.3363");
        assertTrue(shows(release, "13.6" + release.getString(R.string.qcx_gl)));
        AppDriver.tap(release.findViewById(R.id.select_route_strategy_only_one_complete));
        AppDriver.tap(dialog(release, R.id.dialog_time_picker_sure));
        AppDriver.tap(dialog(release, R.id.dialog_set_passenger_num_2));
        AppDriver.tap(dialog(release, R.id.dialog_set_passenger_num_sure));
        // Choosing two seats brings up the price 27.0.
        assertTrue(AppDriver.waitFor(() -> shows(release, "27.0"), 3000));
        AppDriver.tap(release.findViewById(R.id.willing_to_take_no_update));
        TextView rmb = (TextView) dialog(release, R.id.travel_price_zdy_rmb);
        assertTrue(AppDriver.waitFor(() -> "(≈¥194.4)".contentEquals(rmb.getText()), 3000)); // 27.0 at the server's 7.2 CNY to the USDT
        assertTrue(AppDriver.contrast(dialog(release, R.id.travel_price_gy_tv), dialog(release, R.id.travel_price_gy_layout)) > 4.3); // the lowest price, grey on its pale grey chip
        AppDriver.tap(dialog(release, R.id.dialog_set_travel_price_verify_bt));
        assertTrue(AppDriver.contrast(release.findViewById(R.id.new_no_pick_up_tv), release.findViewById(R.id.new_no_pick_up_layout)) > 4.5); // the chosen card, white on orange
        assertTrue(AppDriver.contrast(release.findViewById(R.id.new_pick_up_tv), release.findViewById(R.id.new_pick_up_layout)) > 4.5); // "Door-to-door pick-up", grey on #F2F5FA
        AppDriver.tap(release.findViewById(R.id.btn_release_route));
        Activity face = AppDriver.next();
        assertTrue(face instanceof HaveFaceImageActivity);
        // A waitFor whose condition is always false simply lets the full 1.1 s pass.
        AppDriver.waitFor(() -> false, 1100);
        AppDriver.tap(face.findViewById(R.id.commuting_bt));
        assertEquals(face.getString(R.string.have_face_image_), ShadowToast.getTextOfLatestToast());
        AppDriver.waitFor(() -> false, 1100);
        // Before this grant the first button only shows the have_face_image_ toast; with camera
        // and storage granted, the next button shows have_face_image_ing.
        shadowOf(face.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, MODIFY_AUDIO_SETTINGS);
        AppDriver.tap(face.findViewById(R.id.car_phone_one_tv));
        assertEquals(face.getString(R.string.have_face_image_ing), ShadowToast.getTextOfLatestToast());
    }

    /** The waiting passenger: candidates, sort, share, change the seats, cancel. */
    /** A driver's route to Hongqiao Station and a passenger's request to Hongqiao Airport: the passenger's waiting screen. */
    static FragmentActivity waiting() throws Exception {
        // Three users sign up in turn, and each sign-up stores its own token. The first driver's
        // route (40.0, one hour out) and the second driver's route (35.0, half an hour out) are
        // therefore published first, and the passenger is the signed-in user when Home opens.
        AppDriver.startServer();
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
        publish(true, "Hongqiao Station");
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123"); // a second driver's route of stops, leaving earlier, 35.0 a seat
        TripRunJobsTest.release(p -> p.driverTravelCreate(0, 3, 35.0, System.currentTimeMillis() + 1800000L,
                TripRunJobsTest.nodes("People's Square", "Jing'an Temple"), 0), "driverTravelCreateSuccess");
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
        publish(false, "Hongqiao Airport");
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        // The first row of Home's in-progress list is the request just published.
        AppDriver.tap(FixedLineJobsTest.firstRow(trip, R.id.home_header_ing_rv));
        FragmentActivity waiting = (FragmentActivity) AppDriver.next();
        assertTrue(waiting instanceof TravelNoneActivity);
        assertTrue(AppDriver.waitFor(() -> shows(waiting, "Hongqiao Station"), 5000));
        TextView seats = waiting.findViewById(R.id.item_travel_time_right_text);
        // Waiting for the seat text ensures the request's details have loaded before the caller
        // reads the screen.
        assertTrue(AppDriver.waitFor(() -> seats.getText().toString().endsWith(waiting.getString(R.string.trip_end_person_car)), 5000));
        return waiting;
    }

    @Test
    public void passengerWaitsChangesAndCancels() throws Exception {
        // waiting() has already checked that the Hongqiao Station route is shown.
        FragmentActivity waiting = waiting();
        // The drivers' routes only (not the passenger's own request), earliest first, each with its fare, the way it
        // shares with the request and its driver's vehicle; no one was invited.
        RecyclerView drivers = waiting.findViewById(R.id.travel_none_lists);
        // Departure order puts the second driver's route (30 min out) first and the first driver's
        // (60 min out) second.
        assertTrue(AppDriver.waitFor(() -> drivers.getAdapter().getItemCount() == 2 && TripRunJobsTest.shows(AppDriver.row(drivers, 0), "Jing'an Temple"), 5000));
        View early = AppDriver.row(drivers, 0);
        // "·3 Seats" and "35.00" match the second driver's three seats at 35.0.
        for (String text : new String[]{"·3 Seats", "35.00", " Yuan/seat", waiting.getString(R.string.travel_no_js) + 23 + waiting.getString(R.string.travel_sl), waiting.getString(R.string.travel_dz)}) {
            assertTrue(text, TripRunJobsTest.shows(early, text));
        }
        // Besides the invite label on the later route, no row may show the text "null".
        assertTrue(TripRunJobsTest.shows(AppDriver.row(drivers, 1), waiting.getString(R.string.travel_invite_dan)) && !TripRunJobsTest.shows(drivers, "null"));
        View open = waiting.findViewById(R.id.travel_none_details_open); // "Show stops and remarks" reads on its block
        assertTrue(AppDriver.contrast(((ViewGroup) open.getParent()).getChildAt(1), open) > 4.5);
        AppDriver.tap(open);
        AppDriver.tap(waiting.findViewById(R.id.travel_none_list_hide_tv));
        RecyclerView sorts = (RecyclerView) dialog(waiting, R.id.qcx_dialog_country_recycler);
        // Row 1 of the sort dialog selects the travel_none_select_zj ordering, which moves the
        // Hongqiao Station route to the top.
        AppDriver.tap(AppDriver.row(sorts, 1));
        assertTrue(AppDriver.waitFor(() -> shows(waiting, waiting.getString(R.string.travel_none_select_zj)), 3000));
        assertTrue(AppDriver.waitFor(() -> TripRunJobsTest.shows(AppDriver.row(drivers, 0), "Hongqiao Station"), 3000)); // its end is the request's

        AppDriver.tap(waiting.findViewById(R.id.travel_none_share_image));
        // The share dialog is found by its fragment tag rather than by a view, then closed before
        // the next step.
        assertTrue(AppDriver.waitFor(() -> waiting.getSupportFragmentManager().findFragmentByTag("ShareDialog2") instanceof ShareDialog2, 2000));
        AppDriver.tap(dialog(waiting, R.id.close_dialog));

        AppDriver.tap(waiting.findViewById(R.id.travel_none_title_right));
        AppDriver.tap(dialog(waiting, R.id.dialog_travel_none_update));
        Activity update = AppDriver.next();
        assertTrue(update instanceof QcxUpdateScheduleActivity);
        // Opening the seat picker and choosing 3 changes the request's seat count.
        AppDriver.tap(update.findViewById(R.id.update_schedule_layout));
        AppDriver.tap(dialog(update, R.id.dialog_set_passenger_num_3));
        AppDriver.tap(dialog(update, R.id.dialog_set_passenger_num_sure));
        AppDriver.waitFor(() -> false, 1100);
        AppDriver.tap(update.findViewById(R.id.update_schedule_bt));
        assertTrue(AppDriver.waitFor(update::isFinishing, 3000));
        assertEquals(update.getString(R.string.qcx_update_success), ShadowToast.getTextOfLatestToast());
        // Robolectric does not return a finished screen's result by itself, so RESULT_OK is handed
        // to the waiting screen here; only then does it refresh to show 3 seats.
        shadowOf(waiting).receiveResult(update.getIntent(), Activity.RESULT_OK, null);
        assertTrue(AppDriver.waitFor(() -> shows(waiting, "3" + waiting.getString(R.string.trip_end_person_car)), 3000));

        AppDriver.tap(waiting.findViewById(R.id.travel_none_title_right));
        // Cancelling finishes the waiting screen and shows the mine_share_travelStatus_10 toast.
        AppDriver.tap(dialog(waiting, R.id.dialog_travel_none_cancel));
        assertTrue(AppDriver.waitFor(waiting::isFinishing, 3000));
        assertEquals(waiting.getString(R.string.mine_share_travelStatus_10), ShadowToast.getTextOfLatestToast());
    }
}
