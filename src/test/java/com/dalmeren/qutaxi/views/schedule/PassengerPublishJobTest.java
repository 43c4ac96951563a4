package com.dalmeren.qutaxi.views.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeFragment;
import com.dalmeren.qutaxi.views.home.QcxHomeTripFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class PassengerPublishJobTest {

    /** Signs up through the presenters (the token is stored as the code-check screen does). */
    static RespLogin signUp(String country) throws Exception {
        AppDriver.startServer();
        System.setProperty("qutaxi.location.country", country);
        return PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
    }

    /**
     * Once Home's Mine tab has stored the server's user info, marks it real-named as RealNameActivity
     * does when the check reaches stage 4 (the face check has no stand-in that passes).
     */
    public static void realNamed() throws Exception {
        assertTrue(AppDriver.waitFor(() -> SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class) != null, 5000));
        UserAllInfoViewBean user = SpUtils.getDataBean("Qcx_User_Info", UserAllInfoViewBean.class);
        user.isAuth = true;
        SpUtils.putDataBean("Qcx_User_Info", user);
    }

    static QcxHomeTripFragment homeTrip() throws Exception {
        Activity home = AppDriver.home();
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof QcxHomeTripFragment) {
                        return (QcxHomeTripFragment) c;
                    }
                }
            }
        }
        throw new AssertionError("no trip tab");
    }

    static View dialogView(FragmentActivity screen, int id) throws InterruptedException {
        View[] found = new View[1];
        AppDriver.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                    found[0] = f.getView().findViewById(id);
                    return true;
                }
            }
            return false;
        }, 3000);
        return found[0];
    }

    /** Types a place into the field and taps the suggestion the search lists for it. */
    static void pick(Activity screen, EditText field, String place) throws InterruptedException {
        AppDriver.type(field, place);
        View row = RideJobsTest.row(screen, place);
        AppDriver.waitFor(() -> false, 300);
        AppDriver.tap(row.findViewById(R.id.item_check_address_data));
    }

    /**
     * On the Baidu screens: from the home trip tab's "where to" the passenger picks an
     * end point by search, first one too close to the start (the code's hint), then a far one, a
     * time, two seats and a remark, publishes, and lands on the waiting screen.
     */
    @Test
    public void passengerPublishesARideAndWaits() throws Exception {
        signUp("中国");
        QcxHomeTripFragment trip = homeTrip();
        realNamed();
        AppDriver.tap(trip.getView().findViewById(R.id.home_trip_header_end));
        FragmentActivity release = (FragmentActivity) AppDriver.next();
        assertTrue(release instanceof PassengerReleaseTraverActivity);
        EditText start = release.findViewById(R.id.select_route_strategy_input_start);
        EditText end = release.findViewById(R.id.select_route_strategy_input_end);
        assertTrue(AppDriver.waitFor(() -> end.hasFocus() && start.getTag(R.id.edit_tag_location) != null, 3000));

        pick(release, end, "Bund 31.2330,121.4760");
        assertTrue(AppDriver.waitFor(() -> ShadowToast.showedToast(release.getString(R.string.home_trip_jin)), 3000));

        pick(release, end, "Hongqiao 31.1979,121.3363");
        AppDriver.tap(dialogView(release, R.id.dialog_time_picker_sure));
        AppDriver.tap(dialogView(release, R.id.dialog_set_passenger_num_2));
        AppDriver.tap(dialogView(release, R.id.dialog_set_passenger_num_sure));
        assertTrue(AppDriver.waitFor(() -> release.findViewById(R.id.passenger_release_route).getVisibility() == View.VISIBLE, 3000));
        AppDriver.tap(release.findViewById(R.id.dexlin_set_marks));
        ViewGroup labels = (ViewGroup) dialogView(release, R.id.dialog_labels);
        AppDriver.tap(labels.getChildAt(0));
        AppDriver.tap(dialogView(release, R.id.dialog_set_travel_remarks_sure));
        assertEquals("2", ((TextView) release.findViewById(R.id.tv_set_seats)).getText().toString());
        AppDriver.tap(release.findViewById(R.id.btn_release_route));
        Activity waiting = AppDriver.next();
        assertTrue(waiting instanceof TravelNoneActivity);
        assertEquals(1, waiting.getIntent().getIntExtra("travelType", 0));
        assertTrue(AppDriver.texts(waiting).contains(waiting.getString(R.string.travel_none_driver)));
        assertTrue(AppDriver.texts(waiting).contains("Looking for a driver")); // a passenger's trip waits for a driver
    }
}
