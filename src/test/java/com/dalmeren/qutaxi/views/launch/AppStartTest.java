/*
 * Robolectric tests of program start-up, driven through AppDriver.launch and AppDriver.next, which
 * step through the activities started in turn. Each test starts the stub server first; user()
 * signs up a user and stores that user's info as real-named, with the guide flag set. publish()
 * creates a driver or passenger trip through ReleaseTraverPresenter and returns the created bean.
 * StubServer.level and publish script the answers for the level and update dialogs, and the last
 * test moves the shadow clock to check the 180 s background threshold.
 */
package com.dalmeren.qutaxi.views.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.resp.CreateDriverTravelBean;
import com.dalmeren.qutaxi.model.resp.CreatePassTravelBean;
import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.home.HomeFragment;
import com.dalmeren.qutaxi.views.schedule.IReleaseTraverView;
import com.dalmeren.qutaxi.views.schedule.PassengerSeeDriverDetailActivity;
import com.dalmeren.qutaxi.views.schedule.TravelNoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The program starts: the splash goes on through the ad stand-in's no-ad answer to the guide on a
 * first run, then to Home with its home tab; a later start goes straight to Home, or on to the trip
 * in progress; a shared-trip link's parameters are stored and Home opens that trip; Home shows the
 * update and level dialogs the server answers; after 180 s in the background the splash shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunShowsTheGuideThenHomeAndALaterStartGoesStraightHome() throws Exception {
        AppDriver.startServer();
        // Confirms the test runs with the program's own application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof QcxApplication);
        AppDriver.launch(null);

        Activity guide = AppDriver.next();
        assertTrue(guide instanceof GuideActivity);
        AppDriver.tap(guide.findViewById(R.id.guide_layout));

        Activity home = AppDriver.next();
        assertTrue(home instanceof HomeActivity);
        Fragment tab = ((HomeActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElse(null);
        assertNotNull(tab);
        assertTrue(tab.isAdded() && !tab.isHidden());
        // Waits up to 5000 ms for the home tab's empty-box text to be created and shown.
        assertTrue(AppDriver.waitFor(() -> home.findViewById(R.id.home_trip_qbh_tv) != null && home.findViewById(R.id.home_trip_qbh_tv).isShown(), 5000));
        TextView box = home.findViewById(R.id.home_trip_qbh_tv); // "No box yet": its gradient, drawn at its text colour's alpha, reads at both ends
        // Checks each gradient end: the colour is read from the view's private field, the
        // background from AppDriver.colour, and the alpha is scaled by the text colour's alpha, so
        // colour alpha 255 and text alpha 128 give 255 × 128 / 255 = 128. The blend over the
        // background must exceed the 4.5:1 contrast ratio of WCAG AA for normal text.
        for (String end : new String[]{"startColor", "endColor"}) {
            int colour = ReflectionHelpers.getField(box, end), ground = AppDriver.colour(box, false);
            int drawn = ColorUtils.setAlphaComponent(colour, Color.alpha(colour) * Color.alpha(box.getCurrentTextColor()) / 255);
            assertTrue(end, ColorUtils.calculateContrast(ColorUtils.compositeColors(drawn, ground), ground) > 4.5);
        }

        // A second start on the same stored state skips the guide the first run already passed.
        AppDriver.launch(null);
        assertEquals(HomeActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void aSharedTripLinkKeepsEachOfItsParameters() throws Exception {
        AppDriver.startServer();
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/shareIndex"
                + "?shareId=12&userId=7&model=0&subscribeId=3&routeId=5&shareInviteCode=ABC")));

        SPUtils prefs = SPUtils.getInstance();
        assertEquals("12", prefs.getString("qcx_share_id"));
        assertEquals("7", prefs.getString("qcx_share_userId"));
        // The model parameter is stored under the pickUp key, as the string "0".
        assertEquals("0", prefs.getString("qcx_share_pickUp"));
        assertEquals("3", prefs.getString("qcx_share_subscribeId"));
        assertEquals("5", prefs.getString("qcx_share_routeId"));
        assertEquals("ABC", prefs.getString("qcx_share_shareInviteCode"));
    }

    /** A signed-up user, real-named as the stored info holds it after the check, on a later start. */
    private static RespLogin user() throws Exception {
        // Signs up directly through PresenterHarness, then overwrites the stored user info with
        // isAuth true.
        RespLogin user = PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
        user.userInfoDTO.isAuth = true;
        SpUtils.putDataBean("Qcx_User_Info", user.userInfoDTO);
        // Sets the guide flag, so a launch does not stop at the guide.
        SpUtils.putPreferences("sp_to_guide_home", true);
        return user;
    }

    /** Publishes a trip from People's Square to Hongqiao Station as the release screens do; returns the server's answer. */
    public static Object publish(boolean driver) throws Exception {
        // The proxy stores the first argument of any callback ending in CreateSuccess, the created
        // trip bean that callers cast to CreateDriverTravelBean or CreatePassTravelBean; getAndSet
        // returns the previous value, null on the first call, as the proxy's return.
        AtomicReference<Object> answer = new AtomicReference<>();
        ReleaseTraverPresenter release = new ReleaseTraverPresenter();
        release.attachView((IReleaseTraverView) Proxy.newProxyInstance(IReleaseTraverView.class.getClassLoader(),
                new Class<?>[]{IReleaseTraverView.class}, (proxy, m, a) -> m.getName().endsWith("CreateSuccess") ? answer.getAndSet(a[0]) : null));
        ArrayList<NodeListBean> nodes = new ArrayList<>(Arrays.asList(new NodeListBean(31.2304, 121.4737, "People's Square", "Shanghai", "Huangpu"),
                new NodeListBean(31.1979, 121.3363, "Hongqiao Station", "Shanghai", "Minhang")));
        // Departure one hour ahead of now.
        long time = System.currentTimeMillis() + 3600000L;
        if (driver) {
            release.driverTravelCreate(0, 3, 30.0, time, nodes, 0);
        } else {
            release.passengerTravelCreate(1, 30.0, new ArrayList<>(), 0.0, time, nodes, 0);
        }
        // Waits up to 5000 ms for the server's answer.
        assertTrue(AppDriver.waitFor(() -> answer.get() != null, 5000));
        return answer.get();
    }

    @Test
    public void aPassengerWithATripInProgressLandsOnThatTrip() throws Exception {
        AppDriver.startServer();
        user();
        publish(true); // the user's own route is of the driver side: the passenger lands on the request
        CreatePassTravelBean trip = (CreatePassTravelBean) publish(false);
        AppDriver.launch(null);
        assertEquals(HomeActivity.class, AppDriver.next().getClass());
        // After Home, the next started activity is the waiting screen of the trip in progress.
        Activity waiting = AppDriver.next();
        assertEquals(TravelNoneActivity.class, waiting.getClass());
        // The screen receives the created request's subscribe id in its "travelIds" extra.
        assertEquals(trip.subscribeInfoDTO.id, waiting.getIntent().getExtras().get("travelIds"));
    }

    @Test
    public void homeOpensTheDriverTripOfASharedLink() throws Exception {
        AppDriver.startServer();
        // The first user publishes a driver route; the second call to user() signs up another
        // user, who opens the link that carries the first user's id and route id, with subscribeId
        // given as the text "null".
        RespLogin driver = user();
        CreateDriverTravelBean route = (CreateDriverTravelBean) publish(true);
        user();
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/shareIndex?shareId=12&userId="
                + driver.userInfoDTO.userId + "&model=0&subscribeId=null&routeId=" + route.driverRouteInfoDTO.id + "&shareInviteCode=ABC")));
        assertEquals(HomeActivity.class, AppDriver.next().getClass());
        Activity detail = AppDriver.next();
        assertEquals(PassengerSeeDriverDetailActivity.class, detail.getClass());
        // The detail screen receives the route id in its "driverTravelId" extra.
        assertEquals(route.driverRouteInfoDTO.id, detail.getIntent().getExtras().get("driverTravelId"));
    }

    @Test
    public void homeShowsTheUpdateThenTheLevelNoticeTheServerAnswers() throws Exception {
        StubServer server = AppDriver.startServer();
        RespLogin me = user();
        // Scripts a level answer for this user's phone; its single benefit entry is expected below
        // as the numbered line "1.Priority matching:yes\n".
        server.level(me.userInfoDTO.phone, 20000, 1, Collections.singletonMap("Priority matching", "yes"));
        AppDriver.launch(null);
        HomeActivity first = (HomeActivity) AppDriver.next(); // no release yet: the level notice straight away
        assertTrue(AppDriver.waitFor(() -> "1.Priority matching:yes\n".equals(dialogText(first, R.id.f_state_home_recycler)), 5000));
        // From the next launch the server also answers with an update, which is shown before the
        // level notice.
        server.publish("9.1.0", "Faster matching", "https://downloads.example/app.apk", false);
        AppDriver.launch(null);
        HomeActivity home = (HomeActivity) AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> "Faster matching".equals(dialogText(home, R.id.dialog_update_version_content)), 5000));
        // Takes the sixth fragment of the activity's manager as the update dialog.
        View update = home.getSupportFragmentManager().getFragments().get(5).getView().findViewById(R.id.dialog_update_version_update);
        assertTrue(AppDriver.contrast(update, update) > 4.5); // "Update now", white on blue
        // Closing the update dialog lets the level notice follow; its title joins the two string
        // resources.
        AppDriver.tap(home.getSupportFragmentManager().getFragments().get(5).getView().findViewById(R.id.dialog_update_version_close));
        String title = home.getString(R.string.f_state_home_title) + home.getString(R.string.equities_pager_all_dr);
        assertTrue(AppDriver.waitFor(() -> title.equals(dialogText(home, R.id.f_state_home_title)), 5000));
        assertEquals("1.Priority matching:yes\n", dialogText(home, R.id.f_state_home_recycler));
    }

    /** The text of a view in a dialog Home shows, or null. */
    private static String dialogText(HomeActivity home, int id) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null && f.getView().isShown()) {
                return ((TextView) f.getView().findViewById(id)).getText().toString();
            }
        }
        return null;
    }

    @Test
    @Config(instrumentedPackages = "com.dalmeren.qutaxi.QcxApplication")   // its clock: the emulated one
    public void theSplashShowsAgainAfter180sInTheBackground() throws Exception {
        AppDriver.startServer();
        SpUtils.putPreferences("sp_to_guide_home", true);
        AppDriver.launch(null);
        // Waits up to 3000 ms for the splash to start its next activity, then builds and sets up
        // HomeActivity from that intent.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 3000);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Sends Home to the background for 179 s and then for 180 s, expecting the splash only at
        // 180 s or more.
        for (int seconds : new int[]{179, 180}) {
            home.pause().stop();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
            home.restart().resume();
            assertEquals(seconds >= 180, splashStarted());
        }
    }

    /**
     * Drains every queued started intent, even after a match, so each loop iteration starts from
     * an empty queue; |= records whether any of them targets LaunchActivity.
     */
    private static boolean splashStarted() {
        boolean splash = false;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            splash |= new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).getComponent().equals(i.getComponent());
        }
        return splash;
    }
}
