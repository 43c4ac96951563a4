package com.dalmeren.qutaxi.views.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalmeren.qutaxi.views.schedule.PassengerPublishJobTest.dialogView;
import static com.dalmeren.qutaxi.views.schedule.TripRunJobsTest.*;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.auth.camera.HaveFaceImageActivity;
import com.dalmeren.qutaxi.views.home.FaceLivenessExpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The driver runs a route of stops and the passenger follows the bus, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RouteRunJobsTest {

    /** A tap, then time for the screen (the route's button ignores a second tap within half a second). */
    static void tap(View view) throws InterruptedException {
        AppDriver.tap(view);
        AppDriver.waitFor(() -> false, 600);
    }

    static boolean showsText(TextView view, String text) {
        return text.contentEquals(view.getText());
    }

    private static File picture(Activity screen, String name) throws Exception {
        File file = new File(screen.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The face check the route screen asks for before setting off and at the last stop. */
    static void faceChecked(FragmentActivity route, int request) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppDriver.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 5000));
        Intent capture = shadowOf(app).getNextStartedActivity();
        assertEquals(HaveFaceImageActivity.class.getName(), capture.getComponent().getClassName());
        // Stands for the face screen after a check: it hands back the face and the car picture (written here).
        shadowOf(route).receiveResult(capture, Activity.RESULT_OK, new Intent()
                .putExtra("getOneImagePath", picture(route, "face").getPath())
                .putExtra("getTwoImagePath", picture(route, "car").getPath()));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        tap(dialogView(route, R.id.dialog_face_image_start));
        assertEquals(route.getString(R.string.have_face_image_ing), ShadowToast.getTextOfLatestToast());
        tap(dialogView(route, R.id.dialog_face_image_close));
        // The face SDK stand-in never gets ready, so the button stops at its toast: the liveness check opens for the
        // screen with the request the button uses (1121 on a route, 1122 on a point-to-point trip), and the camera hands it a picture.
        route.startActivityForResult(new Intent(route, FaceLivenessExpActivity.class), request);
        Activity liveness = AppDriver.next();
        Intent camera = shadowOf(liveness).getNextStartedActivityForResult().intent;
        shadowOf(liveness).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertTrue(liveness.isFinishing());
        shadowOf(route).receiveResult(liveness.getIntent(), shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        // The stand-in's comparison finds no match; the driver goes on.
        tap(dialogView(route, R.id.dialog_face_image_fail_right));
    }

    /** On the rider's Home (topped up), the driver's route: the first two stops picked, the seat paid by balance; the screen that opens. */
    static Activity paySeat(FragmentActivity home) throws Exception {
        FragmentActivity detail = (FragmentActivity) open(home, R.id.home_trip_recycle_list, driver);
        seen(detail);
        tap(child(detail, R.id.rv_get_on_car_location, 0).findViewById(R.id.content_topcar));
        tap(child(detail, R.id.rv_get_off_car_location, 1).findViewById(R.id.content_topcar));
        tap(detail.findViewById(R.id.see_diver_bt));
        TextView submit = (TextView) dialogView(detail, R.id.dialog_pay_submit);
        assertTrue(AppDriver.waitFor(() -> showsText(submit, detail.getString(R.string.dialog_recharge_submit)), 5000));
        tap(submit);
        TripPayAndChatJobsTest.payPassword(detail, "123456");
        return AppDriver.next();
    }

    /**
     * A rider pays a seat from People's Square on a route leaving now. On the driver's phone the route sets
     * off after the face check and arrives at People's Square; on the rider's phone the ride in progress shows the
     * shuttle waiting, and the rider confirms boarding (the ride button's "board now" fill stands apart from the
     * "not yet" one it shows before and after). The driver keeps the waiting stop open once (cancel), leaves
     * it, arrives at and leaves Xujiahui, and at Hongqiao Station (far from the driver, confirmed) after the face check
     * the route ends.
     */
    @Test
    public void driverRunsTheRouteAndThePassengerBoards() throws Exception {
        StubServer server = AppDriver.startServer();
        String rider = PresenterHarness.newPhone();
        FragmentActivity home = routeAndRider(1000, rider).getActivity();
        String riderToken = SpUtils.getPreferences("Qcx_User_Info_Token", "");
        TripPayAndChatJobsTest.topUp(server, rider, home);
        Activity booked = paySeat(home);
        assertTrue(booked instanceof PassengerTravelDealBusDetailActivity);
        TextView waiting = booked.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> showsText(waiting, booked.getString(R.string.home_ing_go_car)), 5000));
        int notYet = AppDriver.state(booked.findViewById(R.id.passenger_travel_deal_detail_btn), 0); // the ride button, boarding not yet open

        // The driver's phone: set off.
        FragmentActivity route = (FragmentActivity) open(phone(driverToken, true).getActivity(), R.id.home_header_ing_rv, "Hongqiao Station");
        TextView go = route.findViewById(R.id.arrive_passenger_point);
        assertTrue(AppDriver.waitFor(() -> showsText(go, route.getString(R.string.go_tell_pass)), 5000));
        tap(go);
        faceChecked(route, 1121);
        String first = route.getString(R.string.sure_dd) + "People's Square" + route.getString(R.string.jie_wh_hao);
        assertTrue(AppDriver.waitFor(() -> showsText(go, first), 5000));
        tap(go);
        assertTrue(AppDriver.waitFor(() -> showsText(go, route.getString(R.string.driver_bus_no_wait)), 5000));

        // The rider's phone: the shuttle waits at the stop; boarding.
        FragmentActivity ride = (FragmentActivity) open(phone(riderToken, false).getActivity(), R.id.home_header_ing_rv, "Hongqiao Station");
        assertTrue(ride instanceof PassengerTravelDealBusDetailActivity);
        TextView state = ride.findViewById(R.id.passenger_detail_ts_tv);
        assertTrue(AppDriver.waitFor(() -> showsText(state, ride.getString(R.string.driver_yp)), 5000));
        View board = ride.findViewById(R.id.passenger_travel_deal_detail_btn);
        int boardNow = AppDriver.state(board, notYet); // boarding open: the button's fill stands apart from "not yet"
        tap(board);
        tap(dialogView(ride, R.id.dialog_travel_bottom_sure));
        assertTrue(AppDriver.waitFor(() -> showsText(state, ride.getString(R.string.travel_ing_aqd)), 5000));
        AppDriver.state(board, boardNow); // riding: the "not yet" fill again

        // The driver's phone: the rider has a seat; on to the next stops.
        FragmentActivity run = (FragmentActivity) open(phone(driverToken, true).getActivity(), R.id.home_header_ing_rv, "Hongqiao Station");
        TextView next = run.findViewById(R.id.arrive_passenger_point);
        RecyclerView seats = run.findViewById(R.id.rv_psg_seat);
        assertTrue(AppDriver.waitFor(() -> seats.getAdapter() != null && seats.getAdapter().getItemCount() > 0
                && shows(AppDriver.row(seats, 0), rider.substring(rider.length() - 4)), 5000));
        TextView seat = AppDriver.row(seats, 0).findViewById(R.id.tv_name); // "Phone ending 1234" whole, not "Phone endin…"
        for (int i = 0; i < seat.getLayout().getLineCount(); i++) {
            assertTrue(seat.getLayout().getEllipsisCount(i) == 0 && seat.getLayout().getLineWidth(i) <= seat.getWidth() - seat.getTotalPaddingLeft() - seat.getTotalPaddingRight());
        }
        assertTrue(seat.getLayout().getHeight() <= seat.getHeight() - seat.getTotalPaddingTop() - seat.getTotalPaddingBottom());
        assertTrue(AppDriver.waitFor(() -> showsText(next, run.getString(R.string.driver_bus_no_wait)), 5000));
        View tools = (View) run.findViewById(R.id.cancle_travel).getParent(); // under the stop's rider card, the route's tools whole on screen
        Rect seen = new Rect();
        assertTrue(tools.getGlobalVisibleRect(seen) && seen.height() == tools.getHeight());
        tap(next);
        assertEquals(run.getString(R.string.code_check_finish), ((TextView) dialogView(run, R.id.dialog_delete_bottom_cancel)).getText().toString()); // keeps waiting
        tap(dialogView(run, R.id.dialog_delete_bottom_cancel));
        tap(next);
        tap(dialogView(run, R.id.dialog_delete_bottom_sure));
        String second = run.getString(R.string.sure_dd) + "Xujiahui" + run.getString(R.string.jie_wh_hao);
        assertTrue(AppDriver.waitFor(() -> showsText(next, second), 5000));
        tap(next);
        assertTrue(AppDriver.waitFor(() -> showsText(next, run.getString(R.string.driver_bus_no_wait)), 5000));
        tap(next);
        tap(dialogView(run, R.id.dialog_delete_bottom_sure));
        String last = run.getString(R.string.sure_dd) + "Hongqiao Station" + run.getString(R.string.jie_wh_hao);
        assertTrue(AppDriver.waitFor(() -> showsText(next, last), 5000));
        tap(next);
        faceChecked(run, 1121);
        tap(dialogView(run, R.id.sure_btn));
        Activity end = AppDriver.next();
        assertTrue(end instanceof PassengerTripEndActivity);
        // The driver's summary: the route's length along its stops and the time it ended.
        TextView length = end.findViewById(R.id.trip_end_gl), ended = end.findViewById(R.id.trip_end_end_time);
        String today = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date());
        assertTrue(AppDriver.waitFor(() -> ended.getText().toString().startsWith(today), 5000));
        assertEquals("10.5km", length.getText().toString());
        TextView reward = end.findViewById(R.id.trip_end_yes_sl_cd); // the trip is done; its reward waits for a wallet
        assertTrue(AppDriver.waitFor(() -> (end.getString(R.string.trip_end_no_money) + end.getString(R.string.qcx_bd)).equals(reward.getText().toString()), 5000));
    }
}
