package com.dalmeren.qutaxi.views.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalmeren.qutaxi.views.schedule.PassengerPublishJobTest.*;
import static com.dalmeren.qutaxi.views.schedule.TripRunJobsTest.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.im.RongIMAppContext;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.MineFragment;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment;
import com.dalmeren.qutaxi.views.mine.MineSteps;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Paying for, taking and running trips, a trip push and the chat, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripPayAndChatJobsTest {

    /** A tap, then a frame (ButterKnife turns taps back on through a post). */
    private static void tap(View view) throws InterruptedException {
        AppDriver.tap(view);
        AppDriver.waitFor(() -> false, 300);
    }

    private static void type(Activity screen, int id, String text) throws InterruptedException {
        AppDriver.type(screen.findViewById(id), text);
        AppDriver.waitFor(() -> false, 300);
    }

    /** Six digits on the pay sheet's keypad (key n at position n - 1). */
    static void payPassword(FragmentActivity screen, String digits) throws InterruptedException {
        RecyclerView[] keys = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && (keys[0] = f.getView().findViewById(R.id.dialog_input_password_input)) != null), 5000));
        for (char digit : digits.toCharArray()) { // 'x': the delete key, tapped on its mark
            View key = AppDriver.row(keys[0], digit == 'x' ? 11 : digit - '1');
            AppDriver.tap(digit == 'x' ? key.findViewById(R.id.item_soft_keyboard_num_delete) : key);
        }
        AppDriver.waitFor(() -> false, 1000);
    }

    /** A trip push as the IM server sends it: the trip in the message's extra. */
    private static void push(String data) {
        MessageContent content = new MessageContent() {
            public byte[] encode() {
                return new byte[0];
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel out, int flags) {
            }
        };
        content.setExtra("{\"data\":" + data + "}");
        Message message = Message.obtain("system", Conversation.ConversationType.PRIVATE, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        RongIMClient.getInstance().sendMessage(message);
    }

    /**
     * The chat that the control opens, with the other user's phone as its title: what was said shows as its words,
     * the answer (if any) is typed and sent, and the bar's up leaves it. The phone's app is signed in to IM, as after a sign-in.
     */
    private static void chat(Activity screen, int control, String title, String said, String answer) throws Exception {
        RongIMAppContext.getInstance().login();
        tap(screen.findViewById(control));
        Activity chat = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(chat).contains(title), 5000));
        assertTrue(said == null || AppDriver.texts(chat).stream().anyMatch(t -> t.endsWith(": " + said)));
        if (answer != null) {
            AppDriver.type(MineSteps.titled(chat.getWindow().getDecorView(), "Message"), answer);
            tap(MineSteps.titled(chat.getWindow().getDecorView(), "Send"));
            assertTrue(AppDriver.texts(chat).stream().anyMatch(t -> t.endsWith(": " + answer)));
        }
        tap(MineSteps.titled(chat.getWindow().getDecorView(), chat.getString(R.string.abc_action_bar_up_description)));
        assertTrue(chat.isFinishing());
    }

    /** Mine → balance: a wallet bound, a recharge of 100 with its proof, approved by the back office; pay password 123456. */
    static void topUp(StubServer server, String rider, FragmentActivity home) throws Exception {
        AppDriver.tap(home.findViewById(R.id.actionMy));
        View mine = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(home).contains("0.00"), 5000));
        AppDriver.tap(AppDriver.row(mine.findViewById(R.id.message_recycle_list), 0));
        FragmentActivity balance = (FragmentActivity) AppDriver.next();
        AppDriver.waitFor(() -> false, 1000);

        tap(balance.findViewById(R.id.item_balance_info_head_recharge));
        tap(dialogView(balance, R.id.sure_btn));
        Activity bind = AppDriver.next();
        type(bind, R.id.et_bind_input_info, "0x" + "0".repeat(38) + "a1");
        tap(bind.findViewById(R.id.tb_commit));
        tap(balance.findViewById(R.id.item_balance_info_head_recharge));
        FragmentActivity recharge = (FragmentActivity) AppDriver.next();
        type(recharge, R.id.recharge_input_money, "100");
        tap(recharge.findViewById(R.id.recharge_submit));
        tap(dialogView(recharge, R.id.cple_pay_image_button));
        tap(dialogView(recharge, R.id.dialog_travel_none_update));
        Intent gallery = shadowOf(recharge).getNextStartedActivityForResult().intent;
        File proof = new File(recharge.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(proof)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(recharge).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        tap(dialogView(recharge, R.id.pay_finish_image_state)); // the proof under review: Close ends the recharge
        server.approveRecharges(rider);
        tap(balance.findViewById(R.id.balance_head_set_layout));
        tap(dialogView(balance, R.id.sure_btn));
        Activity code = AppDriver.next();
        type(code, R.id.pay_code_et, "123456");
        type(code, R.id.pay_code_et, "123456");
        assertTrue(AppDriver.waitFor(code::isFinishing, 5000));
        balance.onBackPressed();
        AppDriver.tap(home.findViewById(R.id.actionHome));
    }

    /**
     * A recharge of 100 (wallet bound, proof sent) approved by the back office, the pay password set, a booked
     * seat paid by balance, once with a wrong password; the ride waits for the driver, the passenger cancels and pays a seat again;
     * then on the driver's phone a trip push opens the route's seat grid; a seat is added, departing is too early, cancel:
     * the paid seat's fare goes back to the rider and the driver's Home lists the route no more.
     */
    @Test
    public void passengerPaysBySeatAndDriverRunsTheRoute() throws Exception {
        StubServer server = AppDriver.startServer();
        String rider = PresenterHarness.newPhone();
        FragmentActivity home = routeAndRider(7200000L, rider).getActivity();
        String riderToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        topUp(server, rider, home);
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_trip_recycle_list, driver);
        seen(detail);
        tap(child(detail, R.id.rv_get_on_car_location, 0).findViewById(R.id.content_topcar));
        tap(child(detail, R.id.rv_get_off_car_location, 1).findViewById(R.id.content_topcar));
        AppDriver.waitFor(() -> false, 400);
        tap(detail.findViewById(R.id.see_diver_bt));
        TextView submit = (TextView) dialogView(detail, R.id.dialog_pay_submit);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.dialog_recharge_submit).contentEquals(submit.getText()), 5000));
        assertTrue(AppDriver.contrast(submit, submit) > 4.5); // "Confirm payment", white on blue
        tap(submit);
        payPassword(detail, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        tap(submit);
        payPassword(detail, "9x123456"); // a wrong digit, deleted
        assertEquals(detail.getString(R.string.qcx_pay_success), ShadowToast.getTextOfLatestToast());
        FragmentActivity ride = (FragmentActivity) AppDriver.next();
        assertTrue(ride instanceof PassengerTravelDealBusDetailActivity);
        TextView state = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> ride.getString(R.string.home_ing_go_car).contentEquals(state.getText()), 5000));
        tap(ride.findViewById(R.id.passenger_travel_deal_detail_canceltravel));
        tap(dialogView(ride, R.id.dialog_bottom_sure));
        assertTrue(AppDriver.next() instanceof HomeActivity);
        assertTrue(RouteRunJobsTest.paySeat(phone(riderToken, false).getActivity()) instanceof PassengerTravelDealBusDetailActivity); // paid again: 75.00 left

        // The driver's phone.
        FragmentActivity driverHome = phone(driverToken, false).getActivity();
        push("{\"type\":1,\"isBus\":true,\"content\":\"A passenger paid\",\"routeId\":" + ride.getIntent().getIntExtra("driverTravelId", 0) + "}");
        View[] jump = new View[1];
        assertTrue(AppDriver.waitFor(() -> (jump[0] = driverHome.getWindow().getDecorView().findViewById(R.id.tv_jump_travel_detail)) != null, 3000));
        assertTrue(AppDriver.texts(driverHome).contains("A passenger paid"));
        tap(jump[0]);
        FragmentActivity route = (FragmentActivity) AppDriver.next();
        assertTrue(route instanceof DriverTravelDealDetailActivity);
        RecyclerView seats = route.findViewById(R.id.rv_psg_seat);
        assertTrue(AppDriver.waitFor(() -> seats.getAdapter() != null && seats.getAdapter().getItemCount() == 4
                && shows(AppDriver.row(seats, 3), route.getString(R.string.travel_add_seat)), 5000));
        tap(AppDriver.row(seats, 3));
        assertTrue(AppDriver.waitFor(() -> seats.getAdapter().getItemCount() == 4
                && shows(AppDriver.row(seats, 3), route.getString(R.string.travel_empty_seat)), 5000));
        tap(route.findViewById(R.id.arrive_passenger_point));
        assertEquals(route.getString(R.string.driver_go_time), ShadowToast.getTextOfLatestToast());
        tap(route.findViewById(R.id.cancle_travel));
        tap(dialogView(route, R.id.dialog_bottom_sure));
        assertTrue(AppDriver.next() instanceof HomeActivity);
        // The route is cancelled with its paid seat: the driver's Home lists it no more, the fare is back in the rider's balance.
        cancelledAndRefunded(driverToken, riderToken, "Hongqiao Station");
    }

    /** After the driver's cancel: the driver's Home lists no trip to the place, the rider's Mine shows the 100.00 top-up whole again. */
    private static void cancelledAndRefunded(String driverToken, String riderToken, String place) throws Exception {
        QcxHomeTripFragment routes = phone(driverToken, true);
        AppDriver.waitFor(() -> false, 2000);
        assertTrue(AppDriver.texts(routes.getActivity()).stream().noneMatch(t -> t.contains(place)));
        FragmentActivity wallet = phone(riderToken, false).getActivity();
        AppDriver.tap(wallet.findViewById(R.id.actionMy));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(wallet).contains("100.00"), 5000));
    }

    /**
     * A driver takes a passenger's request that leaves now and the passenger pays it; the driver sets off
     * (depart rule, face check), reaches the first stop; the passenger follows the ride from Home and confirms boarding;
     * the driver ends the trip away from the last stop (face check; the warning once cancelled, then confirmed); the
     * passenger confirms the end and the summary shows the fare and the reward (the track is the driver's side's). Then the
     * driver writes to the passenger from the trip, the passenger reads it and answers from the ride, the driver reads it.
     */
    @Test
    public void driverRunsAPaidRequestToTheEnd() throws Exception {
        String[] people = paidRequest();
        assertTrue(AppDriver.next() instanceof PassengerTravelDealDetailActivity); // the ride screen the payment opened
        String rider = people[0];
        String riderToken = people[1];
        String driverToken = people[2];

        Activity trip = open(phone(driverToken, true).getActivity(), R.id.home_header_ing_rv, "Pudong Airport");
        TextView go = trip.findViewById(R.id.passenger_travel_detail_btn);
        assertTrue(AppDriver.waitFor(() -> trip.getString(R.string.driver_go_).contentEquals(go.getText()), 5000));
        chat(trip, R.id.see_passenger_im, "+86" + rider, null, "At gate B2");
        tap(go);
        RouteRunJobsTest.faceChecked((FragmentActivity) trip, 1122);
        String board = "Passenger " + rider.substring(rider.length() - 4) + " – I'm at the pick-up point"; // the passenger's phone; its tap records the arrival
        assertTrue(AppDriver.waitFor(() -> board.contentEquals(go.getText()), 5000));
        tap(go); // at the first stop (the device is 400 m from it): the passenger is reminded to board
        assertTrue(AppDriver.waitFor(() -> trip.getString(R.string.tx_pass_sc).contentEquals(go.getText()), 5000));

        // The passenger's phone follows the ride and confirms boarding.
        FragmentActivity ride = (FragmentActivity) open(phone(riderToken, false).getActivity(), R.id.home_header_ing_rv, "Pudong Airport");
        assertTrue(ride instanceof PassengerTravelDealDetailActivity);
        TextView state = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> ride.getString(R.string.driver_start_wait).contentEquals(state.getText()), 5000));
        chat(ride, R.id.passenger_travel_deal_detail_im, "+86" + people[3], "At gate B2", "Coming");
        View button = ride.findViewById(R.id.passenger_travel_deal_detail_btn); // its words read on each fill the code gives it
        assertTrue(AppDriver.contrast(button, button) > 4.5);
        tap(button);
        tap(dialogView(ride, R.id.dialog_travel_bottom_sure));
        assertTrue(AppDriver.waitFor(() -> ride.getString(R.string.travel_ing_end).contentEquals(state.getText()), 5000));
        assertTrue(AppDriver.contrast(button, button) > 4.5); // "Confirm arrival" on the fill of states 3, 4 and 6 (bg_border_gray5)
        assertEquals(ride.getString(R.string.travel_end_good), ((TextView) ride.findViewById(R.id.passenger_detail_ts_content)).getText().toString());

        // The driver ends the trip away from the last stop: the face check again, then the warning, once cancelled.
        Activity end = open(phone(driverToken, true).getActivity(), R.id.home_header_ing_rv, "Pudong Airport");
        TextView arrived = end.findViewById(R.id.passenger_travel_detail_btn);
        String ending = end.getString(R.string.go_wh) + rider.substring(rider.length() - 4) + end.getString(R.string.go_wh_end);
        assertTrue(AppDriver.waitFor(() -> ending.contentEquals(arrived.getText()), 5000));
        chat(end, R.id.see_passenger_im, "+86" + rider, "Coming", null);
        tap(arrived);
        RouteRunJobsTest.faceChecked((FragmentActivity) end, 1122);
        TextView warning = (TextView) dialogView((FragmentActivity) end, R.id.tv_title);
        assertEquals(end.getString(R.string.before_end_pl), warning.getText().toString());
        tap(dialogView((FragmentActivity) end, R.id.cancle_btn));
        tap(arrived);
        RouteRunJobsTest.faceChecked((FragmentActivity) end, 1122);
        tap(dialogView((FragmentActivity) end, R.id.sure_btn));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(end).contains(end.getString(R.string.end_pass_sure)), 5000));

        // The passenger confirms the end; the summary shows the fare and the reward.
        FragmentActivity done = (FragmentActivity) open(phone(riderToken, false).getActivity(), R.id.home_header_ing_rv, "Pudong Airport");
        TextView asked = done.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> done.getString(R.string.dd_end_sure).contentEquals(asked.getText()), 5000));
        assertEquals(done.getString(R.string.dd_pay_driver), ((TextView) done.findViewById(R.id.passenger_detail_ts_content)).getText().toString());
        tap(done.findViewById(R.id.passenger_travel_deal_detail_btn));
        tap(dialogView(done, R.id.dialog_travel_bottom_sure));
        Activity summary = AppDriver.next();
        assertTrue(summary instanceof PassengerTripEndActivity);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(summary).contains("30.0" + summary.getString(R.string.qcx_yuan_tv))
                && AppDriver.texts(summary).contains("0.00CpleToken"), 5000)); // the fare; no reward offered
        assertTrue(AppDriver.texts(summary).contains("2" + summary.getString(R.string.trip_end_person_car)));

        // The ended request is no longer on offer in the driver's feed.
        QcxHomeTripFragment feed = phone(driverToken, true);
        assertTrue(AppDriver.waitFor(() -> feed.getView().findViewById(R.id.home_trip_no_date_layout).isShown(), 5000));

        // The rider's history lists the ended request as completed, and no trip as a driver.
        FragmentActivity mine = phone(riderToken, false).getActivity();
        AppDriver.tap(mine.findViewById(R.id.actionMy));
        AppDriver.waitFor(() -> false, 1500);
        Activity history = MineSteps.open(mine, R.id.mine_passenger_layout);
        assertTrue(MineSteps.shows(history, history.getString(R.string.travel_complete)) && MineSteps.shows(history, "Pudong Airport"));
        AppDriver.tap(MineSteps.titled(history.findViewById(R.id.task_my_rob_pager_head_strip), history.getString(R.string.history_travel_driver)));
        View driven = ((FragmentActivity) history).getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(AppDriver.waitFor(() -> driven.findViewById(R.id.without_ll).getVisibility() == View.VISIBLE, 3000));
    }

    /** A passenger's request leaving now, taken by a driver and paid by balance; the rider's phone, tokens, the driver's phone. */
    private static String[] paidRequest() throws Exception {
        StubServer server = AppDriver.startServer();
        String rider = PresenterHarness.newPhone();
        PresenterHarness.signUp(rider, "rider123");
        String riderToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        release(p -> p.passengerTravelCreate(2, 30.0, new ArrayList<>(), 0.0, System.currentTimeMillis() + 1000,
                nodes("Bund", "Pudong Airport"), 0), "passengerTravelCreateSuccess");
        String driverPhone = PresenterHarness.newPhone();
        PresenterHarness.signUp(driverPhone, "driver123");
        String driverToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        Activity take = open(phone(driverToken, true).getActivity(), R.id.home_trip_recycle_list, rider);
        TextView button = take.findViewById(R.id.passenger_travel_detail_btn);
        assertTrue(AppDriver.waitFor(() -> take.getString(R.string.driver_sl_pick_up_passenger).contentEquals(button.getText()), 5000));
        tap(button);
        assertTrue(AppDriver.waitFor(() -> take.getString(R.string.driver_invitation_ok).contentEquals(button.getText()), 5000));

        FragmentActivity home = phone(riderToken, false).getActivity();
        topUp(server, rider, home);
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_header_ing_rv, "Pudong Airport");
        TextView due = detail.findViewById(R.id.select_cash_end);
        assertTrue(AppDriver.waitFor(() -> "30.0".equals(due.getText().toString()), 5000));
        tap(detail.findViewById(R.id.tv_select_pay_confirm));
        tap(dialogView(detail, R.id.dialog_pay_submit));
        payPassword(detail, "123456");
        assertEquals(detail.getString(R.string.qcx_pay_success), ShadowToast.getTextOfLatestToast());
        return new String[]{rider, riderToken, driverToken, driverPhone};
    }

    /** The passenger cancels the paid ride on its screen (opened after paying) before the driver sets off. */
    @Test
    public void passengerCancelsAPaidRide() throws Exception {
        paidRequest();
        FragmentActivity ride = (FragmentActivity) AppDriver.next();
        assertTrue(ride instanceof PassengerTravelDealDetailActivity);
        TextView state = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> ride.getString(R.string.home_ing_go_car).contentEquals(state.getText()), 5000));
        tap(ride.findViewById(R.id.passenger_travel_deal_detail_canceltravel));
        tap(dialogView(ride, R.id.dialog_bottom_sure));
        FragmentActivity home = (FragmentActivity) AppDriver.next();
        assertTrue(home instanceof HomeActivity);
        AppDriver.tap(home.findViewById(R.id.actionMy));
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(home).contains("100.00"), 5000)); // the 30.00 paid came back to the balance
    }

    /** The passenger taps Navigation on the paid ride: the navigation engine is started, and says it is unavailable. */
    @Test
    public void passengerTapsNavigationOnAPaidRide() throws Exception {
        paidRequest();
        FragmentActivity ride = (FragmentActivity) AppDriver.next();
        TextView state = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> ride.getString(R.string.home_ing_go_car).contentEquals(state.getText()), 5000));
        tap(ride.findViewById(R.id.passenger_travel_deal_detail_navigation));
        assertEquals(ride.getString(R.string.navi_unavailable), ShadowToast.getTextOfLatestToast());
    }

    /** The driver taps Navigation on the paid request's trip: the navigation engine is started, and says it is unavailable. */
    @Test
    public void driverTapsNavigationOnAPaidRide() throws Exception {
        String[] people = paidRequest();
        FragmentActivity trip = (FragmentActivity) open(phone(people[2], true).getActivity(), R.id.home_header_ing_rv, "Pudong Airport");
        assertTrue(AppDriver.waitFor(() -> trip.findViewById(R.id.driver_see_pass_navigation).isShown(), 5000)); // once the trip has loaded
        tap(trip.findViewById(R.id.driver_see_pass_navigation));
        assertEquals(trip.getString(R.string.navi_unavailable), ShadowToast.getTextOfLatestToast());
    }

    /** The driver cancels the paid request's trip before setting off: the fare goes back, neither Home lists it. */
    @Test
    public void driverCancelsAPaidRide() throws Exception {
        String[] people = paidRequest();
        FragmentActivity trip = (FragmentActivity) open(phone(people[2], true).getActivity(), R.id.home_header_ing_rv, "Pudong Airport");
        assertTrue(AppDriver.waitFor(() -> trip.findViewById(R.id.driver_see_pass_cancel_travel).isShown(), 5000)); // once the trip has loaded
        tap(trip.findViewById(R.id.driver_see_pass_cancel_travel));
        tap(dialogView(trip, R.id.dialog_bottom_sure));
        assertTrue(AppDriver.next() instanceof HomeActivity);
        cancelledAndRefunded(people[2], people[1], "Pudong Airport");
    }
}
