/*
 * Robolectric tests that drive the app's screens against a stub server through three passenger and
 * driver jobs: searching fixed lines and opening a departure, a driver changing the seats of a
 * published trip, and republishing a destination from a Home history chip. The helpers are shared:
 * line builds one statByCity answer, user signs up a fresh account, and tap, press and firstRow
 * wait before acting on views. In the first two tests the server is started, its answers are
 * queued and trips are released through presenters before any Home screen opens. As a result, the
 * screens read that data on their first load.
 */
package com.dalmeren.qutaxi.views.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dalmeren.qutaxi.views.schedule.RideJobsTest.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Map;

/** Fixed lines, a driver modifying a trip, and a passenger's re-publish from a history chip. */
@RunWith(RobolectricTestRunner.class)
public class FixedLineJobsTest {

    /**
     * Builds one statByCity answer with a single departure (num 1) and no return departures. The
     * NFT artist is the start city plus " Lines", which the dialog check later reads as "上海
     * Lines". The departure is formatted with SimpleDateFormat in the default time zone, so it
     * matches the day the app shows.
     */
    static Map<String, Object> line(String from, String to, long departure) {
        return Map.of("startCityName", from, "endCityName", to, "nftInfo", Map.of("artist", from + " Lines", "url", "", "address", "0xf1"),
                "list", List.of(Map.of("departTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(departure), "num", 1)), "returnList", List.of());
    }

    /**
     * Each call signs up a new phone number, so each call starts a separate account with its own
     * trips.
     */
    static void user() throws Exception {
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
    }

    /**
     * Taps each given id in turn inside the dialog that RideJobsTest.dialog finds, so several
     * dialog buttons can be confirmed in one call.
     */
    static void press(Activity screen, int... ids) throws InterruptedException {
        for (int id : ids) {
            AppDriver.tap(RideJobsTest.dialog(screen, id));
        }
    }

    /** The first row of a trip tab's list, in sight. */
    static View firstRow(QcxHomeTripFragment trip, int id) throws InterruptedException {
        // A one-element array carries the found list out of the lambda, because a lambda can only
        // capture effectively final locals. The wait then rechecks the view, its adapter and its
        // item count until a row exists or 5 seconds pass.
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> (rows[0] = trip.getView().findViewById(id)) != null
                && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() > 0, 5000));
        return AppDriver.row(rows[0], 0);
    }

    /** Taps a view once ButterKnife's tap debounce has turned taps back on. */
    /** A real-named user's Home on its fixed-line tab, the 上海 ⇀ 杭州 line listed. */
    static Activity fixedLines() throws Exception {
        // Home's trip tab must exist before realNamed runs, and the fixed-line radio button is
        // tapped only after that, so the line list is fetched with the real-name state in place.
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        Activity home = trip.getActivity();
        tap(home.getWindow().getDecorView(), R.id.home_fixed_line_rb);
        assertTrue(AppDriver.waitFor(() -> shows(home, "上海 ⇀ 杭州"), 5000));
        return home;
    }

    static void tap(View root, int id) throws InterruptedException {
        // Waits out a condition that never holds, giving a 300 ms pause before every tap.
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(root.findViewById(id));
    }

    /** Fixed lines from the current city, an end city picked, a departure opened. */
    @Test
    public void passengerSearchesFixedLines() throws Exception {
        StubServer server = AppDriver.startServer();
        // One minute ahead, so the line's departure is still open today when the screens load it.
        long departure = System.currentTimeMillis() + 60000L;
        // Three answers are queued on the same endpoint for the screen's successive queries. The
        // 北京 line is never listed, because the current city served below is 上海.
        server.offer("api/v2/fixedTravel/statByCity", line("上海", "杭州", departure));
        server.offer("api/v2/fixedTravel/statByCity", line("北京", "天津", departure));
        // A copy is made because Map.of is immutable. The same start and end city plus business
        // areas produce the in-city row "Huangpu ⇀ Minhang".
        Map<String, Object> inCity = new java.util.HashMap<>(line("上海", "上海", departure));
        inCity.put("startBusiness", "Huangpu");
        inCity.put("endBusiness", "Minhang");
        server.offer("api/v2/fixedTravel/statByCity", inCity);
        // Makes 上海 the current city and gives 杭州, under the letter H, as the only end city the
        // picker offers.
        server.offer("api/v2/travelRegion/listByLocation", Map.of("currentCity", Map.of("id", 1, "name", "上海"),
                "cityList", Map.of("H", List.of(Map.of("id", 2, "name", "杭州")))));
        user();
        RideJobsTest.publish(true, "Hongqiao Station"); // within 上海: not on the line
        user();
        // A second account releases the line's one driver trip: 3 seats at 45.0, from People's
        // Square to Hangzhou East, at the departure time. The test then waits for the presenter's
        // driverTravelCreateSuccess.
        TripRunJobsTest.release(p -> p.driverTravelCreate(0, 3, 45.0, departure, new ArrayList<>(List.of(new NodeListBean(31.2330, 121.4760,
                "People's Square", "上海", ""), new NodeListBean(30.2910, 120.2126, "Hangzhou East", "杭州", ""))), 0), "driverTravelCreateSuccess");
        user();
        Activity home = fixedLines();
        View page = home.getWindow().getDecorView();
        // The search header and the one line from 上海.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.car_fixed_line_recycler)).getAdapter().getItemCount());
        tap(AppDriver.row(page.findViewById(R.id.car_fixed_line_recycler), 1), R.id.fixed_line_item_top_layout); // the line's NFT
        android.app.Dialog nft = ShadowDialog.getLatestDialog();
        assertEquals("上海 Lines", ((TextView) nft.findViewById(R.id.dialog_fixed_line_name)).getText().toString());
        AppDriver.tap(nft.findViewById(R.id.dialog_fixed_line_hy_address));
        // Tapping the address copies it to the system clipboard, and the test reads it back from
        // there.
        assertEquals("0xf1", home.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        AppDriver.tap(nft.findViewById(R.id.dialog_fixed_line_finish));
        assertFalse(nft.isShowing());
        tap(page, R.id.city_rb);
        assertTrue(AppDriver.waitFor(() -> shows(home, "Huangpu ⇀ Minhang"), 5000)); // the in-city line only
        for (int tab : new int[]{R.id.intercity_rb, R.id.city_rb}) { // the tab words, chosen and not, on the in-city strip
            assertTrue(AppDriver.contrast(page.findViewById(tab), page.findViewById(R.id.qcx_home_fixed_layout)) > 4.5);
        }
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.car_fixed_line_recycler)).getAdapter().getItemCount());
        tap(page, R.id.car_new_city_query);
        assertEquals(home.getString(R.string.select_location_tv_please), ShadowToast.getTextOfLatestToast());
        tap(page, R.id.intercity_rb);
        for (int tab : new int[]{R.id.intercity_rb, R.id.city_rb}) { // and on the between-cities strip
            assertTrue(AppDriver.contrast(page.findViewById(tab), page.findViewById(R.id.qcx_home_fixed_layout)) > 4.5);
        }
        tap(page, R.id.car_new_intercity_end);
        Activity cities = AppDriver.next();
        RecyclerView list = cities.findViewById(R.id.choose_city_list);
        // The loop also stops once the picker is finishing, so no row is read after the tap on 杭州
        // closes it.
        for (int i = 0; i < list.getAdapter().getItemCount() && !cities.isFinishing(); i++) {
            View city = AppDriver.row(list, i); // the city list in the office's order
            if (((TextView) city.findViewById(R.id.item_fixed_line_city_name)).getText().toString().equals("杭州")) {
                AppDriver.tap(city);
            }
        }
        assertTrue(cities.isFinishing());
        // Robolectric does not deliver an activity result by itself, so the picker's result intent
        // is handed back to Home here.
        shadowOf(home).receiveResult(cities.getIntent(), Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        tap(page, R.id.car_new_intercity_query);
        assertTrue(AppDriver.waitFor(() -> shows(home, "上海 ⇀ 杭州"), 5000));
        // The user's own route on the line that day is not among its departures.
        TripRunJobsTest.release(p -> p.driverTravelCreate(0, 3, 55.0, departure, new ArrayList<>(List.of(new NodeListBean(31.2330, 121.4760,
                "People's Square", "上海", ""), new NodeListBean(30.2910, 120.2126, "Hangzhou East", "杭州", ""))), 0), "driverTravelCreateSuccess");
        // Row 1 is the line, and its inner list holds the departures. Row 0 of that inner list is
        // the first departure.
        View departures = AppDriver.row(page.findViewById(R.id.car_fixed_line_recycler), 1).findViewById(R.id.car_item_start_recycler);
        AppDriver.tap(AppDriver.row(departures, 0));
        Activity line = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> shows(line, "Hangzhou East"), 5000));
        RecyclerView trips = line.findViewById(R.id.fixed_line_rv);
        assertEquals(1, trips.getAdapter().getItemCount()); // the line's one trip that day, not the user's own
        View none = line.findViewById(R.id.fixed_line_no_data);
        // The title image swaps the direction. The first tap shows no trips, and the second tap
        // restores the original direction with its one trip.
        tap(line.getWindow().getDecorView(), R.id.title_content_image); // 杭州 → 上海: none
        assertTrue(AppDriver.waitFor(none::isShown, 3000));
        tap(line.getWindow().getDecorView(), R.id.title_content_image);
        assertTrue(AppDriver.waitFor(() -> trips.getAdapter().getItemCount() == 1 && !none.isShown(), 3000));
        AppDriver.tap(AppDriver.row(line.findViewById(R.id.fixed_line_time_recycler_all), 1)); // tomorrow: none
        assertTrue(AppDriver.waitFor(none::isShown, 3000));
        AppDriver.tap(AppDriver.row(line.findViewById(R.id.fixed_line_time_recycler_all), 0));
        assertTrue(AppDriver.waitFor(() -> trips.getAdapter().getItemCount() == 1 && !none.isShown(), 3000));
        AppDriver.tap(AppDriver.row(line.findViewById(R.id.fixed_line_rv), 0));
        Activity booking = AppDriver.next();
        assertTrue(booking instanceof PassengerSeeDriverDetailActivity);
        assertTrue(AppDriver.waitFor(() -> shows(booking, "Hangzhou East"), 5000));

        // A driver's search of the line that day lists a passenger's request (2 people, Jing'an Temple to West Lake): a
        // request has no driver, so its row shows no car; a tap on it tells the driver to pick.
        user();
        // A third account publishes a 2-seat passenger request on the line. A fourth account then
        // searches as the driver.
        TripRunJobsTest.release(p -> p.passengerTravelCreate(2, 48.0, new ArrayList<>(), 6.0, departure, new ArrayList<>(List.of(new NodeListBean(31.2237, 121.4454,
                "Jing'an Temple", "上海", ""), new NodeListBean(30.2460, 120.1500, "West Lake", "杭州", ""))), 0), "passengerTravelCreateSuccess");
        user();
        // The value is stored before fixedLines opens Home, so the screens that follow read it
        // when they load.
        SpUtils.putPreferences("sp_passenger_and_driver", 0);
        Activity driverHome = fixedLines();
        View driverPage = driverHome.getWindow().getDecorView();
        AppDriver.tap(AppDriver.row(AppDriver.row(driverPage.findViewById(R.id.car_fixed_line_recycler), 1).findViewById(R.id.car_item_start_recycler), 0));
        Activity requests = AppDriver.next();
        RecyclerView asked = requests.findViewById(R.id.fixed_line_rv);
        assertTrue(AppDriver.waitFor(() -> shows(requests, "West Lake"), 5000));
        assertEquals(1, asked.getAdapter().getItemCount());
        View request = AppDriver.row(asked, 0);
        // A request has no car, so the car name is empty rather than missing.
        assertEquals("", ((TextView) request.findViewById(R.id.message_item_car_name)).getText().toString());
        tap(request, R.id.message_item_bt);
        assertEquals(requests.getString(R.string.qcx_select_), ShadowToast.getTextOfLatestToast());
    }

    /** The driver changes the seats of an intercity trip (ends locked). */
    @Test
    public void driverModifiesATrip() throws Exception {
        AppDriver.startServer();
        user();
        AtomicReference<String> answer = new AtomicReference<>();
        ReleaseTraverPresenter release = new ReleaseTraverPresenter();
        // A dynamic proxy stands in for the view. Any callback whose name ends in "Success" stores
        // its name in answer, and every other callback returns null.
        release.attachView((IReleaseTraverView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IReleaseTraverView.class}, (proxy, m, a) -> m.getName().endsWith("Success") ? answer.getAndSet(m.getName()) : null));
        // The departure is rounded down to a 5-minute step (300000 ms) and then moved 13 steps
        // ahead. For example, now = 1000100000 gives 3333, then 3346, then 1003800000, which is 65
        // to 70 minutes later. Because the time sits on a wheel step, confirming the unmoved wheel
        // below leaves the text unchanged.
        release.driverTravelCreate(0, 3, 40.0, (System.currentTimeMillis() / 300000L + 13) * 300000L, new ArrayList<>(List.of(new NodeListBean(31.2330,
                121.4760, "People's Square", "上海", ""), new NodeListBean(30.2910, 120.2126, "Hangzhou East", "杭州", ""))), 0); // on the wheel's 5 minutes
        assertTrue(AppDriver.waitFor(() -> "driverTravelCreateSuccess".equals(answer.get()), 5000));
        SpUtils.putPreferences("sp_passenger_and_driver", 0);
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        // The stored user is marked as a driver before the in-progress row is tapped, so the
        // waiting screen opens for a driver.
        UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        user.isDriver = true;
        SpUtils.putDataBean("Qcx_User_Info", user);
        AppDriver.tap(firstRow(trip, R.id.home_header_ing_rv));
        FragmentActivity waiting = (FragmentActivity) AppDriver.next();
        TextView price = waiting.findViewById(R.id.travel_none_details_price); // a route with stops: its fare a seat, on one line
        // The price must show the per-seat fare and fit on a single line.
        assertTrue(AppDriver.waitFor(() -> "40.0 Yuan/seat".contentEquals(price.getText()), 5000) && price.getLineCount() == 1);
        View w = waiting.getWindow().getDecorView();
        // The title's right button opens a menu dialog, and its update item opens the edit screen.
        tap(w, R.id.travel_none_title_right);
        press(waiting, R.id.dialog_travel_none_update);
        Activity update = AppDriver.next();
        assertTrue(update instanceof QcxUpdateScheduleDriverActivity);
        View u = update.getWindow().getDecorView();
        // Tapping the start field only shows a toast and does not open a picker, because the ends
        // are locked.
        tap(u, R.id.d_update_schedule_start_layout);
        assertEquals(update.getString(R.string.modify_no_start_end), ShadowToast.getTextOfLatestToast());
        TextView departs = update.findViewById(R.id.update_schedule_go_tv);
        String time = departs.getText().toString();
        tap(u, R.id.update_schedule_go_layout);
        press(update, R.id.dialog_time_picker_sure); // the wheel as it opened: the trip's time
        assertEquals(time, departs.getText().toString());
        tap(u, R.id.update_schedule_layout);
        // Chooses 2 seats, then confirms, before submitting the change.
        press(update, R.id.dialog_set_passenger_num_2, R.id.dialog_set_passenger_num_sure);
        tap(u, R.id.d_update_schedule_bt);
        assertTrue(AppDriver.waitFor(update::isFinishing, 3000));
        assertEquals(update.getString(R.string.qcx_update_success), ShadowToast.getTextOfLatestToast());
        // Hands the edit screen's OK result back to the waiting screen. The one-second pause after
        // it gives the waiting screen time to reload the trip.
        shadowOf(waiting).receiveResult(update.getIntent(), Activity.RESULT_OK, null);
        AppDriver.waitFor(() -> false, 1000);
        tap(w, R.id.travel_none_title_right);
        press(waiting, R.id.dialog_travel_none_update);
        Activity again = AppDriver.next();
        // Reopening the edit screen shows the new count of 2 seats, which confirms the server kept
        // the change.
        assertEquals("2" + again.getString(R.string.qcx_zuo), ((TextView) again.findViewById(R.id.update_schedule_tv)).getText().toString());
    }

    /** A published end comes back as a chip on Home and publishes again. */
    @Test
    public void passengerRepublishesFromAHistoryChip() throws Exception {
        // The account is signed up with China as its country, so the app's domestic screens are
        // used.
        PassengerPublishJobTest.signUp("中国");
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        AppDriver.tap(trip.getView().findViewById(R.id.home_trip_header_end));
        FragmentActivity release = (FragmentActivity) AppDriver.next();
        EditText end = release.findViewById(R.id.select_route_strategy_input_end);
        assertTrue(AppDriver.waitFor(end::hasFocus, 3000));
        // Chooses the end from the typed text "Hongqiao 31.1979,121.3363". The time and seat
        // dialogs are then confirmed as they open.
        PassengerPublishJobTest.pick(release, end, "Hongqiao 31.1979,121.3363");
        press(release, R.id.dialog_time_picker_sure, R.id.dialog_set_passenger_num_sure);
        tap(release.getWindow().getDecorView(), R.id.btn_release_route);
        assertTrue(AppDriver.next() instanceof TravelNoneActivity);

        // Opening a new Home is what brings the stored end back as the first history chip.
        QcxHomeTripFragment again = PassengerPublishJobTest.homeTrip(); // the app started anew
        View chip = firstRow(again, R.id.home_history_site_rv);
        AppDriver.waitFor(() -> false, 1000); // Mine stores the server's user info anew
        PassengerPublishJobTest.realNamed();
        AppDriver.tap(chip);
        Activity next;
        // Launches may first show the waiting screen of the trip already in progress. The loop
        // skips those screens until the fast-release screen arrives.
        do { // the launch opened the waiting screen of the trip in progress first
            next = AppDriver.next();
        } while (next instanceof TravelNoneActivity);
        FragmentActivity fast = (FragmentActivity) next;
        assertTrue(fast instanceof PassengerFastReleaseTraverActivity);
        press(fast, R.id.dialog_time_picker_sure, R.id.dialog_set_passenger_num_sure);
        // The fare for the chip's stored end must be computed before release is pressed.
        assertTrue(AppDriver.waitFor(() -> shows(fast, "27.0"), 3000));
        AppDriver.tap(fast.findViewById(R.id.btn_release_route));
        Activity waiting = AppDriver.next();
        assertTrue(waiting instanceof TravelNoneActivity);
        // getIntExtra falls back to 0 when the extra is missing, so a result of 1 shows the
        // waiting screen was given a travel type.
        assertEquals(1, waiting.getIntent().getIntExtra("travelType", 0));
    }
}
