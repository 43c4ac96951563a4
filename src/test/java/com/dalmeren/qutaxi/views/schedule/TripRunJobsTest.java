package com.dalmeren.qutaxi.views.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment;
import com.dalmeren.qutaxi.views.mine.QcxBalanceActivity;

import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.concurrent.atomic.AtomicReference;

/** Booking, taking, paying for and cancelling a ride, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripRunJobsTest {

    /** The signed-in user publishes through the release presenter, as the release screens do. */
    static void release(Consumer<ReleaseTraverPresenter> call, String success) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        ReleaseTraverPresenter presenter = new ReleaseTraverPresenter();
        presenter.attachView((IReleaseTraverView) Proxy.newProxyInstance(IReleaseTraverView.class.getClassLoader(),
                new Class<?>[]{IReleaseTraverView.class}, (proxy, m, a) -> {
                    if (m.getName().startsWith(success.substring(0, success.length() - 7))) {
                        answer.set(m.getName());
                    }
                    return null;
                }));
        call.accept(presenter);
        assertTrue(AppDriver.waitFor(() -> answer.get() != null, 5000));
        assertEquals(success, answer.get());
    }

    static String driver, driverToken;

    /**
     * The start the seat jobs share: a driver publishes People's Square → Xujiahui → Hongqiao Station (3 seats, 25.0,
     * leaving departIn ms from now); the rider signs up and is on Home's trip tab, real-named.
     */
    static QcxHomeTripFragment routeAndRider(long departIn, String rider) throws Exception {
        driver = PresenterHarness.newPhone();
        PresenterHarness.signUp(driver, "driver123");
        driverToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        release(p -> p.driverTravelCreate(0, 3, 25.0, System.currentTimeMillis() + departIn,
                nodes("People's Square", "Xujiahui", "Hongqiao Station"), 0), "driverTravelCreateSuccess");
        PresenterHarness.signUp(rider, "rider123");
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        return trip;
    }

    /** Another phone: a fresh install signed in with the token (on the driver side if asked), Home's trip tab, real-named. */
    static QcxHomeTripFragment phone(String token, boolean driverSide) throws Exception {
        SpUtils.sharedPreferences.edit().clear().commit();
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        SpUtils.putPreferences("Qcx_User_Info_Token", token);
        if (driverSide) {
            SpUtils.putPreferences("sp_passenger_and_driver", 0);
        }
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        return trip;
    }

    static List<NodeListBean> nodes(String... stops) {
        List<NodeListBean> nodes = new ArrayList<>();
        for (int i = 0; i < stops.length; i++) {
            nodes.add(new NodeListBean(31.23 - i * 0.02, 121.47 - i * 0.05, stops[i], "Shanghai", stops[i]));
        }
        return nodes;
    }

    /** The row at that position of a list, scrolled into sight. */
    static View child(Activity screen, int list, int position) throws InterruptedException {
        RecyclerView rv = screen.findViewById(list);
        assertTrue(AppDriver.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position, 5000));
        return AppDriver.row(rv, position);
    }

    /** The row of a list that shows the text, scrolled into sight. */
    static View item(Activity screen, int list, String text) throws InterruptedException {
        RecyclerView rv = screen.findViewById(list);
        View[] row = new View[1];
        assertTrue(AppDriver.waitFor(() -> {
            try {
                for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                    row[0] = AppDriver.row(rv, i);
                    if (row[0].findViewById(R.id.home_trip_header_end) == null && shows(row[0], text)) {
                        return true;
                    }
                }
            } catch (AssertionError notLaidOutYet) {
                // the list reloads: its rows come with the next frames
            }
            return false;
        }, 5000));
        return row[0];
    }

    /** Taps the row that shows the text (on its time or title, off its list of stops) until the screen it opens starts. */
    static Activity open(Activity screen, int list, String text) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppDriver.waitFor(() -> {
            try {
                View row = item(screen, list, text);
                View label = row.findViewById(R.id.message_item_time) != null ? row.findViewById(R.id.message_item_time) : row.findViewById(R.id.ad_home_ing_title);
                AppDriver.tap(label != null ? label : row);
                return AppDriver.waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 1500);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }, 10000));
        return AppDriver.next();
    }

    /** A shuttle's booking screen greets with a hint; "I see" closes it. */
    static void seen(FragmentActivity detail) throws InterruptedException {
        AppDriver.tap(PassengerPublishJobTest.dialogView(detail, R.id.confirm_btn));
    }

    static boolean shows(View view, String text) {
        boolean shown = view instanceof TextView && ((TextView) view).getText().toString().contains(text);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown |= shows(((ViewGroup) view).getChildAt(i), text);
        }
        return shown;
    }

    /**
     * A passenger taps a driver's route in the home feed, taps "book" before choosing stops (the
     * code's hint), chooses a boarding and a leaving stop, books, and the pay sheet with an empty balance
     * sends them to the balance screen. Then the route's time has come; on the driver's phone the trip in
     * progress opens the route, and setting off passes the depart rule and asks for the face check (no stand-in).
     */
    @Test
    public void passengerBooksASeatAndTheDriverSetsOff() throws Exception {
        AppDriver.startServer();
        QcxHomeTripFragment trip = routeAndRider(1000, PresenterHarness.newPhone());
        assertTrue(shows(item(trip.getActivity(), R.id.home_trip_recycle_list, driver), "·3 Seats")); // Home's row: its time and seats
        FragmentActivity detail = (FragmentActivity) open(trip.getActivity(), R.id.home_trip_recycle_list, driver);
        assertTrue(detail instanceof PassengerSeeDriverDetailActivity);
        TextView book = detail.findViewById(R.id.see_diver_bt);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.sure_zd_pay).contentEquals(book.getText()), 5000));
        seen(detail);
        AppDriver.tap(book);
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(detail.getString(R.string.please_scd)), 2000));

        AppDriver.tap(child(detail, R.id.rv_get_off_car_location, 1).findViewById(R.id.content_topcar)); // a drop-off first: the boarding stops up to it stay
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_get_on_car_location)).getAdapter().getItemCount());
        AppDriver.tap(child(detail, R.id.rv_get_on_car_location, 1).findViewById(R.id.content_topcar)); // Xujiahui
        AppDriver.tap(child(detail, R.id.rv_get_off_car_location, 0).findViewById(R.id.content_topcar)); // the one stop after it
        AppDriver.waitFor(() -> false, 700);
        AppDriver.tap(book);
        TextView price = (TextView) PassengerPublishJobTest.dialogView(detail, R.id.dialog_home_pay_ticket_price);
        assertEquals("25.00", price.getText().toString());
        TextView submit = (TextView) PassengerPublishJobTest.dialogView(detail, R.id.dialog_pay_submit);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.pay_home_dialog_bt).contentEquals(submit.getText()), 5000));
        AppDriver.tap(submit);
        assertTrue(AppDriver.next() instanceof QcxBalanceActivity);

        Activity route = open(phone(driverToken, true).getActivity(), R.id.home_header_ing_rv, "Hongqiao Station");
        assertTrue(route instanceof DriverTravelDealDetailActivity);
        TextView go = route.findViewById(R.id.arrive_passenger_point);
        assertTrue(AppDriver.waitFor(() -> route.getString(R.string.go_tell_pass).contentEquals(go.getText()), 5000));
        AppDriver.tap(go);
        assertTrue(AppDriver.next() instanceof HaveFaceImageActivity);
    }

    /**
     * The thank-you fee and the chat: the waiting passenger opens a driver's point-to-point route, invites it
     * with a thank-you fee of 1.39, then the same button opens the chat with the driver's IM account.
     */
    @Test
    public void passengerAddsAThankYouFeeAndChats() throws Exception {
        FragmentActivity detail = (FragmentActivity) open(RideJobsTest.waiting(), R.id.travel_none_lists, "Hongqiao Station");
        TextView invite = detail.findViewById(R.id.see_diver_bt);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.inviter_driver_dan).contentEquals(invite.getText()), 5000));
        assertEquals("Invite the driver", invite.getText().toString()); // no invite sent yet
        AppDriver.tap(invite);
        assertEquals("Invite the driver", ((TextView) PassengerPublishJobTest.dialogView(detail, R.id.thank_fee_bt)).getText().toString()); // no fee chosen yet
        AppDriver.tap(PassengerPublishJobTest.dialogView(detail, R.id.dialog_set_passenger_num_2));
        AppDriver.tap(PassengerPublishJobTest.dialogView(detail, R.id.thank_fee_bt));
        String invited = detail.getString(R.string.driver_invitation_ok) + detail.getString(R.string.travel_thank_fee) + "1.39";
        assertTrue(AppDriver.waitFor(() -> invited.contentEquals(invite.getText()), 5000));
        assertEquals("Invited (incl. thank-you fee) 1.39", invite.getText().toString()); // the amount apart from its words
        AppDriver.tap(invite);
        Activity chat = AppDriver.next();
        assertEquals(Conversation.ConversationType.PRIVATE.getName(), chat.getIntent().getStringExtra("ConversationType"));
        assertTrue(chat.getIntent().getStringExtra("targetId").matches("\\d+"));
    }

    /**
     * A driver switches Home to the driver side, taps a passenger's request,
     * takes it (the trip waits for the passenger's payment); the passenger, signed in on their phone, opens the
     * trip in progress, sees the fare, is sent to the balance screen by the pay sheet, and cancels the ride.
     */
    @Test
    public void driverTakesARequestAndPassengerCancelsBeforePaying() throws Exception {
        AppDriver.startServer();
        String passenger = PresenterHarness.newPhone();
        PresenterHarness.signUp(passenger, "rider123");
        String passengerToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        release(p -> p.passengerTravelCreate(1, 30.0, new ArrayList<>(), 0.0, System.currentTimeMillis() + 3600000L,
                nodes("Bund", "Pudong Airport"), 0), "passengerTravelCreateSuccess");

        PresenterHarness.signUp(PresenterHarness.newPhone(), "driver123");
        QcxHomeTripFragment trip = PassengerPublishJobTest.homeTrip();
        PassengerPublishJobTest.realNamed();
        FragmentActivity home = trip.getActivity();
        AppDriver.tap(home.findViewById(R.id.home_driver_rb));
        View[] sure = new View[1];
        Fragment tabs = trip.getParentFragment();
        assertTrue(AppDriver.waitFor(() -> tabs.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && (sure[0] = f.getView().findViewById(R.id.dialog_car_sure)) != null), 3000));
        AppDriver.tap(sure[0]);
        assertTrue(AppDriver.waitFor(() -> SpUtils.getPreferences("sp_passenger_and_driver", -1) == 0, 3000));
        FragmentActivity see = (FragmentActivity) open(home, R.id.home_trip_recycle_list, passenger);
        assertTrue(see instanceof DriverSeePassengerActivity);
        TextView take = see.findViewById(R.id.passenger_travel_detail_btn);
        assertTrue(AppDriver.waitFor(() -> see.getString(R.string.driver_sl_pick_up_passenger).contentEquals(take.getText()), 5000));
        AppDriver.tap(take);
        assertTrue(AppDriver.waitFor(() -> see.getString(R.string.driver_invitation_ok).contentEquals(take.getText()), 5000));
        assertTrue(AppDriver.texts(see).contains(see.getString(R.string.driver_inviter_pass_money)));

        // The passenger's phone: a fresh install signed in as the passenger.
        QcxHomeTripFragment mine = phone(passengerToken, false);
        RecyclerView going = mine.getView().findViewById(R.id.home_header_ing_rv);
        assertTrue(AppDriver.waitFor(() -> going.getAdapter() != null && going.getAdapter().getItemCount() == 1, 5000)); // the taken request, once
        assertTrue(shows(AppDriver.row(going, 0), "30.00" + mine.getString(R.string.travel_price)));
        FragmentActivity detail = (FragmentActivity) open(mine.getActivity(), R.id.home_header_ing_rv, "Pudong Airport");
        assertTrue(detail instanceof PassengerSeeDriverDetailActivity);
        TextView due = detail.findViewById(R.id.select_cash_end);
        assertTrue(AppDriver.waitFor(() -> "30.0".equals(due.getText().toString()), 5000));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_select_pay_type).getVisibility());
        AppDriver.tap(detail.findViewById(R.id.tv_select_pay_confirm));
        TextView submit = (TextView) PassengerPublishJobTest.dialogView(detail, R.id.dialog_pay_submit);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.pay_home_dialog_bt).contentEquals(submit.getText()), 5000));
        AppDriver.tap(submit);
        Activity balance = AppDriver.next();
        assertTrue(balance instanceof QcxBalanceActivity);
        balance.onBackPressed(); // back on the pay sheet, which leaves by paying or by its Cancel, closing the trip's screen
        AppDriver.tap(PassengerPublishJobTest.dialogView(detail, R.id.dialog_fragment_cancel_order));
        assertTrue(detail.isFinishing());
        FragmentActivity again = (FragmentActivity) open(mine.getActivity(), R.id.home_header_ing_rv, "Pudong Airport");
        TextView dueAgain = again.findViewById(R.id.select_cash_end);
        assertTrue(AppDriver.waitFor(() -> "30.0".equals(dueAgain.getText().toString()), 5000));
        AppDriver.tap(again.findViewById(R.id.tv_select_pay_cancel));
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(again.getString(R.string.order_cancel_success)), 5000));
        assertTrue(again.isFinishing());
    }
}
