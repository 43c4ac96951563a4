/*
 * Robolectric tests of the home trip feed, seen first as a passenger and then as a driver after
 * the role switch. Each test starts the server, signs up one user who publishes passenger trips
 * through ReleaseTraverPresenter, then signs up a second user before opening Home, so the feed is
 * viewed by a user other than the publisher. The tests tap the driver radio button, answer the
 * confirm dialog, and wait for a new QcxHomeTripFragment to replace the passenger one. They then
 * check the stored role preference and which texts appear on screen.
 */
package com.dalmeren.qutaxi.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/** The home trip feed of a passenger and, after the role switch, of a driver. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    /**
     * Reaches PresenterHarness by reflection and calls signUp with a fresh phone from newPhone and
     * a fixed password; both methods are invoked with a null receiver, so they must be static, and
     * setAccessible lets the calls go through even if they are not public.
     */
    private static void signUp() throws Exception {
        Class<?> harness = Class.forName("com.dalmeren.qutaxi.presenters.PresenterHarness");
        Method newPhone = harness.getDeclaredMethod("newPhone");
        Method signUp = harness.getDeclaredMethod("signUp", String.class, String.class);
        newPhone.setAccessible(true);
        signUp.setAccessible(true);
        signUp.invoke(null, newPhone.invoke(null), "abc12345");
    }

    /** User B publishes a passenger trip (from lat, lng) through the release presenter, as the release screen does. */
    private static void publishTrip(String from, String to, double lat, double lng) throws Exception {
        // Holds the callback name written by the proxy and polled by waitFor below.
        AtomicReference<String> answer = new AtomicReference<>();
        // The proxy records every view call whose name starts with passengerTravelCreate, so a
        // non-success outcome is captured and fails the equality check at once instead of timing
        // out.
        IReleaseTraverView view = (IReleaseTraverView) Proxy.newProxyInstance(IReleaseTraverView.class.getClassLoader(),
                new Class<?>[]{IReleaseTraverView.class}, (proxy, m, a) -> {
                    if (m.getName().startsWith("passengerTravelCreate")) {
                        answer.set(m.getName());
                    }
                    return null;
                });
        ReleaseTraverPresenter presenter = new ReleaseTraverPresenter();
        presenter.attachView(view);
        // The trip departs one hour ahead (3600000 ms), and its destination is offset from the
        // origin: from 31.2330, 121.4760 the second node is at 31.1979, 121.3363; the 30.0
        // argument is the fare later read as "30.00".
        presenter.passengerTravelCreate(1, 30.0, new ArrayList<>(Arrays.asList("Pets allowed")), 0.0, System.currentTimeMillis() + 3600000L,
                new ArrayList<>(Arrays.asList(new NodeListBean(lat, lng, from, "Shanghai", from),
                        new NodeListBean(lat - 0.0351, lng - 0.1397, to, "Shanghai", to))), 0);
        assertTrue(AppDriver.waitFor(() -> answer.get() != null, 5000));
        assertEquals("passengerTravelCreateSuccess", answer.get());
    }

    /**
     * Returns the first QcxHomeTripFragment not being removed, or null; skipping removing
     * fragments lets callers find the new page while the old one is still leaving during the role
     * switch.
     */
    private static QcxHomeTripFragment tripPage(HomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof QcxHomeTripFragment && !f.isRemoving()) {
                return (QcxHomeTripFragment) f;
            }
        }
        return null;
    }

    /**
     * Polls the child fragments for up to 3000 ms for a DialogFragment whose view holds the id;
     * the one-slot array lets the lambda store the match, and on timeout null is returned because
     * waitFor's result is ignored.
     */
    private static View dialogView(HomeFragment home, int id) throws InterruptedException {
        View[] found = new View[1];
        AppDriver.waitFor(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                    found[0] = f.getView().findViewById(id);
                }
            }
            return found[0] != null;
        }, 3000);
        return found[0];
    }

    /**
     * Calls AppDriver.frames() before collecting the screen's texts, then checks them for the
     * given text.
     */
    private static boolean shows(Activity screen, String text) {
        AppDriver.frames();
        return AppDriver.texts(screen).contains(text);
    }

    @Test
    public void passengerSeesNearbyTripAndDriverSwitchReloadsFeed() throws Exception {
        AppDriver.startServer();
        signUp();
        publishTrip("People's Square", "Hongqiao Station", 31.2330, 121.4760);
        publishTrip("Beijing Station", "Beijing West", 39.9027, 116.4270); // about 1070 km away
        // The second sign-up happens after publishing, so the Home opened below belongs to a user
        // other than the one who published.
        signUp();
        FragmentActivity screen = (FragmentActivity) AppDriver.home();
        HomeFragment home = (HomeFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Kept so the driver page can later be shown to be a different fragment instance.
        QcxHomeTripFragment passengerPage = tripPage(home);
        // A passenger's feed lists drivers' trips: the other passenger's request is not among them.
        assertTrue(AppDriver.waitFor(() -> passengerPage.getView().findViewById(R.id.home_trip_no_date_layout).isShown(), 5000));
        assertFalse(shows(screen, "Hongqiao Station"));
        assertTrue(shows(screen, screen.getString(R.string.nearby_driver)));

        // Cancelling the confirm dialog keeps the passenger role and its page.
        AppDriver.tap(home.getView().findViewById(R.id.home_driver_rb));
        AppDriver.tap(dialogView(home, R.id.dialog_car_cancel));
        // The condition is never true, so this is a fixed 1200 ms pause that gives any unwanted
        // role switch time to happen before the checks.
        AppDriver.waitFor(() -> false, 1200);
        // The role preference is 1 for passenger and becomes 0 after confirming driver; the -1
        // default makes an unset value fail.
        assertEquals(1, SpUtils.getPreferences("sp_passenger_and_driver", -1));
        assertFalse(((android.widget.RadioButton) home.getView().findViewById(R.id.home_driver_rb)).isChecked());

        AppDriver.tap(home.getView().findViewById(R.id.home_driver_rb));
        AppDriver.tap(dialogView(home, R.id.dialog_car_sure));
        // Waits until a trip page exists, is not the passenger page, and has created its view.
        assertTrue(AppDriver.waitFor(() -> tripPage(home) != null && tripPage(home) != passengerPage
                && tripPage(home).getView() != null, 3000));
        QcxHomeTripFragment driverPage = tripPage(home);
        assertNotSame(passengerPage, driverPage);
        assertEquals(0, SpUtils.getPreferences("sp_passenger_and_driver", -1));
        // Waits up to 5000 ms for the nearby trip to appear in the driver's feed.
        assertTrue(AppDriver.waitFor(() -> shows(screen, "Hongqiao Station"), 5000));
        assertFalse(shows(screen, "Beijing West")); // not nearby
        assertTrue(shows(screen, "30.00")); // the fare the driver sees
        assertTrue(shows(screen, "Pets allowed,")); // the remark's words, not its JSON
        assertTrue(shows(screen, screen.getString(R.string.nearby_passenger)));
        assertFalse(shows(screen, screen.getString(R.string.nearby_driver)));
    }

    /** A passenger trip whose places carry no names still shows in a driver's feed. */
    @Test
    public void driverFeedShowsTripWithUnnamedPlaces() throws Exception {
        AppDriver.startServer();
        signUp();
        publishTrip("", "", 31.2330, 121.4760);
        signUp();
        FragmentActivity screen = (FragmentActivity) AppDriver.home();
        HomeFragment home = (HomeFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Kept to tell the driver page apart from the passenger page once the switch is confirmed.
        QcxHomeTripFragment passengerPage = tripPage(home);
        AppDriver.tap(home.getView().findViewById(R.id.home_driver_rb));
        AppDriver.tap(dialogView(home, R.id.dialog_car_sure));
        assertTrue(AppDriver.waitFor(() -> tripPage(home) != null && tripPage(home) != passengerPage
                && tripPage(home).getView() != null, 3000));
        // With empty place names there is no name to look for, so the fare 30.0, shown as "30.00",
        // marks the trip in the feed.
        assertTrue(AppDriver.waitFor(() -> shows(screen, "30.00"), 5000));
    }
}
