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
        AppDriver.startServer();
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

        ShadowToast.reset();
        home.findViewById(R.id.world_city_tv).performClick();
        Activity city = AppDriver.next();
        ((EditText) city.findViewById(R.id.world_city_et)).setText("Par");
        RecyclerView cities = city.findViewById(R.id.world_city_recycler);
        assertTrue(AppDriver.waitFor(() -> cities.getAdapter() != null, 5000));
        assertEquals(0, cities.getAdapter().getItemCount());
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
    }
}
