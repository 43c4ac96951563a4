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
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.MineFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Issue 13, jobs 19 (paying), 22, 24 (a trip push) and 21, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripPayAndChatJobsTest {

    /** A tap, then a frame (ButterKnife turns taps back on through a post). */
    private static void tap(View view) throws InterruptedException {
        view.performClick();
        AppDriver.waitFor(() -> false, 300);
    }

    private static void type(Activity screen, int id, String text) throws InterruptedException {
        ((EditText) screen.findViewById(id)).setText(text);
        AppDriver.waitFor(() -> false, 300);
    }

    /** Six digits on the pay sheet's keypad (key n at position n - 1), laid out at each key. */
    private static void payPassword(FragmentActivity screen, String digits) throws InterruptedException {
        RecyclerView[] keys = new RecyclerView[1];
        assertTrue(AppDriver.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && (keys[0] = f.getView().findViewById(R.id.dialog_input_password_input)) != null), 5000));
        for (char digit : digits.toCharArray()) {
            keys[0].scrollToPosition(digit - '1');
            keys[0].measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            keys[0].layout(0, 0, 720, 2000);
            keys[0].findViewHolderForAdapterPosition(digit - '1').itemView.performClick();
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
     * 19: a recharge of 100 (wallet bound, proof sent) approved by the back office, the pay password set, a booked
     * seat paid by balance, once with a wrong password; 22: the ride waits for the driver; 24 and 21: on the
     * driver's phone a trip push opens the route's seat grid; a seat is added, departing is too early, cancel.
     */
    @Test
    public void passengerPaysBySeatAndDriverRunsTheRoute() throws Exception {
        StubServer server = AppDriver.startServer();
        String driver = PresenterHarness.newPhone();
        PresenterHarness.signUp(driver, "driver123");
        String driverToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        release(p -> p.driverTravelCreate(0, 3, 25.0, System.currentTimeMillis() + 7200000L,
                nodes("People's Square", "Xujiahui", "Hongqiao Station"), 0), "driverTravelCreateSuccess");
        String rider = PresenterHarness.newPhone();
        PresenterHarness.signUp(rider, "rider123");
        FragmentActivity home = (FragmentActivity) homeTrip().getActivity();
        home.<RadioGroup>findViewById(R.id.actionLyt).check(R.id.actionMy);
        realNamed();
        View mine = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(home).contains("0.00"), 5000));
        layout(home);
        ((RecyclerView) mine.findViewById(R.id.message_recycle_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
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
        AppDriver.waitFor(() -> false, 2000);
        server.approveRecharges(rider);
        tap(balance.findViewById(R.id.balance_head_set_layout));
        tap(dialogView(balance, R.id.sure_btn));
        Activity code = AppDriver.next();
        type(code, R.id.pay_code_et, "123456");
        type(code, R.id.pay_code_et, "123456");
        assertTrue(AppDriver.waitFor(code::isFinishing, 5000));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the gallery and permission requests
        }

        home.<RadioGroup>findViewById(R.id.actionLyt).check(R.id.actionHome);
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_trip_recycle_list, driver);
        child(detail, R.id.rv_get_on_car_location, 0).findViewById(R.id.content_topcar).performClick();
        child(detail, R.id.rv_get_off_car_location, 1).findViewById(R.id.content_topcar).performClick();
        AppDriver.waitFor(() -> false, 700);
        detail.findViewById(R.id.see_diver_bt).performClick();
        TextView submit = (TextView) dialogView(detail, R.id.dialog_pay_submit);
        assertTrue(AppDriver.waitFor(() -> detail.getString(R.string.dialog_recharge_submit).contentEquals(submit.getText()), 5000));
        tap(submit);
        payPassword(detail, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        tap(submit);
        payPassword(detail, "123456");
        assertEquals(detail.getString(R.string.qcx_pay_success), ShadowToast.getTextOfLatestToast());
        FragmentActivity ride = (FragmentActivity) AppDriver.next();
        assertTrue(ride instanceof PassengerTravelDealBusDetailActivity);
        TextView state = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> ride.getString(R.string.home_ing_go_car).contentEquals(state.getText()), 5000));

        // The driver's phone.
        SpUtils.sharedPreferences.edit().clear().commit();
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        SpUtils.putPreferences("Qcx_User_Info_Token", driverToken);
        FragmentActivity driverHome = (FragmentActivity) homeTrip().getActivity();
        push("{\"type\":1,\"isBus\":true,\"content\":\"A passenger paid\",\"routeId\":" + ride.getIntent().getIntExtra("driverTravelId", 0) + "}");
        View[] jump = new View[1];
        assertTrue(AppDriver.waitFor(() -> (jump[0] = driverHome.getWindow().getDecorView().findViewById(R.id.tv_jump_travel_detail)) != null, 3000));
        assertTrue(AppDriver.texts(driverHome).contains("A passenger paid"));
        jump[0].performClick();
        FragmentActivity route = (FragmentActivity) AppDriver.next();
        assertTrue(route instanceof DriverTravelDealDetailActivity);
        RecyclerView seats = route.findViewById(R.id.rv_psg_seat);
        assertTrue(AppDriver.waitFor(() -> layout(route) && seats.getChildCount() == 4
                && shows(seats.getChildAt(3), route.getString(R.string.travel_add_seat)), 5000));
        tap(seats.getChildAt(3));
        assertTrue(AppDriver.waitFor(() -> layout(route) && seats.getChildCount() == 4
                && shows(seats.getChildAt(3), route.getString(R.string.travel_empty_seat)), 5000));
        tap(route.findViewById(R.id.arrive_passenger_point));
        assertEquals(route.getString(R.string.driver_go_time), ShadowToast.getTextOfLatestToast());
        tap(route.findViewById(R.id.cancle_travel));
        tap(dialogView(route, R.id.dialog_bottom_sure));
        assertTrue(AppDriver.next() instanceof HomeActivity);
    }
}
