package com.dalmeren.qutaxi.views.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.qutaxi.AppDriver;
import com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.presenters.PresenterHarness;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.server.StubServer;
import com.dalmeren.qutaxi.utils.SpUtils;
import com.dalmeren.qutaxi.views.WebViewActivity;
import com.dalmeren.qutaxi.views.home.HomeActivity;
import com.dalmeren.qutaxi.views.launch.GuideActivity;
import com.dalmeren.qutaxi.views.login.QcxLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The World tab from the program's start against an empty server stand-in: cities, grades and
 * fixed lines are back-office data, so the picker, the grade pager and the fixed-line tab show
 * their empty states; the tabs, the grade-0 unlock card and the pledge page are what a user drives.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldJobsTest {

    private static void signUp() throws Exception {
        PresenterHarness.signUp(PresenterHarness.newPhone(), "secret123");
    }

    /** A new user with pay password 123123 and a recharge of 200 that the back office approved. */
    static void payingUser(StubServer server) throws Exception {
        String phone = PresenterHarness.newPhone();
        UserAllInfoViewBean user = PresenterHarness.signUp(phone, "secret123").userInfoDTO;
        ApiWrapper.getInstance().setPayPwd("123123").toBlocking().first(); // the pay code screen's call, kept as it keeps it
        user.isPayable = true;
        SpUtils.putDataBean("Qcx_User_Info", user);
        ApiWrapper.getInstance().markDoCharge(1, "proof.png", 200).toBlocking().first(); // the recharge screen's call
        server.approveRecharges(phone);
    }

    static HomeActivity worldTab() throws Exception {
        AppDriver.launch(null);
        Activity next = AppDriver.next();
        if (next instanceof GuideActivity) {
            next.findViewById(R.id.guide_layout).performClick();
            next = AppDriver.next();
        }
        next.findViewById(R.id.actionLyt).findViewById(R.id.actionWorld).performClick();
        AppDriver.waitFor(() -> false, 1500);
        return (HomeActivity) next;
    }

    @Test
    public void worldHomeTabsCityPickerAndUnlock() throws Exception {
        StubServer server = AppDriver.startServer();
        server.offer("world/city", java.util.Map.of("country", "Japan", "city", "Tokyo", "timeZone", "Asia/Tokyo", "lat", 35.68, "lng", 139.69));
        SpUtils.putPreferences("Qcx_User_Info_Token", "");
        worldTab().findViewById(R.id.world_city_tv).performClick();
        assertEquals(QcxLoginActivity.class.getName(), org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName()); // logged out: the login screen

        signUp();
        HomeActivity home = worldTab();
        List<String> texts = AppDriver.texts(home);
        for (int title : new int[]{R.string.home_fixed_line, R.string.world_play, R.string.world_zhu}) {
            assertTrue(texts + "", texts.contains(home.getString(title)));
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_world_grade_no).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.world_fixed_line_no_data).getVisibility());
        // Shanghai is no World city: the default one is shown, and the bottom dialog says so.
        assertEquals("Tokyo", ((android.widget.TextView) home.findViewById(R.id.world_city_tv)).getText().toString());
        home.findViewById(R.id.actionHome).performClick();
        home.findViewById(R.id.actionWorld).performClick();
        androidx.fragment.app.Fragment world = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dalmeren.qutaxi.views.home.WorldFragment).findFirst().get();
        assertTrue(AppDriver.waitFor(() -> world.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.dalmeren.qutaxi.dialog.QcxWorldCityBottomDialog), 3000));

        ShadowToast.reset();
        home.findViewById(R.id.world_city_tv).performClick();
        Activity city = AppDriver.next();
        ((EditText) city.findViewById(R.id.world_city_et)).setText("Par");
        RecyclerView cities = city.findViewById(R.id.world_city_recycler);
        assertTrue(AppDriver.waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 0, 5000)); // no city holds "Par"
        ((EditText) city.findViewById(R.id.world_city_et)).setText("Tok");
        assertTrue(AppDriver.waitFor(() -> cities.getAdapter().getItemCount() == 1, 5000));
        city.findViewById(R.id.world_city_finish).performClick();
        AppDriver.waitFor(() -> false, 300); // the screens' clicks are debounced until the looper runs

        home.findViewById(R.id.world_live_details_zy_layout).performClick();
        Activity unlock = AppDriver.next();
        ViewPager grades = unlock.findViewById(R.id.world_unlock_zy_viewpager);
        assertTrue(AppDriver.waitFor(() -> grades.getAdapter() != null, 5000));
        assertEquals(0, grades.getAdapter().getCount());
        assertNull(ShadowToast.getTextOfLatestToast());
        unlock.findViewById(R.id.world_unlock_zy).performClick();
        Activity pledge = AppDriver.next();
        assertEquals(WebViewActivity.class, pledge.getClass());
        assertTrue(new String(android.util.Base64.decode(pledge.getIntent().getStringExtra("url"), 0)).contains("/PledgeWorld?"));

        // The office gives the user grade A (its days over) with its grade entry; the user applies for the pledge back.
        server.offer("world/user", java.util.Map.of("userId", ApiWrapper.getInstance().getUser().toBlocking().first().userId,
                "grade", 1, "pledge", 500, "leftDays", 0, "auditStatus", 0));
        server.offer("world/grade", java.util.Map.of("gradeId", 1, "gradeName", "A", "gradePledge", "500"));
        worldTab().findViewById(R.id.fragment_world_grade_layout).performClick();
        Activity grade = AppDriver.next();
        android.widget.TextView apply = grade.findViewById(R.id.world_grade_bt);
        assertTrue(AppDriver.waitFor(() -> grade.getString(R.string.world_audit_sq).contentEquals(apply.getText()), 5000));
        ViewPager entries = grade.findViewById(R.id.world_grade_zy_viewpager); // the office's entry of the user's grade
        assertTrue(AppDriver.waitFor(() -> entries.getAdapter() != null && entries.getAdapter().getCount() == 1, 5000));
        apply.performClick();
        assertTrue(AppDriver.waitFor(() -> grade.getString(R.string.world_audit_wait).contentEquals(apply.getText()), 5000));
    }
}
